// Stand-in for SmartRefreshLayout 1.x: pull to refresh through androidx SwipeRefreshLayout; load-more fires when the content is scrolled to its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, which lays out its own header and footer views, refresh here is
 * SwipeRefreshLayout's spinner. Load-more has no footer: it fires when content scrolled downward
 * can go no further, and then waits for finishLoadMore.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // qualified: the simple name means SwipeRefreshLayout's own listener type in here
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mLoading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
            else setRefreshing(false);
        });
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void autoRefresh() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mRefreshListener != null && !isRefreshing()) {
                setRefreshing(true);
                mRefreshListener.onRefresh(this);
            }
        });
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        mLoading = false;
    }

    private void loadMoreAtEnd(View content) {
        if (mLoadMoreListener != null && mEnableLoadMore && !mLoading && !isRefreshing() && !content.canScrollVertically(1)) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) loadMoreAtEnd(recyclerView);
                }
            });
        }
    }

    /** Content nested deeper (or a NestedScrollView) reports the upward drag it could not scroll. */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        if (dyUnconsumed > 0) loadMoreAtEnd(target);
    }
}
