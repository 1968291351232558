/*
 * Reports this app's installed version name and code from the package manager, and the fixed
 * server-interface version "v1".
 */
package com.by.yuquan.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    /** The version of the server interface this app speaks. */
    private static final String APP_VERSION = "v1";

    /**
     * Looks up this app's own package with flags 0; a NameNotFoundException yields an empty
     * string.
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Same lookup as getVerName, but returns the integer version code, or 0 if the lookup fails.
     */
    public static int getVerCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getAppVersion() {
        return APP_VERSION;
    }
}
