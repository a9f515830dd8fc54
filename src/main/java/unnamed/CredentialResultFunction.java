/*
 * Acts as a Kotlin one-argument function that takes a Boolean. It passes the Boolean, with the
 * stored cancellation signal, executor and callback, to a static helper of
 * CredentialProviderPlayServicesImpl and returns that helper's result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

final public class CredentialResultFunction implements Function1 {

    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public CredentialResultFunction(CancellationSignal c, Executor e, CredentialManagerCallback m) {
        cancellationSignal = c;
        executor = e;
        callback = m;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a Boolean or null, because any other type throws ClassCastException
        // at this cast.
        return CredentialProviderPlayServicesImpl.$r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(cancellationSignal, executor, callback, (Boolean) object);
    }
}
