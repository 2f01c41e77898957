package com.mimefen.common.bean;

/**
 * 手机通讯录联系人
 */
public class MobileContactBean {

    public static class DataBean {

        private String name;
        private String phoneNum;
        private String sortLetters;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }
}
