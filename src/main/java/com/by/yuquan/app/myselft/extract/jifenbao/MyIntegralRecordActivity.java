package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Bundle;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

/**
 * The integral records H5 page.
 */
public class MyIntegralRecordActivity extends AutoWebViewActivity1 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", Url.getInstance().BASE_HTML_URL + "/integralRecord");
        getIntent().putExtra("title", "积分记录");
        super.onCreate(savedInstanceState);
    }
}
