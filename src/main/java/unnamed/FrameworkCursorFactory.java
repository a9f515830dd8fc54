/*
 * SQLiteDatabase.CursorFactory that builds each cursor through FrameworkSQLiteDatabase, with the
 * target's expected type set by mode. Mode 0 needs a SupportSQLiteQuery and uses d; any other mode
 * needs a SupportQueryInvoker and uses b. The framework supplies the database, driver, edit table
 * and query for each call.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
  public final int mode;
  public final Object target;

  /**
   * The target must match the mode, or the cast in newCursor throws ClassCastException on the
   * first query.
   */
  public FrameworkCursorFactory(Object p1, int p2) {
    this.mode = p2;
    this.target = p1;
  }

  @Override
  public final Cursor newCursor(SQLiteDatabase p1, SQLiteCursorDriver p2, String p3, SQLiteQuery p4) {
    int mode = this.mode;
    Object target = this.target;
    switch (mode) {
      case 0:
        return FrameworkSQLiteDatabase.d((SupportSQLiteQuery) target, p1, p2, p3, p4);
      default:
        return FrameworkSQLiteDatabase.b((SupportQueryInvoker) target, p1, p2, p3, p4);
    }
  }
}
