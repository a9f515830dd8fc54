/*
 * Callback that receives the integer result code of deleting one bookmark item.
 */
package com.prirovio.alquran.bookmarkonline;

public interface AuthDeleteItemInterface {
    void onDeleteItemDone(Integer result);
}
