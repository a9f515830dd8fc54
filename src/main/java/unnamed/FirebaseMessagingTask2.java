/*
 * Runnable that calls one of two static methods on FirebaseMessaging with the stored instance:
 * kind 0 calls c, and any other kind calls i. Nothing is caught, so an exception from either call
 * reaches the running thread.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask2 implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask2(FirebaseMessaging firebaseMessaging, int kind) {
        this.kind = kind;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                FirebaseMessaging.i(this.messaging);
                return;
            }
            case 0: 
        }
        FirebaseMessaging.c(this.messaging);
    }
}
