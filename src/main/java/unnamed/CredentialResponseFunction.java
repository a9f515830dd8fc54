/*
 * Kotlin no-argument function that delivers a stored credential response to a callback through an
 * executor by calling one of two static helpers. All three values are fixed at construction, so
 * each invocation passes the same executor, callback and response.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class CredentialResponseFunction implements Function0 {
    public final int mode;
    public final Executor executor;
    public final CredentialManagerCallback callback;
    public final GetCredentialResponse response;

    public CredentialResponseFunction(Executor executor, CredentialManagerCallback credentialManagerCallback, GetCredentialResponse getCredentialResponse, int i) {
        this.mode = i;
        this.executor = executor;
        this.callback = credentialManagerCallback;
        this.response = getCredentialResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        GetCredentialResponse getCredentialResponse = this.response;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        Executor executor = this.executor;
        // Mode 0 routes through the restore-credential controller's helper; any other value, not
        // only 1, takes the response-utilities helper.
        switch (i) {
            case 0:
                return CredentialProviderGetRestoreCredentialController.$r8$lambda$YCaZPEfABwcobKMf_mdYs5IJGpc(executor, credentialManagerCallback, getCredentialResponse);
            default:
                return ((ResponseUtils.Companion) null).$r8$lambda$oiqC25vkrJEjP1b7huHgFi11C9A(executor, credentialManagerCallback, getCredentialResponse);
        }
    }
}
