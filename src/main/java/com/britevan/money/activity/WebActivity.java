/*
 * Loads the URL from the "weburl" extra in a WebView with JavaScript enabled. Links open inside
 * the view through a plain WebViewClient. The screen title is set from the title of each page.
 */
package com.britevan.money.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.money.R;

/**
 * 网页: shows the page at the "weburl" extra, following its links in place, under its title.
 */
@Route(path = "/KlcMoney/WebActivity")
public class WebActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With no WebViewClient set, a WebView hands links to another app; setting the default
        // client keeps them loading in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called for each page that loads, so the screen title follows navigation.
                setTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("weburl"));
    }
}
