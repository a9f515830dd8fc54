/*
 * Dialog button listener that forwards each click, with the dialog and button index, to one of
 * four static handlers on yc0 chosen by kind. The stored owner is passed as the first argument.
 */
package unnamed;

import ads_mobile_sdk.yc0;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final yc0 owner;

    public DialogClickListener2(yc0 dialogOwner, int i) {
        kind = i;
        owner = dialogOwner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface ds, int i) {
        // Kinds 0, 1 and 2 map to c, b and d; any other value falls through to a.
        switch (kind) {
            case 0:
                yc0.c(owner, ds, i);
                return;
            case 1:
                yc0.b(owner, ds, i);
                return;
            case 2:
                yc0.d(owner, ds, i);
                return;
            default:
                yc0.a(owner, ds, i);
                return;
        }
    }
}
