/*
 * Turns one captured value plus one call argument into a single-argument function, and id chooses
 * which static member receives them. Most cases cast target and p0 to the expected types and
 * forward them to Room, WorkManager, credential controller, OkHttp cache, Okio or Kotlin
 * collection helpers, returning that helper's result. Case 1 is computed inline. A cast to the
 * wrong type throws ClassCastException, so id and target must be chosen together at construction.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.room.AmbiguousColumnResolver
import androidx.room.CoroutinesRoom
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.StatusRunnable
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$2`
import kotlin.sequences.`SequencesKt___SequencesKt$minus$3`
import kotlin.text.`MatcherMatchResult$groups$1`
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path

// Shared single-argument lambda; [id] selects the target, [target] is the captured value.
class DispatchFunction1(
  val target: Any?,
  val id: Int,
) : (Any?) -> Any? {
  /**
   * Generic casts such as List<String> and Ref.ObjectRef<Any?> are unchecked. Only the raw type is
   * tested at runtime, so a wrong element type fails later, where it is used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p0: Any?): Any? = when (id) {
    0 -> AbstractCollection.a(target as AbstractCollection<*>, p0)
    1 -> {
      val map = target as AbstractMap<*, *>
      val entry = p0 as Map.Entry<*, *>
      val key = entry.key
      // Formats a map entry as key=value and prints (this Map) for a key or value that is the map
      // itself, so a map that contains itself does not recurse. Key "a" with value 1 gives "a=1",
      // and a null value gives "a=null".
      val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
      val value = entry.value
      builder.append(if (value !== map) value.toString() else "(this Map)").toString()
    }
    2 -> AmbiguousColumnResolver.c(target as Ref.ObjectRef<Any?>, p0 as List<String>)
    3 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(target as Locale, p0 as SupportSQLiteDatabase)
    4 -> CoroutinesRoom.Companion.a(target as Callable<*>, p0 as SQLiteConnection)
    // Cases 5 to 11 hand the controller and its create or get credential exception to a static
    // member of that controller's class.
    5 -> CreateDigitalCredentialController.`$r8$lambda$NdEOl_joMLAMc5d7oW9mmtxBZxM`(target as CreateDigitalCredentialController, p0 as CreateCredentialException)
    6 -> CreatePasswordCredentialController.`$r8$lambda$WH6ECyYb6jc96HjwWqEpztpN57k`(target as CreatePasswordCredentialController, p0 as CreateCredentialException)
    7 -> CreatePublicKeyCredentialController.`$r8$lambda$TIoKY2xikd5hwSIbqw_Kayv1nqw`(target as CreatePublicKeyCredentialController, p0 as CreateCredentialException)
    8 -> CredentialProviderBeginSignInController.`$r8$lambda$n7aSE3U_rjxKeAFoZqoUaZPIb7o`(target as CredentialProviderBeginSignInController, p0 as GetCredentialException)
    9 -> CredentialProviderCreatePasswordController.`$r8$lambda$ZDcjyBeBdr5__IwZB_yDEoQsuUU`(target as CredentialProviderCreatePasswordController, p0 as CreateCredentialException)
    10 -> CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$hFe_9y1VyKDgbIJEMfGGnLnEIuE`(target as CredentialProviderCreatePublicKeyCredentialController, p0 as CreateCredentialException)
    11 -> CredentialProviderGetSignInIntentController.`$r8$lambda$jsxFV4hfKXuy2KU6J4DRhMGwtcM`(target as CredentialProviderGetSignInIntentController, p0 as GetCredentialException)
    // The cache and the IOException go to a static member of DiskLruCache.
    12 -> DiskLruCache.a(target as DiskLruCache, p0 as IOException)
    13 -> ForwardingFileSystem.a(target as ForwardingFileSystem, p0 as Path)
    14 -> `MatcherMatchResult$groups$1`.b(target as `MatcherMatchResult$groups$1`, p0 as Int)
    15 -> RoomConnectionManager.a(target as RoomConnectionManager, p0 as SupportSQLiteDatabase)
    16 -> RoomSQLiteQuery.a(target as RoomSQLiteQuery, p0 as SQLiteStatement)
    // Only here is the argument passed before the captured array; the collection case below takes
    // target first as usual.
    17 -> `SequencesKt___SequencesKt$minus$2`.b(p0, target as Array<Any?>)
    18 -> `SequencesKt___SequencesKt$minus$3`.b(target as Collection<*>, p0)
    // Id 19 and every higher id use StatusRunnable with the captured UUID or WorkQuery and the
    // WorkDatabase argument; any id above 19 takes the WorkQuery branch.
    19 -> StatusRunnable.f(target as UUID, p0 as WorkDatabase)
    else -> StatusRunnable.c(target as WorkQuery, p0 as WorkDatabase)
  }
}
