/*
 * Lists bank cards as "bank name (last four digits)", with a check mark on the card whose map has
 * status "1". A tap sets every card's status to "0", marks the tapped card "1", redraws all rows
 * and reports the tap through ItemClick. The selection lives in the row maps themselves, which
 * belong to the list passed in, so callers see the change. getChoseIndex rescans those maps rather
 * than trusting the bind-time field.
 */
package com.by.yuquan.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.home.shakecoupon.BaseRecViewHolder;

import java.util.HashMap;
import java.util.List;

public class BlankAdapter extends RecyclerView.Adapter<BlankAdapter.ViewHolder> {

    private Context context;
    private List data;
    /**
     * Follows the row whose status is "1", whether or not that row has been drawn.
     */
    private int choseIndex = 0;//选中下标  默认第一个
    ItemClick itemClick;

    public BlankAdapter(List data, Context context) {
        this.data = data;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(context, R.layout.blank_pop_child, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // Each row must be a HashMap; String.valueOf turns a missing key into the text "null"
        // instead of failing.
        final HashMap map = (HashMap) data.get(position);
        String bankname = String.valueOf(map.get("bank_name"));
        String card_no = String.valueOf(map.get("card_no"));
        String status = String.valueOf(map.get("status"));
        // card_no must have at least four characters: "6222000011112222" shows as "(2222)", while
        // a shorter value makes substring throw StringIndexOutOfBoundsException.
        viewHolder.blank_name.setText(bankname + "(" + card_no.substring(card_no.length() - 4) + ")");
        if ("1".equals(status)){
            choseIndex = position;
            viewHolder.chose_img.setVisibility(View.VISIBLE);
        }else {
            viewHolder.chose_img.setVisibility(View.GONE);
        }
        // The lambda captures the bind-time position; because every tap calls
        // notifyDataSetChanged, all rows rebind and their listeners are refreshed.
        viewHolder.itemView.setOnClickListener(view -> {
            for (int i = 0; i < data.size(); i++) {
                HashMap<String, String> card = (HashMap<String, String>) data.get(i);
                card.put("status","0");
            }
            map.put("status","1");
            notifyDataSetChanged();
            if (itemClick != null) {
                itemClick.itemClick(position, map);
            }
        });
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends BaseRecViewHolder {
        private TextView blank_name;
        private ImageView chose_img;

        public ViewHolder(final View itemView) {
            super(itemView);
            blank_name = itemView.findViewById(R.id.blank_name);
            chose_img = itemView.findViewById(R.id.chose_img);
        }

    }

    public interface ItemClick {
        void itemClick(int position, HashMap map);
    }

    /**
     * Every row is checked and the last one with status "1" wins; if none has it, the value last
     * stored is returned, 0 at the start.
     */
    public int getChoseIndex(){
        for (int i = 0; i < data.size(); i++) {
            if ("1".equals(String.valueOf(((HashMap) data.get(i)).get("status")))) {
                choseIndex = i;
            }
        }
        return choseIndex;
    }

    public List getData() {
        return data;
    }
}
