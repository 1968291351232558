package com.by.yuquan.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.base.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the API stand-in on a free 127.0.0.1 port and points the app at it through the server
 * setting page, as a user would; helpers tap views and wait for the answers.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected ApiServer server;
    /** What the service threads threw, such as a view touched off the main thread. */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L);
        server = new ApiServer(0);
        server.start();
        SettingIpActivity page = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        page.zidingyi.setChecked(true);
        page.serviceUrl.setText(server.address());
        tap(page.findViewById(R.id.submit));
        page.finish();
    }

    @After
    public void stopServer() {
        server.stop();
        assertEquals(Collections.emptyList(), crashes);
    }

    /** Taps a view, then lets a second pass so that the next tap is no repeat. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }

    /** Signs the seed user in through the mobile login page. */
    protected static void login() {
        ActivityController<MyLoginMobileActivity> controller = Robolectric.buildActivity(MyLoginMobileActivity.class).setup();
        MyLoginMobileActivity page = controller.get();
        type(page, R.id.mobile, "13800000001");
        type(page, R.id.password, "123456");
        tap(page.findViewById(R.id.login));
        waitFor(page::isFinishing);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
