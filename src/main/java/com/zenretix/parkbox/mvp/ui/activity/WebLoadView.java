/*
 * Shows one web page in a WebView under the app's own title bar. onCreate reads the address and
 * title from the launching intent and enables JavaScript, DOM storage and wide-viewport scaling.
 * It installs a client that keeps http and https links in this view and a chrome client that
 * drives the progress bar. It then loads the page, or closes if no address was given. onDestroy
 * stops and destroys the WebView before the activity finishes tearing down.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rentenix.library.base.RxAppCompatActivityV2;
import com.rentenix.library.utils.ToastUtil;
import com.zenretix.parkbox.R;

import java.util.ArrayList;

/**
 * 应用内网页: extra "parameters" (字符串列表) 第 0 项是地址, 第 1 项是标题.
 * 返回键先在网页内后退, 退到头再关闭.
 */
public class WebLoadView extends RxAppCompatActivityV2 {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_load);
        webView = (WebView) findViewById(R.id.webview_load);
        progressBar = (ProgressBar) findViewById(R.id.pb_web_load);
        TextView title = (TextView) findViewById(R.id.tool_title);
        // The toolbar back view closes the screen outright, unlike the system back key, which
        // first steps back through page history.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ArrayList<String> parameters = getIntent().getStringArrayListExtra("parameters");
        // A missing list, or one with fewer entries, yields null instead of throwing. For example,
        // a one-item list gives a url and an empty title.
        String url = parameters != null && parameters.size() > 0 ? parameters.get(0) : null;
        String name = parameters != null && parameters.size() > 1 ? parameters.get(1) : null;
        title.setText(name == null ? "" : name);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String u) {
                // Returning true after loadUrl keeps web links inside this view. Any other scheme
                // returns false and is left to the WebView to handle.
                if (u.startsWith("http://") || u.startsWith("https://")) {
                    view.loadUrl(u);
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again when a later navigation reports a lower
                // value, such as 30.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });

        // Checked only after the views are configured. TextUtils.isEmpty treats null and empty
        // alike, so a missing extra shows a toast and finishes without loading.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showAnimToast(this, "页面地址为空");
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading is stopped before destroy, and both run before super.onDestroy.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
