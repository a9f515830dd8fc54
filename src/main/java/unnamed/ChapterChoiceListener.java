/*
 * Dialog click handler that completes a prepared reader intent with paging mode and position, then
 * starts it from the given activity. The same intent object is kept, so each click overwrites the
 * extras of an earlier one.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.prirovio.alquran.ActivityBase;

/**
 * "Open as sura / open as juz" choice for the last-read position: item 0 opens the reader paged by
 * sura (PAGING 1), item 1 paged by juz (PAGING 2), at the given sura and aya.
 */
public final class ChapterChoiceListener implements DialogInterface.OnClickListener {
    public final ActivityBase activity;
    public final Intent intent;
    public final int sura;
    public final int aya;

    // isAlquran and fromBookmarkOnline change nothing that the code shows.
    public ChapterChoiceListener(ActivityBase activityBase, Intent intent, int sura, int aya, boolean isAlquran, boolean fromBookmarkOnline) {
        this.activity = activityBase;
        this.intent = intent;
        this.sura = sura;
        this.aya = aya;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any index other than 0 means juz paging; for example, 1 gives PAGING 2.
        this.intent.putExtra("PAGING", i == 0 ? 1 : 2);
        this.intent.putExtra("SURA", this.sura);
        this.intent.putExtra("AYA", this.aya);
        this.activity.startActivity(this.intent);
    }
}
