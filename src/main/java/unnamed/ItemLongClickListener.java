/*
 * Long-press handler for the bookmark list that asks the user to confirm deleting the pressed
 * folder or item. When the user is signed in and the entry has online ids, periodic import is
 * stopped before the dialog opens. After that, the positive button's DialogClickListener and the
 * dialog's dismiss listener receive the entry, with codes 3 and 0 for folders and 2 and 2 for
 * items.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.prirovio.alquran.FragmentBookmark;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkItem;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final FragmentBookmark fragment;

    public ItemLongClickListener(FragmentBookmark fragmentBookmark) {
        this.fragment = fragmentBookmark;
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView adapterView, View view, int i, long j) {
        Object item = adapterView.getItemAtPosition(i);
        // Anything that is not a BookmarkFolder is cast to BookmarkItem, so a row of another type
        // throws ClassCastException.
        boolean z = item instanceof BookmarkFolder;
        if (z) {
            BookmarkFolder bookmarkFolder = (BookmarkFolder) item;
            // A folder counts as online when its online id is non-zero; a null id throws
            // NullPointerException from intValue.
            if (fragment.isSignedIn() && bookmarkFolder.getIDOnline().intValue() != 0) {
                fragment.stopPeriodicImport();
            }
            DialogClickListener dialogClickListener = new DialogClickListener(3, fragment, bookmarkFolder);
            // Cancel has no listener, so it only closes the dialog, and setCancelable(true) lets
            // back presses and outside taps close it too. Every way of closing still reaches the
            // dismiss listener set next.
            Dialog create = new MaterialAlertDialogBuilder(fragment.activity).setCancelable(true).setMessage(fragment.getString(R.string.delete_bookmark_folder)).setPositiveButton(fragment.getString(R.string.delete), dialogClickListener).setNegativeButton(fragment.getString(R.string.cancel), null).create();
            create.setOnDismissListener(new DialogDismissListener(fragment, bookmarkFolder, 0));
            create.show();
        } else {
            BookmarkItem bookmarkItem = (BookmarkItem) item;
            // An item needs both its own online id and its folder's online id to be non-zero
            // before periodic import is stopped.
            if (fragment.isSignedIn() && bookmarkItem.getIDOnline().intValue() != 0 && bookmarkItem.getFolderIDOnline().intValue() != 0) {
                fragment.stopPeriodicImport();
            }
            DialogClickListener dialogClickListener2 = new DialogClickListener(2, fragment, bookmarkItem);
            Dialog create2 = new MaterialAlertDialogBuilder(fragment.activity).setCancelable(true).setMessage(fragment.getString(R.string.delete_bookmark_item)).setPositiveButton(fragment.getString(R.string.delete), dialogClickListener2).setNegativeButton(fragment.getString(R.string.cancel), null).create();
            create2.setOnDismissListener(new DialogDismissListener(fragment, bookmarkItem, 2));
            create2.show();
        }
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
