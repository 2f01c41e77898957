/*
 * Update-check response. The error code and msg sit at the top level, and the update details are
 * reached through getData().getAndroid(), where either step returns null if that level was never
 * set. Only DataBean is Serializable, so the details can be stored in a Bundle or Intent on their
 * own, while the wrapper classes cannot. Besides the version fields, DataBean carries a boolean
 * flag about the current version's update dialog, with its own accessor pair.
 */
package com.mimefen.wmj.bean;

import java.io.Serializable;

public class VersionBean {

    /**
     * Defaults to 0 when never set.
     */
    private int error;
    private AndroidBean data;
    private String msg;

    public int getError() {
        return error;
    }

    public AndroidBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setData(AndroidBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Holds a single entry, stored under the android field.
     */
    public static class AndroidBean {

        private DataBean android;

        public DataBean getAndroid() {
            return android;
        }

        public void setAndroid(DataBean android) {
            this.android = android;
        }

    }

    /**
     * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
     * shape, and it changes whenever the fields change.
     */
    public static class DataBean implements Serializable {
        private boolean force_update;
        private String content;
        private int version_id;
        private String version;
        private String background_img;
        private String button_img;
        private String download_url;
        private String title;
        /**
         * Not transient, so the flag is kept when the object is serialized, although toString
         * leaves it out.
         */
        private boolean isShowedCurrenVersionDialog;//是否显示当前版本更新弹框


        /**
         * Uses the get prefix rather than is for this boolean.
         */
        public boolean getForce_update() {
            return force_update;
        }

        public String getContent() {
            return content;
        }

        public int getVersion_id() {
            return version_id;
        }

        public String getVersion() {
            return version;
        }

        public String getBackground_img() {
            return background_img;
        }

        public String getButton_img() {
            return button_img;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getTitle() {
            return title;
        }

        public void setForce_update(boolean force_update) {
            this.force_update = force_update;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setVersion_id(int version_id) {
            this.version_id = version_id;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setBackground_img(String background_img) {
            this.background_img = background_img;
        }

        public void setButton_img(String button_img) {
            this.button_img = button_img;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isShowedCurrenVersionDialog() {
            return isShowedCurrenVersionDialog;
        }

        /**
         * The setter name drops the is prefix that the field name carries.
         */
        public void setShowedCurrenVersionDialog(boolean showedCurrenVersionDialog) {
            isShowedCurrenVersionDialog = showedCurrenVersionDialog;
        }

        @Override
        public String toString() {
            // Lists every field except isShowedCurrenVersionDialog.
            return "DataBean{" +
                    "force_update=" + force_update +
                    ", content='" + content + '\'' +
                    ", version_id=" + version_id +
                    ", version='" + version + '\'' +
                    ", background_img='" + background_img + '\'' +
                    ", button_img='" + button_img + '\'' +
                    ", download_url='" + download_url + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
