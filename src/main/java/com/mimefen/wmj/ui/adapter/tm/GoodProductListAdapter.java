/*
 * Binds a goods card: image, brand, name text, price, a rounded brand tag coloured from the item,
 * and a grey background behind name and price for placeholder items. Two constructor values pick
 * fields: imageType chooses which image url is loaded and name chooses which text is used as the
 * goods name. The caller supplies the layout id, so that layout must contain every view id used
 * here.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

/**
 * 商品列表适配器
 */
public class GoodProductListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * The value 341 selects getImage_xcx_341; any other value selects getImage_xcx.
     */
    private int imageType;
    /**
     * Only the exact value "goods_desc" switches the name line to goods_desc; null, empty or any
     * other value uses desc_t.
     */
    private String name;

    public GoodProductListAdapter(Context context, List<GoodsBean> list, int layoutId, int type, String str) {
        super(layoutId, list);

        mContext = context;
        imageType = type;
        name = str;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {

        String imgUrl = imageType == 341 ? item.getImage_xcx_341() : item.getImage_xcx();

        GlideUtils.loadRadiusPicture(mContext, imgUrl, (ImageView) helper.getView(R.id.tm_goods_image), 0);

        // An empty shop price shows empty text; otherwise it gets a yuan sign, so "12.5" becomes
        // "¥12.5".
        helper.setText(R.id.tm_goods_type, item.getBrand())
                .setText(R.id.tm_goods_name, !CommonUtil.isEmpty(name, false) && "goods_desc".equals(name)
                        ? item.getGoods_desc() : item.getDesc_t())
                .setText(R.id.tm_goods_price, CommonUtil.isEmpty(item.getShop_price(), false) ? "" : "¥" + item.getShop_price());

        //品牌标签颜色设置
        QMUILinearLayout tagLayout = helper.getView(R.id.tm_brand_tag_layout);
        tagLayout.setRadius(QMUIDisplayHelper.dp2px(mContext, 10), 4);
        // A missing or unparsable tag colour falls back to the app's red.
        try {
            tagLayout.setBackgroundColor(Color.parseColor(item.getTag_color()));
        } catch (RuntimeException e) {
            tagLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_D83030));
        }

        // Placeholder items get a light grey behind name and price, and real items are set back to
        // transparent so reused cards lose the grey.
        if (item.isPlaceHolderData()) {
            helper.setBackgroundColor(R.id.tm_goods_name, mContext.getResources().getColor(R.color.color_FAFAFA));
            helper.setBackgroundColor(R.id.tm_goods_price, mContext.getResources().getColor(R.color.color_FAFAFA));
        } else {
            helper.setBackgroundColor(R.id.tm_goods_name, mContext.getResources().getColor(R.color.transparent));
            helper.setBackgroundColor(R.id.tm_goods_price, mContext.getResources().getColor(R.color.transparent));
        }
    }
}
