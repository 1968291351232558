package com.by.yuquan.app;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.component.MySelftProfitViewV3;
import com.by.yuquan.app.component.MyselfTitleBar1;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

/**
 * The launcher: the mine page, its title bar above its profit panel, built once the app config
 * has been asked for; a title bar style in the config is handed to the bar.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((AppApplication) getApplication()).loadConfig(() -> runOnUiThread(this::initView));
    }

    private void initView() {
        LinearLayout content = findViewById(R.id.main_content);
        MyselfTitleBar1 titleBar = new MyselfTitleBar1(this);
        content.addView(titleBar);
        content.addView(new MySelftProfitViewV3(this));
        Object style = AppApplication.USER_CONFIG == null ? null : AppApplication.USER_CONFIG.get("mine_title_style");
        if (style instanceof Map) {
            LinkedTreeMap data = new LinkedTreeMap();
            data.putAll((Map) style);
            try {
                titleBar.updateView(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
