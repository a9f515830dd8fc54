package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sets a shared flag. Mode 0 stands for the ListenableFutureKt path and any other mode for the
 * WorkerKt path.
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
    switch (mode) {
      case 0:
        flag.set(true);
        break;
      default:
        flag.set(true);
    }
  }
}
