/*
 * Hosts AboutFragment in FragmentContainerActivity and checks the version row against the server's
 * version record. With the seeded record the label announces an update and its tap opens the
 * download url with ACTION_VIEW; with version_code "1" it shows no update and the tap starts
 * nothing. Each agreement row starts AboutAgreementActivity with a type extra; that page loads the
 * H5 agreement url for the type and takes its title from the web page.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentContainerActivity;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutFragmentTest extends AppTestBase {

    private FragmentContainerActivity open() {
        return start(FragmentContainerActivity.class,
                FragmentContainerActivity.intent(RuntimeEnvironment.getApplication(), AboutFragment.class));
    }

    @Test
    public void showsVersionAndUpdateAndOpensAgreements() {
        FragmentContainerActivity page = open();
        TextView label = page.findViewById(R.id.isupdate_app_txt);
        assertEquals("1.0.0", ((TextView) page.findViewById(R.id.version)).getText().toString());
        waitFor(() -> "发现新版本".equals(label.getText().toString()));

        tap(page.findViewById(R.id.updateApp));
        // The download intent is started through the application, so its shadow is polled rather
        // than the activity's.
        waitFor(() -> shadowOf(page.getApplication()).peekNextStartedActivity() != null);
        Intent download = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/download/app.apk", download.getDataString());

        tap(page.findViewById(R.id.rl_version));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString().startsWith("App版本：1.0.0"));

        // Each pair holds a view id name and the type extra that row must send.
        String[][] agreements = {{"jiaoyixieyi", "3"}, {"userxieyi", "2"}, {"yinsizhengce", "1"}};
        for (String[] agreement : agreements) {
            // The ids are resolved by name at run time, so one loop covers all three rows.
            tap(page.findViewById(page.getResources().getIdentifier(agreement[0], "id", page.getPackageName())));
            Intent intent = shadowOf(page).getNextStartedActivity();
            assertEquals(agreement[1], intent.getStringExtra("type"));
            AboutAgreementActivity web = start(AboutAgreementActivity.class, intent);
            android.webkit.WebView view = (android.webkit.WebView) web.webView.getView();
            assertEquals(Url.getInstance().BASE_HTML_URL + "/agreement?type=" + agreement[1], shadowOf(view).getLastLoadedUrl());
            // The H5 page runs its scripts and names the page.
            assertTrue(view.getSettings().getJavaScriptEnabled());
            // Calling the chrome client directly stands for the web page reporting its title; the
            // activity must copy it into the title bar.
            shadowOf(view).getWebChromeClient().onReceivedTitle(view, "协议" + agreement[1]);
            assertEquals("协议" + agreement[1], ((TextView) web.findViewById(R.id.titleBar_title)).getText().toString());
        }
    }

    @Test
    public void theNewestVersionShowsNoUpdateAndTheTapDoesNothing() {
        // Changed before the page opens, so the first version answer already carries it.
        server.db.getAsJsonObject("version").addProperty("version_code", "1");
        FragmentContainerActivity page = open();
        TextView label = page.findViewById(R.id.isupdate_app_txt);
        waitFor(() -> "暂无更新".equals(label.getText().toString()));
        tap(page.findViewById(R.id.updateApp));
        assertNull(shadowOf(page.getApplication()).getNextStartedActivity());
    }
}
