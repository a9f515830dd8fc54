/*
 * Collects one-line static wrappers for the platform HTTP stack in android.net.http: HttpEngine,
 * UrlRequest, DNS, QUIC and connection migration option builders. Each setter passes its arguments
 * unchanged to the builder method of the same purpose, changes the builder in place and returns
 * nothing, so callers chain the steps themselves and call build() on the platform builder
 * afterwards. The new... methods return a fresh, unconfigured builder on every call. Option
 * objects such as DnsOptions and QuicOptions must be built before they are handed to the
 * HttpEngine setters.
 */
package unnamed;

import android.net.Network;
import android.net.http.ConnectionMigrationOptions;
import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;
import android.net.http.UrlRequest;

import java.time.Duration;
import java.time.Instant;
import java.util.Set;

public final class HttpOptionsBuilders {
    /**
     * The Duration is the longest time past expiry that a stale DNS entry may still be used.
     */
    public static void setStaleDnsMaxExpiredDelay(DnsOptions.StaleDnsOptions.Builder builder, Duration duration) {
        builder.setMaxExpiredDelay(duration);
    }

    /**
     * The path must name a directory the app can write to, because the engine keeps its on-disk
     * state there, including the disk cache.
     */
    public static void setHttpEngineStoragePath(HttpEngine.Builder builder, String str) {
        builder.setStoragePath(str);
    }

    /**
     * The tag is passed through as given to label this request's traffic in network statistics.
     */
    public static void setUrlRequestTrafficStatsTag(UrlRequest.Builder builder, int i) {
        builder.setTrafficStatsTag(i);
    }

    /**
     * Passing true lets the request's callbacks run on a direct executor on the network thread, so
     * callbacks must not block.
     */
    public static void setUrlRequestDirectExecutorAllowed(UrlRequest.Builder builder, boolean z) {
        builder.setDirectExecutorAllowed(z);
    }

    public static ConnectionMigrationOptions.Builder newConnectionMigrationOptionsBuilder() {
        return new ConnectionMigrationOptions.Builder();
    }

    public static DnsOptions.Builder newDnsOptionsBuilder() {
        return new DnsOptions.Builder();
    }

    public static DnsOptions.StaleDnsOptions.Builder newStaleDnsOptionsBuilder() {
        return new DnsOptions.StaleDnsOptions.Builder();
    }

    public static QuicOptions.Builder newQuicOptionsBuilder() {
        return new QuicOptions.Builder();
    }

    /**
     * The int is one of the platform's tri-state option constants, not a boolean, and is forwarded
     * without checking.
     */
    public static void setConnectionMigrationAllowNonDefaultNetworkUsage(ConnectionMigrationOptions.Builder builder, int i) {
        builder.setAllowNonDefaultNetworkUsage(i);
    }

    /**
     * Like the other int options here, this takes the platform's tri-state constant, and
     * setDnsPersistHostCachePeriod below sets how often the cache is written.
     */
    public static void setDnsPersistHostCache(DnsOptions.Builder builder, int i) {
        builder.setPersistHostCache(i);
    }

    public static void setDnsPersistHostCachePeriod(DnsOptions.Builder builder, Duration duration) {
        builder.setPersistHostCachePeriod(duration);
    }

    public static void setStaleDnsUseStaleOnNameNotResolved(DnsOptions.StaleDnsOptions.Builder builder, int i) {
        builder.setUseStaleOnNameNotResolved(i);
    }

    public static void setStaleDnsFreshLookupTimeout(DnsOptions.StaleDnsOptions.Builder builder, Duration duration) {
        builder.setFreshLookupTimeout(duration);
    }

    /**
     * i is the cache mode constant and j is the largest cache size in bytes; a disk mode also
     * needs a storage path to be set.
     */
    public static void setHttpEngineHttpCache(HttpEngine.Builder builder, int i, long j) {
        builder.setEnableHttpCache(i, j);
    }

    public static void setHttpEngineConnectionMigrationOptions(HttpEngine.Builder builder, ConnectionMigrationOptions connectionMigrationOptions) {
        builder.setConnectionMigrationOptions(connectionMigrationOptions);
    }

    public static void setHttpEngineDnsOptions(HttpEngine.Builder builder, DnsOptions dnsOptions) {
        builder.setDnsOptions(dnsOptions);
    }

    public static void setHttpEngineQuicOptions(HttpEngine.Builder builder, QuicOptions quicOptions) {
        builder.setQuicOptions(quicOptions);
    }

    public static void setHttpEngineUserAgent(HttpEngine.Builder builder, String str) {
        builder.setUserAgent(str);
    }

    /**
     * The arguments are forwarded in order: host name, set of SHA-256 pin hashes, whether
     * subdomains are included, and the Instant after which the pins expire.
     */
    public static void addHttpEnginePublicKeyPins(HttpEngine.Builder builder, String str, Set set, boolean z, Instant instant) {
        builder.addPublicKeyPins(str, set, z, instant);
    }

    /**
     * With true, pin checks are skipped for certificates that chain to locally installed trust
     * anchors.
     */
    public static void setHttpEnginePublicKeyPinningBypass(HttpEngine.Builder builder, boolean z) {
        builder.setEnablePublicKeyPinningBypassForLocalTrustAnchors(z);
    }

    /**
     * The int is a priority constant of UrlRequest and is passed through unchanged.
     */
    public static void setUrlRequestPriority(UrlRequest.Builder builder, int i) {
        builder.setPriority(i);
    }

    /**
     * Binds the request to one Network, so its traffic does not follow the default network.
     */
    public static void bindUrlRequestToNetwork(UrlRequest.Builder builder, Network network) {
        builder.bindToNetwork(network);
    }

    public static void setUrlRequestHttpMethod(UrlRequest.Builder builder, String str) {
        builder.setHttpMethod(str);
    }

    /**
     * Headers are added, not replaced, so calling this twice with the same name sends both values.
     */
    public static void addUrlRequestHeader(UrlRequest.Builder builder, String str, String str2) {
        builder.addHeader(str, str2);
    }

    public static void setUrlRequestCacheDisabled(UrlRequest.Builder builder, boolean z) {
        builder.setCacheDisabled(z);
    }
}
