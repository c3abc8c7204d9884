/*
 * Stand-in for JsBridge's BridgeWebViewClient (com.github.lzyzsd.jsbridge, lzyzsd), which no registry
 * serves: a WebViewClient that installs the page-side bridge (window.WebViewJavascriptBridge) when a
 * page finishes loading. Subclasses must call super.onPageFinished.
 */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onPageLoaded();
    }
}
