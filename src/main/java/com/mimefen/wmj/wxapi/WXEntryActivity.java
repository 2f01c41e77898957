/*
 * WeChat callback entry activity whose behavior comes from the Umeng WXCallbackActivity base.
 */
package com.mimefen.wmj.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
