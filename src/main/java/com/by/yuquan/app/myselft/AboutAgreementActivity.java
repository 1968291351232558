package com.by.yuquan.app.myselft;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

/**
 * The agreement H5 page chosen by the "type" extra: "3" trade agreement, "2" user agreement,
 * "1" privacy policy.
 */
public class AboutAgreementActivity extends AutoWebViewActivity1 {

    @Override
    protected String url() {
        return Url.getInstance().BASE_HTML_URL + "/agreement?type=" + getIntent().getStringExtra("type");
    }
}
