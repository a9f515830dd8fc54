/*
 * Saves a reading range chosen in a dialog and reloads the Quran view to match. onClick reads
 * 1-based surah and ayah numbers from the spinners, puts the range in order, and writes it with
 * the option spinners to the activity's editor. It sets change flags, then applies and shows
 * either the fallback position or the new range start. The initial values captured at construction
 * are only compared with the selection, to decide which flags and which position to write.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatSpinner;

import com.prirovio.alquran.ActivityQuran;
import com.prirovio.alquran.services.MurattalService;

public final class ReadingRangeDialogClickListener implements DialogInterface.OnClickListener {
    public final ActivityQuran activity;
    public final AppCompatSpinner fromSurahSpinner;
    public final AppCompatSpinner fromAyahSpinner;
    public final AppCompatSpinner toSurahSpinner;
    public final AppCompatSpinner toAyahSpinner;
    public final AppCompatSpinner firstOptionSpinner;
    public final AppCompatSpinner secondOptionSpinner;
    public final AppCompatSpinner thirdOptionSpinner;
    /**
     * These hold the option and range values from when the dialog opened. They are compared, never
     * written.
     */
    public final int initialFirstOption;
    public final int initialSecondOption;
    public final int initialStart;
    public final int initialStartAyah;
    public final int initialEnd;
    public final int initialEndAyah;
    /**
     * The position to resume at when the chosen range equals the initial one.
     */
    public final int fallbackStart;
    public final int fallbackStartAyah;

    public ReadingRangeDialogClickListener(ActivityQuran activityQuran, AppCompatSpinner fromSurahSpinner, AppCompatSpinner fromAyahSpinner, AppCompatSpinner toSurahSpinner, AppCompatSpinner toAyahSpinner, AppCompatSpinner firstOptionSpinner, AppCompatSpinner secondOptionSpinner, AppCompatSpinner thirdOptionSpinner, int initialFirstOption, int initialSecondOption, int initialStart, int initialStartAyah, int initialEnd, int initialEndAyah, int fallbackStart, int fallbackStartAyah) {
        this.activity = activityQuran;
        this.fromSurahSpinner = fromSurahSpinner;
        this.fromAyahSpinner = fromAyahSpinner;
        this.toSurahSpinner = toSurahSpinner;
        this.toAyahSpinner = toAyahSpinner;
        this.firstOptionSpinner = firstOptionSpinner;
        this.secondOptionSpinner = secondOptionSpinner;
        this.thirdOptionSpinner = thirdOptionSpinner;
        this.initialFirstOption = initialFirstOption;
        this.initialSecondOption = initialSecondOption;
        this.initialStart = initialStart;
        this.initialStartAyah = initialStartAyah;
        this.initialEnd = initialEnd;
        this.initialEndAyah = initialEndAyah;
        this.fallbackStart = fallbackStart;
        this.fallbackStartAyah = fallbackStartAyah;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = ActivityQuran.QURAN_FLAG;
        int fromSurah = this.fromSurahSpinner.getSelectedItemPosition() + 1;
        // Spinner positions are 0-based, so one is added. A missing ayah spinner means ayah 1.
        int fromAyah = this.fromAyahSpinner != null ? this.fromAyahSpinner.getSelectedItemPosition() + 1 : 1;
        int toSurah = this.toSurahSpinner.getSelectedItemPosition() + 1;
        int toAyah = this.toAyahSpinner != null ? this.toAyahSpinner.getSelectedItemPosition() + 1 : 1;
        // The start must not come after the end. For example, 5:3 to 2:7 becomes 2:7 to 5:3, with
        // the ayahs moving along with the surahs. 4:9 to 4:2 swaps only the ayahs and gives 4:2 to
        // 4:9.
        if (fromSurah > toSurah) {
            int tempSurah = toSurah;
            toSurah = fromSurah;
            fromSurah = tempSurah;
            int tempAyah = toAyah;
            toAyah = fromAyah;
            fromAyah = tempAyah;
        } else if (fromSurah == toSurah && fromAyah > toAyah) {
            int tempAyah = toAyah;
            toAyah = fromAyah;
            fromAyah = tempAyah;
        }
        int firstOption = this.firstOptionSpinner.getSelectedItemPosition() + 1;
        int secondOption = this.secondOptionSpinner.getSelectedItemPosition() + 1;
        this.activity.editor.putInt("nldsk", fromSurah);
        this.activity.editor.putInt("bisdd", fromAyah);
        this.activity.editor.putInt("klsdf", toSurah);
        this.activity.editor.putInt("nsdkj", toAyah);
        this.activity.editor.putInt("ldifj", firstOption);
        // The sixth entry (position 5) is stored as 10000 instead of 6. Every other entry is
        // stored as its 1-based number.
        this.activity.editor.putInt("dfjnj", secondOption == 6 ? 10000 : secondOption);
        // Unlike the other spinner values, this one is stored 0-based.
        this.activity.editor.putInt("smrmko", this.thirdOptionSpinner.getSelectedItemPosition());
        // These flags are set only on change, and this method never writes 0 to them, so a flag
        // set earlier stays set.
        if (firstOption != this.initialFirstOption) {
            this.activity.editor.putInt("ojddl", 1);
        }
        if (secondOption != this.initialSecondOption) {
            this.activity.editor.putInt("idnfl", 1);
        }
        // An unchanged range keeps the previous position; a new one starts at its first aya with fresh counts.
        if (this.initialStart == fromSurah && this.initialStartAyah == fromAyah && this.initialEnd == toSurah && this.initialEndAyah == toAyah) {
            fromSurah = this.fallbackStart;
            fromAyah = this.fallbackStartAyah;
        } else {
            // A new range sets both flags whether or not the options changed.
            this.activity.editor.putInt("ojddl", 1).putInt("idnfl", 1);
        }
        // These are written after the choice above, so they hold either the fallback or the new
        // range start.
        this.activity.editor.putInt("uwnsl", fromSurah);
        this.activity.editor.putInt("mskdj", fromAyah);
        this.activity.editor.apply();
        // The paused player is let go: closing the dialog starts playback afresh at the saved
        // position, with the new repeats and speed.
        MurattalService.stopMurattal(this.activity);
        // Settings are reloaded before showSuraAya so that the view uses the saved range and
        // options.
        this.activity.reloadSettings();
        this.activity.showSuraAya(this.activity.viewMode, fromSurah, fromAyah);
        this.activity.refreshViews();
    }
}
