/*
 * Writes error-level logcat entries under the tag "AppLog".
 */
package unnamed;

import android.util.Log;

/**
 * Error log for the app's own messages (the list menu popup logs a missing content view).
 */
public final class AppLog {
    public static void error(String message) {
        Log.e("AppLog", message);
    }
}
