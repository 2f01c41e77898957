/*
 * Lets the user edit their nickname. The current name arrives as an ARouter-injected intent extra
 * and prefills the edit field. The toolbar's right text sends the new name through MinePresenter.
 * The presenter's editUserInfoResult callback writes the returned alias into the locally cached
 * user info and shows a success dialog. DialogHelper.showSuccessDialog receives a main-thread
 * Handler and a Runnable that dismisses that dialog and finishes the screen. initData depends on
 * the inject call in initView having already filled nickName.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.EditUserInfoResultBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.ui.contract.tm.MineContact;
import com.mimefen.wmj.ui.presenter.tm.MinePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeNickNameActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements MineContact.MineView {
    @BindView(R.id.tm_activity_nick_name_edit)
    CustomEditText nickNameEdit;
    String nickName;
    private QMUITipDialog qmuiTipDialog;
    /**
     * Passed to DialogHelper together with the handler. When it runs, it dismisses the success
     * dialog only if it is still showing, then finishes the activity.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (qmuiTipDialog != null && qmuiTipDialog.isShowing()) {
                qmuiTipDialog.dismiss();
            }
            finish();
        }
    };

    private DialogHelper dialogHelper;
    private Handler handler;
    private MinePresenter minePresenter;

    @Override
    protected MultiplePresenter createPresenter() {
        // MinePresenter is added to the MultiplePresenter and also kept in a field, because the
        // save click calls editUserInfo on it directly.
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        minePresenter = new MinePresenter(this);
        multiplePresenter.addPresenter(minePresenter);
        return multiplePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_change_nick_name_layout);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Must happen before initData reads nickName, or the field would still be null there.
        ARouter.getInstance().inject(this);
        dialogHelper = new DialogHelper();
        handler = new Handler(getMainLooper());
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.change_nick_name), getResources().getString(R.string.save));
        mCustomToolbar.getToolbarRightText().setOnClickListener(v -> {
            String newNick = nickNameEdit.getText().toString();
            // Input that CommonUtil.isEmpty treats as empty only shows a toast, and nothing is
            // sent. Otherwise the name goes to the presenter with null as the second argument, and
            // the reply comes back through editUserInfoResult.
            if (CommonUtil.isEmpty(newNick, false)) {
                ToastUtils.longToast(getResources().getString(R.string.please_input_nick_name));
            } else {
                minePresenter.editUserInfo(newNick, null);
            }
        });
    }

    @Override
    public void initData() {
        // A null or empty injected nickName yields an empty field instead of passing null to
        // setText.
        nickNameEdit.setText(CommonUtil.isEmpty(nickName, false) ? "" : nickName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tm_activity_clear_btn})
    public void handleClickEvent(View view) {
        if (view.getId() == R.id.tm_activity_clear_btn) {
            nickNameEdit.setText("");
        }
    }

    /**
     * Writes the same value into both alias and user_name of the cached user info. If nothing is
     * cached, the method returns without storing anything.
     */
    public void saveNickName(String nickName) {
        UserInfoBean userInfoBean = SharedPreferenceUtils.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return;
        }
        userInfoBean.setAlias(nickName);
        userInfoBean.setUser_name(nickName);
        SharedPreferenceUtils.getInstance().setUserInfo(userInfoBean);
    }

    @Override
    public void editUserInfoResult(EditUserInfoResultBean.DataBean data) {
        // The alias returned in the result is what gets cached, not the text typed into the field.
        saveNickName(data.getAlias());
        // The dialog reference is kept so that the runnable can dismiss it later.
        qmuiTipDialog = dialogHelper.showSuccessDialog(this, handler, runnable, getResources().getString(R.string.save_success));
    }

    @Override
    public void editUserHeaderImgResult(EditUserInfoResultBean.DataBean data) {

    }

    @Override
    public void getUserRole(UserInfoBean roleBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent baseEvent) {

    }

}
