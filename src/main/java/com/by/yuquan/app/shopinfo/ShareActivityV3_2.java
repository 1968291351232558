/*
 * Uses its own layout on top of ShareActivity_2, labels the Qzone target, and shows the auto-send
 * (fadan) row only when the app config's FADAN_OPEN is "1". The three auto-send targets open
 * AdapterUtils' auto-share dialog with the good's origin_id and platform type. Every other id goes
 * on to ShareActivity_2's handling.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.base.AdapterUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The share screen of ShareActivity_2 with the auto-send (发单) targets, shown when the app
 * config opens them.
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    public ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    public TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    public LinearLayout fadan_layout;

    @Override
    protected int layoutId() {
        return R.layout.share_activity_v3_2_layout;
    }

    @Override
    protected void initView() {
        // Runs ShareActivity_2's setup first, so the texts and select-all box are ready before
        // this class adjusts the screen.
        super.initView();
        qq_kongjian_txt.setText("QQ空间");
        // A config that has not been loaded (null) hides the row. The value is compared as text,
        // so a missing key ("null") also hides it.
        boolean open = AppApplication.USER_CONFIG != null && "1".equals(String.valueOf(AppApplication.USER_CONFIG.get("FADAN_OPEN")));
        fadan_layout.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /**
     * Lists the parent's ids plus the three auto-send ids, so every share button in this layout
     * reaches this method.
     */
    @Override
    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout, R.id.auto_send_paidui_layout, R.id.auto_send_chadui_layout, R.id.auto_send_pyq_layout})
    public void shareLayoutClick(View view) {
        switch (view.getId()) {
            case R.id.auto_send_paidui_layout:
            case R.id.auto_send_chadui_layout:
            case R.id.auto_send_pyq_layout:
                // goodType falls back to 11 when the good has no usable type, so the dialog always
                // gets a number.
                AdapterUtils.startAutoShareDialog(this, String.valueOf(good.get("origin_id")), String.valueOf(ShopBaseActivity.goodType(good)));
                return;
        }
        // The remaining ids, including down_copy_wenan_layout, go through ShareActivity_2's
        // handling.
        super.shareLayoutClick(view);
    }
}
