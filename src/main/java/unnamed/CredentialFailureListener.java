/*
 * Receives failures from a Play Services task and sends the exception, along with the captured
 * cancellation signal, executor and callback, to a static failure handler. The kind chooses which
 * handler runs: kind 0 goes to the digital credential controller, and any other kind goes to
 * CredentialProviderPlayServicesImpl. The stored owner must match the class its kind expects. That
 * handler, not this listener, decides how the failure reaches the caller's
 * CredentialManagerCallback and whether the cancellation signal is checked.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class CredentialFailureListener implements OnFailureListener {
    public final CredentialManagerCallback callback;
    public final Executor executor;
    public final int kind;
    public final Object owner;
    public final CancellationSignal signal;

    /**
     * The constructor takes the owner first and the kind last, while the fields are assigned with
     * the kind first; the order only matters for matching up the arguments at the call site.
     */
    public CredentialFailureListener(Object obj, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback, int i) {
        this.kind = i;
        this.owner = obj;
        this.signal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        int i = this.kind;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        Executor executor = this.executor;
        CancellationSignal cancellationSignal = this.signal;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Kind 0 casts the owner to CredentialProviderGetDigitalCredentialController, and
                // any other owner type throws ClassCastException here.
                CredentialProviderGetDigitalCredentialController.$r8$lambda$g1NK9BtcsObnn4c8oTppRxi0Lyw((CredentialProviderGetDigitalCredentialController) obj, cancellationSignal, executor, credentialManagerCallback, exc);
                return;
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y((CredentialProviderPlayServicesImpl) obj, cancellationSignal, executor, credentialManagerCallback, exc);
                return;
        }
    }
}
