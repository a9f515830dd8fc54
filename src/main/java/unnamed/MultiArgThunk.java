/*
 * Packs three captured values and a kind into a Kotlin Function0, so a three-argument call can be
 * deferred and later run with no input. invoke casts the fields to the types the chosen kind needs
 * and forwards them to one of eight static methods in Room, OkHttp, credentials and WorkManager
 * code. Kinds 0 to 6 pass first, then third, then second; the default branch passes third, then
 * first, then second.
 */
package unnamed;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePublicKeyCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.room.BaseRoomConnectionManager;
import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.WorkProgressUpdater;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

public final class MultiArgThunk implements Function0 {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * The parameter order is first, kind, third, second. Callers must keep to it, because swapping
     * third and second puts each value in the other's slot and makes the casts in invoke fail.
     */
    public MultiArgThunk(Object first, int i, Object third, Object second) {
        this.kind = i;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixed to kind 7. Storing workManagerImpl in first and workRequest in third lets the default
     * branch read them back with matching casts.
     */
    public MultiArgThunk(WorkRequest workRequest, WorkManagerImpl workManagerImpl, String str) {
        this.kind = 7;
        this.first = workManagerImpl;
        this.second = str;
        this.third = workRequest;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager) this.first, (BaseRoomConnectionManager.DriverWrapper) this.third, (String) this.second);
            case 1:
                return CertificatePinner.a((CertificatePinner) this.first, (List) this.third, (String) this.second);
            case 2:
                return ConnectPlan.a((CertificatePinner) this.first, (Handshake) this.third, (Address) this.second);
            case 3:
                return CreatePublicKeyCredentialController.$r8$lambda$DBCHD8NI2Uy6ofqKR01l45B4FoY((Executor) this.first, (CredentialManagerCallback) this.third, (CreatePublicKeyCredentialResponse) this.second);
            case 4:
                // Kind 4 passes second without a cast, so this branch accepts a response of any
                // type.
                return CredentialProviderController.$r8$lambda$79ayB0QihD1PtURqqgQNUCNY1mI((Executor) this.first, (CredentialManagerCallback) this.third, this.second);
            case 5:
                return CredentialProviderCreateRestoreCredentialController.$r8$lambda$V4druqlY_hhCgN7H_7gBE_CCd2E((Executor) this.first, (CredentialManagerCallback) this.third, (CreateCredentialResponse) this.second);
            case 6:
                return WorkProgressUpdater.a((WorkProgressUpdater) this.first, (UUID) this.third, (Data) this.second);
            // Covers kind 7, which the three-argument constructor sets, and any other kind not
            // listed above.
            default:
                return WorkerUpdater.a((WorkRequest) this.third, (WorkManagerImpl) this.first, (String) this.second);
        }
    }
}
