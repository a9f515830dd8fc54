/*
 * Function wrapper that lets generated WorkSpec DAO code pass a map-processing step around as a
 * lambda. invoke casts its argument to an ArrayMap and hands it, with the stored DAO and
 * connection, to one of two static helpers chosen by kind.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DaoMapCallback implements Function1 {
    public final int kind;
    public final WorkSpecDao_Impl dao;
    public final SQLiteConnection connection;

    public DaoMapCallback(WorkSpecDao_Impl _dao, SQLiteConnection _connection, int i) {
        kind = i;
        dao = _dao;
        connection = _connection;
    }

    @Override
    public final Object invoke(Object _tmpMap) {
        // Kind 0 routes to q and every other value routes to n; the helper's result is returned
        // unchanged, and a non-ArrayMap argument throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    ArrayMap _map = (ArrayMap) _tmpMap;
                    return WorkSpecDao_Impl.q(dao, connection, _map);
                }
            default:
                {
                    ArrayMap _map = (ArrayMap) _tmpMap;
                    return WorkSpecDao_Impl.n(dao, connection, _map);
                }
        }
    }
}
