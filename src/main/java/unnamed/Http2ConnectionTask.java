/*
 * Zero-argument function that defers a static Http2Connection call for one stream, choosing p, b
 * or a by type and returning its result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionTask implements Function0 {
    public final int type;
    public final Http2Connection connection;
    public final int streamId;
    public final Object payload;

    /**
     * Constructor order is connection, stream id, payload, type. The payload must be an ErrorCode
     * for types 0 and 1 and a List for any other type, or invoke throws ClassCastException.
     */
    public Http2ConnectionTask(Http2Connection http2Connection, int i, Object obj, int i2) {
        this.type = i2;
        this.connection = http2Connection;
        this.payload = obj;
        this.streamId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        Object obj = this.payload;
        int i2 = this.streamId;
        Http2Connection http2Connection = this.connection;
        switch (i) {
            case 0:
                return Http2Connection.p(http2Connection, i2, (ErrorCode) obj);
            case 1:
                return Http2Connection.b(http2Connection, i2, (ErrorCode) obj);
            default:
                return Http2Connection.a(http2Connection, i2, (List) obj);
        }
    }
}
