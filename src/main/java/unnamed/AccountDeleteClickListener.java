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
                ActivityAccountDelete activityAccountDelete = this.activity;
                // Reads the static field only so the class is loaded; the value is unused.
                int i = ActivityAccountDelete.classInitMarker;
                // The confirm listener, not this click, carries out the deletion once Yes is
                // chosen.
                DialogActionClickListener confirmListener = new DialogActionClickListener(activityAccountDelete, 0);
                // Cancel has no listener, so it only dismisses the dialog; tapping outside also
                // dismisses because the dialog is cancelable.
                new MaterialAlertDialogBuilder(activityAccountDelete).setCancelable(true).setTitle(activityAccountDelete.getString(R.string.auth_logout_title)).setMessage(activityAccountDelete.getString(R.string.auth_delete_account_alert_desc)).setPositiveButton(activityAccountDelete.getString(R.string.yes), confirmListener).setNegativeButton(activityAccountDelete.getString(R.string.cancel), null).show();
                break;
            default:
                ActivityAccountDelete activityAccountDelete2 = this.activity;
                int i2 = ActivityAccountDelete.classInitMarker;
                activityAccountDelete2.finish();
                break;
        }
    }
}
