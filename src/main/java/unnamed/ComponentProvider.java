/*
 * Firebase Provider that defers work on a component registrar until get is called. It then returns
 * one of two ComponentRuntime results, chosen by the selector fixed at construction.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int selector;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar componentRegistrar, int selector) {
        this.selector = selector;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int selector = this.selector;
        ComponentRegistrar componentRegistrar = this.registrar;
        // Selector 0 takes the first call; every other value, not only 1, takes the Builder call.
        switch (selector) {
            case 0:
                return ComponentRuntime.c(componentRegistrar);
            default:
                return ComponentRuntime.Builder.a(componentRegistrar);
        }
    }
}
