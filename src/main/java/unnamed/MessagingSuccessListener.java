/*
 * Success listener for FirebaseMessaging tasks. kind picks one of two static FirebaseMessaging
 * methods, and the result object is cast to the type that method takes.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessListener implements OnSuccessListener {
    public final int kind;

    public final FirebaseMessaging messaging;

    public MessagingSuccessListener(FirebaseMessaging firebaseMessaging, int n) {
        this.kind = n;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object object) {
        int n2 = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // kind 0 treats the result as Void and calls a. Any other kind treats it as CloudMessage
        // and calls j.
        switch (n2) {
            default: {
                FirebaseMessaging.j(firebaseMessaging, (CloudMessage)object);
                return;
            }
            case 0: 
        }
        FirebaseMessaging.a(firebaseMessaging, (Void)object);
    }
}
