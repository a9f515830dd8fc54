/*
 * Click handler for the bookmark fragment's sort dialog. With selector 0, the clicked index is
 * stored as the bookmark sort order and the list is reloaded. Every selector restarts the
 * fragment's periodic import and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.prirovio.alquran.FragmentBookmark;

public final class BookmarkSortClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final FragmentBookmark fragment;

    public BookmarkSortClickListener(FragmentBookmark fragmentBookmark, int selector) {
        this.selector = selector;
        this.fragment = fragmentBookmark;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (selector) {
            case 0:
                SharedPreferences.Editor edit = fragment.defaultPrefs.edit();
                // which is the position of the clicked item, stored unchanged under bookmarkSort,
                // so the order of the dialog's items defines the sort codes.
                edit.putInt("bookmarkSort", which);
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // reload below already sees the new value.
                edit.apply();
                // The list is reloaded in the new order, then the sync timeout that the sort button
                // cancelled is posted again.
                fragment.reloadBookmarks();
                fragment.startPeriodicImport();
                dialogInterface.dismiss();
                return;
            // Any other selector leaves the sort untouched but still restarts the import, so both
            // paths resume it.
            default:
                fragment.startPeriodicImport();
                dialogInterface.dismiss();
                return;
        }
    }
}
