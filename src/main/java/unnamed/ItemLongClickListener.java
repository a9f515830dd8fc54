package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.prirovio.alquran.FragmentBookmark;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkItem;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Long-press handler that asks for confirmation before deleting a bookmark folder or item.
 */
public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final FragmentBookmark fragment;

    public ItemLongClickListener(FragmentBookmark fragmentBookmark) {
        this.fragment = fragmentBookmark;
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView adapterView, View view, int i, long j) {
        Object item = adapterView.getItemAtPosition(i);
        // Anything that is not a BookmarkFolder is cast to BookmarkItem, so other entry kinds
        // throw ClassCastException.
        boolean z = item instanceof BookmarkFolder;
        FragmentBookmark fragmentBookmark = this.fragment;
        if (z) {
            BookmarkFolder bookmarkFolder = (BookmarkFolder) item;
            // The timeout is cancelled only for entries with a nonzero online id. The id is
            // unboxed only when signed in, so a null id is not read otherwise.
            if (fragmentBookmark.isSignedIn() && bookmarkFolder.getIDOnline().intValue() != 0) {
                fragmentBookmark.stopPeriodicImport();
            }
            DialogClickListener dialogClickListener = new DialogClickListener(3, fragmentBookmark, bookmarkFolder);
            Dialog create = new MaterialAlertDialogBuilder(fragmentBookmark.activity).setCancelable(true).setMessage(fragmentBookmark.getString(R.string.delete_bookmark_folder)).setPositiveButton(fragmentBookmark.getString(R.string.delete), dialogClickListener).setNegativeButton(fragmentBookmark.getString(R.string.cancel), null).create();
            // The dismiss listener fires after either button, not only after delete.
            create.setOnDismissListener(new DialogDismissListener(fragmentBookmark, bookmarkFolder, 0));
            create.show();
        } else {
            BookmarkItem bookmarkItem = (BookmarkItem) item;
            // Items also need a nonzero online folder id.
            if (fragmentBookmark.isSignedIn() && bookmarkItem.getIDOnline().intValue() != 0 && bookmarkItem.getFolderIDOnline().intValue() != 0) {
                fragmentBookmark.stopPeriodicImport();
            }
            DialogClickListener dialogClickListener2 = new DialogClickListener(2, fragmentBookmark, bookmarkItem);
            Dialog create2 = new MaterialAlertDialogBuilder(fragmentBookmark.activity).setCancelable(true).setMessage(fragmentBookmark.getString(R.string.delete_bookmark_item)).setPositiveButton(fragmentBookmark.getString(R.string.delete), dialogClickListener2).setNegativeButton(fragmentBookmark.getString(R.string.cancel), null).create();
            create2.setOnDismissListener(new DialogDismissListener(fragmentBookmark, bookmarkItem, 2));
            create2.show();
        }
        // Returning true consumes the long press, so no ordinary click follows.
        return true;
    }
}
