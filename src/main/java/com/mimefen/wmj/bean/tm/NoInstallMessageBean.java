/*
 * Holds two text messages, one per goods and one for the total, with plain getters and setters.
 * OrderDetailResultBean.DataBean carries an instance of it in no_install_msg.
 */
package com.mimefen.wmj.bean.tm;

//未安装产品暂时不能下单弹框信息bean
public class NoInstallMessageBean {
    private String goods_msg;
    private String total_msg;

    public String getGoods_msg() {
        return goods_msg;
    }

    public String getTotal_msg() {
        return total_msg;
    }

    public void setGoods_msg(String goods_msg) {
        this.goods_msg = goods_msg;
    }

    public void setTotal_msg(String total_msg) {
        this.total_msg = total_msg;
    }
}
