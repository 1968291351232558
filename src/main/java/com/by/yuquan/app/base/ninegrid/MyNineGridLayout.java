/*
 * A three-column GridLayout that shows at most the first nine image addresses as 80dp square,
 * centre-cropped thumbnails loaded by Glide.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.base.ScreenTools;

import java.util.List;

/**
 * Up to nine images in rows of three.
 */
public class MyNineGridLayout extends GridLayout {
    private static final int MAX = 9;

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setUrlList(List<Object> urls) {
        // Old thumbnails are removed first, so each call replaces the grid. With 11 addresses, 9
        // views fill three rows; an empty list leaves the grid empty.
        removeAllViews();
        int size = ScreenTools.instance(getContext()).dip2px(80);
        for (int i = 0; i < Math.min(MAX, urls.size()); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each address is also set as its view's content description.
            image.setContentDescription(String.valueOf(urls.get(i)));
            addView(image, new LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
            Glide.with(getContext()).load(String.valueOf(urls.get(i))).into(image);
        }
    }
}
