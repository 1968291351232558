/*
 * Opens the integral records H5 page under BASE_HTML_URL, with "积分记录" as the page title.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

/**
 * The integral records H5 page.
 */
public class MyIntegralRecordActivity extends AutoWebViewActivity1 {

    @Override
    protected String url() {
        return Url.getInstance().BASE_HTML_URL + "/integralRecord";
    }

    @Override
    protected String title() {
        return "积分记录";
    }
}
