/*
 * Predicate that delegates test to a helper chosen by mode. Modes 0 and 1 pass two stored
 * predicates and the value to Predicate.d or Predicate.b. Mode 2, set only by the Class
 * constructor, passes the class, the predicate and the value to IntentSanitizer.Builder.e.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
  public final int mode;
  public final Predicate predicate;
  public final Object o;

  public CombinedPredicate(Class p1, Predicate p2) {
    this.mode = 2;
    this.o = p1;
    this.predicate = p2;
  }

  /**
   * Only modes 0 and 1 suit this constructor, because the default branch casts o to Class.
   */
  public CombinedPredicate(Predicate p1, Predicate p2, int p3) {
    this.mode = p3;
    this.predicate = p1;
    this.o = p2;
  }

  @Override
  public final boolean test(Object p1) {
    int mode = this.mode;
    Predicate predicate = this.predicate;
    Object o = this.o;
    switch (mode) {
      case 0:
        return Predicate.d(predicate, (Predicate) o, p1);
      case 1:
        return Predicate.b(predicate, (Predicate) o, p1);
      default:
        return IntentSanitizer.Builder.e((Class) o, predicate, p1);
    }
  }
}
