/*
 * Four download events a screen receives, each carrying the GenericItem it concerns: progress,
 * download done, extraction done and error.
 */
package com.prirovio.alquran.interfaces;

import com.prirovio.alquran.items.dm.GenericItem;

/** Screens that show download progress; the download services call them on the main thread. */
public interface MsgDownloadInterface {
    void update(GenericItem item);
    void successDownload(GenericItem item);
    void successExtract(GenericItem item);
    void error(GenericItem item);
}
