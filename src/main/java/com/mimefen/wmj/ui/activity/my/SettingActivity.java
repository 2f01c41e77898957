/*
 * Runs the settings screen. A switch persists the push preference through SharedPreferenceUtils. A
 * cache row shows and clears cached data through ModuleSetting, whose cleanCache callback resets
 * the label. A version row is filled by NewVersionUpdateUtils through getViersion. Clicks pass a
 * fast-click guard, then either route through ARouter or call the presenter's loginOut. When a
 * newer version is reported, it is stored in newDataBean and carried to the about page.
 */
package com.mimefen.wmj.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mimefen.common.utils.APKVersionCodeUtils;
import com.mimefen.common.utils.PhoneUtils;
import com.mimefen.common.utils.StringUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpActivity;
import com.mimefen.wmj.bean.VersionBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.ui.contract.SettingContract;
import com.mimefen.wmj.ui.presenter.SettingPresenter;
import com.mimefen.wmj.ui.widget.dialog.ConfirmDialog;
import com.mimefen.wmj.ui.widget.switch_button.SwitchButton;
import com.mimefen.wmj.utils.DataCleanMeneger;
import com.mimefen.wmj.utils.ModuleSetting;
import com.mimefen.wmj.utils.NewVersionUpdateUtils;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

/**
 * 设置页
 */
public class SettingActivity extends BaseMvpActivity<SettingContract.SettingView, SettingPresenter>
        implements SettingContract.SettingView, ModuleSetting.ModuleSettingCallback,
        NewVersionUpdateUtils.NewVersionUpdateUtilsCallback {
    /**
     * Push toggle; its colours and the saved preference follow its checked state.
     */
    @BindView(R.id.tvForwardNews)
    SwitchButton mTvForwardNews;
    @BindView(R.id.tvCleanUpTheCache)
    TextView mTvCleanUpTheCache;


    @BindView(R.id.tvNewVersionUpdate)
    TextView mTvNewVersionUpdate;
    @BindView(R.id.tvSignOut)
    TextView mTvSignOut;
    private DialogHelper dialogHelper;
    private ModuleSetting moduleSetting;
    private NewVersionUpdateUtils newVersionUpdateUtils;
    /**
     * Stays null until getViersion reports a newer version, so the about page may receive null.
     */
    private VersionBean.DataBean newDataBean;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        dialogHelper = new DialogHelper();
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.setting));
        // Each helper gets this activity as both context and callback target.
        moduleSetting = new ModuleSetting(this, this);
        newVersionUpdateUtils = new NewVersionUpdateUtils(this, this);
        // The answer comes back asynchronously through getViersion, which updates the version row.
        newVersionUpdateUtils.getVersion(this, false, false);
    }

    @Override
    public void initData() {
        initPushSet();
        // Sign-out is hidden for guests and shown only when logged in.
        mTvSignOut.setVisibility(SharedPreferenceUtils.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        // Shows "used" followed by the current total cache size.
        mTvCleanUpTheCache.setText(new StringBuffer().append("已使用").append(DataCleanMeneger.getTotalCacheSize(this)).toString());
    }

    private void initPushSet() {
        // Colours and the checked state are set before the listener is attached, so this initial
        // setChecked does not re-save the preference.
        if (mSharedPreferenceUtils.isOpenPush()) {
            mTvForwardNews.setBackColorRes(R.color.color_4AE951);
            mTvForwardNews.setBackgroundResource(R.drawable.shadow_switch_green_r13_s5_a031);
        } else {
            mTvForwardNews.setBackColorRes(R.color.color_E8E8E8);
            mTvForwardNews.setBackgroundResource(R.drawable.shadow_switch_gray_r13_s5_a031);
        }
        mTvForwardNews.setChecked(mSharedPreferenceUtils.isOpenPush());
        mTvForwardNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTvForwardNews.setBackColorRes(R.color.color_4AE951);
                    mTvForwardNews.setBackgroundResource(R.drawable.shadow_switch_green_r13_s5_a031);
                } else {
                    mTvForwardNews.setBackColorRes(R.color.color_E8E8E8);
                    mTvForwardNews.setBackgroundResource(R.drawable.shadow_switch_gray_r13_s5_a031);
                }
                // Saves each toggle immediately, so the stored value follows the switch.
                mSharedPreferenceUtils.setOpenPush(isChecked);
            }
        });
    }

    @OnClick({R.id.concat_service_btn, R.id.private_argeement_btn, R.id.tvAboutUs, R.id.tvForwardNews, R.id.feed_back_btn, R.id.logoff, R.id.service_argeement_btn, R.id.layoutCleanUpTheCache, R.id.tvCleanUpTheCache, R.id.tvSignOut,R.id.tvNewVersionUpdate})
    public void onViewClicked(View view) {
        // A click that comes too soon after the previous one is dropped.
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Both the about row and the version row open the about page.
            case R.id.tvAboutUs:
            case R.id.tvNewVersionUpdate:
                toAboutUsPage();
                break;
            case R.id.feed_back_btn://意见反馈
                ARouter.getInstance().build("/app/feedback_activity").navigation(this);
                break;
            case R.id.service_argeement_btn:
                // Both agreement rows use the same web-view route and differ only by pageType.
                ARouter.getInstance().build("/app/all_web_view_activity").withInt("pageType", 1).navigation(this);
                break;
            case R.id.private_argeement_btn:
                ARouter.getInstance().build("/app/all_web_view_activity").withInt("pageType", 3).navigation(this);
                break;
            case R.id.logoff://注销
                // The account-closing row and the sign-out row share loginOut and differ only by
                // the argument, 1 or 0.
                mPresenter.loginOut(1);
                break;
            case R.id.tvSignOut:
                mPresenter.loginOut(0);
                break;
            case R.id.concat_service_btn://客服电话
                PhoneUtils.callPhone(this, "000-00000000");
                break;
            case R.id.tvForwardNews:
                // Writes the switch's current checked state to preferences.
                changeReceivePushState();
                break;
            case R.id.layoutCleanUpTheCache:
            case R.id.tvCleanUpTheCache:
                // Both the row and its label clear the cache; the cleanCache callback then updates
                // the text.
                moduleSetting.clearCache();
                break;
            default:
                break;
        }
    }

    /**
     * 改变是否接受消息
     */
    private void changeReceivePushState() {
        mSharedPreferenceUtils.setOpenPush(mTvForwardNews.isChecked());
    }

    @Override
    public void cleanCache() {
        // After clearing, the label shows a fixed zero size.
        mTvCleanUpTheCache.setText("0M");
    }

    @Override
    public void logoff(boolean isSuccess) {


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the dialog's cancel button closes dialDialog; other ids go just to the base
        // handler.
        if (view.getId() == R.id.dialogCancel) {
            dismissDialog();
        }
    }

    /**
     * Kept so the confirm dialog can be dismissed later and its reference released.
     */
    private ConfirmDialog dialDialog;

    public void dismissDialog() {
        // Null-safe, and clearing the field makes repeat calls do nothing.
        if (dialDialog != null) {
            dialDialog.dismiss();
            dialDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open dialog so it does not outlive the activity.
        dismissDialog();
    }

    @Override
    public void getViersion(VersionBean.DataBean dataBean, boolean isForceUpdate, boolean isNewVersion, boolean isUpdate) {
        if (!isNewVersion) {
            // No update: the row stops taking clicks and shows the installed version name after
            // "V".
            mTvNewVersionUpdate.setClickable(false);
            mTvNewVersionUpdate.setText(new StringBuffer().append("已经是最新版本V").append(APKVersionCodeUtils.getVerName(mContext)).toString());

        } else {
            // Saved so toAboutUsPage can pass the new version's data.
            newDataBean = dataBean;
            mTvNewVersionUpdate.setClickable(true);
            // The StringBuffer is passed directly, as a CharSequence.
            mTvNewVersionUpdate.setText(new StringBuffer().append("发现新版本").append(dataBean.getVersion()));
        }

    }

    @Override
    public void updateCancel() {

    }

    private void toAboutUsPage() {
        // Sends newDataBean as a serializable extra under "newVersionBean".
        ARouter.getInstance().build("/app/about_us_activity").withSerializable("newVersionBean", newDataBean).navigation(this);
    }
}
