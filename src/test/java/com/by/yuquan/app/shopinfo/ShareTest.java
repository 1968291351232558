/*
 * Tests ShareActivityV3_2, ShareActivity and ShareActivity_2 with one fixed good, built by
 * intent(). The first test follows how the tkl and recommendation switches shape the copied text,
 * and how the image checkboxes change the count and the chooser's text. The second checks that
 * share targets need a resolvable app and that the auto-send block appears once the user config is
 * loaded. The third covers the older two screens.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareTest extends AppTestBase {

    /** The good as the detail screen hands it on: the row's fields and the server's detail. */
    private static Intent intent(Class<?> screen) {
        HashMap<String, Object> good = new HashMap<>();
        good.put("origin_id", "tb1001");
        good.put("type", "11");
        good.put("title", "夏季纯棉T恤");
        good.put("origin_price", "59.90");
        good.put("coupon_price", "39.90");
        good.put("coupon_money", "20");
        good.put("commission_money", "3.50");
        good.put("tkl", "￥AbC123￥");
        good.put("coupon_url", "https://uland.example/coupon/tb1001");
        good.put("recommend", "夏天必备");
        // The two image URLs give the default selection of two.
        good.put("images", new ArrayList<>(Arrays.asList("https://img.example/1.jpg", "https://img.example/2.jpg")));
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("good", good);
    }

    private static String clipboard(Context context) {
        // Reads the text of the first item of the primary clip; it fails if nothing was copied.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void theShareTextFollowsItsSwitchesAndImagesAreChosen() {
        ShareActivityV3_2 page = start(ShareActivityV3_2.class, intent(ShareActivityV3_2.class));
        // coupon_money 20 is shown as 20元, and both images start selected.
        assertEquals("20元", page.coupon_money_txt.getText().toString());
        assertEquals("已选2张", page.selectImg_txt.getText().toString());
        tap(page.findViewById(R.id.copy_wenan_button));
        // The full text has one line each for title, original price, coupon price, tkl, order
        // address and recommendation, in that order.
        assertEquals("夏季纯棉T恤\n【原价】￥59.90\n【券后价】￥39.90\n【淘口令】￥AbC123￥"
                + "\n【下单地址】https://uland.example/coupon/tb1001\n【推荐理由】夏天必备", clipboard(page));

        ((CheckBox) page.findViewById(R.id.show_tkl_box)).setChecked(false);
        ((CheckBox) page.findViewById(R.id.show_tjwa_box)).setChecked(false);
        // Unchecking the tkl and recommendation boxes hides their sections and drops the 【淘口令】 and
        // 【推荐理由】 lines from the copied text below.
        assertEquals(View.GONE, page.zaisheng_layout.getVisibility());
        assertEquals(View.GONE, page.tuijian_layout.getVisibility());
        tap(page.findViewById(R.id.down_copy_wenan_layout));
        assertEquals("夏季纯棉T恤\n【原价】￥59.90\n【券后价】￥39.90\n【下单地址】https://uland.example/coupon/tb1001", clipboard(page));
        // cope_tkl copies only the tkl code.
        tap(page.cope_tkl);
        assertEquals("￥AbC123￥", clipboard(page));

        // Unchecking select-all clears every image. The list must then be laid out so the row
        // checkboxes exist, and ticking the second row brings the count to one.
        page.quanxuan_box.setChecked(false);
        assertEquals("已选0张", page.selectImg_txt.getText().toString());
        RecyclerView images = page.listView;
        images.measure(0, 0);
        images.layout(0, 0, 1000, 1000);
        tap(images.getChildAt(1).findViewById(R.id.share_image_box));
        assertEquals("已选1张", page.selectImg_txt.getText().toString());

        // Saving goes through a system chooser. The wrapped send intent's text ends with the one
        // selected image URL on its own line.
        tap(page.findViewById(R.id.bc_layout));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://img.example/2.jpg"));
    }

    @Test
    public void targetsNeedTheirAppsAndAutoSendShowsWithTheConfig() {
        login();
        // Loads the user config repeatedly until USER_CONFIG is set, because the auto-send block
        // checked below appears only with it.
        waitFor(() -> { ((AppApplication) RuntimeEnvironment.getApplication()).loadConfig(null); return AppApplication.USER_CONFIG != null; });
        // With checkActivities on, Robolectric throws when a started intent resolves to no
        // registered activity, as a device would.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShareActivityV3_2 page = start(ShareActivityV3_2.class, intent(ShareActivityV3_2.class));
        // With no target app installed, both buttons only show a not-installed toast.
        tap(page.findViewById(R.id.weinxin_layout));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        tap(page.findViewById(R.id.qq_layout));
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());

        // Registers the target's share activity with a filter for plain-text ACTION_SEND in the
        // default category, so the pyq tap can resolve and send.
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(weChat, filter);
        tap(page.findViewById(R.id.pyq_layout));
        Intent sent = shadowOf(page).getNextStartedActivity();
        // The send intent is pinned to the registered package and carries the share text, which
        // starts with the title.
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("夏季纯棉T恤"));

        // Confirming the auto-send dialog stores one record in the server's auto_send array.
        assertEquals(View.VISIBLE, page.fadan_layout.getVisibility());
        tap(page.findViewById(R.id.auto_send_chadui_layout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit));
        waitFor(() -> server.db.getAsJsonArray("auto_send").size() == 1);
    }

    @Test
    public void theFirstShareScreenShowsTheGoodAndCopiesItsText() {
        ShareActivity page = start(ShareActivity.class, intent(ShareActivity.class));
        // The first screen shows coupon_price and the estimated earning from commission_money
        // 3.50. Its copy text has no tkl or recommendation line.
        assertEquals("39.90", page.home_tuijian_jiage.getText().toString());
        assertEquals("分享预估收益￥3.50", page.tishi.getText().toString());
        tap(page.fuzhi);
        assertEquals("夏季纯棉T恤\n【原价】￥59.90\n【券后价】￥39.90\n【下单地址】https://uland.example/coupon/tb1001", clipboard(page));
        // ShareActivity_2 stays open with this good and shows the tkl code.
        ShareActivity_2 second = start(ShareActivity_2.class, intent(ShareActivity_2.class));
        assertFalse(second.isFinishing());
        assertEquals("￥AbC123￥", second.zaisheng_txt.getText().toString());
    }
}
