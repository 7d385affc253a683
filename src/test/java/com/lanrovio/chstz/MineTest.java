/*
 * Tests the mine tab of the main screen. openMine, which every test runs first (directly or
 * through passwordScreen), signs in and fills the main and mine fields that the helpers use.
 * Clicks and text reads go through the mine view, and the main looper is idled around clicks so
 * posted work runs. Covered are the header info, pull-to-refresh, entries opening login when the
 * token is gone, the service call, editing personal info, changing the password, and logging out.
 */
package com.lanrovio.chstz;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chstz.dialog.LogOutDialog;
import com.lanrovio.chstz.ui.login.LoginActivity;
import com.lanrovio.chstz.ui.main.MainActivity;
import com.lanrovio.chstz.ui.modifyperinfo.ModifyPerinfoActivity;
import com.lanrovio.chstz.ui.modifypwd.ModifyPwdActivity;
import com.lanrovio.chstz.utils.YCRxRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My page, edit personal info, change password, log out. */
public class MineTest extends AppTestSupport {
    /**
     * Set by openMine; shadowOf(main) is used to read the intents and permission requests this
     * screen starts.
     */
    private MainActivity main;
    /**
     * Root view of the mine tab, set by openMine; null until openMine has run.
     */
    private View mine;

    private void openMine() {
        signIn();
        main = open(MainActivity.class, null);
        main.findViewById(R.id.rb_mine).performClick();
        // Lets the tab switch finish before sm_mine is looked up.
        shadowOf(getMainLooper()).idle();
        mine = main.findViewById(R.id.sm_mine);
    }

    /**
     * Idles before the click so pending posted work has run. Idles after so the click's own
     * handlers, such as starting a screen, run before the caller checks anything.
     */
    private void click(int id) {
        shadowOf(getMainLooper()).idle();
        mine.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private static void set(android.app.Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /**
     * Sends a downward drag to the mine root. DOWN at y 10, MOVEs at 160 and 310, and UP at 310,
     * because Math.min(i, 2) reuses the last y. The events are timed one millisecond apart at x
     * 100.
     */
    private void pull() {
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, 160, 310};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            mine.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 100, ys[Math.min(i, 2)], 0));
        }
    }

    @Test
    public void showsHeaderInfoAndRefreshes() {
        openMine();
        waitFor("header info", () -> text(R.id.tv_yy).equals("可用余额256.80"));
        assertEquals("李梅", text(R.id.tv_name));
        assertEquals("阳光花园3栋1单元门口", text(R.id.tv_desp));
        assertEquals("累计佣金1256.80", text(R.id.tv_yj));
        CircleImageView avatar = mine.findViewById(R.id.iv_header);
        // Passes once the avatar drawable was not created from the default ic_header resource.
        waitFor("avatar", () -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.ic_header);
        // The balance is set in cents: 12345 must show as 123.45 after the refresh.
        server.setBalance(12345);
        pull();
        waitFor("refreshed balance", () -> text(R.id.tv_yy).equals("可用余额123.45"));
    }

    @Test
    public void withoutTokenEntriesOpenLoginAndServiceCallOpensTheDialerAnyway() {
        openMine();
        // Clears the token while the page stays open, so each entry below must send the user to
        // login.
        YCAppContext.getInstance().setToken(null);
        for (int id : new int[]{R.id.ll_info, R.id.rl_yy, R.id.rl_yj, R.id.rl_perinfo, R.id.rl_pwd}) {
            click(id);
            // getNextStartedActivity consumes the intent, so each loop pass sees only the screen
            // its own click started.
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(R.id.rl_kf);
        // The service entry still works without a token. It requests CALL_PHONE with request code
        // 1 and starts a dial intent.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400-0000000", call.getDataString());
    }

    @Test
    public void editedInfoIsSavedOnTheServer() {
        openMine();
        click(R.id.rl_perinfo);
        ModifyPerinfoActivity edit = follow(main, ModifyPerinfoActivity.class);
        assertEquals("李梅", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        assertEquals("13800000000", ((EditText) edit.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("阳光花园3栋1单元门口", ((EditText) edit.findViewById(R.id.et_address)).getText().toString());
        assertEquals("阳光花园团购点", ((EditText) edit.findViewById(R.id.et_xq)).getText().toString());
        set(edit, R.id.et_name, "李梅梅");
        set(edit, R.id.et_address, "阳光花园5栋");
        // The save button on this screen has the id tv_login.
        edit.findViewById(R.id.tv_login).performClick();
        awaitToast(string(R.string.perinfo_success_modify));
        assertTrue(edit.isFinishing());
        assertEquals("李梅梅", server.headerInfo().getString("communityHeadName"));
        assertEquals("阳光花园5栋", server.headerInfo().getString("communityHeadAddress"));
        // The phone number was not edited, so it reaches the server unchanged.
        assertEquals("13800000000", server.headerInfo().getString("mobile"));
    }

    private ModifyPwdActivity passwordScreen() {
        openMine();
        click(R.id.rl_pwd);
        return follow(main, ModifyPwdActivity.class);
    }

    @Test
    public void changedPasswordLogsOut() {
        ModifyPwdActivity pwd = passwordScreen();
        set(pwd, R.id.et_old, "abc123");
        set(pwd, R.id.et_new, "xyz789");
        pwd.findViewById(R.id.tv_login).performClick();
        awaitToast(string(R.string.pwd_success_tip));
        follow(pwd, LoginActivity.class);
        assertTrue(pwd.isFinishing());
        assertEquals("xyz789", server.password());
        // A successful change clears the stored token and opens login.
        assertEquals("", YCAppContext.getInstance().getToken());
    }

    @Test
    public void badPasswordsShowTheirHintAndWrongOldOneTheServerMessage() {
        ModifyPwdActivity pwd = passwordScreen();
        String old = string(R.string.pwd_oldtip), tip = string(R.string.pwd_tip);
        // Bad old passwords give pwd_oldtip: empty, five characters, one with '!', and two
        // characters. Bad new passwords give pwd_tip: empty, 17 characters, and one with non-ASCII
        // text. A well-formed but wrong old password shows the server's message instead.
        String[][] cases = {{"", "xyz789", old}, {"abc12", "xyz789", old}, {"abc12!", "xyz789", old}, {"ab", "x", old},
                {"abc123", "", tip}, {"abc123", "abcdefgh123456789", tip}, {"abc123", "密码12345678", tip},
                {"abc999", "xyz789", "原密码错误"}};
        for (String[] c : cases) {
            ShadowToast.reset();
            // Lets the previous case's toast and request settle before the fields are changed.
            shadowOf(getMainLooper()).idle();
            set(pwd, R.id.et_old, c[0]);
            set(pwd, R.id.et_new, c[1]);
            pwd.findViewById(R.id.tv_login).performClick();
            awaitToast(c[2]);
        }
        // None of the cases changed the server password or left the screen.
        assertEquals("abc123", server.password());
        assertNull(shadowOf(pwd).getNextStartedActivity());
        // Length 6 and length 16 are accepted here, and 5 and 17 were rejected above.
        assertTrue(UtilTools.isPassword("A1b2C3") && UtilTools.isPassword("abcdefgh12345678"));
        // A space makes a password invalid, and null is rejected rather than failing.
        assertFalse(UtilTools.isPassword("abc 123") || UtilTools.isPassword(null));
    }

    @Test
    public void logoutEndsTheServerTokenAndOpensLogin() {
        openMine();
        // Kept so the server can be asked about this token after logout.
        String token = YCAppContext.getInstance().getToken();
        click(R.id.rl_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LogOutDialog);
        dialog.findViewById(R.id.tv_sure).performClick();
        waitFor("login screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", YCAppContext.getInstance().getToken());
        assertNull(YCAppContext.getInstance().getHeaderInfo());
        // Calls the service directly and blocks; code -1 for the old token shows the server no
        // longer accepts it.
        assertEquals(-1, YCRxRequest.getInstance().getService().getHeaderInfo(token).blockingFirst().getCode());
    }
}
