/*
 * Loads each link inside the same WebView and returns true, so the system does not hand it
 * elsewhere; the manager argument is not kept.
 */
package com.renvelix.sdk;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 自有插屏页面内的链接仍在该WebView中打开
 */
final class SelfAdWebViewClient extends WebViewClient {

    SelfAdWebViewClient(ADManager manager) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
