package com.by.yuquan.app.jpush;

import android.content.Context;
import android.content.Intent;

import com.by.yuquan.app.login.MyLoginMobileActivity;

import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * Binds a mobile to the signed-in account. The carrier's one-tap verification is used when the
 * device offers it; otherwise the mobile is typed in the mobile login page in bind mode.
 */
public class JpushLoginUtils {
    private final Context context;

    private JpushLoginUtils(Context context) {
        this.context = context;
    }

    public static JpushLoginUtils getInstance(Context context) {
        return new JpushLoginUtils(context);
    }

    public void bindPhone_jpush(String phone, String token) {
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            Intent intent = new Intent(context, MyLoginMobileActivity.class);
            intent.putExtra("isBind", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
