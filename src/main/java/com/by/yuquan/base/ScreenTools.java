/*
 * Converts dp values to pixels using the display density read when the instance is created.
 */
package com.by.yuquan.base;

import android.content.Context;

/**
 * Converts dp to pixels for the screen's density.
 */
public class ScreenTools {
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5.
        return (int) (dp * density + 0.5f);
    }
}
