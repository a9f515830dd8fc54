/*
 * Adapts two unrelated single-argument behaviours to Function1, chosen by taskNumber. Case 0
 * rebuilds a Throwable through the wrapped function and checks the copy. Any other value forwards
 * a SQLiteStatement with the wrapped function to RoomRawQuery.b.
 */
package unnamed

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement
import kotlin.jvm.functions.Function1

class GuardedFunction1 : Function1<Any?, Any?> {
    val taskNumber: Int
    val function1: Function1<Any?, Any?>

    constructor(taskNumber: Int, function1: Function1<Any?, Any?>) {
        this.taskNumber = taskNumber
        this.function1 = function1
    }

    override fun invoke(input: Any?): Any? {
        when (taskNumber) {
            0 -> {
                val throwable = input as Throwable
                // keep the recreated exception only if it carries the original message
                return runCatching {
                    val newException = function1.invoke(throwable) as Throwable
                    // Example with original message "boom": a copy whose message is "boom", or
                    // equals the original's toString() such as "java.lang.IllegalStateException:
                    // boom", is kept. Anything else, or any throw or failed cast inside
                    // runCatching, gives null.
                    if (throwable.message != newException.message && newException.message != throwable.toString()) null
                    else newException
                }.getOrNull()
            }
            else -> {
                val statement = input as SQLiteStatement
                return RoomRawQuery.b(function1, statement)
            }
        }
    }
}
