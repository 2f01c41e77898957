/*
 * Shows the signed-in user's profile screen: the avatar, the display name, and entries for orders,
 * the store, sub-accounts, settings and profile editing. When the view is built, the avatar and
 * name come from the cached user record. A fresh request to MinePresenter, keyed by the stored
 * customer id, is sent on every resume while logged in and on each pull-to-refresh. The answer
 * comes back through the MineView callback getUserRole, which redraws the header, keeps the cached
 * session fields, saves the merged record and sets row visibility. All clicks go through one
 * handler that opens ARouter paths, or a browser for the store.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpMultipleFragment;
import com.mimefen.wmj.bean.tm.EditUserInfoResultBean;
import com.mimefen.wmj.ui.contract.tm.MineContact;
import com.mimefen.wmj.ui.presenter.tm.MinePresenter;
import com.mimefen.wmj.utils.GlideUtils;
import com.mimefen.wmj.utils.HtmlUrlUtils;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

/**
 * 我的界面
 */
public class MineFragment extends BaseMvpMultipleFragment<MultiplePresenter> implements MineContact.MineView {

    /**
     * The pull gesture only sends the request; the spinner keeps running until getUserRole calls
     * finishRefresh.
     */
    @BindView(R.id.tm_fragment_mine_refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Wraps the avatar; initView gives it a blue shadow.
     */
    @BindView(R.id.tm_fragment_user_header_layout)
    QMUILinearLayout userHeaderLayout;
    @BindView(R.id.tm_fragment_user_header)
    AppCompatImageView userHeaderImg;
    @BindView(R.id.tm_fragment_mine_user_name)
    AppCompatTextView userNameView;
    @BindView(R.id.tm_fragment_mine_store)
    RelativeLayout mineStoreContainer;
    /**
     * Purchase-order row; refreshUserInfo shows it only for users whose purchase_priv is "1".
     */
    @BindView(R.id.tm_purchase_order_layout)
    RelativeLayout orderLayout;
    /**
     * Sub-account row; getUserRole sets its visibility from the role type.
     */
    @BindView(R.id.tm_fragment_mine_sub_account_layout)
    RelativeLayout subAccountManageContainer;

    /**
     * Direct handle to the child presenter so requests can be sent to it; it stays null until
     * createPresenter runs, which sendGetUserDataRequest checks.
     */
    private MinePresenter minePresenter;
    /**
     * Latest result passed to getUserRole, including null when the request returned nothing.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected MultiplePresenter createPresenter() {
        // The fragment gets the composite presenter, while MinePresenter is registered inside it
        // and also kept in a field to issue calls.
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        minePresenter = new MinePresenter(mContext);
        multiplePresenter.addPresenter(minePresenter);
        return multiplePresenter;
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.tm_fragment_mine_layout;
    }

    @Override
    protected void initView(View view) {
        initRefreshLayout();
        // This local variable shadows the field, so the cached record read here never reaches the
        // field.
        UserInfoBean userInfoBean = SharedPreferenceUtils.getInstance().getUserInfo();
        //显示头像
        if (userInfoBean != null) {
            //显示头像，判断
            GlideUtils.loadCirclePicture(
                    getActivity(),
                    CommonUtil.isEmpty(userInfoBean.getAvatar(), true) ?
                            R.mipmap.tm_default_header_img : HttpConstants.USER_HEADER_HOST + userInfoBean.getAvatar(),
                    userHeaderImg
            );
            //显示用户姓名
            userNameView.setText(userInfoBean.getUser_name());
        }
        // Visual only; it sets the shadow colour on the header layout.
        userHeaderLayout.setShadowColor(Color.BLUE);
    }

    private void initRefreshLayout() {
        // Each pull re-sends the same user-data request used by onResume.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendGetUserDataRequest();
            }
        });
    }

    //请求接口获取用户数据(最新)
    private void sendGetUserDataRequest() {
        // Guards against a refresh or resume arriving before createPresenter has set the field.
        if (minePresenter != null) {
            String customerId = SharedPreferenceUtils.getInstance().getCustomId();
            minePresenter.getUserRole("" + customerId);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        // Checking login before the request keeps logged-out users from sending a request for a
        // customer id that has no session behind it.
        super.onResume();
        //判断是否已经登录了
        if (SharedPreferenceUtils.getInstance().isLogin()) {
            sendGetUserDataRequest();
        }
    }

    @OnClick({R.id.tm_fragment_mine_user_name, R.id.tm_fragment_mine_store,
            R.id.tm_fragment_mine_sub_account_layout, R.id.tm_fragment_mine_setting,
            R.id.tm_fragment_mine_user_info_layout, R.id.tm_fragment_mine_client_order_layout,
            R.id.tm_purchase_order_layout
    })
    public void handleClickEvent(View view) {
        // The two order entries open the same activity, told apart by pageType: 1 is the purchase
        // list and 0 is the customer's own orders.
        switch (view.getId()) {
            case R.id.tm_fragment_mine_user_name:
                //判断是否已经登录了
                if (!SharedPreferenceUtils.getInstance().isLogin()) {
                    // A logged-out user is sent to login instead of profile editing.
                    ARouter.getInstance().build("/app/login_activity").navigation(getActivity());
                } else {
                    ARouter.getInstance().build("/app/edit_info_activity").navigation(getActivity());
                }
                break;
            case R.id.tm_purchase_order_layout:
                //采购单
                ARouter.getInstance().build("/app/customer_order_activity").withInt("pageType", 1).navigation(getActivity());
                break;
            case R.id.tm_fragment_mine_user_info_layout:
                //编辑用户信息
                ARouter.getInstance().build("/app/edit_info_activity").navigation(getActivity());
                break;
            case R.id.tm_fragment_mine_client_order_layout:
                //我的订单
                ARouter.getInstance().build("/app/customer_order_activity").withInt("pageType",0).navigation(getActivity());
                break;
            case R.id.tm_fragment_mine_store:
                // Reads the record from com.mimefen.common.utils.SharedPreferenceUtils rather than
                // the wmj class imported above.
                UserInfoBean bean = com.mimefen.common.utils.SharedPreferenceUtils.getInstance().getUserInfo();
                // The store URL is built from m_store_prefix, so a null record or a blank prefix
                // means there is nothing to open.
                if (bean != null
                        && !CommonUtil.isEmpty(bean.getM_store_prefix(), true)
                        ) {
                    try {
                        // Hands the URL to any app that handles ACTION_VIEW; if none exists,
                        // startActivity throws, and the catch shows the same failure toast as a
                        // missing prefix.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HtmlUrlUtils.getMyStoreUrl(bean.getM_store_prefix())));
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.longToast(getResources().getString(R.string.open_we_store_fail));
                    }
                } else {
                    ToastUtils.longToast(getResources().getString(R.string.open_we_store_fail));
                }
                break;
            case R.id.tm_fragment_mine_sub_account_layout:
                ARouter.getInstance()
                        .build("/app/sub_account_manage_activity")
                        .navigation(getActivity());
                break;
            case R.id.tm_fragment_mine_setting:
                //设置
                ARouter.getInstance().build("/app/setting_activity").navigation(getActivity());
                break;
        }
    }

    /**
     * A null record resets the header to the app logo with an empty name. A non-null record shows
     * its avatar, or the default header image when the avatar is blank; otherwise the avatar is
     * loaded from USER_HEADER_HOST followed by the stored path.
     */
    private void refreshUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            GlideUtils.loadCirclePicture(getActivity(), R.mipmap.tm_app_logo, userHeaderImg);
            userNameView.setText("");
        } else {
            //显示头像，判断
            GlideUtils.loadCirclePicture(
                    getActivity(),
                    CommonUtil.isEmpty(userInfoBean.getAvatar(), true) ?
                            R.mipmap.tm_default_header_img : HttpConstants.USER_HEADER_HOST + userInfoBean.getAvatar(),
                    userHeaderImg
            );

            //显示用户姓名
            String userName = "";
            // The name prefers alias, then user_name, else an empty string; for example, alias ""
            // and user_name "abc" display "abc".
            if (!CommonUtil.isEmpty(userInfoBean.getAlias(), false)) {
                userName = userInfoBean.getAlias();
            } else {
                if (!CommonUtil.isEmpty(userInfoBean.getUser_name(), false)) {
                    userName = userInfoBean.getUser_name();
                }
            }
            userNameView.setText(userName);

            //判断是否显示采购单按钮
            if ("1".equals(userInfoBean.getPurchase_priv())) {
                orderLayout.setVisibility(View.VISIBLE);
            } else {
                orderLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 获取用户角色接口返回数据
     *
     * @param result 用户信息
     */
    @Override
    public void getUserRole(UserInfoBean result) {
        // finishRefresh and the header update run before the null check, so a null result still
        // stops the spinner and clears the header.
        userInfoBean = result;
        refreshLayout.finishRefresh();
        refreshUserInfo(result);
        if (result == null) {
            return;
        }
        // With no cached record there is nothing to merge, so the result is neither saved nor used
        // to change the sub-account row.
        UserInfoBean oldUserInfo = SharedPreferenceUtils.getInstance().getUserInfo();
        if (oldUserInfo == null) {
            return;
        }
        // The fresh result is saved over the cached record, so these cookie and analytics fields
        // are copied from the old one to keep them from being lost.
        result.setHm_lvt(oldUserInfo.getHm_lvt());
        result.setHm_lpvt(oldUserInfo.getHm_lpvt());
        result.setCookie(oldUserInfo.getCookie());
        result.setPHPSESSID(oldUserInfo.getPHPSESSID());

        //将数据保存到SharedPreferences
        SharedPreferenceUtils.getInstance().setUserInfo(result);
        // Role "2" or "4" shows the sub-account row and "1" or "3" hides it; any other value,
        // including null, leaves the current visibility unchanged.
        if ("4".equals(result.getRole_type())) {
            subAccountManageContainer.setVisibility(View.VISIBLE);
        } else if (("1".equals(result.getRole_type()))
                || ("3".equals(result.getRole_type()))
                ) {
            subAccountManageContainer.setVisibility(View.GONE);
        } else if ("2".equals(result.getRole_type())) {
            subAccountManageContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新用户头像返回
     */
    @Override
    public void editUserHeaderImgResult(EditUserInfoResultBean.DataBean result) {
    }

    /**
     * 编辑用户信息返回
     */
    @Override
    public void editUserInfoResult(EditUserInfoResultBean.DataBean result) {
    }
}
