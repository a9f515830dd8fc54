/*
 * Click handler for two settings dialogs. caseId 0 handles a storage choice: item 0 switches to
 * internal storage directly, while item 1 first shows a warning and leaves the switch to a
 * DialogClickListener. Both refuse with a toast when the target is already the current murottal
 * path or cannot be written. Any other caseId opens the app's page in a market app.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.prirovio.alquran.App;
import com.prirovio.alquran.BuildConfig;
import com.prirovio.alquran.FragmentSetting;
import com.prirovio.alquran.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final FragmentSetting setting;

    public SettingsDialogClickListener(FragmentSetting fragmentSetting, int i) {
        this.caseId = i;
        this.setting = fragmentSetting;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                if (i == 0) {
                    String path = App.getInternalStoragePath(setting.context);
                    File file = new File(path);
                    // Example: for a path /data/x the expected folder is /data/x/QuranMurottal,
                    // and if the current murottal path already equals it the choice is refused as
                    // the same path.
                    if (!App.getMurottalPath(setting.context).equals(new StringBuilder(path).append(File.separator).append("QuranMurottal").toString())) {
                        // Writability is checked on the base directory, not on the QuranMurottal
                        // subfolder.
                        if (file.canWrite()) {
                            setting.changeStoragePath(path);
                        } else {
                            App.showToast(setting.context, setting.getString(R.string.msg_notwritable_change_path));
                        }
                    } else {
                        App.showToast(setting.context, setting.getString(R.string.msg_same_path));
                    }
                } else if (i == 1) {
                    String path = App.getExternalStoragePath(setting.context);
                    File file = new File(path);
                    if (!App.getMurottalPath(setting.context).equals(new StringBuilder(path).append(File.separator).append("QuranMurottal").toString())) {
                        if (file.canWrite()) {
                            // Built with case 4, the fragment and the target path, and attached
                            // only as the positive button handler, so nothing changes unless the
                            // user agrees.
                            DialogClickListener agreeListener = new DialogClickListener(4, setting, path);
                            // Not cancelable, so the user must press agree or cancel.
                            new MaterialAlertDialogBuilder(setting.context).setCancelable(false)
                                    .setTitle(setting.getString(R.string.sdcard_warning_title))
                                    .setMessage(setting.getString(R.string.sdcard_warning_movetosdcard2_desc))
                                    .setPositiveButton(setting.getString(R.string.agree), agreeListener)
                                    .setNegativeButton(setting.getString(R.string.cancel), null).show();
                        } else {
                            App.showToast(setting.context, setting.getString(R.string.msg_notwritable_change_path));
                        }
                    } else {
                        App.showToast(setting.context, setting.getString(R.string.msg_same_path));
                    }
                }
                // Runs for every item index, including ones other than 0 and 1, and closes the
                // chooser even when a toast has reported a refusal.
                dialogInterface.dismiss();
                return;
            default:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The market URI is formed from the application id, as details?id= followed by
                    // that id.
                    intent.setData(Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID));
                    setting.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Only ActivityNotFoundException is caught here, which covers the case where
                    // no app handles the market scheme.
                    App.showToast(setting.context, setting.getString(R.string.msg_gp_not_found));
                }
                return;
        }
    }
}
