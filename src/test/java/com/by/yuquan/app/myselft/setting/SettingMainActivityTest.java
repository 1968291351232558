/*
 * Tests SettingMainActivity with a signed-in user. The rows show the stored profile and each row
 * opens its page. The nickname dialog updates the server, the saved USERINFO and the row. A result
 * from the number page updates the number row, and log out clears the saved token and user.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.myselft.transactionpassword.MySmsTransactionPasswordActivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingMainActivityTest extends AppTestBase {

    /**
     * Taps a row and describes the started intent as its class name, followed by a space and the
     * url extra when there is one, so a single string compare checks both. A row that starts
     * nothing leaves no next intent, and the call fails.
     */
    private String next(SettingMainActivity page, int row) {
        tap(page.findViewById(row));
        Intent intent = shadowOf(page).getNextStartedActivity();
        return intent.getComponent().getClassName() + (intent.hasExtra("url") ? " " + intent.getStringExtra("url") : "");
    }

    @Test
    public void showsTheUserAndEachRowOpensItsPage() {
        login();
        SettingMainActivity page = start(SettingMainActivity.class, null);
        assertEquals("ID:1001", page.userid.getText().toString());
        assertEquals("小鱼", page.nicheng_text.getText().toString());
        assertEquals("yu_wx01", page.wxNumber_text.getText().toString());
        assertEquals("13800000001", page.bingding_mobile_txt.getText().toString());
        // Unset bindings and an empty real name show placeholder text rather than blank rows.
        assertEquals("未绑定", page.bingding_zfb_txt.getText().toString());
        assertEquals("未绑定", page.weixin_binding_right_txt.getText().toString());
        assertEquals("未填写", page.realname_text.getText().toString());
        assertEquals("1.0.0", page.versionName.getText().toString());
        assertEquals("0.00M", page.totalcachesize.getText().toString());

        assertEquals(MyLoginMobileActivity.class.getName(), next(page, R.id.bingding_mobile_layout));
        assertEquals(SettingIpActivity.class.getName(), next(page, R.id.setting_ip));
        assertEquals(BindingZfbActivity.class.getName(), next(page, R.id.bingding_zfb_layout));
        assertEquals(MySmsTransactionPasswordActivity.class.getName(), next(page, R.id.rl_set_password));
        // The privacy row opens the general web screen on the H5 base URL with /privacy appended.
        assertEquals(AutoWebViewActivity1.class.getName() + " " + Url.getInstance().BASE_HTML_URL + "/privacy",
                next(page, R.id.privacy_settings_layout));
        // The test device has no app installed for this binding, so the row only shows the
        // not-installed toast.
        tap(page.findViewById(R.id.bingding_wx_layout));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        tap(page.findViewById(R.id.setting_clear));
        // Clearing the cache finishes asynchronously, so the test waits for the success toast.
        waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void nicknameIsChangedOnTheServerAndShown() {
        login();
        SettingMainActivity page = start(SettingMainActivity.class, null);
        tap(page.findViewById(R.id.changeNickname));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The nickname dialog's custom view is the EditText itself.
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText("大鱼");
        tap(dialog.getButton(Dialog.BUTTON_POSITIVE));
        waitFor(() -> "大鱼".equals(page.nicheng_text.getText().toString()));
        // The change reaches both the first user in the server's users array and the USERINFO JSON
        // kept in SharedPreferences.
        assertEquals("大鱼", server.db.getAsJsonArray("users").get(0).getAsJsonObject().get("nickname").getAsString());
        assertTrue(String.valueOf(SharedPreferencesUtils.get(page, "USERINFO", "")).contains("大鱼"));
    }

    @Test
    public void theWeChatNumberResultUpdatesTheRowAndLogOutClearsTheUser() {
        login();
        ActivityController<SettingMainActivity> controller = Robolectric.buildActivity(SettingMainActivity.class).setup();
        SettingMainActivity page = controller.get();
        tap(page.findViewById(R.id.weixNumber_layout));
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        // Feeds back result code 2 with a wx_number extra, which is what WeixNumberActivity
        // returns on success; the row then shows the new number.
        shadowOf(page).receiveResult(intent, 2, new Intent().putExtra("wx_number", "wx_new"));
        assertEquals("wx_new", page.wxNumber_text.getText().toString());

        tap(page.findViewById(R.id.exit_login));
        // Log out finishes the page and resets TOKEN and USERINFO to empty strings.
        assertTrue(page.isFinishing());
        assertEquals("", SharedPreferencesUtils.get(page, "TOKEN", ""));
        assertEquals("", SharedPreferencesUtils.get(page, "USERINFO", ""));
    }
}
