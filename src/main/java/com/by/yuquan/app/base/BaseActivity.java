/*
 * Base for the app's pages. Once a layout is set, it wires any titleBar_back view to finish the
 * page. Subclasses can set the titleBar_title text, and a ButterKnife binding they store in
 * unbinder is released when the page is destroyed.
 */
package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

import butterknife.Unbinder;

/**
 * The pages' base: the shared title bar (title text, back button) and the ButterKnife binding.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Unbinder unbinder;

    /**
     * onContentChanged runs after each setContentView, so the back button is wired whatever layout
     * the subclass picks; layouts without the button are skipped.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(view -> finish());
        }
    }

    public void setTitleName(String title) {
        TextView titleView = findViewById(R.id.titleBar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after unbinding, so a later destroy does not unbind a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public abstract void onClick(View v);
}
