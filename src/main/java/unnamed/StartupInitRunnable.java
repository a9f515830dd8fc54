/*
 * Defers a startup call that takes a Context, as a Runnable. Kinds 0 and 1 call two
 * AppCompatDelegate static helpers, kind 2 calls one ProfileInstallerInitializer helper, and every
 * other value calls the other ProfileInstallerInitializer helper, each with the stored context.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

final public class StartupInitRunnable implements Runnable {

    public final int kind;
    public final Context context;

    public StartupInitRunnable(Context c, int k) {
        kind = k;
        context = c;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppCompatDelegate.a(context);
                break;
            case 1:
                AppCompatDelegate.b(context);
                break;
            case 2:
                ProfileInstallerInitializer.b(context);
                break;
            default:
                ProfileInstallerInitializer.a(context);
        }
    }
}
