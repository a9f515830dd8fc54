/*
 * Runnable that passes a FirebaseMessaging instance and a TaskCompletionSource to one of three
 * static FirebaseMessaging helpers: o in mode 0, e in mode 1, f in any other mode. Since both
 * values are bound at construction, the call needs no arguments and can be queued on any executor.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
  public final int mode;
  public final FirebaseMessaging messaging;
  public final TaskCompletionSource source;

  public FirebaseMessagingTask(FirebaseMessaging p1, TaskCompletionSource p2, int p3) {
    this.mode = p3;
    this.messaging = p1;
    this.source = p2;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    TaskCompletionSource source = this.source;
    FirebaseMessaging messaging = this.messaging;
    switch (mode) {
      case 0:
        FirebaseMessaging.o(messaging, source);
        break;
      case 1:
        FirebaseMessaging.e(messaging, source);
        break;
      default:
        FirebaseMessaging.f(messaging, source);
    }
  }
}
