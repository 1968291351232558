/*
 * Builds one CheckedTextView row per SortModel in a white vertical list and shows it as a
 * focusable drop-down under an anchor. The models list is shared with the caller. A tap checks the
 * tapped model and unchecks every other one, repaints all rows through refresh, and then reports
 * the index to the listener. Row i is always drawn from model i, so the list must keep its size
 * after construction.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.LinkedList;

/**
 * A drop-down list of choices, one checked; a tap checks the row and reports its index.
 */
public class AutoPopupCheckboxView extends PopupWindow {
    /**
     * The caller's own list is kept by reference, so whoever built the popup sees the checked
     * flags changed here.
     */
    private final LinkedList<SortModel> models;
    private final LinearLayout content;
    private OnpopupWindowClick clickListener;

    public interface OnpopupWindowClick {
        void click(int position);
    }

    public AutoPopupCheckboxView(Context context, int screenWidth, int screenHeight, LinkedList<SortModel> models) {
        super(context);
        this.models = models;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(ColorUtil.formtColor("#FFFFFFFF"));
        int padding = ScreenTools.instance(context).dip2px(12);
        for (int i = 0; i < models.size(); i++) {
            CheckedTextView row = new CheckedTextView(context);
            row.setPadding(padding, padding, padding, padding);
            row.setText(models.get(i).getName());
            // A final copy of i for the lambda, so each row reports its own index.
            int index = i;
            row.setOnClickListener(view -> {
                for (int j = 0; j < models.size(); j++) {
                    models.get(j).setChecked(j == index);
                }
                // Rows are repainted before the listener is told, so it already sees the new
                // state. For example, tapping row 2 of 3 leaves the flags false, false, true.
                refresh();
                if (clickListener != null) {
                    clickListener.click(index);
                }
            });
            content.addView(row);
        }
        refresh();
        setContentView(content);
        setWidth(screenWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Treats child i as the row of model i, so content must hold exactly the rows built in the
     * constructor. A checked row turns red and the others dark gray.
     */
    private void refresh() {
        for (int i = 0; i < models.size(); i++) {
            CheckedTextView row = (CheckedTextView) content.getChildAt(i);
            row.setChecked(models.get(i).isChecked());
            row.setTextColor(ColorUtil.formtColor(models.get(i).isChecked() ? "#D92121" : "#FF333333"));
        }
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    /** @return true when there are choices to show */
    public boolean isSwitch() {
        return !models.isEmpty();
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
