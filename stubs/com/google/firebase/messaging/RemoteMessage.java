// Stand-in for Firebase Cloud Messaging's client: a message read from an Intent's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    Bundle extras;

    RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public Notification getNotification() {
        // Treats any title or body extra as a notification payload, unlike FCM's separate
        // notification part.
        if (extras == null || !extras.containsKey("title") && !extras.containsKey("body")) {
            return null;
        }
        return new Notification();
    }

    public class Notification {

        public String getTitle() {
            return extras.getString("title");
        }

        public String getBody() {
            return extras.getString("body");
        }
    }
}
