/*
 * Shows a brand list with pull-to-refresh and load-more, fed by BandPresenter through getBandList
 * and the ResponseListener callback response. Request type 1 reloads from the start and type 2
 * appends. getBandList clears the list on type 1 before adding results, and response stops the
 * matching refresh or load-more animation. initView builds the adapter and asks for type 1, and
 * initData then fills the list with five placeholder items and turns off load-more; initData
 * relies on that adapter, so initView must run first. Placeholders ignore taps and make refreshUI
 * start a refresh. Scrolling fades in the title bar.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpFragment;
import com.mimefen.wmj.bean.tm.BrandBean;
import com.mimefen.wmj.ui.adapter.tm.BandListAdapter;
import com.mimefen.wmj.ui.contract.tm.BandContact;
import com.mimefen.wmj.ui.presenter.tm.BandPresenter;

import java.util.ArrayList;
import java.util.List;

public class BandListFragment extends BaseMvpFragment<BandContact.BandView, BandPresenter> implements BandContact.BandView
, BaseMvpObserver.ResponseListener{
    @BindView(R.id.tm_fragment_band_title_bar)
    LinearLayout bandTitleBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.simpleRecycler)
    RecyclerView bandRecyclerView;

    /**
     * Set from outside and consumed once in onResume for a reload with no loading indicator.
     */
    private boolean isNeedReSendRequest;
    private List<BrandBean> bandBeans = new ArrayList<>();
    private BandListAdapter bandListAdapter;
    /**
     * Running sum of vertical scroll deltas, which drives the title bar's alpha.
     */
    private int scrollY;

    @Override
    protected BandPresenter createPresenter() {
        return new BandPresenter(mContext);
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.tm_fragment_band_list_layout;
    }

    @Override
    protected void initView(View view) {
        initRefreshLayout();
        initBandRecycerView();
        mPresenter.getBandList(1,this,true);
    }

    private void initRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Type 2 appends the next page; type 1 below reloads from the start.
                sendRequest(2,true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendRequest(1,true);
            }
        });
    }

    public void sendRequest(int type, boolean isShowLoading) {
        if(mPresenter != null) {
            mPresenter.getBandList(type,this,isShowLoading);
        }
    }

    private void initBandRecycerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        bandRecyclerView.setLayoutManager(linearLayoutManager);
        bandRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollY += dy;
                int max = 250;
                if(scrollY >= max) {
                    bandTitleBar.setAlpha(1);
                } else {
                    // For example, after 100 px of downward scroll the alpha is 100/250 = 0.4;
                    // from 250 px on, the bar stays fully opaque.
                    float alpha = (float)scrollY / (float)max;
                    bandTitleBar.setAlpha(alpha);
                }
            }
        });

        bandListAdapter = new BandListAdapter(getActivity(), bandBeans);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.tm_fragment_band_list_header_layout,null);
        bandListAdapter.setHeaderView(headerView);
        // Shown by the adapter when the list holds no items, such as after a type-1 reload that
        // returns nothing.
        bandListAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.common_empty_data_layout,null));

        bandListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goGoodsFilterPage(position);
            }
        });
        bandRecyclerView.setAdapter(bandListAdapter);
    }

    private void goGoodsFilterPage(int position) {
        if(bandBeans != null && bandBeans.size() > 0) {
            BrandBean bandBean =  bandBeans.get(position);
            // Placeholder items carry empty strings, so taps on them are ignored.
            if(bandBean != null && !bandBean.isPlaceHolderData()) {
                // Searches goods by brand name as a keyword with an empty category, not by
                // category.
                ARouter.getInstance()
                        .build("/app/goods_filter_activity")
                        .withString("keyword", bandBean.getBrand_name())
                        .withString("category_pin", "")
                        .withBoolean("isCategory", false)
                        .navigation(getActivity());
            }
        }
    }

    public void setNeedReSendRequest(boolean isNeedReSendRequest) {
        this.isNeedReSendRequest = isNeedReSendRequest;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isNeedReSendRequest) {
            // Cleared before sending, so each setNeedReSendRequest(true) triggers a single reload.
            isNeedReSendRequest = false;
            sendRequest(1,false);
        }
    }

    @Override
    public void initData() {
        for(int i = 0; i < 5; i++) {
            BrandBean brandBean = new BrandBean();
            brandBean.setImage_url("");
            brandBean.setBrand_logo_url("");
            brandBean.setBrand_name("");
            brandBean.setTitle("");
            brandBean.setPlaceHolderData(true);
            bandBeans.add(brandBean);
        }
        // Load-more stays off while only placeholders are shown; the first type-1 result turns it
        // back on.
        bandListAdapter.notifyDataSetChanged();
        if(smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void getBandList(int type,List<BrandBean> bandBeans) {
        // Type 1 replaces the contents, which also removes the placeholders.
        if(type == 1) {
            this.bandBeans.clear();
            if(smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(true);
            }
        }

        // Null or empty results add nothing. After a type-1 clear the list is then empty and the
        // empty view appears.
        if(bandBeans != null && bandBeans.size() > 0) {
            this.bandBeans.addAll(bandBeans);
        }
        bandListAdapter.notifyDataSetChanged();
    }

    @Override
    public void response(int type) {
        if(type == 1) {
            smartRefreshLayout.finishRefresh();
        } else if(type == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    public void refreshUI() {
        // Checking the first item is enough, because placeholders only exist as the whole initial
        // list. autoRefresh fires onRefresh, which sends a type-1 request.
        if(bandBeans == null || bandBeans.size() <= 0 || bandBeans.get(0).isPlaceHolderData()) {
            if(smartRefreshLayout != null) {
                smartRefreshLayout.autoRefresh();
            }
        }
    }
}
