/*
 * On each resume it fetches the withdraw info (kind 2), fills in the amounts, the minimum and the
 * remark, and keeps credit3 and withdraw_size as numbers for checking input. The channel starts as
 * Alipay unless the info turns Alipay off, and it can only be toggled to a channel the info flags
 * with "1". The account shown comes from the USERINFO JSON stored at login. When no account is
 * bound, a tap on the channel row opens that channel's bind page. Submit checks balance, minimum
 * and account before calling alipayCash, then clears the input and reloads.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.myselft.setting.BindUnbindWxActivity;
import com.by.yuquan.app.myselft.setting.BindingZfbActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 积分包提现: the integral pack, the withdrawable and pending amounts, the channel (Alipay or WeChat)
 * with its account, fill all, submit and the records link.
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.jifenbaoNum)
    public TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    public TextView ketixian;
    @BindView(R.id.tixianzhong)
    public TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    public ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    public TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    public TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    public TextView tishi_guize;
    @BindView(R.id.zhanghao)
    public TextView zhanghao;
    @BindView(R.id.tixian_edt)
    public EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    public TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    public TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    public TextView tixianzhong_txt;

    /**
     * The last withdraw info. It stays null until the first load succeeds, and until then the
     * channel toggle and submit do nothing.
     */
    private HashMap data;
    /**
     * Either "alipay" or "wxpay". It chooses both the account read from USERINFO and the channel
     * sent with the withdraw.
     */
    private String paytype = "alipay";
    /**
     * The withdrawable balance parsed from credit3; it is the upper bound for an amount.
     */
    private double credit3 = 0;
    /**
     * The minimum amount; any amount below it is refused.
     */
    private double withdraw_size = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("积分包提现");
        right_text.setText("明细");
        jifenbaoNum_txt.setText("积分包");
        ketixian_txt.setText("可提现");
        tixianzhong_txt.setText("提现中");
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the figures after coming back from a bind page or
        // the records page.
        initData();
    }

    private void initData() {
        // A failed load leaves the figures on screen and data unchanged.
        MySelfService.getInstance(getContext()).getWithDrawInfo(2, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                getActivity().runOnUiThread(() -> initDataView((HashMap) result.get("data")));
            }

            @Override
            public void fail(HashMap error) {
            }
        }, this));
    }

    private void initDataView(HashMap data) {
        this.data = data;
        // Going through String.valueOf lets both a number and a numeric string parse; for example,
        // 12.5 and "12.5" both give 12.5.
        credit3 = Double.parseDouble(String.valueOf(data.get("credit3")));
        withdraw_size = Double.parseDouble(String.valueOf(data.get("withdraw_size")));
        jifenbaoNum.setText(String.valueOf(data.get("jifenbao")));
        ketixian.setText(String.valueOf(data.get("credit3")));
        tixianzhong.setText(String.valueOf(data.get("tixianzhong")));
        tixian_guize.setText("最少提现" + data.get("withdraw_size"));
        tishi_guize.setText(String.valueOf(data.get("remark")));
        // Alipay stays the channel only when its flag is exactly the string "1". Any other value
        // switches to WeChat.
        if (!"1".equals(data.get("alipay"))) {
            paytype = "wxpay";
        }
        initPaytypeView();
    }

    private void initPaytypeView() {
        boolean alipay = "alipay".equals(paytype);
        zhifuName.setText(alipay ? "支付宝" : "微信");
        String account = account();
        zhanghao.setText(TextUtils.isEmpty(account) ? "未绑定" : account);
    }

    /** The account of the chosen channel in the stored user, or "" when it is not bound. */
    private String account() {
        // USERINFO is parsed again on each call, so an account bound meanwhile shows up on the
        // next reload.
        HashMap user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", "")), HashMap.class);
        // Alipay counts as bound through withdraw_to and WeChat through wechat_openid. A null user
        // or a missing or empty value counts as not bound.
        Object account = user == null ? null : user.get("alipay".equals(paytype) ? "withdraw_to" : "wechat_openid");
        if (account == null || TextUtils.isEmpty(String.valueOf(account))) {
            return "";
        }
        // For WeChat, the openid only shows that the account is bound; the text returned is
        // wx_number.
        return "alipay".equals(paytype) ? String.valueOf(account) : String.valueOf(user.get("wx_number"));
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(getContext(), ExtractcashDetailedActivity.class));
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        if (data == null) {
            return;
        }
        // The other channel is offered only if the info flags it with "1". Otherwise a toast names
        // the channel that is off, and the current choice stays.
        String other = "alipay".equals(paytype) ? "wxpay" : "alipay";
        if (!"1".equals(data.get(other))) {
            ToastUtils.showCenter(getContext(), "alipay".equals(other) ? "支付宝提现未开启" : "微信提现未开启");
            return;
        }
        paytype = other;
        initPaytypeView();
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        // Only an unbound channel opens its bind page; a tap on a bound one is ignored.
        if (TextUtils.isEmpty(account())) {
            startActivity(new Intent(getContext(), "alipay".equals(paytype) ? BindingZfbActivity.class : BindUnbindWxActivity.class));
        }
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Writes the balance as a double's text, so a balance of 10 shows as "10.0".
        tixian_edt.setText(String.valueOf(credit3));
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Goes on only when ClickUtils.isFastClick() returns true and the info has loaded.
        if (!ClickUtils.isFastClick() || data == null) {
            return;
        }
        String text = tixian_edt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
            return;
        }
        double money;
        try {
            money = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return;
        }
        // The checks run in this order: balance, then minimum, then account. With credit3 12.5 and
        // withdraw_size 10, an input of 15 is refused as over the balance, 8 as under the minimum,
        // and 10 up to 12.5 pass.
        if (money > credit3) {
            ToastUtils.showCenter(getContext(), "可提现余额不足");
            return;
        }
        if (money < withdraw_size) {
            ToastUtils.showCenter(getContext(), "提现金额不能小于" + data.get("withdraw_size"));
            return;
        }
        if (TextUtils.isEmpty(account())) {
            ToastUtils.showCenter(getContext(), "请先绑定收款账号");
            return;
        }
        // The amount is sent as a double's text, so an input of 10 goes as "10.0".
        MySelfService.getInstance(getContext()).alipayCash(String.valueOf(money), paytype, false, "", "",
                new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap result) {
                        getActivity().runOnUiThread(() -> {
                            ToastUtils.showCenter(getContext(), String.valueOf(result.get("msg")));
                            // Clearing the field and reloading shows the new balance and the new
                            // pending amount.
                            tixian_edt.setText("");
                            initData();
                        });
                    }

                    @Override
                    public void fail(HashMap error) {
                        getActivity().runOnUiThread(() -> ToastUtils.showCenter(getContext(), String.valueOf(error.get("msg"))));
                    }
                }, this));
    }
}
