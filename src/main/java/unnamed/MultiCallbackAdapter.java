/*
 * Packs up to five captured values into Object slots and passes them, cast back to their real
 * types, to a static handler picked by kind and by the interface method called. apply always feeds
 * the in-app messaging campaign fetch handler, attachCompleter always feeds the WorkManager
 * operation helper, and onFailure picks one of four credential failure handlers. The slot order
 * differs between targets, so each constructor must fill the slots in the order the matching
 * method reads them.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Function;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class MultiCallbackAdapter implements OnFailureListener, Function, CallbackToFutureAdapter.Resolver {
    /**
     * Read only by onFailure; apply and attachCompleter ignore it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Slots are stored in argument order; callers must supply them in the layout the chosen kind
     * expects.
     */
    public MultiCallbackAdapter(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Fixes kind 2 and stores the callback in the third slot and the signal in the fifth, which is
     * the layout case 2 of onFailure reads back.
     */
    public MultiCallbackAdapter(CredentialProviderPlayServicesImpl impl, ClearCredentialStateRequest request, CancellationSignal signal, Executor executor, CredentialManagerCallback callback) {
        this.kind = 2;
        this.first = impl;
        this.second = request;
        this.fifth = signal;
        this.fourth = executor;
        this.third = callback;
    }

    /**
     * Fixes kind 5 for attachCompleter, placing the tracer first and the executor fourth to match
     * its casts.
     */
    public MultiCallbackAdapter(Executor executor, Tracer tracer, String label, Function0 block, MutableLiveData liveData) {
        this.kind = 5;
        this.fourth = executor;
        this.first = tracer;
        this.second = label;
        this.third = block;
        this.fifth = liveData;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Every slot and the response are cast on each call, so a value of the wrong type throws
        // ClassCastException here rather than at construction.
        return InAppMessageStreamManager.F((InAppMessageStreamManager) first, (String) second, (CampaignStreamHandler) third, (CampaignFilter) fourth, (FunctionAdapter) fifth, (FetchEligibleCampaignsResponse) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return OperationKt.a((Executor) fourth, (Tracer) first, (String) second, (Function0) third, (MutableLiveData) fifth, completer);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                // Kind 0 holds the controller first and the request second; kind 1 and every kind
                // above 2 swap those two, so the slot layout must match the kind.
                CreatePasswordCredentialController.$r8$lambda$DJEqwFtCu3SiJzcgWm1FPupNekc((CreatePasswordCredentialController) this.first, (CreatePasswordRequest) this.second, (CredentialManagerCallback) this.third, (Executor) this.fourth, (CancellationSignal) this.fifth, exc);
                return;
            case 1:
                CreatePublicKeyCredentialController.$r8$lambda$R0XYJePXIB2wqkqFXoKnFQ23syc((CreatePublicKeyCredentialRequest) this.first, (CreatePublicKeyCredentialController) this.second, (CredentialManagerCallback) this.third, (Executor) this.fourth, (CancellationSignal) this.fifth, exc);
                return;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w((CredentialProviderPlayServicesImpl) this.first, (ClearCredentialStateRequest) this.second, (CancellationSignal) this.fifth, (Executor) this.fourth, (CredentialManagerCallback) this.third, exc);
                return;
            default:
                GetCredentialController.$r8$lambda$uOxAj9j1JzqXonniXxyEcP_Y2CA((GetCredentialRequest) this.first, (GetCredentialController) this.second, (CredentialManagerCallback) this.third, (Executor) this.fourth, (CancellationSignal) this.fifth, exc);
                return;
        }
    }
}
