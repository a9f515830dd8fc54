/*
 * Wraps a static ContentLoadingProgressBar helper for one bar as a Runnable. Kinds 0, 1 and 2 each
 * select their own helper, and every other value, including negative ones, falls to the fourth.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

final public class ProgressBarRunnable implements Runnable {
    public final int kind;
    public final ContentLoadingProgressBar bar;

    public ProgressBarRunnable(ContentLoadingProgressBar b, int k) {
        bar = b;
        kind = k;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ContentLoadingProgressBar.d(bar);
                break;
            case 1:
                ContentLoadingProgressBar.c(bar);
                break;
            case 2:
                ContentLoadingProgressBar.a(bar);
                break;
            default:
                ContentLoadingProgressBar.b(bar);
        }
    }
}
