package com.by.yuquan.app.home.shakecoupon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The base of the app's list row holders.
 */
public class BaseRecViewHolder extends RecyclerView.ViewHolder {

    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
