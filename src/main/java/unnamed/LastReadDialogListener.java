/*
 * Button handler for the no-saved-position dialog: every click, whichever button index it gets,
 * calls the activity's showOpenOptions with the sura, aya and two flags fixed at construction, so
 * the sura-or-juz choice opens at that position.
 */
package unnamed;

import android.content.DialogInterface;

import com.prirovio.alquran.ActivityBase;

/**
 * OK on "start from Al-Fatihah" (no saved last-read position): offers the sura/juz choice at 1:1,
 * as the bookmark tab does through BookmarkDialogClickListener.
 */
public final class LastReadDialogListener implements DialogInterface.OnClickListener {
    public final ActivityBase activity;
    public final boolean isAlquran;
    public final boolean fromBookmarkOnline;
    public final int sura;
    public final int aya;

    public LastReadDialogListener(ActivityBase activityBase, boolean isAlquran, boolean fromBookmarkOnline, int sura, int aya) {
        this.activity = activityBase;
        this.isAlquran = isAlquran;
        this.fromBookmarkOnline = fromBookmarkOnline;
        this.sura = sura;
        this.aya = aya;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index i is not read, so the same action runs from any button this is attached to.
        this.activity.showOpenOptions(this.sura, this.aya, this.isAlquran, this.fromBookmarkOnline);
    }
}
