package com.by.yuquan.app.myselft.invitation;

import android.os.Bundle;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

/**
 * The invite-friends H5 page.
 */
public class InvitationActivity extends AutoWebViewActivity1 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", Url.getInstance().BASE_HTML_URL + "/invitation");
        getIntent().putExtra("title", "邀请好友");
        super.onCreate(savedInstanceState);
    }
}
