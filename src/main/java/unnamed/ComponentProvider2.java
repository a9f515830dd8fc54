/*
 * Supplies Firebase components lazily through Provider.get(), where the stored kind chooses how
 * the source object is turned into the result: kind 0 treats it as a String for
 * ComponentDiscovery, and any other kind treats it as a FirebaseApp for FirebaseInstallations.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ComponentProvider2 implements Provider {
    public final int kind;
    public final Object source;

    public ComponentProvider2(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        // The cast depends on kind, so a source of the wrong type for its kind fails with
        // ClassCastException only when get() is called.
        switch (i) {
            case 0:
                return ComponentDiscovery.a((String) obj);
            default:
                return FirebaseInstallations.e((FirebaseApp) obj);
        }
    }
}
