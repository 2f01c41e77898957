/*
 * Describes one filter group: an id, name and display name, a type classified by the three
 * constants, a child list of GoodsSmallTypeBean entries, and UI state flags for selection,
 * expansion and multi-choice. Every field is read and written through plain accessors. Nothing
 * here ties selectedNum or isSelected to the children, so whoever changes a child's selection must
 * also update these fields.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class GoodsPropertyBean {

    // 三种属性大类的标识类型
    public static final int GOODS_PROPERTY_CATEGORY = 1;//分类筛选项属性
    public static final int GOODS_PROPERTY_BRAND = 2;//品牌筛选项属性
    public static final int GOODS_PROPERTY_ATTR = 3;//属性筛选项属性

    // id
    private String id;
    // 名称
    private String name;

    // 显示名称
    private String showName;

    // 标记是否选中
    private boolean isSelected;
    // 标记是否展开
    private boolean isExpand;

    // 当前属性所包含的选中子筛选项个数
    private int selectedNum;

    // 当前属性是否支持多选
    private boolean isMulChoice;

    // 属性筛选项的子筛选项集合
    private List<GoodsSmallTypeBean> childType;

    // 属性大类类型
    private int type;

    // 是否是View上用于占位作用的数据的标志，默认值为false
    private boolean isDefaultPlaceHolderData;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing children through it
     * changes this bean. It is null until setChildType runs.
     */
    public List<GoodsSmallTypeBean> getChildType() {
        return childType;
    }

    public void setChildType(List<GoodsSmallTypeBean> childType) {
        this.childType = childType;
    }

    public int getSelectedNum() {
        return selectedNum;
    }

    /**
     * Stores the count as given. Nothing counts the selected children, so a value that drifts from
     * the list goes unnoticed.
     */
    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isMulChoice() {
        return isMulChoice;
    }

    public void setMulChoice(boolean mulChoice) {
        isMulChoice = mulChoice;
    }

    public boolean isDefaultPlaceHolderData() {
        return isDefaultPlaceHolderData;
    }

    public void setDefaultPlaceHolderData(boolean defaultPlaceHolderData) {
        isDefaultPlaceHolderData = defaultPlaceHolderData;
    }

    public int getType() {
        return type;
    }

    /**
     * Accepts any int. Only 1, 2 and 3 match the constants above, and any other value is stored
     * without complaint.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * Prints childType through List.toString, which calls each child's own toString, so the output
     * grows with the list. A null list prints as childType=null.
     */
    @Override
    public String toString() {
        return "GoodsPropertyBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", showName='" + showName + '\'' +
                ", isSelected=" + isSelected +
                ", isExpand=" + isExpand +
                ", selectedNum=" + selectedNum +
                ", isMulChoice=" + isMulChoice +
                ", childType=" + childType +
                ", type=" + type +
                ", isDefaultPlaceHolderData=" + isDefaultPlaceHolderData +
                '}';
    }
}
