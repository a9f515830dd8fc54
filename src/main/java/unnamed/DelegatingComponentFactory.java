/*
 * Lets one ComponentFactory class produce two kinds of Firebase components, chosen by kind at
 * create time. The name and target given to the constructor are passed to whichever static factory
 * kind selects, together with the container.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class DelegatingComponentFactory implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object target;

    /**
     * Arguments arrive as kind, target, name, which is not the order in which the fields are
     * declared.
     */
    public DelegatingComponentFactory(int kind, Object target, String name) {
        this.kind = kind;
        this.name = name;
        this.target = target;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Kind 0 treats target as a Component and wraps it through ComponentMonitor; any other
        // value treats it as a VersionExtractor for LibraryVersionComponent. A target of the wrong
        // type fails with ClassCastException only when create runs, not at construction.
        int kind = this.kind;
        Object obj = target;
        String str2 = name;
        switch (kind) {
            case 0:
                return ComponentMonitor.a(str2, (Component) obj, componentContainer);
            default:
                LibraryVersionComponent.VersionExtractor versionExtractorCompat = (LibraryVersionComponent.VersionExtractor) obj;
                return LibraryVersionComponent.a(str2, versionExtractorCompat, componentContainer);
        }
    }
}
