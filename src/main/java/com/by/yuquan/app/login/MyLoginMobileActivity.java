/*
 * Reads a mobile and a password, checks that both are non-empty after trimming, and sends them to
 * LoginService as a login or, with the isBind extra, as a bind. The answer's data map goes to
 * saved. saved stores the user and, for a login, the token and user id, then closes the page with
 * RESULT_OK so the page that started it can react.
 */
package com.by.yuquan.app.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Mobile and password sign-in: stores USERINFO (JSON), TOKEN and USERID. With the "isBind" extra
 * it binds the mobile to the signed-in account instead.
 */
public class MyLoginMobileActivity extends BaseActivity {
    private EditText mobile;
    private EditText password;
    private boolean isBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_mobile_layout);
        // An absent extra means login mode.
        isBind = getIntent().getBooleanExtra("isBind", false);
        setTitleName(isBind ? "绑定手机号" : "手机号登录");
        mobile = findViewById(R.id.mobile);
        password = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String mobileText = mobile.getText().toString().trim();
        String passwordText = password.getText().toString().trim();
        if (TextUtils.isEmpty(mobileText)) {
            ToastUtils.showCenter(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(passwordText)) {
            ToastUtils.showCenter(this, "请输入密码");
            return;
        }
        // OnLoadLifefulListener wraps the callbacks together with this activity. Both callbacks
        // switch to the UI thread before they touch views or toasts.
        OnLoadListener<HashMap> listener = new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                runOnUiThread(() -> saved((HashMap) result.get("data")));
            }

            @Override
            public void fail(HashMap error) {
                runOnUiThread(() -> ToastUtils.showCenter(MyLoginMobileActivity.this, String.valueOf(error.get("msg"))));
            }
        }, this);
        if (isBind) {
            LoginService.getInstance(this).bindMobile(mobileText, passwordText, listener);
        } else {
            LoginService.getInstance(this).mobileLogin(mobileText, passwordText, listener);
        }
    }

    /**
     * Expects data to hold a userinfo map, and for a login also a token. A bind only replaces
     * USERINFO and leaves the stored TOKEN and USERID as they were.
     */
    private void saved(HashMap data) {
        HashMap user = (HashMap) data.get("userinfo");
        SharedPreferencesUtils.put(this, "USERINFO", new Gson().toJson(user));
        if (!isBind) {
            SharedPreferencesUtils.put(this, "TOKEN", String.valueOf(data.get("token")));
            SharedPreferencesUtils.put(this, "USERID", String.valueOf(user.get("id")));
        }
        ToastUtils.showCenter(this, isBind ? "绑定成功" : "登录成功");
        // MyLoginSelectActivity waits for RESULT_OK before it closes as well.
        setResult(RESULT_OK);
        finish();
    }
}
