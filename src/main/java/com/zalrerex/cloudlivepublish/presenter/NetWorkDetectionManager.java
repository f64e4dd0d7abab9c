/*
 * Periodically pings the current push host and reports the delay plus an averaged loss rate to one
 * listener. A single-thread scheduled executor runs the ping off the main thread and posts each
 * PingResult to a main-looper Handler. That Handler's handleMessage keeps the running statistics
 * and calls the listener. cancle stops the task, drops queued results and resets the statistics;
 * startDetection calls it first, so a restart replaces the previous task.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.ping.PingResult;
import com.zalrerex.cloudlivepublish.ping.Pinger;
import com.zalrerex.cloudlivepublish.interfaces.OnDelayAndPacketLossListener;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.MediaConfig;
import com.zalrerex.cloudlivepublish.model.bean.PingBean;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class NetWorkDetectionManager implements Handler.Callback {
    private static NetWorkDetectionManager instance;
    private ScheduledExecutorService executor;
    private ScheduledFuture detectionTask;
    private OnDelayAndPacketLossListener pingListener;
    private static Object lock = new Object();

    public static NetWorkDetectionManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null)
                    instance = new NetWorkDetectionManager();
            }
        }
        return instance;
    }

    private NetWorkDetectionManager() {
    }

    public void cancle() {
        if (detectionTask != null) {
            // The task is cancelled with interruption, but the executor stays alive and is reused
            // by the next startDetection.
            detectionTask.cancel(true);
            detectionTask = null;
        }
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        resetStats();
    }

    /**
     * Bound to the main looper with this class as callback, so handleMessage runs on the main
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper(), this);

    //重置统计
    final void resetStats() {
        sum = 0;
        delayAverage = 0;
        count = 0;
    }

    private float delayAverage;
    private int count = 0;
    private float sum;//总分

    @Override
    public boolean handleMessage(Message message) {
        PingResult pingResult = message.obj != null ? (PingResult) message.obj : null;
        // Without a listener, results are dropped without touching the statistics.
        if (pingListener == null || pingResult == null) {
            return true;
        }
        // The window holds at most 11 samples: once count has reached 11, the next result starts a
        // fresh sum.
        if (count > 10) {//超过10次就清空统计
            count = 0;
            sum = 0;
        }
        // A failed ping counts as 100 percent loss. For example, losses 0 and 10 followed by a
        // failure give a sum of 110 over 3, reported as 36.
        sum += pingResult.isSuccess() ? pingResult.getLossRate() : 100;
        count++;
        delayAverage = sum / count;
        if (delayAverage > 100) {
            delayAverage = 100;
        }
        pingListener.onDelayAndPacketLoss(new PingBean(pingResult.getDelay(), (int) delayAverage));
        return true;
    }

    public void setPingListener(OnDelayAndPacketLossListener pingListener) {
        this.pingListener = pingListener;
    }

    public void startDetection() {
        // Defaults to a three-second gap between pings.
        startDetection(3);
    }

    public void startDetection(int interval) {
        cancle();
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        // With a fixed delay, the first ping starts immediately and each interval counts from the
        // end of one ping to the start of the next.
        detectionTask = executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaConfig mediaConfig = DataRepository.getMediaConfig();
                    // No media config or an empty host skips this round without reporting.
                    if (mediaConfig == null)
                        return;
                    String host = mediaConfig.getCurrentPushHost();
                    if (TextUtils.isEmpty(host)) {
                        return;
                    }
                    Pinger pinger = new Pinger(4, 2);
                    PingResult pingResult = pinger.ping(host);
                    if (handler == null)
                        return;
                    handler.sendMessage(handler.obtainMessage(1, pingResult));
                } catch (Exception e) {
                    // The exception is caught so the schedule continues, since an exception
                    // escaping a scheduled run stops further executions. The reset is posted to
                    // the main thread, where handleMessage updates the same fields.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            resetStats();
                        }
                    });
                    e.printStackTrace();
                }
            }
        }, 0, interval, TimeUnit.SECONDS);

    }
}
