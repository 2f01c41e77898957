/*
 * Groups a goods id, image URL, price and product number with a list of GoodsPropertyBean, using
 * camelCase field names unlike the snake_case beans beside it. GoodsBean holds the same
 * List<GoodsPropertyBean> type in its goodsPropertyBeans field.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class GoodsAttrDataBean {

    private String goodsId;
    private String imageUrl;
    /**
     * price and productNumber are Strings, and nothing here parses or checks them, so convert them
     * before any arithmetic.
     */
    private String price;
    private String productNumber;
    /**
     * The getter and setter pass this list reference through without copying it, so a change made
     * on either side shows up on the other.
     */
    private List<GoodsPropertyBean> goodsPropertyBeans;

    public String getGoodsId() {
        return goodsId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public List<GoodsPropertyBean> getGoodsPropertyBeans() {
        return goodsPropertyBeans;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setGoodsPropertyBeans(List<GoodsPropertyBean> goodsPropertyBeans) {
        this.goodsPropertyBeans = goodsPropertyBeans;
    }

    @Override
    public String toString() {
        return "GoodsAttrDataBean{" +
                "goodsId='" + goodsId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", price='" + price + '\'' +
                ", productNumber='" + productNumber + '\'' +
                ", goodsPropertyBeans=" + goodsPropertyBeans +
                '}';
    }
}
