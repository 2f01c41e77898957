/*
 * Wraps a single show_remind flag in a DataBean that serves as BaseBean's type argument; the flag
 * reads false until it is set.
 */
package com.mimefen.wmj.bean.tm;

public class FeedbackRedPointResultBean extends BaseBean<FeedbackRedPointResultBean.DataBean> {
    public static class DataBean{
        private boolean show_remind;

        public boolean isShow_remind() {
            return show_remind;
        }

        public void setShow_remind(boolean show_remind) {
            this.show_remind = show_remind;
        }
    }
}
