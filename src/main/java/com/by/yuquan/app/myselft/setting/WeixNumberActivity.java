/*
 * Edits the user's wx_number. It shows the value from the cached "USERINFO" JSON, sends the edited
 * text to MySelfService on submit and, on success, writes it back to the cache and closes. The
 * service callback posts to a Handler built in onCreate, whose callback updates USERINFO, saves
 * it, records backWeiXinNumber and calls finish. finish always returns result code 2 with a
 * "wx_number" extra, which stays empty unless a save succeeded.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {

    @BindView(R.id.weixNumber)
    public EditText weixNumber;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    private JsonObject USERINFO;
    private Handler handler;
    private String  backWeiXinNumber = "";
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
        // The Handler is bound to the creating thread's looper, so the save and finish run on the
        // UI thread; any message triggers them.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
                USERINFO.remove("wx_number");
                // The stored number is trimmed, unlike the one sent to the service.
                USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                // Set before finish so the result extra carries the new number.
                backWeiXinNumber = weixNumber.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    private void initView() {
        String userInfoStr = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            // Gson may throw on malformed text; the exception is ignored and the null check below
            // recovers.
            USERINFO = new Gson().fromJson(userInfoStr, JsonObject.class);
        } catch (Exception e) {
        }
        // A missing or malformed record starts an empty one.
        if (USERINFO == null) {
            USERINFO = new JsonObject();
        }

        setTitleName("微信号");
        // get returns null for a missing key, and String.valueOf turns that into "null", which is
        // skipped. A JSON string prints with quotes, so {"wx_number":"abc123"} gives "\"abc123\""
        // and then abc123.
        String weixin_number = String.valueOf(USERINFO.get("wx_number")).replace("\"", "");
        if (!"null".equals(weixin_number)) {
            weixNumber.setText(weixin_number);
        }    
        // Added after setText, so a restored number does not run this watcher, and the clear
        // button keeps its layout visibility until the text changes.
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        weixNumber.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Input of only spaces counts as empty. The value sent is the untrimmed text.
        String weixNum = weixNumber.getText().toString();
        if (TextUtils.isEmpty(weixNum.trim())) {
            Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }


        // On failure nothing is shown and the screen stays open.
        MySelfService.getInstance(this).changeUserInfo("", "","","", "", weixNum,
                new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap result) {
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void fail(HashMap result) {

                    }
                }, this));


    }

    @Override
    public void finish() {
        // Back navigation also ends here, returning code 2 with an empty number.
        Intent intent=new Intent();
        intent.putExtra("wx_number",backWeiXinNumber);
        setResult(2, intent);
        super.finish();
    }
}
