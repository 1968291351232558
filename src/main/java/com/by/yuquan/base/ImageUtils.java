package com.by.yuquan.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * The images shown for no data, defaults, failed loads and loading. The app ships only the given
 * resources, so no custom loading image is configured.
 */
public class ImageUtils {

    public static Drawable getNodata_img(Context context, int defaultRes) {
        return ContextCompat.getDrawable(context, defaultRes);
    }

    public static Drawable getDefault_img(Context context, int defaultRes) {
        return ContextCompat.getDrawable(context, defaultRes);
    }

    public static Drawable getFailure_img(Context context, int defaultRes) {
        return ContextCompat.getDrawable(context, defaultRes);
    }

    /**
     * @return the bytes of a custom loading image, or null to use the built-in one
     */
    public static byte[] getLoading_img(Context context) {
        return null;
    }
}
