package com.by.yuquan.base;

import android.graphics.Color;

public class ColorUtil {
    /**
     * Parses "#RRGGBB" or "#AARRGGBB"; text that is no colour gives white.
     */
    public static int formtColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }
}
