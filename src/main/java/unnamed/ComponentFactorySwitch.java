/*
 * Firebase component factory that builds a component by passing the container to one of two
 * registrars' static factory methods, chosen by id.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

public final class ComponentFactorySwitch implements ComponentFactory {
    // Selects which registrar factory this instance calls.
    public final int id;
    public final ComponentRegistrar registrar;

    public ComponentFactorySwitch(ComponentRegistrar componentRegistrar, int i) {
        this.id = i;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Any nonzero id goes to the in-app messaging registrar, and only 0 uses the display
        // registrar. The registrar given at construction must match the id, or the cast fails when
        // create runs.
        if (this.id != 0) {
            return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.registrar, componentContainer);
        }
        return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.registrar, componentContainer);
    }
}
