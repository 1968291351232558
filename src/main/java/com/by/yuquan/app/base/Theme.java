package com.by.yuquan.app.base;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * The app's theme colour applied to a view.
 */
public class Theme {
    /** Kind 5: the view's text takes the theme colour. */
    public static final int TEXT = 5;

    public static void setThemeColor(TextView view, int kind) {
        if (kind == TEXT) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
        }
    }
}
