/*
 * One dialog click listener that serves five Quran screen actions, selected by kind: opening a
 * sura and aya from the list screen, jumping to one inside the open reader, creating or reusing a
 * bookmark folder and saving a mark there, setting a mark as last read, and picking a folder from
 * a list. The host, extra and input fields hold the objects each kind needs and are cast per kind,
 * so the constructor arguments must match the kind. The folder picker builds a kind 2 listener for
 * its create-folder dialog, which chains the two actions.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.prirovio.alquran.ActivityList;
import com.prirovio.alquran.ActivityQuran;
import com.prirovio.alquran.App;
import com.prirovio.alquran.FragmentAlQuran;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkoffline.QueryBookmark;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.data.MetaData;
import com.prirovio.alquran.utils.AndiUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Objects;

final public class QuranDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Their meaning depends on kind: host is the activity or fragment, extra is the sura spinner
     * or the mark, and input is the aya field, the folder name field, the title string or the
     * folder list.
     */
    public final Object host, extra, input;

    /**
     * Shortcut constructor for the create-folder action, which fixes kind to 2.
     */
    public QuranDialogClickListener(FragmentAlQuran fragment, AppCompatEditText folderName, MetaData.Mark mark) {
        kind = 2;
        host = fragment;
        input = folderName;
        extra = mark;
    }

    public QuranDialogClickListener(Object hostObject, int kindValue, Object extraObject, Object inputObject) {
        kind = kindValue;
        host = hostObject;
        extra = extraObject;
        input = inputObject;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int index) {
        switch (kind) {
            // open the chosen sura and aya from the list
            case 0: {
                Context context = (ActivityList) host;
                AppCompatSpinner sBukuSura = (AppCompatSpinner) extra;
                AppCompatEditText inAya = (AppCompatEditText) input;
                // Spinner positions start at 0 while suras are numbered from 1, so position 0
                // gives sura 1 and position 113 gives sura 114.
                int sura = sBukuSura.getSelectedItemPosition() + 1;
                // An empty aya field falls back to aya 1; otherwise the text is parsed as a
                // decimal integer, so "7" gives aya 7.
                int aya = (Objects.requireNonNull(inAya.getText()).toString().matches("") ? 1
                        : Integer.parseInt(inAya.getText().toString()));
                Intent intent = new Intent(context, ActivityQuran.class);
                intent.putExtra("PAGING", 1);
                intent.putExtra("SURA", sura);
                intent.putExtra("AYA", aya);
                context.startActivity(intent);
                break;
            }
            // jump to the chosen sura and aya inside the open Quran view
            case 1: {
                ActivityQuran ai = (ActivityQuran) host;
                AppCompatSpinner sBukuSura = (AppCompatSpinner) extra;
                AppCompatEditText inAya = (AppCompatEditText) input;
                int sura = sBukuSura.getSelectedItemPosition() + 1;
                int aya = (Objects.requireNonNull(inAya.getText()).toString().matches("") ? 1
                        : Integer.parseInt(inAya.getText().toString()));

                // The jump happens only while the Quran fragment is visible; otherwise the click
                // does nothing.
                Fragment f = ai.getQuranFragment();
                if (f != null && f.isVisible()) {
                    ai.showSuraAya(ai.viewMode, sura, aya);

                    // The fragment is looked up and checked again after showSuraAya and before
                    // scrolling, so the target aya lands at the top of the list with offset 0.
                    FragmentAlQuran quranFragment = ai.getQuranFragment();
                    if (quranFragment != null && quranFragment.isVisible())
                        quranFragment.layoutManager.scrollToPositionWithOffset(ai.getAyaPosition(sura, aya), 0);
                }
                break;
            }
            // create a bookmark folder (or reuse an existing one) and save the mark into it
            case 2: {
                FragmentAlQuran fragment = (FragmentAlQuran) host;
                AppCompatEditText folderName = (AppCompatEditText) input;
                MetaData.Mark mark = (MetaData.Mark) extra;
                // A null or empty name leaves the dialog open and shows an error message instead
                // of saving.
                if (folderName.getText() != null && !folderName.getText().toString().isEmpty()) {
                    String name = AndiUtil.normalizeWhitespace(folderName.getText().toString());
                    Integer zero = 0;
                    String cleanName = AndiUtil.normalizeWhitespace(name);
                    // sqlEscapeString wraps the name in single quotes and doubles any embedded
                    // quote, so the name can be placed directly in the SQL text below.
                    String escapedName = DatabaseUtils.sqlEscapeString(cleanName);
                    SQLiteDatabase db = fragment.queryBookmark.dbHelper.getWritableDatabase();
                    int folderId;
                    // Only folders with deleted=0 count. If none has this name, a new row is
                    // inserted with sort and deleted both set to 0, and its row id becomes the
                    // folder id; otherwise the existing folder's id is looked up.
                    if (DatabaseUtils.longForQuery(db,
                            "SELECT COUNT(*) FROM folder WHERE name=" + escapedName + " AND deleted=0", null) == 0L) {
                        ContentValues values = new ContentValues();
                        values.put("name", cleanName);
                        values.put("sort", zero);
                        values.put("deleted", zero);
                        // insert returns the new row id, or -1 if the insert fails, and the value
                        // is narrowed to int here.
                        folderId = (int) db.insert("folder", null, values);
                    } else {
                        folderId = QueryBookmark.findFolderId(db, escapedName, 0);
                    }
                    // The database is closed before saveBookmark, which gets only the folder id,
                    // the name and the mark.
                    db.close();
                    fragment.saveBookmark(folderId, name, mark);
                    dialog.dismiss();
                } else {
                    App.showMessage(fragment.activityQuran, fragment.getResources().getString(R.string.msg_bookmark_empty));
                }
                break;
            }
            // set the mark as last read
            case 3: {
                FragmentAlQuran fragment = (FragmentAlQuran) host;
                MetaData.Mark mark = (MetaData.Mark) extra;
                String title = (String) input;
                // The current wall-clock time in milliseconds is saved with the mark's sura and
                // aya as the last-read entry.
                long now = System.currentTimeMillis();
                fragment.lastReadData.saveLastRead(mark.sura, mark.aya, now);
                // Sets cloudNeedChange to true in the remote config preferences after the local
                // save.
                AppListeners.putPreference(fragment.remoteConfigPrefs, "cloudNeedChange", true);
                ActivityQuran activity = fragment.activityQuran;
                // The last-read display is refreshed only when the fragment still has its
                // activity.
                if (activity != null) {
                    activity.refreshLastRead();
                }
                App.showMessage(fragment.activityQuran, fragment.getResources().getString(R.string.msg_last_read_success_changed, title));
                break;
            }
            // pick a bookmark folder; the first entry creates a new one
            default: {
                FragmentAlQuran fragment = (FragmentAlQuran) host;
                MetaData.Mark mark = (MetaData.Mark) extra;
                ArrayList<BookmarkFolder> folders = (ArrayList<BookmarkFolder>) input;
                // Index 0 is the create-new-folder entry, so folder i in the list appears at
                // dialog index i + 1; for example, index 3 saves into folders.get(2).
                if (index == 0) {
                    ViewGroup content = fragment.activityQuran.findViewById(android.R.id.content);
                    View view = fragment.activityQuran.getLayoutInflater().inflate(R.layout.folder_editor, content, false);
                    AppCompatEditText folderName = view.findViewById(R.id.folder_name);
                    QuranDialogClickListener listener = new QuranDialogClickListener(fragment, folderName, mark);
                    // The positive button uses a kind 2 listener bound to the new name field and
                    // the same mark, while the cancel button has no listener and only closes the
                    // dialog.
                    Dialog editorDialog = new MaterialAlertDialogBuilder(fragment.activityQuran)
                            .setTitle(fragment.getResources().getString(R.string.create_folder_title)).setView(view)
                            .setPositiveButton(fragment.getResources().getString(R.string.create_add), listener)
                            .setNegativeButton(fragment.getResources().getString(R.string.cancel), null).create();
                    editorDialog.show();
                    // The focus listener is bound to the dialog that is already shown and is set
                    // before requestFocus, so it receives that focus change.
                    folderName.setOnFocusChangeListener(new SoftInputFocusListener(editorDialog, 0));
                    folderName.requestFocus();
                } else {
                    BookmarkFolder folder = folders.get(index - 1);
                    fragment.saveBookmark(folder.getID(), folder.getName(), mark);
                }
            }
        }
    }
}
