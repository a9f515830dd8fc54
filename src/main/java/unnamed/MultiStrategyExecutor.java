package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.webkit.WebStorageCompat;

import java.util.concurrent.Executor;

import org.chromium.net.Proxy;

/**
 * Executor whose strategy is fixed by mode. Mode 2 runs the task right away on the calling thread.
 * Modes 0, 1, 3, 4 and any other value hand it to library helpers.
 */
public final class MultiStrategyExecutor implements Executor {
  public final int mode;

  public MultiStrategyExecutor(int p1) {
    this.mode = p1;
  }

  @Override
  public final void execute(Runnable p1) {
    switch (mode) {
      case 0:
        ArchTaskExecutor.a(p1);
        break;
      case 1:
        ArchTaskExecutor.b(p1);
        break;
      case 2:
        p1.run();
        break;
      case 3:
        Proxy.a(p1);
        break;
      case 4:
        WebStorageCompat.b(p1);
        break;
      default:
        WebStorageCompat.a(p1);
    }
  }
}
