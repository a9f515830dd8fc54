/*
 * Forwards a dialog button press to FragmentBookmark.showOpenOptions, using the two indices that
 * were captured when the listener was created.
 */
package unnamed;

import android.content.DialogInterface;

import com.prirovio.alquran.FragmentBookmark;

public final class BookmarkDialogClickListener implements DialogInterface.OnClickListener {
    public final FragmentBookmark bookmark;
    public final int firstIndex;
    public final int secondIndex;

    public BookmarkDialogClickListener(FragmentBookmark fragmentBookmark, int i, int i2) {
        this.bookmark = fragmentBookmark;
        this.firstIndex = i;
        this.secondIndex = i2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is not used, so every button wired to this listener opens the same
        // options for the stored pair.
        this.bookmark.showOpenOptions(this.firstIndex, this.secondIndex);
    }
}
