/*
 * Holds what the goods detail screens share. onCreate reads the good map from the "good" extra,
 * works out its platform type and origin_id, and fills the price and commission views from that
 * list data at once. It then asks the server for the detail. On success initDetailView merges the
 * detail into good and shows its description, images, coupon dates and collection state. Share and
 * buy stay inactive until detail has arrived. Collection is toggled on the server, and the label
 * follows the reply.
 */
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * What the three goods detail screens share: the good handed in the "good" extra, the rest of the
 * detail from the server for its origin_id, and the handlers (back, home, share, buy, collection,
 * upgrade, shop goods, the top auto-send buttons, copy description).
 */
public abstract class ShopBaseActivity extends BaseActivity {
    @BindView(R.id.good_from_logo)
    public ImageView good_from_logo;
    @BindView(R.id.shopinfo_tablayout)
    public TabLayout shopinfo_tablayout;
    @BindView(R.id.shopinfo_banner)
    public Banner shopinfo_banner;
    @BindView(R.id.layout_shopping_detail_share)
    public LinearLayout layout_shopping_detail_share;
    @BindView(R.id.superTitleLayout)
    public RelativeLayout superTitleLayout;
    @BindView(R.id.shopinfo_scrollView)
    public NestedScrollView shopinfo_scrollView;
    @BindView(R.id.gotoTop_btn)
    public FloatingActionButton gotoTop_btn;
    @BindView(R.id.volume)
    public TextView volume;
    @BindView(R.id.shopinfo_jiage_x)
    public TextView shopinfo_jiage_x;
    @BindView(R.id.shopinfo_jiage_x_yang)
    public TextView shopinfo_jiage_x_yang;
    @BindView(R.id.yujishouyi)
    public TextView yujishouyi;
    @BindView(R.id.shopinfo_jiage_y)
    public TextView shopinfo_jiage_y;
    @BindView(R.id.shopinfo_yhq_num)
    public TextView shopinfo_yhq_num;
    @BindView(R.id.shopinfo_yhq_num_1)
    public TextView shopinfo_yhq_num_1;
    @BindView(R.id.right_text_layout)
    public LinearLayout rightTextLayout;
    @BindView(R.id.titleBar_close)
    public LinearLayout titleBar_close;
    @BindView(R.id.coupon_at_time)
    public TextView coupon_at_time;
    @BindView(R.id.coupon_at_time_1)
    public TextView coupon_at_time_1;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.shengjizhuan)
    public TextView shengjizhuan;
    @BindView(R.id.shengjizhuan_zhuan)
    public TextView shengjizhuan_zhuan;
    @BindView(R.id.rl_shengji)
    public RelativeLayout rl_shengji;
    @BindView(R.id.share_zhuan)
    public TextView share_zhuan;
    @BindView(R.id.zigou_zhuan)
    public TextView zigou_zhuan;
    @BindView(R.id.shops_down_layout)
    public LinearLayout shops_down_layout;
    @BindView(R.id.goodName)
    public TextView goodName;
    @BindView(R.id.purchase_btn)
    public LinearLayout purchase_btn;
    @BindView(R.id.back_icon)
    public ImageView back_icon;
    @BindView(R.id.copy_bu)
    public TextView copy_bu;
    @BindView(R.id.yugushouyi_layout)
    public RelativeLayout yugushouyi_layout;
    @BindView(R.id.shegnjiyunyingshang)
    public TextView shegnjiyunyingshang;
    @BindView(R.id.left_row_layout)
    public LinearLayout left_row_layout;
    @BindView(R.id.yujishouyi_layout_bg)
    public LinearLayout yujishouyi_layout_bg;
    @BindView(R.id.yujishouyi_gone)
    public TextView yujishouyi_gone;
    @BindView(R.id._colletion_img)
    public ImageView _colletion_img;
    @BindView(R.id._colletion_txt)
    public TextView _colletion_txt;
    @BindView(R.id.onGetYhqLayout)
    public LinearLayout ongetyhqlayout;
    @BindView(R.id.noquna_txt)
    public TextView noquna_txt;
    @BindView(R.id.noquna_txt_1)
    public TextView noquna_txt_1;
    @BindView(R.id.pl_webView_layout)
    public LinearLayout pl_webView_layout;
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.titleBar_title)
    public TextView titleBar_title;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.shengjizhuan_icon_img)
    public ImageView shengjizhuan_icon_img;
    @BindView(R.id.righ_row_shengji)
    public ImageView righ_row_shengji;
    @BindView(R.id.youhuaquan_layout_1)
    public LinearLayout youhuaquan_layout_1;
    @BindView(R.id.youhuaquan_layout)
    public LinearLayout youhuaquan_layout;
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.new_share_zhuan_layout)
    public LinearLayout new_share_zhuan_layout;
    @BindView(R.id.share_zhuan_new)
    public TextView share_zhuan_new;
    @BindView(R.id.momeny_txt_1_yang)
    public TextView momeny_txt_1_yang;
    @BindView(R.id.momeny_txt_1)
    public TextView momeny_txt_1;
    @BindView(R.id.momeny_jia)
    public TextView momeny_jia;
    @BindView(R.id.momeny_txt_2_yang)
    public TextView momeny_txt_2_yang;
    @BindView(R.id.momeny_txt_2)
    public TextView momeny_txt_2;
    @BindView(R.id.description_title_txt)
    public TextView description_title_txt;
    @BindView(R.id.pinlun_layout)
    public RelativeLayout pinlun_layout;
    @BindView(R.id.sale_num_layout)
    public LinearLayout sale_num_layout;
    @BindView(R.id.sale_num_txt)
    public TextView sale_num_txt;
    @BindView(R.id.goods_name_layout)
    public LinearLayout goods_name_layout;
    @BindView(R.id.quanhou_tishi_txt)
    public TextView quanhou_tishi_txt;
    @BindView(R.id.buy_fan)
    public TextView buy_fan;
    @BindView(R.id.pingtai_fan)
    public TextView pingtai_fan;
    @BindView(R.id.yugushouyi_layout_new)
    public LinearLayout yugushouyi_layout_new;

    /** The good from the list row; the server's detail is added to it when it arrives. */
    protected HashMap good;
    /**
     * Platform code from goodType, e.g. 12 for Tmall; also sent as text with detail, collect and
     * shop requests.
     */
    protected int type;
    /**
     * The good's id as text, used for the detail, collect and shop-goods requests and for the
     * auto-share dialog.
     */
    protected String origin_id;
    /**
     * Null until the detail request succeeds; share, buy and openShop check it.
     */
    protected HashMap detail;

    /**
     * Each subclass's layout must contain every view bound in this class, since binding happens in
     * onCreate right after setContentView.
     */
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
        // Jumps straight to the top of the scroll view.
        gotoTop_btn.setOnClickListener(view -> shopinfo_scrollView.scrollTo(0, 0));
        // Runs before the request, so the list row's title, prices and commission show while the
        // detail loads.
        initGoodView();
        MySelfService.getInstance(this).getGoodsDetail(origin_id, String.valueOf(type), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // data is expected to be an object, which BaseService turns into a HashMap; the
                // view work is moved to the UI thread.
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
            // Parsing through Double accepts "21", "21.0" or a number: "21.0" gives 21. Missing or
            // non-numeric values throw and fall back to 11.
            return Double.valueOf(String.valueOf(good.get("type"))).intValue();
        } catch (Exception e) {
            return 11;
        }
    }

    /**
     * Any code other than 12, 21 or 31, including 11, gets the Taobao logo.
     */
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
        // setFlags replaces the paint's flags, so strike-through becomes the only flag on the
        // original price.
        shopinfo_jiage_y.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        volume.setText("已售" + good.get("volume"));
        sale_num_txt.setText(String.valueOf(good.get("volume")));
        shopinfo_yhq_num.setText(String.valueOf(good.get("coupon_money")));
        shopinfo_yhq_num_1.setText(good.get("coupon_money") + "元");
        // The same commission value feeds all four earnings labels.
        String commission = String.valueOf(good.get("commission_money"));
        yujishouyi.setText("￥" + commission);
        share_zhuan.setText("分享赚￥" + commission);
        share_zhuan_new.setText("￥" + commission);
        zigou_zhuan.setText("自购省￥" + commission);
        String upgrade = String.valueOf(good.get("level_commission_money"));
        // The upgrade row is hidden when the value is missing (String.valueOf gives "null"), empty
        // or zero: "0.00" hides it, "1.5" shows "升级赚￥1.5".
        if (TextUtils.isEmpty(upgrade) || "null".equals(upgrade) || Double.parseDouble(upgrade) == 0) {
            rl_shengji.setVisibility(View.GONE);
        } else {
            rl_shengji.setVisibility(View.VISIBLE);
            shengjizhuan.setText("升级赚￥" + upgrade);
        }
        // The banner starts with the thumb alone; initDetailView replaces it with the detail's
        // image list.
        ArrayList<String> images = new ArrayList<>();
        images.add(String.valueOf(good.get("thumb")));
        shopinfo_banner.setImages(images);
    }

    /** Shows the server's detail: description, images, coupon dates, collection state. */
    protected void initDetailView(HashMap detail) {
        this.detail = detail;
        // Detail keys overwrite list keys with the same name. The merged map is what shareOnClick
        // passes on, so the share screen gets tkl, recommend and images.
        good.putAll(detail);
        description.setText(String.valueOf(detail.get("description")));
        // BaseService turns JSON arrays into ArrayList, so a list of image addresses casts here.
        shopinfo_banner.setImages((ArrayList<String>) detail.get("images"));
        coupon_at_time.setText("使用期限：" + detail.get("coupon_start") + "-" + detail.get("coupon_end"));
        // collected is compared as text; BaseService turns a numeric 1 into "1".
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

    @OnClick(R.id.back_layout)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.home_layout)
    public void gohome() {
        // CLEAR_TOP brings an existing MainActivity forward and closes the screens above it;
        // finish() also closes this one.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @OnClick(R.id.share_layout)
    public void shareOnClick() {
        // Opens only when ClickUtils.isFastClick() returns true and the detail has arrived, so the
        // share screen always receives the merged good.
        if (ClickUtils.isFastClick() && detail != null) {
            startActivity(new Intent(this, ShareActivityV3_2.class).putExtra("good", good));
        }
    }

    /** Buy with the coupon: the coupon address in the web view. */
    @OnClick(R.id.onGetYhqLayout)
    public void startApp() {
        // Buying needs the detail because the coupon address is read from it.
        if (detail == null) {
            return;
        }
        openH5(String.valueOf(detail.get("coupon_url")), "领券购买");
    }

    @OnClick(R.id._colletion_layout)
    public void _colletion_layout() {
        MySelfService.getInstance(this).collectGoods(origin_id, String.valueOf(type), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // Read on the worker thread from the reply's data; the label follows the server's
                // state, not a local flip.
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

    @OnClick(R.id.shegnjiyunyingshang)
    public void shegnjiyunyingshang() {
        // Both web pages are paths under BASE_HTML_URL, opened in AutoWebViewActivity1 with a
        // title.
        openH5(Url.getInstance().BASE_HTML_URL + "/upgrade", "升级");
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        // origin_id and type are added to the query without encoding, e.g. origin_id=123&type=11.
        openH5(Url.getInstance().BASE_HTML_URL + "/shopGoods?origin_id=" + origin_id + "&type=" + type, "店铺商品");
    }

    @OnClick({R.id.auto_send_paidui_iv, R.id.auto_send_chadui_iv, R.id.auto_send_pyq_iv})
    public void onTopShareBtnClick(View view) {
        // All three top buttons open the same auto-share dialog that ShareActivityV3_2's auto-send
        // targets use.
        AdapterUtils.startAutoShareDialog(this, origin_id, String.valueOf(type));
    }

    @OnClick(R.id.copy_bu)
    public void copyDes() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text shown now, so before the detail arrives it copies the layout's initial
        // description text.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", description.getText().toString()));
        ToastUtils.showCenter(this, "复制成功");
    }

    /** Go to shop: the shop address of the detail in the web view. */
    protected void openShop() {
        // Without the detail or with an empty shopUrl, a toast is shown and nothing opens.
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
