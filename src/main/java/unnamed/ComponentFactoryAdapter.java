/*
 * Forwards a Firebase component factory call to one of five static Component callbacks, chosen by
 * the variant fixed at construction, passing the stored factory and the container unchanged.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final Object factory;
    // Selects which Component callback handles create().
    public final int variant;

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int i = this.variant;
        // Variant 0 goes to Component.c, 1 to e, 2 to d and 3 to b; every other value, negatives
        // included, goes to Component.a.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? Component.a(this.factory, componentContainer) : Component.b(this.factory, componentContainer) : Component.d(this.factory, componentContainer) : Component.e(this.factory, componentContainer) : Component.c(this.factory, componentContainer);
    }

    public ComponentFactoryAdapter(Object obj, int i) {
        this.variant = i;
        this.factory = obj;
    }
}
