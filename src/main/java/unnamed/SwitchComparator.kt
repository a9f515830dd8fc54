/*
 * A Comparator whose kind picks the comparison. Kind 0 passes a Ref.ObjectRef target and two byte
 * arrays to Cbor.a; any other kind passes a MaterialButtonGroup target and two MaterialButtons to
 * MaterialButtonGroup.a.
 */
package unnamed

import androidx.credentials.webauthn.Cbor
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonGroup
import kotlin.jvm.internal.Ref

class SwitchComparator(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int =
        when (kind) {
            0 -> Cbor.a(
                target as Ref.ObjectRef<*>,
                o1 as ByteArray,
                o2 as ByteArray
            )

            else -> MaterialButtonGroup.a(target as MaterialButtonGroup, o1 as MaterialButton, o2 as MaterialButton)
        }
}
