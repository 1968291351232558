/*
 * Binds each platform-type map to a row, colouring its name with a highlight colour when it is
 * checked and grey otherwise, and passes taps to one optional listener. The adapter keeps the
 * caller's list, so changes to it show once the caller notifies the adapter. It never changes the
 * checked flags itself.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.home.shakecoupon.BaseRecViewHolder;
import com.by.yuquan.base.ColorUtil;

import java.util.HashMap;
import java.util.List;

/**
 * The platform filter's rows: each type's "name", the one with "ischecked" 1 highlighted; a tap
 * reports the row, its type "id" and its name view.
 */
public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.ViewHolder> {
    private final Context context;
    private final List<HashMap> data;
    private OnorderTypeItemCliclLister lister;

    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int position, int orderType, TextView typeNameTV);
    }

    public OrderTypeAdapter(Context context, List<HashMap> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
        this.lister = lister;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap item = data.get(position);
        holder.typeName.setText(String.valueOf(item.get("name")));
        // The flag is compared as text, so only a value that prints as exactly "1" counts as
        // checked.
        boolean checked = "1".equals(String.valueOf(item.get("ischecked")));
        holder.typeName.setTextColor(ColorUtil.formtColor(checked ? "#FFFF5847" : "#FF333333"));
        // The listener is looked up at tap time, so a listener set after binding still gets the
        // tap; the position is the one bound here.
        holder.itemView.setOnClickListener(view -> {
            if (lister != null) {
                // The id is read through its text form and parsed, so it must print as a whole
                // number such as "3"; otherwise Integer.parseInt throws NumberFormatException.
                lister.onItemsClick(position, Integer.parseInt(String.valueOf(item.get("id"))), holder.typeName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends BaseRecViewHolder {
        final TextView typeName;

        ViewHolder(View itemView) {
            super(itemView);
            typeName = itemView.findViewById(R.id.type_name);
        }
    }
}
