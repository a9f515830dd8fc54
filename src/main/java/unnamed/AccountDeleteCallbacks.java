/*
 * Lets one object act as the Play services task completion listener, the task failure listener and
 * the account-deletion callback for ActivityAccountDelete, so each outcome returns to that
 * activity. Only the failure handler reads the kind value given at construction.
 */
package unnamed;

import com.prirovio.alquran.ActivityAccountDelete;
import com.prirovio.alquran.bookmarkonline.AuthDeleteAccountInterface;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * Shared callback for account deletion; every path that finishes ends in signOutAndFinish.
 */
public final class AccountDeleteCallbacks implements OnCompleteListener, OnFailureListener, AuthDeleteAccountInterface {
    public final int kind;
    public final ActivityAccountDelete activity;

    public AccountDeleteCallbacks(ActivityAccountDelete activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // An unsuccessful task is ignored here, because failures reach onFailure instead.
        if (task.isSuccessful()) {
            activity.signOutAndFinish();
        }
    }

    @Override
    public void onDeleteAccountDone(Integer result) {
        // Hands the result to the UI thread; runOnUiThread runs it at once if it is already on
        // that thread.
        activity.runOnUiThread(new DispatchRunnable2(2, activity, result));
    }

    @Override
    public void onFailure(Exception exception) {
        // Both branches sign out, so the kind value does not change how a failure is handled.
        switch (kind) {
            case 1:
                activity.signOutAndFinish();
                break;
            default:
                activity.signOutAndFinish();
                break;
        }
    }
}
