/*
 * Runnable that hands an AtomicBoolean, a CallbackToFutureAdapter.Completer and a Function0 block
 * to ListenableFutureKt.a in mode 0, or to WorkerKt.a otherwise. The flag and completer are
 * references shared with the code that created them, so the helper and that code act on the same
 * state.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class FutureCompletionTask implements Runnable {
  public final int mode;
  public final AtomicBoolean flag;
  public final CallbackToFutureAdapter.Completer completer;
  public final Function0 block;

  public FutureCompletionTask(AtomicBoolean p1, CallbackToFutureAdapter.Completer p2, Function0 p3, int p4) {
    this.mode = p4;
    this.flag = p1;
    this.completer = p2;
    this.block = p3;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    Function0 block = this.block;
    CallbackToFutureAdapter.Completer completer = this.completer;
    AtomicBoolean flag = this.flag;
    switch (mode) {
      case 0:
        ListenableFutureKt.a(flag, completer, block);
        break;
      default:
        WorkerKt.a(flag, completer, block);
    }
  }
}
