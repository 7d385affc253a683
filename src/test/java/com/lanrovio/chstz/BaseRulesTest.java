/*
 * Checks two rules the screens depend on. First, RxBus delivers each posted object to the
 * @Subscribe method whose parameter type matches, on the thread its mode asks for. Second, the
 * token and header info set through YCAppContext are read back by a freshly built YCAppContext,
 * and clearing the header info clears the stored copy.
 */
package com.lanrovio.chstz;

import com.lanrovio.baselib.utils.rxbus.RxBus;
import com.lanrovio.baselib.utils.rxbus.Subscribe;
import com.lanrovio.baselib.utils.rxbus.ThreadMode;
import com.lanrovio.chstz.constant.event.EventBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules the screens rest on: RxBus delivery, header info kept in preferences. */
public class BaseRulesTest extends AppTestSupport {

    /**
     * Records each delivery together with the delivering thread's name. The list is copy-on-write
     * because the NEW_THREAD and IO handlers add to it from other threads while the test reads it.
     */
    public static class Listener {
        final List<String> got = new CopyOnWriteArrayList<>();

        private void got(Object event) {
            got.add(event + " " + Thread.currentThread().getName());
        }

        /**
         * This method has no threadMode, and the test expects it to run on the posting thread
         * during post itself.
         */
        @Subscribe
        public void now(EventBean event) {
            got("event " + event.getEvent());
        }

        /**
         * With MAIN mode, delivery is posted to the main looper, so nothing arrives until the
         * looper is idled.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMain(String text) {
            got(text);
        }

        @Subscribe(threadMode = ThreadMode.NEW_THREAD)
        public void onNewThread(Integer number) {
            got(number);
        }

        @Subscribe(threadMode = ThreadMode.IO)
        public void onIo(Long number) {
            got(number + "L");
        }
    }

    @Test
    public void rxBusDeliversByParameterTypeOnTheAskedThread() {
        String main = Thread.currentThread().getName();
        Listener listener = new Listener();
        RxBus bus = RxBus.getDefault();
        bus.register(listener);
        // The second register is expected to add nothing: each later assertion counts exactly one
        // entry per post.
        bus.register(listener);
        try {
            bus.post(new EventBean(1));
            bus.post("hi");
            // The EventBean arrived during post, but "hi" has not arrived yet because it waits on
            // the main looper.
            assertEquals(Arrays.asList("event 1 " + main), listener.got);
            shadowOf(getMainLooper()).idle();
            assertEquals(Arrays.asList("event 1 " + main, "hi " + main), listener.got);
            bus.post(5);
            // waitFor idles the looper and polls, and the scheduler prefix in the thread name
            // shows where the handler ran.
            waitFor("the new thread", () -> listener.got.size() == 3);
            assertTrue(listener.got.get(2), listener.got.get(2).startsWith("5 RxNewThreadScheduler"));
            bus.post(6L);
            waitFor("the io thread", () -> listener.got.size() == 4);
            assertTrue(listener.got.get(3), listener.got.get(3).startsWith("6L RxCachedThreadScheduler"));
        } finally {
            bus.unregister(listener);
        }
        // After unregister nothing more arrives, so the count stays at four.
        bus.post(new EventBean(2));
        assertEquals(4, listener.got.size());
    }

    @Test
    public void headerInfoAndTokenOutliveTheProcessUntilCleared() {
        String token = signIn();
        // restart builds a separate YCAppContext, so values seen there must come from storage
        // rather than from the running instance.
        YCAppContext restarted = restart();
        // A different object with the same content shows that the header info was read back rather
        // than shared.
        assertNotSame(YCAppContext.getInstance().getHeaderInfo(), restarted.getHeaderInfo());
        assertEquals("阳光花园团购点", restarted.getHeaderInfo().getCommunityName());
        assertEquals(token, restarted.getToken());
        // Setting null must also clear the stored copy, so the next restart finds no header info.
        YCAppContext.getInstance().setHeaderInfo(null);
        assertNull(restart().getHeaderInfo());
    }

    /**
     * The anonymous subclass attaches the app's base context in its initializer, which gives the
     * new instance a context to read the stored values from, as a restart would.
     */
    private static YCAppContext restart() {
        return new YCAppContext() {
            {
                attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
            }
        };
    }
}
