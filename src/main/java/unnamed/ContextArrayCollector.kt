/*
 * Writes each folded context element into the shared array slot given by the shared counter, then
 * increments that counter.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ContextArrayCollector(
  val `$contexts`: Array<CoroutineContext>,
  val `$index`: Ref.IntRef,
) : (Unit, CoroutineContext.Element) -> Unit {
  override fun invoke(p0: Unit, p1: CoroutineContext.Element) {
    `$contexts`[`$index`.element++] = p1;
  }
}
