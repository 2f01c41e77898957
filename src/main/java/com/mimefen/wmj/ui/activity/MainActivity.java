/*
 * Main screen that keeps five tab fragments in one container through FragmentCustomManager and
 * switches between them from bottom bar clicks, from extras in onNewIntent, and on start. Setup
 * injects the ARouter extras, restores the fragment that was showing, runs a silent version check
 * through VersionHelper and registers for EventBus login and logout events, which reload the tabs
 * that already exist. Each onResume with a logged-in user asks MinePresenter for the user role,
 * and getUserRole then updates the bottom bar. A static instance points at the live activity until
 * it is destroyed, and the back key exits only when pressed twice within two seconds.
 */
package com.mimefen.wmj.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.constants.MyConstants;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.FragmentCustomManager;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpActivity;
import com.mimefen.wmj.bean.tm.EditUserInfoResultBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.VersionHelper;
import com.mimefen.wmj.ui.contract.tm.MineContact;
import com.mimefen.wmj.ui.fragment.tm.BandListFragment;
import com.mimefen.wmj.ui.fragment.tm.ClassifyListFragment;
import com.mimefen.wmj.ui.fragment.tm.HomeFragment;
import com.mimefen.wmj.ui.fragment.tm.HouseSuitFragment;
import com.mimefen.wmj.ui.fragment.tm.MineFragment;
import com.mimefen.wmj.ui.presenter.tm.MinePresenter;
import com.mimefen.wmj.ui.widget.MainCustomBottomView;
import com.mimefen.wmj.ui.widget.dialog.ConfirmNewDialog;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity implements View.OnClickListener,
        MineContact.MineView {
    /**
     * Time of the last back press that showed the exit toast; onKeyDown compares against it to
     * detect a second press.
     */
    private long lastTime;
    private long clickTime;
    /**
     * Each tab fragment is assigned the first time onClickChange shows it and stays null until
     * then, which is why refresh calls check for null.
     */
    private HomeFragment mHomeFragment;
    private ClassifyListFragment classifyListFragment;
    private HouseSuitFragment houseSuitFragment;
    private BandListFragment bandListFragment;
    private MineFragment mineFragment;

    @BindView(R.id.mainCustomBottomView)
    MainCustomBottomView mMainCustomBottomView;

    private FragmentCustomManager mFragmentCustomManager;
    /**
     * Static handle returned by getInstance; it is null before setContentView has run and after
     * this activity is destroyed.
     */
    private static MainActivity instance;
    private int allUnReadCount;
    @Autowired
    boolean isNeedCompleteInfo;
    @Autowired
    boolean isNeedDownNewVersion;
    @Autowired
    String downUrl;

    private VersionHelper versionHelper;

    private Handler handler = null;
    private DialogHelper dialogHelper;
    private QMUITipDialog permissionQmuiTipDialog;
    private MinePresenter minePresenter;

    /**
     * Dismisses permissionQmuiTipDialog; onDestroy removes it from the handler so it cannot run
     * afterwards.
     */
    private Runnable permissionRunnable = new Runnable() {
        @Override
        public void run() {
            if (permissionQmuiTipDialog != null) {
                permissionQmuiTipDialog.dismiss();
            }
        }
    };

    @BindView(R.id.gift_container)
    AppCompatImageView giftContainer;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        // Injection happens first so the @Autowired fields hold their extras before anything reads
        // them.
        ARouter.getInstance().inject(this);
        mFragmentCustomManager = new FragmentCustomManager(getSupportFragmentManager());
        if (savedInstanceState != null) {
            // Brings back the fragment saved under "fragment" in onSaveInstanceState, so the
            // manager knows which one was showing after recreation.
            mFragmentCustomManager.setCurrentFragment(getSupportFragmentManager().getFragment(savedInstanceState, "fragment"));
        }
        // Calls the framework overload that takes a layout id, not this Bundle overload.
        setContentView(R.layout.activity_main);
        instance = this;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; it must run before any login or logout
        // event is posted.
        EventBus.getDefault().register(this);
        versionHelper = new VersionHelper(this);

        handler = new Handler(getMainLooper());
        dialogHelper = new DialogHelper();

        mMainCustomBottomView.setMainOnClickListener(this);
        mMainCustomBottomView.setBackgroundColor(this.getResources().getColor(R.color.color_00000000));
        // A simulated home tab click shows HomeFragment on start; onClickChange assigns
        // mHomeFragment before the null check, so refreshUI also runs on this first display.
        onClick(mMainCustomBottomView.getLayoutMain());
        mCustomToolbar.setVisibility(View.GONE);
        if (versionHelper != null) {
            // Passing false means showDialog true and no toast when there is no newer version.
            versionHelper.sendGetVersionRequest(false);
        }
        //显示套件菜单
        mMainCustomBottomView.showOrHideSuitMenu(true);
    }

    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        multiplePresenter.addPresenter(minePresenter = new MinePresenter(mContext));
        return multiplePresenter;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mFragmentCustomManager && null != mFragmentCustomManager.getCurrentFragment()) {
            getSupportFragmentManager().putFragment(outState, "fragment", mFragmentCustomManager.getCurrentFragment());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents with extras switch tabs; a missing ACTION_INTENT value falls back to
        // position 0, the home tab.
        if (intent.getExtras() == null) return;
        int position = intent.getIntExtra(MyConstants.Action.ACTION_INTENT, 0);
        onClickChange(position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutMain:
                onClickChange(0);

                // The time is recorded only on the first click or when more than 700 ms have
                // passed. Example: clicks at 1000 and 1500 keep 1000, and a click at 1800 stores
                // 1800.
                if (0 == clickTime || System.currentTimeMillis() - clickTime > 700) {
                    clickTime = System.currentTimeMillis();
                }
                if (mHomeFragment != null) {
                    mHomeFragment.refreshUI();
                }
                break;
            case R.id.layoutClassify:
                onClickChange(1);
                if (classifyListFragment != null) {
                    classifyListFragment.refreshUI();
                }
                break;
            case R.id.layoutSuit:
                onClickChange(2);
                if (houseSuitFragment != null) {
                    houseSuitFragment.refreshUI();
                }
                break;
            case R.id.layoutBrand:
                onClickChange(3);
                if (bandListFragment != null) {
                    bandListFragment.refreshUI();
                }
                break;
            case R.id.layoutMine:
                onClickChange(4);
                break;
            default:
                break;
        }
    }

    /**
     * Positions 0 to 4 map to home, classify, suit, brand and mine, and any other value does
     * nothing. The bottom bar highlight changes only after a fragment has been shown.
     */
    public void onClickChange(int getFlag) {
        switch (getFlag) {
            case 0:
                mHomeFragment = (HomeFragment) mFragmentCustomManager.showFragment(R.id.frameLayoutMain, HomeFragment.class);
                mMainCustomBottomView.clickChangeView(getFlag);
                break;
            case 1:
                classifyListFragment = (ClassifyListFragment) mFragmentCustomManager.showFragment(R.id.frameLayoutMain, ClassifyListFragment.class);
                mMainCustomBottomView.clickChangeView(getFlag);
                break;
            case 2:
                houseSuitFragment = (HouseSuitFragment) mFragmentCustomManager.showFragment(R.id.frameLayoutMain, HouseSuitFragment.class);
                mMainCustomBottomView.clickChangeView(getFlag);
                break;
            case 3:
                bandListFragment = (BandListFragment) mFragmentCustomManager.showFragment(R.id.frameLayoutMain, BandListFragment.class);
                mMainCustomBottomView.clickChangeView(getFlag);
                break;
            case 4:
                // The mine tab needs a login; otherwise the login route opens with fromPage and
                // position 4, and the bar keeps its current selection.
                if (!mSharedPreferenceUtils.isLogin()) {
                    ARouter.getInstance().build("/app/login_activity")
                            .withString("fromPage", "from_home_tab")
                            .withInt("position", getFlag).navigation(this);
                    return;
                }
                mineFragment = (MineFragment) mFragmentCustomManager.showFragment(R.id.frameLayoutMain, MineFragment.class);
                mMainCustomBottomView.clickChangeView(getFlag);
                break;

            default:
                break;
        }
    }

    public static MainActivity getInstance() {
        return instance;
    }

    private void showCompleteInfoDialog() {
        dialogHelper.showConfirmDialog(getSupportFragmentManager(),
                getResources().getString(R.string.complete_info_hint),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.go_complete),
                new ConfirmNewDialog.OnConfirmDialogListener() {
                    @Override
                    public void cancel() {
                        isNeedCompleteInfo = false;
                    }

                    @Override
                    public void confirm() {
                        isNeedCompleteInfo = false;
                        ARouter.getInstance().build("/app/person_info_activity")
                                .withInt("opeType", 1).navigation(MainActivity.this);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != minePresenter) {
            if (SharedPreferenceUtils.getInstance().isLogin()) {
                String customId = SharedPreferenceUtils.getInstance().getCustomId();
                minePresenter.getUserRole(customId + "");
            }
        }

    }

    /**
     * The bean is not read: the suit menu is shown for every non-null role result.
     */
    private void showOrHideSuitMenu(UserInfoBean bean) {
        mMainCustomBottomView.showOrHideSuitMenu(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only if it still points to this object, so a newer
        // MainActivity created before this one was destroyed keeps its handle.
        if (instance == this) {
            instance = null;
        }
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacks(permissionRunnable);
        }
        if (versionHelper != null) {
            versionHelper.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with lastTime 0, a press at 10000 ms shows the toast, stores 10000 and
            // consumes the key; a press at 11500 finishes and exits the process, while one at
            // 12500 would show the toast again.
            if (System.currentTimeMillis() - lastTime > 2000) {
                lastTime = System.currentTimeMillis();
                ToastUtils.shortToast("再按一次退出");
                return false;
            } else {
                finish();
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void editUserInfoResult(EditUserInfoResultBean.DataBean bean) {

    }

    @Override
    public void editUserHeaderImgResult(EditUserInfoResultBean.DataBean bean) {

    }

    @Override
    public void getUserRole(UserInfoBean bean) {
        if (bean == null) {
            return;
        }
        showOrHideSuitMenu(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent event) {
        // Code 27 named "EVENT_CODE_LOIN_SUCCESS" and code 28 named "EVENT_EXIT_LOGIN" trigger the
        // same reload of home, suit page 1 and brand page 1, and only for fragments that already
        // exist; the mine and classify tabs are not touched.
        if (event != null && event.getCode() == 27 && !TextUtils.isEmpty(event.getName()) && event.getName().equals("EVENT_CODE_LOIN_SUCCESS")) {
            if (mHomeFragment != null) {
                mHomeFragment.sendRefreshRequest(false);
            }

            if (houseSuitFragment != null) {
                houseSuitFragment.sendGetHouseSuitRequest(1, false);
            }
            if (bandListFragment != null) {
                bandListFragment.sendRequest(1, false);
            }
        } else if (event != null && event.getCode() == 28 && !TextUtils.isEmpty(event.getName()) && event.getName().equals("EVENT_EXIT_LOGIN")) {
            if (mHomeFragment != null) {
                mHomeFragment.sendRefreshRequest(false);
            }
            if (houseSuitFragment != null) {
                houseSuitFragment.sendGetHouseSuitRequest(1, false);
            }
            if (bandListFragment != null) {
                bandListFragment.sendRequest(1, false);
            }
        }

    }
}
