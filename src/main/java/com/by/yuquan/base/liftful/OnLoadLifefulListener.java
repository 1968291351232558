package com.by.yuquan.base.liftful;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Hands an answer on to the wrapped listener only while the page that asked is still alive; once
 * the activity is finishing or destroyed, or the fragment is no longer added, the answer is dropped.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final Activity activity;
    private final Fragment fragment;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
        this.fragment = null;
    }

    public OnLoadLifefulListener(OnLoadListener<T> listener, Fragment fragment) {
        this.listener = listener;
        this.activity = null;
        this.fragment = fragment;
    }

    private boolean isAlive() {
        if (activity != null) {
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return fragment != null && fragment.isAdded() && !fragment.isDetached();
    }

    @Override
    public void success(T result) {
        if (isAlive()) {
            listener.success(result);
        }
    }

    @Override
    public void fail(T error) {
        if (isAlive()) {
            listener.fail(error);
        }
    }
}
