/*
 * Dialog button handler for the Quran activity. Type 0 opens this app's notification settings
 * screen and dismisses the dialog, while type 1 and any other value both call handleDialogClick.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.prirovio.alquran.ActivityQuran;

public final class QuranNotificationDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ActivityQuran activity;

    public QuranNotificationDialogListener(ActivityQuran activityQuran, int i) {
        this.type = i;
        this.activity = activityQuran;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                int i3 = ActivityQuran.QURAN_FLAG;
                Intent intent = new Intent();
                // From API 26 the settings screen reads the package from the
                // android.provider.extra.APP_PACKAGE key. Older releases read the app_package and
                // app_uid extras instead, so the extras are chosen by SDK version.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", activity.getPackageName());
                    intent.putExtra("app_uid", activity.context.getApplicationInfo().uid);
                }
                activity.startActivity(intent);
                // Only this branch dismisses the dialog itself, after the settings activity has
                // been started.
                dialogInterface.dismiss();
                return;
            case 1:
                int i4 = ActivityQuran.QURAN_FLAG;
                activity.handleDialogClick();
                return;
            default:
                int i5 = ActivityQuran.QURAN_FLAG;
                activity.handleDialogClick();
                return;
        }
    }
}
