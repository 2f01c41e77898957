/*
 * Settings screen that shows the stored user's avatar, alias and login name, the cache size and
 * the app's version status, and routes each tapped row to its action. initData starts a version
 * check. Its answer arrives in getNewVersionInfo, which stores the bean and sets isNeedUpdate; a
 * later tap on the version row reads both. Logout runs in three steps: a confirmation dialog, then
 * a request through exitLoginPresenter, then exitLoginResult, which clears the login and posts
 * EventBus notices. Clearing the cache is handed to ModuleSetting, and the size label is reset in
 * the cleanCache callback.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.APKVersionCodeUtils;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.VersionBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.VersionHelper;
import com.mimefen.wmj.ui.contract.tm.ExitLoginContact;
import com.mimefen.wmj.ui.presenter.tm.ExitLoginPresenter;
import com.mimefen.wmj.ui.widget.dialog.ConfirmNewDialog;
import com.mimefen.wmj.utils.DataCleanMeneger;
import com.mimefen.wmj.utils.GlideUtils;
import com.mimefen.wmj.utils.ModuleSetting;
import com.mimefen.wmj.utils.SharedPreferenceUtils;
import com.mimefen.wmj.utils.tm_utils.LoginUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */

public class SettingActivity extends BaseMvpMultipleActivity implements ModuleSetting.ModuleSettingCallback, VersionHelper.OnNewVersionInfoListener, ExitLoginContact.ExitLoginView {

    /***
     * 头像
     */
    @BindView(R.id.tm_fragment_user_header)
    AppCompatImageView userHeaderImage;
    /***
     * 子账号
     */
    @BindView(R.id.tm_activity_user_account)
    AppCompatTextView userAccountText;

    /***
     * 实际登录用户名
     */
    @BindView(R.id.tm_activity_user_name)
    AppCompatTextView userNameText;
    /***
     * 清除缓存大小
     */
    @BindView(R.id.tm_activity_cache_size_text)
    AppCompatTextView cacheSizeText;

    /***
     * 最新更新信息
     */
    @BindView(R.id.tvNewVersionUpdate)
    AppCompatTextView tvNewVersionUpdate;

    /***
     * module setting
     */
    private ModuleSetting moduleSetting;

    /***
     * dialog helper
     */
    private DialogHelper dialogHelper;

    /***
     * version helper
     */
    private VersionHelper versionHelper;

    /***
     * version bean
     */
    private VersionBean.DataBean versionBean;

    /***
     * 是否需要更新
     */
    private boolean isNeedUpdate = false;

    /***
     * 退出登录presenter
     */
    private ExitLoginPresenter exitLoginPresenter;

    /***
     * login utils
     */
    private LoginUtils loginUtils;

    @Override
    protected BasePresenter createPresenter() {
        // The multiple presenter wraps the sub-presenters. The logout presenter is also kept in a
        // field so that the dialog's confirm callback can send the request directly.
        MultiplePresenter presenter = new MultiplePresenter(mContext,this);
        presenter.addPresenter(exitLoginPresenter = new ExitLoginPresenter(this));
        return presenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_setting_layout);
    }

    @Override
    public void initView() {
        // The helpers are created here, so every method that uses them relies on initView having
        // run first.
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.setting));

        moduleSetting = new ModuleSetting(this,this);
        dialogHelper = new DialogHelper();
        versionHelper = new VersionHelper(this);
        loginUtils = new LoginUtils(this);

    }

    @Override
    public void initData() {
        // The version check starts here and its result comes back later through getNewVersionInfo.
        versionHelper.sendGetVersionRequest(this,false,false);

        cacheSizeText.setText(DataCleanMeneger.getTotalCacheSize(this));

        // The name label is first filled with an empty name. If no user info is stored, the early
        // return below keeps this placeholder text instead of leaving the label unformatted.
        userNameText.setText(String.format(getResources().getString(R.string.user_name_text),""));

        UserInfoBean userInfoBean = SharedPreferenceUtils.getInstance().getUserInfo();

        if (userInfoBean == null) {
            return;
        }
        // An empty avatar path falls back to the bundled default header image. Otherwise the
        // stored path is appended to a fixed image host. In both cases the image is loaded as a
        // circle.
        GlideUtils.loadCirclePicture(this, CommonUtil.isEmpty(userInfoBean.getAvatar(),true) ? Integer.valueOf(R.mipmap.tm_default_header_img) : "https://images.shop.example" +  userInfoBean.getAvatar(),userHeaderImage);
        userAccountText.setText(userInfoBean.getAlias());
        userNameText.setText(String.format(getResources().getString(R.string.user_name_text),userInfoBean.getUser_name()));
    }


    /**
     * A single handler serves all the clickable rows. Both about-us ids lead to the same page, and
     * the two agreement rows open the same web page route with a different pageType.
     */
    @OnClick({R.id.tm_activity_get_goods_address_btn,R.id.tm_activity_clear_cache_btn,R.id.service_argeement_btn,R.id.private_argeement_btn,
            R.id.tm_activity_setting_exit_login,R.id.tvNewVersionUpdate,R.id.tvAboutUs,R.id.tvAboutUsContainer, R.id.tm_activity_setting_feedback_btn})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tvAboutUs:
            case R.id.tvAboutUsContainer:
                ARouter.getInstance().build("/app/about_us_activity").navigation(this);
                break;
                //服务协议
            case R.id.service_argeement_btn:
                ARouter.getInstance().build("/app/all_web_view_activity").withInt("pageType",1).navigation(this);
                break;
                //隐私协议
            case R.id.private_argeement_btn:
                ARouter.getInstance().build("/app/all_web_view_activity").withInt("pageType",3).navigation(this);
                break;
                //清除缓存
            case R.id.tm_activity_clear_cache_btn:
                moduleSetting.clearCache();
                break;
                //退出登录
            case R.id.tm_activity_setting_exit_login:
                // Logout is only requested after the user confirms. Cancelling just closes the
                // dialog without sending anything.
                dialogHelper.showConfirmDialog(getSupportFragmentManager(), getResources().getString(R.string.confirm_exit_login),getResources().getString(R.string.cancel),getResources().getString(R.string.confirm), new ConfirmNewDialog.OnConfirmDialogListener() {
                    @Override
                    public void confirm() {
                        exitLoginPresenter.sendExitLoginRequest();
                    }

                    @Override
                    public void cancel() {


                    }
                });
                break;
            case R.id.tvNewVersionUpdate:
                // Both conditions must hold for a new update check. isNeedUpdate and versionBean
                // are only set once getNewVersionInfo has received a result, so tapping before
                // that, or when already up to date, opens the about-us page instead.
                if (isNeedUpdate && versionBean != null) {
                    versionHelper.sendGetVersionRequest(this,true,false);
                } else {
                    ARouter.getInstance().build("/app/about_us_activity").navigation(this);
                }

                break;
            case R.id.tm_activity_setting_feedback_btn:
                ARouter.getInstance().build("/app/feedback_last_activity").navigation(this);
                break;
        }
    }

    @Override
    public void cleanCache() {
        // The label is set to a fixed "0.0M" text instead of measuring the cache size again.
        cacheSizeText.setText("0.0M");
    }

    @Override
    public void getNewVersionInfo(VersionBean.DataBean bean) {
        // A null result leaves both the stored bean and the label unchanged.
        if (bean == null) {
            return;
        } else {
            versionBean = bean;

            if (!versionHelper.isHasNewVersion(bean)) {
                // When no newer version exists, the label shows "already the latest version V"
                // followed by the installed version name, and later taps open the about-us page.
                tvNewVersionUpdate.setText(new StringBuffer().append("已经是最新版本V")
                        .append(APKVersionCodeUtils.getVerName(mContext)).toString());
                isNeedUpdate = false;
            } else {
                isNeedUpdate = true;
                tvNewVersionUpdate.setText(new StringBuffer().append("发现新版本")
                        .append(versionBean.getVersion()));
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is released here. The null check covers the case where initView never created
        // it.
        if (versionHelper != null) {
            versionHelper.onDestroy();
        }
    }

    @Override
    public void exitLoginResult(boolean result) {
        if (result) {
            // The local login is cleared first. The two events are then posted so that subscribers
            // elsewhere refresh the cart count and their logged-out state. Nothing is done when
            // the result is false.
            loginUtils.loginOut("");
            //更新底部购物车
            EventBus.getDefault().post(new BaseEvent(4,"EVENT_UPDATE_BUY_CAR_NUM","",0));

            //退出登录需要更新
            EventBus.getDefault().post(new BaseEvent(28,"EVENT_EXIT_LOGIN","",0));
        }
    }
}
