/*
 * Shows a title and an amount above a password field. Cancel only closes the dialog; confirm
 * checks that the field is not empty and passes the typed text to the listener.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ToastUtils;

/**
 * Asks for the trade password before an amount is paid out, and hands the typed password on.
 */
public class TransactionPwdDialog extends Dialog {
    private final String title;
    private final String price;
    private final OnCloseListener listener;

    /**
     * Called only on confirm with non-empty text. The dialog stays open, so the listener must
     * dismiss it when it is done.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String password);
    }

    public TransactionPwdDialog(Context context, int themeResId, String title, String price, OnCloseListener listener) {
        super(context, themeResId);
        this.title = title;
        this.price = price;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_transaction_pwd);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_content)).setText(price);
        EditText password = findViewById(R.id.pwd_edit);
        // Cancel closes without calling the listener, so the caller gets no callback when the user
        // backs out.
        findViewById(R.id.dialog_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.dialog_submit).setOnClickListener(view -> {
            String text = password.getText().toString();
            // An empty field shows a centred toast asking for the password and keeps the dialog
            // open; text of only spaces is not empty and passes.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showCenter(getContext(), "请输入交易密码");
                return;
            }
            listener.onClick(this, true, text);
        });
    }
}
