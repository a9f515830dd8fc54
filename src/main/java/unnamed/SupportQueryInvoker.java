/*
 * Function4 that turns four untyped arguments into a database, a cursor driver, an edit table name
 * and an SQLite query, in that order. It passes them with the held SupportSQLiteQuery to
 * FrameworkSQLiteDatabase.f. FrameworkCursorFactory accepts an instance as its target in non-zero
 * modes. Arguments out of order fail at the casts.
 */
package unnamed;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class SupportQueryInvoker implements Function4 {
  public final SupportSQLiteQuery query;

  public SupportQueryInvoker(SupportSQLiteQuery p1) {
    this.query = p1;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    SQLiteDatabase database = (SQLiteDatabase) p1;
    SQLiteCursorDriver driver = (SQLiteCursorDriver) p2;
    String editTable = (String) p3;
    SQLiteQuery sqliteQuery = (SQLiteQuery) p4;
    return FrameworkSQLiteDatabase.f(query, database, driver, editTable, sqliteQuery);
  }
}
