/*
 * Watches app-update install progress and tells the home activity once the update download has
 * finished, ignoring every other status.
 */
package unnamed;

import com.prirovio.alquran.ActivityHome;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final ActivityHome activity;

    public InstallStateListener(ActivityHome activityHome) {
        this.activity = activityHome;
    }

    /**
     * Called on each install-state change; the activity stays strongly referenced for as long as
     * this listener is registered.
     */
    @Override // com.google.android.play.core.install.InstallStateUpdatedListener
    public final void onStateUpdate(InstallState installState) {
        int i = ActivityHome.DEFAULT_FLAG;
        // Install status 11: the update has been downloaded
        if (installState.installStatus() == 11) {
            this.activity.showUpdateDownloadedNotice();
        }
    }
}
