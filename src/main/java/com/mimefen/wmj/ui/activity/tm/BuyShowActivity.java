/*
 * Shows a paged, pull-to-refresh list of buyer comments for one goods id. initView injects
 * goods_id, wires the refresh layout and the adapter, then requests page 1. Pull-down resets to
 * page 1 and load-more advances the page. Each request passes a mode of 1 for refresh or 2 for
 * load-more. getCommentListDataResult compares the same numbers to choose between replacing and
 * extending buyShowList, and response compares them to stop the matching spinner.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.CommentBean;
import com.mimefen.wmj.bean.tm.CommentResultBean;
import com.mimefen.wmj.ui.adapter.BuyShowListAdapter;
import com.mimefen.wmj.ui.contract.tm.BuyShowContact;
import com.mimefen.wmj.ui.presenter.tm.BuyShowPresenter;

import java.util.ArrayList;
import java.util.List;

public class BuyShowActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements BuyShowContact.BuyShowView, BaseMvpObserver.ResponseListener {

    @BindView(R.id.tm_activity_buy_show_refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tm_activity_buy_show_recycler_view)
    RecyclerView recyclerView;

    String goods_id;

    private BuyShowPresenter buyShowPresenter;
    private BuyShowListAdapter buyShowListAdapter;
    /**
     * Page number sent with each request. It starts at 1, is raised before load-more and is rolled
     * back when a result is missing.
     */
    private int currentPage = 1;
    /**
     * Backing list shared with the adapter. It is changed in place and never reassigned, so the
     * adapter keeps seeing the same instance.
     */
    private List<CommentBean> buyShowList = new ArrayList<>();

    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        // Keeps a direct reference to the sub-presenter so sendRequest can call it; sendRequest
        // needs this field set.
        multiplePresenter.addPresenter(buyShowPresenter = new BuyShowPresenter(this));
        return multiplePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_buy_show_list_layout);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        /* 标题 */
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.buy_show));

        // Must run before sendRequest so goods_id holds the intent value instead of staying null.
        ARouter.getInstance().inject(this);

        initSmartRefreshLayout();

        initRecyclerView();

        sendRequest(1);

    }

    private void initSmartRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the result comes back null,
                // getCommentListDataResult steps it back.
                currentPage = currentPage + 1;
                sendRequest(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                sendRequest(1);
            }
        });
    }

    private void sendRequest(int i) {
        // Only the mode, goods_id and currentPage vary; the other arguments are fixed for this
        // screen.
        buyShowPresenter.getCommentListData(i, goods_id, currentPage, "", false, true);
    }

    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        buyShowListAdapter = new BuyShowListAdapter(this, buyShowList);

        // Inflated with a null parent, so the empty view's root layout params are not resolved
        // against a container.
        View view = LayoutInflater.from(this).inflate(R.layout.common_empty_data_layout, null);
        buyShowListAdapter.setEmptyView(view);

        recyclerView.setAdapter(buyShowListAdapter);

    }

    @Override
    public void getCommentListDataResult(CommentResultBean.DataBean listBean, int ordinaryGoodsEnum) {
        if (null == listBean) {
            // Undoes the load-more page advance so the next attempt asks for the same page, e.g. 3
            // becomes 2; it never drops below 1.
            currentPage = currentPage > 1 ? (currentPage - 1) : 1;
            return;
        }
        List<CommentBean> commentList = listBean.getData();
        if (commentList == null) {
            currentPage = currentPage > 1 ? (currentPage - 1) : 1;
            return;
        }
        // Mode 1 (refresh) replaces the list contents; any other mode appends.
        if (ordinaryGoodsEnum == 1) {
            if (null != buyShowList && buyShowList.size() > 0) {
                buyShowList.clear();
            }
        }
        if (null != commentList && commentList.size() > 0) {
            buyShowList.addAll(commentList);
        }
        // Renumbers every item with its index, e.g. appending 10 comments to 10 existing ones
        // gives the new ones positions 10 to 19.
        if (null != buyShowList) {
            for (int i = 0; i < buyShowList.size(); i++) {
                CommentBean commentBean = buyShowList.get(i);
                if (null != commentBean)
                    commentBean.setPosition(i);
            }
        }
        buyShowListAdapter.notifyDataSetChanged();

    }

    @Override
    public void response(int status) {

        // Stops whichever indicator matches the request mode; any other status leaves both
        // running.
        if (status == 1) {
            refreshLayout.finishRefresh();
        }
        if (status == 2) {
            refreshLayout.finishLoadMore();
        }

    }
}
