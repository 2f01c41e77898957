/*
 * Holds one selectable entry within a filter group: its id, label and value, a final and a
 * temporary selection flag, availability, single- or multi-choice mode, and extra fields for an
 * image, pinyin, a min/max pair and its position in the parent group. All state lives in plain
 * fields behind getters and setters with no checks. Keeping isSelected, isTempSelected and
 * isCanSelect consistent is therefore left to callers.
 */
package com.mimefen.wmj.bean.tm;

public class GoodsSmallTypeBean {

    // id
    private String id;
    // 名称
    private String typeName;

    // 标记是否选中
    private boolean isSelected;

    // 标记是否为临时选中项
    private boolean isTempSelected;

    // 品牌筛选项子筛选项的图片url
    private String imageUrl;

    // true为可用状态，false为禁用
    private boolean isCanSelect;

    // true为多选，false为单选
    private boolean isMulChoice;

    /**
     * value is declared just below its accessors rather than with id and typeName, and toString
     * leaves it out.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private String value;

    public int getFilterType() {
        return filterType;
    }

    /**
     * filterType is a plain int that is 0 until set; this class defines no constants for it.
     */
    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    // 此处用来做筛选类型的区分作用
    private int filterType;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isCanSelect() {
        return isCanSelect;
    }

    public void setCanSelect(boolean canSelect) {
        isCanSelect = canSelect;
    }

    public boolean isMulChoice() {
        return isMulChoice;
    }

    public void setMulChoice(boolean mulChoice) {
        isMulChoice = mulChoice;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    // 附加数据
    private String extraData;

    // 标记当前属性值（值集合中）所在的属性序号(该子筛选项归属于筛选项中的位置)
    private int parentPropertyIndex;

    // 用于确定品牌拼音信息
    private String pinyin;

    // 最大值和最小值
    private String max;
    private String min;

    public boolean isTempSelected() {
        return isTempSelected;
    }

    public void setTempSelected(boolean tempSelected) {
        isTempSelected = tempSelected;
    }

    public int getParentPropertyIndex() {
        return parentPropertyIndex;
    }

    /**
     * The default is 0, which cannot be told apart from a real first position. Any int, even a
     * negative one, is stored.
     */
    public void setParentPropertyIndex(int parentPropertyIndex) {
        this.parentPropertyIndex = parentPropertyIndex;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    /**
     * max and min are Strings, and nothing checks that min is below max. Comparing them
     * numerically needs parsing first.
     */
    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Prints id, typeName, imageUrl, the three flags isMulChoice, isSelected and isCanSelect,
     * extraData and parentPropertyIndex. isTempSelected, value, filterType, pinyin, max and min
     * stay out of the text.
     */
    @Override
    public String toString() {
        return "GoodsSmallTypeBean{" +
                "id='" + id + '\'' +
                ", typeName='" + typeName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", isMulChoice=" + isMulChoice +
                ", isSelected=" + isSelected +
                ", isCanSelect=" + isCanSelect +
                ", extraData='" + extraData + '\'' +
                ", parentPropertyIndex=" + parentPropertyIndex +
                '}';
    }
}
