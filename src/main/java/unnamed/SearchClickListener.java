/*
 * Handles three click actions on the search screen, picked by which. 0 opens the fixed position
 * sura 2, verse 255, and 1 opens the matched sura. Any other value asks for confirmation before
 * acting on history.
 */
package unnamed;

import android.view.View;

import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class SearchClickListener implements View.OnClickListener {
    public final int which;
    public final ActivitySearch activity;

    public SearchClickListener(ActivitySearch activity, int part) {
        this.which = part;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (which) {
            case 0:
                activity.openQuranAt(2, 255);
                break;
            case 1:
                // Opens the first verse of the sura the query named, held in matchedSura.
                activity.openQuranAt(activity.matchedSura, 1);
                break;
            // Nothing changes until the user taps yes, which runs DialogActionClickListener of
            // kind 4. Cancel goes to DialogDismissListener3 of kind 11.
            default:
                MaterialAlertDialogBuilder dlg = new MaterialAlertDialogBuilder(activity);
                dlg.setTitle(activity.getResources().getString(R.string.dlg_confirmation_title));
                dlg.setMessage(activity.getResources().getString(R.string.history_dialog));
                dlg.setPositiveButton(activity.getResources().getString(R.string.yes), new DialogActionClickListener(activity, 4));
                dlg.setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogDismissListener3(11));
                dlg.show();
                break;
        }
    }
}
