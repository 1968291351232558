/*
 * Shows the about screen: the app version, a row that opens a dialog with app and interface
 * versions, three agreement links and an update check. onCreateView binds views, builds a handler,
 * then asks UpdateAppUtil to check for updates and reply to that handler. The handler writes the
 * result into isupdate_app_txt. The update row later reads that label back, so a manual update
 * starts only after the check has reported a new version.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.version)
    public TextView version;

    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;

    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;

    /**
     * Set in initHandler before the update check starts, and passed to UpdateAppUtil as the target
     * for its reply.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.aboutfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        // Built before the update check below so the check has a target to reply to; a failure
        // here is only logged, and the check still runs.
        try {
            initHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passes false with the handler, while the update row passes true with no handler; this
        // call relies on the handler to receive NO_UPDATE or HAS_UPDATE.
        UpdateAppUtil.getInstance(getContext()).updateApp(false,handler);
        return mView;
    }

    private void initHandler() throws Exception {
        // Created on the thread running onCreateView, so replies are handled there and can set the
        // label directly. Returning false lets Handler.handleMessage run as well. Any other what
        // value leaves the label unchanged, and exceptions are swallowed.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                try {
                    switch (msg.what) {
                        case UpdateAppUtil.NO_UPDATE:
                            isupdate_app_txt.setText("暂无更新");
                            break;
                        case UpdateAppUtil.HAS_UPDATE:
                            isupdate_app_txt.setText("发现新版本");
                            break;
                    }
                } catch (Exception e) {
                }
                return false;
            }
        });
    }

    /**
     * 初始界面
     */
    private void initView() {
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        // Each tap builds a new dialog. Html.fromHtml turns the <br/> into a line break and
        // String.valueOf keeps only the text, so the message shows two plain lines.
        rl_version.setOnClickListener((view)->{

            CommomDialog commomDialog = new CommomDialog(getContext(), R.style.dialog, String.valueOf(Html.fromHtml("App版本："+AppUtils.getVerName(getContext())
                    + "<br/>接口版本："+AppUtils.getAppVersion())), new CommomDialog.OnClickListener() {
                @Override
                public void clickLeft(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void clickRight(Dialog dialog) {
                    dialog.dismiss();
                }
            }).setTitle("");
            // Hides the cancel button, leaving a single button; both click handlers only dismiss.
            commomDialog.isShowCancel(View.GONE);
            commomDialog.show();
        });
    }

    /**
     * 交易协议
     */
    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi() {

        // Opens the page only when ClickUtils.isFastClick() returns true. The three agreement
        // handlers differ only in the type extra they pass to AboutAgreementActivity.
        if(!ClickUtils.isFastClick()){
            return;
        }

        Intent in =new Intent(getContext(), AboutAgreementActivity.class);
        in.putExtra("type","3");
        startActivity(in);

    }

    /**
     * 用户协议
     */
    @OnClick(R.id.userxieyi)
    public void userxieyi() {

        if(!ClickUtils.isFastClick()){
            return;
        }

        Intent in =new Intent(getContext(), AboutAgreementActivity.class);
        in.putExtra("type","2");
        startActivity(in);
    }

    /**
     * 隐私政策
     */
    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce(){

        if(!ClickUtils.isFastClick()){
            return;
        }

        Intent in =new Intent(getContext(), AboutAgreementActivity.class);
        in.putExtra("type","1");
        startActivity(in);
    }

    /**
     * 版本更新
     */
    @OnClick(R.id.updateApp)
    public void updateApp(){

        if(!ClickUtils.isFastClick()){
            return;
        }
        // The label is the only record of the check result. The update starts only if the
        // HAS_UPDATE branch set it, so a tap does nothing before the check replies or after
        // NO_UPDATE.
        if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))){
                UpdateAppUtil.getInstance(getContext()).updateApp(true,null);
        }
    }

}
