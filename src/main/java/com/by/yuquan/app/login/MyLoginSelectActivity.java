/*
 * Opens the mobile login for a result. When that page comes back with RESULT_OK, this page passes
 * RESULT_OK to its own caller and closes, so one finished login unwinds both pages.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * The sign-in choice; its one way in is the mobile login, and a finished login closes this page too.
 */
public class MyLoginSelectActivity extends BaseActivity {
    private static final int REQUEST_LOGIN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_select_layout);
        setTitleName("登录");
        findViewById(R.id.mobile_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivityForResult(new Intent(this, MyLoginMobileActivity.class), REQUEST_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of the login page, keeps this page open.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
