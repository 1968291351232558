package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoWebViewActivity1;

/**
 * The web view page of AutoWebViewActivity1 under the name the comment block opens.
 */
public class AutoTitleWebViewActiuvity extends AutoWebViewActivity1 {
}
