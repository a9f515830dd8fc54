/*
 * Callback that receives the integer result code of an account deletion request.
 */
package com.prirovio.alquran.bookmarkonline;

public interface AuthDeleteAccountInterface {
    void onDeleteAccountDone(Integer result);
}
