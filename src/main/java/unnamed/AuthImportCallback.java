/*
 * Discards the imported list and schedules only the final step on the reader activity's UI thread.
 * An instance is created when the export returned code 90 and a user was signed in.
 */
package unnamed;

import com.prirovio.alquran.FragmentAlQuran;
import com.prirovio.alquran.bookmarkonline.AuthImportInterface;

import java.util.ArrayList;

/**
 * End of the import that follows that export; whatever the result, DispatchRunnable kind 18 closes
 * the progress and adds the pending bookmark on the UI thread.
 */
public final class AuthImportCallback implements AuthImportInterface {
    public final FragmentAlQuran fragment;

    public AuthImportCallback(FragmentAlQuran fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImportDone(ArrayList result) {
        fragment.activityQuran.runOnUiThread(new DispatchRunnable(fragment, 18));
    }
}
