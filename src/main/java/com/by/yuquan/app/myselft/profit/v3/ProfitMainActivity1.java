/*
 * Shows the user's earnings screen and fills its text views from a HashMap. The map comes either
 * from the Intent extra "data" or, when that extra is absent, from MySelfService for type 1. Both
 * paths post a what=0 Message to `handler`, which stores the map in `data` and renders it. The
 * stored map later supplies the texts of the dialogs opened by the remind buttons. Tapping one of
 * the three tabs moves the check marker and requests that tab's type. `initHandler` must run
 * before `initData`, because `initData` sends through `handler`.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.DialogActivity_1;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 收益界面
 */
@Deprecated
public class ProfitMainActivity1 extends BaseActivity {


    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.credit3)
    public TextView credit3;
    @BindView(R.id.sum_price)
    public TextView sum_price;
    @BindView(R.id.withdraw)
    public TextView withdraw;
    @BindView(R.id.unliquidated)
    public TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    public TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    public TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    public TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    public TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    public TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    public TextView last_month_payment;

    @BindView(R.id.today_payment)
    public TextView today_payment;
    @BindView(R.id.today_payment_share)
    public TextView today_payment_share;

    @BindView(R.id.yesterday_payment)
    public TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    public TextView yesterday_share;

    @BindView(R.id.tb_checked)
    public LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    public LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    public LinearLayout pdd_checked;

    /**
     * Built with Handler(Callback) inside onCreate, so it uses the main thread's Looper; posting
     * to it keeps view updates on the main thread whichever thread delivers the service result.
     */
    private Handler handler;
    /**
     * Holds the last map passed to initDataView. It is null until the first message arrives, and
     * it goes back to null if a response carries no "data" entry; onRemindClick ignores taps while
     * it is null.
     */
    private HashMap data;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout1);
        unbinder = ButterKnife.bind(this);
        // Any exception here is swallowed; if `handler` were left null, the later sendMessage in
        // initData would throw inside initData's own catch and nothing would be shown.
        try {
            initHandler();

        } catch (Exception e) {
        }

        initView();
        initData();
    }

    private void initView() {
        setTitleName("我的收益");
        right_text.setText("明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only what == 0 is handled; returning false lets the Handler's own handleMessage
                // run after this callback.
                if (msg.what == 0) {
                    data = (HashMap) msg.obj;
                    initDataView((HashMap) msg.obj);
                }
                return false;
            }
        });
    }

    /**
     * Opens DialogActivity_1, passing the title, the content and a fixed confirm label as Intent
     * extras.
     */
    private void creatDialog(String title, String content) {
        Intent intent = new Intent(this, DialogActivity_1.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("confirm", "知道了");
        startActivity(intent);
    }

    /**
     * A null map leaves the previous values on screen. Values are joined to their currency prefix
     * by string concatenation, so a missing key shows as "￥null"; for example sum_price 12.5 gives
     * "￥12.5" and tb_sum_price 3 gives "(￥3)".
     */
    private void initDataView(HashMap map) {
        if (map == null) {
            return;
        }
        credit3.setText(String.valueOf(map.get("credit3")));
        sum_price.setText("￥" + map.get("sum_price"));
        withdraw.setText("￥" + map.get("withdraw"));
        unliquidated.setText("￥" + map.get("unliquidated"));
        tb_sum_price.setText("(￥" + map.get("tb_sum_price") + ")");
        jd_sum_price.setText("(￥" + map.get("jd_sum_price") + ")");
        pdd_sum_price.setText("(￥" + map.get("pdd_sum_price") + ")");
        last_month_Settlement.setText("￥" + map.get("last_month_Settlement"));
        // String.valueOf turns a missing value into the text "null", which is why the check below
        // compares against "null" as well as empty and shows "￥0" in both cases.
        String thismonth_settlementStrg = String.valueOf(map.get("thismonth_settlement"));
        if (TextUtils.isEmpty(thismonth_settlementStrg) || "null".equals(thismonth_settlementStrg)) {
            thismonth_settlement.setText("￥0");

        } else {
            thismonth_settlement.setText("￥" + thismonth_settlementStrg);
        }
        last_month_payment.setText("￥" + map.get("last_month_payment"));

        // today_payment and yesterday_payment are shown without the currency prefix, as is credit3
        // above.
        today_payment.setText(String.valueOf(map.get("today_payment")));
        today_payment_share.setText("￥" + map.get("today_payment_share"));

        yesterday_payment.setText(String.valueOf(map.get("yesterday_payment")));
        yesterday_share.setText("￥" + map.get("yesterday_share"));

    }

    /**
     * An Intent map skips the network request entirely. A wrong extra type, such as a non-HashMap
     * Serializable, throws ClassCastException, which the catch swallows, leaving the screen blank.
     */
    private void initData() {
        try {
            HashMap intentData = (HashMap) getIntent().getSerializableExtra("data");
            if (intentData != null) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = intentData;
                handler.sendMessage(msg);
            } else {

                getShouYiInfo(1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取收益信息
     *
     * @param type 默认为1  1为淘宝 2为京东 3为拼多多
     */
    private void getShouYiInfo(int type) {
        // On success, the "data" entry of the response is posted. If that entry is absent, a null
        // map is posted, which clears `data` and leaves the views unchanged. fail does nothing, so
        // the earlier values stay visible.
        MySelfService.getInstance(this).getMyShouyiInfo(type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                HashMap shouyiData = (HashMap) map.get("data");
                Message msg = new Message();
                msg.what = 0;
                msg.obj = shouyiData;
                handler.sendMessage(msg);
            }

            @Override
            public void fail(HashMap map) {

            }
        }, this));
    }


    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        // The action proceeds only when ClickUtils.isFastClick returns true; every other tap is
        // dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        startActivity(new Intent(this, ProfitRecordActivity.class));
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        startActivity(new Intent(this, ExtractCash_tx_Activity.class));
    }

    /**
     * tb_layout requests type 1, jd_layout type 2 and pdd_layout type 3. The marker switches at
     * once, before the request returns, so a failed request leaves the new tab marked over the old
     * tab's figures.
     */
    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View v) {
        switch (v.getId()) {

            case R.id.tb_layout:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // Hiding all three markers first ensures only the tapped tab's marker is visible.
                setDefbg();
                tb_checked.setVisibility(View.VISIBLE);
                getShouYiInfo(1);
                break;
            case R.id.jd_layout:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                setDefbg();
                jd_checked.setVisibility(View.VISIBLE);
                getShouYiInfo(2);
                break;
            case R.id.pdd_layout:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                setDefbg();
                pdd_checked.setVisibility(View.VISIBLE);
                getShouYiInfo(3);
                break;

        }
    }

    private void setDefbg() {
        tb_checked.setVisibility(View.GONE);
        jd_checked.setVisibility(View.GONE);
        pdd_checked.setVisibility(View.GONE);
    }

    /**
     * remindN opens a dialog whose content is data.get("remindN"); a missing key gives the content
     * "null". remind2 and remind3 share the same title.
     */
    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View v) {
        if (data == null) {
            return;
        }
        switch (v.getId()) {

            case R.id.remind1:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                creatDialog("结算收益", String.valueOf(data.get("remind1")));
                break;
            case R.id.remind2:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                creatDialog("预估收益", String.valueOf(data.get("remind2")));
                break;
            case R.id.remind3:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                creatDialog("预估收益", String.valueOf(data.get("remind3")));
                break;
            case R.id.remind4:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                creatDialog("今日付款笔数", String.valueOf(data.get("remind4")));
                break;
            case R.id.remind5:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                creatDialog("今日预估收益", String.valueOf(data.get("remind5")));
                break;
            case R.id.remind6:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                creatDialog("昨日付款笔数", String.valueOf(data.get("remind6")));
                break;
            case R.id.remind7:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                creatDialog("昨日预估收益", String.valueOf(data.get("remind7")));
                break;


        }
    }


}
