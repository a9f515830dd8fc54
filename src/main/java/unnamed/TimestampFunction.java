/*
 * Kotlin one-argument function that passes a stored long time, plus the input cast to a database
 * type, to a static method chosen by kind. Kind 0 calls AutoClosingSupportSQLiteDatabase.d and
 * kind 1 calls its h, both with a SupportSQLiteDatabase, while any other kind calls
 * WorkSpecDao_Impl.I with a SQLiteConnection. An input of the wrong type makes the cast throw.
 */
package unnamed;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class TimestampFunction implements Function1 {
    public final int kind;
    public final long time;

    public TimestampFunction(long time, int kind) {
        this.kind = kind;
        this.time = time;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                return WorkSpecDao_Impl.I(this.time, (SQLiteConnection)object);
            }
            case 1: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h(this.time, (SupportSQLiteDatabase)object);
            }
            case 0: 
        }
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(this.time, (SupportSQLiteDatabase)object);
    }
}
