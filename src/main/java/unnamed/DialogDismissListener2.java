/*
 * On dialog dismissal, restarts murattal playback on the Quran activity. When its Quran fragment
 * is showing, it also refreshes the fragment and scrolls back to the sura and aya saved in
 * preferences.
 */
package unnamed;

import android.content.DialogInterface;

import com.prirovio.alquran.ActivityQuran;
import com.prirovio.alquran.FragmentAlQuran;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public DialogDismissListener2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Every mode expects an ActivityQuran target.
        switch (this.mode) {
            default:
                ActivityQuran activityQuran = (ActivityQuran) target;
                int state = ActivityQuran.QURAN_FLAG;
                activityQuran.startMurattal();
                FragmentAlQuran fragmentAlQuran = activityQuran.getQuranFragment();
                // When the fragment is missing or hidden, only startMurattal runs, so the saved
                // position is restored only while the fragment is visible.
                if (fragmentAlQuran != null && fragmentAlQuran.isVisible()) {
                    fragmentAlQuran.refresh();
                    // Both values default to 1 when absent, so with nothing saved, showSuraAya and
                    // getAyaPosition receive 1 and 1.
                    int firstIndex = activityQuran.prefs.getInt("uwnsl", 1);
                    int secondIndex = activityQuran.prefs.getInt("mskdj", 1);
                    activityQuran.showSuraAya(activityQuran.viewMode, firstIndex, secondIndex);
                    // Offset 0 places the computed aya row's top at the top of the list.
                    fragmentAlQuran.layoutManager.scrollToPositionWithOffset(activityQuran.getAyaPosition(firstIndex, secondIndex), 0);
                    return;
                }
                return;
        }
    }

}
