/*
 * Drives a screen where the user sells points-package balance to one of three payout channels:
 * Alipay, WeChat or a bank card, held as "0", "1" or "2" in TIXIAN_TYPE. Each onResume asks
 * MySelfService for the withdrawal config and the bank card list, plus a separate balance when the
 * activity's islaxin extra is true. The network callbacks hand their results to one Handler as
 * numbered messages, so the view updates happen in handleMessage. The config sets the minimum
 * amount, the required multiple, the password rule and which channels are open. initPaytypeView
 * merges that config with the USERINFO JSON cached in SharedPreferences to draw each channel row
 * as bound or unbound. Submitting validates the amount, checks the phone number and transaction
 * password, then calls post_tixian, whose success message finishes the activity.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.BlankAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.dialog.LoadingDialog;
import com.by.yuquan.app.base.dialog.NoTransactionPwdDialog;
import com.by.yuquan.app.base.dialog.TransactionPwdDialog;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.jpush.JpushLoginUtils;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.myselft.setting.BindUnbindWxActivity;
import com.by.yuquan.app.myselft.setting.BindingZfbActivity;
import com.by.yuquan.app.myselft.transactionpassword.MySmsTransactionPasswordActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.UserInfoUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分包提现
 */
public class ExtractCash_tx_Fragment extends BaseFragment {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.ketixian)
    public TextView ketixian;
    @BindView(R.id.cash_number)
    public EditText cash_number;
    @BindView(R.id.check_zfb)//支付宝复选框
    public CheckBox check_zfb;
    @BindView(R.id.zhifubao_layout)//支付宝选择
    public RelativeLayout zhifubao_layout;
    @BindView(R.id.check_wx)//微信复选框
    public CheckBox check_wx;
    @BindView(R.id.weixin_layout)//微信选择
    public RelativeLayout weixin_layout;
    @BindView(R.id.zhifubao_num_txt)//支付宝账号状态
    public TextView zhifubao_num_txt;
    @BindView(R.id.gobing_zfb)//支付宝去绑定\未开启
    public TextView gobing_zfb;
    @BindView(R.id.weixin_num_txt)//微信账号状态
    public TextView weixin_num_txt;
    @BindView(R.id.gobing_wx)//微信去绑定\未开启
    public TextView gobing_wx;
    /**
     * Its text also holds state. initPaytypeView sets it to 未开启 when both channels are closed, and
     * tixian() checks for that text before doing anything else.
     */
    @BindView(R.id.submit)
    public Button submit;//提现按钮
    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;
    @BindView(R.id.tixian_name)
    public TextView tixian_name;
    /**
     * Root view used as the anchor when the bank card popup is shown at the bottom of the screen.
     */
    @BindView(R.id.main_view)
    public RelativeLayout main_view;

    @BindView(R.id.blank_layout)
    public RelativeLayout blank_layout;

    @BindView(R.id.check_blank)
    public CheckBox check_blank;

    @BindView(R.id.blank_add)
    public LinearLayout blank_add;

    @BindView(R.id.blank_txt)
    public TextView blank_txt;
    @BindView(R.id.blank_add_text)
    public TextView blank_add_text;

    /**
     * Created in initHandler during onViewCreated, before any request in onResume can send it a
     * message. Codes: 0 is config, 1 is payout success, 2 stores user data, 3 opens login, 5 is
     * the laxin balance, 6 is the bank list.
     */
    private Handler handler;
    private LoadingDialog loadingDialog;
    /**
     * Written by the checkboxes, by the bank row clicks and by initPaytypeView. tixian() maps it
     * to a paytype string and refuses to submit if it matches none of the three.
     */
    private String TIXIAN_TYPE = "0";// 提现类型，0支付宝，1微信，2银行卡

    private String TAG = "ExtractCash_tx_Activity";

    /**
     * Read once from the activity intent. When true, the balance shown comes from laxin_balance
     * (message 5) instead of the config's credit3.
     */
    private boolean ISLAXIN = false;//是否是拉新机会
    /**
     * Only the value "1" makes checkIsSetTransactionPassword and tixian() demand a transaction
     * password.
     */
    private String withdraw_password;//提现密码
    private String txgz;//提现规则
    private String close_remark;//关闭提示
    private String wx_number;//微信号
    private String nickname;//微信昵称
    /**
     * Set to true before opening the WeChat binding screen and to false before opening the Alipay
     * one. While it is true, onResume only redraws the channel rows and does not reload the
     * config.
     */
    private boolean isWxBindOperation = false;//微信绑定
    /**
     * Config map from message 0. initPaytypeView reads alipay and wxpay from it, so it must be set
     * before that method can read them.
     */
    private HashMap tixianData;

    /**
     * Raw list of card maps, refilled in place by message 6. The popup adapter is built on this
     * same list, and a removal edits it directly.
     */
    List blankList = new ArrayList<>();
    /**
     * Id of the card picked in the popup. It is "" until a card is picked and goes back to "" when
     * that card is removed.
     */
    private String blankId = "";
    private String alipay = ""; //支付宝选项    0关闭 ,1开启
    private String wxpay = "";//微信状态    0关闭 ,1开启

    /**
     * A value of 0 turns off the multiple rule in tixian() and tiquAll_layout(). If the config
     * value does not parse, the previous value stays.
     */
    private int withdraw_multiple = 0;//提现倍数
    /**
     * Minimum amount. A submission or a fill-all is refused when this is larger than the amount or
     * the balance.
     */
    private double withdraw_size = 0;//提现数量
    private double credit3 = 0;//可提现
    /**
     * Recreated on every showBlankPop call. The item, add, close and remove handlers dismiss
     * whichever instance is current.
     */
    PopupWindow mPopupWindow;
    AlertDialog alertDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcash_tx_fragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The intent extra must be read before the first onResume, because initData and
        // initDataView branch on ISLAXIN.
        ISLAXIN = getActivity().getIntent().getBooleanExtra("islaxin", false);
        if (ISLAXIN) {
            initLaXinView();
        }
        loadingDialog = new LoadingDialog(getActivity(), R.style.common_dialog);
        // The handler has to exist before initView and before onResume starts requests whose
        // callbacks post to it.
        initHandler();
        initView();
    }

    private void initView() {
        setTitleName("寄售");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text.setText("明细");
        // The detail link is hidden, so right_text_layout() can only be reached if another part of
        // the code makes it visible.
        right_text_layout.setVisibility(View.GONE);
        // Checking WeChat clears the Alipay box and the reverse, so only one of the two stays
        // checked. Unchecking a box leaves TIXIAN_TYPE as it was.
        check_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check_zfb.setChecked(false);
                    TIXIAN_TYPE = "1";
                }
            }
        });
        check_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check_wx.setChecked(false);
                    TIXIAN_TYPE = "0";
                }
            }
        });
        // With no cards loaded, the add row opens AddBlankActivity. Otherwise it switches the
        // channel to bank and opens the picker. The list is refreshed by initBlank on the next
        // onResume.
        blank_add.setOnClickListener(view -> {
            if (blankList.size() <= 0) {
                startActivity(new Intent(getContext(), AddBlankActivity.class));
            } else {
                check_wx.setChecked(false);
                check_zfb.setChecked(false);
                TIXIAN_TYPE = "2";
                showBlankPop();
            }
        });
        blank_layout.setOnClickListener(view -> {
            check_wx.setChecked(false);
            check_zfb.setChecked(false);
            TIXIAN_TYPE = "2";
            showBlankPop();
        });
    }

    private void showBlankPop() {
        // An empty list shows nothing, so the picker is only shown once message 6 has delivered at
        // least one card.
        if (blankList.size() <= 0) {
            return;
        }
        View contentView = View.inflate(getContext(), R.layout.blank_pop, null);
        RecyclerView recy = contentView.findViewById(R.id.parent_line);
        ImageView popClose = contentView.findViewById(R.id.pop_close);
        TextView addBank = contentView.findViewById(R.id.add_blank);
        TextView removeBank = contentView.findViewById(R.id.remove_blank);
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        BlankAdapter blankAdapter = new BlankAdapter(blankList, getContext());
        recy.setAdapter(blankAdapter);
        blankAdapter.setItemClick(new BlankAdapter.ItemClick() {
            @Override
            public void itemClick(int position, HashMap map) {
                // Keeps the chosen id for post_tixian and labels the row with the bank name and
                // the last four digits. For example, card_no "12345678" shows as "(5678)". card_no
                // needs at least four characters for substring to work.
                blankId = String.valueOf(map.get("id"));
                String card_no = String.valueOf(map.get("card_no"));
                String bank_name = String.valueOf(map.get("bank_name"));
                blank_txt.setText(bank_name + "(" + card_no.substring(card_no.length() - 4) + ")");
                check_blank.setChecked(true);
                mPopupWindow.dismiss();
            }
        });
        addBank.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), AddBlankActivity.class));
            mPopupWindow.dismiss();
        });
        popClose.setOnClickListener(view -> {
            mPopupWindow.dismiss();
        });
        removeBank.setOnClickListener(view -> {
            alertDialog = new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("是否移除该银行卡").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Removes the card at the adapter's current chosen index, not necessarily the
                    // one last tapped through itemClick.
                    int choseIndex = blankAdapter.getChoseIndex();
                    HashMap hashMap = (HashMap) blankList.get(choseIndex);
                    String id = String.valueOf(hashMap.get("id"));
                    MySelfService.getInstance(getContext()).removeBlank(id, new OnLoadListener<HashMap>() {
                        @Override
                        public void success(HashMap map) {
                            // Service callbacks may arrive off the main thread, so the list and
                            // view changes are posted back to the UI thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The shared list is edited before notifyDataSetChanged so the
                                    // open adapter shows the row gone. initBlank then reloads the
                                    // list from the server.
                                    blankList.remove(choseIndex);
                                    blankAdapter.notifyDataSetChanged();
                                    // A removed card can no longer be the one paid to.
                                    if (id.equals(blankId)) {
                                        blankId = "";
                                        blank_txt.setText("银行卡");
                                        check_blank.setChecked(false);
                                    }
                                    ToastUtils.show(getContext(), "移除成功");
                                    alertDialog.dismiss();
                                    mPopupWindow.dismiss();
                                    initBlank();
                                }
                            });
                        }

                        @Override
                        public void fail(HashMap map) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    alertDialog.dismiss();
                                }
                            });
                        }
                    });
                }
            }).create();
            alertDialog.show();
        });
        // A full-screen, focusable popup. Giving it a background drawable together with
        // setOutsideTouchable lets a touch outside the content dismiss it.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //设置PopupWindow弹出窗体的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        mPopupWindow.setClippingEnabled(false);

        // This call replaces the input-method animation set above, so popup_window_anim_style is
        // the one used.
        mPopupWindow.setAnimationStyle(R.style.popup_window_anim_style);
        mPopupWindow.showAtLocation(main_view, Gravity.BOTTOM, 0, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {
        // After a WeChat bind round trip only the rows are redrawn, using the tixianData already
        // held. Any other resume reloads the config and balance.
        if (!isWxBindOperation) {
            initData();
        } else {
            initPaytypeView();
        }
        // The card list is fetched on every resume, so cards added in AddBlankActivity appear on
        // return.
        initBlank();
        super.onResume();
    }

    final void initBlank() {
        MySelfService.getInstance(getContext()).blankList(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // This local list shadows the field. It is passed through message 6 so that the
                // field is only changed on the handler's thread. A missing data entry sends
                // nothing, and a failure is ignored.
                ArrayList<HashMap> blankList = (ArrayList<HashMap>) msg.get("data");
                if (blankList != null) {
                    Message message = new Message();
                    message.obj = blankList;
                    message.what = 6;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap msg) {

            }
        });
    }

    private void initHandler() {
        // Built without an explicit Looper, so messages run on the thread that called initHandler
        // from onViewCreated. Returning false lets the Handler's own handleMessage run afterwards.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0://获取配置
                        tixianData = (HashMap) msg.obj;
                        initDataView(tixianData);
                        break;
                    case 1://提现
                        HashMap resultMap = (HashMap) msg.obj;
                        String msg_detail = String.valueOf(resultMap.get("msg"));
                        ToastUtils.showCenter(getContext(), msg_detail);
                        // A successful payout closes the whole host activity after showing the
                        // server message.
                        getActivity().finish();
                        break;
                    case 2:
                        HashMap userData = (HashMap) msg.obj;
                        // Saves the user map, its token and its uid under the same keys that
                        // initPaytypeView and the login code read.
                        SharedPreferencesUtils.put(getContext(), "USERINFO", new Gson().toJson(userData));
                        SharedPreferencesUtils.put(getContext(), "TOKEN", String.valueOf(userData.get("token")));
                        SharedPreferencesUtils.put(getContext(), "USERID", String.valueOf(userData.get("uid")));
                        break;
                    case 3:
                        Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        // A map without numeric prospect or laxin_balance throws in
                        // initLaxinDataView. That exception is swallowed, and the balance keeps
                        // its old value.
                        try {
                            HashMap laXinUserData = (HashMap) msg.obj;
                            initLaxinDataView(laXinUserData);
                        } catch (Exception e) {

                        }
                        break;
                    case 6:
                        ArrayList<HashMap> myblankinfo = (ArrayList<HashMap>) msg.obj;
                        Log.e("银行卡", myblankinfo.toString());
                        // Clearing and refilling, instead of replacing the field, keeps any
                        // adapter built on this list pointed at the current data.
                        blankList.clear();
                        blankList.addAll(myblankinfo);
                        // With cards present the checkbox replaces the add hint. With none the
                        // hint shows and the box is hidden.
                        if (blankList.size() > 0) {
                            blank_add_text.setVisibility(View.GONE);
                            check_blank.setVisibility(View.VISIBLE);
                        } else {
                            blank_add_text.setVisibility(View.VISIBLE);
                            check_blank.setVisibility(View.GONE);
                        }
                        break;
                }
                return false;
            }
        });
    }


    private void initDataView(HashMap msgObj) {
        try {
            // Each optional key is copied only when present, so a missing key keeps the value from
            // an earlier load.
            if (msgObj.get("withdraw_password") != null) {
                withdraw_password = String.valueOf(msgObj.get("withdraw_password"));
            }
            if (msgObj.get("remark") != null) {
                txgz = String.valueOf(msgObj.get("remark"));
            }
            if (msgObj.get("close_remark") != null) {
                close_remark = String.valueOf(msgObj.get("close_remark"));
            }
            // In laxin mode the balance comes from message 5. Skipping credit3 here stops this
            // reply from overwriting it, whichever of the two requests returns first.
            if (!ISLAXIN) {
                Double ketixian_num = Double.valueOf(String.valueOf(msgObj.get("credit3")));
                credit3 = ketixian_num;
                ketixian.setText(credit3 + "");
            }
            String withdraw_charge = String.valueOf(msgObj.get("withdraw_charge"));//提现费率
            try {
                // Parsed separately so that a bad or missing multiple does not stop withdraw_size
                // and the rules text from loading.
                withdraw_multiple = Integer.valueOf(String.valueOf(msgObj.get("withdraw_multiple")));//提现倍数
            } catch (Exception e) {

            }
            try {
                withdraw_size = Double.valueOf(String.valueOf(msgObj.get("withdraw_size")));//提现数量
            } catch (Exception e) {

            }

            // withdraw_size is a double, so a size of 10 is shown as "10.0".
            tixian_guize.setText(new StringBuffer().append("最少售出数量为").append(withdraw_size).append("个"));
            // The channel rows depend on alipay and wxpay from this config, so they are redrawn
            // each time it loads.
            initPaytypeView();
        } catch (Exception e) {
            Log.e(TAG, "------------------");
        }
    }


    @OnClick(R.id.tixian_guize)
    public void showGuizeClick() {
        // Shows the rules text from the config's remark key. It is null if the config has not
        // loaded that key.
        NoTransactionPwdDialog payPwdDialog = new NoTransactionPwdDialog(getContext(), R.style.common_dialog, txgz,
                "确定", new NoTransactionPwdDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        });
        payPwdDialog.show();
    }

    private void initLaxinDataView(HashMap msgObj) {
        if (ISLAXIN) {//拉新机会
            // prospect is parsed but not used after this. A missing or non-numeric value throws
            // before the balance is set.
            Double myxiajituixiaoshu_num = Double.valueOf(String.valueOf(msgObj.get("prospect")));
            Double ketixian_num = Double.valueOf(String.valueOf(msgObj.get("laxin_balance")));
            credit3 = ketixian_num;
            ketixian.setText(credit3 + "");
        }
    }

    private void initLaXinView() {
    }

    private void initPaytypeView() {
        // An empty or unparsable USERINFO ends the method before any channel row is changed.
        String userinfo = String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", ""));
        HashMap userInfoMap = null;
        try {
            userInfoMap = new Gson().fromJson(userinfo, HashMap.class);
            if (userInfoMap == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }

        // The cached WeChat name fields are reset first, so a name from an earlier call cannot
        // outlive a rebind.
        this.wx_number = "";
        this.nickname = "";
        String zfb = "";  //支付宝账号
        String wxOpenid = "";//微信
        String name = ""; //支付宝实名认证

        try {
            // If tixianData is still null, this throws into the catch below. alipay and wxpay then
            // keep their earlier values, and every binding field stays "".
            alipay = String.valueOf(tixianData.get("alipay")); //支付宝选项    0关闭 ,1开启
            wxpay = String.valueOf(tixianData.get("wxpay"));//微信状态    0关闭 ,1开启
            if (userInfoMap.get("wechat_openid") != null) {
                wxOpenid = String.valueOf(userInfoMap.get("wechat_openid"));
            } else {
                wxOpenid = "";
            }
            name = "";
            this.nickname = String.valueOf(userInfoMap.get("nickname"));
            if (userInfoMap.get("wx_number") != null) {
                this.wx_number = String.valueOf(userInfoMap.get("wx_number"));
            }
            if (userInfoMap.get("withdraw_to") != null) {
                zfb = String.valueOf(userInfoMap.get("withdraw_to"));
            }
            if (userInfoMap.get("withdraw_to_name") != null) {
                name = String.valueOf(userInfoMap.get("withdraw_to_name"));
            }
        } catch (Exception e) {//无绑定信息
            System.out.print("=======无绑定相关支付信息=========");
        }
        // The button is reset to its active look and text before the checks below. A later call
        // can therefore reopen a channel that was shown as closed.
        submit.setBackground(getResources().getDrawable(R.drawable.tixian_btn_shape));
        submit.setText("寄售");

        // Alipay counts as bound only when both the account and the real name are non-empty.
        // Otherwise the bind link replaces the checkbox.
        if ("1".equals(alipay)) {//支付宝
            try {
                zhifubao_num_txt.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(zfb) || TextUtils.isEmpty(name)) {
                    zhifubao_num_txt.setText("(未绑定)");
                    gobing_zfb.setClickable(true);
                    gobing_zfb.setVisibility(View.VISIBLE);
                    check_zfb.setVisibility(View.GONE);
                } else {
                    zhifubao_num_txt.setText("(" + name + ")");
                    gobing_zfb.setVisibility(View.GONE);
                    check_zfb.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                zhifubao_num_txt.setText("");
            }
        } else if ("0".equals(alipay) && "0".equals(wxpay)) {//提现都未开启 禁止提现
            submit.setBackground(getResources().getDrawable(R.drawable.tixian_btn_shape_dark));
            submit.setText("未开启");
            zhifubao_num_txt.setVisibility(View.GONE);
            gobing_zfb.setText("未开启");
            gobing_zfb.setTextColor(Color.DKGRAY);
            gobing_zfb.setClickable(false);
        } else {//其一开启  隐藏另外一个
            zhifubao_layout.setVisibility(View.GONE);
            zhifubao_num_txt.setVisibility(View.VISIBLE);
            TIXIAN_TYPE = "1";
        }

        // WeChat counts as bound when the openid is neither empty nor the text "null". The label
        // uses wx_number first and falls back to nickname.
        if ("1".equals(wxpay)) {//微信
            try {
                weixin_num_txt.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(wxOpenid) || "null".equals(wxOpenid)) {
                    weixin_num_txt.setText("(未绑定)");
                    gobing_wx.setClickable(true);
                    gobing_wx.setTextColor(Color.parseColor("#ffd92121"));
                    gobing_wx.setVisibility(View.VISIBLE);
                    check_wx.setVisibility(View.GONE);
                } else {
                    String wx_name = "";
                    if (!TextUtils.isEmpty(this.wx_number)) {
                        wx_name = this.wx_number;
                    } else if (!TextUtils.isEmpty(this.nickname)) {
                        wx_name = this.nickname;
                    } else {
                        weixin_num_txt.setText("");//微信昵称
                    }
                    weixin_num_txt.setText("(" + wx_name + ")");//微信昵称
                    gobing_wx.setVisibility(View.GONE);
                    check_wx.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                weixin_num_txt.setText("");
            }
        } else if ("0".equals(alipay) && "0".equals(wxpay)) {//提现都未开启 禁止提现
            submit.setBackground(getResources().getDrawable(R.drawable.tixian_btn_shape_dark));
            submit.setText("未开启");
            weixin_num_txt.setVisibility(View.GONE);
            gobing_wx.setText("未开启");
            gobing_wx.setTextColor(Color.DKGRAY);
            gobing_wx.setClickable(false);
        } else {//其一开启  隐藏另外一个
            weixin_layout.setVisibility(View.GONE);
            weixin_num_txt.setVisibility(View.VISIBLE);
            TIXIAN_TYPE = "0";
        }
    }

    @OnClick(R.id.tiquAll_layout)
    public void tiquAll_layout() {
        // Fills in the largest amount allowed, but only when the balance reaches the minimum.
        if (withdraw_size > credit3) {
            Toast toast = Toast.makeText(getContext(), "寄售数量不足", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        if (withdraw_multiple != 0) {
            // 向下取整到提现倍数
            cash_number.setText(String.valueOf(Math.floor(credit3 / withdraw_multiple) * withdraw_multiple));
        } else {
            cash_number.setText(String.valueOf(credit3));
        }
    }

    @OnClick(R.id.submit)
    public void tixian() {
        // When isFastClick returns false the tap is dropped, so repeated taps cannot send the
        // request twice.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The closed state is detected from the button label that initPaytypeView set, and a
        // default message is used if the config had no close_remark.
        if ("未开启".equals(submit.getText().toString().trim())) {
            if (TextUtils.isEmpty(close_remark)) {
                close_remark = "未配置寄售通道，请联系管理员";
            }
            ToastUtils.showCenter(getContext(), close_remark);
            return;
        }
        try {
            if (TextUtils.isEmpty(String.valueOf(cash_number.getText()))) {
                Toast toast = Toast.makeText(getContext(), "寄售数量不能为空", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            // Text that does not parse throws NumberFormatException into the empty catch below, so
            // nothing is shown for it.
            double tixianshu = Double.valueOf(String.valueOf(cash_number.getText()));
            // An amount above the balance is dropped without any message.
            if (tixianshu > credit3) {
                return;
            }
            if (withdraw_size > tixianshu) {
                Toast toast = Toast.makeText(getContext(), "寄售必须大于最小寄售数量", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            // The remainder is taken on doubles. For example, with multiple 100, 250.0 leaves 50
            // and is refused, while 200.0 leaves 0 and passes.
            if (withdraw_multiple != 0 && tixianshu % withdraw_multiple != 0) {
                Toast toast = Toast.makeText(getContext(), "寄售必须是" + withdraw_multiple + "倍数", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            String paytype = "";
            if ("0".equals(TIXIAN_TYPE)) {
                paytype = "alipay";
            } else if ("1".equals(TIXIAN_TYPE)) {
                paytype = "wxpay";
            } else if ("2".equals(TIXIAN_TYPE)) {
                paytype = "bank";
            }
            if (TextUtils.isEmpty(paytype)) {
                Toast.makeText(getContext(), "请选择收款类型", Toast.LENGTH_SHORT).show();
                return;
            }
            // Stops here if the phone number or the transaction password is missing. The method
            // opens the screen that sets them.
            if (!checkIsSetTransactionPassword()) {
                return;
            }
            String price = String.valueOf(tixianshu);
            // paytype is reassigned above and so is not effectively final. This final copy is what
            // the anonymous listener captures.
            String pyt = paytype;
            if ("1".equals(withdraw_password)) {//需要交易密码
                TransactionPwdDialog transactionpasswordDialog = new TransactionPwdDialog(getContext(), R.style.common_dialog,
                        "寄售", price,
                        new TransactionPwdDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String password) {
                                dialog.dismiss();
                                // The dialog reports the password it collected. The request is
                                // only sent from here once the dialog closes this way.
                                post_tixian(price, pyt, password);
                            }
                        });
                transactionpasswordDialog.show();
            } else {
                post_tixian(price, paytype, "");
            }
        } catch (Exception e) {

        }
    }

    private void post_tixian(String tixianshu, String paytype, String password) {
        // blankId is sent with every channel. It is "" until a card is picked in the popup. Only
        // code "0" leads to message 1. Other codes and failures show their message.
        MySelfService.getInstance(getContext()).alipayCash(tixianshu, paytype, ISLAXIN, password, blankId,
                new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap msg) {
                        String code = String.valueOf(msg.get("code"));
                        if ("0".equals(code)) {//提现成功
                            Message message = new Message();
                            message.obj = msg;
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void fail(HashMap msg) {
                        handler.post(() -> ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg"))));
                    }
                }, this));
    }

    private boolean checkIsSetTransactionPassword() {
        // A failure while reading the mobile number is treated like having no number.
        String mobile = "";
        try {
            mobile = UserInfoUtils.getInstance(getContext()).getMobile();
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(mobile)) {
            Toast toast = Toast.makeText(getContext(), "您还未绑定手机号，赶快去设置吧~", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

            boolean isPhoneLogin = false;
            // One-tap phone binding is used only when the verify SDK is usable and
            // PHONE_LOGIN_MODE is "1" or "2". In every other case the mobile login screen opens in
            // bind mode.
            if (JVerificationInterface.checkVerifyEnable(getContext())) {
                if (AppApplication.USER_CONFIG != null) {
                    if ("1".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))
                            || "2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))) {
                        JpushLoginUtils.getInstance(getContext()).bindPhone_jpush("", UserInfoUtils.getInstance(getContext()).getToken());
                        isPhoneLogin = true;
                    }
                }
            }

            if (!isPhoneLogin) {
                Intent getMobileIntent = new Intent(getContext(), MyLoginMobileActivity.class);
                getMobileIntent.putExtra("isAllowJump", false);
                getMobileIntent.putExtra("isBind", true);
                startActivity(getMobileIntent);
            }
            // The submission is always stopped when there is no phone number, even after a binding
            // flow has been started.
            return false;
        } else {
            if ("1".equals(withdraw_password)) {//需要交易密码
                // A missing PAY_PASSWORD key defaults to "0", which is treated as no transaction
                // password set.
                String transitionPsw = String.valueOf(SharedPreferencesUtils.get(getContext(), "PAY_PASSWORD", "0"));
                if ("0".equals(transitionPsw)) {
                    NoTransactionPwdDialog paytransactionpasswordDialog = new NoTransactionPwdDialog(getContext(), R.style.common_dialog,
                            "还未设置交易密码，快去设置吧~", "去设置",
                            new NoTransactionPwdDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    startActivity(new Intent(getContext(), MySmsTransactionPasswordActivity.class));
                                }
                            });
                    paytransactionpasswordDialog.show();
                    return false;
                }
            }
        }
        return true;
    }

    private void initData() {
        // The laxin request runs alongside the config request, and their replies may arrive in
        // either order. initDataView's ISLAXIN check keeps the config reply from overwriting the
        // laxin balance.
        if (ISLAXIN) {//拉新机会
            MySelfService.getInstance(getContext()).getUser_usernewInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap res) {
                    HashMap msgObj = (HashMap) res.get("data");
                    if (msgObj != null) {
                        Message message = new Message();
                        message.what = 5;
                        message.obj = msgObj;
                        handler.sendMessage(message);
                    }
                }

                @Override
                public void fail(HashMap res) {

                }
            }, this));
        }
        // Replies with no data map, and failures, send nothing, so the screen keeps whatever it
        // showed before.
        MySelfService.getInstance(getContext()).getWithDrawInfo(1, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap res) {
                HashMap msgObj = (HashMap) res.get("data");
                if (msgObj != null) {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = msgObj;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap res) {

            }
        }, this));
    }

    @OnClick(R.id.gobing_wx)
    public void gobing_wxClick() {
        // Without WeChat installed the binding screen is not opened, and isWxBindOperation stays
        // unchanged.
        boolean isWXInstall = ShareUtils.getInstance(getContext()).isWeiXinAppInstall();
        if (!isWXInstall) {
            Toast.makeText(getContext(), "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        isWxBindOperation = true;
        Intent wxBindIntent = new Intent(getContext(), BindUnbindWxActivity.class);
        // Request code 6 is the one onActivityResult looks for to redraw the WeChat row.
        startActivityForResult(wxBindIntent, 6);
    }

    @OnClick(R.id.gobing_zfb)
    public void gobing_zfbClick() {
        // Clearing the flag makes the next onResume reload the config and the cached binding info
        // in full.
        isWxBindOperation = false;
        Intent wxBindIntent = new Intent(getContext(), BindingZfbActivity.class);
        startActivity(wxBindIntent);
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(getContext(), ExtractcashDetailed_tx_Activity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The row is marked bound right away using the cached name. getuserInfo then reloads the
        // profile, and initPaytypeView redraws from it.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            String wx_name = "";
            if (!TextUtils.isEmpty(this.wx_number)) {
                wx_name = this.wx_number;
            } else if (!TextUtils.isEmpty(this.nickname)) {
                wx_name = this.nickname;
            } else {
                weixin_num_txt.setText("");//微信昵称
            }
            weixin_num_txt.setText("(" + wx_name + ")");//微信昵称
            gobing_wx.setVisibility(View.GONE);
            check_wx.setVisibility(View.VISIBLE);
            getuserInfo();
        }
    }


    /**
     * 重新获取个人信息并跟新个人登录信息
     */
    private void getuserInfo() {
        // Only a reply that carries a data map changes USERINFO. Failures are ignored, and the row
        // keeps its interim label.
        LoginService.getInstance(getContext()).getUserInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The refreshed USERINFO is written on the handler thread, and the rows are
                        // redrawn from it.
                        HashMap userDataMap = (HashMap) msg.get("data");
                        if (userDataMap != null) {
                            SharedPreferencesUtils.put(getContext(), "USERINFO", new Gson().toJson(userDataMap));
                            initPaytypeView();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap res) {

            }
        }, this));
    }

}
