/*
 * Applies a server result to the bookmark screen. After an import it stops the spinner, closes the
 * progress and refreshes the bookmarks and the last-read card. After a rename it may start an
 * import or detach a folder. Code 403 after an import starts an export, which leads back into an
 * import. Element 0 of result is always parsed as the code. Any exception, including a bad number,
 * is printed and ends the run.
 */
package unnamed;

import android.view.View;

import com.prirovio.alquran.FragmentBookmark;
import com.prirovio.alquran.R;
import com.prirovio.alquran.helpers.CalendarHelper;

import java.util.ArrayList;

/**
 * Runs on the UI thread with a list result for the bookmark fragment. Type 0 is an import result
 * [code, resultFromClick]; type 1 a rename result [code, idOnline, newName]. Server codes: 0 done,
 * 1 not found online, 11 to 15 errors.
 */
public final class BookmarkListUpdate implements Runnable {
    /**
     * Indexed by code - 11, so code 11 maps to index 0 and 15 to index 4.
     */
    static final int[] ERRORS = {R.string.auth_error_11, R.string.auth_error_12, R.string.auth_error_13, R.string.auth_error_14, R.string.auth_error_15};
    public final int type;
    public final FragmentBookmark fragment;
    public final ArrayList result;

    public BookmarkListUpdate(FragmentBookmark fragment, ArrayList result, int type) {
        this.type = type;
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            // A missing or non-numeric code throws, and the catch skips everything below.
            int code = Integer.parseInt((String) result.get(0));
            if (type == 0) {
                // The import is over: stop the reload spin and close the login progress.
                fragment.activity.reloadImportButton.clearAnimation();
                if (fragment.progressShowing) {
                    fragment.dismissProgress();
                    fragment.progressShowing = false;
                }
                if (code == 0) {
                    fragment.reloadBookmarks();
                    ArrayList<String> lastRead = fragment.lastReadQuery.getLastRead();
                    // The last-read list holds sura, aya and Unix time as strings at positions 0,
                    // 1 and 2.
                    int sura = Integer.parseInt(lastRead.get(0)), aya = Integer.parseInt(lastRead.get(1));
                    long unix = Long.parseLong(lastRead.get(2));
                    fragment.lastReadSuraName.setText(fragment.app.getLastReadTitle(fragment.activity, sura, aya, fragment.app.metaData.getJuz(2, sura, aya)));
                    fragment.lastReadDate.setText(CalendarHelper.formatDateTime(unix));
                    // A time of 0 or less hides the last-read history row.
                    fragment.lastReadHistoryLayout.setVisibility(unix > 0 ? View.VISIBLE : View.GONE);
                } else if (code == 403) {
                    // Local changes are not on the server yet: export first, the import follows.
                    fragment.exportOnline(true);
                } else if (code >= 11 && code <= 15 && "1".equals(result.get(1))) {
                    // Reached only when result[1] is "1", so imports that did not come from a
                    // click fail without a message.
                    fragment.showAuthError(fragment.getString(ERRORS[code - 11]));
                }
            } else if (code == 0) {
                // After a successful rename, the bookmarks are fetched again with importOnline(0).
                fragment.importOnline(0);
            } else if (code == 1) {
                // The folder no longer exists online: rename it locally as an unsynced folder.
                fragment.bookmarkQuery.detachFolder(Integer.parseInt((String) result.get(1)), (String) result.get(2));
                AppListeners.putPreference(fragment.remoteConfigPrefs, "cloudNeedChange", true);
                fragment.reloadBookmarks();
            } else if (code >= 11 && code <= 15) {
                // Rename errors always show, unlike import errors.
                fragment.showAuthError(fragment.getString(ERRORS[code - 11]));
            }
        } catch (Exception e) {
            // Parse, cast and UI failures all end here, leaving whatever was already applied on
            // screen.
            e.printStackTrace();
        }
    }
}
