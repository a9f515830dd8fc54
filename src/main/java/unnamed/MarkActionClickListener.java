/*
 * Handles taps on the action buttons of a bottom sheet for one aya mark, choosing the action by
 * kind. Kind 0 jumps to the mark, 1 offers sharing as image or text, and 2 copies the aya text.
 * Kind 3 adds a bookmark, exporting to the cloud first when it can, and 4 asks before setting the
 * mark as last read. Every handled kind closes the sheet it was given; other kinds do nothing. The
 * fields are stored as Object and cast in each branch, so they must be a FragmentAlQuran, a
 * MetaData.Mark and a BottomSheetDialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;

import com.prirovio.alquran.ActivityQuran;
import com.prirovio.alquran.App;
import com.prirovio.alquran.FragmentAlQuran;
import com.prirovio.alquran.R;
import com.prirovio.alquran.adapters.ArrayWithIconAdapter;
import com.prirovio.alquran.bookmarkonline.AuthExport;
import com.prirovio.alquran.data.MetaData;
import com.prirovio.alquran.services.MurattalService;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

public final class MarkActionClickListener implements View.OnClickListener {
  public final int kind;
  public final Object quran;
  public final Object mark;
  public final Object dialog;

  public MarkActionClickListener(Object quran, int kind, Object mark, Object dialog) {
    this.kind = kind;
    this.quran = quran;
    this.mark = mark;
    this.dialog = dialog;
  }

  /**
   * Fixes the kind at 1, the share action; the View argument is not stored.
   */
  public MarkActionClickListener(FragmentAlQuran quran, View view, MetaData.Mark mark, BottomSheetDialog dialog) {
    this.kind = 1;
    this.quran = quran;
    this.mark = mark;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        FragmentAlQuran fragmentAlQuran = ((FragmentAlQuran) quran);
        MetaData.Mark mark = ((MetaData.Mark) this.mark);
        BottomSheetDialog bottomSheetDialog = ((BottomSheetDialog) dialog);
        fragmentAlQuran.getClass();
        try {
          ActivityQuran activityQuran = fragmentAlQuran.activityQuran;
          if (activityQuran != null) {
            // Any running murattal playback is stopped before the reading position changes.
            if (MurattalService.isRunning) {
              activityQuran.stopMurattal();
            }
            // Saves the fragment's position and the mark's sura and aya under three short keys,
            // then has the activity reload from preferences. apply() updates the in-memory values
            // at once, so the reload already sees them.
            SharedPreferences.Editor edit = fragmentAlQuran.prefs.edit();
            edit.putInt("jdskj", fragmentAlQuran.position);
            edit.putInt("uwnsl", mark.sura);
            edit.putInt("mskdj", mark.aya);
            edit.apply();
            fragmentAlQuran.activityQuran.reloadFromPrefs();
          }
        } catch (NullPointerException e) {
          e.printStackTrace();
        } catch (Exception e) {
          e.printStackTrace();
        }
        bottomSheetDialog.dismiss();
        break;
      }
      case 1: {
        FragmentAlQuran fragmentAlQuran = ((FragmentAlQuran) quran);
        MetaData.Mark mark = ((MetaData.Mark) this.mark);
        BottomSheetDialog bottomSheetDialog = ((BottomSheetDialog) dialog);
        // A detached fragment skips the chooser; the sheet is dismissed either way.
        if (fragmentAlQuran.getActivity() != null && fragmentAlQuran.getContext() != null) {
          String[] strArr = {
              fragmentAlQuran.getResources().getString(R.string.type_share_image),
              fragmentAlQuran.getResources().getString(R.string.type_share_text)
          };
          // Icons follow the theme, with black variants on a light theme. Their order matches
          // strArr, so index 0 is image and index 1 is text.
          Integer[] numArr =
              fragmentAlQuran.isLightTheme
                  ? new Integer[]{
                      Integer.valueOf(R.drawable.ic_share_image_black),
                      Integer.valueOf(R.drawable.ic_share_text_black)
                  }
                  : new Integer[]{
                      Integer.valueOf(R.drawable.ic_share_image),
                      Integer.valueOf(R.drawable.ic_share_text)
                  };
          new MaterialAlertDialogBuilder(fragmentAlQuran.activityQuran)
              .setTitle(fragmentAlQuran.getResources().getString(R.string.type_share_aya))
              .setAdapter(
                  new ArrayWithIconAdapter(
                      fragmentAlQuran.activityQuran, strArr, numArr),
                  new DialogClickListener(
                      1, fragmentAlQuran, mark))
              .show();
        }
        bottomSheetDialog.dismiss();
        break;
      }
      case 2: {
        FragmentAlQuran fragmentAlQuran = ((FragmentAlQuran) quran);
        MetaData.Mark mark = ((MetaData.Mark) this.mark);
        BottomSheetDialog bottomSheetDialog = ((BottomSheetDialog) dialog);
        if (fragmentAlQuran.getActivity() != null && fragmentAlQuran.getContext() != null) {
          String text = fragmentAlQuran.getAyaText(mark);
          ClipboardManager clipboardManager =
              (ClipboardManager) fragmentAlQuran.activityQuran.getSystemService("clipboard");
          if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text label", text));
            // The toast formats msg_copied with the mark's sura and aya title.
            App.showToast(
                fragmentAlQuran.activityQuran,
                fragmentAlQuran
                    .getResources()
                    .getString(
                        R.string.msg_copied,
                        App.instance.getSuraAyaTitle(fragmentAlQuran.activityQuran, mark.sura, mark.aya)));
          }
        }
        bottomSheetDialog.dismiss();
        break;
      }
      case 3: {
        FragmentAlQuran fragmentAlQuran = ((FragmentAlQuran) quran);
        MetaData.Mark mark = ((MetaData.Mark) this.mark);
        BottomSheetDialog bottomSheetDialog = ((BottomSheetDialog) dialog);
        // The mark is kept on the fragment so it can be read back later, as the offline branch
        // below does.
        fragmentAlQuran.pendingMark = mark;
        FirebaseUser currentUser;
        // Exporting first requires a network connection, sync turned on and a signed-in Firebase
        // user. currentUser is assigned only when the first two checks pass. If any check fails,
        // the bookmark is added locally at once.
        if (App.isOnline(fragmentAlQuran.activityQuran) && App.isSyncEnabled(fragmentAlQuran.activityQuran)
            && (currentUser = FirebaseAuth.getInstance().getCurrentUser()) != null) {
          try {
            // The progress dialog is built once per fragment and reused, with its style following
            // the theme. Errors while showing it are printed, and the export still starts.
            if (fragmentAlQuran.progressDialog == null) {
              fragmentAlQuran.progressDialog =
                  new ProgressDialog(
                      fragmentAlQuran.activityQuran,
                      fragmentAlQuran.isLightTheme
                          ? R.style.AndiDialogProgressLight
                          : R.style.AndiDialogProgressDark);
              fragmentAlQuran.progressDialog.setMessage(fragmentAlQuran.getString(R.string.auth_progress_import_on_quran));
              fragmentAlQuran.progressDialog.setIndeterminate(true);
            }
            fragmentAlQuran.progressDialog.show();
          } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
          } catch (IllegalStateException e) {
            e.printStackTrace();
          } catch (Exception e) {
            e.printStackTrace();
          }
          // Exports data for the signed-in user with the flags true and false. AuthExportCallback,
          // holding this fragment, handles the result.
          new AuthExport().exportData(
              fragmentAlQuran.activityQuran,
              currentUser,
              true,
              false,
              new AuthExportCallback(fragmentAlQuran));
        } else {
          fragmentAlQuran.addBookmark(fragmentAlQuran.pendingMark);
        }
        bottomSheetDialog.dismiss();
        break;
      }
      case 4: {
        FragmentAlQuran fragmentAlQuran = ((FragmentAlQuran) quran);
        MetaData.Mark mark = ((MetaData.Mark) this.mark);
        BottomSheetDialog bottomSheetDialog = ((BottomSheetDialog) dialog);
        // The sheet simply closes when the fragment has no activity or context, or when the mark's
        // aya is 0 or below. Only an aya above 0 leads to the confirmation dialog.
        if (fragmentAlQuran.getActivity() == null) {
          bottomSheetDialog.dismiss();
        } else if (fragmentAlQuran.getContext() == null) {
          bottomSheetDialog.dismiss();
        } else if (mark.aya > 0) {
          MetaData.Mark lastReadMark = new MetaData.Mark();
          // The last-read entry must give sura then aya as numeric strings at indexes 0 and 1.
          // Non-numeric text throws NumberFormatException, which is not caught here.
          ArrayList<String> lastRead = fragmentAlQuran.lastReadData.getLastRead();
          int sura = Integer.parseInt(lastRead.get(0));
          int aya = Integer.parseInt(lastRead.get(1));
          lastReadMark.sura = sura;
          lastReadMark.aya = aya;
          String lastReadName = App.instance.getSuraAyaTitle(fragmentAlQuran.activityQuran, sura, aya).toString();
          String markName = App.instance.getSuraAyaTitle(fragmentAlQuran.activityQuran, mark.sura, mark.aya).toString();
          // A cancelable dialog compares the current last-read title with the mark's title. OK
          // passes the mark and its title to QuranDialogClickListener kind 3; Cancel only closes
          // the dialog.
          new MaterialAlertDialogBuilder(fragmentAlQuran.activityQuran)
              .setCancelable(true)
              .setTitle(fragmentAlQuran.getResources().getString(R.string.action_set_last_read))
              .setMessage(fragmentAlQuran.getResources().getString(R.string.msg_last_read_desc, lastReadName, markName))
              .setPositiveButton(
                  fragmentAlQuran.getResources().getString(R.string.ok),
                  new QuranDialogClickListener(fragmentAlQuran, 3, mark, markName))
              .setNegativeButton(fragmentAlQuran.getResources().getString(R.string.cancel), null)
              .show();
          bottomSheetDialog.dismiss();
        } else {
          bottomSheetDialog.dismiss();
        }
        break;
      }
    }
  }
}
