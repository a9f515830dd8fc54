/*
 * Static one-call forwarders that set single options on the platform HTTP engine builder and on
 * its QUIC and connection-migration option builders, passing each argument through unchanged. They
 * return nothing, so callers keep using their own builder reference for chaining.
 */
package unnamed;

import android.net.http.ConnectionMigrationOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;

import java.time.Duration;

public final class NetworkOptionsHelper {
    public static void applyAllowedQuicHost(QuicOptions.Builder builder, String str) {
        builder.addAllowedQuicHost(str);
    }

    /**
     * The int is passed to the builder unchecked, so the builder's own rules for migration mode
     * values apply.
     */
    public static void applyDefaultNetworkMigration(ConnectionMigrationOptions.Builder builder, int i) {
        builder.setDefaultNetworkMigration(i);
    }

    public static void applyEnableBrotli(HttpEngine.Builder builder, boolean z) {
        builder.setEnableBrotli(z);
    }

    public static void applyEnableHttp2(HttpEngine.Builder builder, boolean z) {
        builder.setEnableHttp2(z);
    }

    public static void applyEnableQuic(HttpEngine.Builder builder, boolean z) {
        builder.setEnableQuic(z);
    }

    public static void applyHandshakeUserAgent(QuicOptions.Builder builder, String str) {
        builder.setHandshakeUserAgent(str);
    }

    public static void applyIdleConnectionTimeout(QuicOptions.Builder builder, Duration duration) {
        builder.setIdleConnectionTimeout(duration);
    }

    public static void applyInMemoryServerConfigsCacheSize(QuicOptions.Builder builder, int i) {
        builder.setInMemoryServerConfigsCacheSize(i);
    }

    public static void applyPathDegradationMigration(ConnectionMigrationOptions.Builder builder, int i) {
        builder.setPathDegradationMigration(i);
    }

    /**
     * The host name and both port numbers go straight to addQuicHint in the same order.
     */
    public static void applyQuicHint(HttpEngine.Builder builder, String str, int port, int alternatePort) {
        builder.addQuicHint(str, port, alternatePort);
    }
}
