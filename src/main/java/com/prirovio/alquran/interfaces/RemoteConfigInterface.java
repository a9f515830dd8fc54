/*
 * Callback fired once a remote config fetch attempt has finished.
 */
package com.prirovio.alquran.interfaces;

public interface RemoteConfigInterface {
    /** success is true only when the fetched config was stored. */
    void onRemoteConfigDone(boolean success);
}
