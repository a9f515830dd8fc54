/*
 * Click listener that plays one tajweed rule's sound through the fragment. Ids 0 to 6 map to fixed
 * rule names, and any other id maps to Qalqalah.
 */
package unnamed;

import android.view.View;

import com.prirovio.alquran.FragmentSettingTajweed;

public final class TajweedClickListener implements View.OnClickListener {
    // Selects which tajweed rule this listener plays.
    public final int id;
    public final FragmentSettingTajweed fragment;

    public TajweedClickListener(FragmentSettingTajweed fragmentSettingTajweed, int i) {
        this.id = i;
        this.fragment = fragmentSettingTajweed;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Each rule name is passed unchanged to playTajweedSound, so editing a string here changes
        // exactly what the fragment receives for that button. For example, id 4 always sends
        // Iqlab.
        switch (this.id) {
            case 0:
                this.fragment.playTajweedSound("Ghunna");
                break;
            case 1:
                this.fragment.playTajweedSound("IdghamWithGhunna");
                break;
            case 2:
                this.fragment.playTajweedSound("IdghamWithoutGhunna");
                break;
            case 3:
                this.fragment.playTajweedSound("IdghamMimi");
                break;
            case 4:
                this.fragment.playTajweedSound("Iqlab");
                break;
            case 5:
                this.fragment.playTajweedSound("Ikhfa");
                break;
            case 6:
                this.fragment.playTajweedSound("IkhfaSyafawi");
                break;
            // Every id outside 0 to 6, including negative ids, plays Qalqalah.
            default:
                this.fragment.playTajweedSound("Qalqalah");
                break;
        }
    }
}
