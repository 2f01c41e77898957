/*
 * Builds the option groups for a goods detail's property bottom sheet and resolves the picked
 * options to one goods variant. showGoodsAttrDialog turns the detail's size, color and show-name
 * maps into groups of options, copies the detail's variant list, marks which options can still
 * combine with the picks in other groups, and opens the sheet with this helper as its listener. On
 * each option click the sheet calls onSelectSubProperty, which recomputes selectability, finds the
 * first variant matching every selected option and keeps it. onSelectPropertyConfirm then passes
 * that variant's goods id to the listener. showGoodsAttrDialog must run first, because the click
 * handler does nothing while goods_attr is still null.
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
import java.util.List;
import java.util.Map;

/**
 * 处理属性选择逻辑
 */
public class GoodsPropertyHelper implements BottomGoodsPropertyDialog.OnSelectPropertyListener {

    private Context context;
    private FragmentManager fragmentManager;
    //属性选择完成后的回调，提供选中属性对应的商品id
    private OnGoodsPropertySelectGoodsListener listener;
    /**
     * Read only when a sheet is built, so setting it later affects the next sheet, not one already
     * open.
     */
    private String goods_id;
    private DialogHelper dialogHelper;
    /**
     * Set by showGoodsAttrDialog; onSelectSubProperty returns early while it is null, and it is
     * the variant source for checkGoodsAttrCanSelect.
     */
    private GoodsDetailResultBean.GoodsCurrentAttrBean goods_attr;
    /**
     * The sheet returned by dialogHelper; onSelectSubProperty redraws its list and goods info
     * after each click.
     */
    private BottomGoodsPropertyDialog bottomGoodsPropertyDialog;
    /**
     * 当前商品详情中的属性组合的具体信息
     */
    private List<GoodsBean> goodsBeanOfAttrList = new ArrayList<>();
    /**
     * 商品属性列表
     */
    private List<GoodsPropertyBean> goodsPropertyBeans = new ArrayList<>();
    /**
     * 最近一次选中的商品信息
     */
    private GoodsBean lastResultSelectGoodsInfo;

    /**
     * Only stores collaborators; no groups or variants exist until showGoodsAttrDialog runs.
     */
    public GoodsPropertyHelper(Context context, FragmentManager fragmentManager, DialogHelper dialogHelper, String goods_id, OnGoodsPropertySelectGoodsListener listener) {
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

    /**
     * Returns the live list, which showGoodsAttrDialog clears and refills each time it runs.
     */
    public List<GoodsPropertyBean> getGoodsPropertyBeans() {
        return goodsPropertyBeans;
    }

    /**
     * 显示选择属性dialog
     */
    public void showGoodsAttrDialog(GoodsDetailResultBean.DataBean dataBean) {
        // A null detail leaves all state as it was and opens nothing.
        if (dataBean == null) {
            return;
        }
        // Each sheet starts from this goods alone: no goods or match is kept from an earlier sheet.
        goodsBeanOfAttrList.clear();
        lastResultSelectGoodsInfo = null;
        // The new groups are built into their own list before the old groups are cleared, then
        // copied into the field below.
        List<GoodsPropertyBean> propertyNames = initAttrData(dataBean);
        if (goodsPropertyBeans != null && goodsPropertyBeans.size() > 0) {
            goodsPropertyBeans.clear();
        }
        GoodsAttrDataBean goodsAttrDataBean = new GoodsAttrDataBean();
        goodsAttrDataBean.setGoodsId(goods_id);
        List<GoodsDetailBannerBean> goods_main_image = dataBean.getGoods_main_image();
        if (goods_main_image != null && goods_main_image.size() > 0) {
            GoodsDetailBannerBean bannerBean = goods_main_image.get(0);
            // A null first banner ends the call with no sheet shown, after the variant list and
            // the last match were already reset.
            if (bannerBean == null) {
                return;
            }
            goodsAttrDataBean.setImageUrl(bannerBean.getImgs_url());
        }
        GoodsInfoBean goods_info = dataBean.getGoods_info();
        if (goods_info != null) {
            goodsAttrDataBean.setPrice(goods_info.getShop_price());
            goodsAttrDataBean.setProductNumber(goods_info.getGoods_sn());
        }
        // Stored even when null, in which case later clicks are ignored.
        goods_attr = dataBean.getGoods_attr();
        if (dataBean != null && dataBean.getGoods_attr() != null && dataBean.getGoods_attr().getGoods() != null) {
            // This goods' variants are the list that all matching runs over. Every lookup returns
            // the first hit in this list's order.
            goodsBeanOfAttrList.addAll(dataBean.getGoods_attr().getGoods());
        }
        if (goodsPropertyBeans != null) {
            goodsPropertyBeans.clear();
        } else {
            goodsPropertyBeans = new ArrayList<>();
        }
        goodsPropertyBeans.addAll(propertyNames);
        // Must follow the copy of the variants above, because selectability is decided by matching
        // against goodsBeanOfAttrList.
        handleAttrDataCanSelect(goodsPropertyBeans);
        goodsAttrDataBean.setGoodsPropertyBeans(goodsPropertyBeans);
        // The sheet is kept so clicks can refresh it; this helper receives its selection
        // callbacks.
        bottomGoodsPropertyDialog = dialogHelper.showGoodsSelectPropertyDialog(fragmentManager, goodsAttrDataBean, this);
    }

    /**
     * @return GoodsPropertyBean的名称列表
     */
    private List<GoodsPropertyBean> initAttrData(GoodsDetailResultBean.DataBean dataBean) {
        // Groups come in a fixed order: size, color, then show name, each added only if its map is
        // non-null and non-empty. A missing group shifts the rest, so list index does not equal
        // type: with no size map, color sits at index 0 with type 2.
        List<GoodsPropertyBean> propertyNames = new ArrayList<>();
        Map all_size = dataBean.getAll_size();
        if (all_size != null && all_size.size() > 0) {
            GoodsPropertyBean goodsPropertyBean = new GoodsPropertyBean();
            goodsPropertyBean.setName(context.getResources().getString(R.string.size));
            goodsPropertyBean.setType(1);
            propertyNames.add(goodsPropertyBean);
        }
        Map all_color = dataBean.getAll_color();
        if (all_color != null && all_color.size() > 0) {
            GoodsPropertyBean goodsPropertyBean = new GoodsPropertyBean();
            goodsPropertyBean.setName(context.getResources().getString(R.string.color));
            goodsPropertyBean.setType(2);
            propertyNames.add(goodsPropertyBean);
        }
        Map all_show_name = dataBean.getAll_show_name();
        if (all_show_name != null && all_show_name.size() > 0) {
            GoodsPropertyBean goodsPropertyBean = new GoodsPropertyBean();
            goodsPropertyBean.setName(context.getResources().getString(R.string.texture));
            goodsPropertyBean.setType(3);
            propertyNames.add(goodsPropertyBean);
        }
        //给第一层子类添加数据
        for (int i = 0; i < propertyNames.size(); i++) {
            GoodsPropertyBean goodsPropertyBean = propertyNames.get(i);
            List<GoodsSmallTypeBean> list = new ArrayList<>();
            if (goodsPropertyBean.getType() == 1) {
                list = getChildListOfAttr(all_size, 1);
            } else if (goodsPropertyBean.getType() == 2) {
                list = getChildListOfAttr(all_color, 2);
            } else if (goodsPropertyBean.getType() == 3) {
                list = getChildListOfAttr(all_show_name, 3);
            }
            goodsPropertyBean.setChildType(list);
        }
        return propertyNames;
    }

    /**
     * 处理数据获取属性子类
     *
     * @param filterType:当前属性类型（1尺码，2颜色，3材质）
     */
    private List<GoodsSmallTypeBean> getChildListOfAttr(Map<String, Object> all_color, int filterType) {
        // Option ids are the running positions "0", "1", … in the map's iteration order. Example:
        // a map giving "S" the value "1" and "M" the value "0" yields S with id "0", selected, and
        // M with id "1", not selected.
        List<GoodsSmallTypeBean> list = new ArrayList<>();
        int s = 0;
        for (Map.Entry<String, Object> entry : all_color.entrySet()) {
            GoodsSmallTypeBean bean = new GoodsSmallTypeBean();
            bean.setTypeName(entry.getKey());
            bean.setFilterType(filterType);
            bean.setId(s++ + "");
            try {
                // A null map value becomes the text "null", so it is never taken as selected.
                bean.setValue("" + entry.getValue());
            } catch (Exception e) {

            }
            // Every option starts selectable; handleAttrDataCanSelect narrows this once the
            // variant list is loaded.
            bean.setCanSelect(true);
            // Only the exact value "1" marks an option as preselected.
            bean.setSelected(bean.getValue() != null && "1".equals(bean.getValue()));
            list.add(bean);
        }
        return list;
    }

    /**
     * 在输入第一遍属性之后，再次对可选择项刷新
     */
    private void handleAttrDataCanSelect(List<GoodsPropertyBean> inputPropertyBeans) {
        // Sets canSelect on every option of every group; options are never deselected here.
        if (inputPropertyBeans == null || inputPropertyBeans.size() == 0) {
            return;
        }
        for (int i = 0; i < inputPropertyBeans.size(); i++) {
            GoodsPropertyBean propertyBean = inputPropertyBeans.get(i);
            // Groups with no options have nothing to mark.
            if (propertyBean == null || propertyBean.getChildType() == null || propertyBean.getChildType().size() == 0) {
                continue;
            }
            List<GoodsSmallTypeBean> childType = propertyBean.getChildType();
            for (int j = 0; j < childType.size(); j++) {
                GoodsSmallTypeBean propertyChildTypeBean = childType.get(j);
                if (propertyChildTypeBean == null) {
                    continue;
                }
                // Built fresh for each option, since the option is appended to it. Picks from the
                // option's own group are left out, so an option is judged as if it replaced its
                // group's current pick. Example: size S selected, variants {S, Red} and {M, Blue};
                // for Blue the test list is [S, Blue], no variant has both, so Blue is marked not
                // selectable.
                List<GoodsSmallTypeBean> selectAttrInElseGroup = getSelectedAttrInElseAttrGroup(inputPropertyBeans, i);
                if (selectAttrInElseGroup == null) {
                    selectAttrInElseGroup = new ArrayList<>();
                }
                // 其他属性组中的选中项和遍历中的展示的单个信息结合到一起
                selectAttrInElseGroup.add(propertyChildTypeBean);
                //在当前的所有已选择项中，获取对应商品，如果存在匹配的goodsBean，则说明该选项可选
                GoodsBean matchGoodsInfo = getGoodsBeanBySelectedAttr(selectAttrInElseGroup);
                // With no picks in other groups, the list holds just this option, so it is
                // selectable if any variant carries it.
                boolean canSelect = matchGoodsInfo != null;
                propertyChildTypeBean.setCanSelect(canSelect);
            }
        }
    }

    /**
     * propertyBeans中除去索引为index的属性组外，其余属性组的所有选中项
     */
    private List<GoodsSmallTypeBean> getSelectedAttrInElseAttrGroup(List<GoodsPropertyBean> propertyBeans, int index) {
        // Always returns a new list, never null, so the caller can append to it.
        List<GoodsSmallTypeBean> res = new ArrayList<>();
        if (propertyBeans == null || propertyBeans.size() == 0) {
            return res;
        }
        for (int i = 0; i < propertyBeans.size(); i++) {
            if (i != index) {
                GoodsPropertyBean propertyBean = propertyBeans.get(i);
                if (propertyBean == null || propertyBean.getChildType() == null || propertyBean.getChildType().isEmpty()) {
                    continue;
                }
                List<GoodsSmallTypeBean> childType = propertyBean.getChildType();
                for (int j = 0; j < childType.size(); j++) {
                    GoodsSmallTypeBean goodsSmallTypeBean = childType.get(j);
                    if (goodsSmallTypeBean == null) {
                        continue;
                    }
                    if (goodsSmallTypeBean.isSelected()) {
                        res.add(goodsSmallTypeBean);
                    }
                }
            }
        }
        return res;
    }

    /**
     * 根据已选属性，获取对应的商品详情
     */
    private GoodsBean getGoodsBeanBySelectedAttr(List<GoodsSmallTypeBean> inputList) {
        // An empty list matches nothing here, unlike getMatchGoodsInfo, which then returns the
        // first variant.
        if (inputList == null || inputList.size() == 0) {
            return null;
        }
        // Variants are tried in list order and the first one that every option hits wins.
        for (int i = 0; i < goodsBeanOfAttrList.size(); i++) {
            GoodsBean goodsBean = goodsBeanOfAttrList.get(i);
            if (goodsBean == null) {
                continue;
            }
            // 命中数目. 当命中数目和选中属性数目相等时,这个商品就是我们所选中的商品
            int hitCount = 0;
            for (int j = 0; j < inputList.size(); j++) {
                GoodsSmallTypeBean sub = inputList.get(j);
                if (sub == null) {
                    continue;
                }
                // filterType selects which variant field must equal the option name: 1 size, 2
                // color, 3 show name. Two options from the same group can both hit only if they
                // share a name, so such a list matches no variant.
                if (sub.getFilterType() == 1 && sub.getTypeName().equals(goodsBean.getSize())
                        || sub.getFilterType() == 2 && sub.getTypeName().equals(goodsBean.getColor())
                        || sub.getFilterType() == 3 && sub.getTypeName().equals(goodsBean.getShow_name())
                ) {
                    hitCount++;
                }
            }
            // Equal counts mean every listed option hit this variant.
            if (hitCount == inputList.size()) {
                return goodsBean;
            }
        }
        return null;
    }

    /**
     * 根据当前所有选中的属性，获取匹配的商品
     */
    public GoodsBean getMatchGoodsInfo() {
        // Gathers every selected option in every group, not just the first per group.
        List<GoodsSmallTypeBean> selectedAttrList = new ArrayList<>();
        for (int i = 0; i < goodsPropertyBeans.size(); i++) {
            GoodsPropertyBean propertyBean = goodsPropertyBeans.get(i);
            if (propertyBean == null) continue;
            List<GoodsSmallTypeBean> childType = propertyBean.getChildType();
            if (childType == null || childType.size() == 0) continue;
            for (int j = 0; j < childType.size(); j++) {
                GoodsSmallTypeBean goodsSmallTypeBean = childType.get(j);
                if (goodsSmallTypeBean == null) continue;
                if (goodsSmallTypeBean.isSelected()) {
                    selectedAttrList.add(goodsSmallTypeBean);
                }
            }
        }
        // With nothing selected, hitCount 0 equals size 0, so the first non-null variant is
        // returned; an empty variant list gives null.
        for (int goodsIndex = 0; goodsIndex < goodsBeanOfAttrList.size(); goodsIndex++) {
            GoodsBean goodsBean = goodsBeanOfAttrList.get(goodsIndex);
            if (goodsBean == null) continue;
            int hitCount = 0;
            for (int selectedIndex = 0; selectedIndex < selectedAttrList.size(); selectedIndex++) {
                GoodsSmallTypeBean selectedGoodsType = selectedAttrList.get(selectedIndex);
                if (selectedGoodsType == null) continue;
                if (selectedGoodsType.getFilterType() == 1 && selectedGoodsType.getTypeName().equals(goodsBean.getSize())
                        || selectedGoodsType.getFilterType() == 2 && selectedGoodsType.getTypeName().equals(goodsBean.getColor())
                        || selectedGoodsType.getFilterType() == 3 && selectedGoodsType.getTypeName().equals(goodsBean.getShow_name())
                ) {
                    hitCount++;
                }
            }
            if (hitCount == selectedAttrList.size()) {
                return goodsBean;
            }
        }
        return null;
    }

    /**
     * 将属性map转换为子属性列表，并按selectType设置默认选中项
     */
    private void mapToList(Map<String, Object> hasHandleList, List<GoodsSmallTypeBean> goodsPropertyStringList, String selectType, int parentPropertyIndex, GoodsDetailResultBean.GoodsCurrentAttrBean goods_attr) {
        // Numbers options like getChildListOfAttr but records parentPropertyIndex instead of
        // filterType, and appends into the caller's list rather than returning one.
        int s = 0;
        for (Map.Entry<String, Object> entry : hasHandleList.entrySet()) {
            if (entry == null) continue;
            GoodsSmallTypeBean bean = new GoodsSmallTypeBean();
            bean.setTypeName(entry.getKey());
            bean.setParentPropertyIndex(parentPropertyIndex);
            bean.setId(s++ + "");
            // checkGoodsAttrCanSelect returns false on every path, so the selectType test below
            // never marks an option here.
            bean.setCanSelect(checkGoodsAttrCanSelect(bean.getTypeName(), parentPropertyIndex, goods_attr));
            // An option is preselected only when its name equals selectType and it is selectable.
            if (!CommonUtil.isEmpty(selectType, false) && selectType.equals(entry.getKey()) && bean.isCanSelect()) {
                bean.setSelected(true);
            }
            goodsPropertyStringList.add(bean);
        }
    }

    /**
     * 检查属性值是否可选（目前始终返回false）
     */
    private boolean checkGoodsAttrCanSelect(String goods_typeName, int filterType, GoodsDetailResultBean.GoodsCurrentAttrBean goods_attr) {
        if (goods_attr != null && !CommonUtil.isEmpty(goods_typeName, false)) {
            List<GoodsBean> goodsBeanOfAttrList = goods_attr.getGoods();
            if (goodsBeanOfAttrList != null && goodsBeanOfAttrList.size() > 0) {
                for (int goodsIndex = 0; goodsIndex < goodsBeanOfAttrList.size(); goodsIndex++) {
                    GoodsBean goodsBean = goodsBeanOfAttrList.get(goodsIndex);
                    if (goodsBean == null) continue;
                }
            }
        }
        return false;
    }

    /**
     * filterType here follows the parentPropertyIndex numbering: 0 color, 1 show name, 2 size.
     * Returns true at the first variant whose field equals the name. Example: name "Red" with 0 is
     * true if any variant's color is "Red"; any other number gives false.
     */
    private boolean checkGoodsAttrCanSelectBak(String goods_typeName, int filterType, GoodsDetailResultBean.GoodsCurrentAttrBean goods_attr) {
        if (goods_attr != null && !CommonUtil.isEmpty(goods_typeName, false)) {
            List<GoodsBean> goodsBeanOfAttrList = goods_attr.getGoods();
            if (goodsBeanOfAttrList != null && goodsBeanOfAttrList.size() > 0) {
                for (int goodsIndex = 0; goodsIndex < goodsBeanOfAttrList.size(); goodsIndex++) {
                    GoodsBean goodsBean = goodsBeanOfAttrList.get(goodsIndex);
                    if (goodsBean == null) continue;
                    if (filterType == 0) {
                        if (goods_typeName.equals(goodsBean.getColor())) {
                            return true;
                        }
                    }
                    if (filterType == 1) {
                        if (goods_typeName.equals(goodsBean.getShow_name())) {
                            return true;
                        }
                    }
                    if (filterType == 2) {
                        if (goods_typeName.equals(goodsBean.getSize())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取每个属性组中第一个选中的属性
     */
    private List<GoodsSmallTypeBean> getSelectGoodsAttr(List<GoodsPropertyBean> goodsPropertyBeans) {
        // Takes at most one option per group, the first selected one, and skips groups with no
        // pick.
        List<GoodsSmallTypeBean> selectGoodsAttr = new ArrayList<>();
        for (int i = 0; i < goodsPropertyBeans.size(); i++) {
            GoodsPropertyBean goodsPropertyBean = goodsPropertyBeans.get(i);
            if (goodsPropertyBean == null) continue;
            List<GoodsSmallTypeBean> childType = goodsPropertyBean.getChildType();
            if (childType == null || childType.size() <= 0) continue;
            for (int j = 0; j < childType.size(); j++) {
                GoodsSmallTypeBean goodsSmallTypeBean = childType.get(j);
                if (goodsSmallTypeBean.isSelected()) {
                    selectGoodsAttr.add(goodsSmallTypeBean);
                    break;
                }
            }
        }
        return selectGoodsAttr;
    }

    /**
     * 重新计算所有属性值的可选状态
     */
    private void changeAllAttrCanSelect(List<GoodsPropertyBean> goodsPropertyBeans) {
        // Judges each option by its parentPropertyIndex against goods_attr's variants via
        // checkGoodsAttrCanSelect.
        if (goodsPropertyBeans == null || goodsPropertyBeans.size() <= 0) {
            return;
        }
        for (int i = 0; i < goodsPropertyBeans.size(); i++) {
            GoodsPropertyBean goodsPropertyBean = goodsPropertyBeans.get(i);
            if (goodsPropertyBean == null) continue;
            List<GoodsSmallTypeBean> childType = goodsPropertyBean.getChildType();
            if (childType == null || childType.size() <= 0) continue;
            for (int j = 0; j < childType.size(); j++) {
                GoodsSmallTypeBean goodsSmallTypeBean = childType.get(j);
                if (goodsSmallTypeBean == null) continue;
                goodsSmallTypeBean.setCanSelect(checkGoodsAttrCanSelect(goodsSmallTypeBean.getTypeName(), goodsSmallTypeBean.getParentPropertyIndex(), goods_attr));
            }
        }
    }

    /**
     * 将除去当前选择属性外的其他属性的可选状态进行刷新
     */
    private void changeSubAttCanSelectOfElseProperty(List<GoodsSmallTypeBean> selectPropertyList, List<GoodsBean> selectGoodsData) {
        // No picks means no constraint, so every option is rechecked on its own.
        if (selectPropertyList == null || selectPropertyList.size() <= 0) {
            changeAllAttrCanSelect(goodsPropertyBeans);
            return;
        }
        // Maps each pick's parentPropertyIndex to its name; groups whose key is present are
        // skipped below, leaving their options as they are.
        Map<Integer, Object> propertyMap = new HashMap<>();
        // One slot per pick, in the same order as selectPropertyList.
        String[] property = new String[selectPropertyList.size()];
        for (int i = 0; i < selectPropertyList.size(); i++) {
            GoodsSmallTypeBean bean = selectPropertyList.get(i);
            if (bean == null) continue;
            propertyMap.put(bean.getParentPropertyIndex(), bean.getTypeName());
            property[i] = bean.getTypeName();
        }
        for (int i = 0; i < goodsPropertyBeans.size(); i++) {
            GoodsPropertyBean goodsPropertyBean = goodsPropertyBeans.get(i);
            if (goodsPropertyBean == null || propertyMap.containsKey(goodsPropertyBean.getType())) continue;
            List<GoodsSmallTypeBean> childType = goodsPropertyBean.getChildType();
            if (childType == null || childType.size() <= 0) continue;
            for (int j = 0; j < childType.size(); j++) {
                GoodsSmallTypeBean goodsSmallTypeBean = childType.get(j);
                if (goodsSmallTypeBean == null) continue;
                // An option stays unselectable unless some variant passes the pick check and also
                // carries this option.
                boolean canSelect = false;
                for (int goodsIndex = 0; goodsIndex < selectGoodsData.size(); goodsIndex++) {
                    GoodsBean goodsBean = selectGoodsData.get(goodsIndex);
                    if (goodsBean == null) continue;
                    boolean canSelectGoods = true;
                    // One flag per pick for this variant, cleared when the variant's field for
                    // that pick's parentPropertyIndex differs from the pick's name.
                    boolean canSelectItem[] = new boolean[property.length];
                    for (int s = 0; s < canSelectItem.length; s++) {
                        canSelectItem[s] = true;
                    }
                    for (int s = 0; s < selectPropertyList.size(); s++) {
                        GoodsSmallTypeBean selectItem = selectPropertyList.get(s);
                        if (selectItem == null) continue;
                        if (selectItem.getParentPropertyIndex() == 0 && !selectItem.getTypeName().equals(goodsBean.getColor())) {
                            canSelectItem[s] = false;
                        }
                        if (selectItem.getParentPropertyIndex() == 1 && !selectItem.getTypeName().equals(goodsBean.getShow_name())) {
                            canSelectItem[s] = false;
                        }
                        if (selectItem.getParentPropertyIndex() == 2 && !selectItem.getTypeName().equals(goodsBean.getSize())) {
                            canSelectItem[s] = false;
                        }
                    }
                    for (int s = 0; s < canSelectItem.length; s++) {
                        canSelectGoods = canSelectItem[s];
                    }
                    if (canSelectGoods) {
                        if (isContainAttrGoods(goodsSmallTypeBean, goodsBean)) {
                            canSelect = true;
                            break;
                        }
                    }
                }
                goodsSmallTypeBean.setCanSelect(canSelect);
            }
        }

    }

    /**
     * 判断商品是否包含该属性值
     */
    private boolean isContainAttrGoods(GoodsSmallTypeBean subAtt, GoodsBean goodsBean) {
        // Checks only the field chosen by parentPropertyIndex: 0 color, 1 show name, 2 size. Any
        // other index returns true. Example: option "L" with index 2 is contained in a variant of
        // size "L" and not in one of size "M".
        boolean contains = true;
        if (subAtt.getParentPropertyIndex() == 0 && !subAtt.getTypeName().equals(goodsBean.getColor())) {
            contains = false;
        }
        if (subAtt.getParentPropertyIndex() == 1 && !subAtt.getTypeName().equals(goodsBean.getShow_name())) {
            contains = false;
        }
        if (subAtt.getParentPropertyIndex() == 2 && !subAtt.getTypeName().equals(goodsBean.getSize())) {
            contains = false;
        }

        return contains;
    }


    /**
     * 在商品列表中查找与所有选中属性都匹配的商品
     */
    private GoodsBean getResultSelectGoodsInfo(List<GoodsPropertyBean> list, List<GoodsBean> goodsBeanOfAttrList) {
        // Uses only the first pick per group. An empty pick list or variant list gives null.
        List<GoodsSmallTypeBean> selectProperty = getSelectGoodsAttr(list);
        if (selectProperty == null || selectProperty.size() <= 0 || goodsBeanOfAttrList == null || goodsBeanOfAttrList.size() <= 0) {
            return null;
        }
        for (int i = 0; i < goodsBeanOfAttrList.size(); i++) {
            GoodsBean goodsBean = goodsBeanOfAttrList.get(i);
            if (goodsBean == null) continue;
            boolean canSelect = true;
            // One flag per pick; a flag is cleared when this variant's field for that pick's
            // parentPropertyIndex differs from the pick's name.
            boolean canSelectList[] = new boolean[selectProperty.size()];
            for (int j = 0; j < canSelectList.length; j++) {
                canSelectList[j] = true;
            }

            for (int j = 0; j < selectProperty.size(); j++) {
                GoodsSmallTypeBean sub = selectProperty.get(j);
                if (sub == null) {
                    continue;
                }
                if (sub.getParentPropertyIndex() == 0 && !sub.getTypeName().equals(goodsBean.getColor())) {
                    canSelectList[j] = false;
                }
                if (sub.getParentPropertyIndex() == 1 && !sub.getTypeName().equals(goodsBean.getShow_name())) {
                    canSelectList[j] = false;
                }
                if (sub.getParentPropertyIndex() == 2 && !sub.getTypeName().equals(goodsBean.getSize())) {
                    canSelectList[j] = false;
                }
            }
            // Any cleared flag rules the variant out; the first variant with all flags set is
            // returned.
            for (int j = 0; j < canSelectList.length; j++) {
                if (!canSelectList[j]) {
                    canSelect = false;
                    break;
                }
            }
            if (canSelect && canSelect) {
                return goodsBean;
            }
        }
        return null;
    }

    @Override
    public void onSelectSubProperty(String subTypeName, int filterType, boolean canSelected) {
        // Nothing is built yet, so the click is ignored.
        if (goodsPropertyBeans == null || goods_attr == null) {
            return;
        }
        //选择属性过程中,刷新各个属性列表是否可以点击的状态
        handleAttrDataCanSelect(goodsPropertyBeans);
        // Cleared before matching, so a click that finds no variant leaves nothing for confirm to
        // send.
        lastResultSelectGoodsInfo = null;
        GoodsBean goodsBean = null;
        if (canSelected) {
            // canSelected为true,说明已选择好属性值.如果此时查询不到对应的商品,则直接返回
            goodsBean = getMatchGoodsInfo();
            // Returning here also skips the sheet's list refresh below.
            if (goodsBean == null) {
                return;
            }
            // A variant with an empty goods id gets its numeric id as text, so confirm always has
            // an id to pass.
            if (CommonUtil.isEmpty(goodsBean.getGoods_id(), true)) {
                goodsBean.setGoods_id(goodsBean.getId() + "");
            }
        }
        // Without a sheet, no match is remembered even when one was found.
        if (bottomGoodsPropertyDialog != null) {
            bottomGoodsPropertyDialog.refreshList();
            //属性已选好且匹配到商品时，刷新弹窗中的商品信息
            if (canSelected && goodsBean != null) {
                // Remembered only when a dialog exists and a goods matched. A later click with no
                // match clears it.
                lastResultSelectGoodsInfo = goodsBean;
                bottomGoodsPropertyDialog.refreshDialogGoodsInfo(goodsBean);
            }
        }
    }

    @Override
    public void onSelectPropertyConfirm() {
        //得到选择好的属性的商品id
        String goods_id = "";
        // Sends the goods id of the goods matching the current selection, or "" if none matches.
        goods_id = lastResultSelectGoodsInfo == null ? "" : lastResultSelectGoodsInfo.getGoods_id();
        if (listener != null) {
            listener.getGoodsIdByGoodsAttrSelect(goods_id);
        }
    }

    /**
     * 属性选择确认后，回调选中商品的id
     */
    public interface OnGoodsPropertySelectGoodsListener {
        /**
         * Receives the matched variant's goods id, or "" when the last click matched none.
         */
        void getGoodsIdByGoodsAttrSelect(String goods_id);
    }
}
