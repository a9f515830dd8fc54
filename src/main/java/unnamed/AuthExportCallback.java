/*
 * Forwards the export result code to the reader's UI thread. There, code 90 begins an import for
 * the signed-in user, and any other code closes the progress and adds the pending bookmark.
 */
package unnamed;

import com.prirovio.alquran.FragmentAlQuran;
import com.prirovio.alquran.bookmarkonline.AuthExportInterface;

/**
 * End of the export that runs before a bookmark is added in the reader; the result code goes to
 * DispatchRunnable2 kind 27 on the UI thread.
 */
public final class AuthExportCallback implements AuthExportInterface {
    public final FragmentAlQuran fragment;

    public AuthExportCallback(FragmentAlQuran fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExportDone(Integer result) {
        fragment.activityQuran.runOnUiThread(new DispatchRunnable2(27, fragment, result));
    }
}
