/*
 * Callback for a finished bookmark import; its raw list holds strings.
 */
package com.prirovio.alquran.bookmarkonline;

import java.util.ArrayList;

/** Receives [result code, resultFromClick] as strings. */
public interface AuthImportInterface {
    void onImportDone(ArrayList result);
}
