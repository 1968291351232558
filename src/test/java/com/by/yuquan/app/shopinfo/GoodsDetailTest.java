/*
 * Tests the goods detail screens, which extend ShopBaseActivity, on three seeded goods: row 0 on
 * ShopTaobaoInfoactivity with its comment fragment, row 1 on the JD screen and row 2 on the PDD
 * screen. intent() builds the good extra from the seed row, and loaded() waits until the
 * description is filled. opens() taps a view and names the started screen and its url. The first
 * test also covers sharing, collecting, the auto-send dialog, home and back; the second removes
 * the rate data to show the shop-name fallback.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.Url;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsDetailTest extends AppTestBase {

    /** The row's good for a detail screen, as the list rows hand it on. */
    private Intent intent(Class<?> screen, int index) {
        JsonObject seed = server.db.getAsJsonArray("goods").get(index).getAsJsonObject();
        HashMap<String, String> good = new HashMap<>();
        // Only these ten fields are copied, each as a string; a seed row that lacks one makes the
        // lookup fail.
        for (String key : new String[]{"origin_id", "type", "title", "coupon_price", "origin_price", "coupon_money",
                "commission_money", "level_commission_money", "volume", "thumb"}) {
            good.put(key, seed.get(key).getAsString());
        }
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("good", good);
    }

    private static <T extends ShopBaseActivity> T loaded(T page) {
        // Waits until the description has text; the tests treat that as the detail having arrived.
        waitFor(() -> page.description.getText().length() > 0);
        return page;
    }

    private static String opens(ShopBaseActivity page, int id) {
        tap(page.findViewById(id));
        Intent intent = shadowOf(page).getNextStartedActivity();
        return intent.getComponent().getClassName() + (intent.hasExtra("url") ? " " + intent.getStringExtra("url") : "");
    }

    @Test
    public void taobaoDetailShowsTheGoodTheCommentBlockAndItsHandlers() throws Exception {
        login();
        ShopTaobaoInfoactivity page;
        synchronized (server.db) {
            // The server holds the detail: share waits for it, as buying does.
            page = start(ShopTaobaoInfoactivity.class, intent(ShopTaobaoInfoactivity.class, 0));
            tap(page.findViewById(R.id.share_layout));
            assertNull(shadowOf(page).getNextStartedActivity());
        }
        // Once the synchronized block is left, the detail can arrive, and the rest of the test
        // runs on the filled page.
        loaded(page);
        assertEquals("夏季纯棉T恤", page.goodName.getText().toString());
        assertEquals("39.90", page.shopinfo_jiage_x.getText().toString());
        assertEquals("升级赚￥1.20", page.shengjizhuan.getText().toString());
        assertEquals("100%纯棉，透气舒适", page.description.getText().toString());
        assertEquals("使用期限：2026.12.01-2026.12.31", page.coupon_at_time.getText().toString());

        // The comment block is a ShopCommentFragment placed in shop_comment_container. Its
        // nine-grid holds one child per review image, two here, each described by its URL.
        ShopCommentFragment comment = (ShopCommentFragment) page.getSupportFragmentManager().findFragmentById(R.id.shop_comment_container);
        assertEquals("宝贝评论(356)", comment.totalCount.getText().toString());
        assertEquals("质量很好", comment.pinglun_content.getText().toString());
        assertEquals("4.9", comment.score_2.getText().toString());
        assertEquals(2, comment.shopcomment_layout_nine_grid.getChildCount());
        assertEquals("http://img.example/r1.jpg", comment.shopcomment_layout_nine_grid.getChildAt(0).getContentDescription());
        // This screen opens the shop in the titled web view, while the JD and PDD tests below
        // expect the plain AutoWebViewActivity1.
        assertEquals(AutoTitleWebViewActivity1.class.getName() + " https://shop.example/tb/88", opens(page, R.id.gotoShop));
        Thread.sleep(1100);
        assertEquals(AutoTitleWebViewActiuvity.class.getName()
                + " https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=tb1001", opens(page, R.id.lookcomment));

        String h5 = Url.getInstance().BASE_HTML_URL;
        String web = AutoWebViewActivity1.class.getName();
        assertEquals(web + " https://uland.example/coupon/tb1001", opens(page, R.id.onGetYhqLayout));
        assertEquals(web + " " + h5 + "/upgrade", opens(page, R.id.shegnjiyunyingshang));
        // The shop goods link carries the good's origin_id and type, which are tb1001 and 11 for
        // seed row 0.
        assertEquals(web + " " + h5 + "/shopGoods?origin_id=tb1001&type=11", opens(page, R.id.gotoshopgoods_list));
        tap(page.findViewById(R.id.share_layout));
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareActivityV3_2.class.getName(), share.getComponent().getClassName());
        // After loading, share starts ShareActivityV3_2 with the good map, which now includes the
        // tkl code from the detail.
        assertEquals("￥AbC123￥", ((HashMap) share.getSerializableExtra("good")).get("tkl"));

        tap(page.findViewById(R.id._colletion_layout));
        waitFor(() -> "已收藏".equals(page._colletion_txt.getText().toString()));
        // A collection is stored on the server as the user id and origin_id joined by a colon. A
        // second tap undoes it, and the label returns to 收藏.
        assertEquals("1001:tb1001", server.db.getAsJsonArray("collections").get(0).getAsString());
        tap(page.findViewById(R.id._colletion_layout));
        waitFor(() -> "收藏".equals(page._colletion_txt.getText().toString()));

        tap(page.findViewById(R.id.auto_send_pyq_iv));
        // The auto-send button shows a dialog in place rather than starting a screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(MainActivity.class.getName(), opens(page, R.id.home_layout));
        tap(page.findViewById(R.id.back_layout));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCommentBlockFillsTheShopWithoutRatesAndOpensItOnlyForTaobaoAndTmall() throws Exception {
        // Without rate data, the comment block shows the shop name instead.
        server.db.getAsJsonArray("goods").get(0).getAsJsonObject().remove("rate");
        ShopTaobaoInfoactivity page = loaded(start(ShopTaobaoInfoactivity.class, intent(ShopTaobaoInfoactivity.class, 0)));
        ShopCommentFragment comment = (ShopCommentFragment) page.getSupportFragmentManager().findFragmentById(R.id.shop_comment_container);
        assertEquals("优衣小铺", comment.shopName.getText().toString());
        assertEquals(AutoTitleWebViewActivity1.class.getName() + " https://shop.example/tb/88", opens(page, R.id.gotoShop));
        Thread.sleep(1100);
        // After initShopLogo(21), the same gotoShop tap starts nothing, as the test's name says
        // only Taobao and Tmall shops open.
        comment.initShopLogo(21);
        tap(comment.gotoShop);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void jdDetailShowsTheShopRowAndCopiesTheDescription() {
        ShopJingDongInfoactivity page = loaded(start(ShopJingDongInfoactivity.class, intent(ShopJingDongInfoactivity.class, 1)));
        // The JD screen hides the upgrade row, shows the shop name and loads the good's detail URL
        // into the detail fragment's WebView.
        assertEquals(View.GONE, page.rl_shengji.getVisibility());
        assertEquals("京东自营", page.shopName_txt.getText().toString());
        assertEquals("https://detail.example/jd2001",
                shadowOf((android.webkit.WebView) page.shopdetailsfragment_webveiw.getView()).getLastLoadedUrl());
        assertEquals(AutoWebViewActivity1.class.getName() + " https://shop.example/jd/1", opens(page, R.id.gotoShop));
        // Copy puts the description on the clipboard.
        tap(page.copy_bu);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("降噪长续航", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pddDetailShowsItsScores() {
        ShopPddInfoactivity page = loaded(start(ShopPddInfoactivity.class, intent(ShopPddInfoactivity.class, 2)));
        assertEquals("纸品旗舰店", page.shopName.getText().toString());
        assertEquals("4.7", page.score_2.getText().toString());
        // The PDD screen hides its third score row.
        assertEquals(View.GONE, page.rl_score3.getVisibility());
        assertEquals("升级赚￥0.80", ((TextView) page.findViewById(R.id.shengjizhuan)).getText().toString());
        assertEquals(AutoWebViewActivity1.class.getName() + " https://shop.example/pdd/5", opens(page, R.id.gotoShop));
    }
}
