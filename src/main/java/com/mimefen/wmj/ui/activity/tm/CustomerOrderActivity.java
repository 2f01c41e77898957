/*
 * Shows orders in five CustomerOrderFragment pages, indices 0 to 4, held in a ViewPager2 that is
 * kept in step with a QMUITabSegment2. pageType 1 picks the purchase-order title and creates the
 * fragments with isClient false. initView injects pageType before initViewPager builds the pages,
 * and initViewPager must run before initTagSegment, which reads tabNames and attaches to the
 * pager. While pageType is 1 and no password has been accepted, onResume posts a runnable that
 * shows an identity dialog. EventBus code 5 events refresh every page, and code 31 events rebuild
 * the account choices that the change-account bottom dialog offers.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.CommonSelectBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.JumpHelper;
import com.mimefen.wmj.ui.adapter.ViewPager2Adapter;
import com.mimefen.wmj.ui.contract.tm.LoginContract;
import com.mimefen.wmj.ui.fragment.tm.CustomerOrderFragment;
import com.mimefen.wmj.ui.presenter.tm.LoginPresenter;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomSelectAccountDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.IdentityValidateDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description：客户订单
 */
public class CustomerOrderActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements LoginContract
        .LoginView, QMUIBasicTabSegment.OnTabSelectedListener, IdentityValidateDialog.OnDialogListener {

    /**
     * Filled from the layout by CustomerOrderActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tm_activity_customer_order_segment)
    QMUITabSegment2 tabSegment;
    @BindView(R.id.tm_activity_customer_order_view_pager)
    ViewPager2 viewPager;
    /**
     * The injector passes this field's current value as the fallback, so the default 0 stays when
     * the extra is missing.
     */
    @Autowired(name = "pageType")
    int pageType; //1 是采购订单，其余为客户订单

    /**
     * Position in this list is the tab index that onTabSelected switches on.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> tabNames = new ArrayList<>();
    private LoginPresenter loginPresenter;
    private ViewPager2Adapter viewPagerAdapter;
    private IdentityValidateDialog identityValidateDialog;
    /**
     * Set to true in pUserLogin and reset nowhere here, so once a password is accepted onResume
     * stops posting the identity dialog.
     */
    private boolean isInputPwd;
    /**
     * Stays null until initView builds it on the main looper, which is why onDestroy checks for
     * null.
     */
    private Handler handler = null;

    private DialogHelper dialogHelper;

    /**
     * The five pages are kept as fields so tab selection and refreshes can reach each one
     * directly; the null checks cover calls made before initViewPager.
     */
    private CustomerOrderFragment allOrderFragment;
    private CustomerOrderFragment waitPayFragment;
    private CustomerOrderFragment waitShipmentsFragment;
    private CustomerOrderFragment waitTakeGoodsFragment;
    private CustomerOrderFragment completedFragment;

    //切换账号按钮点击弹窗
    @BindView(R.id.tm_activity_customer_order_change_account_btn)
    QMUIRelativeLayout changeAccountBtn;
    private BottomSelectAccountDialog bottomSelectAccountDialog;

    /**
     * Account choices handed to the bottom dialog; the list stays empty until a code 31 event
     * fills it.
     */
    private List<CommonSelectBean> commonSelectBeans = new ArrayList<>();
    /**
     * The account currently chosen; initAccountList keeps it selected across rebuilds by matching
     * names.
     */
    private CommonSelectBean clickFilterBean = null;


    /**
     * LoginPresenter is also kept in its own field so confirm can call it without going through
     * MultiplePresenter.
     */
    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        loginPresenter = new LoginPresenter(this);
        multiplePresenter.addPresenter(loginPresenter);
        return multiplePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_customer_order_layout);
    }

    @Override
    public void initData() {

    }

    /**
     * Registering with EventBus here lets events reach the page from the start; inject must come
     * before the title and initViewPager because both read pageType, and the return button is
     * routed to onClick.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        this.mCustomToolbar.setToolbarDefault(pageType == 1 ? getResources().getString(R.string.purchase_order_two) :
                getResources().getString(R.string.client_order));
        this.mCustomToolbar.getReturnBtn().setOnClickListener(this);

        dialogHelper = new DialogHelper();
        handler = new Handler(this.getMainLooper());

        initViewPager();
        initTagSegment();
    }

    /**
     * Appends one bean per name, pairing accountNames[i] with idArr[i], and selects the bean whose
     * name equals the previous choice; the caller clears the list first. Example: names {A, B}
     * with ids {0, 1} and a previous choice named B gives B selected with id 1.
     */
    private void initAccountList(String[] accountNames, int[] idArr) {
        boolean isNoSelect = true;
        for (int i = 0; i < accountNames.length; i++) {
            CommonSelectBean commonSelectBean = new CommonSelectBean();
            commonSelectBean.setId(idArr[i]);
            commonSelectBean.setName(accountNames[i]);
            if (clickFilterBean != null && clickFilterBean.getName().equals(accountNames[i])) {
                commonSelectBean.setSelected(true);
                isNoSelect = false;
            } else {
                commonSelectBean.setSelected(false);
            }
            commonSelectBeans.add(commonSelectBean);
        }
        // If no name matched, for example on the first fill when clickFilterBean is null, the
        // first bean is selected and becomes the current choice.
        if (isNoSelect) {
            if (commonSelectBeans != null && commonSelectBeans.size() > 0) {
                CommonSelectBean commonSelectBean = commonSelectBeans.get(0);
                commonSelectBean.setSelected(true);
                clickFilterBean = commonSelectBean;
            }
        }
    }

    /**
     * Each fragment receives its tab index as the first argument together with pageType; isClient
     * is false only when pageType is 1.
     */
    private void initViewPager() {
        boolean isClient = true;
        if (pageType == 1) {
            isClient = false;
        } else {
            isClient = true;
        }
        // initTagSegment adds one tab per name in this array, while the pager always has five
        // pages.
        tabNames = Arrays.asList(getResources().getStringArray(R.array.customer_order_tabs));

        allOrderFragment = CustomerOrderFragment.newInstance(0, pageType, isClient);
        mFragments.add(allOrderFragment);

        waitPayFragment = CustomerOrderFragment.newInstance(1, pageType, isClient);
        mFragments.add(waitPayFragment);

        waitShipmentsFragment = CustomerOrderFragment.newInstance(2, pageType, isClient);
        mFragments.add(waitShipmentsFragment);

        waitTakeGoodsFragment = CustomerOrderFragment.newInstance(3, pageType, isClient);
        mFragments.add(waitTakeGoodsFragment);

        completedFragment = CustomerOrderFragment.newInstance(4, pageType, isClient);
        mFragments.add(completedFragment);

        viewPagerAdapter = new ViewPager2Adapter(this, mFragments);
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 5 keeps every one of the five pages created and retained, so the
        // refreshOrderList calls reach pages that are not on screen.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setCurrentItem(0);
    }

    /**
     * Each tab gets 13sp text, 20dp icons and the selected and normal colours. setupWithViewPager
     * keeps the tab and page in step, and the listener makes onTabSelected fire.
     */
    private void initTagSegment() {
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        QMUITab tab;
        for (int i = 0; i < tabNames.size(); i++) {
            tab = tabBuilder.setText(tabNames.get(i)).setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper
                    .sp2px(this, 13))
                    .setNormalIconSizeInfo(QMUIDisplayHelper.dp2px(this, 20), QMUIDisplayHelper.dp2px(this, 20))
                    .setSelectColor(getResources().getColor(R.color.color_D83030))
                    .setNormalColor(getResources().getColor(R.color.color_333333))
                    .setIconPosition(1)
                    .build(this);
            tabSegment.addTab(tab);
        }
        // The indicator is 2dp high.
        QMUITabIndicator indicator = new QMUITabIndicator(QMUIDisplayHelper.dp2px(this, 2), false, true);
        tabSegment.setIndicator(indicator);
        tabSegment.setNestedScrollingEnabled(true);
        tabSegment.setupWithViewPager(viewPager);
        tabSegment.addOnTabSelectedListener(this);
    }

    @Override
    public void startCountdown(String text) {


    }

    /**
     * With a zero delay the dialog is shown after the current main-thread work instead of inside
     * onResume, and this repeats on every resume until a password is accepted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (pageType == 1 && !isInputPwd) {
            handler.postDelayed(runnable, 0);
        }
    }

    /**
     * Removing the pending runnable stops the dialog from being shown after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * The index matches the fragment's position, so the selected page is told to refresh itself;
     * indices outside 0 to 4 are ignored.
     */
    @Override
    public void onTabSelected(int index) {
        switch (index) {
            case 0:
                if (allOrderFragment != null) {
                    allOrderFragment.setAutoRefresh(true);
                }
                break;
            case 1:
                if (waitPayFragment != null) {
                    waitPayFragment.setAutoRefresh(true);
                }
                break;
            case 2:
                if (waitShipmentsFragment != null) {
                    waitShipmentsFragment.setAutoRefresh(true);
                }
                break;
            case 3:
                if (waitTakeGoodsFragment != null) {
                    waitTakeGoodsFragment.setAutoRefresh(true);
                }
                break;
            case 4:
                if (completedFragment != null) {
                    completedFragment.setAutoRefresh(true);
                }
                break;
        }
    }

    @Override
    public void onTabUnselected(int index) {

    }

    @Override
    public void onTabReselected(int index) {

    }

    @Override
    public void onDoubleTap(int index) {

    }

    @Override
    public void loginSuccessHint(String hint) {

    }

    /**
     * Leaving the identity dialog without a password closes the whole page.
     */
    @Override
    public void cancel() {
        if (identityValidateDialog != null)
            identityValidateDialog.dismiss();

        finish();
    }

    /**
     * The password typed in the identity dialog goes to LoginPresenter.
     */
    @Override
    public void confirm(String psw) {
        loginPresenter.pUserLogin(psw);
    }

    /**
     * isInputPwd is set before the null check, so the dialog is not posted again even when no user
     * info is stored. Otherwise the password is saved through setP_u_c, and all five pages reload.
     */
    @Override
    public void pUserLogin(String psw) {
        if (identityValidateDialog != null)
            identityValidateDialog.dismiss();
        isInputPwd = true;
        UserInfoBean userInfoBean = SharedPreferenceUtils.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return;
        }
        userInfoBean.setP_u_c(psw);
        SharedPreferenceUtils.getInstance().setUserInfo(userInfoBean);

        if (allOrderFragment != null) {
            allOrderFragment.refreshOrderList();
        }
        if (waitPayFragment != null) {
            waitPayFragment.refreshOrderList();
        }
        if (waitShipmentsFragment != null) {
            waitShipmentsFragment.refreshOrderList();
        }
        if (waitTakeGoodsFragment != null) {
            waitTakeGoodsFragment.refreshOrderList();
        }
        if (completedFragment != null) {
            completedFragment.refreshOrderList();
        }
    }

    @Override
    public void registerResult(boolean isSuccess) {

    }

    @Override
    public void bindSuccessDialog(String content, boolean isV) {

    }

    /**
     * The toolbar return button goes through handleBack, and any other view routed here just
     * finishes the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.returnBtn:
                handleBack();
                break;
            default:
                finish();
        }
    }

    /**
     * Shows the bottom dialog with the current commonSelectBeans. On a pick it records the bean
     * and posts a code 5 event carrying the bean's id as text (empty when the bean is null) and
     * pageType; handleBusEvent here then refreshes every page. Example: picking id 2 on pageType 1
     * posts the content "2" with extra 1.
     */
    @OnClick({R.id.tm_activity_customer_order_change_account_btn})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tm_activity_customer_order_change_account_btn:
                bottomSelectAccountDialog = dialogHelper.showSelectAccountDialog(getSupportFragmentManager(),
                        commonSelectBeans,
                        new BottomSelectAccountDialog.OnSelectAccountListener() {
                            @Override
                            public void selectResult(int selectPosition, CommonSelectBean bean) {
                                clickFilterBean = bean;
                                EventBus.getDefault().post(new BaseEvent<>(5, "EVENT_REFRESH_ORDER_LSIT",
                                        clickFilterBean != null ? (clickFilterBean.getId() + "") : "",
                                        Integer.valueOf(pageType)));

                                if (bottomSelectAccountDialog != null) {
                                    bottomSelectAccountDialog.dismiss();
                                }
                            }

                            @Override
                            public void cancelSelect() {

                            }
                        });
                break;
        }
    }

    /**
     * The toolbar button and the back key both leave through this call.
     */
    private void handleBack() {
        JumpHelper.toMainPage(this, 4);
    }

    /**
     * The back key goes to handleBack instead of super.onKeyDown, and other keys keep their
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps the shown dialog in identityValidateDialog so cancel and pUserLogin can dismiss it;
     * nothing is shown while dialogHelper is null.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (dialogHelper != null) {
                identityValidateDialog = dialogHelper.showIdentityValidateDialog(getSupportFragmentManager(),
                        CustomerOrderActivity.this);
            }
        }
    };

    //EventBus过来的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent event) {
        // Unlike the code 31 branch, this one does not compare the event's extra with pageType, so
        // a refresh posted from a page of either type reloads all five pages here.
        if (event != null && (event.getCode() == 5) && !TextUtils.isEmpty(event.getName()) &&
                event.getName().equals("EVENT_REFRESH_ORDER_LSIT")) {
            if (allOrderFragment != null) {
                allOrderFragment.refreshOrderList();
            }
            if (waitPayFragment != null) {
                waitPayFragment.refreshOrderList();
            }
            if (waitShipmentsFragment != null) {
                waitShipmentsFragment.refreshOrderList();
            }
            if (waitTakeGoodsFragment != null) {
                waitTakeGoodsFragment.refreshOrderList();
            }
            if (completedFragment != null) {
                completedFragment.refreshOrderList();
            }
        } else if (event != null && (event.getCode() == 31) && !TextUtils.isEmpty
                (event.getName()) &&
                event.getName().equals("EVENT_CODE_ORDER_LIST_IS_HAS_CLOUD_JOIN_AND_SUB_ACCOUNT")) {
            // The content holds the account type; an empty one leaves the current choices
            // unchanged.
            String content = event.getConent();
            if (CommonUtil.isEmpty(content, false)) {
                return;
            }
            // The extra is cast to Integer and read as the page type, so only the page whose
            // pageType matches rebuilds its list.
            int typePage = (Integer) event.getExtra();
            if (typePage != pageType) {//不在对应的类型页面内
                return;
            }
            // Clearing first stops repeated events from piling up duplicate entries;
            // clickFilterBean is kept so the earlier choice can be selected again by name.
            if (commonSelectBeans != null && commonSelectBeans.size() > 0) {
                commonSelectBeans.clear();
            }
            // Types 1, 2 and 3 each pick a name array and matching ids, for example type 3 pairs
            // the names in account_type_arr with ids 0, 2 and 1. Any other number leaves the list
            // empty, and text that is not a number makes parseInt throw, so the catch leaves the
            // list empty too.
            try {
                int accountType = Integer.parseInt(content);
                if (accountType == 1) {
                    String[] subAccountNames = getResources().getStringArray(R.array.account_type_one_arr);
                    int[] idsArr = new int[]{0, 1};
                    initAccountList(subAccountNames, idsArr);
                } else if (accountType == 2) {
                    String[] cloudAccountNames = getResources().getStringArray(R.array.account_type_two_arr);
                    int[] idsArr = new int[]{0, 2};
                    initAccountList(cloudAccountNames, idsArr);
                } else if (accountType == 3) {
                    String[] allAccountNames = getResources().getStringArray(R.array.account_type_arr);
                    int[] idsArr = new int[]{0, 2, 1};
                    initAccountList(allAccountNames, idsArr);
                }

            } catch (Exception e) {
                ;
            }
        }
    }

}
