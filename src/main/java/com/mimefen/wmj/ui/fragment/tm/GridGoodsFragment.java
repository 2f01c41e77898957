/*
 * Shows a fixed list of goods, passed as a JSON string argument, in a three-column grid, and opens
 * a detail screen when a cell is tapped. initView parses the JSON into goodsBeanList before
 * building the adapter, because the adapter receives that list when it is constructed. The caller
 * name picks which image field the adapter reads, and the suit flag picks the detail route. No
 * presenter or network request is involved.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpMultipleFragment;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.ui.adapter.tm.GoodsListStyleTwoAdapter;

import java.util.ArrayList;
import java.util.List;

public class GridGoodsFragment extends BaseMvpMultipleFragment {
    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.tm_fragment_grid_goods_layout;
    }

    public static GridGoodsFragment newInstance(String goodsData,String simpleName, boolean isSuit) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsData", goodsData);
        bundle.putString("simpleName", simpleName);
        bundle.putBoolean("isSuit", isSuit);
        GridGoodsFragment fragment = new GridGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tm_fragment_grid_goods_recycer_view)
    RecyclerView goodsRecycerView;

    private boolean isSuit;

    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    private GoodsListStyleTwoAdapter goodsListStyleTwoAdapter;
    private String simpleName;

    @Override
    protected void initView(View view) {
        // An empty or absent goodsData keeps the empty ArrayList, so the grid shows no cells
        // instead of parsing.
        String list = getArguments().getString("goodsData");
        simpleName = getArguments().getString("simpleName");
        isSuit = getArguments().getBoolean("isSuit");
        if (!CommonUtil.isEmpty(list, false)) {
            // The TypeReference keeps the generic element type, so each element becomes a
            // GoodsBean rather than a JSONObject.
            goodsBeanList = JSON.parseObject(list, new TypeReference<List<GoodsBean>>() {
            });
        }
        initRecycerView();
    }

    private void initRecycerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        goodsRecycerView.setLayoutManager(gridLayoutManager);
        // The last argument names the image field the adapter reads. It is "goods_img" only when
        // simpleName is exactly "HouseSuitDetailActivity", and "image_url" for any other or empty
        // name.
        goodsListStyleTwoAdapter = new GoodsListStyleTwoAdapter(getActivity(), goodsBeanList, R.layout.tm_common_goods_list_item_style_four_layout,
                !CommonUtil.isEmpty(simpleName, false) && "HouseSuitDetailActivity".equals(simpleName) ? "goods_img" : "image_url");
        goodsRecycerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets dp_5 on its left and top. Right and bottom stay at the zero the
                // superclass call sets.
                outRect.left = (int) getResources().getDimension(R.dimen.dp_5);
                outRect.top = (int) getResources().getDimension(R.dimen.dp_5);
            }
        });
        goodsListStyleTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (goodsBeanList != null && goodsBeanList.size() > 0) {
                    GoodsBean dataBean = goodsBeanList.get(position);
                    if (dataBean == null) {
                        return;
                    }
                    // Plain goods pass the category pinyin and id to the goods detail route. Suits
                    // pass the goods name as the screen title instead.
                    if (!isSuit) {
                        ARouter.getInstance().build("/app/goods_detail_activity")
                                .withString("category_pinyin", dataBean.getCategory_pinyin())
                                .withString("goods_id", dataBean.getGoods_id())
                                .navigation(getActivity());
                    } else {
                        ARouter.getInstance().build("/app/suit_detail_activity")
                                .withString("activityTitle", dataBean.getGoods_name())
                                .withString("goods_id", dataBean.getGoods_id())
                                .navigation(getActivity());
                    }
                }
            }
        });
        goodsRecycerView.setAdapter(goodsListStyleTwoAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null leaves this fragment without a presenter.
        return null;
    }

    @Override
    public void initData() {

    }
}
