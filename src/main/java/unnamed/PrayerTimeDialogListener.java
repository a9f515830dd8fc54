/*
 * Dialog button handler for the prayer-time screen, with kind choosing one of twelve branches. The
 * branches open system settings pages, detect or pick a location, request location permission,
 * reset every prayer's notification type, send a stop broadcast or close the screen. It reads and
 * writes state owned by the activity: preferences, adapter, the dialogShowing flag and the saved
 * coordinates. Several branches finish the activity when latitude and longitude are both 0.0 and
 * locationName is empty, the state the code treats as no saved location.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.prirovio.alquran.ActivityPTime;
import com.prirovio.alquran.ActivityPTimeMapChooseCity;
import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.helpers.CreateAlarm;

public final class PrayerTimeDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ActivityPTime activity;

    public PrayerTimeDialogListener(ActivityPTime activityPTime, int kind) {
        this.kind = kind;
        this.activity = activityPTime;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            default: {
                // Any kind outside 0 to 10 opens the system location-source settings and closes
                // the dialog.
                activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                dialogInterface.dismiss();
                return;
            }
            case 0: {
                // Kind 0 serves a list dialog, so which is the chosen item index: item 0 detects
                // the location and any other item opens the city map picker. Both need a
                // connection; when offline, only a message is shown.
                if (App.isOnline(activity.appContext)) {
                    if (which == 0) {
                        activity.detectLocation(true);
                        return;
                    }

                    activity.startActivity(new Intent(activity, ActivityPTimeMapChooseCity.class));
                    return;
                }

                App.showMessage(activity.appContext, activity.getResources().getString(R.string.msg_no_internet_refresh_location));
                return;
            }
            case 1: {
                try {
                    // Opens the exact-alarm permission page for the app package; if that intent
                    // cannot be started, it retries without the package URI, and a second failure
                    // is swallowed so the dialog still closes.
                    activity.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                            Uri.parse("package:com.prirovio.alquran.urdu")));
                } catch (Exception exception) {
                    try {
                        activity.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
                    } catch (Exception ignored) { }
                }
                // The activity's dialogShowing flag is reset whichever launch attempt above
                // succeeded.
                activity.dialogShowing = false;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                var editor = activity.prefs.edit();
                // Writes notification type 4 for all seven prayer keys in one batch; apply updates
                // the in-memory preferences at once, so later reads in this process see the new
                // values.
                editor.putInt("typeNotificationImsak", 4);
                editor.putInt("typeNotificationSubuh", 4);
                editor.putInt("typeNotificationTerbit", 4);
                editor.putInt("typeNotificationDzuhur", 4);
                editor.putInt("typeNotificationAshar", 4);
                editor.putInt("typeNotificationMaghrib", 4);
                editor.putInt("typeNotificationIsya", 4);
                editor.apply();
                
                try {
                    // A failing adapter refresh is ignored so that the rescheduling still runs.
                    activity.adapter.notifyDataSetChanged();
                } catch (Exception exception) { }
                
                try {
                    // Alarms are rescheduled before notifications, and because both share one try
                    // block, a throw from the first skips the second.
                    CreateAlarm.scheduleAlarms(activity);
                    CreateAlarm.scheduleNotifications(activity);
                } catch (Exception exception) { }
                
                activity.dialogShowing = false;
                
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                var intent = new Intent();
                // Sends a broadcast limited to the app package with a custom stop action and an
                // empty extras bundle; this branch does not dismiss the dialog.
                intent.setAction("com.prirovio.alquran.urdu_SRV_ACT_ADZ_STP");
                intent.setPackage("com.prirovio.alquran.urdu");
                intent.putExtras(new Bundle());
                activity.sendBroadcast(intent);
                return;
            }
            case 4: {
                // Asks for fine and coarse location in one request, and the result arrives at the
                // activity's launcher callback.
                activity.locationPermissionLauncher.launch(new String[]{
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                });
                return;
            }
            case 5: {
                activity.finish();
                return;
            }
            case 6: {
                var intent = new Intent();
                // On API 26 and above the package travels in EXTRA_APP_PACKAGE; older releases
                // read the app_package and app_uid extras, with the uid taken from the application
                // info.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.prirovio.alquran.urdu");
                } else {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", "com.prirovio.alquran.urdu");
                    intent.putExtra("app_uid", activity.appContext.getApplicationInfo().uid);
                }
                activity.startActivity(intent);
                dialogInterface.dismiss();
                return;
            }
            case 7: {
                // Performs the same reset of all seven notification types to 4 as kind 2, but
                // neither reschedules alarms nor clears dialogShowing.
                var editor = activity.prefs.edit();
                editor.putInt("typeNotificationImsak", 4);
                editor.putInt("typeNotificationSubuh", 4);
                editor.putInt("typeNotificationTerbit", 4);
                editor.putInt("typeNotificationDzuhur", 4);
                editor.putInt("typeNotificationAshar", 4);
                editor.putInt("typeNotificationMaghrib", 4);
                editor.putInt("typeNotificationIsya", 4);
                editor.apply();

                try {
                    activity.adapter.notifyDataSetChanged();
                } catch (Exception exception) { }
                
                dialogInterface.dismiss();
                return;
            }
            case 8: {
                var intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:com.prirovio.alquran.urdu"));
                // setFlags replaces any earlier flags with NEW_TASK, and the two addFlags calls
                // then add NO_HISTORY and EXCLUDE_FROM_RECENTS, so the settings page opens in its
                // own task and stays out of history and recents.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent);
                // The no-location test needs all three conditions; for example, a location at
                // exactly 0.0, 0.0 with a non-empty name keeps the screen open after settings
                // launches.
                if (activity.latitude == 0.0 && activity.longitude == 0.0 && activity.locationName.equals("")) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 9: {
                // The city picker starts first, so finishing this activity afterwards leaves the
                // picker in front.
                activity.startActivity(new Intent(activity, ActivityPTimeMapChooseCity.class));
                if (activity.latitude == 0.0 && activity.longitude == 0.0 && activity.locationName.equals("")) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 10: {
                // Kind 10 finishes the screen under the same no-location test; when a location is
                // saved, it only closes the dialog.
                if (activity.latitude == 0.0 && activity.longitude == 0.0 && activity.locationName.equals("")) {
                    activity.finish();
                    return;
                }
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
