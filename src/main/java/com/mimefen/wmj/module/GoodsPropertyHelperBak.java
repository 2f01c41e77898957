/*
 * Builds the goods attribute picker for a product and resolves the user's picks to one concrete
 * goods entry. showGoodsAttrDialog turns the detail data's texture, size and color maps into
 * property groups held in goodsPropertyBeans, stores the current attribute data in goods_attr and
 * opens the dialog with this helper as its listener. Each sub-property callback recomputes which
 * options in the other groups still lead to some goods entry, finds the entry matching the current
 * picks and refreshes the dialog. On confirm, the matched goods id, or the last one matched
 * before, goes to the OnGoodsPropertySelectGoodsListener. Groups use type code 0 for color, 1 for
 * show name and 2 for size, and each option carries its group's code as parentPropertyIndex.
 */
package com.mimefen.wmj.module;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsAttrDataBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.GoodsDetailBannerBean;
import com.mimefen.wmj.bean.tm.GoodsDetailResultBean;
import com.mimefen.wmj.bean.tm.GoodsInfoBean;
import com.mimefen.wmj.bean.tm.GoodsPropertyBean;
import com.mimefen.wmj.bean.tm.GoodsSmallTypeBean;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomGoodsPropertyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoodsPropertyHelperBak implements BottomGoodsPropertyDialog.OnSelectPropertyListener{

    private Context context;
    private DialogHelper dialogHelper;
    private OnGoodsPropertySelectGoodsListener listener;
    private String goods_id;
    private FragmentManager fragmentManager;
    /**
     * Handed to the dialog data on each show and read again by every callback; showGoodsAttrDialog
     * clears and refills this same instance rather than replacing it.
     */
    private List<GoodsPropertyBean> goodsPropertyBeans = new ArrayList<GoodsPropertyBean>();
    /**
     * Attribute data of the last shown product, whose goods list is what every match and
     * availability check runs against; it is set in showGoodsAttrDialog, so the callbacks depend
     * on that having run first.
     */
    private GoodsDetailResultBean.GoodsCurrentAttrBean goods_attr;
    private BottomGoodsPropertyDialog bottomGoodsPropertyDialog;
    /**
     * Last goods entry a confirm matched, kept across confirms so a confirm with no full match can
     * still report an earlier id.
     */
    private GoodsBean lastResultSelectGoodsInfo;

    public GoodsPropertyHelperBak(Context context, FragmentManager fragmentManager, DialogHelper dialogHelper,
                                  String goods_id, OnGoodsPropertySelectGoodsListener listener) {
        this.context = context;
        this.goods_id = goods_id;
        this.fragmentManager = fragmentManager;
        this.dialogHelper = dialogHelper;
        this.listener = listener;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public List<GoodsPropertyBean> getGoodsPropertyBeans() {
        return goodsPropertyBeans;
    }

    public void showGoodsAttrDialog(GoodsDetailResultBean.DataBean data) {
        if (data == null) {
            return;
        }

        // Clearing first keeps groups from an earlier product from piling up in the shared list.
        if (goodsPropertyBeans != null) {
            if (goodsPropertyBeans.size() > 0) {
                goodsPropertyBeans.clear();
            }
        }
        GoodsAttrDataBean attrData = new GoodsAttrDataBean();
        attrData.setGoodsId(goods_id);
        List<GoodsDetailBannerBean> goods_main_image = data.getGoods_main_image();
        if (goods_main_image != null) {
            if (goods_main_image.size() > 0) {
                // Only the first main image is used; a null first element ends the method after
                // the list was already cleared, so no dialog opens.
                GoodsDetailBannerBean imageBean = goods_main_image.get(0);
                if (imageBean == null) {
                    return;
                }
                attrData.setImageUrl(imageBean.getImgs_url());
            }
        }
        GoodsInfoBean goods_info = data.getGoods_info();
        if (goods_info != null) {
            attrData.setPrice(goods_info.getShop_price());
            attrData.setProductNumber(goods_info.getGoods_sn());
        }
        LinkedHashMap<String, Object> all_size = data.getAll_size();
        LinkedHashMap<String, Object> all_show_name = data.getAll_show_name();
        LinkedHashMap<String, Object> all_color = data.getAll_color();

        // The field must be set before mapToList runs, since its current show name, size and color
        // decide which option starts selected.
        goods_attr = data.getGoods_attr();

        // Groups are added in the order texture, size, color, each only when its map yields at
        // least one option, so a product with only sizes gets a one-element list.
        GoodsPropertyBean ptBean = new GoodsPropertyBean();
        if (all_show_name != null) {
            List<GoodsSmallTypeBean> pt_nameBeans = new ArrayList<GoodsSmallTypeBean>();
            mapToList(all_show_name, pt_nameBeans, goods_attr.getCurrent_show_name(), 1, goods_attr);

            if (pt_nameBeans != null) {
                if (pt_nameBeans.size() > 0) {
                    ptBean.setChildType(pt_nameBeans);
                    ptBean.setName(context.getResources().getString(R.string.texture));
                    // The type code must equal the parentIndex passed to mapToList above, because
                    // changeSubAttCanSelectOfElseProperty skips a group by comparing getType with
                    // the picked options' parentPropertyIndex.
                    ptBean.setType(1);

                    goodsPropertyBeans.add(ptBean);
                }
            }
        }

        GoodsPropertyBean czBean = new GoodsPropertyBean();
        if (all_size != null) {
            List<GoodsSmallTypeBean> cz_nameBeans = new ArrayList<GoodsSmallTypeBean>();
            mapToList(all_size, cz_nameBeans, goods_attr.getCurrent_size(), 2, goods_attr);
            if (cz_nameBeans != null) {
                if (cz_nameBeans.size() > 0) {
                    czBean.setChildType(cz_nameBeans);
                    czBean.setName(context.getResources().getString(R.string.size));
                    czBean.setType(2);

                    goodsPropertyBeans.add(czBean);
                }
            }
        }

        GoodsPropertyBean ysBean = new GoodsPropertyBean();
        if (all_color != null) {
            List<GoodsSmallTypeBean> ys_nameBeans = new ArrayList<GoodsSmallTypeBean>();
            mapToList(all_color, ys_nameBeans, goods_attr.getCurrent_color(), 0, goods_attr);
            if (ys_nameBeans != null) {
                if (ys_nameBeans.size() > 0) {
                    ysBean.setChildType(ys_nameBeans);
                    ysBean.setName(context.getResources().getString(R.string.color));
                    ysBean.setType(0);

                    goodsPropertyBeans.add(ysBean);
                }
            }
        }
        attrData.setGoodsPropertyBeans(goodsPropertyBeans);

        // The returned dialog is kept so the callbacks can refresh it later; onSelectSubProperty
        // leaves the UI alone while it is null.
        bottomGoodsPropertyDialog = dialogHelper.showGoodsSelectPropertyDialog(fragmentManager, attrData, this);
    }

    /**
     * Turns one attribute map into option beans, one per entry in iteration order, which for the
     * LinkedHashMap inputs is insertion order. Each option gets its position as a string id, so
     * entries "S", "M", "L" become ids "0", "1", "2", and the group's type code as
     * parentPropertyIndex. An option starts selected only when its key equals selectType and it is
     * also marked selectable; an empty selectType selects nothing.
     */
    private void mapToList(Map<String, Object> map, List<GoodsSmallTypeBean> list, String selectType, int parentIndex, GoodsDetailResultBean.GoodsCurrentAttrBean goods_attr) {
        int i = 0;
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry == null) {
                continue;
            }
            GoodsSmallTypeBean itemBean = new GoodsSmallTypeBean();
            itemBean.setTypeName(entry.getKey());
            itemBean.setParentPropertyIndex(parentIndex);
            itemBean.setId(i + "");
            itemBean.setCanSelect(checkGoodsAttrCanSelect(itemBean.getTypeName(), parentIndex, goods_attr));
            if (!CommonUtil.isEmpty(selectType, false)) {
                if (selectType.equals(entry.getKey())) {
                    if (itemBean.isCanSelect()) {
                        itemBean.setSelected(true);
                    }
                }
            }
            list.add(itemBean);

            i++;
        }
    }

    /**
     * 当前实现总是返回 false
     */
    private boolean checkGoodsAttrCanSelect(String nameType, int parentIndex, GoodsDetailResultBean.GoodsCurrentAttrBean goods_attr) {
        if (goods_attr == null || CommonUtil.isEmpty(nameType, false)) {
            return false;
        }
        List<GoodsBean> goods = goods_attr.getGoods();
        if (goods != null) {
            if (goods.size() > 0) {
                for (int i = 0; i < goods.size(); i++) {
                    GoodsBean goodsBean = goods.get(i);
                }
            }
        }
        return false;
    }

    /**
     * Matches nameType against one field of each goods entry, chosen by parentIndex: 0 compares
     * color, 1 show name, 2 size. It returns true at the first match, so "Red" with parentIndex 0
     * is true if any entry's color is "Red"; null entries are skipped and any other parentIndex
     * gives false.
     */
    private boolean checkGoodsAttrCanSelectBak(String nameType, int parentIndex, GoodsDetailResultBean.GoodsCurrentAttrBean goods_attr) {
        if (goods_attr == null || CommonUtil.isEmpty(nameType, false)) {
            return false;
        }
        List<GoodsBean> goods = goods_attr.getGoods();
        if (goods != null) {
            if (goods.size() > 0) {
                for (int i = 0; i < goods.size(); i++) {
                    GoodsBean goodsBean = goods.get(i);
                    if (goodsBean == null) {
                        continue;
                    }
                    if (parentIndex == 0) {
                        if (nameType.equals(goodsBean.getColor())) {
                            return true;
                        }
                    }

                    if (parentIndex == 1) {
                        if (nameType.equals(goodsBean.getShow_name())) {
                            return true;
                        }
                    }

                    if (parentIndex == 2) {
                        if (nameType.equals(goodsBean.getSize())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * 选择商品属性
     */
    private List<GoodsSmallTypeBean> getSelectGoodsAttr(List<GoodsPropertyBean> goodsPropertyBeans) {
        // Collects at most one pick per group, the first child with isSelected set, in group
        // order; a group with no pick adds nothing, so the result can be shorter than the group
        // count or empty.
        List<GoodsSmallTypeBean> selectedTypes = new ArrayList<>();
        for (int i = 0; i < goodsPropertyBeans.size(); i++) {
            GoodsPropertyBean parent = goodsPropertyBeans.get(i);
            if (parent == null) {
                continue;
            }
            List<GoodsSmallTypeBean> childs = parent.getChildType();
            if (childs != null) {
                if (childs.size() > 0) {
                    for (int k = 0; k < childs.size(); k++) {
                        GoodsSmallTypeBean child = childs.get(k);
                        if (child.isSelected()) {
                            selectedTypes.add(child);
                            break;
                        }
                    }
                }
            }
        }
        return selectedTypes;
    }

    /**
     * Sets every option's canSelect from checkGoodsAttrCanSelect alone, ignoring other groups;
     * used when nothing is picked, so availability no longer depends on any selection.
     */
    private void changeAllAttrCanSelect(List<GoodsPropertyBean> goodsPropertyBeans) {
        if (goodsPropertyBeans == null) {
            return;
        }
        if (goodsPropertyBeans.size() <= 0) {
            return;
        }
        for (int i = 0; i < goodsPropertyBeans.size(); i++) {
            GoodsPropertyBean parent = goodsPropertyBeans.get(i);
            if (parent == null) {
                continue;
            }
            List<GoodsSmallTypeBean> childs = parent.getChildType();
            if (childs != null) {
                if (childs.size() > 0) {
                    for (int k = 0; k < childs.size(); k++) {
                        GoodsSmallTypeBean child = childs.get(k);
                        if (child == null) {
                            continue;
                        }
                        boolean canSelect = checkGoodsAttrCanSelect(child.getTypeName(), child.getParentPropertyIndex(), goods_attr);
                        child.setCanSelect(canSelect);
                    }
                }
            }
        }
    }

     /*
    * 根据已经选择的子属性 控制
    * 其他属性的子属性是否可以选择
    * */
    private void changeSubAttCanSelectOfElseProperty(List<GoodsSmallTypeBean> selecTypes, List<GoodsBean> goods) {
        // With no pick at all, availability falls back to the per-option check across every group.
        if (selecTypes == null || selecTypes.size() <= 0) {
            changeAllAttrCanSelect(goodsPropertyBeans);
            return;
        }
        // Maps each picked group's type code to the picked name, so groups that already hold a
        // pick can be skipped below.
        Map<Integer, String> map = new HashMap<Integer, String>();
        String[] sts = new String[selecTypes.size()];
        for (int i = 0; i < selecTypes.size(); i++) {
            GoodsSmallTypeBean st = selecTypes.get(i);
            if (st == null) {
                continue;
            }
            map.put(st.getParentPropertyIndex(), st.getTypeName());
            sts[i] = st.getTypeName();
        }

        for (int i = 0; i < goodsPropertyBeans.size(); i++) {
            GoodsPropertyBean parent = goodsPropertyBeans.get(i);
            if (parent == null) {
                continue;
            }
            // Groups with a pick keep their flags; only unpicked groups are recomputed against the
            // picks.
            if (map.containsKey(parent.getType())) {
                continue;
            }
            List<GoodsSmallTypeBean> childs = parent.getChildType();
            if (childs != null) {
                if (childs.size() > 0) {
                    for (int k = 0; k < childs.size(); k++) {
                        GoodsSmallTypeBean child = childs.get(k);
                        if (child == null) {
                            continue;
                        }
                        // An option becomes selectable when at least one goods entry agrees with
                        // every pick and also carries this option's value. With color "Red" picked
                        // and goods {Red, S} and {Blue, M}, size "S" stays selectable and size "M"
                        // does not.
                        boolean canSelect = false;
                        for (int m = 0; m < goods.size(); m++) {
                            GoodsBean good = goods.get(m);
                            if (good == null) {
                                continue;
                            }

                            // One flag per pick, starting true and cleared when the entry's
                            // matching field differs; a null pick leaves its flag true.
                            boolean[] exitSelectType = new boolean[selecTypes.size()];
                            for (int s = 0; s < exitSelectType.length; s++) {
                                exitSelectType[s] = true;
                            }
                            for (int c = 0; c < selecTypes.size(); c++) {
                                GoodsSmallTypeBean selectType = selecTypes.get(c);
                                if (selectType == null) {
                                    continue;
                                }
                                if (selectType.getParentPropertyIndex() == 0) {
                                    if (!selectType.getTypeName().equals(good.getColor())) {
                                        exitSelectType[c] = false;
                                    }
                                }
                                if (selectType.getParentPropertyIndex() == 1) {
                                    if (!selectType.getTypeName().equals(good.getShow_name())) {
                                        exitSelectType[c] = false;
                                    }
                                }
                                if (selectType.getParentPropertyIndex() == 2) {
                                    if (!selectType.getTypeName().equals(good.getSize())) {
                                        exitSelectType[c] = false;
                                    }
                                }
                            }


                            // Every flag must still be true for the entry to agree with the whole
                            // selection.
                            boolean isContain = true;
                            for (int c = 0; c < exitSelectType.length; c++) {
                                isContain = isContain && exitSelectType[c];
                            }
                            if (isContain) {
                                boolean isContainAttrGoods = isContainAttrGoods(child, good);
                                if (isContainAttrGoods) {
                                    canSelect = true;
                                    break;
                                }
                            }

                        }
                        child.setCanSelect(canSelect);
                    }
                }
            }
        }

    }


    /**
     * Checks only the field named by the option's parentPropertyIndex (0 color, 1 show name, 2
     * size); the other two flags stay true, so an index outside 0 to 2 makes the method return
     * true.
     */
    private boolean isContainAttrGoods(GoodsSmallTypeBean child, GoodsBean good) {
        boolean isColorContain = true;
        boolean isShowNameContain = true;
        boolean isSizeContain = true;
        if (child.getParentPropertyIndex() == 0) {
            if (!child.getTypeName().equals(good.getColor())) {
                isColorContain = false;
            }
        }
        if (child.getParentPropertyIndex() == 1) {
            if (!child.getTypeName().equals(good.getShow_name())) {
                isShowNameContain = false;
            }
        }
        if (child.getParentPropertyIndex() == 2) {
            if (!child.getTypeName().equals(good.getSize())) {
                isSizeContain = false;
            }
        }

        return isColorContain && isShowNameContain && isSizeContain;
    }

    /**
     * 通过商品信息的属性 选择正确属性
     */
    private GoodsBean getResultSelectGoodsInfo(List<GoodsPropertyBean> goodsPropertyBeans, List<GoodsBean> goods) {
        // Picks are read from the group list passed in, so the result follows whatever options are
        // currently marked selected.
        List<GoodsSmallTypeBean> selecTypes = getSelectGoodsAttr(goodsPropertyBeans);

        if (selecTypes == null) {
            return null;
        }
        if (selecTypes.size() <= 0) {
            return null;
        }

        // Null or empty goods yields null, the same as having no picks.
        if (goods == null) {
            return null;
        }
        if (goods.size() <= 0) {
            return null;
        }

        // Returns the first goods entry in list order whose fields agree with every pick; picks
        // cover only groups that have one, so with only color "Red" picked the first red entry is
        // returned whatever its size.
        for (int i = 0; i < goods.size(); i++) {
            GoodsBean good = goods.get(i);
            if (good == null) {
                continue;
            }
            boolean[] exitSelectType = new boolean[selecTypes.size()];
            for (int s = 0; s < exitSelectType.length; s++) {
                exitSelectType[s] = true;
            }
            for (int k = 0; k < selecTypes.size(); k++) {
                GoodsSmallTypeBean selectType = selecTypes.get(k);

                if (selectType == null) {
                    continue;
                }
                if (selectType.getParentPropertyIndex() == 0) {
                    if (!selectType.getTypeName().equals(good.getColor())) {
                        exitSelectType[k] = false;
                    }
                }
                if (selectType.getParentPropertyIndex() == 1) {
                    if (!selectType.getTypeName().equals(good.getShow_name())) {
                        exitSelectType[k] = false;
                    }
                }
                if (selectType.getParentPropertyIndex() == 2) {
                    if (!selectType.getTypeName().equals(good.getSize())) {
                        exitSelectType[k] = false;
                    }
                }
            }

            boolean isContain = true;
            for (int c = 0; c < exitSelectType.length; c++) {
                if (!exitSelectType[c]) {
                    isContain = false;
                    break;
                }
            }
            if (isContain) {
                return good;
            }
        }
        return null;
    }


    /**
     * Called after the dialog toggles an option; the parameters are not read, the new state comes
     * from the selected flags in goodsPropertyBeans. Availability is recomputed first, then the
     * matching goods entry is found, and only then are the dialog list and goods info refreshed,
     * with bean null when the picks match nothing.
     */
    @Override
    public void onSelectSubProperty(String name, int parentProperty, boolean selected) {
        if (goodsPropertyBeans == null) {
            return;
        }
        if (goods_attr == null) {
            return;
        }

        //根据已经选择的子属性 控制其他属性的子属性是否可以选择
        List<GoodsSmallTypeBean> selectProperty = getSelectGoodsAttr(goodsPropertyBeans);
        changeSubAttCanSelectOfElseProperty(selectProperty, goods_attr.getGoods());

        //通过商品信息的属性 选择正确属性

        GoodsBean bean = getResultSelectGoodsInfo(getGoodsPropertyBeans(), goods_attr.getGoods());

        if (bottomGoodsPropertyDialog != null) {
            bottomGoodsPropertyDialog.refreshList();
            bottomGoodsPropertyDialog.refreshDialogGoodsInfo(bean);
        }
    }

    /**
     * Sends the matched goods id; with no match it falls back to the last matched entry's id, or
     * an empty string if nothing was ever matched, and a new match replaces that fallback.
     */
    @Override
    public void onSelectPropertyConfirm() {
        GoodsBean goodsBean = getResultSelectGoodsInfo(goodsPropertyBeans, goods_attr.getGoods());
        if (goodsBean != null) {
            lastResultSelectGoodsInfo = goodsBean;
        }
        if (listener != null) {
            listener.getGoodsIdByGoodsAttrSelect(goodsBean == null ? (lastResultSelectGoodsInfo == null ? "" : lastResultSelectGoodsInfo.getId()) : goodsBean.getId());
        }
    }

    /**
     * Receives the chosen goods id on confirm, which may be an empty string.
     */
    public interface OnGoodsPropertySelectGoodsListener {
        void getGoodsIdByGoodsAttrSelect(String goodsId);
    }
}
