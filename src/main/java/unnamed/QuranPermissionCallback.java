/*
 * Serves the Quran activity in two roles. As a permission-result callback, it starts murattal
 * playback when permission is granted, or else shows a dialog explaining why notification
 * permission is needed. As the export-done hook, it posts a fixed runnable to the UI thread.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.prirovio.alquran.ActivityQuran;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkonline.AuthExportInterface;

public final class QuranPermissionCallback implements ActivityResultCallback, AuthExportInterface {
    public final ActivityQuran activity;

    public QuranPermissionCallback(ActivityQuran activityQuran) {
        this.activity = activityQuran;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The result must be a non-null Boolean, because booleanValue on null throws
        // NullPointerException.
        Boolean bool = (Boolean) obj;
        int i = ActivityQuran.QURAN_FLAG;
        if (bool.booleanValue()) {
            activity.startMurattal();
        } else {
            activity.showPermissionDialog(activity.getString(R.string.dlg_notification_permission_desc_murattal));
        }
    }

    @Override // com.prirovio.alquran.bookmarkonline.AuthExportInterface
    public void onExportDone(Integer num) {
        int i = ActivityQuran.QURAN_FLAG;
        // The Integer argument is not read. Only the mode-2 runnable is queued, and runOnUiThread
        // runs it at once when the caller is already on the UI thread.
        ActivityConstantRunnable activityConstantRunnable = new ActivityConstantRunnable(2);
        this.activity.runOnUiThread(activityConstantRunnable);
    }
}
