/*
 * Keeps a process-wide estimate of the live playback time in seconds. Time commands given to
 * setDisposeTime are parsed, corrected by the course's offset table and stored in playTime; from
 * then on, a 200 ms timer adds 0.2 s per tick. getPlayDuration returns that clock plus startTime
 * minus cmdDelay, or the bare clock once a sei command has been seen. Before any command, it
 * returns the player's current time plus initDuration minus cmdDelay.
 */
package com.zalrerex.sdk.presenter.live;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.config.MtConfig;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class LiveTimeHandler {
    private static LiveTimeHandler instance;
    private double startTime = 0;
    /**
     * Stays -1 until the first command. Any value above 0 switches getPlayDuration from the player
     * fallback to this clock.
     */
    private volatile double playTime = -1;
    private int cmdDelay;
    private double initDuration;

    private AtomicBoolean timingStarted = new AtomicBoolean();
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> timingFuture;
    private double lastDisposeTime = -1;
    /**
     * Set by any command starting with sei and cleared only by setInitDuration, so reset and
     * resetAll keep it.
     */
    private boolean fromSei = false;

    private LiveTimeHandler() {

    }

    public static LiveTimeHandler getInstance() {
        if (instance == null) {
            synchronized (LiveTimeHandler.class) {
                if (instance == null) {
                    instance = new LiveTimeHandler();
                }
            }
        }
        return instance;
    }

    public double getPlayDuration() {
        if (playTime > 0) {
            // For example, playTime 30.0, startTime 5 and cmdDelay 2 give 33.0 for a non-sei
            // command, and 30.0 once fromSei is set.
            return playTime + (fromSei ? 0 : startTime - cmdDelay);
        }
        return HtSdk.getInstance().getVideoFloatCurrentTime() + initDuration - cmdDelay;
    }

    public void release() {
        resetAll();
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        instance = null;
    }

    /**
     * Clearing timingStarted lets the next accepted command restart the timer, and clearing
     * lastDisposeTime lets a repeated value through again.
     */
    public void reset() {
        timingStarted.set(false);
        playTime = -1;
        lastDisposeTime = -1;
        cancelTiming();
    }

    public void resetAll() {
        reset();
        initDuration = 0;
        cmdDelay = 0;
        startTime = 0;
    }

    public void setCmdDelay(int cmdDelay) {
        this.cmdDelay = cmdDelay;
    }


    /**
     * 解析时间指令，按偏移表修正后更新播放时间
     */
    public void setDisposeTime(String strDisposeTime) {
        if (!TextUtils.isEmpty(strDisposeTime)
                && strDisposeTime.contains(":")) {
            double disposeTime = 0;
            String timeString = strDisposeTime.replace("\r", "");
            String str = timeString.substring(timeString.indexOf(":") + 1);

            if (TextUtils.isEmpty(str)) {
                return;
            }

            try {
                disposeTime = Double.parseDouble(str);

                if (strDisposeTime.startsWith("sei")) {
                    fromSei = true;
                }

                if (MtConfig.courseInfo != null) {
                    List<Pair<Double, Double>> offsetList = MtConfig.courseInfo.getSeiOffsetList();
                    if (offsetList != null && !offsetList.isEmpty()) {
                        double currentTime = getPlayDuration();
                        Pair<Double, Double> offset = null;
                        int len = offsetList.size();
                        int index = 0;
                        double sei = 0;

                        // The loop keeps the last entry whose first value is below the current
                        // time, falling back to entry 0. The next entry is used instead if its
                        // corrected time lies closer to the current time.
                        for (int i = 0; i < len; i++) {
                            if (i == 0 || currentTime > offsetList.get(i).first) {
                                offset = offsetList.get(i);
                                index = i;
                            }
                        }
                        // For example, with offsets (0,0) and (100,5), a command of 110 at current
                        // time 90 picks entry 0 for 110 and then compares 115 from entry 1. 110 is
                        // 20 away and 115 is 25 away, so 110 stays.
                        if (offset != null) {
                            sei = offset.second + disposeTime;
                            Log.i("checkTimeOffset1", "当前时间=" + currentTime + ",修正时间1=" + sei + ",sei=" + disposeTime + ",offset.first=" + offset.first + ",offset.second=" + offset.second);
                            if (index < offsetList.size() - 1) {
                                Pair<Double, Double> offsetNext = offsetList.get(index + 1);
                                if (offsetNext != null) {
                                    double seiNext = offsetNext.second + disposeTime;
                                    if (Math.abs(currentTime - seiNext) < Math.abs(currentTime - sei)) {
                                        offset = offsetNext;
                                        sei = seiNext;
                                    }
                                }
                            }
                            Log.i("checkTimeOffset2", "当前时间=" + currentTime + ",修正时间2=" + sei + ",sei=" + disposeTime + ",offset.first=" + offset.first + ",offset.second=" + offset.second);
                            disposeTime = sei;
                        }
                    }
                }
            } catch (Exception e) {
                // A parse failure is logged and no time is applied.
                ZalreRexLogger.e(e.getMessage());
                // Only a NumberFormatException ends processing. Any other exception keeps
                // disposeTime as it stood and continues to the update below.
                if (e instanceof NumberFormatException) {
                    return;
                }
            }
            // A corrected time equal to the last accepted one is ignored, so repeated commands do
            // not pull the running clock back.
            if (disposeTime == lastDisposeTime) {
                return;
            }

            lastDisposeTime = disposeTime;
            // Locked on this object, as the timer task is, so a tick cannot interleave with this
            // write.
            synchronized (this) {
                updatePlayTime(disposeTime);
            }

            // The timer is started once per reset; later commands only overwrite playTime.
            if (!timingStarted.get()) {
                timingStarted.set(true);
                startTiming();
            }
        }
    }

    /**
     * 设置初始播放时间
     */
    public void setInitDuration(float initDuration) {
        this.initDuration = initDuration;

        fromSei = false;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    private void cancelTiming() {
        if (timingFuture != null) {
            timingFuture.cancel(true);
        }
        timingFuture = null;
    }

    private void updatePlayTime(double seconds) {
        // Rounds to two decimals, half up.
        playTime = new BigDecimal(seconds).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void startTiming() {
        cancelTiming();

        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        timingFuture = executor.scheduleAtFixedRate(new ScheduledRunnable(), 0, 200, TimeUnit.MILLISECONDS);
    }

    class ScheduledRunnable implements Runnable {
        private LiveTimeHandler handler = LiveTimeHandler.this;

        @Override
        public void run() {
            synchronized (handler) {
                handler.updatePlayTime(handler.playTime + 0.2);
            }
        }
    }

}
