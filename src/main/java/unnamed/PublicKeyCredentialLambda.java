package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import kotlin.jvm.functions.Function0;

/**
 * Defers a call on a CreatePublicKeyCredentialController until invoke, choosing between two of its
 * static handlers by kind.
 */
public final class PublicKeyCredentialLambda implements Function0 {
    public final int kind;
    public final CreatePublicKeyCredentialController controller;

    public PublicKeyCredentialLambda(CreatePublicKeyCredentialController controller, int notation) {
        this.kind = notation;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // The test is != 0, so the first handler serves non-zero kinds and kind 0 takes the
        // second.
        return this.kind != 0
            ? CreatePublicKeyCredentialController.$r8$lambda$Wk2wV1qTJBl56nji4Ebk_U1kGKY(this.controller)
            : CreatePublicKeyCredentialController.$r8$lambda$a_6C8FvoS0_mJrJ_QxqiYGSfhnQ(this.controller);
    }
}
