/*
 * Adapts a RoomDatabase to a Kotlin Function1, with kind choosing which static RoomDatabase helper
 * gets the database and the argument. Kind 1 passes a DatabaseConfiguration; kind 0 and every
 * other kind pass a SupportSQLiteDatabase.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class RoomDatabaseCallback implements Function1 {
    public final int kind;
    public final RoomDatabase database;

    public RoomDatabaseCallback(RoomDatabase roomDatabase, int i) {
        this.kind = i;
        this.database = roomDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        RoomDatabase roomDatabase = this.database;
        // The helper's result is returned unchanged, and an argument of the wrong type for the
        // kind fails with a ClassCastException.
        switch (i) {
            case 0:
                return RoomDatabase.b(roomDatabase, (SupportSQLiteDatabase) obj);
            case 1:
                return RoomDatabase.c(roomDatabase, (DatabaseConfiguration) obj);
            default:
                return RoomDatabase.a(roomDatabase, (SupportSQLiteDatabase) obj);
        }
    }
}
