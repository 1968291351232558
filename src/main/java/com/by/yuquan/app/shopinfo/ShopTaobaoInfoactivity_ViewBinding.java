/*
 * Wires the views of a shop item detail screen into fields of a ShopTaobaoInfoactivity and routes
 * clicks on ten of its views to that activity's handler methods. The two-argument constructor
 * looks up each view id under a root view, stores the view in the activity field and, for
 * clickable ids, attaches a debouncing listener that calls the activity. unbind undoes both
 * halves: it nulls every view field and detaches every listener. Views whose listeners must later
 * be removed are kept in this binding's own fields, and the binding holds the activity only until
 * unbind runs, so unbind can succeed once per instance.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.banner.Banner;

public class ShopTaobaoInfoactivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields and handlers this binding fills in. It stays non-null from
     * construction until unbind, which uses a null value here to detect a second call.
     */
    private ShopTaobaoInfoactivity target;

    /**
     * Views that received a click listener, one field per listener set in the constructor. They
     * are kept only so unbind can detach each listener. Several of these views, such as the three
     * auto-send icons, have no matching field on the activity.
     */
    private View shegnjiyunyingshangClickView;
    private View ongetyhqlayoutClickView;
    private View shareLayoutClickView;
    private View autoSendPaiduiIvClickView;
    private View autoSendChaduiIvClickView;
    private View autoSendPyqIvClickView;
    private View gotoshopgoodsListClickView;
    private View colletionLayoutClickView;
    private View homeLayoutClickView;
    private View backLayoutClickView;

    /**
     * Binds against the activity's window decor view, so the content view must already be set when
     * this runs; otherwise the first required lookup finds nothing and throws. Like the other
     * constructor, it must run on the main thread.
     */
    @UiThread
    public ShopTaobaoInfoactivity_ViewBinding(ShopTaobaoInfoactivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup under the given root view in a fixed sequence. A required id that is
     * absent, or a view of the wrong class, makes the ButterKnife helpers throw
     * IllegalStateException naming the field or method from the description string. Because there
     * is no rollback, fields and listeners bound before the failing id stay set on the activity.
     */
    @UiThread
    public ShopTaobaoInfoactivity_ViewBinding(final ShopTaobaoInfoactivity target, View source) {
        this.target = target;

        // Each field binding resolves the id under source and casts the view to the declared
        // class. The quoted text is used only in the error message, so a rename of the activity
        // field must also be made here or the message will name the old field.
        target.good_from_logo = Utils.findRequiredViewAsType(source, R.id.good_from_logo, "field 'good_from_logo'", ImageView.class);
        target.shopinfo_tablayout = Utils.findRequiredViewAsType(source, R.id.shopinfo_tablayout, "field 'shopinfo_tablayout'", TabLayout.class);
        target.shopinfo_banner = Utils.findRequiredViewAsType(source, R.id.shopinfo_banner, "field 'shopinfo_banner'", Banner.class);
        target.layout_shopping_detail_share = Utils.findRequiredViewAsType(source, R.id.layout_shopping_detail_share, "field 'layout_shopping_detail_share'", LinearLayout.class);
        target.superTitleLayout = Utils.findRequiredViewAsType(source, R.id.superTitleLayout, "field 'superTitleLayout'", RelativeLayout.class);
        target.shopinfo_scrollView = Utils.findRequiredViewAsType(source, R.id.shopinfo_scrollView, "field 'shopinfo_scrollView'", NestedScrollView.class);
        target.gotoTop_btn = Utils.findRequiredViewAsType(source, R.id.gotoTop_btn, "field 'gotoTop_btn'", FloatingActionButton.class);
        target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
        target.shopinfo_jiage_x = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x, "field 'shopinfo_jiage_x'", TextView.class);
        target.shopinfo_jiage_x_yang = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x_yang, "field 'shopinfo_jiage_x_yang'", TextView.class);
        target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
        target.shopinfo_jiage_y = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_y, "field 'shopinfo_jiage_y'", TextView.class);
        target.shopinfo_yhq_num = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num, "field 'shopinfo_yhq_num'", TextView.class);
        target.shopinfo_yhq_num_1 = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num_1, "field 'shopinfo_yhq_num_1'", TextView.class);
        target.rightTextLayout = Utils.findRequiredViewAsType(source, R.id.right_text_layout, "field 'rightTextLayout'", LinearLayout.class);
        target.titleBar_close = Utils.findRequiredViewAsType(source, R.id.titleBar_close, "field 'titleBar_close'", LinearLayout.class);
        target.titleBar_close_btn = Utils.findRequiredViewAsType(source, R.id.titleBar_close_btn, "field 'titleBar_close_btn'", ImageView.class);
        target.coupon_at_time = Utils.findRequiredViewAsType(source, R.id.coupon_at_time, "field 'coupon_at_time'", TextView.class);
        target.coupon_at_time_1 = Utils.findRequiredViewAsType(source, R.id.coupon_at_time_1, "field 'coupon_at_time_1'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.shengjizhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan, "field 'shengjizhuan'", TextView.class);
        target.shengjizhuan_zhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_zhuan, "field 'shengjizhuan_zhuan'", TextView.class);
        target.rl_shengji = Utils.findRequiredViewAsType(source, R.id.rl_shengji, "field 'rl_shengji'", RelativeLayout.class);
        target.share_zhuan = Utils.findRequiredViewAsType(source, R.id.share_zhuan, "field 'share_zhuan'", TextView.class);
        target.zigou_zhuan = Utils.findRequiredViewAsType(source, R.id.zigou_zhuan, "field 'zigou_zhuan'", TextView.class);
        target.shops_down_layout = Utils.findRequiredViewAsType(source, R.id.shops_down_layout, "field 'shops_down_layout'", LinearLayout.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
        target.purchase_btn = Utils.findRequiredViewAsType(source, R.id.purchase_btn, "field 'purchase_btn'", LinearLayout.class);
        target.back_icon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back_icon'", ImageView.class);
        target.copy_bu = Utils.findRequiredViewAsType(source, R.id.copy_bu, "field 'copy_bu'", TextView.class);
        target.yugushouyi_layout = Utils.findRequiredViewAsType(source, R.id.yugushouyi_layout, "field 'yugushouyi_layout'", RelativeLayout.class);
        // An id bound to both a field and a handler is looked up once as a plain View and then
        // cast for the field. The same view is then saved in its click-view field and given the
        // listener, so the field and the listener always refer to the same view object.
        View view = Utils.findRequiredView(source, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang' and method 'shegnjiyunyingshang'");
        target.shegnjiyunyingshang = Utils.castView(view, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang'", TextView.class);
        shegnjiyunyingshangClickView = view;
        // The debouncing listener drops a click that arrives before the main thread has run the
        // re-enable step posted by an earlier click. A quick double tap therefore calls the
        // activity handler only once. The anonymous class captures the final target, so it keeps a
        // reference to the activity until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shegnjiyunyingshang();
            }
        });
        target.left_row_layout = Utils.findRequiredViewAsType(source, R.id.left_row_layout, "field 'left_row_layout'", LinearLayout.class);
        target.yujishouyi_layout_bg = Utils.findRequiredViewAsType(source, R.id.yujishouyi_layout_bg, "field 'yujishouyi_layout_bg'", LinearLayout.class);
        target.yujishouyi_gone = Utils.findRequiredViewAsType(source, R.id.yujishouyi_gone, "field 'yujishouyi_gone'", TextView.class);
        target._colletion_img = Utils.findRequiredViewAsType(source, R.id._colletion_img, "field '_colletion_img'", ImageView.class);
        target._colletion_txt = Utils.findRequiredViewAsType(source, R.id._colletion_txt, "field '_colletion_txt'", TextView.class);
        target.baobei_content = Utils.findRequiredViewAsType(source, R.id.baobei_content, "field 'baobei_content'", LinearLayout.class);
        // The layout id onGetYhqLayout differs in case from the activity field ongetyhqlayout.
        // Clicking it calls startApp, not a method named after the view.
        view = Utils.findRequiredView(source, R.id.onGetYhqLayout, "field 'ongetyhqlayout' and method 'startApp'");
        target.ongetyhqlayout = Utils.castView(view, R.id.onGetYhqLayout, "field 'ongetyhqlayout'", LinearLayout.class);
        ongetyhqlayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startApp();
            }
        });
        target.noquna_txt = Utils.findRequiredViewAsType(source, R.id.noquna_txt, "field 'noquna_txt'", TextView.class);
        target.noquna_txt_1 = Utils.findRequiredViewAsType(source, R.id.noquna_txt_1, "field 'noquna_txt_1'", TextView.class);
        target.pl_webView_layout = Utils.findRequiredViewAsType(source, R.id.pl_webView_layout, "field 'pl_webView_layout'", LinearLayout.class);
        target.titleBar_back = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
        target.titleBar_title = Utils.findRequiredViewAsType(source, R.id.titleBar_title, "field 'titleBar_title'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.shengjizhuan_icon_img = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_icon_img, "field 'shengjizhuan_icon_img'", ImageView.class);
        target.righ_row_shengji = Utils.findRequiredViewAsType(source, R.id.righ_row_shengji, "field 'righ_row_shengji'", ImageView.class);
        target.youhuaquan_layout_1 = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout_1, "field 'youhuaquan_layout_1'", LinearLayout.class);
        target.youhuaquan_layout = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout, "field 'youhuaquan_layout'", LinearLayout.class);
        // The share layout is both stored on the activity and made clickable. The click calls
        // shareOnClick with no argument, so that handler cannot tell which view was tapped.
        view = Utils.findRequiredView(source, R.id.share_layout, "field 'share_layout' and method 'shareOnClick'");
        target.share_layout = Utils.castView(view, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
        shareLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareOnClick();
            }
        });
        target.new_share_zhuan_layout = Utils.findRequiredViewAsType(source, R.id.new_share_zhuan_layout, "field 'new_share_zhuan_layout'", LinearLayout.class);
        target.share_zhuan_new = Utils.findRequiredViewAsType(source, R.id.share_zhuan_new, "field 'share_zhuan_new'", TextView.class);
        target.momeny_txt_1_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1_yang, "field 'momeny_txt_1_yang'", TextView.class);
        target.momeny_txt_1 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1, "field 'momeny_txt_1'", TextView.class);
        target.momeny_jia = Utils.findRequiredViewAsType(source, R.id.momeny_jia, "field 'momeny_jia'", TextView.class);
        target.momeny_txt_2_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2_yang, "field 'momeny_txt_2_yang'", TextView.class);
        target.momeny_txt_2 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2, "field 'momeny_txt_2'", TextView.class);
        target.description_title_txt = Utils.findRequiredViewAsType(source, R.id.description_title_txt, "field 'description_title_txt'", TextView.class);
        target.pinlun_layout = Utils.findRequiredViewAsType(source, R.id.pinlun_layout, "field 'pinlun_layout'", RelativeLayout.class);
        target.sale_num_layout = Utils.findRequiredViewAsType(source, R.id.sale_num_layout, "field 'sale_num_layout'", LinearLayout.class);
        target.sale_num_txt = Utils.findRequiredViewAsType(source, R.id.sale_num_txt, "field 'sale_num_txt'", TextView.class);
        target.goods_name_layout = Utils.findRequiredViewAsType(source, R.id.goods_name_layout, "field 'goods_name_layout'", LinearLayout.class);
        target.quanhou_tishi_txt = Utils.findRequiredViewAsType(source, R.id.quanhou_tishi_txt, "field 'quanhou_tishi_txt'", TextView.class);
        target.buy_fan = Utils.findRequiredViewAsType(source, R.id.buy_fan, "field 'buy_fan'", TextView.class);
        target.pingtai_fan = Utils.findRequiredViewAsType(source, R.id.pingtai_fan, "field 'pingtai_fan'", TextView.class);
        target.yugushouyi_layout_new = Utils.findRequiredViewAsType(source, R.id.yugushouyi_layout_new, "field 'yugushouyi_layout_new'", LinearLayout.class);
        // Method-only binding: this view gets a listener but no activity field, and the local
        // variable is reused for each such id. The handler receives the clicked view as p0, which
        // lets one method serve several views.
        view = Utils.findRequiredView(source, R.id.auto_send_paidui_iv, "method 'onTopShareBtnClick'");
        autoSendPaiduiIvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopShareBtnClick(p0);
            }
        });
        // The second of three icons that share onTopShareBtnClick. Because the same handler is
        // called for each, it must branch on the id of the view it receives.
        view = Utils.findRequiredView(source, R.id.auto_send_chadui_iv, "method 'onTopShareBtnClick'");
        autoSendChaduiIvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopShareBtnClick(p0);
            }
        });
        // The third icon with the shared handler. Adding another share icon means repeating this
        // block and adding a matching click-view field and a matching cleanup step in unbind.
        view = Utils.findRequiredView(source, R.id.auto_send_pyq_iv, "method 'onTopShareBtnClick'");
        autoSendPyqIvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopShareBtnClick(p0);
            }
        });
        // gotoShopGoods receives the clicked view. The view itself is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.gotoshopgoods_list, "method 'gotoShopGoods'");
        gotoshopgoodsListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoShopGoods(p0);
            }
        });
        // The layout id _colletion_layout is bound only as a click source and calls the activity
        // method of the same name. The image and text inside it are bound as fields earlier in the
        // constructor.
        view = Utils.findRequiredView(source, R.id._colletion_layout, "method '_colletion_layout'");
        colletionLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target._colletion_layout();
            }
        });
        // home_layout routes to gohome. The view is kept here only so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.home_layout, "method 'gohome'");
        homeLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gohome();
            }
        });
        // The last binding in the sequence, so its id is checked only after every earlier lookup
        // has succeeded.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onBackClick'");
        backLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the clearing steps below
        // still have the activity to work on.
        ShopTaobaoInfoactivity target = this.target;
        // A second call finds target already null and fails instead of silently doing nothing.
        // Callers must therefore unbind each binding exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first means a call that fails partway still counts as unbound, and a
        // retry throws instead of running the cleanup again.
        this.target = null;

        // Every field set in the constructor is nulled, so the activity no longer holds its views
        // after unbind. Handler code that runs later and reads one of these fields will see null.
        target.good_from_logo = null;
        target.shopinfo_tablayout = null;
        target.shopinfo_banner = null;
        target.layout_shopping_detail_share = null;
        target.superTitleLayout = null;
        target.shopinfo_scrollView = null;
        target.gotoTop_btn = null;
        target.volume = null;
        target.shopinfo_jiage_x = null;
        target.shopinfo_jiage_x_yang = null;
        target.yujishouyi = null;
        target.shopinfo_jiage_y = null;
        target.shopinfo_yhq_num = null;
        target.shopinfo_yhq_num_1 = null;
        target.rightTextLayout = null;
        target.titleBar_close = null;
        target.titleBar_close_btn = null;
        target.coupon_at_time = null;
        target.coupon_at_time_1 = null;
        target.description = null;
        target.shengjizhuan = null;
        target.shengjizhuan_zhuan = null;
        target.rl_shengji = null;
        target.share_zhuan = null;
        target.zigou_zhuan = null;
        target.shops_down_layout = null;
        target.goodName = null;
        target.purchase_btn = null;
        target.back_icon = null;
        target.copy_bu = null;
        target.yugushouyi_layout = null;
        target.shegnjiyunyingshang = null;
        target.left_row_layout = null;
        target.yujishouyi_layout_bg = null;
        target.yujishouyi_gone = null;
        target._colletion_img = null;
        target._colletion_txt = null;
        target.baobei_content = null;
        target.ongetyhqlayout = null;
        target.noquna_txt = null;
        target.noquna_txt_1 = null;
        target.pl_webView_layout = null;
        target.titleBar_back = null;
        target.titleBar_title = null;
        target.rightText = null;
        target.shengjizhuan_icon_img = null;
        target.righ_row_shengji = null;
        target.youhuaquan_layout_1 = null;
        target.youhuaquan_layout = null;
        target.share_layout = null;
        target.new_share_zhuan_layout = null;
        target.share_zhuan_new = null;
        target.momeny_txt_1_yang = null;
        target.momeny_txt_1 = null;
        target.momeny_jia = null;
        target.momeny_txt_2_yang = null;
        target.momeny_txt_2 = null;
        target.description_title_txt = null;
        target.pinlun_layout = null;
        target.sale_num_layout = null;
        target.sale_num_txt = null;
        target.goods_name_layout = null;
        target.quanhou_tishi_txt = null;
        target.buy_fan = null;
        target.pingtai_fan = null;
        target.yugushouyi_layout_new = null;

        // Each stored view has its listener removed before its reference is dropped. The listener
        // holds the activity, so a view that outlives the activity would otherwise keep it
        // reachable. These fields are not null-checked, because a constructor that returned
        // normally has assigned every one of them.
        shegnjiyunyingshangClickView.setOnClickListener(null);
        shegnjiyunyingshangClickView = null;
        ongetyhqlayoutClickView.setOnClickListener(null);
        ongetyhqlayoutClickView = null;
        shareLayoutClickView.setOnClickListener(null);
        shareLayoutClickView = null;
        autoSendPaiduiIvClickView.setOnClickListener(null);
        autoSendPaiduiIvClickView = null;
        autoSendChaduiIvClickView.setOnClickListener(null);
        autoSendChaduiIvClickView = null;
        autoSendPyqIvClickView.setOnClickListener(null);
        autoSendPyqIvClickView = null;
        gotoshopgoodsListClickView.setOnClickListener(null);
        gotoshopgoodsListClickView = null;
        colletionLayoutClickView.setOnClickListener(null);
        colletionLayoutClickView = null;
        homeLayoutClickView.setOnClickListener(null);
        homeLayoutClickView = null;
        backLayoutClickView.setOnClickListener(null);
        backLayoutClickView = null;
    }
}
