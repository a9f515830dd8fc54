/*
 * Callable that runs one of nine tasks chosen by caseId and uses first and second as that task's
 * two inputs. The tasks are a thread-renaming wrapper around another Callable, Firebase messaging
 * and in-app messaging storage helpers, and calls into SDK objects. The casts in each case fix
 * what first and second must be, and a wrong pair fails with ClassCastException when call runs.
 */
package unnamed;

import ads_mobile_sdk.cj0;
import ads_mobile_sdk.ki1;
import ads_mobile_sdk.lu2;
import ads_mobile_sdk.ms2;
import ads_mobile_sdk.qs2;
import ads_mobile_sdk.ww2;

import android.content.Context;
import android.content.Intent;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int caseId;
    /**
     * Its meaning depends on caseId: the name Supplier in case 0, a Context in case 1, a
     * ProtoStorageClient in cases 2 and 3.
     */
    public final Object first;
    public final Object second;

    public TaskCallable(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.caseId) {
            case 0:
                Supplier supplier = (Supplier) this.first;
                Callable callable = (Callable) this.second;
                Thread threadCurrentThread = Thread.currentThread();
                // Saved before the rename so it can be put back afterwards.
                String name = threadCurrentThread.getName();
                // The supplier is read on each call, and the boolean result decides whether the
                // old name is restored.
                boolean renamed = Callables.a((String) supplier.get(), threadCurrentThread);
                try {
                    return callable.call();
                } finally {
                    // Restores the name in finally, so it comes back even when the wrapped
                    // callable throws.
                    if (renamed) {
                        Callables.a(name, threadCurrentThread);
                    }
                }
            case 1:
                // Case 1 expects a Context first and an Intent second.
                return FcmBroadcastProcessor.b((Context) this.first, (Intent) this.second);
            case 2:
                return ProtoStorageClient.a((ProtoStorageClient) this.first, (AbstractMessageLite) this.second);
            case 3:
                return ProtoStorageClient.b((ProtoStorageClient) this.first, (Parser) this.second);
            case 4:
                return ((cj0) this.first).b(this.second);
            case 5:
                return ((ki1) this.first).a((lu2) this.second);
            case 6:
                return ((ms2) this.first).b((Context) this.second);
            case 7:
                return ((qs2) this.first).c((Context) this.second);
            default:
                return ((ww2) this.first).b((ads_mobile_sdk.e6) this.second);
        }
    }
}
