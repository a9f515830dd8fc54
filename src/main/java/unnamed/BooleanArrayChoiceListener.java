/*
 * Records each multi-choice dialog tap into the caller's boolean array, which this listener holds
 * by reference, so the caller reads the updated choices directly.
 */
package unnamed;

import android.content.DialogInterface;

import com.prirovio.alquran.ActivityPTimeThirty;

public final class BooleanArrayChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final boolean[] checkedState;

    public BooleanArrayChoiceListener(boolean[] checkedState) {
        this.checkedState = checkedState;
    }

    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        int i = ActivityPTimeThirty.state;
        // The which index must lie within the array, otherwise ArrayIndexOutOfBoundsException is
        // thrown.
        this.checkedState[which] = isChecked;
    }
}
