/*
 * Manages one background KCP tunnel. start submits a KcpStartTask to a single-thread executor and
 * keeps its Future; stop asks the library to shut down through reflection and then cancels that
 * Future. Because the executor has one thread, tasks from repeated starts run one after another,
 * and only the latest Future is kept.
 */
package com.zalrerex.cloudlivepublish.tunnel;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.model.gson.LiveGson;
import com.zalrerex.liblog.ZalreRexLogger;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 传输隧道
 */
public final class KcpTunnel {
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    private static Future<?> kcpTask;

    //停止传输
    static public void stop() {
        // stop does nothing unless start has submitted a task since the last stop.
        if (kcpTask == null) {
            return;
        }

        try {
            ZalreRexLogger.i("kcp shutDown");
            Class<?> kcpClass = Class.forName("kcpclient.Kcpclient");
            if (kcpClass != null) {
                Method shutDown = kcpClass.getMethod("shutdown");
                if (shutDown != null) {
                    shutDown.invoke(null);
                }
            }
        } catch (Exception e) {
            ZalreRexLogger.e(e.getMessage());
        }

        if (!kcpTask.isDone() && !kcpTask.isCancelled()) {
            // Cancelling with true interrupts the executor thread if the task is still running
            // after the shutdown call.
            kcpTask.cancel(true);
        }
        kcpTask = null;
    }

    //开启传输
    static public void start(LiveGson.LiveData.RtmpProxy rtmpProxy) {
        if (rtmpProxy == null) {
            return;
        }
        kcpTask = executor.submit(new KcpStartTask(rtmpProxy));
    }

    static final class KcpConfig {
        /**
         * Gson writes these fields as JSON keys under their field names; KcpStartTask replaces the
         * crypt and nocomp defaults.
         */
        String localaddr = "127.0.0.1:9527";
        String remoteaddr;
        String key;
        String crypt = "aes";
        boolean nocomp = true;

        KcpConfig() {
        }

        String converToString() {
            Gson gson = new Gson();
            String json = gson.toJson(this);
            return json;
        }
    }
}
