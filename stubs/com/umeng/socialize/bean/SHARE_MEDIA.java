// Stand-in for UMeng share's SHARE_MEDIA: the share / sign-in platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, QZONE, SINA;

    public String getName() {
        return name().toLowerCase();
    }
}
