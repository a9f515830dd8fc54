/*
 * Bundles thirty single-argument callbacks behind one Function1. Most cases cast the argument and
 * forward it to a static helper on a platform animation, Room, WorkManager, credentials,
 * coroutines or Okio class. Cases 16 to 21 test one character against '-', 'T' or 't', ':' or the
 * ASCII digits. Case 15 returns its input unchanged, and case 25 is a null test. The TypeReference
 * constructor fixes the case at 29, which renders a KTypeProjection the way Kotlin writes type
 * arguments; passing an argument of the wrong type makes invoke throw at the cast.
 */
package unnamed

import android.animation.Animator
import androidx.core.animation.AnimatorKt
import androidx.credentials.provider.Action
import androidx.credentials.provider.AuthenticationAction
import androidx.credentials.provider.BeginGetCredentialOption
import androidx.credentials.provider.CreateEntry
import androidx.credentials.provider.CredentialEntry
import androidx.credentials.provider.utils.BeginCreateCredentialUtil
import androidx.credentials.provider.utils.BeginGetCredentialUtil
import androidx.room.RoomRawQuery
import androidx.room.TransactorKt
import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.Data
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.utils.PreferenceUtils
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry

class SwitchFunction1 : Function1<Any?, Any?> {
    /**
     * Chooses the branch; 29 and any value above 28 or below 0 all land in the KTypeProjection
     * formatter.
     */
    val taskNumber: Int

    // selects the type projection formatting branch; the reference itself is not kept
    constructor(reference: TypeReference) {
        this.taskNumber = 29
    }

    constructor(taskNumber: Int) {
        this.taskNumber = taskNumber
    }

    override fun invoke(value: Any?): Any? {
        when (taskNumber) {
            0 -> {
                val animator = value as Animator
                return AnimatorKt.b(animator)
            }
            1 -> {
                val animator = value as Animator
                return AnimatorKt.a(animator)
            }
            2 -> {
                val database = value as SupportSQLiteDatabase
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a(database)
            }
            3 -> {
                val entry = value as CreateEntry
                return BeginCreateCredentialUtil.Companion.d(entry)
            }
            4 -> {
                val entry = value as CreateEntry
                return BeginCreateCredentialUtil.Companion.f(entry)
            }
            5 -> {
                val action = value as Action
                return BeginGetCredentialUtil.Companion.m(action)
            }
            6 -> {
                val action = value as Action
                return BeginGetCredentialUtil.Companion.j(action)
            }
            7 -> {
                val action = value as AuthenticationAction
                return BeginGetCredentialUtil.Companion.d(action)
            }
            8 -> {
                val action = value as AuthenticationAction
                return BeginGetCredentialUtil.Companion.r(action)
            }
            9 -> {
                val entry = value as CredentialEntry
                return BeginGetCredentialUtil.Companion.t(entry)
            }
            10 -> {
                val entry = value as CredentialEntry
                return BeginGetCredentialUtil.Companion.a(entry)
            }
            11 -> {
                val option = value as BeginGetCredentialOption
                return BeginGetCredentialUtil.Companion.n(option)
            }
            12 -> {
                val element = value as CoroutineContext.Element
                return CoroutineDispatcher.Key.a(element)
            }
            13 -> {
                val entry = value as Map.Entry<*, *>
                return Data.a(entry)
            }
            14 -> {
                val element = value as CoroutineContext.Element
                return ExecutorCoroutineDispatcher.Key.a(element)
            }
            15 -> {
                return value
            }
            16 -> {
                val ch = value as Char
                // Cases 16 and 17 apply the same test, as do 19 and 20; editing one of a pair
                // leaves its twin unchanged.
                return (ch == '-')
            }
            17 -> {
                val ch = value as Char
                return (ch == '-')
            }
            18 -> {
                val ch = value as Char
                // Accepts both letter cases, so 'T' and 't' give true and every other character
                // gives false.
                return (ch == 'T' || ch == 't')
            }
            19 -> {
                val ch = value as Char
                return (ch == ':')
            }
            20 -> {
                val ch = value as Char
                return (ch == ':')
            }
            21 -> {
                val ch = value as Char
                // Same as '0' <= ch <= '9', since '9' + 1 is ':'. For example, '9' gives true and
                // ':' gives false; only ASCII digits pass, not other Unicode digits.
                return ('0' <= ch && ch < '9' + 1)
            }
            22 -> {
                // The argument must be a boxed Long; an Int fails the cast even if it holds a
                // sensible millisecond count.
                val millis = value as Long
                return PreferenceUtils.a(millis)
            }
            23 -> {
                val entry = value as ZipEntry
                return ResourceFileSystem.a(entry)
            }
            24 -> {
                val statement = value as SQLiteStatement
                return RoomRawQuery.a(statement)
            }
            25 -> {
                // Never casts, so any non-null object of any type gives false.
                return value == null
            }
            26 -> {
                val connection = value as SQLiteConnection
                return SystemIdInfoDao_Impl.c(connection)
            }
            27 -> {
                val statement = value as SQLiteStatement
                return TransactorKt.a(statement)
            }
            28 -> {
                val statement = value as SQLiteStatement
                return TriggerBasedInvalidationTracker.c(statement)
            }
            else -> {
                val projection = value as KTypeProjection
                val result: String
                // A null variance marks the star projection, rendered as a bare "*" without
                // looking at the type.
                val variance = projection.variance
                result =
                    if (variance == null) "*" else {
                        val k: KType? =
                            projection.type
                        // Only a TypeReference renders itself through asString(true); other KType
                        // implementations fall back to toString(), and a null type would print as
                        // "null".
                        val notNullType = if (k is TypeReference) k else null
                        val s =
                            notNullType?.asString(true) ?: k.toString()
                        // The when is exhaustive over KVariance, so no else is needed. For
                        // example, OUT over a type rendered as "kotlin.String" yields "out
                        // kotlin.String", IN prefixes "in ", and INVARIANT keeps the bare text.
                        when (variance) {
                            KVariance.INVARIANT -> s
                            KVariance.IN -> "in $s"
                            KVariance.OUT -> "out $s"
                        }
                    }
                return result
            }
        }
    }
}
