/*
 * Pairs a show-or-not flag with a version string. A new instance has isShowDialog false and
 * versionCode null until the setters run.
 */
package com.mimefen.wmj.bean.tm;

public class VersionDialogHintBean {

    /**
     * isShowDialog：是否弹出
     * versionCode：版本号
     */

    private boolean isShowDialog;
    private String versionCode;

    public String getVersionCode() {
        return versionCode;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
