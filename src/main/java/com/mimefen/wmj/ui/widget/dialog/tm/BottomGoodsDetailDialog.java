/*
 * Bottom sheet that shows a goods list as a banner and, below it, a name/value list of the current
 * goods' attributes. showDialog supplies the goods list. onCreateDialog builds the attribute
 * adapter and the banner, then fills the attributes from the first goods. When the banner changes
 * page, onPageSelected refills the same attrBeans list from that page's goods and notifies the
 * adapter. onStart expands the sheet, using the behavior captured in onCreateDialog.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsAttrBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.ui.adapter.tm.BannerGoodsAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * des:商品详情弹窗
 */
public class BottomGoodsDetailDialog extends BottomSheetDialogFragment implements View.OnClickListener, OnPageChangeListener {

    private final String TAG = getClass().getSimpleName();
    private BottomSheetBehavior mBehavior;
    private RecyclerView attrRecyclerView;
    private Banner banner;
    private AppCompatTextView goodsNameView;
    private BaseQuickAdapter<GoodsAttrBean, BaseViewHolder> bottomGoodsAttrListAdapter;
    private BannerGoodsAdapter bannerImageAdapter;

    /**
     * Replaced by reference in showDialog. While it is still the empty default, the banner gets no
     * adapter and no attributes are shown.
     */
    private List<GoodsBean> dataBeans = new ArrayList<>();
    private LinearLayout attrContainer;
    private List<View> goodsAttrItemViewList = new ArrayList<>();
    /**
     * The adapter holds this exact list instance, so updates must clear and refill it in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<GoodsAttrBean> attrBeans = new ArrayList<>();
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tm_dialog_bottom_goods_detail_layout, null);
        attrRecyclerView = view.findViewById(R.id.tm_dialog_bottom_goods_attr_recycler_view);
        view.findViewById(R.id.tm_dialog_bottom_close_btn).setOnClickListener(this);
        banner = view.findViewById(R.id.tm_dialog_bottom_banner);
        goodsNameView = view.findViewById(R.id.tm_dialog_bottom_goods_name);

        initGoodsAttrRecyclerView();
        initHomeBanner();

        // Must run after initGoodsAttrRecyclerView, because the adapter it notifies is created
        // there. Only the first goods is used for the starting attributes.
        if (dataBeans != null && dataBeans.size() > 0) {
            GoodsBean dataBean = dataBeans.get(0);
            if (dataBean != null && dataBean.getGoods_attr() != null) {
                attrBeans.clear();
                attrBeans.addAll(dataBean.getGoods_attr());
                bottomGoodsAttrListAdapter.notifyDataSetChanged();
            }
        }

        dialog.setContentView(view);
        // Must follow setContentView, because only then is the view's parent the sheet container.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        return dialog;
    }


    private void initGoodsAttrRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        attrRecyclerView.setLayoutManager(linearLayoutManager);
        // One name/value row per attribute of the goods on show, refilled in place from attrBeans.
        bottomGoodsAttrListAdapter = new BaseQuickAdapter<GoodsAttrBean, BaseViewHolder>(R.layout.tm_adapter_bottom_goods_attr_list_item_layout, attrBeans) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, GoodsAttrBean item) {
                helper.setText(R.id.tm_adapter_bottom_goods_attr_name, item.getName())
                        .setText(R.id.tm_adapter_bottom_goods_attr_value, item.getValue());
            }
        };
        attrRecyclerView.setAdapter(bottomGoodsAttrListAdapter);
    }

    private void initHomeBanner() {
        RectangleIndicator rectangleIndicator = new RectangleIndicator(getContext());
        // With no goods, the banner gets no adapter or indicator, but the page listener below is
        // still registered.
        if (dataBeans != null && dataBeans.size() > 0) {
            bannerImageAdapter = new BannerGoodsAdapter(getContext(), dataBeans);
            // Registers this fragment with the banner through addBannerLifecycleObserver.
            banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(bannerImageAdapter)
                    .setIndicator(rectangleIndicator);
        }
        banner.addOnPageChangeListener(this);
    }

    /**
     * 弹出窗后自动展开
     */
    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * show() runs before the fields are set. This works because show() commits its fragment
     * transaction asynchronously, so onCreateDialog runs later and sees the new dataBeans. Moving
     * dataBeans into a synchronous path ahead of show() would not be needed for this, but calling
     * anything that builds the dialog before these assignments would see the old list.
     */
    public void showDialog(Context context, FragmentManager manager, List<GoodsBean> dataBeans) {
        show(manager, TAG);
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tm_dialog_bottom_close_btn:
                dismiss();
                break;
            default:
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Looks up the goods at the selected page and swaps in its attributes.
     */
    @Override
    public void onPageSelected(int position) {
        if (dataBeans != null && dataBeans.size() > 0) {
            GoodsBean dataBean = dataBeans.get(position);
            // If the page's goods is null or has a null or empty attribute list, nothing is
            // cleared, so the previous page's attributes stay on screen.
            if (dataBean != null && dataBean.getGoods_attr() != null && dataBean.getGoods_attr().size() > 0) {
                if (attrBeans != null && attrBeans.size() > 0) {
                    attrBeans.clear();
                }
                attrBeans.addAll(dataBean.getGoods_attr());
                bottomGoodsAttrListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
