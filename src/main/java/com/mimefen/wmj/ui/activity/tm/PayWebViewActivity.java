/*
 * Shows a payment page on top of the shared web-view activity and retitles its toolbar. It listens
 * on the default event bus from initView until onDestroy and closes itself when a BaseEvent with
 * code 30 arrives on the main thread.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.ui.activity.common.AllWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 易宝快捷支付界面: 打开收银台传入的 webUrl, 支付完成后收银台通知关闭
 */
@Route(path = "/app/pay_web_activity")
public class PayWebViewActivity extends AllWebViewActivity {

    @Override
    public void initView() {
        // Registered before super.initView runs, so events posted while the parent sets up the
        // page are already delivered.
        EventBus.getDefault().register(this);
        super.initView();
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.yibao_easy_pay_fast));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent event) {
        // Null events and any other code are ignored, so only code 30 ends the page.
        if (event != null && event.getCode() == 30) {//关闭易宝快捷支付界面
            finish();
        }
    }
}
