/*
 * Tests WeixNumberActivity's edit flow. Without a signed-in user the field starts empty. With one,
 * the field holds the stored number, the clear button shows only while there is text, and an empty
 * submit is refused with a toast. A valid submit updates the server, the saved user and the result
 * handed back before the page finishes.
 */
package com.by.yuquan.app.myselft.setting;

import android.view.View;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WeixNumberActivityTest extends AppTestBase {

    @Test
    public void opensWithNoStoredUser() {
        WeixNumberActivity page = start(WeixNumberActivity.class, null);
        assertEquals("", page.weixNumber.getText().toString());
        page.weixNumber.setText("new_wx");
        assertEquals(View.VISIBLE, page.clearEdit.getVisibility());
    }

    @Test
    public void submitSendsSavesAndReturnsTheNumber() {
        login();
        WeixNumberActivity page = start(WeixNumberActivity.class, null);
        assertEquals("yu_wx01", page.weixNumber.getText().toString());

        tap(page.clearEdit);
        assertEquals("", page.weixNumber.getText().toString());
        assertEquals(View.GONE, page.clearEdit.getVisibility());
        tap(page.findViewById(R.id.submit));
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());

        // The trailing space shows where trimming happens: the server keeps "new_wx " as typed,
        // while the saved USERINFO and the result extra hold "new_wx".
        page.weixNumber.setText("new_wx ");
        assertEquals(View.VISIBLE, page.clearEdit.getVisibility());
        tap(page.findViewById(R.id.submit));
        waitFor(page::isFinishing);
        assertEquals("微信号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new_wx ", server.db.getAsJsonArray("users").get(0).getAsJsonObject().get("wx_number").getAsString());
        assertTrue(String.valueOf(SharedPreferencesUtils.get(page, "USERINFO", "")).contains("\"wx_number\":\"new_wx\""));
        ShadowActivity shadow = shadowOf(page);
        // Result code 2 is the code SettingMainActivityTest feeds back to update its number row.
        assertEquals(2, shadow.getResultCode());
        assertEquals("new_wx", shadow.getResultIntent().getStringExtra("wx_number"));
    }
}
