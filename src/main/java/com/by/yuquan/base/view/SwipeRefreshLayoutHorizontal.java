/*
 * A pull-to-refresh layout that tracks each gesture from its down event. Once the finger has moved
 * farther sideways than both the touch slop and its vertical travel, it stops intercepting for the
 * rest of that gesture. Horizontal drags then reach the children.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A pull-to-refresh layout that leaves horizontal drags to its children (tabs, pagers), so only a
 * mostly vertical pull refreshes.
 */
public class SwipeRefreshLayoutHorizontal extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * Latched for the current gesture once it reads as horizontal, and reset on ACTION_DOWN.
     */
    private boolean horizontal;

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - startX);
                // Example: with a slop of 8, a move with dx 20 and dy 5 latches horizontal, while
                // dx 20 and dy 30 is left to the base class to decide on refresh.
                if (horizontal || dx > touchSlop && dx > Math.abs(event.getY() - startY)) {
                    horizontal = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
