/*
 * Click listener that sends each click to one of five static methods on apu, chosen by the kind
 * fixed at construction, passing the owner and the clicked view.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.common.apu;

public final class ApuClickListener implements View.OnClickListener {

    public final apu owner;
    public final int kind;
    
    public ApuClickListener(apu owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 each pick one method; any other value, negative ones included, falls to the
        // default branch.
        switch (kind)
        {
            case 0:
                apu.e(owner, view);
                return;
            case 1:
                apu.c(owner, view);
                return;
            case 2:
                apu.d(owner, view);
                return;
            case 3:
                apu.a(owner, view);
                return;
            default:
                apu.b(owner, view);
                return;
        }
    }
}
