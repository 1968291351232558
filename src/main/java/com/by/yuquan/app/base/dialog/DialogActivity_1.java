package com.by.yuquan.app.base.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * A page shown as a dialog: the "title" and "content" extras and one button labelled with the
 * "confirm" extra, which closes it.
 */
public class DialogActivity_1 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        ((TextView) findViewById(R.id.dialog_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.dialog_content)).setText(getIntent().getStringExtra("content"));
        findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
        TextView confirm = findViewById(R.id.dialog_submit);
        confirm.setText(getIntent().getStringExtra("confirm"));
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
