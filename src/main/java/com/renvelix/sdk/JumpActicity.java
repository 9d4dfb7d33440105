/*
 * Fills the screen with a WebView that has JavaScript on and loads the url extra, or the image
 * extra when no url is given.
 */
package com.renvelix.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 打开广告落地页（url）或图片（image）
 */
public class JumpActicity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url != null ? url : getIntent().getStringExtra("image"));
    }
}
