/*
 * Clears the search history in two phases that share one activity and one dialog. Kind 0 deletes
 * the stored rows off the UI thread, then posts a kind 1 instance to the UI thread, which
 * dismisses the progress dialog, shows a confirmation and restarts the activity.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.App;
import com.prirovio.alquran.R;

final public class ClearHistoryRunnable implements Runnable {
    public final int kind;
    public final ActivitySearch activity;
    public final ProgressDialog dialog;

    public ClearHistoryRunnable(ActivitySearch a, ProgressDialog d, int k) {
        kind = k;
        activity = a;
        dialog = d;
    }

    @Override
    public final void run() {
        switch (kind) {
            // wipe the search history, then finish on the UI thread
            case 0:
                try {
                    SQLiteDatabase db = activity.querySearchHistory.dbHelper.getWritableDatabase();
                    db.execSQL("DELETE FROM history");
                    // Deleting the history row from SQLITE_SEQUENCE resets its AUTOINCREMENT
                    // counter, so new entries are numbered from 1 again.
                    db.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE name='history'");
                    db.close();
                } catch (Exception ignored) {}
                activity.runOnUiThread(new ClearHistoryRunnable(activity, dialog, 1));
                break;
            // close the progress dialog and restart the activity without animation
            default:
                // Stops before any dialog or restart work if the activity is already finishing.
                if (activity.activity.isFinishing())
                    return;
                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception ignored) {}
                App.showMessage(activity.activity, activity.getResources().getString(R.string.history_successfully));
                Intent i = activity.getIntent();
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.finish();
                // Passing 0, 0 around finish and startActivity, together with
                // FLAG_ACTIVITY_NO_ANIMATION, suppresses the exit and enter animations, so the
                // restart looks like an in-place refresh.
                activity.overridePendingTransition(0, 0);
                activity.startActivity(i);
                activity.overridePendingTransition(0, 0);
        }
    }
}
