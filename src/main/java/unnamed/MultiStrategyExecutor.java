package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor whose strategy is fixed by mode. Mode 2 runs the task right away on the calling thread.
 */
public final class MultiStrategyExecutor implements Executor {
  public final int mode;

  public MultiStrategyExecutor(int p1) {
    this.mode = p1;
  }

  @Override
  public final void execute(Runnable p1) {
    switch (mode) {
      case 2:
        p1.run();
        break;
    }
  }
}
