/*
 * Shows the user's header on the profile screen (avatar, name, invite code, level and balance) and
 * routes taps to login, settings, withdrawal or copying the invite code. The constructor inflates
 * the layout, wires the clicks, creates the Handler, starts two service requests and draws from
 * the cached user. The request callbacks hand their results to the Handler. Message 0 carries
 * withdrawal data shown as the balance. Message 1 follows saving fresh user info under the
 * USERINFO preference key and redraws from that cache. Login state everywhere is whether that
 * cached JSON parses to a map, and each time the view becomes visible both requests run again.
 */
package com.by.yuquan.app.component;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;

/**
 * Extends BaseVewLinearlayout so a page can restyle it through updateView, and acts as its own
 * click listener for the five tappable views.
 */
public class MyselfTitleBar1 extends BaseVewLinearlayout implements View.OnClickListener {
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * Built in initHandler; both request callbacks post through it, so it must exist before
     * initData runs.
     */
    private Handler handler;

    private LinearLayout login_layout;
    public RelativeLayout yqm_layout;

    public ImageView user_logo;
    public TextView userName;
    public TextView user_yqm;
    public TextView user_level;
    public LinearLayout lv_layout;
    private LinearLayout myselft_setting;
    private RelativeLayout top_barContent_layout;
    private LinearLayout userinfo_content_layout;

    /**
     * Last withdrawal data shown, kept by initDataView.
     */
    private HashMap shouyiData;
    private TextView yu_e_txt;
    private TextView tv_balance_tips;

    private Button tixianBtn;
    private ImageView leve_img;
    private Button fuzhi;

    /**
     * 初始化构造方法
     *
     * @param context
     */
    public MyselfTitleBar1(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.myself_title_1, this);

        user_logo = findViewById(R.id.user_logo);
        userName = findViewById(R.id.userName);
        user_yqm = findViewById(R.id.user_yqm);
        user_level = findViewById(R.id.user_level);
        lv_layout = findViewById(R.id.lv_layout);
        yqm_layout = findViewById(R.id.yqm_layout);

        myselft_setting = findViewById(R.id.myselft_setting);

        top_barContent_layout = findViewById(R.id.top_barContent_layout);
        userinfo_content_layout = findViewById(R.id.userinfo_content_layout);

        yu_e_txt = findViewById(R.id.yu_e_txt);
        tv_balance_tips = findViewById(R.id.tv_balance_tips);

        tixianBtn = findViewById(R.id.tixianBtn);

        login_layout = findViewById(R.id.login_layout);
        leve_img = findViewById(R.id.leve_img);

        myselft_setting.setOnClickListener(this);
        fuzhi = findViewById(R.id.fuzhi);
        fuzhi.setOnClickListener(this);
        user_logo.setOnClickListener(this);
        tixianBtn.setOnClickListener(this);
        login_layout.setOnClickListener(this);

        // initHandler must run before initData, or a success callback that arrives while handler
        // is still null would throw a NullPointerException; initView then draws from whatever user
        // was cached before the requests return.
        initHandler();
        initData();
        initView();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Handles only the signed-out case: when no cached user parses, it resets the header to a
        // zero balance, the default avatar and a white tap-to-login prompt; a signed-in header
        // stays as initView drew it.
        if (visibility == View.VISIBLE) {
            String loginString = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
            HashMap userInfo = null;
            try {
                userInfo = new Gson().fromJson(loginString, HashMap.class);
            } catch (Exception e) {
            }
            if (userInfo == null) {
                yu_e_txt.setText("余额:￥0.00");
                user_logo.setImageDrawable(getResources().getDrawable(R.mipmap.userlogo));
                yqm_layout.setVisibility(GONE);
                lv_layout.setVisibility(INVISIBLE);
                userName.setText("点击登录");
                userName.setTextColor(Color.parseColor("#ffffffff"));

            }
        }
    }

    @Override
    public void updateView(LinkedTreeMap data) throws Exception {
        // Each part sits in its own try, so a bad bgColor does not stop the background image from
        // loading; every failure is swallowed, so the body shown never lets an exception out.
        try {
            String color = String.valueOf(data.get("bgColor"));
            top_barContent_layout.setBackgroundColor(ColorUtil.formtColor(color));
        } catch (Exception e) {
        }
        try {
            String bgString = String.valueOf(data.get("bg"));
            // Glide delivers the image as a Drawable that becomes the background of the user info
            // area rather than going into an ImageView.
            SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    userinfo_content_layout.setBackground(resource);
                }
            };
            Glide.with(this).load(bgString).into(simpleTarget);
        } catch (Exception e) {
        }
    }

    /**
     * 初始化handler
     */
    private void initHandler() {
        // The Handler is tied to the looper of the thread that builds the view, so messages from
        // the service callbacks run their view updates there. Returning false lets the Handler's
        // own handleMessage run as well.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // 0 carries the withdrawal map; 1 only signals that USERINFO was rewritten.
                    case 0:
                        initDataView((HashMap) msg.obj);
                        break;
                    case 1:
                        initView();
                        break;
                }
                return false;
            }
        });
    }

    private void initDataView(HashMap data) {
        // A null map leaves the old balance text; the amount is shown from credit3 as is, so if
        // that key is absent the text ends in "null".
        if (data != null) {
            shouyiData = data;
            yu_e_txt.setText("余额:￥" + data.get("credit3"));
        }
    }

    private void initData() {
        // Requests withdrawal info with argument 1 and forwards only the inner data map; a
        // response without that map, or a failure, changes nothing.
        MySelfService.getInstance(getContext()).getWithDrawInfo(1, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                HashMap withdrawData = (HashMap) data.get("data");
                if (withdrawData != null) {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = withdrawData;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap error) {

            }
        });
        LoginService.getInstance(getContext()).getUserInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // Saves the fresh user map as JSON first and then posts message 1, so initView
                // reads the new values back from preferences rather than from this map.
                HashMap userInfo = (HashMap) data.get("data");
                if (userInfo != null) {
                    String userinfoMapStr = new Gson().toJson(userInfo);
                    SharedPreferencesUtils.put(mContext, "USERINFO", userinfoMapStr);
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void fail(HashMap error) {

            }
        });
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reruns both requests each time this view or an ancestor becomes visible, so the balance
        // and profile refresh when the page is shown again.
        if (visibility == View.VISIBLE) {
            initData();
        }
    }

    //刷新view
    private void initView() {
        // A missing or unparsable entry leaves userInfo null, which is treated as signed out.
        String loginString = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
        HashMap userInfo = null;
        try {
            userInfo = new Gson().fromJson(loginString, HashMap.class);
        } catch (Exception e) {
        }
        // The signed-out branch shows the 20th as the day in the tip; the signed-in branch takes
        // the day from withdraw_mode.
        if (userInfo == null) {
            yqm_layout.setVisibility(GONE);
            lv_layout.setVisibility(INVISIBLE);
            userName.setTextColor(Color.parseColor("#ff2557"));
            tv_balance_tips.setText("每月20号可寄售上月结算收益 >");
        } else {
            yqm_layout.setVisibility(VISIBLE);
            lv_layout.setVisibility(VISIBLE);
            userName.setTextColor(Color.parseColor("#191919"));
            tv_balance_tips.setText("每月" + userInfo.get("withdraw_mode") + "号可寄售上月结算收益 >");
            String face = String.valueOf(userInfo.get("avatar"));
            // The corner radius is 30dp converted to pixels for the current screen.
            RequestOptions req = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(30))).transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(30)));

            GlideUrl url = null;
            // With an empty avatar string the model stays null, so Glide shows the fallback
            // userlogo; a URL that fails to load shows the same image through error.
            if (!TextUtils.isEmpty(face)) {
                url = new GlideUrl(face, new LazyHeaders.Builder()
                        .build());
            }
            Glide.with(getContext()).load(url).apply(req).error(R.mipmap.userlogo).fallback(R.mipmap.userlogo).into(user_logo);
            String nickname = String.valueOf(userInfo.get("nickname"));
            // The name falls back to mobile, then to a fixed placeholder. A missing value reads
            // as "null".
            if (TextUtils.isEmpty(nickname) || "null".equals(nickname)) {
                nickname = String.valueOf(userInfo.get("mobile"));
                if (TextUtils.isEmpty(nickname) || "null".equals(nickname)) {
                    nickname = "暂无昵称";
                }
            }
            userName.setText(nickname);
            // String.valueOf turns a missing invite_code, lv or lv_logo into the text "null"
            // rather than an empty string.
            user_yqm.setText(String.valueOf(userInfo.get("invite_code")));
            String levelName = String.valueOf(userInfo.get("lv"));
            String levelLogo = String.valueOf(userInfo.get("lv_logo"));
            user_level.setText(levelName);
            Glide.with(getContext()).load(levelLogo).error(R.mipmap.level_default).fallback(R.mipmap.level_default).into(leve_img);
        }
    }

    /**
     * Signed-out users go to the login choice screen, signed-in users to settings.
     */
    public void settingClick() {
        String loginString = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
        HashMap userInfo = null;
        try {
            userInfo = new Gson().fromJson(loginString, HashMap.class);
        } catch (Exception e) {
        }
        if (userInfo == null) {
            Intent loginIntent = new Intent(mContext, MyLoginSelectActivity.class);
            mContext.startActivity(loginIntent);
        } else {
            Intent settingIntent = new Intent(mContext, SettingMainActivity.class);
            mContext.startActivity(settingIntent);
        }
    }

    public void onFuzhiClick() {
        // Casts mContext to Activity, so this view must be built with an Activity context or
        // copying throws ClassCastException. It copies whatever the invite code view currently
        // shows, even before any user info has loaded.
        ClipboardManager cmb = (ClipboardManager) ((Activity) mContext).getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", user_yqm.getText().toString());
        cmb.setPrimaryClip(clipData);
        Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Login state is read fresh on every tap, so a login finished elsewhere counts without a
        // redraw.
        String loginString = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
        HashMap userInfo = null;
        try {
            userInfo = new Gson().fromJson(loginString, HashMap.class);
        } catch (Exception e) {
        }
        switch (v.getId()) {
            case R.id.fuzhi:
                this.onFuzhiClick();
                break;
            case R.id.myselft_setting:
                this.settingClick();
                break;
            // The avatar and the login area open login only when signed out; when signed in, taps
            // on them do nothing.
            case R.id.user_logo:
                if (userInfo == null) {
                    Intent loginIntent = new Intent(mContext, MyLoginSelectActivity.class);
                    mContext.startActivity(loginIntent);
                }
                break;
            case R.id.login_layout:
                if (userInfo == null) {
                    Intent loginIntent = new Intent(mContext, MyLoginSelectActivity.class);
                    mContext.startActivity(loginIntent);
                }
                break;
            case R.id.tixianBtn:
                // Withdrawal needs a cached user; without one the tap goes to login instead.
                if (userInfo == null) {
                    Intent loginIntent = new Intent(mContext, MyLoginSelectActivity.class);
                    mContext.startActivity(loginIntent);
                } else {
                    Intent tixianIntent = new Intent(mContext, ExtractCash_tx_Activity.class);
                    mContext.startActivity(tixianIntent);
                }
                break;
        }
    }
}
