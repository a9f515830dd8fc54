/*
 * Decides, when a bookmark dialog closes, whether to start periodic import on the owning fragment.
 * The constructor fixes the kind, the fragment and the dismissed object. onDismiss casts that
 * object according to kind and calls startPeriodicImport only if the user is signed in and the
 * object already has a nonzero online ID.
 */
package unnamed;

import android.content.DialogInterface;

import com.prirovio.alquran.FragmentBookmark;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkItem;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final FragmentBookmark owner;
    public final Object target;

    public DialogDismissListener(FragmentBookmark fragmentBookmark, Object obj2, int i) {
        this.kind = i;
        this.owner = fragmentBookmark;
        this.target = obj2;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kinds 0 and 1 both expect a BookmarkFolder and behave identically. Any other kind
        // expects a BookmarkItem, so a target of the wrong type for the kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                BookmarkFolder folder = (BookmarkFolder) target;
                // A null online ID throws NullPointerException when it is unboxed through
                // intValue().
                if (owner.isSignedIn() && folder.getIDOnline().intValue() != 0) {
                    owner.startPeriodicImport();
                    return;
                }
                return;
            case 1:
                BookmarkFolder folder2 = (BookmarkFolder) target;
                if (owner.isSignedIn() && folder2.getIDOnline().intValue() != 0) {
                    owner.startPeriodicImport();
                    return;
                }
                return;
            default:
                BookmarkItem folder3 = (BookmarkItem) target;
                // An item also needs a nonzero online folder ID. For example, IDOnline 7 with
                // FolderIDOnline 0 skips the import.
                if (owner.isSignedIn() && folder3.getIDOnline().intValue() != 0 && folder3.getFolderIDOnline().intValue() != 0) {
                    owner.startPeriodicImport();
                    return;
                }
                return;
        }
    }
}
