package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractcashDetailedActivity;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.myselft.setting.BindUnbindWxActivity;
import com.by.yuquan.app.myselft.setting.BindingZfbActivity;
import com.by.yuquan.app.myselft.transactionpassword.MySmsTransactionPasswordActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExtractCashTxTest extends AppTestBase {

    /**
     * First user row of the server data; tests change it before login or read it after a request
     * to see what the server stored.
     */
    private JsonObject user() {
        return server.db.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * Tests add properties to this object and then open the screen, so the values are loaded when
     * the fragment starts.
     */
    private JsonObject config() {
        return server.db.getAsJsonObject("withdraw_config");
    }

    /**
     * Starts the activity with the islaxin flag and looks up the fragment hosted in
     * fragment_container. It returns only once both the rule text and the balance text are
     * non-empty, so callers never read blank, unloaded views.
     */
    private ExtractCash_tx_Fragment open(boolean laxin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtractCash_tx_Activity.class).putExtra("islaxin", laxin);
        ExtractCash_tx_Activity page = start(ExtractCash_tx_Activity.class, intent);
        ExtractCash_tx_Fragment fragment = (ExtractCash_tx_Fragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> fragment.tixian_guize.getText().length() > 0 && fragment.ketixian.getText().length() > 0);
        return fragment;
    }

    /**
     * Fills the amount and taps submit; the result is read afterwards from a toast, a dialog or a
     * started activity.
     */
    private static void submit(ExtractCash_tx_Fragment fragment, String amount) {
        fragment.cash_number.setText(amount);
        tap(fragment.submit);
    }

    /** Binds the Alipay account through its page, as the user does from the withdraw screen. */
    private void bindAlipay(ExtractCash_tx_Fragment fragment) {
        // The tap only queues the bind page's intent, so the test starts that intent itself. It
        // then fills in account and name, submits, and waits for the page to finish.
        tap(fragment.gobing_zfb);
        BindingZfbActivity bind = start(BindingZfbActivity.class, shadowOf(fragment.getActivity()).getNextStartedActivity());
        type(bind, R.id.zfb_account, "xiaoyu@example.com");
        type(bind, R.id.zfb_name, "小鱼");
        tap(bind.findViewById(R.id.submit));
        waitFor(bind::isFinishing);
    }

    @Test
    public void showsBalanceRuleAndUnboundChannels() {
        login();
        ExtractCash_tx_Fragment fragment = open(false);
        // With nothing bound, both channel rows read (未绑定), the Alipay bind link shows, and the
        // WeChat check box stays hidden.
        assertEquals("1280.5", fragment.ketixian.getText().toString());
        assertEquals("最少售出数量为10.0个", fragment.tixian_guize.getText().toString());
        assertEquals("(未绑定)", fragment.zhifubao_num_txt.getText().toString());
        assertEquals(View.VISIBLE, fragment.gobing_zfb.getVisibility());
        assertEquals("(未绑定)", fragment.weixin_num_txt.getText().toString());
        assertEquals(View.GONE, fragment.check_wx.getVisibility());
        assertEquals("寄售", fragment.submit.getText().toString());
    }

    @Test
    public void aBoundAlipayWithdrawalDeductsRecordsAndCloses() {
        login();
        bindAlipay(open(false));
        // The bound Alipay account is saved on the user as withdraw_to.
        assertEquals("xiaoyu@example.com", user().get("withdraw_to").getAsString());

        // A fresh open is needed for the fragment to load the user again and show the bound name.
        ExtractCash_tx_Fragment fragment = open(false);
        assertEquals("(小鱼)", fragment.zhifubao_num_txt.getText().toString());
        submit(fragment, "100");
        waitFor(() -> fragment.getActivity().isFinishing());
        assertEquals("寄售申请已提交", ShadowToast.getTextOfLatestToast());
        // 1280.5 minus 100 leaves 1180.50, stored with two decimals; the new withdraws row at
        // index 12 records 100.00 via alipay.
        assertEquals("1180.50", user().get("credit3").getAsString());
        JsonObject record = server.db.getAsJsonArray("withdraws").get(12).getAsJsonObject();
        assertEquals("100.00", record.get("money").getAsString());
        assertEquals("alipay", record.get("paytype").getAsString());

        // The detail page's first list then holds five items, with this consignment on top shown
        // as -100.00.
        ExtractcashDetailedActivity details = start(ExtractcashDetailedActivity.class, null);
        RecyclerView balance = details.extract_detailed_viewpager.getChildAt(0).findViewById(R.id.listView);
        waitFor(() -> balance.getAdapter().getItemCount() == 5);
        assertEquals("寄售", ((TextView) balance.getChildAt(0).findViewById(R.id.record_title)).getText().toString());
        assertEquals("-100.00", ((TextView) balance.getChildAt(0).findViewById(R.id.record_money)).getText().toString());
    }

    @Test
    public void submitChecksTheAmountInOrder() {
        login();
        ExtractCash_tx_Fragment fragment = open(false);
        // The checks run in order: a blank amount fails first, 5 fails the minimum of 10, and 15
        // fails the multiple-of-10 rule. None of these failures closes the page.
        submit(fragment, "");
        assertEquals("寄售数量不能为空", ShadowToast.getTextOfLatestToast());
        submit(fragment, "99999");
        assertEquals("寄售数量不能为空", ShadowToast.getTextOfLatestToast());
        submit(fragment, "5");
        assertEquals("寄售必须大于最小寄售数量", ShadowToast.getTextOfLatestToast());
        submit(fragment, "15");
        assertEquals("寄售必须是10倍数", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.getActivity().isFinishing());
    }

    @Test
    public void withoutMobileTheBindPageOpensAndWithoutTradePasswordTheSetupIsOffered() {
        login();
        // withdraw_password set to 1 makes a trade password part of the submit flow.
        config().addProperty("withdraw_password", "1");
        ExtractCash_tx_Fragment fragment = open(false);
        String stored = String.valueOf(SharedPreferencesUtils.get(fragment.getContext(), "USERINFO", ""));
        // Stripping the seeded phone number from the cached USERINFO makes the screen see a user
        // without a mobile; the original text is put back further down.
        SharedPreferencesUtils.put(fragment.getContext(), "USERINFO", stored.replace("13800000001", ""));
        submit(fragment, "100");
        assertEquals("您还未绑定手机号，赶快去设置吧~", ShadowToast.getTextOfLatestToast());
        // The mobile check opens MyLoginMobileActivity with isBind true instead of withdrawing.
        Intent bind = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(MyLoginMobileActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(bind.getBooleanExtra("isBind", false));

        SharedPreferencesUtils.put(fragment.getContext(), "USERINFO", stored);
        // With the phone restored but no trade password set, submit shows a dialog whose confirm
        // button opens MySmsTransactionPasswordActivity.
        submit(fragment, "100");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("还未设置交易密码，快去设置吧~", ((android.widget.TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        tap(dialog.findViewById(R.id.dialog_submit));
        assertEquals(MySmsTransactionPasswordActivity.class.getName(),
                shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withATradePasswordTheDialogAsksForItBeforeTheWithdrawal() {
        login();
        config().addProperty("withdraw_password", "1");
        // The trade password is set through its page first: mismatched entries are refused with a
        // toast, while matching ones finish the page and store PAY_PASSWORD as 1 locally.
        MySmsTransactionPasswordActivity setup = start(MySmsTransactionPasswordActivity.class, null);
        type(setup, R.id.pwd_edit, "123456");
        type(setup, R.id.pwd_confirm, "654321");
        tap(setup.findViewById(R.id.submit));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(setup, R.id.pwd_confirm, "123456");
        tap(setup.findViewById(R.id.submit));
        waitFor(setup::isFinishing);
        assertEquals("1", SharedPreferencesUtils.get(setup, "PAY_PASSWORD", "0"));

        ExtractCash_tx_Fragment fragment = open(false);
        bindAlipay(fragment);
        // Reopened after binding so the fragment sees the bound Alipay account.
        fragment = open(false);
        submit(fragment, "100");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pwd_edit)).setText("000000");
        // A wrong password only toasts and leaves the page open, so a second submit brings up a
        // new dialog.
        tap(dialog.findViewById(R.id.dialog_submit));
        waitFor(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fragment.getActivity().isFinishing());
        submit(fragment, "100");
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pwd_edit)).setText("123456");
        tap(dialog.findViewById(R.id.dialog_submit));
        // fragment was reassigned above, so the lambda needs this effectively final copy to
        // compile.
        ExtractCash_tx_Fragment shown = fragment;
        waitFor(() -> shown.getActivity().isFinishing());
        assertEquals("1180.50", user().get("credit3").getAsString());
    }

    @Test
    public void closedChannelsShowTheCloseRemark() {
        login();
        // With both channels closed, the submit button and both bind links read 未开启, both check
        // boxes hide, and submit toasts that the channel is under maintenance.
        config().addProperty("alipay", "0");
        config().addProperty("wxpay", "0");
        ExtractCash_tx_Fragment fragment = open(false);
        assertEquals("未开启", fragment.submit.getText().toString());
        assertEquals("未开启", fragment.gobing_zfb.getText().toString());
        assertEquals(View.VISIBLE, fragment.gobing_zfb.getVisibility());
        assertEquals(View.GONE, fragment.check_zfb.getVisibility());
        assertEquals("未开启", fragment.gobing_wx.getText().toString());
        assertEquals(View.VISIBLE, fragment.gobing_wx.getVisibility());
        assertEquals(View.GONE, fragment.check_wx.getVisibility());
        submit(fragment, "100");
        assertEquals("寄售通道维护中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fillAllFloorsToTheMultipleOrFailsBelowTheMinimum() {
        login();
        ExtractCash_tx_Fragment fragment = open(false);
        // Fill-all floors the 1280.5 balance to 1280.0, the largest multiple of 10 not above it.
        tap(fragment.getView().findViewById(R.id.tiquAll_layout));
        assertEquals("1280.0", fragment.cash_number.getText().toString());

        config().addProperty("withdraw_multiple", "0");
        fragment = open(false);
        tap(fragment.getView().findViewById(R.id.tiquAll_layout));
        // With withdraw_multiple 0 there is no flooring, so the whole 1280.5 is filled.
        assertEquals("1280.5", fragment.cash_number.getText().toString());

        config().addProperty("withdraw_size", "5000");
        fragment = open(false);
        tap(fragment.getView().findViewById(R.id.tiquAll_layout));
        // A withdraw_size of 5000, above the balance, makes fill-all refuse with the not-enough
        // toast.
        assertEquals("寄售数量不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyWeChatOpenHidesAlipayAndShowsTheBoundName() {
        // The openid is set before login so the logged-in user already has WeChat bound; with
        // Alipay closed, its whole row is hidden.
        user().addProperty("wechat_openid", "wx_openid_1001");
        login();
        config().addProperty("alipay", "0");
        ExtractCash_tx_Fragment fragment = open(false);
        assertEquals(View.GONE, fragment.zhifubao_layout.getVisibility());
        assertEquals("(yu_wx01)", fragment.weixin_num_txt.getText().toString());
        assertEquals(View.VISIBLE, fragment.check_wx.getVisibility());
    }

    @Test
    public void laxinModeShowsTheLaxinBalance() {
        login();
        ExtractCash_tx_Fragment fragment = open(true);
        // Laxin mode shows a separate balance of 30.0; the explicit wait is needed because open
        // only waits for non-empty text.
        waitFor(() -> "30.0".equals(fragment.ketixian.getText().toString()));
    }

    @Test
    public void rulesDialogShowsTheRemark() {
        login();
        ExtractCash_tx_Fragment fragment = open(false);
        // The rules link shows the withdraw_config remark inside a dialog.
        tap(fragment.getView().findViewById(R.id.show_guize_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("每次寄售不少于10个，且为10的倍数",
                ((android.widget.TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
    }

    @Test
    public void weChatBindingNeedsWeChatAndMarksTheRowBound() {
        login();
        ExtractCash_tx_Fragment fragment = open(false);
        tap(fragment.gobing_wx);
        // Without the com.tencent.mm package installed, the bind tap only toasts.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(fragment.getContext().getPackageManager()).installPackage(weChat);
        tap(fragment.gobing_wx);
        // Once the package manager knows WeChat, the tap starts the bind page for a result.
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivityForResult().intent;
        // The test runs that bind page itself and checks it returns RESULT_OK and stores the
        // openid.
        BindUnbindWxActivity bind = start(BindUnbindWxActivity.class, intent);
        tap(bind.findViewById(R.id.submit));
        waitFor(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("wx_openid_1001", user().get("wechat_openid").getAsString());
        // Feeding RESULT_OK back to the fragment's activity is what refreshes the WeChat row to
        // the bound name and shows its check box.
        shadowOf(fragment.getActivity()).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("(yu_wx01)", fragment.weixin_num_txt.getText().toString());
        assertEquals(View.VISIBLE, fragment.check_wx.getVisibility());
    }

    @Test
    public void bankCardsArePickedAndRemoved() {
        login();
        ExtractCash_tx_Fragment fragment = open(false);
        // The default card must be loaded and checked before the picker is opened.
        waitFor(() -> fragment.check_blank.getVisibility() == View.VISIBLE);
        tap(fragment.blank_layout);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView cards = popup.getContentView().findViewById(R.id.parent_line);
        // The popup list is measured and laid out by hand so its first row exists as a child that
        // can be tapped.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 1000);
        // Picking a row writes the bank name with the last four digits, checks the row and closes
        // the popup.
        tap(cards.getChildAt(0));
        assertEquals("工商银行(1234)", fragment.blank_txt.getText().toString());
        assertTrue(fragment.check_blank.isChecked());
        assertFalse(popup.isShowing());

        tap(fragment.blank_layout);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Removal asks for confirmation in an AlertDialog. After the positive button, the server's
        // banks array is empty and the add-card link appears, which leads to AddBlankActivity.
        tap(popup.getContentView().findViewById(R.id.remove_blank));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE));
        waitFor(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.db.getAsJsonArray("banks").size());
        waitFor(() -> fragment.blank_add_text.getVisibility() == View.VISIBLE);
        tap(fragment.blank_add);
        assertEquals(AddBlankActivity.class.getName(), shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
