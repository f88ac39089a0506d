/*
 * WebViewClient used by WebActivity. It cancels a load on any SSL error. Below API 26 it loads
 * each clicked URL into the same view itself, and from 26 on it returns false so the WebView
 * handles the navigation.
 */
package com.belbera.scbz.activity;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // 证书无效时不继续加载
        sslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (Build.VERSION.SDK_INT < 26) {
            view.loadUrl(url);
            // Returning true tells the WebView this URL has been handled here.
            return true;
        }
        return false;
    }
}
