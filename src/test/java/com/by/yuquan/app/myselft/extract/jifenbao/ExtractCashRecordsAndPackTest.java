/*
 * Checks two withdrawal screens for the signed-in seed user. ExtractcashDetailedActivity has two
 * tabs, balance records and withdrawal records, and loads the first again after a recreate.
 * ExtractCashFragment shows the withdrawable amount, fills in the full amount, refuses to submit
 * without a bound account or with a malformed amount, switches to WeChat once the user has an
 * openid, and submits a withdrawal that the server deducts.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentContainerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ExtractCashRecordsAndPackTest extends AppTestBase {

    @Test
    public void accountDetailsListBalanceRecordsAndWithdrawRecordsInTabs() {
        login();
        ExtractcashDetailedActivity page = start(ExtractcashDetailedActivity.class, null);
        assertEquals(2, page.extract_detailed_tablayout.getTabCount());
        assertEquals("余额明细", page.extract_detailed_tablayout.getTabAt(0).getText().toString());
        assertEquals("寄售记录", page.extract_detailed_tablayout.getTabAt(1).getText().toString());
        RecyclerView balance = page.extract_detailed_viewpager.getChildAt(0).findViewById(R.id.listView);
        // The records come from the server, so the wait is on the adapter's count of 4 seeded
        // entries.
        waitFor(() -> balance.getAdapter().getItemCount() == 4);
        assertEquals("团队奖励", ((TextView) balance.getChildAt(0).findViewById(R.id.record_title)).getText().toString());

        page.extract_detailed_tablayout.getTabAt(1).select();
        // The second tab's page is present in the pager only after selection, so the wait is on
        // the child count.
        waitFor(() -> page.extract_detailed_viewpager.getChildCount() == 2);
        RecyclerView withdraws = page.extract_detailed_viewpager.getChildAt(1).findViewById(R.id.listView);
        waitFor(() -> withdraws.getAdapter().getItemCount() == 11);
        assertEquals("寄售-微信", ((TextView) withdraws.getChildAt(0).findViewById(R.id.record_title)).getText().toString());

        // Turning the phone rebuilds the page and its tabs.
        ExtractcashDetailedActivity turned = Robolectric.buildActivity(ExtractcashDetailedActivity.class).setup().recreate().get();
        RecyclerView again = turned.extract_detailed_viewpager.getChildAt(0).findViewById(R.id.listView);
        waitFor(() -> again.getAdapter().getItemCount() == 4);
    }

    @Test
    public void integralPackWithdrawShowsFillsAndSubmits() {
        login();
        FragmentContainerActivity page = start(FragmentContainerActivity.class,
                FragmentContainerActivity.intent(RuntimeEnvironment.getApplication(), ExtractCashFragment.class));
        ExtractCashFragment fragment = (ExtractCashFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> "1280.50".equals(fragment.ketixian.getText().toString()));
        assertEquals("3", fragment.jifenbaoNum.getText().toString());
        assertEquals("支付宝", fragment.zhifuName.getText().toString());
        assertEquals("未绑定", fragment.zhanghao.getText().toString());

        tap(page.findViewById(R.id.tiquAll_layout));
        // The full amount is written as 1280.5, without the trailing zero shown in ketixian.
        assertEquals("1280.5", fragment.tixian_edt.getText().toString());
        tap(page.findViewById(R.id.submit));
        assertEquals("请先绑定收款账号", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        // "." is no number; the unchanged toast count shows that submit gives no toast for it.
        fragment.tixian_edt.setText(".");
        tap(page.findViewById(R.id.submit));
        assertEquals(toasts, ShadowToast.shownToastCount());
        tap(page.findViewById(R.id.zhifu_layout));
        assertEquals("com.by.yuquan.app.myselft.setting.BindingZfbActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The openid is added on the server and login() runs again so the stored user carries it
        // before the payment type is switched.
        server.db.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("wechat_openid", "wx_openid_1001");
        login();
        tap(fragment.changedZhiFuType);
        assertEquals("yu_wx01", fragment.zhanghao.getText().toString());
        fragment.tixian_edt.setText("200");
        tap(page.findViewById(R.id.submit));
        // After the server accepts 200, the withdrawable amount drops from 1280.50 to 1080.50.
        waitFor(() -> "1080.50".equals(fragment.ketixian.getText().toString()));
        assertEquals("寄售申请已提交", ShadowToast.getTextOfLatestToast());
        // The pending amount shows as "200.0", the plain string form of a double.
        assertEquals("200.0", fragment.tixianzhong.getText().toString());

        tap(fragment.right_text_layout);
        assertEquals(ExtractcashDetailedActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
