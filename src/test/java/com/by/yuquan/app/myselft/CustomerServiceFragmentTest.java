/*
 * Hosts CustomerServiceFragment and checks the WeChat service panel filled from the server. With
 * no WeChat activity installed, copying the id still fills the clipboard and the launch ends in a
 * failure toast; with one registered, the add button starts it. Both paths close the panel. open()
 * waits for the service id to arrive before a test acts.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentContainerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class CustomerServiceFragmentTest extends AppTestBase {

    private FragmentContainerActivity open() {
        FragmentContainerActivity page = start(FragmentContainerActivity.class,
                FragmentContainerActivity.intent(RuntimeEnvironment.getApplication(), CustomerServiceFragment.class));
        TextView weixin = page.findViewById(R.id.service_weixin);
        waitFor(() -> "yq_kefu".equals(weixin.getText().toString()));
        return page;
    }

    @Test
    public void showsTheServiceAndCopiesTheIdWithoutWeChat() {
        // With checkActivities on, starting an intent no activity resolves throws as on a phone,
        // so the WeChat launch fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FragmentContainerActivity page = open();
        assertEquals("服务时间：周一至周五 09:00-18:00", ((TextView) page.findViewById(R.id.service_time)).getText().toString());
        tap(page.findViewById(R.id.fuzhi));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yq_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("打开微信失败", ShadowToast.getTextOfLatestToast());

        // The close icon hides the panel.
        tap(page.findViewById(R.id.iv_closeWin));
        assertEquals(View.GONE, page.findViewById(R.id.rl_partA).getVisibility());
    }

    @Test
    public void goAddOpensWeChatWhenInstalledAndHidesThePanel() {
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // Registers the WeChat launcher activity and, below, a MAIN filter for it, so the package
        // manager can resolve a launch intent for that package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(weChat);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(weChat, new IntentFilter(Intent.ACTION_MAIN));
        FragmentContainerActivity page = open();
        tap(page.findViewById(R.id.btn_goAdd));
        assertEquals(weChat, shadowOf(page).getNextStartedActivity().getComponent());
        // A successful launch must not leave the failure toast as the latest one.
        assertNotEquals("打开微信失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.rl_partA).getVisibility());
    }
}
