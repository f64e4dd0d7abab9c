/*
 * Starts the KCP client library through reflection. It configures kcpclient.Kcpclient with JSON
 * built from the RTMP proxy settings, then calls the library's static run method, all on the
 * thread that executes this Runnable. A failure at any step is logged by message and swallowed.
 */
package com.zalrerex.cloudlivepublish.tunnel;

import com.zalrerex.cloudlivepublish.model.gson.LiveGson;
import com.zalrerex.liblog.ZalreRexLogger;

import java.lang.reflect.Method;

final class KcpStartTask implements Runnable {
    final LiveGson.LiveData.RtmpProxy rtmpProxy;

    KcpStartTask(LiveGson.LiveData.RtmpProxy rtmpProxy) {
        this.rtmpProxy = rtmpProxy;
    }

    @Override
    public final void run() {
        try {
            ZalreRexLogger.i("kcp start");
            Class<?> kcpClass = Class.forName("kcpclient.Kcpclient");
            if (kcpClass != null) {
                Method setConfigJson = kcpClass.getMethod("setConfigJson", String.class);
                if (setConfigJson != null) {
                    String configJson = "";
                    if (this.rtmpProxy != null) {
                        KcpTunnel.KcpConfig config = new KcpTunnel.KcpConfig();
                        // Example: ip h and port 80 give remoteaddr "h:80". An integer nocomp of 1
                        // maps to true, and any other value maps to false.
                        config.remoteaddr = rtmpProxy.ip + ":" + rtmpProxy.port;
                        config.key = rtmpProxy.key;
                        config.crypt = rtmpProxy.crypt;
                        config.nocomp = rtmpProxy.nocomp == 1;
                        configJson = config.converToString();
                    }
                    // The static methods are invoked with a null receiver; a null rtmpProxy sends
                    // an empty string as the config.
                    setConfigJson.invoke(null, configJson);
                }
                Method run = kcpClass.getMethod("run");
                if (run != null) {
                    run.invoke(null);
                }
            }
        } catch (Exception e) {
            ZalreRexLogger.e(e.getMessage());
        }
    }
}
