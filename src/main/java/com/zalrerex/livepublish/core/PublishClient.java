/*
 * Extends RESClient to build the video client, audio client and RTMP sender in prepare, and to
 * link them through a SenderDataCollector. Hard and soft video filters are stored locally, so
 * filters set before prepare are applied once the video client exists. startStreaming can also
 * start MediaMuxerCore recording before it starts the sender and the capture clients. All the
 * lifecycle steps run under syncOp.
 */
package com.zalrerex.livepublish.core;

import android.hardware.Camera;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zalrerex.livepublish.config.PublishConfig;
import com.zalrerex.livestreaming.client.RESAudioClient;
import com.zalrerex.livestreaming.client.RESClient;
import com.zalrerex.livestreaming.core.MediaMuxerCore;
import com.zalrerex.livestreaming.core.listener.AudioVolumeListener;
import com.zalrerex.livestreaming.filter.hardvideofilter.BaseHardVideoFilter;
import com.zalrerex.livestreaming.filter.softvideofilter.BaseSoftVideoFilter;
import com.zalrerex.livestreaming.model.RESConfig;
import com.zalrerex.livestreaming.rtmp.RESRtmpSender;
import com.zalrerex.livestreaming.tools.LogTools;

import java.io.File;

public final class PublishClient extends RESClient {

    /**
     * Kept so a filter set before prepare can be installed on the VideoClient that prepare
     * creates.
     */
    private BaseHardVideoFilter hardFilter = null;
    private BaseSoftVideoFilter softFilter = null;
    /**
     * Output file used for local recording. It must be set before startStreaming to take effect.
     */
    private String recordPath = null;
    /**
     * 获取当前缩放比例
     *
     * @return 当前缩放比例
     */
    public final float getZoomRatio() {
        // Only valid after prepare, which is where videoClient is created as a VideoClient.
        return ((VideoClient) videoClient).getZoomRatio();
    }

    /**
     * 设置音量监听器
     *
     * @param listener 音量监听器
     */
    public final void setVolumeListener(AudioVolumeListener listener) {
        this.audioClient.setAudioVolumeListener(listener);
    }
    /**
     * 应用新配置
     *
     * @param config 配置实体类
     */
    public final void applyConfig(RESConfig config) {
        // Reloads the config and reapplies it to the open camera under syncOp, so it cannot
        // interleave with prepare or with start and stop.
        synchronized (syncOp) {
            loadConfig(config);
            videoClient.updateCurrentCamera();
        }
    }


    public final void setRtmpAddress(String rtmpAddress) {
        // Writes straight into coreParameters, so the next startStreaming uses the new address
        // without preparing again.
        this.coreParameters.rtmpAddr = rtmpAddress;
    }

    public final void sendFlexMessage(String key, String value) {
        synchronized (syncOp) {
            if (rtmpSender != null) {
                // The timestamp is the device uptime in ms narrowed to int. The message is dropped
                // when prepare has not yet created a sender.
                this.rtmpSender.sendFlexFun(key, value, (int) SystemClock.uptimeMillis());
            }
        }
    }

    public final Camera getCamera() {
        if (videoClient == null) {
            return null;
        }
        return ((VideoClient) videoClient).getCamera();
    }
    public final void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    @Override
    public final boolean prepare(RESConfig resConfig) {
        synchronized (syncOp) {
            loadConfig(resConfig);
            coreParameters.filterMode = resConfig.getFilterMode();
            coreParameters.rtmpAddr = resConfig.getRtmpAddr();
            coreParameters.printDetailMsg = resConfig.isPrintDetailMsg();
            // Fixed queue length of 100 for the RTMP sender, overriding whatever the config holds.
            coreParameters.senderQueueLength = 100;
            videoClient = new VideoClient(coreParameters);
            audioClient = new RESAudioClient(coreParameters);
            if (!videoClient.prepare(resConfig)) {
                LogTools.d("!!!!!videoClient.prepare()failed");
                LogTools.d(coreParameters.toString());
                // On failure the method returns before the sender and collector are created and
                // before coreParameters.done is set.
                return false;
            }

            if (!audioClient.prepare(resConfig)) {
                LogTools.d("!!!!!audioClient.prepare()failed");
                LogTools.d(coreParameters.toString());
                return false;
            }

            // Filters that were set before prepare are now applied to the new video client.
            if (hardFilter != null) {
                videoClient.setHardVideoFilter(hardFilter);
            }

            if (softFilter != null) {
                videoClient.setSoftVideoFilter(softFilter);
            }

            rtmpSender = new RESRtmpSender();
            rtmpSender.prepare(coreParameters);

            //关联收集者和发送者
            dataCollector = new SenderDataCollector(this);
            coreParameters.done = true;
            LogTools.d("===INFO===coreParametersReady:");
            LogTools.d(coreParameters.toString());
        }

        return true;
    }

    @Override
    public final void setHardVideoFilter(BaseHardVideoFilter baseHardVideoFilter) {
        hardFilter = baseHardVideoFilter;
        if(videoClient != null) {
            videoClient.setHardVideoFilter(hardFilter);
        }
    }

    @Override
    public final void setSoftVideoFilter(BaseSoftVideoFilter baseSoftVideoFilter) {
        softFilter = baseSoftVideoFilter;
        if(videoClient != null) {
            videoClient.setSoftVideoFilter(softFilter);
        }
    }

    @Override
    public final void startStreaming() {
        synchronized (syncOp) {

            // Recording needs both a non-empty path and the global PublishConfig.isMediaMuxer
            // switch. The parent directory is created if it is missing.
            if (!TextUtils.isEmpty(recordPath) && PublishConfig.isMediaMuxer){
                File file = new File(recordPath);
                File dir = file.getParentFile();
                if (!dir.exists()){
                    dir.mkdirs();
                }
                MediaMuxerCore.startMuxer(recordPath);
            }

            // The sender is started first; the video and audio clients then push their output
            // through dataCollector into rtmpSender.feed.
            this.rtmpSender.start(this.coreParameters.rtmpAddr);
            this.videoClient.startStreaming(this.dataCollector);
            this.audioClient.start(this.dataCollector);
            LogTools.d("RESClient,startStreaming()");
        }
    }

    @Override
    public final void stopStreaming() {
        synchronized (syncOp) {
            this.videoClient.stopStreaming();
            this.audioClient.stop();
            // Differs from stopStreamingNoNotice only in how the sender is stopped, which decides
            // whether the connection listener gets a close notice.
            this.rtmpSender.stop(true);
            MediaMuxerCore.stopMuxer();
            LogTools.d("RESClient,stopStreaming()");
        }
    }

    @Override
    public final void stopStreamingNoNotice() {
        synchronized (syncOp) {
            this.videoClient.stopStreaming();
            this.audioClient.stop();
            // Used by the reconnect path, so that stopping before a restart is not reported to the
            // caller as a stream close.
            this.rtmpSender.stopNoNotice(true);
            MediaMuxerCore.stopMuxer();
            LogTools.d("RESClient,stopStreamingNoNotice()");
        }
    }
}
