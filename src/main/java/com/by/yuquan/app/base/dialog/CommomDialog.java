/*
 * A two-button dialog whose message is fixed when it is built, while the title and cancel
 * visibility are set through chained setters before show. onCreate applies them to the shared
 * dialog_commom layout and sends each button click to the listener, which decides whether to
 * dismiss.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * A message dialog with a title, a text and two buttons (cancel on the left, confirm on the right).
 */
public class CommomDialog extends Dialog {
    private final String content;
    private final OnClickListener listener;
    private String title;
    /**
     * Defaults to shown; View.GONE hides the left button and leaves only confirm.
     */
    private int cancelVisibility = android.view.View.VISIBLE;

    public interface OnClickListener {
        void clickLeft(Dialog dialog);

        void clickRight(Dialog dialog);
    }

    public CommomDialog(Context context, int themeResId, String content, OnClickListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Returns this so it chains with show(), as AdapterUtils does; only onCreate reads the title,
     * so setting it later has no effect.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * @param visibility View.VISIBLE or View.GONE for the cancel button
     */
    public CommomDialog isShowCancel(int visibility) {
        this.cancelVisibility = visibility;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        TextView titleView = findViewById(R.id.dialog_title);
        titleView.setText(title);
        // An empty or null title hides the title view rather than leaving a blank line.
        titleView.setVisibility(TextUtils.isEmpty(title) ? android.view.View.GONE : android.view.View.VISIBLE);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        TextView cancel = findViewById(R.id.dialog_cancel);
        cancel.setVisibility(cancelVisibility);
        // Neither button dismisses on its own; each listener method gets this dialog so it can
        // close it.
        cancel.setOnClickListener(view -> listener.clickLeft(this));
        findViewById(R.id.dialog_submit).setOnClickListener(view -> listener.clickRight(this));
    }
}
