// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): a message read from its extras bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part, present when the message has "gcm.n.e" = "1". */
    public Notification getNotification() {
        return "1".equals(get(bundle, "e")) ? new Notification(get(bundle, "title"), get(bundle, "body")) : null;
    }

    // FCM sends notification keys as "gcm.n.*", older senders as "gcm.notification.*".
    private static String get(Bundle b, String key) {
        String v = b.getString("gcm.n." + key);
        return v != null ? v : b.getString("gcm.notification." + key);
    }

    /**
     * Keeps only title and body; FCM's Notification also carries icon, image, click action and
     * more.
     */
    public static class Notification {
        private final String title, body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
