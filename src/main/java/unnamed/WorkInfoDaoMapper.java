/*
 * Kotlin one-argument function that passes an ArrayMap, together with the DAO and SQLite
 * connection captured at construction, to one of two static helpers on the raw work-info DAO and
 * returns the helper's result. Selector 0 uses e, and any other value uses a. The connection is
 * used only when invoke runs, so it must still be usable then.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkInfoDaoMapper implements Function1 {
    public final int selector;
    public final RawWorkInfoDao_Impl dao;
    public final SQLiteConnection connection;

    public WorkInfoDaoMapper(RawWorkInfoDao_Impl dao, SQLiteConnection connection, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object o) {
        switch (selector) {
            case 0:
                return RawWorkInfoDao_Impl.e(dao, connection, (ArrayMap) o);
            default:
                return RawWorkInfoDao_Impl.a(dao, connection, (ArrayMap) o);
        }
    }
}
