/*
 * Types a BaseBean result whose payload is a list of PrivBean groups.
 */
package com.mimefen.wmj.bean.tm.priv;

import com.mimefen.wmj.bean.BaseBean;

import java.util.List;

public class PrivListResultBean extends BaseBean<List<PrivBean>> {
}
