/*
 * Handles button presses on the dialogs of ActivityHome, where the stored action chooses the
 * effect and the pressed button index is ignored. The actions request a storage permission, open
 * the app's system settings page, finish the activity, or close an update dialog. The update
 * actions clear the dialogShowing flag, so ActivityHome can show another dialog afterwards.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.prirovio.alquran.ActivityHome;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ActivityHome home;

    public HomeDialogClickListener(ActivityHome activityHome, int i) {
        this.action = i;
        this.home = activityHome;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                int i3 = ActivityHome.DEFAULT_FLAG;
                // API 30 and above asks for the read storage permission and older versions ask for
                // the write one, both with request code 112, which is how the activity's
                // permission result callback recognises this request.
                if (Build.VERSION.SDK_INT >= 30) {
                    ActivityCompat.requestPermissions(home, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 112);
                    return;
                } else {
                    ActivityCompat.requestPermissions(home, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
                    return;
                }
            case 1:
                int i4 = ActivityHome.DEFAULT_FLAG;
                home.finish();
                return;
            case 2:
                int i5 = ActivityHome.DEFAULT_FLAG;
                // Opens the application details settings page for the package named in the URI, as
                // a new task that keeps no history and stays out of recents, and then finishes the
                // home activity so that it restarts fresh when the user comes back.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:com.prirovio.alquran.urdu"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                home.startActivity(intent);
                home.finish();
                return;
            case 3:
                int i6 = ActivityHome.DEFAULT_FLAG;
                home.finish();
                return;
            case 4:
                // Asks appUpdateManager to complete the downloaded update before clearing
                // dialogShowing.
                home.appUpdateManager.completeUpdate();
                home.dialogShowing = false;
                return;
            case 5:
                // Dismissing without updating only clears dialogShowing, so the update prompt can
                // be shown again later.
                home.dialogShowing = false;
                return;
            // Action 6, used by the quit dialog that FollowUpRunnable shows when data is missing,
            // arrives here and closes the activity like actions 1 and 3.
            default:
                int i7 = ActivityHome.DEFAULT_FLAG;
                home.finish();
                return;
        }
    }
}
