/*
 * Runnable that passes a WorkDatabase, a work spec id and a WorkManagerImpl to one of two
 * CancelWorkRunnable helpers: b in mode 0, e in any other mode. All fields are final, so each run
 * of an instance repeats the same call with the same arguments.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

public final class CancelWorkTask implements Runnable {
  public final int mode;
  public final WorkDatabase database;
  public final String workSpecId;
  public final WorkManagerImpl manager;

  public CancelWorkTask(WorkDatabase p1, String p2, WorkManagerImpl p3, int p4) {
    this.mode = p4;
    this.database = p1;
    this.workSpecId = p2;
    this.manager = p3;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    WorkManagerImpl manager = this.manager;
    String workSpecId = this.workSpecId;
    WorkDatabase database = this.database;
    switch (mode) {
      case 0:
        CancelWorkRunnable.b(database, workSpecId, manager);
        break;
      default:
        CancelWorkRunnable.e(database, workSpecId, manager);
    }
  }
}
