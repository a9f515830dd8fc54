/*
 * Firebase Provider that defers one of three static factory calls until get is called, holding the
 * two arguments it needs in first and second.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider3 implements Provider {
    public final int type;
    public final Object first;
    public final Object second;

    public ComponentProvider3(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        // Type 0 casts the pair to ComponentRuntime and Component, type 1 to Context and String,
        // and any other type to FirebaseApp and Context. A pair of the wrong types fails with
        // ClassCastException only when get runs, not at construction.
        switch (i) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime) obj2, (Component) obj);
            case 1:
                return DefaultHeartBeatController.b((Context) obj2, (String) obj);
            default:
                return FirebaseApp.b((FirebaseApp) obj2, (Context) obj);
        }
    }
}
