/*
 * Runs the goods search screen: a fixed three-column grid of hot keywords, a list of past searches
 * kept in shared preferences, and a search box that opens the goods filter screen. ARouter
 * injection in initView fills keywords, which prefills the box. initData loads the saved history
 * into historySearchBeans, the same list the history adapter was built with. goSearch, started by
 * the search button or the keyboard's search action, moves the keyword to the front of that list,
 * saves it, refreshes the adapter and navigates. Clicks on a hot word or a history entry navigate
 * directly without changing the history.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.bean.SearchBean;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpActivity;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.SearchResultBean;
import com.mimefen.wmj.bean.tm.SimpleGoodsInfoResultBean;
import com.mimefen.wmj.ui.adapter.tm.SearchKeywordListAdapter;
import com.mimefen.wmj.ui.contract.tm.SearchContact;
import com.mimefen.wmj.ui.presenter.tm.SearchPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseMvpActivity<SearchContact.SearchView, SearchPresenter>
        implements SearchContact.SearchView , BaseMvpObserver.ResponseListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tm_activity_search_recycer_view)
    RecyclerView hotSearchRecycerView;

    @BindView(R.id.tm_activity_history_search_recycer_view)
    RecyclerView historySerachRecycerView;

    @BindView(R.id.tm_search_input_edit)
    CustomEditText keywordEdit;

    @BindView(R.id.tm_search_bar_edit_layout)
    RelativeLayout searchBarEditLayout;

    @BindView(R.id.tm_activity_search_history_search_layout)
    LinearLayout historySearchLayout;

    @BindView(R.id.tm_search_edit_clear_btn)
    AppCompatImageView editClearBtn;

    /**
     * Filled from the "keywords" intent extra by ARouter injection; stays "" when the extra is
     * absent.
     */
    @Autowired
    String keywords = "";

    private SearchKeywordListAdapter hotSearchListAdapter;
    private SearchKeywordListAdapter historySearchListAdapter;

    /**
     * Built once from the two arrays below; backs both the hot-search adapter and its click
     * handler.
     */
    private List<SearchBean> hotSearchWordList = new ArrayList<>();
    /**
     * Shared by the history adapter, the saved preferences and goSearch. It is changed in place,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<SearchBean> historySearchBeans = new ArrayList<>();

    /**
     * Parallel to hotSearchWordPin: entry i of one pairs with entry i of the other, so both arrays
     * must keep the same order, with at least as many pins as words.
     */
    private String hotSearchWordArr[] = new String[]{"床", "床垫", "餐桌", "沙发", "衣柜"};
    private String hotSearchWordPin[] = new String[]{"/category-chuang/", "/category-chuangdian/", "/category-canzhuo/", "/category-shafa/", "/category-yigui/"};


    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_search_layout);
    }

    @Override
    public void initView() {
        // Must run before keywords is read below, otherwise keywords keeps its "" default.
        ARouter.getInstance().inject(this);
        searchBarEditLayout.setBackgroundResource(R.drawable.bg_f2f2f2_radius23);
        mCustomToolbar.setVisibility(View.GONE);
        // The text watcher is attached later, in initSearchEdit, so this prefill does not pass
        // through it.
        keywordEdit.setText(CommonUtil.isEmpty(keywords, false) ? "" : keywords);
        initHotSearchRecycerView();
        initHistorySearchRecycerView();
        initSearchEdit();
    }

    //初始化热搜词汇
    private void initHotSearchRecycerView() {
        // Example: index 0 pairs the first word with "/category-chuang/", giving one SearchBean
        // per word. Five words in a three-column grid fill two rows, three and then two.
        for (int i = 0; i < hotSearchWordArr.length; i++) {
            SearchBean searchBean = new SearchBean();
            searchBean.setKeyword(hotSearchWordArr[i]);
            searchBean.setCategory_pin(hotSearchWordPin[i]);
            hotSearchWordList.add(searchBean);
        }
        hotSearchListAdapter = new SearchKeywordListAdapter(this, hotSearchWordList, R.layout.tm_adapter_hot_search_list_item_layout);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        hotSearchRecycerView.setLayoutManager(mLayoutManager);
        // Hot words open the filter screen as a category search, passing both the keyword and its
        // category_pin with isCategory true.
        hotSearchListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against an empty list and a null entry before navigating.
                if (hotSearchWordList == null || hotSearchWordList.size() <= 0) return;
                SearchBean searchBean = hotSearchWordList.get(position);
                if (searchBean == null) return;
                ARouter.getInstance().build("/app/goods_filter_activity")
                        .withString("keyword", CommonUtil.isEmpty(searchBean.getKeyword(), false) ? "" : searchBean.getKeyword())
                        .withString("category_pin", CommonUtil.isEmpty(searchBean.getCategory_pin(), false) ? "" : searchBean.getCategory_pin())
                        .withBoolean("isCategory", true)
                        .navigation(SearchActivity.this);
            }
        });
        hotSearchRecycerView.setAdapter(hotSearchListAdapter);
    }

    //初始化历史搜索记录
    private void initHistorySearchRecycerView() {
        historySearchListAdapter = new SearchKeywordListAdapter(this, historySearchBeans, R.layout.tm_adapter_history_search_list_item_layout);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        historySerachRecycerView.setLayoutManager(mLayoutManager);
        // History entries reopen the filter screen as a plain keyword search, with an empty
        // category_pin and isCategory false.
        historySearchListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (historySearchBeans == null || historySearchBeans.size() <= 0) return;
                SearchBean searchBean = historySearchBeans.get(position);
                if (searchBean == null) return;
                ARouter.getInstance().build("/app/goods_filter_activity")
                        .withString("keyword", CommonUtil.isEmpty(searchBean.getKeyword(), false) ? "" : searchBean.getKeyword())
                        .withString("category_pin", "")
                        .withBoolean("isCategory", false)
                        .navigation(SearchActivity.this);
            }
        });
        historySerachRecycerView.setAdapter(historySearchListAdapter);
    }

    //初始化搜索框
    private void initSearchEdit() {
        keywordEdit.addTextChangedListener(textWatcher);
        keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the keyboard's search action after hiding the keyboard;
                // other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//监听搜索
                    CommonUtil.hideSoftKeyboard(SearchActivity.this);
                    goSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Receives clicks wired up by the view binding class; the id of the clicked view selects one
     * of the four branches.
     */
    @OnClick({R.id.tm_activity_search_back_btn, R.id.tm_activity_search_btn, R.id.tm_acitivity_history_search_delete_btn, R.id.tm_search_edit_clear_btn})
    public void handleClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tm_activity_search_back_btn:
                finish();
                break;
            case R.id.tm_activity_search_btn://搜索
                goSearch();
                break;
            // Clears the list in place, refreshes the adapter, saves the now empty history and
            // fades the section out over 700 ms.
            case R.id.tm_acitivity_history_search_delete_btn://删除历史搜索
                if (historySearchBeans == null) return;
                historySearchBeans.clear();
                historySearchListAdapter.notifyDataSetChanged();
                SharedPreferenceUtils.getInstance().saveSearchHistory(historySearchBeans);
                QMUIViewHelper.fadeOut(historySearchLayout, 700, null, true);
                break;
            case R.id.tm_search_edit_clear_btn://清除输入框
                keywordEdit.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Created with the activity instance, so it already exists when initSearchEdit attaches it.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the clear button while the box holds text and hides it once the box is empty,
            // including after the clear button sets the text to "".
            if (!CommonUtil.isEmpty(keywordEdit.getText().toString(), false)) {
                editClearBtn.setVisibility(View.VISIBLE);
            } else {
                editClearBtn.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
    };

    /**
     * An empty keyword only shows a toast; nothing is saved and no screen is opened.
     */
    private void goSearch() {
        String keyword = keywordEdit.getText().toString();
        if (CommonUtil.isEmpty(keyword, false)) {
            ToastUtils.longToast(getResources().getString(R.string.please_input_keyword));
            return;
        }
        //清除重复搜索词
        clearRepetitionKeyword(keyword);
        // Removing duplicates before the insert keeps one entry per keyword. Example: history [a,
        // b, a] searched for "a" becomes [b], then [a, b], so the newest search comes first.
        SearchBean searchBean = new SearchBean();
        searchBean.setKeyword(keyword);
        historySearchBeans.add(0, searchBean);
        //保存历史搜索记录
        SharedPreferenceUtils.getInstance().saveSearchHistory(historySearchBeans);
        //通知刷新
        historySearchListAdapter.notifyDataSetChanged();
        //显示或隐藏历史搜索
        if (historySearchBeans != null && historySearchBeans.size() > 0) {
            // Fades in only while the section is hidden, so repeated searches do not replay the
            // animation.
            if (!historySearchLayout.isShown()) {
                QMUIViewHelper.fadeIn(historySearchLayout, 500, null, true);
            }
        } else {
            QMUIViewHelper.fadeOut(historySearchLayout, 500, null, true);
        }
        // Unlike the list clicks, this route passes only the keyword, with no category_pin or
        // isCategory extra.
        ARouter.getInstance().build("/app/goods_filter_activity")
                .withString("keyword", CommonUtil.isEmpty(keyword, false) ? "" : keyword)
                .navigation(this);
    }

    //清除重复的搜索词
    private void clearRepetitionKeyword(String keyword) {
        if (historySearchBeans != null && historySearchBeans.size() > 0) {
            // Matches are gathered first and removed afterwards, so that no removal shifts indexes
            // while the loop is still walking the list.
            List<SearchBean> repetitionKeywordList = new ArrayList<>();
            for (int i = 0; i < historySearchBeans.size(); i++) {
                SearchBean searchBean = historySearchBeans.get(i);
                if (searchBean == null) continue;
                if (CommonUtil.isEmpty(searchBean.getKeyword(), false)) continue;
                // Exact, case-sensitive String.equals on the keyword; null entries and entries
                // with an empty keyword are skipped above.
                if (searchBean.getKeyword().equals(keyword)) {
                    repetitionKeywordList.add(searchBean);
                }
            }
            historySearchBeans.removeAll(repetitionKeywordList);
        }
    }

    @Override
    public void initData() {
        // A missing saved history becomes an empty list, and its entries are appended in place to
        // historySearchBeans.
        List<SearchBean> searchHistorys = SharedPreferenceUtils.getInstance().getSearchHistory();
        if (searchHistorys == null) searchHistorys = new ArrayList<>();
        historySearchBeans.addAll(searchHistorys);
        // The history section fades in over 300 ms when saved entries exist, and fades out
        // otherwise.
        if (historySearchBeans != null && historySearchBeans.size() > 0) {
            QMUIViewHelper.fadeIn(historySearchLayout, 300, null, true);
        } else {
            QMUIViewHelper.fadeOut(historySearchLayout, 300, null, true);
        }
    }

    @Override
    public void searchGoodsByKeywordList(int total, SearchResultBean.DataBean dataBean, boolean isLoadMore, boolean isHasMore, Map<String, Object> parameter) {

    }

    @Override
    public void getGoodsPriceByIds(List<GoodsBean> goodsList, List<SimpleGoodsInfoResultBean.DataBean> dataBeans) {

    }

    /**
     * 请求回调
     *
     * @param which 1：刷新，2：加载更多
     */
    @Override
    public void response(int which) {
        // A value of 1 ends a refresh and 2 ends a load-more; any other value does nothing.
        if (which == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (which == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
