/*
 * Describes one page of review results: CommentResultBean passes its inner DataBean to BaseBean as
 * the type argument, and DataBean holds paging values, rating summaries, summary totals and the
 * CommentBean rows of that page. All summary values are Strings and none is computed here. The
 * counts and the size of data can therefore disagree unless whoever fills the bean keeps them in
 * step.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class CommentResultBean extends BaseBean<CommentResultBean.DataBean> {
    /**
     * Declared without static, so each DataBean is tied to an enclosing CommentResultBean
     * instance, and code that builds one with new must write outer.new DataBean().
     */
    public class DataBean {
        /**
         * total_count and cur_page are text, so parse them before doing paging arithmetic and
         * expect null when they are unset.
         */
        private String total_count;
        private String cur_page;
        private String feedback_rate;//点评好评度
        private String quality_star_grade;
        private String size_star_grade;
        private String deliver_star_grade;
        private String all_total;
        private String praise;
        private String yiban;
        private String not_praise;
        private String real_reviews_img_total;
        /**
         * getData returns this list itself and setData keeps the caller's list, so edits on either
         * side show in both.
         */
        private List<CommentBean> data;

        public String getTotal_count() {
            return total_count;
        }

        public String getCur_page() {
            return cur_page;
        }

        public String getFeedback_rate() {
            return feedback_rate;
        }

        public String getQuality_star_grade() {
            return quality_star_grade;
        }

        public String getSize_star_grade() {
            return size_star_grade;
        }

        public String getDeliver_star_grade() {
            return deliver_star_grade;
        }

        public String getAll_total() {
            return all_total;
        }

        public String getPraise() {
            return praise;
        }

        public String getYiban() {
            return yiban;
        }

        public String getNot_praise() {
            return not_praise;
        }

        public String getReal_reviews_img_total() {
            return real_reviews_img_total;
        }

        public List<CommentBean> getData() {
            return data;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public void setCur_page(String cur_page) {
            this.cur_page = cur_page;
        }

        public void setFeedback_rate(String feedback_rate) {
            this.feedback_rate = feedback_rate;
        }

        public void setQuality_star_grade(String quality_star_grade) {
            this.quality_star_grade = quality_star_grade;
        }

        public void setSize_star_grade(String size_star_grade) {
            this.size_star_grade = size_star_grade;
        }

        public void setDeliver_star_grade(String deliver_star_grade) {
            this.deliver_star_grade = deliver_star_grade;
        }

        public void setAll_total(String all_total) {
            this.all_total = all_total;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public void setYiban(String yiban) {
            this.yiban = yiban;
        }

        public void setNot_praise(String not_praise) {
            this.not_praise = not_praise;
        }

        public void setReal_reviews_img_total(String real_reviews_img_total) {
            this.real_reviews_img_total = real_reviews_img_total;
        }

        public void setData(List<CommentBean> data) {
            this.data = data;
        }
    }
}
