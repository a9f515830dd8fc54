/*
 * Failure listener for Play Services credential tasks. It hands a captured cancellation signal,
 * executor and callback, together with the failure exception, to one of four static handlers
 * chosen by kind. The handlers belong to the digital-credential controller, the create and get
 * restore-credential controllers, and the provider implementation.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class FailureListener
implements OnFailureListener {
    public final int kind;
    /**
     * The three captured values are passed on unchanged, in this order, ahead of the exception in
     * every branch.
     */
    public final CancellationSignal signal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    @Override
    public final void onFailure(Exception exception) {
        int n2 = this.kind;
        CancellationSignal cancellationSignal = this.signal;
        Executor executor = this.executor;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        // Mapping: 0 falls through to CreateDigitalCredentialController below the switch, 1 goes
        // to the create-restore controller, 2 to the get-restore controller, and any other value
        // to CredentialProviderPlayServicesImpl.
        switch (n2) {
            default: {
                CredentialProviderPlayServicesImpl.$r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ(cancellationSignal, executor, credentialManagerCallback, exception);
                return;
            }
            case 2: {
                CredentialProviderGetRestoreCredentialController.$r8$lambda$tO6y8ElnBXVfZNoZjI_XJpiQLZI(cancellationSignal, executor, credentialManagerCallback, exception);
                return;
            }
            case 1: {
                CredentialProviderCreateRestoreCredentialController.$r8$lambda$ze7d2_rwDYdgQ7CRcUoA7qz8XOk(cancellationSignal, executor, credentialManagerCallback, exception);
                return;
            }
            case 0: 
        }
        CreateDigitalCredentialController.$r8$lambda$EDkHaGlP_mHW1RQZYVppmec_1tc(cancellationSignal, executor, credentialManagerCallback, exception);
    }

    /**
     * kind is the last constructor argument. It is fixed for the listener's lifetime, so one
     * instance always reports to the same handler.
     */
    public FailureListener(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback, int n) {
        this.kind = n;
        this.signal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }
}
