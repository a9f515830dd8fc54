/*
 * Works as a fold operation over a coroutine context, adding each element to the accumulated
 * context. A copyable thread-context element is merged with the element of the same key in
 * elementRef if there is one; otherwise it is copied for a child when forChild is true.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

class ContextMerger(
    @JvmField val elementRef: Ref.ObjectRef<CoroutineContext>,
    @JvmField val forChild: Boolean,
) : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        if (element !is CopyableThreadContextElement<*>)
            return context + element

        val thisCopyElementBox = elementRef.element[element.key]
        if (thisCopyElementBox == null) {
            val elementCopy = if (forChild) element.copyForChild() else element
            return context + elementCopy
        }

        // Dropping the matched key means that, after a full fold, elementRef holds only the
        // elements that no copyable element matched.
        elementRef.element = elementRef.element.minusKey(element.key)
        return context + element.mergeForChild(thisCopyElementBox)
    }
}
