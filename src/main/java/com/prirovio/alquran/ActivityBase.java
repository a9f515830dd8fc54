/*
 * Decides how to open the Quran reader at the last read position. syncAndOpen first imports
 * bookmarks and last-read data from the online account when sync is enabled, the device is online
 * and a Firebase user is signed in, showing a shared progress dialog. Otherwise it goes straight
 * to checkLastReadAndOpen. That method reads the saved sura and aya: sura 1 aya 1 brings up a
 * confirmation dialog, and any other position goes to showOpenOptions. showOpenOptions offers
 * opening by sura or by juz and prepares the ActivityQuran intent.
 */
package com.prirovio.alquran;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.prirovio.alquran.adapters.ArrayWithIconAdapter;
import com.prirovio.alquran.bookmarkoffline.QueryBookmark;
import com.prirovio.alquran.bookmarkoffline.QueryLastRead;
import com.prirovio.alquran.bookmarkonline.AuthImport;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

import unnamed.CallbackAdapter;
import unnamed.ChapterChoiceListener;
import unnamed.LastReadDialogListener;

public class ActivityBase extends AppCompatActivity {

    public static final int defaultIndex = 0;
    public static final int RESTART_NONE = 0;
    /**
     * Created on the first synced call to syncAndOpen and reused by later calls.
     */
    public ProgressDialog progressDialog;
    /**
     * Replaced on each syncAndOpen call: index 0 holds isAlquran and index 1 starts as false.
     */
    public ArrayList<Boolean> flags;
    public ActivityResultLauncher<Intent> permissionLauncher;

    public final void checkLastReadAndOpen(final boolean isAlquran, final boolean fromBookmarkOnline) {
        // read the last read position
        QueryLastRead q = new QueryLastRead(this);
        ArrayList<String> arrayLastRead = q.getLastRead();
        // getLastRead must return at least two numeric strings, sura then aya. A non-numeric value
        // throws NumberFormatException.
        int sura = Integer.parseInt(arrayLastRead.get(0));
        int aya = Integer.parseInt(arrayLastRead.get(1));

        // Sura 1 with aya 1 is treated as no saved position. A confirm dialog offers to start from
        // the first sura instead of the sura or juz choice.
        if (sura == defaultIndex + 1 && aya == defaultIndex + 1) {
            new MaterialAlertDialogBuilder(this)
                    .setCancelable(true)
                    .setTitle(getResources().getString(R.string.info_dialog))
                    .setMessage(getResources().getString(R.string.msg_from_sura_alfatihah))
                    .setPositiveButton(getResources().getString(R.string.ok), new LastReadDialogListener(this, isAlquran, fromBookmarkOnline, sura, aya))
                    .setNegativeButton(getResources().getString(R.string.cancel), null)
                    .show();
        } else {
            showOpenOptions(sura, aya, isAlquran, fromBookmarkOnline);
        }
    }

    public final void syncAndOpen(boolean isAlquran) {
        flags = new ArrayList<>();
        flags.add(isAlquran);
        flags.add(false);
        QueryBookmark qBookmark = new QueryBookmark(this);
        QueryLastRead qLastRead = new QueryLastRead(this);
        AuthImport authImport;
        if (App.isSyncEnabled(this) && App.isOnline(this)) {
            FirebaseAuth mAuth = FirebaseAuth.getInstance();
            FirebaseUser mFirebaseUser = mAuth.getCurrentUser();
            // A signed-out user skips the import and opens from the local last-read data.
            if (mFirebaseUser == null) {
                checkLastReadAndOpen(isAlquran, false);
                return;
            }
            try {
                // create the progress dialog on first use
                if (progressDialog == null) {
                    progressDialog = !App.instance.settings.isLightTheme(ActivityBase.this) ?
                            new ProgressDialog(ActivityBase.this, R.style.AndiDialogProgressDark) :
                            new ProgressDialog(ActivityBase.this, R.style.AndiDialogProgressLight);
                    String msg = getString(R.string.any_loading);
                    progressDialog.setMessage(msg);
                    progressDialog.setIndeterminate(true);
                }
                progressDialog.show();
            } catch (final WindowManager.BadTokenException e) {
                e.printStackTrace();
            } catch (final IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            authImport = new AuthImport();
            // On this path checkLastReadAndOpen is not called here; what happens after the import
            // is left to the callback passed with code 1.
            authImport.importData(this, mFirebaseUser, qBookmark, qLastRead, false, true, 0, new CallbackAdapter(this, 1));
        } else
            checkLastReadAndOpen(isAlquran, false);
    }

    public final void showOpenOptions(final int sura, final int aya, final boolean isAlquran, final boolean fromBookmarkOnline) {
        String[] data = new String[]{
                getString(R.string.open_as_sura),
                getResources().getString(R.string.open_as_juz)
        };

        // Both choices share one icon, picked to match the theme.
        Integer image = App.instance.settings.isLightTheme(this) ? R.drawable.ic_view_lastread_black : R.drawable.ic_view_lastread;
        Integer[] images = new Integer[]{
                image,
                image
        };
        ArrayWithIconAdapter adapter = new ArrayWithIconAdapter(ActivityBase.this, data, images);

        // The intent is built here but not started; it goes to the choice listener along with the
        // position and flags.
        Intent proceedIntent = new Intent(this, ActivityQuran.class);
        // prepare popup menu to choose as sura or juz
        String msg = App.instance.getLastReadTitle(this, sura, aya, App.instance.metaData.getJuz(2, sura, aya));
        new MaterialAlertDialogBuilder(this)
                .setTitle(msg)
                .setAdapter(adapter, new ChapterChoiceListener(this, proceedIntent, sura, aya, isAlquran, fromBookmarkOnline))
                .show();
    }
}
