package com.lanrovio.chstz;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.EditText;

import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chstz.ui.login.LoginActivity;
import com.lanrovio.chstz.umpush.UmengNotificationService;
import com.umeng.message.PushAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: push. */
public class PushTest extends AppTestSupport {

    @Test
    public void registeredTokenIsKeptAndSentAtLogin() {
        YCAppContext app = YCAppContext.getInstance();
        PushAgent.getInstance(app).getRegisterCallback().onSuccess("AvPushToken01");
        assertEquals("AvPushToken01", SPUtil.getString(app, "UMDeviceToken", null));
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.tv_username)).setText("13800000000");
        ((EditText) login.findViewById(R.id.tv_userpwd)).setText("abc123");
        login.findViewById(R.id.tv_login).performClick();
        waitFor("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("AvPushToken01", server.deviceToken());
    }

    @Test
    public void messageDeliveredToPushServiceShowsNotification() throws Exception {
        YCAppContext app = YCAppContext.getInstance();
        JSONObject message = new JSONObject().put("msg_id", "uu01").put("display_type", "notification")
                .put("body", new JSONObject().put("ticker", "到货").put("title", "到货通知").put("text", "今日商品已到货"));
        Intent intent = new Intent().setClassName(app, UmengNotificationService.class.getName()).setPackage(app.getPackageName())
                .putExtra("body", message.toString()).putExtra("id", "uu01").putExtra("task_id", "t01");
        Robolectric.buildService(UmengNotificationService.class, intent).create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
        waitFor("a notification", () -> notifications.size() == 1);
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("到货通知", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("今日商品已到货", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
