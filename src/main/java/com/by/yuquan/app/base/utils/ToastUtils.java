package com.by.yuquan.app.base.utils;

import android.content.Context;

/**
 * The same toasts as com.by.yuquan.base.ToastUtils, under the app's package.
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        com.by.yuquan.base.ToastUtils.show(context, text);
    }

    public static void showCenter(Context context, String text) {
        com.by.yuquan.base.ToastUtils.showCenter(context, text);
    }
}
