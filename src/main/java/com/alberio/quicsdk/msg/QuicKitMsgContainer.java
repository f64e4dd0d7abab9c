/*
 * Envelope for every outgoing message and for parsed incoming JSON, serialised with Gson. The data
 * constructor stamps the current time and a sequence ID, "0", then "1" and so on, from a static
 * counter that is left out of the JSON.
 */
package com.alberio.quicsdk.msg;

import com.google.gson.Gson;

public class QuicKitMsgContainer<Data> {

    private transient static long sMsgId = 0;

    public final String fromKit = "WSQuicKit";

    public final String toKit = "MUFTUProxyKit";

    public String msgID;

    public long timestamp;

    /**
     * 具体发送内容.
     */
    public Data data;

    public QuicKitMsgContainer() {
    }

    public QuicKitMsgContainer(Data data) {
        this.timestamp = System.currentTimeMillis();
        this.msgID = sMsgId + "";
        sMsgId++;
        this.data = data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
