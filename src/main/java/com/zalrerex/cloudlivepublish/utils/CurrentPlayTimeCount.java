/*
 * Keeps one shared counter of live duration in milliseconds and reports it through the listener
 * that EventDispatcher holds under id 4104. startCount seeds the total and schedules a task on a
 * fresh single-thread executor: after 2 s, and then every second, it adds 1000 and posts the new
 * total to the listener on the UI thread. For example, startCount(60000) reports 61000 at 2 s and
 * 62000 at 3 s. stopCount cancels the schedule and resets the total to 0. release also drops the
 * listener and the singleton, so the next getInstance builds a new instance and fetches the
 * listener again.
 */
package com.zalrerex.cloudlivepublish.utils;

import com.zalrerex.cloudlivepublish.EventDispatcher;
import com.zalrerex.cloudlivepublish.interfaces.OnLiveDurationListener;
import com.zalrerex.common.utils.HandlerUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 直播时长计时
 */
public class CurrentPlayTimeCount {
    long totalTime;
    private ScheduledFuture<?> loadingHandler;
    private ScheduledExecutorService scheduledPool;
    OnLiveDurationListener onLiveDurationListener;
    /**
     * Guards the increment inside the scheduled task.
     */
    Object locked = new Object();


    private CurrentPlayTimeCount() {
        //4104: 直播时长监听
        onLiveDurationListener = (OnLiveDurationListener) EventDispatcher.getInstance().getListener(4104);
    }

    private static CurrentPlayTimeCount instance;

    public static CurrentPlayTimeCount getInstance() {
        if (instance == null) {
            synchronized (CurrentPlayTimeCount.class) {
                if (instance == null) {
                    instance = new CurrentPlayTimeCount();
                }
            }
        }
        return instance;
    }

    public void release(){
        stopCount();
        onLiveDurationListener=null;
        // Cleared so a later getInstance creates a fresh instance rather than reusing one without
        // a listener.
        instance = null;
    }

    /**
     * 开始计时,从totalTime开始计时
     */
    public void startCount(long total) {
        // Stops any earlier schedule first so two executors never tick together; stopCount also
        // zeroes totalTime before the new seed is stored.
        stopCount();
        totalTime = total;
        Runnable command = new Runnable() {
            @Override
            public void run() {
                synchronized (locked){
                    totalTime = totalTime + 1000;
                    HandlerUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (onLiveDurationListener != null) {
                                onLiveDurationListener.currentTime(totalTime);
                            }
                        }
                    });
                }
            }
        };
        scheduledPool = Executors.newSingleThreadScheduledExecutor();
        loadingHandler = scheduledPool.scheduleAtFixedRate(command, 2000, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * 停止计时
     */
    public void stopCount() {
        if (loadingHandler != null) {
            // cancel(true) interrupts a tick in progress, and shutdownNow ends the executor's
            // thread.
            loadingHandler.cancel(true);
            if (scheduledPool != null) {
                scheduledPool.shutdownNow();
            }
        }
        // The reset runs even when no count was active.
        totalTime = 0L;
        loadingHandler = null;
        scheduledPool = null;
    }


}
