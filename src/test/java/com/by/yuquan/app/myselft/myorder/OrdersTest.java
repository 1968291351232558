package com.by.yuquan.app.myselft.myorder;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CalendarView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoWebViewActivity1;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppTestBase {

    @Before
    public void resetFilter() {
        // Static fields outlive a single test, so without this reset one test's platform or type
        // choice would carry into the next.
        MyOrderMainActivity.ORDER_TYPE_INTO = "1";
        MyOrderMainActivity.ORDER_TYPES.clear();
    }

    /**
     * Forces a layout so the first row exists, then returns its title; the list must hold at least
     * one row.
     */
    private static String firstTitle(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return ((TextView) list.getChildAt(0).findViewById(R.id.order_title)).getText().toString();
    }

    @Test
    public void theMenuShowsOnlyItsKnownRowsAndEachOpensItsPage() {
        login();
        MyOrderMainActivity page = start(MyOrderMainActivity.class, null);
        // Wait for the menu fragment to attach, then run pending transactions before its views are
        // read.
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        MyOrderMenuFragment menu = (MyOrderMenuFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        page.getSupportFragmentManager().executePendingTransactions();
        assertEquals("淘宝订单", menu.taokeName.getText().toString());
        assertEquals(View.VISIBLE, menu.oto_layout.getVisibility());
        assertEquals(View.GONE, menu.xingyongka_layout.getVisibility());
        // Loading the menu fills ORDER_TYPES with three entries.
        waitFor(() -> MyOrderMainActivity.ORDER_TYPES.size() == 3);

        // The Taobao row reopens MyOrderMainActivity with notmenu true, which shows the order
        // lists instead of the menu.
        tap(menu.taoke_layout);
        Intent orders = shadowOf(page).getNextStartedActivity();
        assertEquals(MyOrderMainActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(true, orders.getBooleanExtra("notmenu", false));
        // The mall row opens a web page with its URL in the url extra.
        tap(menu.shangcheng_layout);
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/mall/orders", web.getStringExtra("url"));
    }

    @Test
    public void ownOrdersAndTheDateFilterSearchTheShownPage() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderMainActivity.class).putExtra("notmenu", true);
        MyOrderMainActivity page = start(MyOrderMainActivity.class, intent);
        MyOrderMainFragment main = (MyOrderMainFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("团队订单", main.myorder_top_tablayout.getTabAt(1).getText().toString());
        // The first pager page holds the own-orders list, which starts with four orders.
        RecyclerView own = main.myorder_top_viewpager.getChildAt(0).findViewById(R.id.order_listview);
        waitFor(() -> own.getAdapter().getItemCount() == 4);
        assertEquals("电动牙刷", firstTitle(own));

        tap(page.findViewById(R.id.timeSearch_layout));
        assertEquals(View.VISIBLE, main.selectDate_layout.getVisibility());
        // CalendarView keeps its listener inside a delegate; the test fetches it by reflection and
        // calls it the way a tap on a day would.
        Object delegate = ReflectionHelpers.getField(main.selectDate, "mDelegate");
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        listener.onSelectedDayChange(main.selectDate, 2026, 11, 1);
        // Searching hides the date panel and reloads the list with that day's two orders.
        tap(page.findViewById(R.id.sousou_layout));
        assertEquals(View.GONE, main.selectDate_layout.getVisibility());
        waitFor(() -> own.getAdapter().getItemCount() == 2 && "男士衬衫".equals(firstTitle(own)));

        // Turning the phone rebuilds the page with its lists.
        MyOrderMainActivity turned = Robolectric.buildActivity(MyOrderMainActivity.class, intent).setup().recreate().get();
        // The recreated page builds its list again and loads four orders.
        MyOrderMainFragment shown = (MyOrderMainFragment) turned.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = shown.myorder_top_viewpager.getChildAt(0).findViewById(R.id.order_listview);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void anAnswerOfAnOlderSearchDoesNotLandOnTheNewest() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderMainActivity.class).putExtra("notmenu", true);
        MyOrderMainActivity page = start(MyOrderMainActivity.class, intent);
        MyOrderMainFragment main = (MyOrderMainFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView own = main.myorder_top_viewpager.getChildAt(0).findViewById(R.id.order_listview);
        waitFor(() -> own.getAdapter().getItemCount() == 4);
        // Forces a first layout. The sleep and idle then let posted work run before the searches
        // start.
        firstTitle(own);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Object delegate = ReflectionHelpers.getField(main.selectDate, "mDelegate");
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        listener.onSelectedDayChange(main.selectDate, 2026, 11, 1);
        // The first search, for a day with two orders, is sent here.
        main.onSeachOrderClick();
        Thread.sleep(300);
        // A day without orders is searched before the first search's answer shows; the server
        // holds the new answer while the frames run.
        listener.onSelectedDayChange(main.selectDate, 2026, 0, 1);
        // Locking server.db holds the newer request's answer until this block ends, while frames
        // keep running inside it.
        synchronized (server.db) {
            main.onSeachOrderClick();
            Thread.sleep(300);
            firstTitle(own);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // In the end the list shows one item and the empty view, so the older two-order answer did
        // not replace the newer empty result.
        waitFor(() -> own.getAdapter().getItemCount() == 1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ((View) own.getParent()).findViewById(R.id.nomessage_layout).getVisibility());
        assertEquals(1, own.getAdapter().getItemCount());
    }

    @Test
    public void teamOrdersHaveFourStatusTabsAndThePlatformFilterReloadsEveryTab() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderMainActivity.class).putExtra("notmenu", true);
        MyOrderMainActivity page = start(MyOrderMainActivity.class, intent);
        MyOrderMainFragment main = (MyOrderMainFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Selecting the team tab adds a second child fragment; wait for it to exist and to have a
        // view.
        main.myorder_top_tablayout.getTabAt(1).select();
        waitFor(() -> main.getChildFragmentManager().getFragments().size() == 2
                && main.getChildFragmentManager().getFragments().get(1).getView() != null);
        MyTeamOrderFragment team = (MyTeamOrderFragment) main.getChildFragmentManager().getFragments().get(1);
        String[] titles = {"全部", "已结算", "已付款", "已失效"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], team.myteamorder_tablayout.getTabAt(i).getText().toString());
        }
        // The status-tab fragments are read from the private fragmentList field.
        List<Fragment> tabs = ReflectionHelpers.getField(team, "fragmentList");
        waitFor(() -> list(tabs.get(0)).getAdapter().getItemCount() == 4);

        // The pager lets the first tabs go while the last one shows; they load the platform when
        // they show again.
        team.myteamorder_viewpager.setCurrentItem(3, false);
        // Wait until the first tab is detached (no context), so the filter is chosen while that
        // tab is gone.
        waitFor(() -> tabs.get(0).getContext() == null);
        tap(team.shaixuan_layout);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.oredtype_listview);
        types.measure(0, 0);
        types.layout(0, 0, 400, 600);
        // The second platform row sets ORDER_TYPE_INTO to 2.
        tap(types.getChildAt(1));
        assertEquals("2", MyOrderMainActivity.ORDER_TYPE_INTO);
        // Going back to the first tab rebuilds it under platform 2 with two orders; the second tab
        // shows the same filtered pair.
        team.myteamorder_viewpager.setCurrentItem(0, false);
        waitFor(() -> tabs.get(0).getView() != null && list(tabs.get(0)).getAdapter().getItemCount() == 2
                && "充电宝".equals(firstTitle(list(tabs.get(0)))));
        waitFor(() -> list(tabs.get(1)).getAdapter().getItemCount() == 2 && "充电宝".equals(firstTitle(list(tabs.get(1)))));
    }

    /**
     * Returns the tab's order list; the tab's view must already exist.
     */
    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.order_listview);
    }
}
