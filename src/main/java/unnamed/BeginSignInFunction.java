/*
 * Kotlin one-argument function that takes a BeginSignInResult and passes it, with the cancellation
 * signal and controller captured at construction, to a static helper on the begin-sign-in
 * controller, returning that helper's result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

import kotlin.jvm.functions.Function1;

public final class BeginSignInFunction implements Function1 {
    public final CancellationSignal signal;
    public final CredentialProviderBeginSignInController controller;

    public BeginSignInFunction(CancellationSignal cancellationSignal, CredentialProviderBeginSignInController credentialProviderBeginSignInController) {
        this.signal = cancellationSignal;
        this.controller = credentialProviderBeginSignInController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CredentialProviderBeginSignInController credentialProviderBeginSignInController = this.controller;
        // The argument is cast without a check, so anything other than a BeginSignInResult throws
        // ClassCastException before the helper runs.
        BeginSignInResult beginSignInResult = (BeginSignInResult) obj;
        return CredentialProviderBeginSignInController.$r8$lambda$1p_ZE_A12pkutKgK_hdgnOulY6Y(this.signal, credentialProviderBeginSignInController, beginSignInResult);
    }
}
