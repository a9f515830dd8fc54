/*
 * Casts its argument to a String key and returns b1.c applied to the JsonObject in jsonRef at call
 * time and that key. A null or non-String argument makes the cast throw.
 */
package unnamed

import com.google.gson.JsonObject
import java.util.function.UnaryOperator
import kotlin.jvm.internal.Ref

class JsonLookup(@JvmField val jsonRef: Ref.ObjectRef<JsonObject>) : UnaryOperator<Any?> {
    override fun apply(t: Any?): Any? {
        val key = t as String
        @Suppress("UNUSED_VARIABLE")
        val list: List<*> = ads_mobile_sdk.h1.B0
        return ads_mobile_sdk.b1.c(
            jsonRef.element,
            key
        )
    }
}
