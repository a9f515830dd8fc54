/*
 * Runs one of three actions picked by kind, passing value as an int: kind 0 shows the owned-plan
 * state on an ActivityPremium, kind 1 hands a server-check result from CheckServerIsOn to its
 * callback and closes its progress dialog, and kind 2 reports a font retrieval failure code.
 */
package unnamed;

import android.app.Dialog;

import androidx.core.content.res.ResourcesCompat;

import com.prirovio.alquran.ActivityPremium;
import com.prirovio.alquran.R;
import com.prirovio.alquran.tasks.CheckServerIsOn;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class MultiPurposeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Mind the argument order: the second parameter becomes value and the third becomes kind.
     */
    public MultiPurposeRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        int i2 = this.value;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ActivityPremium activityPremium = (ActivityPremium) obj;
                int i3 = ActivityPremium.DEFAULT_FLAG;
                try {
                    // 0 and 8 are View.VISIBLE and View.GONE: the owned-plan layout is shown while
                    // the info layout and the one-month button are hidden.
                    activityPremium.layoutIsPremium.setVisibility(0);
                    activityPremium.layoutInfo.setVisibility(8);
                    activityPremium.btnSubsOneMonth.setVisibility(8);
                    String packagename = activityPremium.getString(R.string.premium_title_subsonemonth);
                    // value picks the plan name: 2 gives the one-year title and hides its button,
                    // 3 gives lifetime and hides that button, and any other value keeps the
                    // one-month title.
                    if (i2 == 2) {
                        packagename = activityPremium.getString(R.string.premium_title_subsoneyear);
                        activityPremium.btnSubsOneYear.setVisibility(8);
                    } else if (i2 == 3) {
                        packagename = activityPremium.getString(R.string.premium_title_lifetime);
                        activityPremium.btnLifetime.setVisibility(8);
                    }
                    // The dialog cannot be cancelled, so it stays up until the restart button,
                    // handled by ActivityClickListener with code 1, is pressed.
                    new MaterialAlertDialogBuilder(activityPremium.activity).setCancelable(false).setTitle(activityPremium.getString(R.string.premium_thanks_title)).setMessage(activityPremium.getString(R.string.premium_thanks_desc, packagename)).setNeutralButton(activityPremium.getString(R.string.premium_restart), new ActivityClickListener(activityPremium, 1)).show();
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                } catch (IllegalArgumentException e2) {
                    e2.printStackTrace();
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 1:
                CheckServerIsOn checkServerIsOn = (CheckServerIsOn) obj;
                // A cancelled check reports nothing and leaves the dialog open; otherwise the
                // callback receives value before the dialog closes.
                if (!checkServerIsOn.cancelled) {
                    checkServerIsOn.callback.onCheckServerIsDone(i2);
                    Dialog dialog = checkServerIsOn.progressDialog;
                    if (dialog != null) {
                        try {
                            // Dismiss only while showing; any exception from the dialog here is
                            // ignored.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                                return;
                            }
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                ((ResourcesCompat.FontCallback) obj).onFontRetrievalFailed(i2);
                return;
        }
    }
}
