package unnamed;

import ads_mobile_sdk.ct0;

import android.view.textclassifier.TextClassifier;

import androidx.activity.ComponentActivity;

import dalvik.system.DelegateLastClassLoader;

/**
 * Thin wrappers around platform calls.
 */
public final class CompatUtils {

    public static DelegateLastClassLoader createDelegateClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void disableTextClassifier(ct0 textView) {
        // Replaces the view's classifier with the no-op one, turning off text classification for
        // it.
        textView.setTextClassifier(TextClassifier.NO_OP);
    }

    public static void noOp() {
    }

    public static void showWhenLocked(ComponentActivity componentActivity) {
        // Lets the activity show over the lock screen.
        componentActivity.setShowWhenLocked(true);
    }
}
