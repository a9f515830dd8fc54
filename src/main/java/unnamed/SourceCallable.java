/*
 * Callable that defers a call on an xz2 source to whatever thread runs call. It returns the
 * source's e result for selector 0 and its d result for any other selector.
 */
package unnamed;

import ads_mobile_sdk.xz2;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
    public final int selector;
    public final xz2 source;

    public SourceCallable(xz2 source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int selector = this.selector;
        xz2 source = this.source;
        switch (selector) {
            case 0:
                return source.e();
            default:
                return source.d();
        }
    }
}
