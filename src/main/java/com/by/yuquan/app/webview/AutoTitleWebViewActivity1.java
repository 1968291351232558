package com.by.yuquan.app.webview;

/**
 * The web view page of AutoWebViewActivity1 under the name the shop block opens.
 */
public class AutoTitleWebViewActivity1 extends AutoWebViewActivity1 {
}
