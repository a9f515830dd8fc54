/*
 * Wraps a deferred WorkManagerImpl cancellation by work name as a Function0. The constructor's
 * argument order sets the call. Manager then name gives mode 0, which calls CancelWorkRunnable.h.
 * Name then manager gives mode 1, which calls CancelWorkRunnable.a. invoke returns the helper's
 * result unchanged.
 */
package unnamed;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import kotlin.jvm.functions.Function0;

public final class CancelWorkFunction implements Function0 {
  public final int mode;
  public final WorkManagerImpl manager;
  public final String workName;

  public CancelWorkFunction(WorkManagerImpl p1, String p2) {
    this.mode = 0;
    this.manager = p1;
    this.workName = p2;
  }

  /**
   * The swapped argument order is the only thing that selects mode 1.
   */
  public CancelWorkFunction(String p1, WorkManagerImpl p2) {
    this.mode = 1;
    this.workName = p1;
    this.manager = p2;
  }

  @Override
  public final Object invoke() {
    int mode = this.mode;
    WorkManagerImpl manager = this.manager;
    String workName = this.workName;
    switch (mode) {
      case 0:
        return CancelWorkRunnable.h(manager, workName);
      default:
        return CancelWorkRunnable.a(manager, workName);
    }
  }
}
