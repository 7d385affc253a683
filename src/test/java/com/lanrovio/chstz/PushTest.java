package com.lanrovio.chstz;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.lanrovio.chstz.umpush.UmengNotificationService;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengIntentService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Push; the token the SDK registers is sent at login (LoginTest). */
public class PushTest extends AppTestSupport {

    /**
     * The SDK's receiving service as its channel leaves it with a message: the channel decrypts the
     * body with the app's secret first, which only Umeng's servers can encrypt for.
     */
    public static class Receiver extends UmengIntentService {
        void receive(Intent message) {
            onMessage(this, message);
        }
    }

    @Test
    public void messageTheSdkReceivesReachesThePushServiceAsNotification() throws Exception {
        YCAppContext app = YCAppContext.getInstance();
        // the SDK keeps its settings through its provider, on a thread of its own
        waitFor("the push service kept", () -> UmengNotificationService.class.getName().equals(PushAgent.getInstance(app).getPushIntentServiceClass()));
        JSONObject message = new JSONObject().put("msg_id", "uu01").put("display_type", "notification")
                .put("body", new JSONObject().put("ticker", "到货").put("title", "到货通知").put("text", "今日商品已到货"));
        Robolectric.buildService(Receiver.class).create().get()
                .receive(new Intent().putExtra("body", message.toString()).putExtra("id", "uu01").putExtra("task_id", "t01"));
        Intent handed = shadowOf(app).getNextStartedService();
        assertEquals(UmengNotificationService.class.getName(), handed.getComponent().getClassName());
        Robolectric.buildService(UmengNotificationService.class, handed).create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
        waitFor("a notification", () -> notifications.size() == 1);
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("到货通知", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("今日商品已到货", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
