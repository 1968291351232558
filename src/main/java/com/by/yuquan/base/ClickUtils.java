package com.by.yuquan.base;

import android.os.SystemClock;

/**
 * Guards buttons against repeated taps.
 */
public class ClickUtils {
    private static final long MIN_DELAY_TIME = 1000;
    private static long lastClickTime = -MIN_DELAY_TIME;

    /**
     * @return true when this tap is not a repeat inside the interval, and so may go on
     */
    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        boolean pass = time - lastClickTime >= MIN_DELAY_TIME;
        lastClickTime = time;
        return pass;
    }
}
