/*
 * Checks through the package manager whether the WeChat app is installed. Each getInstance call
 * returns a new helper bound to the given context.
 */
package com.by.yuquan.app.base.share.sharewx;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * WeChat sharing helpers.
 */
public class ShareUtils {
    public static final String WEIXIN_PACKAGE = "com.tencent.mm";

    private final Context context;

    private ShareUtils(Context context) {
        this.context = context;
    }

    public static ShareUtils getInstance(Context context) {
        return new ShareUtils(context);
    }

    /**
     * @return true when the WeChat app is installed
     */
    public boolean isWeiXinAppInstall() {
        try {
            // The lookup throws NameNotFoundException when the package is absent, and that becomes
            // false.
            context.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
