/*
 * Zero-argument function that captures an Executor and a CredentialManagerCallback. When invoked,
 * it passes both to one of eleven static helpers selected by type and returns whatever that helper
 * returns. Types 0 and 1 go to the public-key credential controller, 2 through 8 to the Play
 * Services provider implementation, 9 to the get-credential controller, and any other value to
 * ResponseUtils.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class CredentialCallbackInvoker implements Function0 {
    /**
     * Selects the helper; values outside 0 to 9 all take the ResponseUtils branch rather than
     * failing.
     */
    public final int type;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    /**
     * Arguments come as executor, callback, type, matching the order in which every helper
     * receives the first two.
     */
    public CredentialCallbackInvoker(Executor executor, CredentialManagerCallback credentialManagerCallback, int i) {
        this.type = i;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        Executor executor = this.executor;
        // No case does work of its own: the executor and callback are forwarded unchanged, so any
        // threading or callback behavior lives in the helper that the type picks.
        switch (i) {
            case 0:
                return CreatePublicKeyCredentialController.$r8$lambda$zkGnpDDNsVFwHCJOiX_5XJVtI70(executor, credentialManagerCallback);
            case 1:
                return CreatePublicKeyCredentialController.$r8$lambda$yvnKpwglMNiBQxT4pAHzT8tD_Fs(executor, credentialManagerCallback);
            case 2:
                return CredentialProviderPlayServicesImpl.$r8$lambda$xrkLPQ171M9o_LLsi3Kz8A_1kSE(executor, credentialManagerCallback);
            case 3:
                return CredentialProviderPlayServicesImpl.$r8$lambda$xgrl6ZZEG6yNGAU_HQNbfaxXN8I(executor, credentialManagerCallback);
            case 4:
                return CredentialProviderPlayServicesImpl.$r8$lambda$deaEx7cFJz8WB4dww9fPUSax2YE(executor, credentialManagerCallback);
            case 5:
                return CredentialProviderPlayServicesImpl.$r8$lambda$VsxIaY9CMEklHrOXk5cdkiRsqcE(executor, credentialManagerCallback);
            case 6:
                return CredentialProviderPlayServicesImpl.$r8$lambda$mCecmz7sSDa7vQZdPoDQHAX0H3U(executor, credentialManagerCallback);
            case 7:
                return CredentialProviderPlayServicesImpl.$r8$lambda$o_KQtBV8bzJ_YUpu54q6ta2QxDQ(executor, credentialManagerCallback);
            case 8:
                return CredentialProviderPlayServicesImpl.$r8$lambda$NFvwqGaQl8vK3ul8X_0RI454oIM(executor, credentialManagerCallback);
            case 9:
                return GetCredentialController.$r8$lambda$egT11jQPPywk25a7Okkh__7Vf4U(executor, credentialManagerCallback);
            default:
                // Static call made through a null companion reference
                return ((ResponseUtils.Companion) null).$r8$lambda$Rj_QcAAEo31zdXJsqOqntcts71A(executor, credentialManagerCallback);
        }
    }
}
