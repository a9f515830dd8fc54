/*
 * Callback that receives the integer result code of a bookmark export.
 */
package com.prirovio.alquran.bookmarkonline;

public interface AuthExportInterface {
    void onExportDone(Integer result);
}
