/*
 * Service-side counterpart of MsgDownloadInterface: hooks to start the service or check whether it
 * should stop, plus the four per-item events.
 */
package com.prirovio.alquran.interfaces;

import com.prirovio.alquran.items.dm.GenericItem;

/** What a download service's message handler forwards to. */
public interface MsgDownloadServiceInterface {
    void startService();
    void checkIfServiceNeedsToStop();
    void sendProgress(GenericItem item);
    void successDownloaded(GenericItem item);
    void successExtracted(GenericItem item);
    void error(GenericItem item);
}
