/*
 * Callbacks through which WSQuicKit reports the outcome of app-key validation.
 */
package com.alberio.quicsdk;

public interface ValidListener {
    void onComplete(int resultCode, String msg);

    void onError(int resultCode, String msg);

    void onInfo(int resultCode, String msg);
}
