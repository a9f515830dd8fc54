/*
 * Zero-argument Kotlin function that delivers a stored error through an executor and a
 * CredentialManagerCallback by calling one of four static methods, chosen by kind. Kind 0 goes to
 * the digital-credential controller, 1 to create-restore-credential, 2 to get-restore-credential,
 * and any other value to the Play Services provider implementation. Both constructors store the
 * same three values and differ only in argument order and in whether kind is supplied.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class CredentialResultLambda implements Function0 {
    public final int kind;
    public final Exception error;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    /**
     * This constructor always sets kind 3, which reaches the default branch and therefore the
     * provider implementation.
     */
    public CredentialResultLambda(Exception error, Executor executor, CredentialManagerCallback callback) {
        this.kind = 3;
        this.error = error;
        this.executor = executor;
        this.callback = callback;
    }

    public CredentialResultLambda(Executor executor, CredentialManagerCallback callback, Exception error, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // The default branch passes the error first, while the three numbered branches
                // pass the executor and callback first, matching each target's parameter order.
                return CredentialProviderPlayServicesImpl.$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE(this.error, this.executor, this.callback);
            }
            case 2: {
                return CredentialProviderGetRestoreCredentialController.$r8$lambda$82BNbyG1HnSoswvjbSpH7RSPSSc(this.executor, this.callback, this.error);
            }
            case 1: {
                return CredentialProviderCreateRestoreCredentialController.$r8$lambda$UocC3QxRDoycxx6BMp6avlxBbe4(this.executor, this.callback, this.error);
            }
            case 0: 
        }
        return CreateDigitalCredentialController.$r8$lambda$d65dNeHZ_pvudacsyUobMsQHpDY(this.executor, this.callback, this.error);
    }
}
