package com.by.yuquan.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The README's start command: `mvn -q test -Dtest=StartApp`. The base class starts the API
 * stand-in on a free 127.0.0.1 port and stores its address as the app's custom server setting;
 * this signs the seed user in, starts MainActivity under Robolectric and prints what it shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        login();
        MainActivity page = start(MainActivity.class, null);
        waitFor(() -> page.findViewById(R.id.userName) != null);
        page.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        waitFor(() -> ((TextView) page.findViewById(R.id.yu_e_txt)).getText().toString().contains("1280"));
        System.out.println("API stand-in: " + server.address());
        print(page.findViewById(R.id.main_content));
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
