/*
 * Callback that receives the login result code reported by AuthLogin.Callback.
 */
package com.prirovio.alquran.bookmarkonline;

public interface AuthLoginInterface {
    void onLoginDone(Integer result);
}
