package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

/**
 * The JD goods detail: the shop row and the detail page in a web view.
 */
public class ShopJingDongInfoactivity extends ShopBaseActivity {
    public RelativeLayout shopName_layout;
    public ImageView shopLogo;
    public TextView shopName_txt;
    public TextView gotoShop;
    public WebView shopdetailsfragment_webveiw;
    public TextView tv_detail_more;
    public LinearLayout tv_detail_more_layout;
    public ImageView open_icon;
    public View v_line;
    public ImageView form_shop_icon_img;
    public LinearLayout goods_details_title_layout;

    @Override
    protected int layoutId() {
        return R.layout.shop_jingdong_info_layout;
    }

    @Override
    protected void initDetailView(HashMap detail) {
        super.initDetailView(detail);
        shopName_txt.setText(String.valueOf(detail.get("shopName")));
        Glide.with(this).load(String.valueOf(detail.get("shopIcon"))).into(shopLogo);
        form_shop_icon_img.setBackgroundResource(platformLogo(type));
        shopdetailsfragment_webveiw.loadUrl(String.valueOf(detail.get("detail_url")));
    }

    public void gotoShop() {
        openShop();
    }
}
