/*
 * Opens the rebate H5 page at BASE_HTML_URL plus "/fanyong", under the title "运营商返佣".
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

/**
 * The operators' rebate ("运营商返佣") H5 page.
 */
public class FanyongActivity extends AutoWebViewActivity1 {

    @Override
    protected String url() {
        return Url.getInstance().BASE_HTML_URL + "/fanyong";
    }

    @Override
    protected String title() {
        return "运营商返佣";
    }
}
