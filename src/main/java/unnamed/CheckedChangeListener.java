/*
 * Checkbox listener for the image-share screen that copies a toggle's new state into one display
 * flag and then reapplies the screen's text settings. In one mode it shows or hides the badge
 * views instead. The mode fixed at construction picks which option a given box controls, and the
 * target is cast on every change.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.prirovio.alquran.ActivityImageShareDetail;

/**
 * Modes 0 to 5 expect an ActivityImageShareDetail target.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    /**
     * Typed only as KeyEvent.Callback, so a wrong target is not caught until a box is toggled and
     * the cast runs.
     */
    public final KeyEvent.Callback target;

    public CheckedChangeListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // A mode outside 0 to 5 matches no case, and the change is ignored.
        switch (this.mode) {
            case 0:
                ActivityImageShareDetail activityImageShareDetail = (ActivityImageShareDetail) target;
                activityImageShareDetail.showTajweed = checked;
                activityImageShareDetail.applyTextSettings();
                return;
            case 1:
                ActivityImageShareDetail activityImageShareDetail2 = (ActivityImageShareDetail) target;
                activityImageShareDetail2.showArabicNumber = checked;
                activityImageShareDetail2.applyTextSettings();
                return;
            case 2:
                ActivityImageShareDetail activityImageShareDetail3 = (ActivityImageShareDetail) target;
                activityImageShareDetail3.showLatin = checked;
                activityImageShareDetail3.applyTextSettings();
                return;
            case 3:
                ActivityImageShareDetail activityImageShareDetail4 = (ActivityImageShareDetail) target;
                activityImageShareDetail4.showTranslation = checked;
                activityImageShareDetail4.applyTextSettings();
                return;
            case 4:
                ActivityImageShareDetail activityImageShareDetail5 = (ActivityImageShareDetail) target;
                // The badge image and domain always change together: VISIBLE when checked, GONE
                // (taking no layout space) when unchecked; text settings are not reapplied in this
                // mode.
                if (checked) {
                    activityImageShareDetail5.badgeImage.setVisibility(View.VISIBLE);
                    activityImageShareDetail5.badgeDomain.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activityImageShareDetail5.badgeImage.setVisibility(View.GONE);
                    activityImageShareDetail5.badgeDomain.setVisibility(View.GONE);
                    return;
                }
            case 5:
                ActivityImageShareDetail activityImageShareDetail6 = (ActivityImageShareDetail) target;
                // Unchecking Arabic also disables the tajweed and Arabic-number boxes, but their
                // showTajweed and showArabicNumber values are left as they were.
                activityImageShareDetail6.showArabic = checked;
                activityImageShareDetail6.tajweedCheck.setEnabled(checked);
                activityImageShareDetail6.arabicNumberCheck.setEnabled(checked);
                activityImageShareDetail6.applyTextSettings();
                return;
        }
    }
}
