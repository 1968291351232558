/*
 * Base for fragments. It wires the title bar's back button to close the hosting activity, lets
 * subclasses set the title text, and unbinds a stored ButterKnife binding when the fragment's view
 * is destroyed.
 */
package com.by.yuquan.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

import butterknife.Unbinder;

/**
 * The fragments' base: the root view, the ButterKnife binding and the shared title bar, whose
 * back button closes the hosting page.
 */
public class BaseFragment extends Fragment {
    /**
     * Subclasses must assign this root view themselves; setTitleName does nothing until they do.
     */
    protected View mView;
    protected Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View back = view.findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(v -> getActivity().finish());
        }
    }

    public void setTitleName(String title) {
        TextView titleView = mView == null ? null : mView.findViewById(R.id.titleBar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Done in onDestroyView rather than onDestroy, because the bound views go with the view
        // while the fragment object itself can outlive it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
