/*
 * Reads the stored user once to decide whether WeChat is bound, labels the page and its one button
 * to match, and on a tap asks the server to do the opposite. On success the answer's data replaces
 * USERINFO and the page closes with RESULT_OK. On failure the server's msg is shown and the page
 * stays open.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
 * Binds WeChat to the account, or unbinds it when it is bound, through the server; the stored
 * USERINFO is refreshed and the page returns RESULT_OK.
 */
public class BindUnbindWxActivity extends BaseActivity {
    private boolean bound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bindunbindwxactivity_layout);
        setTitleName("微信绑定");
        HashMap user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")), HashMap.class);
        String openid = user == null ? "" : String.valueOf(user.get("wechat_openid"));
        // String.valueOf turns a missing openid into the text "null", so that text counts as not
        // bound, as an empty value does.
        bound = !TextUtils.isEmpty(openid) && !"null".equals(openid);
        ((TextView) findViewById(R.id.wx_status)).setText(bound ? "已绑定微信" : "未绑定微信");
        TextView submit = findViewById(R.id.submit);
        submit.setText(bound ? "解除绑定" : "绑定微信");
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // !bound asks to bind when unbound and to unbind when bound. bound is not changed here, so
        // the toast below still tells which of the two happened.
        MySelfService.getInstance(this).bindWechat(!bound, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                runOnUiThread(() -> {
                    SharedPreferencesUtils.put(BindUnbindWxActivity.this, "USERINFO", new Gson().toJson(result.get("data")));
                    ToastUtils.showCenter(BindUnbindWxActivity.this, bound ? "解绑成功" : "绑定成功");
                    setResult(RESULT_OK);
                    finish();
                });
            }

            @Override
            public void fail(HashMap error) {
                runOnUiThread(() -> ToastUtils.showCenter(BindUnbindWxActivity.this, String.valueOf(error.get("msg"))));
            }
        }, this));
    }
}
