/*
 * Dialog choice handler that fills the stored intent with a paging mode plus the stored sura and
 * aya, then starts it from its owner. caseId states what the owner is: 0 an
 * ActivityLastReadHistory, 1 an ActivitySearch, anything else a FragmentBookmark. If the owner is
 * some other type, the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prirovio.alquran.ActivityLastReadHistory;
import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.FragmentBookmark;

public final class ExtraIntentDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final Object owner;
    public final Intent intent;
    public final int sura;
    public final int aya;

    public ExtraIntentDialogClickListener(Object obj, Intent intent, int i, int i2, int i3) {
        this.caseId = i3;
        this.owner = obj;
        this.intent = intent;
        this.sura = i;
        this.aya = i2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0: {
                Context context = (ActivityLastReadHistory) this.owner;
                // The clicked item index becomes the mode: item 0 gives PAGING 1, and any other
                // index, such as 1, gives PAGING 2.
                this.intent.putExtra("PAGING", i == 0 ? 1 : 2);
                this.intent.putExtra("SURA", this.sura);
                this.intent.putExtra("AYA", this.aya);
                // The same intent object is reused, so a second click overwrites its extras before
                // starting it again.
                context.startActivity(this.intent);
                return;
            }
            case 1: {
                Context context = (ActivitySearch) this.owner;
                this.intent.putExtra("PAGING", i == 0 ? 1 : 2);
                this.intent.putExtra("SURA", this.sura);
                this.intent.putExtra("AYA", this.aya);
                context.startActivity(this.intent);
                return;
            }
            default: {
                Fragment fragment = (FragmentBookmark) this.owner;
                this.intent.putExtra("PAGING", i == 0 ? 1 : 2);
                this.intent.putExtra("SURA", this.sura);
                this.intent.putExtra("AYA", this.aya);
                // Started through the fragment, which must be attached to a host for this to work.
                fragment.startActivity(this.intent);
                return;
            }
        }
    }
}
