package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

import kotlin.jvm.functions.Function1;

/**
 * Turns a pending get-credential handle into a Function1 call for the digital credential flow. The
 * cancellation signal and controller are captured at construction. invoke passes them, together
 * with the PendingGetCredentialHandle it receives, to a static helper on
 * CredentialProviderGetDigitalCredentialController and returns that helper's result unchanged.
 */
public final class GetDigitalCredentialFunction implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final CredentialProviderGetDigitalCredentialController controller;

    public GetDigitalCredentialFunction(CancellationSignal cancellationSignal, CredentialProviderGetDigitalCredentialController credentialProviderGetDigitalCredentialController) {
        this.cancellationSignal = cancellationSignal;
        this.controller = credentialProviderGetDigitalCredentialController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CredentialProviderGetDigitalCredentialController credentialProviderGetDigitalCredentialController = this.controller;
        // The argument must be a PendingGetCredentialHandle, otherwise the cast throws
        // ClassCastException before the helper is reached.
        return CredentialProviderGetDigitalCredentialController.$r8$lambda$42KrmWHVmTbDLoSyLGZlQ0lLk_g(this.cancellationSignal, credentialProviderGetDigitalCredentialController, (PendingGetCredentialHandle) obj);
    }
}
