/*
 * Command naming a native library in its hook field; the container's data holds only that field,
 * with a new ID on each call.
 */
package com.alberio.quicsdk.msg.send;

import com.google.gson.GsonBuilder;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;

public class QuicSetLibMsg implements QuicKitMsg {

    public String hook = "libijkffmpeg.so";

    @Override
    public String toKitMsg() {
        return new GsonBuilder().setPrettyPrinting().create()
                .toJson(new QuicKitMsgContainer(this));
    }

}
