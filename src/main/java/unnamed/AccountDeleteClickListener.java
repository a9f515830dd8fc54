/*
 * Handles clicks on the account-deletion screen, choosing its behaviour from the id fixed at
 * construction. Id 0 opens a cancelable confirmation dialog whose positive button hands off to a
 * DialogActionClickListener built with the same activity and id 0. Any other id finishes the
 * activity.
 */
package unnamed;

import android.view.View;

import com.prirovio.alquran.ActivityAccountDelete;
import com.prirovio.alquran.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class AccountDeleteClickListener implements View.OnClickListener {
    // 0 asks to confirm the account deletion, any other value closes the screen.
    public final int id;
    public final ActivityAccountDelete activity;

    public AccountDeleteClickListener(ActivityAccountDelete activityAccountDelete, int i) {
        this.id = i;
        this.activity = activityAccountDelete;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.id) {
            case 0:
                int i = ActivityAccountDelete.classInitMarker;
                DialogActionClickListener confirmListener = new DialogActionClickListener(activity, 0);
                // The negative button has a null listener, so Cancel only dismisses the dialog.
                // The title reuses the logout title string, and tapping outside the dialog also
                // closes it because it is cancelable.
                new MaterialAlertDialogBuilder(activity).setCancelable(true).setTitle(activity.getString(R.string.auth_logout_title)).setMessage(activity.getString(R.string.auth_delete_account_alert_desc)).setPositiveButton(activity.getString(R.string.yes), confirmListener).setNegativeButton(activity.getString(R.string.cancel), null).show();
                break;
            default:
                int i2 = ActivityAccountDelete.classInitMarker;
                activity.finish();
                break;
        }
    }
}
