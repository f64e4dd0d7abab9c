/*
 * A kit message that carries the hook library name. Gson serialises it inside a
 * QuicKitMsgContainer as pretty-printed JSON, and QuicValidListener sends it once validation
 * completes.
 */
package com.zalrerex.cloudlivepublish.tunnel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;
import com.alberio.quicsdk.msg.send.QuicKitMsg;

public final class QuicConfigMsg implements QuicKitMsg {
    public String hook = "libresrtmp.so";

    @Override
    public final String toKitMsg() {
        Gson gson = (new GsonBuilder()).setPrettyPrinting().create();
        return gson.toJson(new QuicKitMsgContainer(this));
    }
}
