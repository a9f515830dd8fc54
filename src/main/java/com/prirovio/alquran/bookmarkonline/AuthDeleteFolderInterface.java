/*
 * Callback that receives the integer result code of deleting a bookmark folder.
 */
package com.prirovio.alquran.bookmarkonline;

public interface AuthDeleteFolderInterface {
    void onDeleteFolderDone(Integer result);
}
