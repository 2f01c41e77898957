package com.mimefen.common.bean;

/**
 * 联系人列表
 */
public class ContactListBean {

    public static class DataBean {

        private String beName;
        private String sortLetters;

        public String getBeName() {
            return beName;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }
}
