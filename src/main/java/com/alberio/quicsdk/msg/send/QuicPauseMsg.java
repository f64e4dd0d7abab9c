/*
 * Pause command: the container's data is {"pause":true}, and each toKitMsg call takes a new
 * message ID.
 */
package com.alberio.quicsdk.msg.send;

import com.google.gson.GsonBuilder;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;

public class QuicPauseMsg implements QuicKitMsg {

    public boolean pause = true;

    @Override
    public String toKitMsg() {
        return new GsonBuilder().setPrettyPrinting().create()
                .toJson(new QuicKitMsgContainer(this));
    }
}
