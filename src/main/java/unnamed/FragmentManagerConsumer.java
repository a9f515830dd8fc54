/*
 * Consumer that forwards a host change event to a FragmentManager static helper chosen by caseId:
 * 0 takes a Configuration, 1 an Integer, 2 a multi-window change, and anything else a
 * picture-in-picture change.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int caseId;
    public final FragmentManager manager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.caseId = i;
        this.manager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // The event's runtime type must match the cast for its caseId, or ClassCastException is
        // thrown before the manager is used.
        switch (this.caseId) {
            case 0:
                FragmentManager.e(this.manager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.a(this.manager, (Integer) obj);
                return;
            case 2:
                FragmentManager.d(this.manager, (MultiWindowModeChangedInfo) obj);
                return;
            default:
                FragmentManager.c(this.manager, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}
