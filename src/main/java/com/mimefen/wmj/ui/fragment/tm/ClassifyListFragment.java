/*
 * Shows a two-pane category browser: a left list of parent categories and a right list of their
 * sub-category sections, with both adapters built on the same classifyBeans list. Data from
 * ClassifyPresenter arrives in getClassifyList, which works out each section's pixel height and
 * its top offset (itemY). Tapping a left item smooth-scrolls the right list by the gap between
 * that offset and the tracked scroll offset. Scrolling the right list by hand schedules a delayed
 * pass that selects the matching left item. Placeholder items fill both lists until real data
 * arrives, and a cart badge is updated from BuyCarNumPresenter and from EventBus events.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleFragment;
import com.mimefen.wmj.bean.tm.ClassifyResultBean;
import com.mimefen.wmj.module.JumpHelper;
import com.mimefen.wmj.ui.adapter.tm.ClassifyListAdapter;
import com.mimefen.wmj.ui.adapter.tm.SubClassifyListAdapter;
import com.mimefen.wmj.ui.contract.tm.BuyCarNumContact;
import com.mimefen.wmj.ui.contract.tm.ClassifyContact;
import com.mimefen.wmj.ui.presenter.tm.BuyCarNumPresenter;
import com.mimefen.wmj.ui.presenter.tm.ClassifyPresenter;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * Serves as the view for both presenters and as a ResponseListener, whose response(requestType)
 * callback ends the refresh or load-more animation.
 */
public class ClassifyListFragment extends BaseMvpMultipleFragment<MultiplePresenter> implements
        ClassifyContact.ClassifyView,
        BuyCarNumContact.BuyCarNumView,
        BaseMvpObserver.ResponseListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tm_fragment_classify_recycer_view)
    RecyclerView classifyRecycerView;

    @BindView(R.id.tm_fragment_sub_classify_recycer_view)
    RecyclerView subClassifyRecycerView;

    @BindView(R.id.tm_search_bar_car_view)
    AppCompatImageView carView;

    /**
     * Passed to both adapters when they are built; the fragment only changes it in place with
     * clear and addAll and then notifies both adapters.
     */
    private List<ClassifyResultBean.DataBean> classifyBeans = new ArrayList<>();
    private ClassifyListAdapter classifyListAdapter;
    private SubClassifyListAdapter subClassifyListAdapter;
    private ClassifyPresenter classifyPresenter;

    @BindView(R.id.tm_home_top_float_search_bar_right_layout)
    LinearLayout searchBarRightLayout;

    @BindView(R.id.tm_search_bar_edit_layout)
    RelativeLayout searchBarEditLayout;

    @BindView(R.id.tm_search_input_edit)
    CustomEditText searchInputEdit;

    @BindView(R.id.tm_home_top_float_search_right_car_num_container)
    RelativeLayout carNumContainer;


    /**
     * True while a scroll started by tapping a left item is under way; it stops onScrolled from
     * scheduling the auto-select pass, so the tapped selection is not overwritten mid-scroll, and
     * it is cleared when the right list goes idle.
     */
    private boolean isSelectTabOfClassify;

    private boolean isCanSubClassifyScrollListen;

    private BuyCarNumPresenter buyCarNumPresenter;
    private QBadgeView buyCarNumView;

    private int needSelectParentClassPositition;

    @Override
    protected MultiplePresenter createPresenter() {
        // Each presenter is kept in a field as it is added, so sendRequest and
        // sendGetBuyCarNumRequest can call it directly; both methods skip the call while the field
        // is still null.
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        multiplePresenter.addPresenter(classifyPresenter = new ClassifyPresenter(mContext));
        multiplePresenter.addPresenter(buyCarNumPresenter = new BuyCarNumPresenter(mContext));
        return multiplePresenter;
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.tm_fragment_classify_list_layout;
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroy; without it handleBusEvent never receives
        // cart-count events.
        EventBus.getDefault().register(this);

        // Runs the delayed tab-sync runnable on the main thread; it must exist before the right
        // list scrolls, because onScrolled posts to it without a null check.
        handler = new Handler(Looper.getMainLooper());
        buyCarNumView = new QBadgeView(getActivity());

        searchBarRightLayout.setVisibility(View.VISIBLE);
        searchBarEditLayout.setBackgroundResource(R.drawable.bg_f2f2f2_radius23);
        // Not focusable but clickable, so a tap on the input reaches handleClickEvent and opens
        // the search screen instead of raising the keyboard.
        searchInputEdit.setFocusable(false);
        searchInputEdit.setClickable(true);
        carView.setImageResource(R.mipmap.tm_icon_black_car);

        initRefreshLayout();
        initClassifyRecycerView();
        initSubClassifyRecycerView();

        sendRequest();
    }

    private void initRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging: load-more is closed at once, and only pull-to-refresh
                // reloads data through sendRequest.
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendRequest();
            }
        });
    }

    private void sendRequest() {
        if (classifyPresenter != null) {
            // Request type 1 means a full reload: getClassifyList then drops the old items and
            // heights, and response(1) ends the refresh animation.
            classifyPresenter.getClassifyList(1, this);
        }

        sendGetBuyCarNumRequest();
    }

    private void sendGetBuyCarNumRequest() {
        // The cart count is fetched only when logged in; otherwise the badge keeps its current
        // state.
        if (buyCarNumPresenter != null && SharedPreferenceUtils.getInstance().isLogin()) {
            buyCarNumPresenter.getBuyCarNum();
        }
    }

    private void initClassifyRecycerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        classifyRecycerView.setLayoutManager(layoutManager);

        classifyListAdapter = new ClassifyListAdapter(getActivity(), classifyBeans);
        classifyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps while the list is empty, or on placeholder items, change nothing.
                if (classifyBeans == null || classifyBeans.size() <= 0) {
                    return;
                }
                ClassifyResultBean.DataBean classifyBean = classifyBeans.get(position);
                if (classifyBean == null || classifyBean.isPlaceHolderData()) {
                    return;
                }

                // Only one item may be selected, so every flag is cleared before the tapped one is
                // set.
                clearClassifySelectState(classifyBeans);

                classifyBean.setSelected(true);
                classifyListAdapter.notifyDataSetChanged();
                // scroll the sub list to the selected classify's section
                int classifyItemY = (int) classifyBean.getItemY();
                // smoothScrollBy takes a relative distance, so the tracked offset is subtracted
                // from the section's top: itemY 480 px with offset 140 scrolls 340 px down, and
                // with offset 600 it scrolls 120 px up.
                subClassifyRecycerView.smoothScrollBy(0, classifyItemY - subClassifyScrollY);
                // Read right after the scroll is started: a non-idle state means the tap-driven
                // scroll is running, and the flag then blocks the auto-select pass until
                // onScrollStateChanged sees idle.
                isSelectTabOfClassify = subClassifyRecycerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
        classifyRecycerView.setAdapter(classifyListAdapter);

    }

    private void initSubClassifyRecycerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        subClassifyRecycerView.setLayoutManager(layoutManager);

        subClassifyRecycerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (classifyBeans == null || classifyBeans.size() <= 0) {
                    return;
                }
                // The running sum of vertical deltas is the list's pixel offset from its top, in
                // the same unit as itemY. It is updated even during tap-driven scrolls so later
                // deltas stay correct.
                subClassifyScrollY += dy;
                if (isSelectTabOfClassify) {
                    return;
                }
                // Each scroll event posts another delayed run, so the left selection catches up
                // 700 ms after the movement; pending runs are removed in onDestroy.
                handler.postDelayed(runnable, 700);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isSelectTabOfClassify = false;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        subClassifyListAdapter = new SubClassifyListAdapter(getActivity(), classifyBeans);
        // Shown when the shared list has no items.
        subClassifyListAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.common_empty_data_layout, null));
        subClassifyRecycerView.setAdapter(subClassifyListAdapter);

    }

    private Handler handler;
    // selects the classify tab that matches the current scroll position of the sub list
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (subClassifyListAdapter == null) {
                return;
            }
            List<ClassifyResultBean.DataBean> data = subClassifyListAdapter.getData();
            if (data == null || data.size() == 0) {
                return;
            }

            // Walks every section in order and reselects on each one whose top lies above the
            // current offset, so the last such section wins: with itemY 0, 140, 480 and offset 300
            // it ends on index 1; at offset 0 nothing matches, because the test is strict, and the
            // selection stays as it was.
            for (int i = 0; i < data.size(); i++) {
                ClassifyResultBean.DataBean dataBean1 = data.get(i);
                if (dataBean1 == null || dataBean1.isPlaceHolderData()) {
                    continue;
                }

                float itemY = data.get(i).getItemY();
                if (subClassifyScrollY > itemY) {
                    clearClassifySelectState(data);
                    dataBean1.setSelected(true);
                    classifyListAdapter.notifyDataSetChanged();
                    // Keeps the selected left item in view, using the same index because both
                    // lists show one item per section.
                    classifyRecycerView.smoothScrollToPosition(i);
                }
            }
        }
    };

    /**
     * Pixel offset of the right list from its top, compared against each section's itemY.
     */
    private int subClassifyScrollY;

    @OnClick({R.id.tm_search_bar_car_view,
            R.id.tm_search_bar_edit_layout,
            R.id.tm_search_input_edit,})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tm_search_bar_car_view:
                // The cart button leads to the login page when the user is not logged in.
                boolean logined = SharedPreferenceUtils.getInstance().isLogin();
                if (!logined) {
                    JumpHelper.toLoginPage(getActivity());
                    return;
                }
                JumpHelper.toBuyCarPage(getActivity());
                break;
            case R.id.tm_search_bar_edit_layout:
            case R.id.tm_search_input_edit:
                // The search bar and the input both open the search screen through an ARouter
                // path.
                ARouter.getInstance().build("/app/search_activity").navigation(getActivity());
                break;
            default:
                break;
        }
    }


    @Override
    public void initData() {
        // placeholder items shown until the real list is loaded
        for (int i = 0; i < 5; i++) {
            // Five parent placeholders are built, each with six child placeholders; only the first
            // parent is selected, matching the rule applied to real data.
            ClassifyResultBean.DataBean dataBean1 = new ClassifyResultBean.DataBean();
            dataBean1.setSelected(i == 0);
            dataBean1.setDesc("");
            dataBean1.setPlaceHolderData(true);
            List<ClassifyResultBean.DataBean> placeHolderList = new ArrayList<>();
            for (int i1 = 0; i1 < 6; i1++) {
                ClassifyResultBean.DataBean dataBean2 = new ClassifyResultBean.DataBean();
                dataBean2.setName("");
                dataBean2.setImage_url("");
                placeHolderList.add(dataBean2);
                dataBean2.setPlaceHolderData(true);
            }
            dataBean1.setCat_list(placeHolderList);
            classifyBeans.add(dataBean1);
        }

        for (int i2 = 0; i2 < classifyBeans.size(); i2++) {
            ClassifyResultBean.DataBean dataBean = classifyBeans.get(i2);
        }


        // Both adapters are notified because both are built on classifyBeans.
        classifyListAdapter.notifyDataSetChanged();
        subClassifyListAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the selected flag on every non-null item of the list passed in; a null or empty list
     * does nothing.
     */
    private void clearClassifySelectState(List<ClassifyResultBean.DataBean> classifyBeans) {
        if (classifyBeans == null || classifyBeans.size() <= 0) {
            return;
        }
        for (int i = 0; i < classifyBeans.size(); i++) {
            ClassifyResultBean.DataBean classifyBean = classifyBeans.get(i);
            if (classifyBean != null)
                classifyBean.setSelected(false);
        }
    }

    @Override
    public void response(int requestType) {
        // 1 ends a refresh and 2 ends a load-more; any other type is ignored.
        if (requestType == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (requestType == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getClassifyList(int requestType, List<ClassifyResultBean.DataBean> classifyBeanList) {
        if (requestType == 1) {
            // A full reload drops both the items and their heights, placeholders included, so the
            // offsets computed below start from zero.
            classifyBeans.clear();
            itemHeightList.clear();
        }
        if (classifyBeanList != null && classifyBeanList.size() > 0) {
            ClassifyResultBean.DataBean classifyBean0 = classifyBeanList.get(0);
            if (classifyBean0 != null) {
                // The first real item is selected by default.
                classifyBean0.setSelected(true);
            }
            for (int i = 0; i < classifyBeanList.size(); i++) {
                ClassifyResultBean.DataBean hotClassifyBean = classifyBeanList.get(i);
                // Null entries get no height entry.
                if (hotClassifyBean == null) {
                    continue;
                }

                // section height: a 40dp title plus 100dp per row of three sub classifies
                int itemHeight = 0;
                List<ClassifyResultBean.DataBean> cat_list = hotClassifyBean.getCat_list();
                if (cat_list != null && cat_list.size() > 0) {
                    // The row count is the ceiling of size / 3: seven sub items give 7 / 3 = 2
                    // with remainder 1, so 3 rows and a height of 40 + 3 × 100 = 340 dp, converted
                    // to pixels.
                    int remainder = cat_list.size() % 3;
                    int catCount = cat_list.size() / 3;
                    if (remainder != 0) {
                        catCount++;
                    }
                    itemHeight = QMUIDisplayHelper.dp2px(getActivity(), 40) + QMUIDisplayHelper.dp2px(getActivity(), 100) * catCount;
                    itemHeightList.add(itemHeight);
                } else {
                    // A section with no sub items is only its 40 dp title.
                    itemHeight = QMUIDisplayHelper.dp2px(getActivity(), 40);
                    itemHeightList.add(itemHeight);
                }
            }
            classifyBeans.addAll(classifyBeanList);

            classifyRecycerView.setBackgroundColor(getResources().getColor(R.color.color_FAFAFA));
        }

        // Also runs when the response was empty; it then returns early without touching any
        // offsets.
        handleAllItemScrollYValue(itemHeightList, classifyBeans);

        classifyListAdapter.notifyDataSetChanged();
        subClassifyListAdapter.notifyDataSetChanged();

    }

    private List<Integer> itemHeightList = new ArrayList<>();

    /**
     * Sets each section's top offset to the sum of all earlier heights: heights 140, 340, 40 px
     * give itemY 0, 140, 480. The loop runs over the height list's length and pairs heights with
     * items by index.
     */
    private void handleAllItemScrollYValue(List<Integer> itemHeightList, List<ClassifyResultBean.DataBean> classifyBeans) {
        if (classifyBeans == null || classifyBeans.size() <= 0) {
            return;
        }
        if (itemHeightList == null || itemHeightList.size() <= 0) {
            return;
        }
        int itemY = 0;
        for (int i = 0; i < itemHeightList.size(); i++) {
            ClassifyResultBean.DataBean classifyBean = classifyBeans.get(i);
            if (classifyBean == null) {
                continue;
            }
            if (i == 0) {
                classifyBean.setItemY(0);
            } else {
                itemY += itemHeightList.get(i - 1);
                classifyBean.setItemY(itemY);
            }
        }
    }


    @Override
    public void getBuyCarNum(int count) {
        refreshBuyCarNum(count);
    }

    private void refreshBuyCarNum(int count) {
        // A positive count binds the badge to the cart container and shows the number; zero or
        // less hides it.
        if (count > 0) {
            buyCarNumView.bindTarget(carNumContainer).setBadgeNumber(count);
        } else {
            buyCarNumView.hide(true);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }
        // Only events with code 4 and the name EVENT_UPDATE_BUY_CAR_NUM are handled.
        if (baseEvent.getCode() == 4) {
            if (TextUtils.isEmpty(baseEvent.getName())) {
                return;
            }
            if (baseEvent.getName().equals("EVENT_UPDATE_BUY_CAR_NUM")) {
                String updateRequest = baseEvent.getConent();
                boolean isNeedRequest = false;
                // Content "REQUEST" asks the presenter for a fresh count (only when logged in);
                // any other content, including empty, means the event's extra is used directly as
                // the new count.
                if (!CommonUtil.isEmpty(updateRequest, false)) {
                    if ("REQUEST".equals(updateRequest)) {
                        isNeedRequest = true;
                        sendGetBuyCarNumRequest();
                    }
                }
                if (!isNeedRequest) {
                    int count = (int) baseEvent.getExtra();
                    refreshBuyCarNum(count);
                }
            }
        }
    }

    /**
     * Reloads only when the list is empty or still shows placeholders; once real data is loaded it
     * does nothing.
     */
    public void refreshUI() {
        if (classifyBeans == null || classifyBeans.size() <= 0) {
            sendRequest();
            return;
        }
        if (classifyBeans.get(0).isPlaceHolderData()) {
            sendRequest();
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initView, and removing callbacks drops any
        // pending tab-sync runs so none of them touches views after destroy.
        EventBus.getDefault().unregister(this);
        if (handler != null) handler.removeCallbacks(runnable);
    }
}
