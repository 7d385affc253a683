package com.lanrovio.chstz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanrovio.chstz.bean.response.HeaderInfo;
import com.lanrovio.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the stand-in server, a signed-in head, screens opened the way the app opens
 * them, and a bounded wait for the app's background requests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected StubServer server;
    private final AtomicBoolean running = new AtomicBoolean(true);

    /**
     * The app's main-thread work goes through a scheduler of this test's own, which drops what
     * reaches it once the test has ended: an answer to a request an earlier test left in flight
     * (such as the -1 that clears the header info) never reaches a later test.
     */
    @Before
    public void startServer() {
        Handler main = new Handler(getMainLooper());
        Scheduler thisTest = Schedulers.from(task -> main.post(() -> {
            if (running.get()) {
                task.run();
            }
        }));
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> thisTest);
        server = StubServer.start();
        server.reset();
    }

    /** Lets ButterKnife re-enable clicks and ends what the test left queued, then closes its scheduler. */
    @After
    public void idleMainLooper() {
        shadowOf(getMainLooper()).idle();
        running.set(false);
        RxAndroidPlugins.reset();
    }

    /** Stores a token and the head's info the way a finished login leaves them. */
    protected String signIn() {
        String token = server.issueToken();
        YCAppContext.getInstance().setToken(token);
        YCAppContext.getInstance().setHeaderInfo(JSON.toJavaObject(server.headerInfo(), HeaderInfo.class));
        return token;
    }

    /** Opens a screen as YCBaseActivity.startActivity does, the bundle under "data". */
    protected static <T extends Activity> T open(Class<T> screen, Bundle data) {
        Intent intent = new Intent(YCAppContext.getInstance(), screen);
        if (data != null) {
            intent.putExtra("data", data);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that {@code from} asked for last, checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long wallEnd = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > wallEnd) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the given toast; the push SDK may show a toast of its own at any time. */
    protected static void awaitToast(String text) {
        waitFor("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String string(int id) {
        return YCAppContext.getInstance().getString(id);
    }
}
