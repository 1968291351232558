/*
 * Takes a trade password from two fields. It checks that the first is exactly six digits and that
 * the confirmation matches, then posts it with MySelfService.setPayPassword. On success it stores
 * PAY_PASSWORD as "1" in shared preferences, shows a toast and closes the screen. On failure it
 * shows the msg from the server's reply.
 */
package com.by.yuquan.app.myselft.transactionpassword;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Sets the six-digit trade password on the server; PAY_PASSWORD "1" then marks it as set.
 */
public class MySmsTransactionPasswordActivity extends BaseActivity {
    private EditText password;
    private EditText confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactionpassword_layout);
        setTitleName("交易密码");
        password = findViewById(R.id.pwd_edit);
        confirm = findViewById(R.id.pwd_confirm);
        // This activity is the submit button's click listener, so every tap lands in onClick
        // below.
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String text = password.getText().toString();
        // matches() needs the whole string to fit the pattern, so "12345", "1234567" and "12a456"
        // all stop here and nothing is sent.
        if (!text.matches("\\d{6}")) {
            ToastUtils.showCenter(this, "请输入6位数字密码");
            return;
        }
        // Runs only after the format check, so a match also means the confirmation is six digits.
        if (!text.equals(confirm.getText().toString())) {
            ToastUtils.showCenter(this, "两次输入的密码不一致");
            return;
        }
        MySelfService.getInstance(this).setPayPassword(text, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // BaseService calls its listener from a worker thread, so the preference write,
                // toast and finish() are moved to the UI thread.
                runOnUiThread(() -> {
                    SharedPreferencesUtils.put(MySmsTransactionPasswordActivity.this, "PAY_PASSWORD", "1");
                    ToastUtils.showCenter(MySmsTransactionPasswordActivity.this, "交易密码设置成功");
                    finish();
                });
            }

            @Override
            public void fail(HashMap error) {
                // For network or parse failures, msg is BaseService's own "网络异常" text rather than
                // a server message.
                runOnUiThread(() -> ToastUtils.showCenter(MySmsTransactionPasswordActivity.this, String.valueOf(error.get("msg"))));
            }
        }, this));
    }
}
