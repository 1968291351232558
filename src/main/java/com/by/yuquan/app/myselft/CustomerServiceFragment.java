/*
 * Shows customer service contact details loaded through MySelfService and lets the user copy the
 * contact id and open WeChat. onViewCreated creates the handler first and then starts the request.
 * A successful response carrying a data map is posted to the handler, which fills the service time
 * and contact fields on the main thread. The copy link and the add button both copy the text shown
 * in service_weixin and launch WeChat; the add button and the close icon also hide rlPartA.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment {
    @BindView(R.id.service_time)
    public TextView service_time;

    @BindView(R.id.service_weixin)
    public TextView service_weixin;//微信号

    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;

    /**
     * Created before initData runs, and used by the request callback to hand results to the main
     * thread.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.customerservicefragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the success callback posts to handler, so it must exist before initData
        // starts the request.
        initHandler();
        initView();
        initData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        setTitleName("联系客服");
    }

    /**
     * 复制
     */
    @OnClick(R.id.fuzhi)
    public void fuzhi() {
        if(!ClickUtils.isFastClick()){
            return;
        }
        copyAndGoWx();
    }

    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        // Only hides the panel; nothing is copied.
        rlPartA.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        if(!ClickUtils.isFastClick()){
            return;
        }
        copyAndGoWx();
        // Hidden whether or not WeChat opened, since copyAndGoWx catches its own launch failure.
        rlPartA.setVisibility(View.GONE);
    }

    private void copyAndGoWx() {
        // The text is copied before the launch attempt, so it stays on the clipboard even when the
        // launch fails. If no data has arrived yet, whatever service_weixin currently shows is
        // copied.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText("text", service_weixin.getText().toString());
        cm.setPrimaryClip(clipData);
        try {
            // Starts WeChat's launcher activity by explicit component in a new task. If it cannot
            // be started, for example when the app is not installed, the exception is caught and a
            // toast is shown instead.
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showCenter(getContext(), "打开微信失败");
        }
    }

    private void initHandler(){
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Only what 0, sent by initData, is handled. The map values go through
                // String.valueOf, so a missing key shows the text null. For example, openday
                // Mon-Fri and opentime 9:00-18:00 give the prefix followed by Mon-Fri 9:00-18:00.
                if(msg.what == 0){
                    HashMap hashMap = (HashMap) msg.obj;
                    String openday = String.valueOf(hashMap.get("openday"));
                    String opentime =String.valueOf(hashMap.get("opentime"));
                    String wechat =String.valueOf(hashMap.get("wechat"));
                    service_time.setText("服务时间："+openday+" "+opentime);
                    service_weixin.setText(wechat);
                }
                return false;
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                    // Posts only when data is present, so the fields keep their layout text after
                    // an empty reply; fail does nothing.
                    if(result.get("data") != null){
                        Message message = new Message();
                        message.what = 0;
                        message.obj = result.get("data");
                        handler.sendMessage(message);
                    }
            }

            @Override
            public void fail(HashMap error) {

            }
        }, this));
    }

}
