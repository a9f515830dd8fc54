/*
 * Saves a toggle's checked state to one of eight boolean preference keys, chosen by classId when
 * the listener is built. Each change is written through the shared editor and applied straight
 * away, so the preference always mirrors the switch's latest state.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int classId;
    /**
     * The editor may be shared across listeners; each apply also writes any other edits still
     * pending on it.
     */
    public final SharedPreferences.Editor editor;

    public PreferenceToggleListener(SharedPreferences.Editor editor, int i) {
        this.classId = i;
        this.editor = editor;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Cases 0 to 6 each map to their own key; any other value, including negatives, writes
        // tjwIdghamMimi.
        switch (this.classId) {
            case 0: {
                editor.putBoolean("tjwGhunna", z);
                editor.apply();
                return;
            }
            case 1: {
                editor.putBoolean("tjwIqlab", z);
                editor.apply();
                return;
            }
            case 2: {
                editor.putBoolean("tjwIkhfa", z);
                editor.apply();
                return;
            }
            case 3: {
                editor.putBoolean("tjwIkhfaSyafawi", z);
                editor.apply();
                return;
            }
            case 4: {
                editor.putBoolean("tjwQalqalah", z);
                editor.apply();
                return;
            }
            case 5: {
                editor.putBoolean("tjwIdghamWithGhunna", z);
                editor.apply();
                return;
            }
            case 6: {
                editor.putBoolean("tjwIdghamWithoutGhunna", z);
                editor.apply();
                return;
            }
            default: {
                editor.putBoolean("tjwIdghamMimi", z);
                editor.apply();
                return;
            }
        }
    }
}
