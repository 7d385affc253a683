/*
 * Tests the login screen. Good credentials store a token and header info and open the main screen.
 * Bad input shows a hint toast and sends nothing, and a wrong password shows the failure toast.
 * Other tests check that a device token reported by the push SDK is saved and sent with the login
 * request, and that a second request client keeps its own base URL.
 */
package com.lanrovio.chstz;

import android.widget.EditText;

import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chstz.ui.login.LoginActivity;
import com.lanrovio.chstz.ui.main.MainActivity;
import com.lanrovio.chstz.utils.YCRxRequest;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Log in, with the push SDK's device token. */
public class LoginTest extends AppTestSupport {

    /**
     * Fills in the username and password fields, then presses the login button.
     */
    private static void type(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.tv_username)).setText(name);
        ((EditText) login.findViewById(R.id.tv_userpwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void goodInputKeepsTokenAndHeaderInfoAndOpensMain() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, "13800000000", "abc123");
        // peekNextStartedActivity does not consume the intent, so follow can still pick it up.
        waitFor("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainActivity.class);
        assertNotNull(YCAppContext.getInstance().getToken());
        assertEquals("阳光花园团购点", YCAppContext.getInstance().getHeaderInfo().getCommunityName());
        // With no push token registered in this test, the server is expected to record "0" as the
        // device token.
        assertEquals("0", server.deviceToken());
    }

    @Test
    public void aSecondRequestClientGoesToItsOwnServer() {
        // A second YCRxRequest built with its own URL must not change the base URL of the shared
        // instance.
        String main = YCRxRequest.getInstance().getRetrofit().baseUrl().toString();
        assertEquals("http://127.0.0.1:9/", new YCRxRequest("http://127.0.0.1:9/", false).getRetrofit().baseUrl().toString());
        assertEquals(main, YCRxRequest.getInstance().getRetrofit().baseUrl().toString());
    }

    @Test
    public void tokenThePushSdkRegisteredIsKeptAndSentAtLogin() {
        YCAppContext app = YCAppContext.getInstance();
        // Calls the push SDK's registration success callback directly, as if the device had just
        // registered. The token is expected to be saved under the "UMDeviceToken" key.
        PushAgent.getInstance(app).getRegisterCallback().onSuccess("AvPushToken01");
        assertEquals("AvPushToken01", SPUtil.getString(app, "UMDeviceToken", null));
        LoginActivity login = open(LoginActivity.class, null);
        type(login, "13800000000", "abc123");
        waitFor("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("AvPushToken01", server.deviceToken());
    }

    @Test
    public void badInputShowsItsHintAndSendsNothing() {
        LoginActivity login = open(LoginActivity.class, null);
        // Each case holds a username, a password and the toast it should show: empty name, empty
        // password, and a two-character password.
        String[][] cases = {
                {"", "abc123", string(R.string.login_user_hint)},
                {"13800000000", "", string(R.string.login_pwd_hint)},
                {"13800000000", "ab", string(R.string.login_pwd_tip)},
        };
        for (String[] c : cases) {
            ShadowToast.reset();
            type(login, c[0], c[1]);
            awaitToast(c[2]);
        }
        // A null device token means no login request reached the server in any case.
        assertNull(server.deviceToken());
    }

    @Test
    public void wrongPasswordShowsLoginFailure() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, "13800000000", "wrong123");
        awaitToast(string(R.string.login_failure));
        // Nothing was started, so the screen stays on login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
