/*
 * Defers the delivery of a GetCredentialException: it holds an executor, the caller's callback and
 * the exception, and hands all three to a static handler when invoked.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class GetCredentialCallbackLambda implements Function0 {
    public final int kind;
    public final Executor executor;
    public final CredentialManagerCallback callback;
    public final GetCredentialException exception;

    /**
     * The selector comes last here but is stored as kind; 0 and non-zero choose between two
     * handlers in invoke.
     */
    public GetCredentialCallbackLambda(Executor executor, CredentialManagerCallback callback, GetCredentialException exception, int notation) {
        this.kind = notation;
        this.executor = executor;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to the handler on CredentialProviderGetDigitalCredentialController, and any
        // other value to the one reached through ResponseUtils.Companion. Both receive the same
        // three captured values in the same order.
        return this.kind == 0
            ? CredentialProviderGetDigitalCredentialController.$r8$lambda$VgFJQVU0Mq3s0QE5EFmAIP_MF3Q(this.executor, this.callback, this.exception)
            : ((ResponseUtils.Companion) null).$r8$lambda$udknnXJUkCi6PtqNHxZRjz_MAXc(this.executor, this.callback, this.exception);
    }
}
