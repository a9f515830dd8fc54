/*
 * Click handler shared by three buttons of the audio manager screen, chosen by kind: 0 toggles
 * select-all, 1 downloads the selected items or cancels a running download, and any other value
 * asks to confirm deleting the selection. It reads and changes state owned by the activity: the
 * adapter's item list, the check-all box, the bound flag and the download service. Before a
 * download starts, notification permission is checked and, on API 26 and above, the importance of
 * a notification channel is checked too; the download begins only when both checks pass.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.prirovio.alquran.ActivityAudioManager;
import com.prirovio.alquran.App;
import com.prirovio.alquran.DialogActionListener;
import com.prirovio.alquran.R;
import com.prirovio.alquran.adapters.AudioManagerAdapter;
import com.prirovio.alquran.items.dm.DLItem;
import com.prirovio.alquran.items.dm.ToDownloadItem;
import com.prirovio.alquran.services.MultiDownloadService;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;

public final class AudioManagerClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityAudioManager activity;

    public AudioManagerClickListener(ActivityAudioManager activityAudioManager, int kind) {
        this.kind = kind;
        this.activity = activityAudioManager;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // While a multi-download is running, a delete request gets a non-cancelable info
                // dialog with only a close button, and nothing is confirmed until the service
                // stops running.
                if (this.activity.downloadService.isRunning()) {
                    new MaterialAlertDialogBuilder(this.activity).setTitle(this.activity.getResources().getString(R.string.info_dialog)).setMessage(this.activity.getResources().getString(R.string.msg_download_multi_alert_is_running)).setCancelable(false).setNegativeButton(this.activity.getResources().getString(R.string.close), null).show();
                    return;
                }
                // With zero items selected, only a short message is shown and no dialog opens.
                int selected = this.activity.countSelected();
                if (selected < 1) {
                    App.showMessage(this.activity.activity, this.activity.getResources().getString(R.string.no_item_selected));
                    return;
                }
                // The yes button hands the confirmation to a DialogActionListener of kind 1;
                // cancel only closes the dialog.
                DialogActionListener dialogActionListener = new DialogActionListener(this.activity, 1);
                new MaterialAlertDialogBuilder(this.activity).setMessage(this.activity.getResources().getString(R.string.dialog_confirm_delete_desc)).setCancelable(false).setPositiveButton(this.activity.getResources().getString(R.string.yes), dialogActionListener).setNegativeButton(this.activity.getResources().getString(R.string.cancel), null).show();
                return;
            }
            case 1: {
                // While running, the same button cancels. Items marked downloading whose first audio
                // file is missing are cancelled, and every item is cleared.
                if (this.activity.downloadService.isRunning()) {
                    // The cancel-all message appears only when the activity is bound and the
                    // service is still running, but the clearing below runs whether or not the
                    // activity is bound.
                    if (this.activity.bound) {
                        MultiDownloadService multiDownloadService = this.activity.downloadService;
                        if (multiDownloadService != null && multiDownloadService.isRunning()) {
                            App.showMessage(this.activity.activity, this.activity.getResources().getString(R.string.msg_download_multi_cancell_all));
                        }
                    }
                    AudioManagerAdapter audioManagerAdapter = this.activity.adapter;
                    Context context = audioManagerAdapter.context;
                    ArrayList<DLItem> items = audioManagerAdapter.items;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        DLItem item = items.get(i);
                        if (item.downloading && !new File(App.getAudioFolder(context).concat(App.getAudioFileName(item.index, 1))).exists()) {
                            MultiDownloadService.cancelDownload(context, new ToDownloadItem(item.indexText, item.suraName, item.downloadUrl));
                        }
                        item.selected = false;
                    }
                    // One refresh after the loop redraws every cleared selection, and the
                    // check-all box is unticked to match.
                    audioManagerAdapter.notifyDataSetChanged();
                    this.activity.checkAll.setChecked(false);
                    return;
                }
                boolean allowed = true;
                // On API 33 and above the POST_NOTIFICATIONS runtime grant decides; below that the
                // app-wide notification switch decides.
                if (Build.VERSION.SDK_INT >= 33) {
                    int permission = ContextCompat.checkSelfPermission(this.activity, "android.permission.POST_NOTIFICATIONS");
                    allowed = false;
                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        allowed = true;
                    }
                } else {
                    try {
                        allowed = NotificationManagerCompat.from(this.activity).areNotificationsEnabled();
                    }
                    catch (Exception exception) {
                        allowed = true;
                    }
                }
                if (!allowed) {
                    // API 33 and above request the permission through the activity's launcher;
                    // older releases have no runtime request for it, so the activity's permission
                    // dialog is shown with an explanatory string instead.
                    if (Build.VERSION.SDK_INT >= 33) {
                        this.activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        return;
                    }
                    this.activity.showPermissionDialog(this.activity.getString(R.string.dlg_notification_permission_desc_audiomanager));
                    return;
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    boolean channelDisabled;
                    try {
                        // A channel importance of IMPORTANCE_NONE means notifications on it are
                        // blocked, so downloading stops with a dialog; any exception in the
                        // lookup, including a NullPointerException from a missing channel, counts
                        // as not blocked.
                        channelDisabled = NotificationChannelHelper.getChannel((NotificationManager)this.activity.getSystemService("notification")).getImportance() == NotificationManager.IMPORTANCE_NONE;
                    }
                    catch (Exception exception) {
                        channelDisabled = false;
                    }
                    if (channelDisabled) {
                        this.activity.showPermissionDialog(this.activity.getString(R.string.dlg_notification_permission_desc_audiomanager_channel));
                        return;
                    }
                }
                // Reached only after the permission and channel checks have both passed.
                this.activity.downloadSelected();
                return;
            }
            case 0: 
        }
        // Select-all toggle: if even one item is unselected, everything becomes selected, and only
        // when all are already selected are they cleared. Example: 5 items with 3 selected become
        // 5 selected with the box ticked; 5 of 5 selected become all deselected.
        int count = this.activity.adapter.getCount();
        if (this.activity.countSelected() < count) {
            // The loop is 1-based and reads index i - 1, so it covers positions 0 to count - 1;
            // the adapter refreshes after each item, giving count refreshes in all.
            for (int i = 1; i <= count; ++i) {
                AudioManagerAdapter audioManagerAdapter = this.activity.adapter;
                audioManagerAdapter.items.get(i - 1).selected = true;
                audioManagerAdapter.notifyDataSetChanged();
            }
            this.activity.checkAll.setChecked(true);
            return;
        }
        // When a bound service is running, clearing the selection shows the cancel-all message;
        // this branch sends no cancel requests itself.
        if (this.activity.bound) {
            MultiDownloadService multiDownloadService = this.activity.downloadService;
            if (multiDownloadService != null && multiDownloadService.isRunning()) {
                App.showMessage(this.activity.activity, this.activity.getResources().getString(R.string.msg_download_multi_cancell_all));
            }
        }
        for (int i = 1; i <= count; ++i) {
            // Deselection goes through the adapter's deselect for each position rather than
            // setting the selected flag directly.
            this.activity.adapter.deselect(i - 1);
        }
        this.activity.checkAll.setChecked(false);
    }
}
