/*
 * Holds app-wide state in one lazily created instance: a login flag and a list of QMUI loading
 * dialogs. Dialogs are registered with addQMUITipDialogList so they can later be dismissed one at
 * a time or all together.
 */
package com.mimefen.wmj.utils;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.umeng.socialize.view.BaseDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ControlManager {

    private static volatile ControlManager mControlManager;
    private boolean isLogin = false;
    //退出登录，所有的加载对话框消息
    private List<QMUITipDialog> qmuiTipDialogs = new ArrayList<>();

    private List<BaseDialog> mDialogList = new ArrayList<>();

    private ControlManager() {

    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ControlManager getInstance() {
        if (mControlManager == null) {
            mControlManager = new ControlManager();
        }
        return mControlManager;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    //添加加载对话框
    public void addQMUITipDialogList(QMUITipDialog qmuiTipDialog) {
        qmuiTipDialogs.add(qmuiTipDialog);
    }

    public void removeAllQMUITipDialog() {
        if (qmuiTipDialogs.size() == 0) {
            return;
        }
        // Removes through the iterator, because calling List.remove inside this loop would throw
        // ConcurrentModificationException. Dialogs that are not showing are dropped from the list
        // without a dismiss call.
        Iterator<QMUITipDialog> iterator = qmuiTipDialogs.iterator();
        while (iterator.hasNext()) {
            QMUITipDialog dialog = iterator.next();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            iterator.remove();
        }
    }

    public void removeQMUITipDialog(QMUITipDialog qmuiTipDialog) {
        if (qmuiTipDialogs.size() == 0) {
            return;
        }
        Iterator<QMUITipDialog> iterator = qmuiTipDialogs.iterator();
        while (iterator.hasNext()) {
            QMUITipDialog dialog = iterator.next();
            // Matches by reference, and the loop keeps going after a hit, so a dialog added twice
            // has every entry removed.
            if (dialog == qmuiTipDialog) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                iterator.remove();
            }
        }
    }
}
