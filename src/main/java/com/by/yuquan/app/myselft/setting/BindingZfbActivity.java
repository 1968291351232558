/*
 * Checks that the trimmed Alipay account and real name are both filled in, then sends them with
 * bindAlipay. On success the answer's data replaces the stored USERINFO and the page closes; the
 * settings page re-reads that store in onResume, so its Alipay row updates. On failure the
 * server's msg is shown and the typed values stay for another try.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Binds the Alipay account and its real name that withdrawals are paid to; the stored USERINFO is
 * refreshed from the server's answer.
 */
public class BindingZfbActivity extends BaseActivity {
    private EditText account;
    private EditText name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bindingzfbactivity_layout);
        setTitleName("绑定支付宝");
        account = findViewById(R.id.zfb_account);
        name = findViewById(R.id.zfb_name);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String accountText = account.getText().toString().trim();
        String nameText = name.getText().toString().trim();
        // The account is checked first, so when both fields are empty only its prompt shows.
        if (TextUtils.isEmpty(accountText)) {
            ToastUtils.showCenter(this, "请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(nameText)) {
            ToastUtils.showCenter(this, "请输入真实姓名");
            return;
        }
        MySelfService.getInstance(this).bindAlipay(accountText, nameText, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                runOnUiThread(() -> {
                    // Replaces the whole stored user with the server's data, not only the Alipay
                    // fields.
                    SharedPreferencesUtils.put(BindingZfbActivity.this, "USERINFO", new Gson().toJson(result.get("data")));
                    ToastUtils.showCenter(BindingZfbActivity.this, "绑定成功");
                    finish();
                });
            }

            @Override
            public void fail(HashMap error) {
                runOnUiThread(() -> ToastUtils.showCenter(BindingZfbActivity.this, String.valueOf(error.get("msg"))));
            }
        }, this));
    }
}
