/*
 * Builds a play-statistics GET URL from the static StatisticalConfig values and sends it through
 * ApiService, either once or every sixty seconds on a Handler. startSendStatistical sets the
 * report type, clears any pending task and posts the task at once, and the task reposts itself
 * after each send until stopSendStatistical removes it. Each send increments the send counter,
 * adds the buffer count to its running total and then resets the buffer count to zero.
 */
package com.zalrerex.cloudlivepublish.http;

import android.os.Handler;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.configs.StatisticalConfig;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QualityStatistical {
    public static  String TYPE_START = "start";
    public static  String TYPE_STOP = "stop";
    public static  String TYPE_IDLE = "idle";

    private String playUrl = "https://stats-log.example/stats/play.html";
    private String statType;

    private boolean running = false;

    private static QualityStatistical instance;

    /**
     * A Handler built with no Looper argument binds to the looper of the thread that creates it,
     * so the first getInstance call must come from a thread that has one; statTask then runs on
     * that thread.
     */
    Handler handler = new Handler();

    private QualityStatistical(){}

    /**
     * Lazily creates the single shared instance on first call.
     */
    public static QualityStatistical getInstance(){
        if(instance == null){
            instance = new QualityStatistical();
        }
        return instance;
    }

    public void sendStatistical(String type) {
        this.statType = type;
        sendPlayStatistic();
    }

    public void startSendStatistical(String type) {
        this.statType = type;
        // Removing first keeps a second start call from leaving two self-reposting tasks in the
        // queue, which would double the send rate.
        handler.removeCallbacks(statTask);
        running = true;
        handler.post(statTask);
    }

    public void stopSendStatistical() {
        // running only decides whether stop does anything; the repeating task itself never checks
        // it.
        if(!running){
            return;
        }
        running = false;
        handler.removeCallbacks(statTask);
    }

    final void sendPlayStatistic() {
        StringBuffer action = new StringBuffer();
        StatisticalConfig.sendNum ++;
        // bufferNum is added to bufferAll here and reset near the end, so bufferAll keeps the
        // total across sends while bufferNum counts only since the last report.
        StatisticalConfig.bufferAll += StatisticalConfig.bufferNum;
        action.append(playUrl);
        action.append("?xid=");
        action.append(StatisticalConfig.xid);
        action.append("&uid=" + StatisticalConfig.uid);
        action.append("&rid=");
        action.append(StatisticalConfig.rid);
        action.append("&cid=");
        action.append(StatisticalConfig.cid);
        action.append("&pid=");
        action.append(StatisticalConfig.pid);
        action.append("&pf=android");
        action.append("&pt=1&pl=1");
        action.append("&mt=0&cbt=0&bn=0");
        action.append("&ba=0&pn=");
        // pn carries the counter already incremented at the top of this call.
        action.append(StatisticalConfig.sendNum);
        action.append("&br=0&fv=0&type=");
        action.append(statType);
        // Integer division by 1000 drops the milliseconds, e.g. 5999 ms gives 5.
        action.append("&t="+ System.currentTimeMillis() / 1000l);
        action.append("&appVersion=" +StatisticalConfig.appVersion);
        action.append("&appName=" + StatisticalConfig.packageName);
        action.append("&channel=102");
        // Optional values are appended only when set: strings when non-empty, ctype and rtcup when
        // zero or above, smallType only when above zero, so a zero smallType is left out while a
        // zero ctype is sent.
        if (!TextUtils.isEmpty(StatisticalConfig.courseId)) {
            action.append("&courseId=");
            action.append(StatisticalConfig.courseId);
        }
        if (StatisticalConfig.ctype >= 0) {
            action.append("&ctype=");
            action.append(StatisticalConfig.ctype);
        }
        if (StatisticalConfig.smallType > 0) {
            action.append("&small=");
            action.append(StatisticalConfig.smallType);
        }
        if (!TextUtils.isEmpty(StatisticalConfig.rtcWH)) {
            action.append("&wh=");
            action.append(StatisticalConfig.rtcWH);
        }
        if (StatisticalConfig.rtcup >= 0) {
            action.append("&rtcup=");
            action.append(StatisticalConfig.rtcup);
        }
        StatisticalConfig.bufferNum = 0;

        // Both callbacks are empty, so the outcome of a report is not checked.
        ApiService.commonGetRequest(action.toString()).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    private Runnable statTask = new Runnable(){
        @Override
        public void run() {
            sendPlayStatistic();
            // Reposts itself 60 * 1000 = 60000 ms after each send, so reports repeat once a minute
            // until start or stop calls removeCallbacks.
            handler.postDelayed(statTask, 60 * 1000);
        }
    };
}
