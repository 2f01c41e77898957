// Stand-in for UMeng share's WXCallbackActivity (not rebuilt): the activity WeChat opens by name; with no WeChat sign-in or share in flight it just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
