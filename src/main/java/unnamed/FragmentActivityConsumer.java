/*
 * Passes a value received by an androidx Consumer, together with the stored activity, to a static
 * FragmentActivity helper. Opcode 0 treats the value as a Configuration and calls e; any other
 * opcode treats it as an Intent and calls g.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityConsumer implements Consumer {
    public final int opcode;
    public final FragmentActivity activity;

    public FragmentActivityConsumer(FragmentActivity fragmentActivity, int opcode) {
        this.opcode = opcode;
        this.activity = fragmentActivity;
    }


    @Override
    public final void accept(Object obj) {
        switch (this.opcode) {
            case 0:
                // A value of the wrong type for the opcode fails the cast with ClassCastException.
                FragmentActivity.e(this.activity, (Configuration) obj);
                return;
            default:
                FragmentActivity.g(this.activity, (Intent) obj);
                return;
        }
    }
}
