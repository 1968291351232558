/*
 * Checks SettingIpActivity's address choice, which the Url singleton reads. The custom address
 * points BASEURL and the derived API URLs at the test server, and a new page restores that choice.
 * Picking the test option and submitting switches BASEURL, and the choice is kept for the next
 * page.
 */
package com.by.yuquan.app.myselft.setting;

import android.view.View;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SettingIpActivityTest extends AppTestBase {

    @Test
    public void customAddressIsAppliedSavedAndRestored() {
        // The base class already chose the custom address through this page.
        assertEquals(server.address(), Url.getInstance().BASEURL);
        // Derived URLs are rebuilt from the chosen base; USER_INFO is the base followed by
        // /api/user/info.
        assertEquals(server.address() + "/api/user/info", Url.getInstance().USER_INFO);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        SettingIpActivity page = start(SettingIpActivity.class, null);
        assertTrue(page.zidingyi.isChecked());
        assertEquals(View.VISIBLE, page.zidingyi_layout.getVisibility());
        assertEquals(server.address(), page.serviceUrl.getText().toString());

        // The two options act as one group: checking ceshi unchecks zidingyi and hides the custom
        // address field.
        page.ceshi.setChecked(true);
        assertEquals(View.GONE, page.zidingyi_layout.getVisibility());
        assertTrue(!page.zidingyi.isChecked());
        tap(page.findViewById(R.id.submit));
        assertEquals("http://unative.testhost.example", Url.getInstance().BASEURL);
        assertTrue(start(SettingIpActivity.class, null).ceshi.isChecked());
    }
}
