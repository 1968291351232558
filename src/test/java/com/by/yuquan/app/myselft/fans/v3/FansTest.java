package com.by.yuquan.app.myselft.fans.v3;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentContainerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FansTest extends AppTestBase {

    /**
     * Lays the list out at 1000x4000 so every row exists as a child, then collects each child's
     * fans_name text. Children without that view are skipped.
     */
    private static List<String> names(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.fans_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static void waitForNames(RecyclerView list, String expected) {
        // Polls until the comma-joined names equal expected.
        try {
            waitFor(() -> expected.equals(String.join(",", names(list))));
        } catch (AssertionError e) {
            // On timeout the failure is replaced by one that lists what was shown.
            throw new AssertionError("shown: " + names(list));
        }
    }

    @Test
    public void countsGroupsSearchSortAndReferrer() {
        login();
        FragmentContainerActivity page = start(FragmentContainerActivity.class,
                FragmentContainerActivity.intent(RuntimeEnvironment.getApplication(), MyFansListFragment_v3.class));
        MyFansListFragment_v3 fans = (MyFansListFragment_v3) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The total of 5 is the 3 direct fans plus the 2 indirect fans.
        waitFor(() -> "5".equals(fans.myfans_all.getText().toString()));
        assertEquals("3", fans.myfans_zhitui.getText().toString());
        assertEquals("2", fans.myfans_jiantui.getText().toString());
        waitForNames(fans.fans_listview, "米粒,花生,小米,大熊,阿花");

        // A second tap on the same sort header gives exactly the reverse of the first tap's order;
        // the same holds for the ddsl header below.
        tap(page.findViewById(R.id.search_result_zongzhuan_layout));
        waitForNames(fans.fans_listview, "小米,阿花,花生,大熊,米粒");
        tap(page.findViewById(R.id.search_result_zongzhuan_layout));
        waitForNames(fans.fans_listview, "米粒,大熊,花生,阿花,小米");
        tap(page.findViewById(R.id.search_result_ddsl_layout));
        waitForNames(fans.fans_listview, "大熊,阿花,花生,小米,米粒");
        tap(page.findViewById(R.id.search_result_ddsl_layout));
        waitForNames(fans.fans_listview, "米粒,小米,花生,阿花,大熊");
        // The direct tab keeps the last sort order and shows three of the five fans; the indirect
        // tab shows the other two.
        tap(page.findViewById(R.id.zhishu_fans_layout));
        waitForNames(fans.fans_listview, "小米,阿花,大熊");

        tap(page.findViewById(R.id.jiantui_fans_layout));
        waitForNames(fans.fans_listview, "米粒,花生");
        tap(page.findViewById(R.id.search_result_yhdj_layout));
        PopupWindow levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picking the third entry of the level popup narrows the indirect tab to one fan.
        tap(((android.view.ViewGroup) levels.getContentView()).getChildAt(2));
        waitForNames(fans.fans_listview, "米粒");

        // The search runs on the all tab and keeps only the one name containing the typed text.
        tap(page.findViewById(R.id.all_fan));
        fans.search_value_edt.setText("花");
        tap(page.findViewById(R.id.seach_fans_btn));
        waitForNames(fans.fans_listview, "阿花");

        tap(page.findViewById(R.id.look_myreferrer_layout));
        // The referrer dialog appears only after its data arrives, so the test waits until it is
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString().contains("老王"));
    }
}
