/*
 * Shows a single fixed web page in a QMUIWebView after turning on JavaScript, DOM storage and zoom
 * support.
 */
package com.mimefen.wmj.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.mimefen.wmj.R;

public class TestSixActivity extends AppCompatActivity {
    private QMUIWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_six_layout);
        webView = findViewById(R.id.webView);
        // The settings are applied before loadUrl so the first page load already uses them.
        initSuitRoamWebView();
        webView.loadUrl("https://renaultespace.littleworkshop.fr/");
    }

    private void initSuitRoamWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
    }
}
