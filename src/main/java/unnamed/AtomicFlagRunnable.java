package unnamed;

import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of two static helpers on a shared flag. Mode 0 uses the ListenableFutureKt path and any
 * other mode uses the WorkerKt path.
 */
public final class AtomicFlagRunnable implements Runnable {
  public final int mode;
  public final AtomicBoolean flag;

  public AtomicFlagRunnable(AtomicBoolean p1, int p2) {
    this.mode = p2;
    this.flag = p1;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    AtomicBoolean flag = this.flag;
    switch (mode) {
      case 0:
        ListenableFutureKt.c(flag);
        break;
      default:
        WorkerKt.b(flag);
    }
  }
}
