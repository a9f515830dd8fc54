/*
 * Firebase component factory that builds a component through one of two static creators chosen by
 * kind. Each creator gets the captured Qualified value and the container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class SwitchComponentFactory implements ComponentFactory {
    public final int kind;

    public final Qualified qualifier;

    public SwitchComponentFactory(Qualified qualified, int n) {
        this.kind = n;
        this.qualifier = qualified;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int n2 = this.kind;
        Qualified qualified = this.qualifier;
        // kind 0 falls through to DefaultHeartBeatController.c, and any other value returns
        // FirebaseMessagingRegistrar.a.
        switch (n2) {
            default: {
                return FirebaseMessagingRegistrar.a(qualified, componentContainer);
            }
            case 0: 
        }
        return DefaultHeartBeatController.c(qualified, componentContainer);
    }
}
