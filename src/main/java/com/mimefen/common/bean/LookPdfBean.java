/*
 * Stores a location string and an int page; neither setter checks its input, so a negative page or
 * a null location is kept as given.
 */
package com.mimefen.common.bean;

/**
 * pdf浏览器历史记录bean类
 */
public class LookPdfBean {
    private String pdfUrl;
    private int lookingPage;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public int getLookingPage() {
        return lookingPage;
    }

    public void setLookingPage(int lookingPage) {
        this.lookingPage = lookingPage;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    /**
     * Returns Object's default class-name-and-hash text, so neither field appears when an instance
     * is logged.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
