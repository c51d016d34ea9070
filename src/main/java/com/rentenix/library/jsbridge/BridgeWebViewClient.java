package com.rentenix.library.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of a BridgeWebView. URLs with the bridge scheme (yy://) are messages from the
 * page's JavaScript, not pages: they are consumed here instead of being loaded. Every other URL
 * loads in the same WebView.
 */
public class BridgeWebViewClient extends WebViewClient {

    /** Scheme of the messages the page's bridge script sends. */
    public static final String YY_OVERRIDE_SCHEMA = "yy://";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(YY_OVERRIDE_SCHEMA)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
