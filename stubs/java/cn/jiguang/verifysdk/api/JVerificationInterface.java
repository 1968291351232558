package cn.jiguang.verifysdk.api;

import android.content.Context;

/**
 * Stand-in for the carrier one-tap verification SDK (not served by any registry). There is no
 * carrier network here, so verification is never available.
 */
public class JVerificationInterface {

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }
}
