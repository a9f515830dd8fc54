/*
 * Guava predicate that accepts a Class only when it is an interface; a non-Class input throws
 * ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class InterfaceClassPredicate implements Predicate {
    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        return ((Class) obj).isInterface();
    }
}
