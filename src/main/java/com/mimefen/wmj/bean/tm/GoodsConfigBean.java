/*
 * Adds no fields or methods, so all of its state comes from CommonBean.
 */
package com.mimefen.wmj.bean.tm;

public class GoodsConfigBean extends CommonBean {
}
