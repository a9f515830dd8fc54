/*
 * Kotlin function object that receives a SavePasswordResult and forwards it to a static method on
 * CredentialProviderCreatePasswordController, together with the cancellation signal and controller
 * captured at construction. It returns whatever that method returns.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;

import com.google.android.gms.auth.api.identity.SavePasswordResult;

import kotlin.jvm.functions.Function1;

public final class CreatePasswordResultHandler implements Function1 {
    public final CancellationSignal signal;
    public final CredentialProviderCreatePasswordController controller;

    public CreatePasswordResultHandler(CancellationSignal cancellationSignal, CredentialProviderCreatePasswordController credentialProviderCreatePasswordController) {
        this.signal = cancellationSignal;
        this.controller = credentialProviderCreatePasswordController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CredentialProviderCreatePasswordController credentialProviderCreatePasswordController = this.controller;
        // The argument is cast to SavePasswordResult, so invoking the handler with any other type
        // throws ClassCastException.
        return CredentialProviderCreatePasswordController.$r8$lambda$szjnJ_PuBY9EDtt8FJfx9rBfLoU(this.signal, credentialProviderCreatePasswordController, (SavePasswordResult) obj);
    }
}
