/*
 * A dialog on the shared dialog_commom layout with its title and cancel button hidden. It shows a
 * message and one confirm button whose text the caller chooses.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * A message with one button; the button reports to the listener, which decides what follows.
 */
public class NoTransactionPwdDialog extends Dialog {
    private final String content;
    private final String confirmText;
    private final OnCloseListener listener;

    /**
     * The only call in this class passes confirm as true, since the dialog has no other button.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public NoTransactionPwdDialog(Context context, int themeResId, String content, String confirmText, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        findViewById(R.id.dialog_title).setVisibility(View.GONE);
        findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        TextView confirm = findViewById(R.id.dialog_submit);
        confirm.setText(confirmText);
        // The dialog dismisses itself first, then calls the listener, which still receives the
        // closed dialog.
        confirm.setOnClickListener(view -> {
            dismiss();
            listener.onClick(this, true);
        });
    }
}
