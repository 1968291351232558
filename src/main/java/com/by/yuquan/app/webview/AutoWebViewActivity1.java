package com.by.yuquan.app.webview;

import android.os.Bundle;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * A page with a web view that loads the "url" extra with its scripts, titled with the "title"
 * extra, or without one with the page's own title.
 */
public class AutoWebViewActivity1 extends BaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        String title = title();
        if (title != null) {
            setTitleName(title);
        } else {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    setTitleName(pageTitle);
                }
            });
        }
        webView.loadUrl(url());
    }

    /** The address to load: the "url" extra, or a page's own. */
    protected String url() {
        return getIntent().getStringExtra("url");
    }

    protected String title() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public void onClick(View v) {
    }
}
