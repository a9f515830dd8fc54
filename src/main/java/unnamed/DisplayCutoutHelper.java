/*
 * Calls getSafeInsetBottom on the given cutout without returning the value.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutHelper {

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }
}
