/*
 * Plugs a DataBean holding a total count and a FeedBackRecordBean list into BaseBean as its type
 * argument.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class FeedbackListResultBean extends BaseBean<FeedbackListResultBean.DataBean> {

    public static class DataBean{
        /**
         * Held separately from list, so it need not equal list.size(); it defaults to 0.
         */
        private int all_num;

        private List<FeedBackRecordBean> list;

        public int getAll_num() {
            return all_num;
        }

        public List<FeedBackRecordBean> getList() {
            return list;
        }

        public void setAll_num(int all_num) {
            this.all_num = all_num;
        }

        public void setList(List<FeedBackRecordBean> list) {
            this.list = list;
        }
    }
}
