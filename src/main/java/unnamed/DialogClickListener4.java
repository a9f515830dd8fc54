/*
 * Dialog click handler with two modes chosen by kind. Mode 0 stores the alarm option picked for a
 * prayer, then schedules alarms or asks for notification permission, and refreshes a warning
 * banner. Any other kind renames a bookmark folder. It checks that the new name is non-empty,
 * changed and unused, then renames online through AuthRenameFolder when the user is signed in and
 * the folder has an online ID. Otherwise it updates the local SQLite folder table.
 */
package unnamed;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.prirovio.alquran.ActivityPTime;
import com.prirovio.alquran.App;
import com.prirovio.alquran.FragmentBookmark;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.bookmarkonline.AuthRenameFolder;
import com.prirovio.alquran.helpers.CreateAlarm;
import com.prirovio.alquran.items.Prayer;
import com.prirovio.alquran.utils.AndiUtil;
import com.google.firebase.auth.FirebaseUser;

public final class DialogClickListener4
implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * The three Object fields are cast by onClick to the types kind implies. For 0 they are
     * ActivityPTime, Prayer and the prayer's display name. For any other kind they are
     * FragmentBookmark, the EditText holding the new name, and the BookmarkFolder.
     */
    public final Object first;
    public final Object second;
    /**
     * Mode 0 uses this as the SharedPreferences key to write. The rename mode uses it as the
     * folder's current name, for comparing and for the WHERE clause.
     */
    public final String name;
    public final Object third;

    /**
     * The parameter order (kind, name, first, second, third) differs from the field order, so
     * callers must pass the string second.
     */
    public DialogClickListener4(int n, String string2, Object object, Object object2, Object object3) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.name = string2;
        this.third = object3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.kind) {
            case 0: {
                ActivityPTime activityPTime = (ActivityPTime)first;
                Prayer prayer = (Prayer)second;
                String prayerName = (String)third;
                int requestCode = ActivityPTime.REQUEST_CODE;
                int type = prayer.type;
                // For prayer types 1 and 3 the stored value is the clicked index plus one.
                // Example: picking index 2 on a type-3 prayer saves 3, and picking index 3 saves
                // 4, which triggers the "off" toast below.
                if (type == 1 || type == 3) {
                    n++;
                }
                // The choice is saved before any permission check, so it persists even when
                // notifications are later refused.
                SharedPreferences.Editor editor = activityPTime.prefs.edit();
                editor.putInt(name, n);
                editor.apply();
                try {
                    activityPTime.adapter.notifyDataSetChanged();
                } catch (Exception e) {}
                // With permission, a disabled channel only shows the channel dialog, and on API
                // 26+ alarms are scheduled only when the channel is on. On API 25 and below the
                // call further down schedules alarms whatever the channel check returned.
                if (activityPTime.hasNotificationPermission()) {
                    if (activityPTime.isNotificationChannelEnabled()) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            activityPTime.scheduleAlarms();
                        }
                        if (n == 4) {
                            App.showToast(activityPTime.context, activityPTime.getResources().getString(R.string.msg_alarm_set_to_off, prayerName));
                        }
                    } else {
                        activityPTime.showNotificationPermissionDialog(activityPTime.getString(R.string.dlg_notification_permission_desc_sholat_channel));
                    }
                    if (Build.VERSION.SDK_INT <= 25) {
                        activityPTime.scheduleAlarms();
                    }
                } else if (Build.VERSION.SDK_INT >= 33) {
                    activityPTime.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    activityPTime.showNotificationPermissionDialog(activityPTime.getString(R.string.dlg_notification_permission_desc_sholat));
                }
                // Runs on every mode-0 click, so the banner reflects the alarm state right after
                // the change.
                boolean showWarning = CreateAlarm.shouldShowAlarmWarning(activityPTime);
                View alarmWarningView = activityPTime.alarmWarningView;
                if (showWarning) {
                    alarmWarningView.setVisibility(View.VISIBLE);
                } else {
                    alarmWarningView.setVisibility(View.GONE);
                }
                dialogInterface.dismiss();
                return;
            }
            default: {
                FragmentBookmark fragmentBookmark = (FragmentBookmark)first;
                AppCompatEditText editText = (AppCompatEditText)second;
                BookmarkFolder bookmarkFolder = (BookmarkFolder)third;
                // An empty or null text shows a toast and returns without dismissing, so the user
                // can fix the name in the open dialog.
                if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
                    String newName = AndiUtil.normalizeWhitespace(editText.getText().toString());
                    // Whitespace is normalized before the comparison, so "My  Folder" against "My
                    // Folder" counts as unchanged and only closes the dialog.
                    if (!newName.equals(name)) {
                        // sqlEscapeString wraps the value in single quotes and doubles inner
                        // quotes, so concatenating it into the query gives a valid literal (Al's
                        // becomes 'Al''s'). Only folders with deleted = 0 count as conflicts.
                        String escaped = DatabaseUtils.sqlEscapeString(AndiUtil.normalizeWhitespace(newName));
                        SQLiteDatabase readableDatabase = fragmentBookmark.bookmarkQuery.dbHelper.getReadableDatabase();
                        int exists = DatabaseUtils.longForQuery(readableDatabase,
                                "SELECT COUNT(*) FROM folder WHERE name=" + escaped + " AND deleted = 0", null) > 0L ? 1 : 0;
                        readableDatabase.close();
                        if (exists == 0) {
                            // The online path dismisses without touching the local table. The
                            // local rename is left to AuthRenameFolder and its
                            // BookmarkAuthListener callback.
                            if (fragmentBookmark.isSignedIn() && bookmarkFolder.getIDOnline().intValue() != 0) {
                                int idOnline = bookmarkFolder.getIDOnline();
                                FirebaseUser currentUser = fragmentBookmark.auth.getCurrentUser();
                                new AuthRenameFolder().renameFolder(fragmentBookmark.activity, currentUser, idOnline, newName, new BookmarkAuthListener(fragmentBookmark));
                            } else {
                                String normalized = AndiUtil.normalizeWhitespace(newName);
                                String escapedOld = DatabaseUtils.sqlEscapeString(name);
                                String escapedNew = DatabaseUtils.sqlEscapeString(normalized);
                                SQLiteDatabase writableDatabase = fragmentBookmark.bookmarkQuery.dbHelper.getWritableDatabase();
                                // The duplicate count is repeated on the writable handle, and the
                                // UPDATE runs only when it is still zero. The UPDATE matches rows
                                // by the escaped old name.
                                if (DatabaseUtils.longForQuery(writableDatabase,
                                        "SELECT COUNT(*) FROM folder WHERE name=" + escapedNew + " AND deleted = 0", null)
                                        <= 0L) {
                                    ContentValues values = new ContentValues();
                                    values.put("name", normalized);
                                    writableDatabase.update("folder", values, Strings.appendPair("name = ", escapedOld), null);
                                }
                                writableDatabase.close();
                                // Updates the in-memory folder and refreshes the list so the
                                // visible name changes without reloading from the database.
                                bookmarkFolder.setName(newName);
                                try {
                                    fragmentBookmark.bookmarkAdapter.notifyDataSetChanged();
                                } catch (Exception e) {}
                                // Sets the cloudNeedChange preference flag to true after the local
                                // rename.
                                AppListeners.putPreference(fragmentBookmark.remoteConfigPrefs, "cloudNeedChange", true);
                            }
                            dialogInterface.dismiss();
                        } else {
                            // A name already used by a live folder keeps the dialog open and shows
                            // a toast that includes that name.
                            App.showToast(fragmentBookmark.activity, fragmentBookmark.getString(R.string.msg_bookmark_already_exist, newName));
                        }
                    } else {
                        dialogInterface.dismiss();
                    }
                } else {
                    App.showToast(fragmentBookmark.activity, fragmentBookmark.getString(R.string.msg_bookmark_empty));
                }
                return;
            }
        }
    }
}
