/*
 * Shows a JD goods detail. After the base class handles the detail map, it fills the shop row with
 * the shop name and icon. It marks the row with the logo for the inherited platform type and loads
 * the "detail_url" page into the web view. Tapping "gotoShop" hands off to the inherited
 * openShop().
 */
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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The JD goods detail: the shop row and the detail page in a web view.
 */
public class ShopJingDongInfoactivity extends ShopBaseActivity {
    @BindView(R.id.shopName_layout)
    public RelativeLayout shopName_layout;
    @BindView(R.id.shopLogo)
    public ImageView shopLogo;
    @BindView(R.id.shopName)
    public TextView shopName_txt;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.shopdetailsfragment_layout)
    public WebView shopdetailsfragment_webveiw;
    @BindView(R.id.tv_detail_more)
    public TextView tv_detail_more;
    @BindView(R.id.tv_detail_more_layout)
    public LinearLayout tv_detail_more_layout;
    @BindView(R.id.open_icon)
    public ImageView open_icon;
    @BindView(R.id.v_line)
    public View v_line;
    @BindView(R.id.form_shop_icon_img)
    public ImageView form_shop_icon_img;
    @BindView(R.id.goods_details_title_layout)
    public LinearLayout goods_details_title_layout;

    @Override
    protected int layoutId() {
        return R.layout.shop_jingdong_info_layout;
    }

    @Override
    protected void initDetailView(HashMap detail) {
        // The base version runs first; only then are this layout's own views filled from the same
        // map.
        super.initDetailView(detail);
        // String.valueOf turns a missing key into the text "null", so an absent "shopName" shows
        // "null" rather than throwing.
        shopName_txt.setText(String.valueOf(detail.get("shopName")));
        Glide.with(this).load(String.valueOf(detail.get("shopIcon"))).into(shopLogo);
        // Uses the inherited type field to pick the platform logo resource.
        form_shop_icon_img.setBackgroundResource(platformLogo(type));
        shopdetailsfragment_webveiw.loadUrl(String.valueOf(detail.get("detail_url")));
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        openShop();
    }
}
