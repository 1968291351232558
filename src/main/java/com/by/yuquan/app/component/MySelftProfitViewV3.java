/*
 * A profile earnings panel that inflates its layout, binds its views with ButterKnife, and wires
 * taps that open web pages or activities. Most taps first pass ClickUtils.isFastClick and a login
 * check against the stored "USERINFO". Each time the window becomes visible, the panel refreshes
 * its profit figures, order counts and credit balances. Each network callback routes its view
 * updates through the Handler made in initView. The "IS_MONEY" flag is read once during
 * construction and decides whether the credit section appears.
 */
package com.by.yuquan.app.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.NoTransactionPwdDialog;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.MyIntegralRecordActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.myselft.invitation.InvitationActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitRecordActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;

public class MySelftProfitViewV3 extends BaseVewLinearlayout {

    @BindView(R.id.one_numer)
    TextView one_numer;
    @BindView(R.id.one_txt)
    TextView one_txt;
    @BindView(R.id.two_numer)
    TextView two_numer;
    @BindView(R.id.two_txt)
    TextView two_txt;
    @BindView(R.id.three_numer)
    TextView three_numer;
    @BindView(R.id.three_txt)
    TextView three_txt;
    @BindView(R.id.single_range_text)
    TextView single_range_text;
    @BindView(R.id.mine_tongzheng)
    TextView mine_tongzheng;
    @BindView(R.id.shoper_give)
    LinearLayout shoper_give;
    @BindView(R.id.range_text)
    TextView range_text;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.balance_des)
    TextView balance_des;
    @BindView(R.id.exchange_gold_tv)
    TextView exchange_gold_tv;
    @BindView(R.id.exchange_gold_des)
    TextView exchange_gold_des;
    @BindView(R.id.zhuanzhang_text)
    TextView zhuanzhang_text;
    @BindView(R.id.mine_range_value)
    TextView mine_range_value;
    @BindView(R.id.mine_yue)
    LinearLayout mine_yue;
    @BindView(R.id.buy_give_range_value)
    TextView buy_give_range_value;
    @BindView(R.id.change_give)
    TextView change_give;
    @BindView(R.id.balance_content_layout)
    LinearLayout balance_content_layout;
    @BindView(R.id.order_content_layout)
    LinearLayout order_content_layout;
    @BindView(R.id.all_order_num)
    TextView all_order_num;
    @BindView(R.id.benyue_order_num)
    TextView benyue_order_num;
    @BindView(R.id.tv_ljygsy)
    TextView tvLjygsy;
    @BindView(R.id.lookDetails)
    LinearLayout lookDetails;
    @BindView(R.id.can_use_money)
    TextView can_use_money;

    private Context mContxt;
    private Handler handler;
    /**
     * Stays null when USER_CONFIG is null, which keeps the credit section hidden.
     */
    private String is_money;//是否开启余额

    public MySelftProfitViewV3(Context context) {
        super(context);
        mContxt=context;
        // Inflating with this as the root attaches the layout to the panel. ButterKnife then binds
        // the annotated fields and @OnClick methods against it, so this must run before the
        // listener setup below touches any bound field.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.myselft_profit_layout_v3, this));
        // This must run before any callback posts to handler. The no-argument Handler binds to the
        // Looper of the thread running the constructor.
        initView();
        getMoneyConfig();
        change_give.setOnClickListener(view -> {
            // A handler proceeds only when isFastClick returns true. Otherwise the tap is ignored.
            if(!ClickUtils.isFastClick()){
                return;
            }
            // An empty stored USERINFO counts as logged out, and the user is sent to the login
            // screen instead of the target page.
            if(TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(mContxt,"USERINFO","")))){
                Intent intent=new Intent(mContxt,MyLoginSelectActivity.class);
                mContxt.startActivity(intent);
                return;
            }
            Intent intent = new Intent(getContext(), AutoWebViewActivity1.class);
            intent.putExtra("url", Url.getInstance().BASE_HTML_URL+"/examples");
            getContext().startActivity(intent);
        });
        shoper_give.setOnClickListener(view -> {
            if(!ClickUtils.isFastClick()){
                return;
            }
            if(TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(mContxt,"USERINFO","")))){
                Intent intent=new Intent(mContxt,MyLoginSelectActivity.class);
                mContxt.startActivity(intent);
                return;
            }
            Intent intent = new Intent(getContext(), AutoWebViewActivity1.class);
            intent.putExtra("url", Url.getInstance().BASE_HTML_URL+"/exceptional");
            getContext().startActivity(intent);
        });
        // range_text and mine_tongzheng open the same "/tradingRisk" page.
        range_text.setOnClickListener(view -> {
            if(!ClickUtils.isFastClick()){
                return;
            }
            if(TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(mContxt,"USERINFO","")))){
                Intent intent=new Intent(mContxt,MyLoginSelectActivity.class);
                mContxt.startActivity(intent);
                return;
            }
            Intent intent = new Intent(getContext(), AutoWebViewActivity1.class);
            intent.putExtra("url", Url.getInstance().BASE_HTML_URL+"/tradingRisk");
            getContext().startActivity(intent);
        });
        mine_tongzheng.setOnClickListener(view -> {
            if(!ClickUtils.isFastClick()){
                return;
            }
            if(TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(mContxt,"USERINFO","")))){
                Intent intent=new Intent(mContxt,MyLoginSelectActivity.class);
                mContxt.startActivity(intent);
                return;
            }
            Intent intent = new Intent(getContext(), AutoWebViewActivity1.class);
            intent.putExtra("url", Url.getInstance().BASE_HTML_URL+"/tradingRisk");
            getContext().startActivity(intent);
        });
        mine_yue.setOnClickListener(view -> {
            if(!ClickUtils.isFastClick()){
                return;
            }
            if(TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(mContxt,"USERINFO","")))){
                Intent intent=new Intent(mContxt,MyLoginSelectActivity.class);
                mContxt.startActivity(intent);
                return;
            }
            Intent intent = new Intent(getContext(), ProfitRecordActivity.class);
            getContext().startActivity(intent);
        });
        zhuanzhang_text.setOnClickListener(view -> {
            if(!ClickUtils.isFastClick()){
                return;
            }
            if(TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(mContxt,"USERINFO","")))){
                Intent intent=new Intent(mContxt,MyLoginSelectActivity.class);
                mContxt.startActivity(intent);
                return;
            }
            Intent intent = new Intent(getContext(), AutoWebViewActivity1.class);
            intent.putExtra("url", Url.getInstance().BASE_HTML_URL+ "/transfer");
            getContext().startActivity(intent);
        });
        // This entry skips both the fast-click check and the login check.
        findViewById(R.id.mine_range).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), MyIntegralRecordActivity.class);
            getContext().startActivity(intent);
        });
    }

    private void getMoneyConfig() {
        if(AppApplication.USER_CONFIG!=null){
            // The cast requires the stored value to be a String or null.
            is_money= (String) AppApplication.USER_CONFIG.get("IS_MONEY");
        }
    }

    private void initView() {
        handler = new Handler();
    }

    @OnClick(R.id.balance_layout)
    public void onBalanceClick(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        // The map carries url, label and type keys for ActivityManager to route on. The integral
        // entry below sets only url and label.
        LinkedTreeMap item=new LinkedTreeMap();
        item.put("url","http://app.example/web/html/coupon_password/index.html");
        item.put("label","优惠券卡密");
        item.put("type","12");
        ActivityManager.getInstance().startActivity(getContext(),item);
    }

    @OnClick(R.id.integral_layout)
    public void onIntegralClick(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        LinkedTreeMap item=new LinkedTreeMap();
        item.put("url","/mall/myPoints");
        item.put("label","积分兑换");
        ActivityManager.getInstance().startActivity(getContext(),item);
    }

    @OnClick(R.id.btn_commodity)
    public void onViewClicked() {
        if ( !ClickUtils.isFastClick()) {
            return;
        }
    }

    @OnClick(R.id.invitation)
    public void invitation(){
        if ( !ClickUtils.isFastClick()) {
            return;
        }
        Intent intent=new Intent(getContext(), InvitationActivity.class);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.range)
    public void range(){
        if ( !ClickUtils.isFastClick()) {
            return;
        }
        Intent intent=new Intent(getContext(), ExtractCash_tx_Activity.class);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.helf_layout)
    public void onHelfLayoutClick(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        // The close listener dismisses the dialog whether or not confirm is true.
        NoTransactionPwdDialog dialog = new NoTransactionPwdDialog(getContext(), R.style.common_dialog, "在平台累计赚取的商品券金额",
                "确定", new NoTransactionPwdDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm){
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        Log.i("YYF","=====YYF=======onWindowVisibilityChanged======");
        if (visibility == View.VISIBLE) {
            setProfit();
            getOrders();
            setCreditInfo();
        }
    }

    private void setCreditInfo() {
        // Only the exact string "1" shows the section. Null or any other value hides it without a
        // request.
        if("1".equals(is_money)){
            balance_content_layout.setVisibility(VISIBLE);
            LoginService.getInstance(getContext()).getUserCreditInfo(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap msg) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ArrayList list= (ArrayList) msg.get("data");
                                // The first data entry fills the balance pair, and the second,
                                // where there is one, fills the exchange pair. Any cast or lookup
                                // error is caught and leaves the earlier text showing.
                                if(list!=null&&list.size()>0){
                                    HashMap yue= (HashMap) list.get(0);

                                    String valueYue=String.valueOf(yue.get("value"));
                                    String tittleYue=String.valueOf(yue.get("title"));

                                    balance_tv.setText(valueYue);
                                    balance_des.setText(tittleYue);

                                    if (list.size() < 2) {
                                        return;
                                    }
                                    HashMap exchangeGold= (HashMap) list.get(1);
                                    String valueExchangeGold=String.valueOf(exchangeGold.get("value"));
                                    String tittleExchangeGold=String.valueOf(exchangeGold.get("title"));

                                    exchange_gold_tv.setText(valueExchangeGold);
                                    exchange_gold_des.setText(tittleExchangeGold);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void fail(HashMap msg) {
                    // A failed request hides the whole credit section.
                    handler.post(() -> balance_content_layout.setVisibility(GONE));
                }
            });
        }else{
            balance_content_layout.setVisibility(GONE);
        }
    }

    /**
     * Missing "monthtotal" or "total" keys show the text "null". The section is made visible again
     * even if an earlier failure hid it.
     */
    private void setOrderData(HashMap data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String benyueOrder=String.valueOf(data.get("monthtotal"));
                String allOrder=String.valueOf(data.get("total"));
                all_order_num.setText(allOrder);
                benyue_order_num.setText(benyueOrder);
                order_content_layout.setVisibility(VISIBLE);
            }
        });
     }

     private void hideOrderLayout(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                order_content_layout.setVisibility(GONE);
            }
        });
     }

    private void getOrders() {
        if(AppApplication.USER_CONFIG!=null){
            // String.valueOf turns a missing IS_ORDER into "null", which is not "0", so the
            // section shows. A null USER_CONFIG hides it.
            if("0".equals(String.valueOf(AppApplication.USER_CONFIG.get("IS_ORDER")))){
                order_content_layout.setVisibility(GONE);
                return;
            }else{
                order_content_layout.setVisibility(VISIBLE);
            }
        }else{
            order_content_layout.setVisibility(GONE);
            return;
        }
        // Without a stored token, both counts are shown as zero and no request is made. The
        // section stays visible.
        if(TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(getContext(), "TOKEN", "")))){
            all_order_num.setText("0");
            benyue_order_num.setText("0");
            return;
        }
        MySelfService.getInstance(getContext()).getOrders(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // Counts are shown only when code is "0" and data is present. Every other outcome,
                // including a failure, hides the section.
                if(result!=null&&"0".equals(String.valueOf(result.get("code")))){//成功
                    HashMap data= (HashMap) result.get("data");
                    if(data!=null){
                        setOrderData(data);
                    }else{
                        hideOrderLayout();
                    }
                }else{
                    hideOrderLayout();
                }
            }

            @Override
            public void fail(HashMap msg) {
                hideOrderLayout();
            }
        });
    }

    public void setProfit() {
        // Logged out: every figure is reset to zero and no request is sent.
        if(TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(mContxt,"USERINFO","")))){
            single_range_text.setText("0");
            range_text.setText("0");
            mine_range_value.setText("0.00");
            buy_give_range_value.setText("0.00");
            can_use_money.setText("0.00");
        }else{
            LoginService.getInstance(getContext()).getUserInfo(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap msg) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                HashMap data = (HashMap) msg.get("data");
                                if (data != null) {
                                    // The stored USERINFO is rewritten with the fresh data. Later
                                    // login checks and other readers then see the latest profile.
                                    SharedPreferencesUtils.put(mContxt,"USERINFO",new Gson().toJson(data));
                                    single_range_text.setText("" + data.get("guidePrice"));
                                    range_text.setText(String.valueOf(data.get("mineral_credit")));
                                    mine_range_value.setText(String.valueOf(data.get("credit1")));
                                    buy_give_range_value.setText(String.valueOf(data.get("trade_credit1")));
                                    can_use_money.setText("" + data.get("credit2"));
                                    String shopStatus= String.valueOf(data.get("shops_status"));
                                    // The "shoper_give" entry shows only when shops_status is "1".
                                    if("1".equals(shopStatus)){
                                        shoper_give.setVisibility(VISIBLE);
                                    }else{
                                        shoper_give.setVisibility(GONE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // On failure, the figures from the last successful load stay on screen.
                @Override
                public void fail(HashMap msg) {

                }
            });
        }
    }
}
