/*
 * Web page screen. It takes the page address and title from Intent extras, writes the title over
 * BaseActivity's label, and loads the page in the WebView.
 */
package com.raltevo.app.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raltevo.app.R;
import com.raltevo.app.base.BaseActivity;

import butterknife.BindView;

/**
 * Loads "url" in a WebView under the title "weburl_title".
 */
public class MyWebviewDetailsActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText(getIntent().getStringExtra("weburl_title"));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
