package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.google.android.gms.identitycredentials.CreateCredentialHandle;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the result of creating a public key credential into a Function1 call. The cancellation
 * signal, controller, executor and callback are captured at construction, and the
 * CreateCredentialHandle is the single argument to invoke. invoke passes all five to a static
 * helper on CreatePublicKeyCredentialController and returns whatever that helper returns, so this
 * object keeps no state of its own beyond those captured values.
 */
public final class CreatePublicKeyHandleFunction implements Function1 {
    public final CredentialManagerCallback callback;
    public final CancellationSignal cancellationSignal;
    public final CreatePublicKeyCredentialController controller;
    public final Executor executor;

    public CreatePublicKeyHandleFunction(CancellationSignal cancellationSignal, CreatePublicKeyCredentialController createPublicKeyCredentialController, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.cancellationSignal = cancellationSignal;
        this.controller = createPublicKeyCredentialController;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CreatePublicKeyCredentialController createPublicKeyCredentialController = this.controller;
        // The argument is cast to CreateCredentialHandle, so invoking the function with any other
        // type throws ClassCastException before the helper runs.
        return CreatePublicKeyCredentialController.$r8$lambda$qGhktyn4yrwbaYVeRIYX3YUyRnU(this.cancellationSignal, createPublicKeyCredentialController, this.executor, this.callback, (CreateCredentialHandle) obj);
    }
}
