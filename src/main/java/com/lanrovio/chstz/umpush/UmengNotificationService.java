/*
 * Turns each push message's JSON body into a system notification. onMessage parses the body under
 * AgooConstants.MESSAGE_BODY into a UMessage, makes sure the channel exists on Android 8.0 and
 * later, and then posts a notification that closes when tapped.
 */
package com.lanrovio.chstz.umpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.chstz.R;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.android.agoo.common.AgooConstants;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the messages of the Umeng push SDK (set in YCAppContext.initUPush) and shows each as a
 * notification with its title and text.
 */
public class UmengNotificationService extends UmengMessageService {

    /**
     * Used both to create the channel and to build the notification, which ties the two to the
     * same channel.
     */
    private static final String CHANNEL_ID = "push";

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            // A body that is not valid JSON throws JSONException, which is caught below and only
            // logged, so no notification is posted.
            UMessage msg = new UMessage(new JSONObject(intent.getStringExtra(AgooConstants.MESSAGE_BODY)));
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Android 8.0 and later drop notifications posted without a channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not make a duplicate, so this
                // can run on every message.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息推送", NotificationManager.IMPORTANCE_DEFAULT));
            }
            // The notification id comes from msg_id's hash code, so a later message with the same
            // msg_id replaces the earlier notification instead of adding a new one.
            manager.notify(msg.msg_id.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(msg.ticker)
                    .setContentTitle(msg.title)
                    .setContentText(msg.text)
                    .setAutoCancel(true)
                    .build());
        } catch (JSONException e) {
            // Only parse errors are caught here. Any other exception thrown in this method
            // propagates.
            LogUtil.e("UmengNotificationService", e.getMessage());
        }
    }
}
