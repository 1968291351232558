/*
 * Shows the signed-in user from the USERINFO JSON in shared preferences and sends each row to its
 * own screen, web page, dialog or action. The view is rebuilt from that store on every onResume,
 * so pages that update USERINFO and then close show their change on return. Nickname and real name
 * are edited in place with a dialog that calls changeUserInfo and writes the new value back to the
 * store. Logging out removes the stored session keys and closes the page.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.myselft.transactionpassword.MySmsTransactionPasswordActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Settings: the signed-in user's id, nickname, WeChat number, avatar, bindings, real name, the
 * version and the image cache, each row doing its one thing.
 */
public class SettingMainActivity extends BaseActivity {
    /**
     * Request code for the WeChat number page; its answer is accepted only with result code 2 and
     * a non-empty wx_number extra.
     */
    private static final int REQUEST_WX_NUMBER = 2;

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.userid)
    public TextView userid;
    @BindView(R.id.nicheng_text)
    public TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    public TextView wxNumber_text;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.totalcachesize)
    public TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    public TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    public RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    public TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    public TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    public TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    public TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.taobao_shouquan)
    public TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    public TextView realname_label;
    @BindView(R.id.realname_text)
    public TextView realname_text;
    @BindView(R.id.changeRealname)
    public TextView changeRealname;
    @BindView(R.id.setting_ip)
    public RelativeLayout setting_ip;

    /**
     * The stored user as a map, re-read in each initView. changeField and onActivityResult write
     * into it.
     */
    private HashMap userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        right_text.setText("编辑");
        realname_label.setText("真实姓名");
        // The version is set once here because it cannot change while the page lives; everything
        // else is redrawn in onResume.
        versionName.setText(AppUtils.getVerName(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    private void initView() {
        // When parsing gives null, the check below puts an empty map in its place, so text never
        // reads from null and every row shows its fallback.
        userInfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")), HashMap.class);
        if (userInfo == null) {
            userInfo = new HashMap();
        }
        userid.setText("ID:" + text("id", ""));
        nicheng_text.setText(text("nickname", "暂无昵称"));
        wxNumber_text.setText(text("wx_number", ""));
        // The hint shows only while no WeChat number is stored; once a number exists, the number
        // itself fills the row.
        weixin_right_txt.setText(TextUtils.isEmpty(text("wx_number", "")) ? "未设置" : "");
        bingding_mobile_txt.setText(text("mobile", "未绑定"));
        zfbNumber_text.setText(text("withdraw_to", ""));
        // Both the account text and the bound label of the Alipay row come from withdraw_to.
        bingding_zfb_txt.setText(TextUtils.isEmpty(text("withdraw_to", "")) ? "未绑定" : "已绑定");
        // The bound state depends only on whether wechat_openid is present and non-empty.
        weixin_binding_right_txt.setText(TextUtils.isEmpty(text("wechat_openid", "")) ? "未绑定" : "已绑定");
        realname_text.setText(text("real_name", "未填写"));
        taobao_shouquan.setText("去授权");
        String avatar = text("avatar", "");
        if (TextUtils.isEmpty(avatar)) {
            user_logo.setImageResource(R.mipmap.userlogo);
        } else {
            Glide.with(this).load(avatar).into(user_logo);
        }
        // Measured on each resume, so a cleared or grown cache shows on return.
        totalcachesize.setText(cacheSize());
    }

    /** The user's value for the key, or the fallback when it is missing or empty. */
    private String text(String key, String fallback) {
        Object value = userInfo.get(key);
        // A key that maps to null, or to a value that prints as empty, gets the fallback; any
        // other value is shown as its String.valueOf text.
        return value == null || TextUtils.isEmpty(String.valueOf(value)) ? fallback : String.valueOf(value);
    }

    private String cacheSize() {
        // Sums the bytes under Glide's disk cache folder and shows megabytes to two decimals, so
        // 3,145,728 bytes shows as "3.00M".
        return String.format("%.2fM", size(new File(getCacheDir(), "image_manager_disk_cache")) / 1024f / 1024f);
    }

    /**
     * Walks the tree depth first. listFiles gives null for a plain file and for a missing or
     * unreadable path, which counts as the file's length or as 0.
     */
    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    /**
     * Opens the shared web view on a page under the H5 base URL, passing it as the url and title
     * extras.
     */
    private void openH5(String path, String title) {
        Intent intent = new Intent(this, AutoWebViewActivity1.class);
        intent.putExtra("url", Url.getInstance().BASE_HTML_URL + path);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /** Asks for a new value, sends it with changeUserInfo and shows and stores it. */
    private void changeField(String title, String key) {
        // Prefilled with the current value; empty when none is stored.
        EditText input = new EditText(this);
        input.setText(text(key, ""));
        new AlertDialog.Builder(this).setTitle(title).setView(input).setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String value = input.getText().toString().trim();
                    // A blank entry stops here with a toast, and the dialog still closes because
                    // the positive button dismisses it.
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showCenter(this, title + "不能为空");
                        return;
                    }
                    // Only real_name and nickname reach here. A nickname goes in the second slot
                    // of changeUserInfo and real_name in the fifth, with the other slots empty.
                    boolean nickname = "nickname".equals(key);
                    MySelfService.getInstance(this).changeUserInfo("", nickname ? value : "", "", "", nickname ? "" : value, "",
                            new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                                @Override
                                public void success(HashMap result) {
                                    runOnUiThread(() -> {
                                        // The value reaches the map and the store only after the
                                        // server accepts it. initView then re-reads the store, so
                                        // the map is replaced by its freshly parsed copy.
                                        userInfo.put(key, value);
                                        SharedPreferencesUtils.put(SettingMainActivity.this, "USERINFO", new Gson().toJson(userInfo));
                                        initView();
                                        ToastUtils.showCenter(SettingMainActivity.this, "修改成功");
                                    });
                                }

                                @Override
                                public void fail(HashMap error) {
                                    runOnUiThread(() -> ToastUtils.showCenter(SettingMainActivity.this, String.valueOf(error.get("msg"))));
                                }
                            }, this));
                }).show();
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        openH5("/userinfo", "编辑资料");
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        startActivity(new Intent(this, MyLoginMobileActivity.class).putExtra("isBind", true));
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        // Changing the phone goes through the same bind flow as the mobile row.
        setMobile();
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        changeField("真实姓名", "real_name");
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        changeField("昵称", "nickname");
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        UpdateAppUtil.getInstance(this).updateApp(true, null);
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // Glide clears its memory cache on the main thread and its disk cache off it, hence the
        // split and the worker thread.
        Glide.get(this).clearMemory();
        new Thread(() -> {
            Glide.get(this).clearDiskCache();
            runOnUiThread(() -> {
                // The size is measured again after the disk clear finishes, back on the UI thread
                // because it touches a view.
                totalcachesize.setText(cacheSize());
                ToastUtils.showCenter(this, "清除成功");
            });
        }).start();
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        // Removes only these four stored keys of the signed-in session; other preferences stay.
        for (String key : new String[]{"USERINFO", "TOKEN", "USERID", "PAY_PASSWORD"}) {
            SharedPreferencesUtils.remove(this, key);
        }
        finish();
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        startActivityForResult(new Intent(this, WeixNumberActivity.class), REQUEST_WX_NUMBER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with a non-empty number counts; any other result, including a cancel,
        // leaves the row as it was.
        if (requestCode == REQUEST_WX_NUMBER && resultCode == 2 && data != null
                && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            // Only the in-memory map changes here. onResume runs right after and redraws from the
            // stored USERINFO, so the row keeps this number only if the store holds it too.
            userInfo.put("wx_number", data.getStringExtra("wx_number"));
            wxNumber_text.setText(data.getStringExtra("wx_number"));
            weixin_right_txt.setText("");
        }
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        openH5("/msgRemind", "消息提醒");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        startActivity(new Intent(this, BindingZfbActivity.class));
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        // The bind page opens only when the WeChat app is installed; otherwise a toast says it is
        // missing.
        if (!ShareUtils.getInstance(this).isWeiXinAppInstall()) {
            ToastUtils.show(this, "未安装微信");
            return;
        }
        startActivity(new Intent(this, BindUnbindWxActivity.class));
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        openH5("/myLabel", "我的标签");
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        openH5("/changePassword", "修改密码");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        startActivity(new Intent(this, MySmsTransactionPasswordActivity.class));
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        openH5("/privacy", "隐私设置");
    }

    public void taobaorenzheng() {
        openH5("/taobaoAuth", "淘宝授权");
    }
}
