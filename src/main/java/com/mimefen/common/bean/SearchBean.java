/*
 * Carries a keyword and a category_pin string exactly as the caller set them; both start as null
 * and are stored without trimming or checks.
 */
package com.mimefen.common.bean;

public class SearchBean {
    private String category_pin;

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public String getCategory_pin() {
        return category_pin;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCategory_pin(String category_pin) {
        this.category_pin = category_pin;
    }
}
