package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.base.AdapterUtils;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * What the three goods detail screens share: the good handed in the "good" extra, the rest of the
 * detail from the server for its origin_id, and the handlers (back, home, share, buy, collection,
 * upgrade, shop goods, the top auto-send buttons, copy description).
 */
public abstract class ShopBaseActivity extends BaseActivity {
    public ImageView good_from_logo;
    public TabLayout shopinfo_tablayout;
    public Banner shopinfo_banner;
    public LinearLayout layout_shopping_detail_share;
    public RelativeLayout superTitleLayout;
    public NestedScrollView shopinfo_scrollView;
    public FloatingActionButton gotoTop_btn;
    public TextView volume;
    public TextView shopinfo_jiage_x;
    public TextView shopinfo_jiage_x_yang;
    public TextView yujishouyi;
    public TextView shopinfo_jiage_y;
    public TextView shopinfo_yhq_num;
    public TextView shopinfo_yhq_num_1;
    public LinearLayout rightTextLayout;
    public LinearLayout titleBar_close;
    public TextView coupon_at_time;
    public TextView coupon_at_time_1;
    public TextView description;
    public TextView shengjizhuan;
    public TextView shengjizhuan_zhuan;
    public RelativeLayout rl_shengji;
    public TextView share_zhuan;
    public TextView zigou_zhuan;
    public LinearLayout shops_down_layout;
    public TextView goodName;
    public LinearLayout purchase_btn;
    public ImageView back_icon;
    public TextView copy_bu;
    public RelativeLayout yugushouyi_layout;
    public TextView shegnjiyunyingshang;
    public LinearLayout left_row_layout;
    public LinearLayout yujishouyi_layout_bg;
    public TextView yujishouyi_gone;
    public ImageView _colletion_img;
    public TextView _colletion_txt;
    public LinearLayout ongetyhqlayout;
    public TextView noquna_txt;
    public TextView noquna_txt_1;
    public LinearLayout pl_webView_layout;
    public LinearLayout titleBar_back;
    public TextView titleBar_title;
    public TextView rightText;
    public ImageView shengjizhuan_icon_img;
    public ImageView righ_row_shengji;
    public LinearLayout youhuaquan_layout_1;
    public LinearLayout youhuaquan_layout;
    public LinearLayout share_layout;
    public LinearLayout new_share_zhuan_layout;
    public TextView share_zhuan_new;
    public TextView momeny_txt_1_yang;
    public TextView momeny_txt_1;
    public TextView momeny_jia;
    public TextView momeny_txt_2_yang;
    public TextView momeny_txt_2;
    public TextView description_title_txt;
    public RelativeLayout pinlun_layout;
    public LinearLayout sale_num_layout;
    public TextView sale_num_txt;
    public LinearLayout goods_name_layout;
    public TextView quanhou_tishi_txt;
    public TextView buy_fan;
    public TextView pingtai_fan;
    public LinearLayout yugushouyi_layout_new;

    /** The good from the list row; the server's detail is added to it when it arrives. */
    protected HashMap good;
    protected int type;
    protected String origin_id;
    protected HashMap detail;

    protected abstract int layoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        good = (HashMap) getIntent().getSerializableExtra("good");
        type = goodType(good);
        origin_id = String.valueOf(good.get("origin_id"));
        setTitleName("商品详情");
        gotoTop_btn.setOnClickListener(view -> shopinfo_scrollView.scrollTo(0, 0));
        initGoodView();
        MySelfService.getInstance(this).getGoodsDetail(origin_id, String.valueOf(type), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                runOnUiThread(() -> initDetailView((HashMap) result.get("data")));
            }

            @Override
            public void fail(HashMap error) {
                runOnUiThread(() -> ToastUtils.showCenter(ShopBaseActivity.this, String.valueOf(error.get("msg"))));
            }
        }, this));
    }

    /** The good's type (11 Taobao, 12 Tmall, 21 JD, 31 PDD); a missing or bad one counts as 11. */
    static int goodType(HashMap good) {
        try {
            return Double.valueOf(String.valueOf(good.get("type"))).intValue();
        } catch (Exception e) {
            return 11;
        }
    }

    static int platformLogo(int type) {
        switch (type) {
            case 12:
                return R.mipmap.tianmao_icon;
            case 21:
                return R.mipmap.jidong_icon;
            case 31:
                return R.mipmap.pinduoduo_icon;
            default:
                return R.mipmap.taobao_icon;
        }
    }

    private void initGoodView() {
        goodName.setText(String.valueOf(good.get("title")));
        good_from_logo.setBackgroundResource(platformLogo(type));
        shopinfo_jiage_x_yang.setText("￥");
        shopinfo_jiage_x.setText(String.valueOf(good.get("coupon_price")));
        shopinfo_jiage_y.setText("￥" + good.get("origin_price"));
        shopinfo_jiage_y.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        volume.setText("已售" + good.get("volume"));
        sale_num_txt.setText(String.valueOf(good.get("volume")));
        shopinfo_yhq_num.setText(String.valueOf(good.get("coupon_money")));
        shopinfo_yhq_num_1.setText(good.get("coupon_money") + "元");
        String commission = String.valueOf(good.get("commission_money"));
        yujishouyi.setText("￥" + commission);
        share_zhuan.setText("分享赚￥" + commission);
        share_zhuan_new.setText("￥" + commission);
        zigou_zhuan.setText("自购省￥" + commission);
        String upgrade = String.valueOf(good.get("level_commission_money"));
        if (TextUtils.isEmpty(upgrade) || "null".equals(upgrade) || Double.parseDouble(upgrade) == 0) {
            rl_shengji.setVisibility(View.GONE);
        } else {
            rl_shengji.setVisibility(View.VISIBLE);
            shengjizhuan.setText("升级赚￥" + upgrade);
        }
        ArrayList<String> images = new ArrayList<>();
        images.add(String.valueOf(good.get("thumb")));
        shopinfo_banner.setImages(images);
    }

    /** Shows the server's detail: description, images, coupon dates, collection state. */
    protected void initDetailView(HashMap detail) {
        this.detail = detail;
        good.putAll(detail);
        description.setText(String.valueOf(detail.get("description")));
        shopinfo_banner.setImages((ArrayList<String>) detail.get("images"));
        coupon_at_time.setText("使用期限：" + detail.get("coupon_start") + "-" + detail.get("coupon_end"));
        showCollected("1".equals(detail.get("collected")));
    }

    private void showCollected(boolean collected) {
        _colletion_txt.setText(collected ? "已收藏" : "收藏");
        _colletion_img.setSelected(collected);
    }

    private void openH5(String url, String title) {
        Intent intent = new Intent(this, AutoWebViewActivity1.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public void onBackClick() {
        finish();
    }

    public void gohome() {
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    public void shareOnClick() {
        if (ClickUtils.isFastClick() && detail != null) {
            startActivity(new Intent(this, ShareActivityV3_2.class).putExtra("good", good));
        }
    }

    /** Buy with the coupon: the coupon address in the web view. */
    public void startApp() {
        if (detail == null) {
            return;
        }
        openH5(String.valueOf(detail.get("coupon_url")), "领券购买");
    }

    public void _colletion_layout() {
        MySelfService.getInstance(this).collectGoods(origin_id, String.valueOf(type), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                boolean collected = "1".equals(((HashMap) result.get("data")).get("collected"));
                runOnUiThread(() -> {
                    showCollected(collected);
                    ToastUtils.showCenter(ShopBaseActivity.this, collected ? "收藏成功" : "已取消收藏");
                });
            }

            @Override
            public void fail(HashMap error) {
                runOnUiThread(() -> ToastUtils.showCenter(ShopBaseActivity.this, String.valueOf(error.get("msg"))));
            }
        }, this));
    }

    public void shegnjiyunyingshang() {
        openH5(Url.getInstance().BASE_HTML_URL + "/upgrade", "升级");
    }

    public void gotoShopGoods(View view) {
        openH5(Url.getInstance().BASE_HTML_URL + "/shopGoods?origin_id=" + origin_id + "&type=" + type, "店铺商品");
    }

    public void onTopShareBtnClick(View view) {
        AdapterUtils.startAutoShareDialog(this, origin_id, String.valueOf(type));
    }

    public void copyDes() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", description.getText().toString()));
        ToastUtils.showCenter(this, "复制成功");
    }

    /** Go to shop: the shop address of the detail in the web view. */
    protected void openShop() {
        if (detail == null || TextUtils.isEmpty(String.valueOf(detail.get("shopUrl")))) {
            ToastUtils.showCenter(this, "获取店铺地址失败");
            return;
        }
        openH5(String.valueOf(detail.get("shopUrl")), String.valueOf(detail.get("shopName")));
    }

    @Override
    public void onClick(View v) {
    }
}
