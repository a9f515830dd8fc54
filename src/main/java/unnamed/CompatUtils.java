/*
 * Static one-line wrappers over platform calls: a class loader that searches its own path before
 * its parent, an empty method, and a show-when-locked switch.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import dalvik.system.DelegateLastClassLoader;

public final class CompatUtils {

    public static DelegateLastClassLoader createDelegateClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void noOp() {
    }

    public static void showWhenLocked(ComponentActivity componentActivity) {
        // Lets the activity appear over the lock screen.
        componentActivity.setShowWhenLocked(true);
    }
}
