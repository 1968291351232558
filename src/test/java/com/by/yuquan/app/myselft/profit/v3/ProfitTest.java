/*
 * Robolectric tests for the profit screens: ProfitMainActivity's per-platform figures, tabs and
 * links, ProfitMainActivity1 filled from an intent extra, and ProfitRecordActivity's day-grouped
 * records and date filter. Each test seeds income rows into the server's incomes array through
 * income(), signs in where the screen needs a user, starts the activity, and waits for the
 * asynchronous figures before asserting. Screens that a page launches are not run by Robolectric.
 * The tests read the recorded intents from the activity's shadow, and for the explanation dialog
 * they start the captured intent themselves.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.DialogActivity_1;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ProfitTest extends AppTestBase {

    /**
     * Appends one income for user 1001 with the given platform code and rebate string; the rebate
     * also makes each title distinct. Tests call it before starting a page, so the rows are in
     * place when the page asks for them.
     */
    private void income(String platform, String rebate) {
        JsonObject income = new JsonObject();
        income.addProperty("user_id", "1001");
        income.addProperty("platform", platform);
        income.addProperty("title", "商品" + rebate);
        income.addProperty("rebate", rebate);
        income.addProperty("status", "0");
        // LocalDate prints as yyyy-MM-dd, so every income falls on the current day and counts
        // toward today's payments and today's record group.
        income.addProperty("create_time", LocalDate.now() + " 10:00:00");
        server.db.getAsJsonArray("incomes").add(income);
    }

    @Test
    public void figuresComeFromTheServerAndTabsRefetchAndMoveTheMarker() {
        // Platform 1 gets one income of 2.00 and platform 2 gets two incomes totalling 4.00 + 6.00
        // = 10.00. These give the counts 1 and 2 and the shares ￥2.00 and ￥10.00 asserted below.
        income("1", "2.00");
        income("2", "4.00");
        income("2", "6.00");
        login();
        ProfitMainActivity page = start(ProfitMainActivity.class, null);
        // The figures arrive asynchronously, so the test waits for the first tab's count of 1
        // before reading any view.
        waitFor(() -> "1".equals(page.today_payment.getText().toString()));
        // Neither figure is a sum of the seeded rebates (2.00 + 4.00 + 6.00 = 12.00).
        assertEquals("1280.50", page.credit3.getText().toString());
        assertEquals("(￥19.60)", page.tb_sum_price.getText().toString());
        assertEquals("￥2.00", page.today_payment_share.getText().toString());

        // Each tab tap starts a new request, so the test waits again for the new count before
        // checking the share and which checkmark is visible.
        tap(page.findViewById(R.id.jd_layout));
        waitFor(() -> "2".equals(page.today_payment.getText().toString()));
        assertEquals("￥10.00", page.today_payment_share.getText().toString());
        assertEquals(View.VISIBLE, page.jd_checked.getVisibility());
        assertEquals(View.GONE, page.tb_checked.getVisibility());
        tap(page.findViewById(R.id.pdd_layout));
        // No seeded income belongs to the third tab, so its count falls to 0.
        waitFor(() -> "0".equals(page.today_payment.getText().toString()));
        assertEquals(View.VISIBLE, page.pdd_checked.getVisibility());

        tap(page.findViewById(R.id.remind4));
        // The remind button does not show a dialog in place; it starts DialogActivity_1 with the
        // title and text as extras.
        Intent dialog = shadowOf(page).getNextStartedActivity();
        assertEquals(DialogActivity_1.class.getName(), dialog.getComponent().getClassName());
        DialogActivity_1 shown = start(DialogActivity_1.class, dialog);
        assertEquals("今日付款笔数", ((TextView) shown.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("今日付款的订单笔数", ((TextView) shown.findViewById(R.id.dialog_content)).getText().toString());

        // Each check takes the next recorded intent, so every tap's intent must be read before the
        // next tap.
        tap(page.right_text_layout);
        assertEquals(ProfitRecordActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        tap(page.findViewById(R.id.tixianBtn));
        assertEquals(ExtractCash_tx_Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDataExtraIsShownAndRemindsWaitForData() {
        // credit3 is shown exactly as given, and thismonth_settlement, which has no entry in this
        // map, shows as ￥0.
        HashMap<String, String> data = new HashMap<>();
        data.put("credit3", "88");
        data.put("remind1", "结算说明");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfitMainActivity1.class).putExtra("data", data);
        ProfitMainActivity1 page = start(ProfitMainActivity1.class, intent);
        assertEquals("88", page.credit3.getText().toString());
        assertEquals("￥0", page.thismonth_settlement.getText().toString());
        // A remind tap passes the map's entry for that remind, here remind1, on as the content
        // extra of the started screen.
        tap(page.findViewById(R.id.remind1));
        assertEquals("结算说明", shadowOf(page).getNextStartedActivity().getStringExtra("content"));

        // Signed out, the request fails and no data ever arrives: a remind tap does nothing.
        ProfitMainActivity empty = start(ProfitMainActivity.class, null);
        tap(empty.findViewById(R.id.remind1));
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void recordsAreGroupedByDayWithSumsAndTheDateFilterReloads() {
        // The day's sum asserted below, ￥3.5, is 1.5 + 2, so the income with the non-numeric
        // rebate x adds nothing to it.
        income("1", "1.5");
        income("2", "2");
        income("3", "x");
        login();
        ProfitRecordActivity page = start(ProfitRecordActivity.class, null);
        waitFor(() -> page.profit_record_listview.getAdapter().getItemCount() > 0);
        // RecyclerView creates no child views until it is measured and laid out, so the test does
        // both before scanning the rows.
        page.profit_record_listview.measure(0, 0);
        page.profit_record_listview.layout(0, 0, 1000, 4000);
        int today = -1;
        // Looks for the row titled with today's date; if no row matches, today stays -1 and the
        // lookup below fails.
        for (int i = 0; i < page.profit_record_listview.getChildCount(); i++) {
            TextView title = page.profit_record_listview.getChildAt(i).findViewById(R.id.record_title);
            if (LocalDate.now().toString().equals(title.getText().toString())) {
                today = i;
            }
        }
        TextView sum = page.profit_record_listview.getChildAt(today).findViewById(R.id.record_money);
        assertEquals("￥3.5", sum.getText().toString());

        // The header link swaps the list for the date picker, and cancel swaps them back.
        tap(page.right_text_layout);
        assertEquals(View.VISIBLE, page.selectDate_layout.getVisibility());
        tap(page.findViewById(R.id.cancel));
        assertEquals(View.GONE, page.selectDate_layout.getVisibility());
        assertEquals(View.VISIBLE, page.profit_record_listview.getVisibility());

        tap(page.right_text_layout);
        // The test reaches the listener the page registered through the CalendarView's private
        // mDelegate and mOnDateChangeListener fields, then calls it directly as a user's pick
        // would.
        Object delegate = ReflectionHelpers.getField(page.selectDate, "mDelegate");
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        // CalendarView months are zero-based, so (2020, 0, 15) is 15 January 2020. No income was
        // seeded on that day, so after confirm the list hides and the no-data message shows.
        listener.onSelectedDayChange(page.selectDate, 2020, 0, 15);
        tap(page.findViewById(R.id.confirm));
        waitFor(() -> page.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.profit_record_listview.getVisibility());
        assertEquals("暂无数据", page.nomessage_txt.getText().toString());
    }
}
