package com.by.yuquan.app;

import android.content.Context;
import android.content.Intent;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

import java.util.Map;

/**
 * Opens the page an item describes: its "url" in the web view, relative to the H5 address when it
 * has no scheme, titled with its "label".
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void startActivity(Context context, Map item) {
        String url = String.valueOf(item.get("url"));
        if (!url.contains("://")) {
            url = Url.getInstance().BASE_HTML_URL + url;
        }
        Intent intent = new Intent(context, AutoWebViewActivity1.class);
        intent.putExtra("url", url);
        if (item.get("label") != null) {
            intent.putExtra("title", String.valueOf(item.get("label")));
        }
        context.startActivity(intent);
    }
}
