package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

/**
 * The operators' rebate ("运营商返佣") H5 page.
 */
public class FanyongActivity extends AutoWebViewActivity1 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", Url.getInstance().BASE_HTML_URL + "/fanyong");
        getIntent().putExtra("title", "运营商返佣");
        super.onCreate(savedInstanceState);
    }
}
