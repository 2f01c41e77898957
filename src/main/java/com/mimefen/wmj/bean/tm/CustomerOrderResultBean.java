/*
 * Nests order-list data under BaseBean: DataBean is the type argument, and it carries a count, a
 * list of OrderBean and a CloudAccount that groups two separate lists of UserInfoBean. Instances
 * start empty and are filled only through setters, so any field may still be null when it is read.
 */
package com.mimefen.wmj.bean.tm;

import com.mimefen.common.bean.UserInfoBean;

import java.util.List;

public class CustomerOrderResultBean extends BaseBean<CustomerOrderResultBean.DataBean> {

    public static class DataBean{

        /**
         * The count is kept as a String here, while FeedbackListResultBean keeps its all_num as an
         * int, so convert it before doing any arithmetic.
         */
        private String all_num;

        private CloudAccount cloud_account;
        private List<OrderBean> list;

        public String getAll_num() {
            return all_num;
        }

        public CloudAccount getCloud_account() {
            return cloud_account;
        }

        public List<OrderBean> getList() {
            return list;
        }

        public void setAll_num(String all_num) {
            this.all_num = all_num;
        }

        public void setCloud_account(CloudAccount cloud_account) {
            this.cloud_account = cloud_account;
        }

        public void setList(List<OrderBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            // CloudAccount does not override toString, so this prints it as a class name and hash
            // code rather than its two lists.
            return "DataBean{" +
                    "all_num='" + all_num + '\'' +
                    ", cloud_account=" + cloud_account +
                    ", list=" + list +
                    '}';
        }
    }

    public static class CloudAccount{
        private List<UserInfoBean> account_list;

        private List<UserInfoBean> cloud_list;

        public List<UserInfoBean> getAccount_list() {
            return account_list;
        }

        public void setAccount_list(List<UserInfoBean> account_list) {
            this.account_list = account_list;
        }

        public List<UserInfoBean> getCloud_list() {
            return cloud_list;
        }

        public void setCloud_list(List<UserInfoBean> cloud_list) {
            this.cloud_list = cloud_list;
        }
    }
}
