/*
 * Checks how the app reacts when requests fail. An expired token on the fake server sends the main
 * screen back to login, and a missing network stops login before anything is sent. An
 * RxBaseObserver subclass records which callback and message each failure or server code produces;
 * that test calls onError and onNext directly, with no network involved.
 */
package com.lanrovio.chstz;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSONException;
import com.lanrovio.baselib.bean.YCBaseBean;
import com.lanrovio.baselib.net.RxBaseObserver;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.chstz.ui.login.LoginActivity;
import com.lanrovio.chstz.ui.main.MainActivity;

import org.junit.Test;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Session expiry and request errors. */
public class RequestErrorTest extends AppTestSupport {

    @Test
    public void expiredSessionClearsTokenAndHeaderInfoAndOpensLogin() {
        signIn();
        server.expireAllTokens();
        MainActivity main = open(MainActivity.class, null);
        // Waits until an activity has been started instead of checking right after the screen is
        // created.
        waitFor("login", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(TextUtils.isEmpty(YCAppContext.getInstance().getToken()));
        assertNull(YCAppContext.getInstance().getHeaderInfo());
    }

    @Test
    public void noNetworkShowsCheckNetAndSendsNothing() {
        ConnectivityManager network = (ConnectivityManager) YCAppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(network).setActiveNetworkInfo(null);
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.tv_username)).setText("13800000000");
        ((EditText) login.findViewById(R.id.tv_userpwd)).setText("abc123");
        login.findViewById(R.id.tv_login).performClick();
        awaitToast(string(R.string.net_checknet));
        assertNull(shadowOf(login).getNextStartedActivity());
        // With no device token on the server, the login request never left the app.
        assertNull(server.deviceToken());
    }

    @Test
    public void failuresAndServerCodesGiveTheirOwnMessages() {
        List<String> got = new ArrayList<>();
        // A one-element array, so the anonymous observer can count its onEnd calls.
        int[] ends = {0};
        RxBaseObserver<String> observer = new RxBaseObserver<String>(false) {
            @Override
            protected void onEnd() {
                ends[0]++;
            }

            @Override
            protected void onSuccess(String data) {
                got.add("ok " + data);
            }

            @Override
            protected void onHttpError(YCException e) {
                got.add(e.getMsg());
            }

            @Override
            protected void onDataError(YCException e) {
                got.add(e.getCode() + " " + e.getMsg());
            }
        };
        // A timeout and a refused connection share one message, while 503 and 500 get different
        // ones. An unknown host gets the network-error text, and a JSONException goes to
        // onDataError with code 11101.
        observer.onError(new SocketTimeoutException());
        observer.onError(new ConnectException());
        observer.onError(new HttpException(Response.error(503, ResponseBody.create(null, ""))));
        observer.onError(new HttpException(Response.error(500, ResponseBody.create(null, ""))));
        observer.onError(new UnknownHostException());
        observer.onError(new JSONException("bad"));
        // onEnd runs once per onError; the count is taken before the onNext calls below.
        assertEquals("every failed request ends", 6, ends[0]);
        // Only code 0 reaches onSuccess. Codes -1, -2 and -3 replace the server's message with
        // local strings, while 1 keeps the server's own message.
        for (int code : new int[]{0, -1, -2, -3, 1}) {
            YCBaseBean<String> answer = new YCBaseBean<>();
            answer.setCode(code);
            answer.setMsg("订单不存在");
            answer.setData("data");
            observer.onNext(answer);
        }
        assertEquals(Arrays.asList(string(R.string.net_overtime), string(R.string.net_overtime),
                string(R.string.net_operation), string(R.string.net_server), string(R.string.net_neterror),
                "11101 " + string(R.string.net_dataerror), "ok data", "-1 " + string(R.string.login_login),
                "-2 " + string(R.string.login_failure), "-3 " + string(R.string.net_parmerror), "1 订单不存在"), got);
    }
}
