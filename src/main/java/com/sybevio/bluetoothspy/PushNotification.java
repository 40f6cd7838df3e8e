/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification payload into a system
 * notification showing the payload's title and body. On Android 8.0 and later, it first makes sure
 * a "push" channel exists and assigns the notification to it.
 */
package com.sybevio.bluetoothspy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class PushNotification extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Returns null when the message carries only data, and then nothing is posted.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(this);
            // Notifications on API 26 and later must belong to a channel; calling this again with
            // the same id does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel("push", "Push notifications", NotificationManager.IMPORTANCE_DEFAULT));
                builder.setChannelId("push");
            }
            // Every notification uses id 0, so each new message replaces the one already shown
            // instead of adding another.
            notificationManager.notify(0, builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getBody())
                    .build());
        }
    }
}
