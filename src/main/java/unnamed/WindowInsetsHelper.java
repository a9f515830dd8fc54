/*
 * Static one-call forwarders to window inset builders and the insets controller, passing the inset
 * type mask and values through unchanged.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setEmptyInsets(WindowInsets.Builder builder, int i) {
        // Insets.NONE is zero on every side, so the given types get empty insets; the next method
        // does the same for the ignoring-visibility values.
        builder.setInsets(i, Insets.NONE);
    }

    public static void setEmptyInsetsIgnoringVisibility(WindowInsets.Builder builder, int i) {
        builder.setInsetsIgnoringVisibility(i, Insets.NONE);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static void setVisible(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }
}
