/*
 * Callback that reports which server a server check chose.
 */
package com.prirovio.alquran.interfaces;

public interface CheckServerInterface {
    /** 2 = use the mirror server, 3 = the backup server, anything else = the main server. */
    void onCheckServerIsDone(int status);
}
