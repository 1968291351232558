/*
 * Shows a user's income records for one month, grouped under per-day header rows. onCreate binds
 * views, creates the handler, and loads the current month through MySelfService. The success
 * callback posts either the day-keyed map (what 0) or an empty signal (what 1) to the handler. The
 * handler then either flattens the map into the list shared with the adapter or shows the no-data
 * panel. The title's right-hand button opens a calendar panel whose selection only updates year
 * and month; confirm hides the panel and reloads with those values, and cancel just hides it.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ProfitRecordAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ProfitRecordActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;

    /**
     * This same instance is handed to ProfitRecordAdapter, so it is cleared and refilled in place;
     * reassigning it would detach it from the adapter.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    private ProfitRecordAdapter adapter;

    @BindView(R.id.profit_record_listview)
    public RecyclerView profit_record_listview;

    @BindView(R.id.selectDate)
    public CalendarView selectDate;

    @BindView(R.id.selectDate_layout)
    public LinearLayout selectDate_layout;

    private Handler handler;

    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;

    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;

    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;

    /**
     * Month is 1-based here, because both the calendar listener and onCreate add 1 to their
     * zero-based months before storing or requesting.
     */
    private int year, month;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitrecordactivity_layout);
        unbinder = ButterKnife.bind(this);
        try {
            // The handler must exist before initData runs, since the request callback posts its
            // result to it.
            initHandler();
        } catch (Exception e) {
        }

        // CalendarView reports a zero-based month, hence the +1. Picking a day only records year
        // and month; the day itself is ignored, and nothing loads until confirm.
        selectDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                ProfitRecordActivity.this.year = year;
                ProfitRecordActivity.this.month = month + 1;
            }
        });
        initView();
        initErrorView();
        // Date.getYear counts from 1900 and getMonth counts from 0, so adding 1900 and 1 yields
        // the calendar year and the 1-based month that initData expects.
        initData(new Date().getYear() + 1900, new Date().getMonth() + 1);
    }

    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(this, R.mipmap.no_msg_bg));
        // The default no-data text is replaced only when NODATA_TEXT is non-empty and is not the
        // literal string "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
    }

    private void initView() {
        setTitleName("明细");
        right_text.setText("日期刷选");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text_layout.setVisibility(View.VISIBLE);
        initListView();
    }

    //handler
    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message what 0 carries the day-keyed map in msg.obj, and what 1 means there is
                // no usable data. A failure while building rows falls back to the same empty state
                // as what 1.
                switch (msg.what) {
                    case 0:
                        try {
                            initDataVeiwNew((HashMap<String, ArrayList<HashMap<String, String>>>) msg.obj);
                        } catch (Exception e) {
                            nomessage_layout.setVisibility(View.VISIBLE);
                            profit_record_listview.setVisibility(View.GONE);
                        }

                        break;
                    case 1:
                        nomessage_layout.setVisibility(View.VISIBLE);
                        profit_record_listview.setVisibility(View.GONE);
                        break;
                }
                // Returning false lets the Handler continue with its own handleMessage after this
                // callback.
                return false;
            }
        });
    }

    /**
     * Flattens the map into rows. Each day key becomes a header row (type "0", value = key, rebate
     * = day total) followed by that day's records tagged type "1". Days appear in the map's
     * iteration order, and the record maps are changed in place rather than copied.
     */
    private void initDataVeiwNew(HashMap<String, ArrayList<HashMap<String, String>>> hashMap) {
        list.clear();
        Iterator<Map.Entry<String, ArrayList<HashMap<String, String>>>> iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ArrayList<HashMap<String, String>>> entry = iterator.next();
            HashMap<String, String> dayMap = new HashMap<>();
            dayMap.put("type", "0");
            dayMap.put("value", entry.getKey());
            ArrayList<HashMap<String, String>> dayRecords = entry.getValue();
            // The total is summed before the header is added, so the header goes in complete. For
            // example, rebates "1.5" and "2" give a header rebate of "3.5".
            Double sum = 0.0;
            for (int i = 0; i < dayRecords.size(); i++) {
                HashMap<String, String> map = dayRecords.get(i);
                map.put("type", "1");
                Double profit = 0.0;
                try {
                    // A missing rebate becomes the string "null" through String.valueOf, fails to
                    // parse, and counts as 0 in the total.
                    profit = Double.valueOf(String.valueOf(map.get("rebate")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sum = sum + profit;

            }
            dayMap.put("rebate", String.valueOf(sum));
            list.add(dayMap);
            for (int i = 0; i < dayRecords.size(); i++) {
                HashMap<String, String> map = dayRecords.get(i);
                map.put("type", "1");
                list.add(map);
            }
        }
        nomessage_layout.setVisibility(View.GONE);
        profit_record_listview.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the same row shapes as initDataVeiwNew, but adds each header before its records and
     * fills in the rebate afterwards.
     */
    private void initDataVeiw(HashMap<String, ArrayList<HashMap<String, String>>> hashMap) {
        list.clear();
        int index = 0;
        for (Map.Entry<String, ArrayList<HashMap<String, String>>> entry : hashMap.entrySet()) {
            HashMap<String, String> dayMap = new HashMap<>();
            dayMap.put("type", "0");
            dayMap.put("value", entry.getKey());
            list.add(dayMap);
            ArrayList<HashMap<String, String>> dayRecords = entry.getValue();
            Double sum = 0.0;
            for (int i = 0; i < dayRecords.size(); i++) {
                HashMap<String, String> map = dayRecords.get(i);
                map.put("type", "1");
                Double profit = 0.0;
                try {
                    profit = Double.valueOf(String.valueOf(map.get("rebate")));
                } catch (Exception e) {
                }
                sum = sum + profit;
                list.add(map);
            }
            // Writes the day total into the list entry at position index, which advances once per
            // day key.
            list.get(index).put("rebate", String.valueOf(sum));
            index++;
        }

        nomessage_layout.setVisibility(View.GONE);
        profit_record_listview.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    private void initData(int year, int month) {
        // The requested month is stored first, so confirm reloads this same month if the user
        // never changes the calendar.
        this.year = year;
        this.month = month;
        MySelfService mySelfService = MySelfService.getInstance(this);
        mySelfService.user_income_detail(String.valueOf(year), String.valueOf(month), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                try {
                    HashMap<String, ArrayList<HashMap<String, String>>> hashMap = (HashMap<String, ArrayList<HashMap<String, String>>>) result.get("data");
                    // A null data entry throws inside this try and, like an empty map, ends in
                    // message 1.
                    if (hashMap.size() == 0) {
                        handler.sendEmptyMessage(1);
                        return;
                    }
                    Message message = new Message();
                    message.what = 0;
                    message.obj = hashMap;
                    handler.sendMessage(message);

                } catch (Exception e) {
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void fail(HashMap result) {
            }
        }, this));
    }

    private void initListView() {
        adapter = new ProfitRecordAdapter(this, list);
        profit_record_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        profit_record_listview.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }

    //日期选择
    @OnClick(R.id.right_text_layout)
    public void selectDate() {
        selectDate_layout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        // When isFastClick reports false, the panel stays open and no request is sent.
        if (!ClickUtils.isFastClick()) return;
        selectDate_layout.setVisibility(View.GONE);
        initData(year, month);
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        // Cancel leaves year and month as last picked on the calendar, so a later confirm uses
        // that selection.
        selectDate_layout.setVisibility(View.GONE);
    }
}
