/*
 * Lets one Function1 object stand in for thirteen different one-argument calls. The constructor
 * captures kind, target and argument, and invoke passes those two values plus its own parameter to
 * the static helper that kind selects. Most branches pass a work DAO, its entity and the
 * SQLiteConnection given to invoke. Others take a SupportSQLiteDatabase, an IOException, a
 * Throwable or a GetCredentialException as that parameter. Casts happen on each call, not at
 * construction.
 */
package unnamed

import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.ResponseUtils
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.android.HandlerContext
import okhttp3.internal.cache.DiskLruCache

// Runs one of several captured callbacks with the given argument, chosen by [kind].
class SwitchFunction : Function1<Any?, Any?> {
    /**
     * Values 0 to 11 pick a branch; any other value, negative included, reaches the
     * WorkTagDao_Impl branch.
     */
    @JvmField val kind: Int
    /**
     * Typed Any? because each branch casts it differently, so a value of the wrong type throws
     * ClassCastException only when invoke runs.
     */
    @JvmField val target: Any?
    @JvmField val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(
                target as String,
                argument as Array<Any?>,
                p1 as SupportSQLiteDatabase
            )
            1 -> DependencyDao_Impl.b(target as DependencyDao_Impl, argument as Dependency, p1 as SQLiteConnection)
            2 -> DiskLruCache.Editor.a(target as DiskLruCache, argument as DiskLruCache.Editor, p1 as IOException)
            3 -> {
                // Removes the captured runnable from the handler's queue, so it does not run if it
                // has not started yet, and returns Unit as the call's result.
                val handler = target as HandlerContext
                val runnable = argument as Runnable
                @Suppress("UNUSED_VARIABLE")
                val exception = p1 as Throwable?

                handler.handler.removeCallbacks(runnable)
                Unit // Return Unit for invoke(Any?)
            }

            4 -> PreferenceDao_Impl.c(target as PreferenceDao_Impl, argument as Preference, p1 as SQLiteConnection)
            5 -> ResponseUtils.Companion.`$r8$lambda$Y1y08ow1t71qyW_X_seA_tVzVBA`(
                target as Executor,
                argument as CredentialManagerCallback<*, *>,
                p1 as GetCredentialException
            )
            // Only target is cast here; argument and p1 pass through with any type, null included.
            6 -> `SequencesKt___SequencesKt$minus$1`.b(
                target as Ref.BooleanRef,
                argument,
                p1
            )

            7 -> SystemIdInfoDao_Impl.e(
                target as SystemIdInfoDao_Impl,
                argument as SystemIdInfo,
                p1 as SQLiteConnection
            )

            8 -> WorkNameDao_Impl.c(target as WorkNameDao_Impl, argument as WorkName, p1 as SQLiteConnection)
            9 -> WorkProgressDao_Impl.d(target as WorkProgressDao_Impl, argument as WorkProgress, p1 as SQLiteConnection)
            // Branches 10 and 11 pass argument before target, and target must be a String, which
            // the second constructor takes directly.
            10 -> WorkSpecDao_Impl.R(
                argument as Data,
                target as String,
                p1 as SQLiteConnection
            )

            11 -> WorkSpecDao_Impl.d(argument as WorkInfo.State, target as String, p1 as SQLiteConnection)
            else -> WorkTagDao_Impl.a(target as WorkTagDao_Impl, argument as WorkTag, p1 as SQLiteConnection)
        }

    /**
     * Sets the same fields as the first constructor, with argument and a String target swapped in
     * the parameter list; kinds 0, 10 and 11 cast target to String.
     */
    constructor(kind: Int, argument: Any?, target: String) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }
}
