package com.by.yuquan.app.component;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.gson.internal.LinkedTreeMap;

/**
 * The base of the page components; updateView applies a style from the app config.
 */
public class BaseVewLinearlayout extends LinearLayout {

    public BaseVewLinearlayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void updateView(LinkedTreeMap data) throws Exception {
    }
}
