/*
 * Drives a two-step account deletion. A finished token task leads to reauthentication with a
 * Google credential built from that token, and the finished reauthentication leads to deletion of
 * the user. caseId picks the step: any non-zero value handles the token result and chains a new
 * instance with caseId 0 for the delete step.
 */
package unnamed;

import com.prirovio.alquran.ActivityAccountDelete;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.GoogleAuthProvider;

public final class AccountDeleteCompleteListener implements OnCompleteListener {
    public final int caseId;
    public final ActivityAccountDelete activity;
    public final FirebaseUser user;

    public AccountDeleteCompleteListener(ActivityAccountDelete activityAccountDelete, FirebaseUser firebaseUser, int i) {
        this.caseId = i;
        this.activity = activityAccountDelete;
        this.user = firebaseUser;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.caseId) {
            case 0:
                // The incoming reauthentication task is not checked, so delete is attempted
                // whatever its outcome. Delete results go to AccountDeleteCallbacks, with case 0
                // on completion and case 1 on failure.
                user.delete().addOnCompleteListener(new AccountDeleteCallbacks(activity, 0)).addOnFailureListener(new AccountDeleteCallbacks(activity, 1));
                break;
            default:
                if (task.isSuccessful()) {
                    // getResult is only read after isSuccessful, so it does not throw here.
                    String token = ((GetTokenResult) task.getResult()).getToken();
                    // A null token ends the flow with no reauthentication and no sign-out.
                    if (token != null) {
                        user.reauthenticate(GoogleAuthProvider.getCredential(token, null)).addOnCompleteListener(new AccountDeleteCompleteListener(activity, user, 0));
                    }
                } else {
                    // A failed token request signs the user out and closes the activity instead of
                    // deleting.
                    activity.signOutAndFinish();
                }
                break;
        }
    }
}
