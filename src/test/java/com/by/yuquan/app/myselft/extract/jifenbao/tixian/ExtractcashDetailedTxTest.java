package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.google.gson.JsonArray;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ExtractcashDetailedTxTest extends AppTestBase {

    @Test
    public void pagesLoadAsTheListScrollsUntilNoMore() {
        login();
        ExtractcashDetailed_tx_Activity page = start(ExtractcashDetailed_tx_Activity.class, null);
        // The first load gives the adapter 11 items; the top row is a WeChat consignment and
        // right_text stays hidden for this user.
        waitFor(() -> page.listView.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, page.right_text.getVisibility());
        TextView first = page.listView.getChildAt(0).findViewById(R.id.record_title);
        assertEquals("寄售-微信", first.getText().toString());

        // Scrolling to position 10 loads the next page, which brings the count to 13.
        page.listView.scrollToPosition(10);
        waitFor(() -> page.listView.getAdapter().getItemCount() == 13);
        // Scrolling to the end swaps the loading image for a plain TextView footer reading 没有更多了.
        page.listView.scrollToPosition(12);
        waitFor(() -> page.findViewById(R.id.more_img) == null && page.listView.getLayoutManager().findViewByPosition(12) instanceof TextView);
        assertEquals("没有更多了", ((TextView) page.listView.getLayoutManager().findViewByPosition(12)).getText().toString());
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyViewAndOperatorsGetTheRebateLink() {
        // Both edits happen before login: withdraws is replaced with an empty array, and lv is set
        // to 运营商 to make the rebate link appear.
        server.db.add("withdraws", new JsonArray());
        server.db.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("lv", "运营商");
        login();
        ExtractcashDetailed_tx_Activity page = start(ExtractcashDetailed_tx_Activity.class, null);
        waitFor(() -> page.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.listView.getVisibility());
        assertEquals("运营商返佣", page.right_text.getText().toString());
        tap(page.right_text_layout);
        assertEquals(FanyongActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
