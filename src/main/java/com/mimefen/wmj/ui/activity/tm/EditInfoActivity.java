/*
 * Shows the signed-in user's avatar and nickname and lets the user change either one. onResume
 * reloads both from the stored user info every time, so changes saved on other screens show up on
 * return. An avatar change goes from a picture-source dialog to SelectImageUploadModule, and the
 * picked file comes back through selectImageResult. It then goes to
 * MinePresenter.editUserHeaderImg, whose answer editUserHeaderImgResult displays and writes into
 * the stored user info.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.EditUserInfoResultBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.SelectImageUploadModule;
import com.mimefen.wmj.ui.contract.tm.MineContact;
import com.mimefen.wmj.ui.presenter.tm.MinePresenter;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomSelectPictureDialog;
import com.mimefen.wmj.utils.GlideUtils;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

import java.io.File;
import java.util.List;

public class EditInfoActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements MineContact.MineView,SelectImageUploadModule.OnSelectImageUploadModuleListener {

    /**
     * Passed to selectOrTakePhoto along with this activity.
     */
    @BindView(R.id.tm_activity_edit_info_root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.tm_fragment_user_header)
    AppCompatImageView userHeaderImage;

    @BindView(R.id.tm_activity_user_nick_name)
    AppCompatTextView userNickName;

    private MinePresenter minePresenter;
    private DialogHelper dialogHelper;

    private BottomSelectPictureDialog bottomSelectPictureDialog;
    /**
     * Created in initView with this activity as its listener, so picked files arrive at
     * selectImageResult.
     */
    private SelectImageUploadModule selectImageUploadModule = null;

    @Override
    public void setContentView(Bundle bundle) {
        // Sets the toolbar title before the layout, so mCustomToolbar must already exist when this
        // runs.
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.edit_info));
        setContentView(R.layout.tm_activity_edit_info_layout);
    }

    @Override
    public void initData() {

    }

    /**
     * Holds only MinePresenter; the field keeps it for the avatar upload.
     */
    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        minePresenter = new MinePresenter(this);
        multiplePresenter.addPresenter(minePresenter);
        return multiplePresenter;
    }

    @Override
    public void initView() {
        dialogHelper = new DialogHelper();
        selectImageUploadModule = new SelectImageUploadModule(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no stored user info the views keep what they show.
        UserInfoBean userInfoBean = SharedPreferenceUtils.getInstance().getUserInfo();
        if (userInfoBean == null) return;
        // The stored avatar is a path that is appended to a fixed image host.
        GlideUtils.loadCirclePicture(this, "https://images.app.example"+userInfoBean.getAvatar(), userHeaderImage);
        userNickName.setText(userInfoBean.getAlias());
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tm_activity_edit_info_upload_header, R.id.tm_activity_user_nick_name_layout})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tm_activity_edit_info_upload_header: // 上传头像
                // The dialog is kept in a field so the chooser's click handler can dismiss it.
                bottomSelectPictureDialog = dialogHelper.showSelectPictureDialog(getSupportFragmentManager(),
                        getResources().getString(R.string.select_picture),
                        getResources().getString(R.string.take_photo), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // albumSelection maps to type 2, takeAPhoto to 1 and any other
                                // view to 0; the tag changeHeaderImage comes back in
                                // selectImageResult.
                                int type = 0;
                                if (v.getId() == R.id.albumSelection) {
                                    type = 2;
                                } else if (v.getId() == R.id.takeAPhoto) {
                                    type = 1;
                                }
                                selectImageUploadModule.selectOrTakePhoto(EditInfoActivity.this, rootLayout, "changeHeaderImage", type);
                                bottomSelectPictureDialog.dismiss();
                            }
                        });
                break;
            case R.id.tm_activity_user_nick_name_layout: // 修改昵称
                // Opens the nickname route with the shown nickname as the nickName extra.
                ARouter.getInstance().build("/app/change_nick_name_activity")
                        .withString("nickName", userNickName.getText().toString())
                        .navigation(this);
                break;
        }
    }

    /**
     * 编辑用户信息结果
     *
     * @param editUserInfoResultBean
     */
    @Override
    public void editUserInfoResult(EditUserInfoResultBean.DataBean editUserInfoResultBean) {

    }

    /**
     * 编辑用户头像结果
     *
     * @param editUserInfoResultBean
     */
    @Override
    public void editUserHeaderImgResult(EditUserInfoResultBean.DataBean editUserInfoResultBean) {
        // A null result and an empty avatar path both end in the failure toast with nothing
        // changed.
        if (editUserInfoResultBean == null) {
            ToastUtils.longToast(getResources().getString(R.string.change_header_fail));
            return;
        }
        String url = editUserInfoResultBean.getAvatar();
        if (CommonUtil.isEmpty(url, false)) {
            ToastUtils.longToast(getResources().getString(R.string.change_header_fail));
            return;
        }
        // The new picture is shown even when no user info is stored; only the saved copy depends
        // on that.
        GlideUtils.loadCirclePicture(this, "https://images.app.example"+url, userHeaderImage);
        UserInfoBean userInfoBean = SharedPreferenceUtils.getInstance().getUserInfo();
        if (userInfoBean == null) return;
        userInfoBean.setAvatar(url);
        SharedPreferenceUtils.getInstance().setUserInfo(userInfoBean);
    }

    @Override
    public void getUserRole(UserInfoBean userRoleResultBean) {

    }

    @Override
    public void selectImageResult(String requestType, List<File> filePathList) {
        // A missing tag or an empty file list shows the upload-failure toast.
        if (CommonUtil.isEmpty(requestType, false) || filePathList == null || filePathList.size() == 0) {
            ToastUtils.longToast(getResources().getString(R.string.upload_fail));
            return;
        }
        if (requestType.equals("changeHeaderImage")) { // 编辑用户头像
            // Only the first file is uploaded.
            File headerImgFile = filePathList.get(0);
            minePresenter.editUserHeaderImg(headerImgFile);
        } else if (requestType.equals("feedbackUploadImage")) { // 意见反馈上传图片

        }
    }

}
