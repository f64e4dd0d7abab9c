/*
 * Outgoing message contract: toKitMsg returns the JSON string WSQuicKit sends.
 */
package com.alberio.quicsdk.msg.send;

public interface QuicKitMsg {
    String toKitMsg();
}
