/*
 * Captures three Ref.ObjectRef holders and a BufferedSource so that an (Int, Long) call reaches
 * ZipFilesKt.c or ZipFilesKt.a with all six values in the same order. The constructor picks which
 * helper runs: the one taking firstRef before source sets kind 0, and the one taking source first
 * sets kind 1.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.internal.ZipFilesKt

class ZipFilesFunction : Function2<Int, Long, Any?> {
    // Selects which ZipFilesKt callback is invoked.
    @JvmField val kind: Int
    @JvmField val firstRef: Ref.ObjectRef<*>
    @JvmField val source: BufferedSource
    @JvmField val secondRef: Ref.ObjectRef<*>
    @JvmField val thirdRef: Ref.ObjectRef<*>

    constructor(
        firstRef: Ref.ObjectRef<*>,
        source: BufferedSource,
        secondRef: Ref.ObjectRef<*>,
        thirdRef: Ref.ObjectRef<*>,
    ) {
        kind = 0
        this.firstRef = firstRef
        this.source = source
        this.secondRef = secondRef
        this.thirdRef = thirdRef
    }

    override fun invoke(intValue: Int, longValue: Long): Any? =
        when (kind) {
            0 -> ZipFilesKt.c(firstRef, source, secondRef, thirdRef, intValue, longValue)
            else -> ZipFilesKt.a(firstRef, source, secondRef, thirdRef, intValue, longValue)
        }

    /**
     * Only the parameter order tells this constructor apart from the first, so swapping the first
     * two arguments at a call site switches the helper.
     */
    constructor(
        source: BufferedSource,
        firstRef: Ref.ObjectRef<*>,
        secondRef: Ref.ObjectRef<*>,
        thirdRef: Ref.ObjectRef<*>,
    ) {
        kind = 1
        this.source = source
        this.firstRef = firstRef
        this.secondRef = secondRef
        this.thirdRef = thirdRef
    }
}
