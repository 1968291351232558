/*
 * Drives MainActivity against the local ApiServer, whose seed data in server.db a test may edit
 * before the page loads. Each test may sign in through AppTestBase.login, then opens the page with
 * open() and reads text views or taps entries. open() waits for the user name and range views and
 * reports the decor view as shown, as a phone would. opens() turns one tap into the short class
 * name of the started page plus its "url" extra, so each check compares a single string. user()
 * edits the first seeded user, the one login() signs in.
 */
package com.by.yuquan.app;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.MyIntegralRecordActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.myselft.invitation.InvitationActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitRecordActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.Socket;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    private MainActivity open() {
        MainActivity page = start(MainActivity.class, null);
        // Views are looked up anew on every poll, so the wait ends once the layout holding both
        // ids has been inflated.
        waitFor(() -> page.findViewById(R.id.userName) != null && page.findViewById(R.id.range_text) != null);
        // Robolectric leaves the window's visibility at GONE; a phone reports the shown window.
        page.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        return page;
    }

    private static String text(MainActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps a view and names the page it opens, with its url when it is a web page. */
    private static String opens(MainActivity page, int id) {
        tap(page.findViewById(id));
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // page; opens expects every tap it is given to start exactly one.
        Intent intent = shadowOf(page).getNextStartedActivity();
        // getShortClassName drops the package prefix, e.g.
        // com.by.yuquan.app.login.MyLoginSelectActivity becomes .login.MyLoginSelectActivity,
        // which is why expected names are built with replace("com.by.yuquan.app", "").
        return intent.getComponent().getShortClassName() + (intent.hasExtra("url") ? " " + intent.getStringExtra("url") : "");
    }

    private JsonObject user() {
        // Returns the JsonObject held in server.db itself, so remove and addProperty on it change
        // what the server answers to later requests.
        return server.db.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @Test
    public void loggedOutShowsTheLoginPromptZerosAndSendsTapsToLogin() throws Exception {
        // No login() here, so no token is stored and the page shows the signed-out values checked
        // below.
        MainActivity page = open();
        assertEquals("点击登录", text(page, R.id.userName));
        assertEquals("余额:￥0.00", text(page, R.id.yu_e_txt));
        assertEquals(View.GONE, page.findViewById(R.id.yqm_layout).getVisibility());
        assertEquals("0", text(page, R.id.range_text));
        assertEquals("0.00", text(page, R.id.can_use_money));
        assertEquals("0", text(page, R.id.all_order_num));
        // The credit block is hidden once the signed-out credit answer arrives, so this waits for
        // it before the held request below.
        waitFor(() -> page.findViewById(R.id.balance_content_layout).getVisibility() == View.GONE);
        // Once the frames have run while the refused credit request is under way, its answer may
        // touch the page only on the main thread (AppTestBase fails on a crash of another thread).
        try (Socket slow = new Socket("127.0.0.1", Integer.parseInt(server.address().replaceAll(".*:", "")))) {
            // Sends only the request line and no blank line, so this request stays unfinished on
            // the server while the steps below run.
            slow.getOutputStream().write("GET / HTTP/1.1\r\n".getBytes());
            Thread.sleep(200);
            // The page is told a second time that its window is shown while the held connection is
            // still open.
            page.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
            // Advances the paused main looper by 100 ms so posted frames and callbacks run while
            // the request is under way.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The blank line ends the headers and completes the held request before the socket
            // closes.
            slow.getOutputStream().write("\r\n".getBytes());
        }
        waitFor(() -> page.findViewById(R.id.balance_content_layout).getVisibility() == View.GONE);
        // Built the same way as getShortClassName output, e.g. ".login.MyLoginSelectActivity".
        String login = MyLoginSelectActivity.class.getName().replace("com.by.yuquan.app", "");
        // Every one of these entries leads to the login chooser while no user is signed in.
        assertEquals(login, opens(page, R.id.tixianBtn));
        assertEquals(login, opens(page, R.id.myselft_setting));
        assertEquals(login, opens(page, R.id.user_logo));
        assertEquals(login, opens(page, R.id.change_give));
        assertEquals(login, opens(page, R.id.mine_yue));
    }

    @Test
    public void loggedInShowsTheUserPanelOrdersCreditAndTheConfigStyle() {
        login();
        MainActivity page = open();
        // The four values come from separate answers, so the wait polls until all of them have
        // landed instead of checking after one idle.
        waitFor(() -> "余额:￥1280.50".equals(text(page, R.id.yu_e_txt)) && "360".equals(text(page, R.id.range_text))
                && "4".equals(text(page, R.id.all_order_num)) && "66.60".equals(text(page, R.id.balance_tv)));
        assertEquals("小鱼", text(page, R.id.userName));
        assertEquals("YQ1001", text(page, R.id.user_yqm));
        assertEquals("黄金会员", text(page, R.id.user_level));
        assertEquals("每月25号可寄售上月结算收益 >", text(page, R.id.tv_balance_tips));
        assertEquals("88.00", text(page, R.id.mine_range_value));
        assertEquals("兑换金", text(page, R.id.exchange_gold_des));
        // The cast requires the top bar background to be a plain ColorDrawable; getColor then
        // returns the full ARGB value including alpha.
        assertEquals(0xFFFFD54F, ((ColorDrawable) page.findViewById(R.id.top_barContent_layout).getBackground()).getColor());

        tap(page.findViewById(R.id.fuzhi));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YQ1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingNameFallsBackToTheMobileThenToAPlaceholderAndALoneCreditFillsTheBalance() {
        // Both fields are removed before login(), so the stored user and every later answer lack
        // them.
        user().remove("nickname");
        user().remove("exchange_gold");
        login();
        MainActivity page = open();
        // With no nickname the mobile number is shown, and with no exchange_gold the credit alone
        // fills balance_tv.
        waitFor(() -> "13800000001".equals(text(page, R.id.userName)) && "66.60".equals(text(page, R.id.balance_tv)));
        // Changed after the first page was filled, so only the freshly opened page sees an empty
        // mobile and falls back to the placeholder.
        user().addProperty("mobile", "");
        MainActivity again = open();
        waitFor(() -> "暂无昵称".equals(text(again, R.id.userName)));
    }

    @Test
    public void configSwitchesHideOrdersAndCredit() {
        // The switches are stored as the strings "0", the form the config holds them in.
        server.db.getAsJsonObject("app_config").addProperty("IS_ORDER", "0");
        server.db.getAsJsonObject("app_config").addProperty("IS_MONEY", "0");
        login();
        MainActivity page = open();
        // Waiting on range_text makes sure the answers have been applied before the hidden blocks
        // are checked.
        waitFor(() -> "360".equals(text(page, R.id.range_text)));
        assertEquals(View.GONE, page.findViewById(R.id.order_content_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.balance_content_layout).getVisibility());
    }

    @Test
    public void everyEntryOfTheSignedInPageOpensItsPage() {
        login();
        MainActivity page = open();
        // The H5 base is read from the Url singleton at run time, so the expected web urls follow
        // whatever server address it points to.
        String h5 = Url.getInstance().BASE_HTML_URL;
        String web = AutoWebViewActivity1.class.getName().replace("com.by.yuquan.app", "");
        assertEquals(SettingMainActivity.class.getName().replace("com.by.yuquan.app", ""), opens(page, R.id.myselft_setting));
        String withdraw = ExtractCash_tx_Activity.class.getName().replace("com.by.yuquan.app", "");
        assertEquals(withdraw, opens(page, R.id.tixianBtn));
        assertEquals(withdraw, opens(page, R.id.withdraw_text));
        assertEquals(web + " " + h5 + "/examples", opens(page, R.id.change_give));
        assertEquals(web + " " + h5 + "/tradingRisk", opens(page, R.id.range_text));
        assertEquals(web + " " + h5 + "/tradingRisk", opens(page, R.id.mine_tongzheng));
        assertEquals(web + " " + h5 + "/transfer", opens(page, R.id.zhuanzhang_text));
        assertEquals(ProfitRecordActivity.class.getName().replace("com.by.yuquan.app", ""), opens(page, R.id.mine_yue));
        assertEquals(MyIntegralRecordActivity.class.getName().replace("com.by.yuquan.app", ""), opens(page, R.id.mine_range));
        assertEquals(InvitationActivity.class.getName().replace("com.by.yuquan.app", ""), opens(page, R.id.yaoqing_text));
        // This entry opens a fixed absolute url that does not start with the H5 base.
        assertEquals(web + " http://app.example/web/html/coupon_password/index.html", opens(page, R.id.balance_ll));
        assertEquals(web + " " + h5 + "/mall/myPoints", opens(page, R.id.exchange_gold_ll));

        // The help layout opens a dialog instead of a page; getLatestDialog returns the most
        // recently shown one.
        tap(page.findViewById(R.id.helf_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("在平台累计赚取的商品券金额", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
    }
}
