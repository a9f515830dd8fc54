package unnamed;

import android.content.Context;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.WorkForegroundUpdater;

import java.io.Serializable;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * Delays one of two four-argument static calls until invoke() runs, with the stored kind choosing
 * which. Kind 0 passes a CreatePublicKeyCredentialController, an Exception, an Executor and a
 * CredentialManagerCallback to the controller's static helper. Any other kind passes a
 * WorkForegroundUpdater, a UUID, a ForegroundInfo and a Context to WorkForegroundUpdater.a. The
 * payload is typed Serializable because it has to hold either the Exception or the UUID.
 */
public final class DeferredTaskSupplier implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object extra;
    public final Serializable payload;

    /**
     * The arguments arrive as owner, payload, extra, context and kind, which is not the order of
     * the fields, so the call site must follow this order.
     */
    public DeferredTaskSupplier(Object obj, Serializable serializable, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = serializable;
        this.extra = obj2;
        this.context = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // The context field holds the CredentialManagerCallback for kind 0 and the Context for
        // other kinds.
        Object obj = this.context;
        Object obj2 = this.extra;
        Serializable serializable = this.payload;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                return CreatePublicKeyCredentialController.$r8$lambda$M0vMk2hb_HCwjo7bcMkaBfxRMpo((CreatePublicKeyCredentialController) obj3, (Exception) serializable, (Executor) obj2, (CredentialManagerCallback) obj);
            default:
                return WorkForegroundUpdater.a((WorkForegroundUpdater) obj3, (UUID) serializable, (ForegroundInfo) obj2, (Context) obj);
        }
    }
}
