/*
 * Web page screen. initView injects the routed extras, picks the title and address from pageType,
 * configures the WebView and loads the page. Every load goes through bridgeFor, both the first one
 * and each link followed. bridgeFor adds or removes the "android" JavaScript object depending on
 * the page's host.
 */
package com.mimefen.wmj.ui.activity.common;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.utils.AndroidInterface;
import com.mimefen.wmj.utils.HtmlUrlUtils;

/**
 * 网页界面
 */
@Route(path = "/app/all_web_view_activity")
public class AllWebViewActivity extends BaseMvpMultipleActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Autowired(name = "pageType")//1:服务协议,3:隐私政策,5:打开webUrl
    int pageType;

    @Autowired(name = "webUrl")
    String webUrl;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_all_web_view_layout);
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        String title = "";
        // Types 1 and 3 replace any passed webUrl with the fixed agreement addresses; any other
        // type keeps the passed webUrl and shows an empty title.
        if (pageType == 1) {
            title = getResources().getString(R.string.service_agreement_text);
            webUrl = HtmlUrlUtils.getServiceClauseUrl();
        } else if (pageType == 3) {
            title = getResources().getString(R.string.private_agreement);
            webUrl = HtmlUrlUtils.getPrivateAgrementUrl();
        }
        mCustomToolbar.setToolbarDefault(title);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The host check runs again for each navigation; returning false lets the WebView
                // load the url itself.
                bridgeFor(url);
                return false;
            }
        });
        // Runs before loadUrl, because an added interface only becomes visible to scripts in pages
        // loaded after the call.
        bridgeFor(webUrl);
        webView.loadUrl(CommonUtil.isEmpty(webUrl, false) ? "" : webUrl);
    }

    /**
     * Only pages of the agreement site or of the app's server get the JavaScript bridge; the page
     * at any other address, opened or navigated to, loads without it.
     */
    private void bridgeFor(String url) {
        // A null or empty url gives a null host, which leads to the removal branch.
        String host = Uri.parse(CommonUtil.isEmpty(url, false) ? "" : url).getHost();
        // Only exact host equality counts; a subdomain of either host does not match.
        if (host != null && (host.equals(Uri.parse(HtmlUrlUtils.getServiceClauseUrl()).getHost())
                || host.equals(Uri.parse(HttpConstants.BASE_HOST).getHost()))) {
            webView.addJavascriptInterface(new AndroidInterface(null, this), "android");
        } else {
            webView.removeJavascriptInterface("android");
        }
    }

    @Override
    public void initData() {

    }
}
