/*
 * Envelope for profile edits whose data carries the updated alias and avatar. DataBean is a static
 * nested class, so it can be created without an outer instance.
 */
package com.mimefen.wmj.bean.tm;

/**
 * 修改昵称/头像返回。
 */
public class EditUserInfoResultBean extends BaseBean<EditUserInfoResultBean.DataBean> {

    public static class DataBean {
        private String alias;
        private String avatar;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
