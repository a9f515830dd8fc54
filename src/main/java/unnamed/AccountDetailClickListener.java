/*
 * Handles a click on the account detail screen in one of two ways, fixed by mode. Mode 0 opens
 * ActivityAccountDelete. Any other mode shows a cancelable logout confirmation dialog: its
 * positive button goes to a DialogActionListener built with mode 0, and Cancel has no listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prirovio.alquran.DialogActionListener;
import com.prirovio.alquran.ActivityAccountDelete;
import com.prirovio.alquran.ActivityAccountDetail;
import com.prirovio.alquran.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class AccountDetailClickListener implements View.OnClickListener {
  public final int mode;
  public final ActivityAccountDetail activity;

  public AccountDetailClickListener(ActivityAccountDetail p1, int p2) {
    this.mode = p2;
    this.activity = p1;
  }

  @Override
  public final void onClick(View p1) {
    switch (mode) {
      case 0:
        activity.startActivity(new Intent(activity.activity, ActivityAccountDelete.class));
        break;
      default:
        var listener = new DialogActionListener(activity, 0);
        // With a null negative listener, Cancel only dismisses the dialog and nothing runs.
        new MaterialAlertDialogBuilder(activity).setCancelable(true).setTitle(activity.getString(R.string.auth_logout_title)).setMessage(activity.getString(R.string.auth_logout_desc)).setPositiveButton(activity.getString(R.string.auth_logout), listener).setNegativeButton(activity.getString(R.string.cancel), null).show();
    }
  }
}
