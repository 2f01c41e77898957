/*
 * Bottom sheet that shows a suit's goods in a scaled banner, with the current goods' name and
 * flattened attribute list below it. showDialog stores the goods list and a starting position
 * before show(). initView builds the attribute list and banner, fills them from the first goods,
 * and moves the banner to a page derived from that position. After that, onPageSelected refreshes
 * the name and attributes for each page shown. getAttrBeans flattens a goods' nested attribute
 * lists into the single attrBeans list, which the adapter holds directly.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.HouseSuitDetialResultBean;
import com.mimefen.wmj.ui.adapter.tm.BannerHouseSuitAdapter;
import com.mimefen.wmj.ui.adapter.tm.BottomGoodsAttrListAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.MZScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * des:商品详情弹窗
 */
public class BottomGoodsDetailTwoDialog extends SimpleBottomDialogFragment implements View.OnClickListener, OnPageChangeListener {

    private RecyclerView attrRecyclerView;
    private Banner banner;
    private AppCompatTextView goodsNameView;
    private BottomGoodsAttrListAdapter bottomGoodsAttrListAdapter;
    private BannerHouseSuitAdapter bannerImageAdapter;

    private List<HouseSuitDetialResultBean.SuitGoodsBean> dataBeans = new ArrayList<>();
    private LinearLayout attrContainer;
    private List<View> goodsAttrItemViewList = new ArrayList<>();
    /**
     * Shared by reference with BottomGoodsAttrListAdapter, so it is only ever cleared and refilled
     * in place.
     */
    private List<HouseSuitDetialResultBean.AttrBean> attrBeans = new ArrayList<>();
    private Context context;
    private CircleIndicator circleIndicator;
    /**
     * Starting position passed to showDialog, used once in initView to pick the banner's first
     * page.
     */
    private int position;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        // Uses the same layout as BottomGoodsDetailDialog, so the view ids found in initView match
        // that layout.
        return R.layout.tm_dialog_bottom_goods_detail_layout;
    }

    @Override
    public void initView(View view) {
        setShowFillet(false);

        attrRecyclerView = view.findViewById(R.id.tm_dialog_bottom_goods_attr_recycler_view);
        // The indicator is taken from the layout rather than created in code, and it is passed to
        // the banner in initHomeBanner.
        circleIndicator = view.findViewById(R.id.tm_dialog_bottom_banner_indicator);
        view.findViewById(R.id.tm_dialog_bottom_close_btn).setOnClickListener(this);
        banner = view.findViewById(R.id.tm_dialog_bottom_banner);
        goodsNameView = view.findViewById(R.id.tm_dialog_bottom_goods_name);

        // The adapter must exist before the first-goods fill below notifies it, so this call must
        // come first.
        initGoodsAttrRecyclerView();
        initHomeBanner();

        // The name and attributes start from the first goods. The position field only moves the
        // banner.
        if (dataBeans != null && dataBeans.size() > 0) {
            HouseSuitDetialResultBean.SuitGoodsBean dataBean = dataBeans.get(0);
            if (dataBean != null) {
                goodsNameView.setText(dataBean.getGoods_name());

                attrBeans.clear();
                List<HouseSuitDetialResultBean.AttrBean> attrBeanList = getAttrBeans(dataBean);
                if (attrBeanList != null && attrBeanList.size() > 0) {
                    attrBeans.addAll(attrBeanList);
                }
                bottomGoodsAttrListAdapter.notifyDataSetChanged();
            }

            // Uses position + 1 while that is within the list size, and 0 otherwise. With 5 goods,
            // position 2 gives 3, position 4 gives 5, and position 5 gives 0.
            int currentItem = position + 1 <= dataBeans.size() ? position + 1 : 0;
            banner.setCurrentItem(currentItem, true);
        }
    }

    @Override
    public void initData() {

    }

    private void initGoodsAttrRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        attrRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets attrBeans itself, so later in-place changes show up after
        // notifyDataSetChanged.
        bottomGoodsAttrListAdapter = new BottomGoodsAttrListAdapter(getContext(), attrBeans);
        attrRecyclerView.setAdapter(bottomGoodsAttrListAdapter);
    }

    private void initHomeBanner() {
        MZScaleInTransformer mzScaleInTransformer = new MZScaleInTransformer();
        // The page transformer is set even when there is no data to show.
        banner.setPageTransformer(mzScaleInTransformer);
        if (dataBeans != null && dataBeans.size() > 0) {
            bannerImageAdapter = new BannerHouseSuitAdapter(getContext(), dataBeans, 5);
            banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(bannerImageAdapter)
                    .setIndicator(circleIndicator, false);
        }
        // Registered whether or not an adapter was set above.
        banner.addOnPageChangeListener(this);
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

    /**
     * All fields are assigned before show(), so initView sees the new list and position.
     */
    public void showDialog(Context context, FragmentManager manager, List<HouseSuitDetialResultBean.SuitGoodsBean> dataBeans, int position) {
        this.dataBeans = dataBeans;
        this.context = context;
        this.position = position;
        show(manager, TAG);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (dataBeans != null && dataBeans.size() > 0) {
            HouseSuitDetialResultBean.SuitGoodsBean dataBean = dataBeans.get(position);
            // If attr_list is null or empty, the name is still updated and the attributes are
            // cleared for this page.
            if (dataBean != null) {
                if (attrBeans != null && attrBeans.size() > 0) {
                    attrBeans.clear();
                }

                // The name is set for every non-null item.
                goodsNameView.setText(dataBean.getGoods_name());

                List<HouseSuitDetialResultBean.AttrBean> attrBeanList = getAttrBeans(dataBean);
                if (attrBeanList != null && attrBeanList.size() > 0) {
                    attrBeans.addAll(attrBeanList);
                }
                bottomGoodsAttrListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Flattens the nested attr_list, in order, into one new list and skips null or empty inner
     * lists. For example, [[a, b], null, [], [c]] gives [a, b, c]. A null or empty attr_list gives
     * an empty list, never null.
     */
    private List<HouseSuitDetialResultBean.AttrBean> getAttrBeans(HouseSuitDetialResultBean.SuitGoodsBean dataBean) {
        List<List<HouseSuitDetialResultBean.AttrBean>> attr_list = dataBean.getAttr_list();
        List<HouseSuitDetialResultBean.AttrBean> attrBeanList = new ArrayList<>();
        if (attr_list != null && attr_list.size() > 0) {
            for (int i = 0; i < attr_list.size(); i++) {
                List<HouseSuitDetialResultBean.AttrBean> beans = attr_list.get(i);
                if (beans != null && beans.size() > 0) {
                    attrBeanList.addAll(beans);
                }
            }
        }
        return attrBeanList;
    }
}
