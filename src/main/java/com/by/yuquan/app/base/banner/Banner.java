/*
 * A ViewPager with an inline adapter over its own list of image addresses. Each page is a
 * centre-cropped ImageView that Glide loads when the pager creates the page, and it is removed
 * from the container when the pager destroys it. setImages replaces the whole list.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * An image pager: one page per image address.
 */
public class Banner extends ViewPager {
    /**
     * Owned by the banner: setImages copies the caller's entries in, so later changes to the
     * caller's list do not reach the pages.
     */
    private final List<String> images = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so a page matches its key by
                // identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(container.getContext()).load(images.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setImages(List<String> urls) {
        images.clear();
        images.addAll(urls);
        // Tells the pager the count has changed; an empty list leaves no pages.
        getAdapter().notifyDataSetChanged();
    }
}
