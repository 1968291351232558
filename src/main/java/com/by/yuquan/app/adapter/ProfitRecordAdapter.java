package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.by.yuquan.app.R;

import java.util.HashMap;
import java.util.List;

/**
 * Profit records by day: a row of type "0" is a day header (the day in "value", the day's sum in
 * "rebate"), a row of type "1" one record (its "title", "create_time" and "rebate"), in the
 * account records' row holder.
 */
public class ProfitRecordAdapter extends RecyclerView.Adapter<TiXianDetaileAdapter.ViewHolder> {
    private static final int TYPE_DAY = 0;
    private static final int TYPE_RECORD = 1;

    private final Context context;
    private final List<HashMap<String, String>> list;

    public ProfitRecordAdapter(Context context, List<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return "0".equals(list.get(position).get("type")) ? TYPE_DAY : TYPE_RECORD;
    }

    @NonNull
    @Override
    public TiXianDetaileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_DAY ? R.layout.item_profit_day : R.layout.item_tixian_detail;
        return new TiXianDetaileAdapter.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TiXianDetaileAdapter.ViewHolder holder, int position) {
        HashMap<String, String> item = list.get(position);
        if (getItemViewType(position) == TYPE_DAY) {
            holder.title.setText(item.get("value"));
            holder.money.setText("￥" + item.get("rebate"));
        } else {
            holder.title.setText(item.get("title"));
            holder.time.setText(item.get("create_time"));
            holder.money.setText("+" + item.get("rebate"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
