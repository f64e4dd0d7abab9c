package com.alberio.quicsdk;

/**
 * Receives every message delivered to WSQuicKit.recvMsg, unparsed; setQuicKitListener can replace
 * it.
 */
public interface WSQuicKitListener
{
    /**
     * callback when receive the data of 'QuicKit' in the form of json string.
     *
     * @param msg string in the form of json .
     */
    void onRecvMsg(String msg);
}
