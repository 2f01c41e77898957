// Stand-in for UMeng share's UMWeb (not rebuilt): a web page to share; nothing is sent, so nothing is kept.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
