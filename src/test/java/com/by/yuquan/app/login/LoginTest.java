/*
 * Walks the sign-in path from the login chooser to the mobile login page against the local server.
 * An empty mobile, an empty password and a wrong password each leave the page open with a toast;
 * the seeded password finishes it with RESULT_OK and stores the token, user id and user JSON in
 * shared preferences. The chooser then gets that result back and finishes too.
 */
package com.by.yuquan.app.login;

import android.app.Activity;
import android.content.Intent;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    @Test
    public void selectLeadsToMobileLoginWhichStoresTheUser() {
        MyLoginSelectActivity select = start(MyLoginSelectActivity.class, null);
        tap(select.findViewById(R.id.mobile_login));
        Intent next = shadowOf(select).getNextStartedActivity();
        MyLoginMobileActivity page = start(MyLoginMobileActivity.class, next);

        // Fields are checked in order, mobile before password, and each of these toasts appears
        // without waiting for the server.
        tap(page.findViewById(R.id.login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(page, R.id.mobile, "13800000001");
        tap(page.findViewById(R.id.login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(page, R.id.password, "654321");
        tap(page.findViewById(R.id.login));
        // The wrong-password toast depends on the server's answer, so the test polls for it.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());

        type(page, R.id.password, "123456");
        tap(page.findViewById(R.id.login));
        waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("token-1001", SharedPreferencesUtils.get(page, "TOKEN", ""));
        assertEquals("1001", SharedPreferencesUtils.get(page, "USERID", ""));
        assertTrue(String.valueOf(SharedPreferencesUtils.get(page, "USERINFO", "")).contains("\"invite_code\":\"YQ1001\""));

        // Feeding RESULT_OK back for the intent the chooser started must make the chooser finish.
        shadowOf(select).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(select.isFinishing());
    }
}
