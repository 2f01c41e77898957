// Stand-in for BRVAH 2.x BaseQuickAdapter: one item layout, the data list, header/footer/empty views and item/child clicks on an androidx RecyclerView.Adapter.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int ITEM = 0, HEADER = 1, FOOTER = 2, EMPTY = 3;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private ViewGroup mHeaderLayout, mFooterLayout, mEmptyLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Removes every view already in the header box, unlike BRVAH, which swaps only the view at
     * index 0 and keeps the others.
     */
    public void setHeaderView(View header) {
        mHeaderLayout = put(mHeaderLayout, header, true, false);
    }

    /**
     * Clears the whole footer box, unlike BRVAH, which replaces only its first view.
     */
    public void setFooterView(View footer) {
        mFooterLayout = put(mFooterLayout, footer, true, false);
    }

    public void addFooterView(View footer) {
        mFooterLayout = put(mFooterLayout, footer, false, false);
    }

    /** Shown alone, in place of header, items and footer, while the data list is empty. */
    public void setEmptyView(View emptyView) {
        mEmptyLayout = put(mEmptyLayout, emptyView, true, true);
    }

    private ViewGroup put(ViewGroup box, View view, boolean replace, boolean fill) {
        if (box == null) {
            box = fill ? new FrameLayout(view.getContext()) : new LinearLayout(view.getContext());
            if (!fill) ((LinearLayout) box).setOrientation(LinearLayout.VERTICAL);
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (replace) box.removeAllViews();
        box.addView(view);
        notifyDataSetChanged();
        return box;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    private boolean showEmpty() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    private int headerCount() {
        return mHeaderLayout == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return showEmpty() ? 1 : headerCount() + mData.size() + (mFooterLayout == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) return EMPTY;
        if (position < headerCount()) return HEADER;
        return position - headerCount() < mData.size() ? ITEM : FOOTER;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View box = viewType == HEADER ? mHeaderLayout : viewType == FOOTER ? mFooterLayout : viewType == EMPTY ? mEmptyLayout : null;
        if (box != null) {
            if (box.getParent() != null) ((ViewGroup) box.getParent()).removeView(box);
            return (K) new BaseViewHolder(box);
        }
        // Always a plain BaseViewHolder cast to K, unlike BRVAH, which builds the K subclass by
        // reflection, so K must be BaseViewHolder itself here.
        K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() != ITEM) return;
        // only with a listener, so rows without one leave their taps to the views around them
        if (mOnItemClickListener != null) holder.itemView.setOnClickListener(v -> {
            int dataPosition = dataPosition(holder);
            if (mOnItemClickListener != null && dataPosition >= 0) mOnItemClickListener.onItemClick(this, v, dataPosition);
        });
        convert(holder, mData.get(position - headerCount()));
    }

    /** Header, footer and empty rows span the whole width of a grid. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    void onChildClick(BaseViewHolder holder, View view) {
        int position = dataPosition(holder);
        if (mOnItemChildClickListener != null && position >= 0) mOnItemChildClickListener.onItemChildClick(this, view, position);
    }

    private int dataPosition(BaseViewHolder holder) {
        int position = holder.getAbsoluteAdapterPosition();
        return position == RecyclerView.NO_POSITION ? -1 : position - headerCount();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
