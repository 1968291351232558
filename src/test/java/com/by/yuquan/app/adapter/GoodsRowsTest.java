/*
 * Binds the goods adapters to a RecyclerView inside a bare Activity and checks what each row shows
 * and which detail page a tap starts. goods() turns the server's seeded goods into HashMaps of
 * eleven string fields, the shape the adapters take; show() and layout() measure and lay the list
 * out at 1000 by 4000 pixels so the rows exist as children. A second tap right after the first
 * starts nothing, so pause() sleeps before another row is tapped. started() pops the next started
 * intent and gives its class name, or null when none was started.
 */
package com.by.yuquan.app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.classify.BrandMainListAdapter;
import com.by.yuquan.app.classify.SuperBrandHaoSubAdapter;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class GoodsRowsTest extends AppTestBase {

    /** The stand-in's goods as the rows get them: maps of strings. */
    private ArrayList<HashMap> goods() {
        ArrayList<HashMap> goods = new ArrayList<>();
        for (JsonElement good : server.db.getAsJsonArray("goods")) {
            HashMap<String, String> row = new HashMap<>();
            for (String key : new String[]{"origin_id", "type", "title", "coupon_price", "origin_price", "coupon_money",
                    "commission_money", "level_commission_money", "volume", "thumb", "zk_final_price"}) {
                // Every seeded good must carry all eleven keys, since get(key) is followed
                // directly by getAsString.
                row.put(key, good.getAsJsonObject().get(key).getAsString());
            }
            goods.add(row);
        }
        return goods;
    }

    private static RecyclerView show(Activity activity, RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Fixed layout params keep the list's size independent of the default window.
        activity.setContentView(list, new FrameLayout.LayoutParams(1000, 4000));
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // EXACTLY specs force 1000 by 4000 pixels whatever the content, enough height for the
        // first rows to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Layout creates and attaches the row views; until it runs, getChildAt finds no rows.
        list.layout(0, 0, 1000, 4000);
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void pause() throws InterruptedException {
        // Sleeps in real time, unlike tap, which advances only the main looper clock; tests call
        // it before tapping another row so that tap is not taken as a repeat.
        Thread.sleep(1100);
    }

    @Test
    public void homeRowsShowTheGoodAndOpenItsDetailByType() throws Exception {
        login();
        // loadConfig(null) is called again on each poll until the static USER_CONFIG is set, so
        // the rows are bound only after the signed-in config exists.
        waitFor(() -> { ((AppApplication) RuntimeEnvironment.getApplication()).loadConfig(null); return AppApplication.USER_CONFIG != null; });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = show(activity, new HomeIndexFragmentAdapter(activity, goods()));
        View taobao = list.getChildAt(0);
        assertEquals("夏季纯棉T恤", ((TextView) taobao.findViewById(R.id.goods_title)).getText().toString());
        assertEquals("升级赚￥1.20", ((TextView) taobao.findViewById(R.id.shengjizhuang)).getText().toString());
        // The second good's row keeps the upgrade label INVISIBLE, which holds its space in the
        // row.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.shengjizhuang).getVisibility());
        assertEquals(View.VISIBLE, taobao.findViewById(R.id.share_iamge_auto).getVisibility());

        tap(taobao.findViewById(R.id.ll_main));
        // The second tap comes without a pause, so it must start nothing; the started check below
        // confirms only one intent exists.
        tap(taobao.findViewById(R.id.ll_main));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopTaobaoInfoactivity.class.getName(), detail.getComponent().getClassName());
        // The detail page receives the whole row map as the Serializable extra "good".
        assertEquals("tb1001", ((HashMap) detail.getSerializableExtra("good")).get("origin_id"));
        assertNull(started(activity));
        pause();
        tap(list.getChildAt(1).findViewById(R.id.ll_main));
        assertEquals(ShopJingDongInfoactivity.class.getName(), started(activity));
        pause();
        tap(list.getChildAt(2).findViewById(R.id.ll_main));
        assertEquals(ShopPddInfoactivity.class.getName(), started(activity));

        // The share icon opens a confirm dialog; submitting it posts the good, which the server
        // records under auto_send.
        tap(taobao.findViewById(R.id.share_iamge_auto));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.dialog_submit));
        waitFor(() -> "已加入自动发单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("tb1001", server.db.getAsJsonArray("auto_send").get(0).getAsJsonObject().get("origin_id").getAsString());
    }

    @Test
    public void homeRowsWaitForTheActivityAndShowTheEmptyState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeIndexFragmentAdapter adapter = new HomeIndexFragmentAdapter(activity, goods());
        // Set before the list is shown, so every row is bound with the time label and a tap shows
        // a toast instead of opening a page.
        adapter.setTimeState("10:00开抢");
        RecyclerView list = show(activity, adapter);
        assertEquals("10:00开抢", ((TextView) list.getChildAt(0).findViewById(R.id.tv_rob)).getText().toString());
        tap(list.getChildAt(0).findViewById(R.id.ll_main));
        assertEquals("活动未开始", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));

        // The empty state replaces the goods with one row; layout runs again so that row is
        // rebound.
        adapter.showNoMessage();
        layout(list);
        assertEquals(1, adapter.getItemCount());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.nomessage_layout).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ll_sub).getVisibility());
    }

    @Test
    public void homeRowsRestoreARecycledLabelKeepTheFirstRowPlainOffHomeAndOpenUnknownTypesAsTaobao() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<HashMap> goods = goods();
        // Type "99" matches none of the known kinds, so its tap falls back to the Taobao page.
        goods.get(2).put("type", "99");
        HomeIndexFragmentAdapter adapter = new HomeIndexFragmentAdapter(activity, goods, false);
        RecyclerView list = show(activity, adapter);
        // With the third constructor argument false, the first row gets no background.
        assertNull(list.getChildAt(0).getBackground());
        HomeIndexFragmentAdapter.BaseViewHolder holder = adapter.onCreateViewHolder(list, 1);
        // Binding position 1 and then position 2 into one holder imitates recycling: the label
        // hidden for the second good must be visible again for the third.
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 2);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.shengjizhuang).getVisibility());
        tap(list.getChildAt(2).findViewById(R.id.ll_main));
        assertEquals(ShopTaobaoInfoactivity.class.getName(), started(activity));
    }

    @Test
    public void brandRowsShowTheGoodAndSubRowsOpenTheDetailWithABadTypeAsTaobao() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<HashMap> goods = goods();
        View brand = show(activity, new BrandMainListAdapter(activity, goods)).getChildAt(0);
        assertEquals("59.90", ((TextView) brand.findViewById(R.id.home_tuijian_sc_jiage)).getText().toString());
        assertEquals("已售:1200", ((TextView) brand.findViewById(R.id.good_yishou)).getText().toString());
        // The brand row shows price, sales and points from the same row map.
        assertEquals("积分3.50", ((TextView) brand.findViewById(R.id.yuguzhuang)).getText().toString());

        // A non-numeric type is changed on the shared list before the sub adapter is built.
        goods.get(2).put("type", "x");
        RecyclerView list = show(activity, new SuperBrandHaoSubAdapter(activity, goods));
        assertEquals("20元券", ((TextView) list.getChildAt(0).findViewById(R.id.goods_coupon_money)).getText().toString());
        tap(list.getChildAt(1).findViewById(R.id.ll_main));
        // A repeat tap without a pause starts no second page.
        tap(list.getChildAt(1).findViewById(R.id.ll_main));
        assertEquals(ShopJingDongInfoactivity.class.getName(), started(activity));
        assertNull(started(activity));
        pause();
        tap(list.getChildAt(2).findViewById(R.id.ll_main));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopTaobaoInfoactivity.class.getName(), intent.getComponent().getClassName());
        // Compared through Gson JSON so the whole row's content is checked, not only its identity.
        assertEquals(new Gson().toJson(goods.get(2)), new Gson().toJson(intent.getSerializableExtra("good")));
        pause();
        // An unknown type on the first row also opens the Taobao page.
        goods.get(0).put("type", "99");
        tap(list.getChildAt(0).findViewById(R.id.ll_main));
        assertEquals(ShopTaobaoInfoactivity.class.getName(), started(activity));
    }
}
