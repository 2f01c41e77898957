/*
 * Holds one feedback entry with its rating, text, reply and an attached V2ImageBean list;
 * FeedbackListResultBean collects these in its DataBean list. There is no toString override, so
 * printing an instance shows only its class name and hash code.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class FeedBackRecordBean {

    /**
     * evaluate and reply_status are ints that read 0 until set, so an unset value cannot be told
     * apart from a 0 that was set.
     */
    private int evaluate;
    private String content;
    private String reply_content;
    private int reply_status;
    private boolean show_remind;
    private List<V2ImageBean> img_list;
    /**
     * time is kept as the String it was given; no parsing or time zone handling happens here.
     */
    private String time;

    public int getEvaluate() {
        return evaluate;
    }
    public String getContent() {
        return content;
    }

    public String getReply_content() {
        return reply_content;
    }

    public int getReply_status() {
        return reply_status;
    }

    public boolean isShow_remind() {
        return show_remind;
    }

    public List<V2ImageBean> getImg_list() {
        return img_list;
    }

    public String getTime() {
        return time;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setReply_status(int reply_status) {
        this.reply_status = reply_status;
    }

    public void setShow_remind(boolean show_remind) {
        this.show_remind = show_remind;
    }

    public void setImg_list(List<V2ImageBean> img_list) {
        this.img_list = img_list;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
