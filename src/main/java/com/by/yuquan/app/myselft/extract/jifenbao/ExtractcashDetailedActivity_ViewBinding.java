/*
 * Finds the SlidingTabLayout and the ViewPager by id in the given view, or in the activity's decor
 * view, and stores them in the activity's fields. unbind sets those fields back to null.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

/**
 * Looks up the tab bar and pager of ExtractcashDetailedActivity.
 */
public class ExtractcashDetailedActivity_ViewBinding implements Unbinder {
    private ExtractcashDetailedActivity target;

    @UiThread
    public ExtractcashDetailedActivity_ViewBinding(ExtractcashDetailedActivity target) {
        // The decor view holds the whole window, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExtractcashDetailedActivity_ViewBinding(ExtractcashDetailedActivity target, View source) {
        this.target = target;
        // ButterKnife throws here if the view is missing or is of another type, and names the
        // field in the message.
        target.extract_detailed_tablayout = Utils.findRequiredViewAsType(source, R.id.extract_detailed_tablayout, "field 'extract_detailed_tablayout'", SlidingTabLayout.class);
        target.extract_detailed_viewpager = Utils.findRequiredViewAsType(source, R.id.extract_detailed_viewpager, "field 'extract_detailed_viewpager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ExtractcashDetailedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind throws instead of running
        // again.
        this.target = null;

        target.extract_detailed_tablayout = null;
        target.extract_detailed_viewpager = null;
    }
}
