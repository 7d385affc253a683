/*
 * Covers start-up and the main screen. The manifest's launcher intent must open LoginActivity on
 * an Application whose baseUrl is the fake server. The bottom tabs and the ViewPager must keep
 * each other in step, and the back key must warn once and then exit. The exit is caught by a
 * temporary SecurityManager, so System.exit does not stop the test JVM.
 */
package com.lanrovio.chstz;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.lanrovio.chstz.ui.login.LoginActivity;
import com.lanrovio.chstz.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

/** Start and main screen. */
public class StartMainTest extends AppTestSupport {

    @Test
    public void launcherActivityIsLoginAfterTheApplicationStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, YCAppContext.getInstance());
        assertEquals(server.url(), YCAppContext.getInstance().baseUrl);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is loaded by name from the intent, so the test follows whatever the
        // manifest declares.
        Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(first, launch).setup().visible().get();
        assertTrue(shown instanceof LoginActivity);
        assertTrue(shown.findViewById(R.id.tv_login).isShown());
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        signIn();
        MainActivity main = open(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.vp_main);
        int[] tabs = {R.id.rb_home, R.id.rb_car, R.id.rb_mine};
        // Starting on page 0, clicking in the order 2, 1, 0 makes every click move to a different
        // page.
        for (int page : new int[]{2, 1, 0}) {
            main.findViewById(tabs[page]).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        for (int page : new int[]{1, 2, 0}) {
            // The reverse direction: changing the page in code must check the matching radio
            // button.
            pager.setCurrentItem(page);
            assertTrue(((RadioButton) main.findViewById(tabs[page])).isChecked());
        }
    }

    @Test
    public void backOnceShowsTipTwiceWithinTwoSecondsExits() {
        signIn();
        MainActivity main = open(MainActivity.class, null);
        SecurityManager old = System.getSecurityManager();
        // The no-op checkPermission lets every other permission check pass while this manager is
        // installed. checkExit turns System.exit(status) into an exception that carries the
        // status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            back(main);
            assertEquals(string(R.string.main_bak_tip), ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            // The second press, sent straight after the first, calls System.exit(0).
            SecurityException exit = assertThrows(SecurityException.class, () -> back(main));
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restored in finally, so a failed assertion does not leave exits blocked for later
            // tests.
            System.setSecurityManager(old);
        }
        // The screen is finishing even though the exit call itself was stopped.
        assertTrue(main.isFinishing());
    }

    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
