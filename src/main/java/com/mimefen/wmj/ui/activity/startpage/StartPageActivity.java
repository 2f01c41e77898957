/*
 * Launch screen that hides the title and runs full screen, then checks the stored privacy consent.
 * Without consent it shows a dialog the user must answer. On agreement, whether stored or just
 * given, it starts crash reporting and posts a runnable on the shared handler that opens the main
 * page after 3000 ms. Tapping the countdown text opens the main page at once, and onDestroy
 * removes the pending runnable so that a page already finished does not navigate later. Version
 * data from the presenter can show an update dialog or move on. A location listener saves the
 * address it receives as JSON in preferences.
 */
package com.mimefen.wmj.ui.activity.startpage;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tencent.bugly.crashreport.CrashReport;
import com.mimefen.common.base.MyBaseApplication;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.gallery.views.BannerViewPager;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpActivity;
import com.mimefen.wmj.bean.LocationBean;
import com.mimefen.wmj.bean.VersionBean;
import com.mimefen.wmj.ui.contract.StartPageContract;
import com.mimefen.wmj.ui.presenter.StartPagePresenter;
import com.mimefen.wmj.ui.widget.dialog.PersonalPrivacyDialog;
import com.mimefen.wmj.ui.widget.dialog.VersionUpdateDialog;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

import java.util.UUID;

public class StartPageActivity extends BaseMvpActivity<StartPageContract.StartPageView, StartPagePresenter> implements StartPageContract.StartPageView {
   @BindView(R.id.layoutStartPage)
    RelativeLayout mLayoutStartPage;
    @BindView(R.id.advertisingBanner)
    BannerViewPager mAdvertisingBanner;
    @BindView(R.id.tvCountDown)
    TextView mTvCountDown;
    @BindView(R.id.layoutAdvertising)
    RelativeLayout mLayoutAdvertising;

    //定位相关参数
    private LocationBean bean;
    /**
     * Holds the same presenter instance that createPresenter returns to the base class.
     */
    private StartPagePresenter startPagePresenter;

    //版本更新对话框
    private VersionUpdateDialog updateDialog;
    /**
     * The Android part of the server's version response, which getVersionInfoResult keeps.
     */
    private VersionBean.DataBean versionInfoBean;
    private LocationClient locationClient;
    /**
     * Created with the activity. Only initBaiduLocation registers it with a location client.
     */
    private MyLocationListener listener = new MyLocationListener();


    @Override
    protected StartPagePresenter createPresenter() {
        // Android requires requestWindowFeature to be called before any content is added, so
        // createPresenter must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        startPagePresenter = new StartPagePresenter(this);
        return startPagePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_start_page);
        // agreePrivacyAfter posts to this handler, so it must be created before initView calls
        // startLogic. Otherwise postDelayed would hit a null handler.
        handler = new Handler(getMainLooper());
    }

     /**
      * Builds the location client so that it asks for address fields but no POI list, and sends
      * results to listener, which stores them.
      */
     private void initBaiduLocation() {
        //初始化定位SDK
        locationClient = new LocationClient(this);
        //配置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedLocationPoiList(false);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        /*注册定位回调监听*/
        locationClient.registerLocationListener(listener);
    }

    @Override
    public void initView() {
        // The start page shows no toolbar from the base activity.
        mCustomToolbar.setVisibility(View.GONE);
        startLogic();

    }

    private void startLogic() {

        // Stored consent skips the dialog, so from the second launch on the 3000 ms timer starts
        // straight away.
        boolean isAgreePrivacy = SharedPreferenceUtils.getInstance().isAgreePersonalPrivacy();
        if (!isAgreePrivacy) {
            showPersonalPrivacyDialog();
        } else {
            agreePrivacyAfter();
        }
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable keeps a start page that has already finished from opening the main
        // page 3000 ms later. This covers a tap on the countdown, a declined dialog, or the update
        // path.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private Handler handler = null;
    /**
     * The timed route to the main page, posted by agreePrivacyAfter. It never asks for a download.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //跳转页面
            toNextPage(false, "");
        }
    };

    private void showPersonalPrivacyDialog() {
        PersonalPrivacyDialog dialog = new PersonalPrivacyDialog();
        // Not cancelable, so only the decline or agree button closes the dialog. Back and outside
        // taps do not close it.
        dialog.setDialogCancelable(false);
        dialog.showDialog(getSupportFragmentManager(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Both agreement links open the same web-view route, and the pageType value, 1
                    // here and 3 for the privacy policy, chooses the page.
                    case R.id.service_agreement_text://服务协议
                        ARouter.getInstance()
                                .build("/app/all_web_view_activity")
                                .withInt("pageType", 1)
                                .navigation();
                        break;
                    case R.id.personal_privacy_policy_agreement_text://隐私协议
                        ARouter.getInstance()
                                .build("/app/all_web_view_activity")
                                .withInt("pageType", 3)
                                .navigation();
                        break;

                    // Declining closes the start page without storing consent, so the dialog
                    // appears again on the next launch.
                    case R.id.personal_privacy_dialog_no_agree_btn://不同意
                        if (dialog != null) dialog.dismiss();
                        finish();

                        break;
                    // Agreeing continues to the same steps a returning user takes.
                    case R.id.personal_privacy_dialog_agree_btn://同意
                        if (dialog != null) dialog.dismiss();
                        agreePrivacyAfter();
                        break;
                }
            }
        });
    }

    /**
     * Crash reporting starts only after agreement. Consent is stored next, and then the jump to
     * the main page is scheduled 3000 ms later.
     */
    private void agreePrivacyAfter() {
        initBugly();
        SharedPreferenceUtils.getInstance().setIsAgreePersonalPrivacy(true);
        handler.postDelayed(runnable, 3000);

    }


    private void checkIsShowVersionDialog(VersionBean.DataBean beanData) {

        // A null version bean, or one that is not newer, leads straight to the main page.
        if (beanData != null && isNeedVersionUpdate(beanData)) {
            //版本更新
            showVersionUpdateDialog(beanData);
        } else {
            //跳转页面
            toNextPage(false, "");
        }
    }

    /**
     * Finishing after navigation removes the start page from the back stack, so pressing back from
     * the main page does not return here.
     */
    private void toNextPage(boolean needDownNewVersion, String downUrl) {

        toMainActivity(needDownNewVersion, downUrl);
        finish();
    }

    /**
     * 判断是否需要版本更新 true 需要 ；false 不需要
     */
    public boolean isNeedVersionUpdate(VersionBean.DataBean bean) {
        // Removes the dots and compares the two versions as integers. For example, local "1.2.3"
        // becomes 123 and server "1.3.0" becomes 130, and 130 > 123 gives true. An empty version,
        // or a part that is not a number, which makes parseInt throw, gives false.
        String versionName = CommonUtil.getVersionName(this);
        if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(bean.getVersion())) {
            try {
                String serverVersion = bean.getVersion();
                String localVersion = versionName;
                if (!TextUtils.isEmpty(localVersion) && localVersion.contains(".")) {
                    localVersion = localVersion.replace(".", "");
                }
                if (!TextUtils.isEmpty(serverVersion) && serverVersion.contains(".")) {
                    serverVersion = serverVersion.replace(".", "");
                }
                int localVersionCode = Integer.parseInt(localVersion);
                int serverVersionCode = Integer.parseInt(serverVersion);

                if (serverVersionCode > localVersionCode) return true;

            } catch (Exception exe) {
                exe.printStackTrace();
            }

        }
        return false;
    }

    /**
     * 显示更新新版本对话框
     */
    private void showVersionUpdateDialog(VersionBean.DataBean bean) {
        // Not cancelable. Cancel dismisses the dialog and moves on to the main page, while confirm
        // only dismisses it.
        updateDialog = new VersionUpdateDialog();
        updateDialog.setDialogCancelable(false);
        updateDialog.showDialog(this, getSupportFragmentManager(), bean, new VersionUpdateDialog.VersionUpdateListener() {
            @Override
            public void onCancelListen() {
                //取消
                if (updateDialog != null) updateDialog.dismiss();
                toNextPage(false, "");
            }

            @Override
            public void onConfirmListen(int updateStatus) {
                //确认
                if (updateDialog != null) updateDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.tvCountDown)
    public void onClickedView(View view) {
        // A tap on the countdown skips the wait. The runnable still pending is removed later in
        // onDestroy. This path passes " " as downUrl, while the other paths pass "".
        toMainActivity(false, " ");
        finish();
    }

    /**
     * Opens the main page through its route and passes the download flag and URL as extras, with
     * isNeedCompleteInfo always false.
     */
    private void toMainActivity(boolean needDownNewVersion, String downUrl) {
        //启动首页
        ARouter.getInstance()
                .build("/app/main_activity")
                .withBoolean("isNeedCompleteInfo", false)
                .withBoolean("isNeedDownNewVersion", needDownNewVersion)
                .withString("downUrl", downUrl)
                .navigation();
    }


    @Override
    public void getVersionInfoResult(VersionBean versionBean) {
        // Null data returns without navigating. A null Android bean still reaches
        // checkIsShowVersionDialog, which then opens the main page.
        VersionBean.AndroidBean beanData = versionBean.getData();
        if (beanData == null) return;
        versionInfoBean = beanData.getAndroid();
        checkIsShowVersionDialog(versionInfoBean);
    }

    /**
     * 初始化Bugly
     */
    private void initBugly() {
        //创建bugly配置
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        //获取存储的设备id
        String deviceId = SharedPreferenceUtils.getInstance().getDeviceId();
        //判断是否为空 若为空则创建随机的id
        if (CommonUtil.isEmpty(deviceId, false)) {
            // A random id is created and saved the first time only, so crash reports from one
            // install share the same device id across launches.
            deviceId = UUID.randomUUID().toString();
            SharedPreferenceUtils.getInstance().setDeviceId(deviceId);
        }
        //设置设备id
        strategy.setDeviceID(deviceId);
        //获取渠道
        String appChannel = CommonUtil.getApplicationMetaValue(MyBaseApplication.getInstance(), "UMENG_CHANNEL");
        //设置渠道
        strategy.setAppChannel(CommonUtil.isEmpty(appChannel, false) ? "" : appChannel);
        //设置版本号
        strategy.setAppVersion(CommonUtil.getVersionName(getApplicationContext()));
        //设置app包名
        strategy.setAppPackageName(getApplicationInfo().packageName);
        //初始化bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Called with each location result. It copies the address parts and the coordinates into
         * one reused bean and saves that bean as JSON.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            try {

                //定位地址
                String addr = location.getAddrStr();
                //定位国家
                String country = location.getCountry();
                //定位省
                String province = location.getProvince();
                //定位市
                String city = location.getCity();
                //定位区县
                String district = location.getDistrict();
                //定位街道
                String street = location.getStreet();

                double longitude = location.getLongitude();
                double latitude = location.getLatitude();

                // The bean is created on the first result and overwritten by later ones.
                // Coordinates are stored as strings made by joining the double to "".
                if (bean == null) bean = new LocationBean();
                bean.setAddr(addr);
                bean.setCity(city);
                bean.setCountry(country);
                bean.setProvince(province);
                bean.setDistrict(district);
                bean.setStreet(street);
                bean.setLatitude(latitude + "");
                bean.setLongitude(longitude + "");

                // Preferences receive the JSON only if every earlier step succeeded. Any exception
                // skips the save and leaves the previously stored location as it was.
                String jsonObject = JSON.toJSONString(bean);
                //存储定位信息
                SharedPreferenceUtils.getInstance().saveLocationDatas(jsonObject);
            } catch (Exception e) {

            }
        }
    }

}
