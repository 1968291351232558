/*
 * Supplies the shared web view screen with the invite page's address, built on the H5 base URL,
 * and its title.
 */
package com.by.yuquan.app.myselft.invitation;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

/**
 * The invite-friends H5 page.
 */
public class InvitationActivity extends AutoWebViewActivity1 {

    @Override
    protected String url() {
        return Url.getInstance().BASE_HTML_URL + "/invitation";
    }

    @Override
    protected String title() {
        return "邀请好友";
    }
}
