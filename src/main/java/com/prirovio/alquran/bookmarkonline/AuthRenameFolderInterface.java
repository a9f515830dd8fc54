/*
 * Callback for a finished folder rename; its raw list holds strings.
 */
package com.prirovio.alquran.bookmarkonline;

import java.util.ArrayList;

/** Receives [result code, idOnline, newName] as strings. */
public interface AuthRenameFolderInterface {
    void onRenameFolderDone(ArrayList result);
}
