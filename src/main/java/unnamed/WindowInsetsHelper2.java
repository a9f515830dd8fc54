/*
 * Holds static one-line wrappers for the platform WindowInsets.Builder and Window APIs. They
 * create an empty builder or one seeded from existing insets, set the display cutout and each kind
 * of inset on it, and turn off navigation bar contrast enforcement.
 */
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

public final class WindowInsetsHelper2 {

    /**
     * Changes the builder in place and returns nothing; the insets exist only once build() is
     * called on it.
     */
    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }


    /**
     * Every inset kind starts unset on this builder.
     */
    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts from the given insets, so later setter calls replace only the kinds they set.
     */
    public static WindowInsets.Builder copyWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * False stops the system from adding its own contrast treatment behind a fully transparent
     * navigation bar.
     */
    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
