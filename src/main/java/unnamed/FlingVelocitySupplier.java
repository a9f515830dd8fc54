/*
 * Reads one fling-velocity limit from a ViewConfiguration each time get() is called and returns it
 * boxed as an Integer. When which is 0 it returns the maximum, and any other value returns the
 * minimum; both are in pixels per second, scaled for screen density.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final ViewConfiguration viewConfiguration;
    public final int which;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int i) {
        this.which = i;
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final Object get() {
        switch (this.which) {
            case 0:
                return Integer.valueOf(viewConfiguration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(viewConfiguration.getScaledMinimumFlingVelocity());
        }
    }
}
