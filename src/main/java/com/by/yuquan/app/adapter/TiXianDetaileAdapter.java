/*
 * Shows account records, one row per map. Each row copies the plain strings under "title",
 * "create_time", "money" and "status_text" into its title, time, amount and status fields. The row
 * holder is package-visible, and ProfitRecordAdapter in the same package builds its own rows with
 * it.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.home.shakecoupon.BaseRecViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Rows of account records: title, time, amount and status.
 */
public class TiXianDetaileAdapter extends RecyclerView.Adapter<TiXianDetaileAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied, so a caller that changes this list must notify the adapter
     * itself.
     */
    private final List<HashMap<String, String>> list;

    public TiXianDetaileAdapter(Context context, List<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tixian_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap<String, String> item = list.get(position);
        holder.title.setText(item.get("title"));
        holder.time.setText(item.get("create_time"));
        // A missing key gives null, and setText shows null as an empty field.
        holder.money.setText(item.get("money"));
        holder.status.setText(item.get("status_text"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the four text views once per inflated row, so binding only sets text;
     * ProfitRecordAdapter reads these fields directly.
     */
    static class ViewHolder extends BaseRecViewHolder {
        final TextView title;
        final TextView time;
        final TextView money;
        final TextView status;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.record_title);
            time = itemView.findViewById(R.id.record_time);
            money = itemView.findViewById(R.id.record_money);
            status = itemView.findViewById(R.id.record_status);
        }
    }
}
