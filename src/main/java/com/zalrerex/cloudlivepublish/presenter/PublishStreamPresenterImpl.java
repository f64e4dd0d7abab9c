/*
 * Builds a camera live-stream publisher from stored user and stream settings and runs it behind
 * the presenter interface. The constructors chain into setupEngine. It picks video size, bitrate
 * and fps, then sets up a FaceCameraPublisher with preview view, front camera, orientation and
 * optional filters. Most interface methods just forward to that engine. The class is also the
 * engine's stream listener: it passes each event on to an outer listener when one is set, and
 * starts or stops a repeating timestamp message as the stream opens, reconnects or closes.
 * onDestroy clears the engine, so only the methods that null-check it may be called after that.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.TextureView;

import com.zalrerex.cloudlivepublish.camera.FaceCameraPublisher;
import com.zalrerex.cloudlivepublish.common.CmdSender;
import com.zalrerex.cloudlivepublish.interfaces.IPublishStream;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.MediaConfig;
import com.zalrerex.cloudlivepublish.model.bean.StreamSetting;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.livepublish.FlvDataFeeder.PublishManager;
import com.zalrerex.livepublish.event.PublishStreamListener;
import com.zalrerex.livepublish.hardfilter.IFaceHardVideoRenderer;
import com.zalrerex.livepublish.hardfilter.SkinBlurHardVideoFilter;
import com.zalrerex.livepublish.hardfilter.ViewHardFilter;
import com.zalrerex.livepublish.hardfilter.WhiteningHardVideoFilter;
import com.zalrerex.livepublish.view.CloseVideoDefaultLayout;
import com.zalrerex.livepublish.view.CloseVideoDefaultView;
import com.zalrerex.livestreaming.core.listener.AudioVolumeListener;
import com.zalrerex.livestreaming.filter.hardvideofilter.BaseHardVideoFilter;
import com.zalrerex.livestreaming.filter.hardvideofilter.HardVideoGroupFilter;
import com.zalrerex.livestreaming.model.VideoConfig;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PublishStreamPresenterImpl implements IPublishStream.StreamPresenter, PublishStreamListener {
    protected Context context;
    protected PublishManager engine;
    protected PublishStreamListener listener;
    /**
     * Fallback frame size used when there is no stream setting; setupEngine may overwrite both
     * values before they reach the engine.
     */
    private int width = 320;
    private int height = 240;
    /**
     * Key under which sendTimeStamp sends the current time through the engine's flex message
     * channel.
     */
    private static String timestampKey = "disposeTime";
    /**
     * Created by each startSendTimestamp and shut down by stopSendTimestamp; it is null whenever
     * no timestamp task is scheduled.
     */
    private ScheduledExecutorService timestampExecutor;
    private Future<?> timestampFuture;

    /**
     * Uses filter mode 2 and orientation 1 by going through the longer constructors.
     */
    public PublishStreamPresenterImpl(Context context, TextureView textureView) {
        this(context, textureView, 2);
    }

    public PublishStreamPresenterImpl(Context context, TextureView textureView, int filterMode) {
        this(context, textureView, filterMode, 1);
    }

    public PublishStreamPresenterImpl(Context context, TextureView textureView, int filterMode, int orientation) {
        this.context = context;
        setupEngine(textureView, filterMode, orientation);
    }

    /**
     * Bitrate and fps start from the user and are replaced by the stream setting when one exists.
     * In full mode width and height are swapped, and the first bitrate config marked as selected
     * then replaces all four values. Example: a 640x360 setting with fullMode 1 and no selected
     * config gives width 360 and height 640; with orientation 1 the engine then gets
     * setVideoSize(640, 360).
     */
    private void setupEngine(TextureView textureView, int filterMode, int orientation) {
        UserBean user = DataRepository.getUser();
        int mCurrentBitRate = user.bitrate;
        int mCurrentFps = user.fps;
        StreamSetting streamSetting = DataRepository.getStreamSetting();
        boolean isOpenBeauty = DataRepository.isSkinBlur;
        if (streamSetting != null) {
            mCurrentBitRate = streamSetting.bitrate;
            mCurrentFps = streamSetting.fps;
            width = streamSetting.width;
            height = streamSetting.height;
            // full mode swaps width and height and takes the selected bitrate config
            if (streamSetting.fullMode == 1) {
                width = streamSetting.height;
                height = streamSetting.width;
                if (streamSetting.bitrateConfigList != null) {
                    for (StreamSetting.BitrateConfig bitrate : streamSetting.bitrateConfigList) {
                        if (bitrate.getSelect() == 1) {
                            mCurrentBitRate = bitrate.getBitrate();
                            mCurrentFps = bitrate.getFps();
                            width = bitrate.getHeight();
                            height = bitrate.getWidth();
                            break;
                        }
                    }
                }
            }
        }
        // Non-positive values fall back to fixed defaults, so a setting with fps 0 streams at 24
        // fps and a bitrate of 0 becomes 300.
        if (mCurrentFps <= 0) mCurrentFps = 24;
        if (mCurrentBitRate <= 0) mCurrentBitRate = 300;
        engine = new FaceCameraPublisher(context); //添加人脸识别的推流器
        engine.setFilterMode(filterMode);
        engine.setPreviewView(textureView);
        engine.setDefaultCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        // Any orientation other than 1 is treated as 2.
        int pixelOrientation = orientation == 1 ? 1 : 2;
        engine.setOrientation(pixelOrientation);
        // Orientation 1 passes height first, so width and height reach the engine swapped relative
        // to the other orientation.
        if (orientation == 1) {
            this.engine.setVideoSize(height, width);
        } else {
            this.engine.setVideoSize(width, height);
        }
        engine.setBitRate(mCurrentBitRate);
        engine.setFps(mCurrentFps);
        engine.setPreviewMirror(true);
        engine.setStreamListener(this);
        // Caps automatic reconnect attempts at 2; the reconnect callbacks below fire during those
        // attempts.
        engine.resetMaxReconnectCount(2);
        // The beauty filter group is installed only when the repository flag is on and filter mode
        // is 1; the group applies skin blur and whitening in list order.
        if (isOpenBeauty && filterMode == 1) {
            LinkedList<BaseHardVideoFilter> baseHardFilters = new LinkedList<>();
            baseHardFilters.add(new SkinBlurHardVideoFilter(1.0f));
            baseHardFilters.add(new WhiteningHardVideoFilter());
            engine.setHardVideoFilter(new HardVideoGroupFilter(baseHardFilters));
        }
        // In filter mode 1 a view-based filter wrapping a CloseVideoDefaultLayout is installed.
        // swapCamera reads it back and casts it, so it must stay a ViewHardFilter over that layout
        // type.
        if (filterMode == 1) {
            CloseVideoDefaultLayout defaultFrontView = new CloseVideoDefaultLayout(context);
            defaultFrontView.setDirection(CloseVideoDefaultView.DIRECTION_OPPOSITE);
            ViewHardFilter hardFilter = new ViewHardFilter(defaultFrontView);
            engine.setHardFilter(hardFilter);
        }
    }

    @Override
    public void closeVideo() {
        engine.switchFilter();
    }

    @Override
    public int getCurrentCameraIndex() {
        return engine.getCameraIndex();
    }

    @Override
    public int getOrientation() {
        // Passes through engine values 1 and 2 and maps any other value to 0.
        int pixel = engine.getOrientation();
        if (pixel == 1) {
            return 1;
        } else if (pixel == 2) {
            return 2;
        }

        return 0;
    }


    @Override
    public int getSendFrameRate() {
        return engine.getSendFrameRate();
    }

    @Override
    public float getZoomPercent() {
        return engine.getZoom();
    }

    @Override
    public boolean isCameraMirror() {
        return engine.isMirror();
    }

    @Override
    public boolean isCloseVideo() {
        return engine.isFilterEnabled();
    }

    @Override
    public boolean isMute() {
        return engine.isBeautyEnabled();
    }

    /**
     * Stops the timestamp task first and drops the outer listener so no further events are
     * forwarded. It then releases the engine while holding the same monitor as the synchronized
     * sendTimeStamp, so a send in progress finishes before release and later sends see a null
     * engine.
     */
    @Override
    public void onDestroy() {
        stopSendTimestamp();
        listener = null;
        synchronized (this) {
            if (engine != null) {
                engine.release2();
                engine = null;
            }
        }
    }

    @Override
    public void onPause() {
        if (engine != null) {
            engine.pausePreview();
        }
    }

    @Override
    public void onResume() {
        if (engine != null) {
            engine.resumePreview();
        }
    }

    /**
     * Each engine stream callback is forwarded only while an outer listener is set; it is cleared
     * in onDestroy.
     */
    @Override
    public void onStreamCloseFail() {
        if (listener != null) {
            listener.onStreamCloseFail();
        }
    }

    @Override
    public void onStreamCloseSuccess() {
        stopSendTimestamp();
        if (listener != null) {
            listener.onStreamCloseSuccess();
        }
    }

    @Override
    public void onStreamOpenFail() {
        stopSendTimestamp();
        if (listener != null) {
            listener.onStreamOpenFail();
        }
    }

    /**
     * A successful open starts the periodic timestamp, and the task sends its first message at
     * once.
     */
    @Override
    public void onStreamOpenSuccess() {
        startSendTimestamp();
        if (listener != null) {
            listener.onStreamOpenSuccess();
        }
    }

    @Override
    public void onStreamReconnectFail() {
        if (listener != null) {
            listener.onStreamReconnectFail();
        }
    }

    @Override
    public void onStreamReconnectSuccess() {
        // After a reconnect the timestamp task is restarted, because onStreamReconnecting stopped
        // it.
        startSendTimestamp();
        if (listener != null) {
            listener.onStreamReconnectSuccess();
        }
    }

    @Override
    public void onStreamReconnecting() {
        stopSendTimestamp();
        if (listener != null) {
            listener.onStreamReconnecting();
        }
    }

    @Override
    public void onStreamWritFail() {
        if (listener != null) {
            listener.onStreamWritFail();
        }
    }

    @Override
    public boolean openCamera() {
        return engine.openCamera();
    }

    @Override
    public void openVideo() {
        engine.restoreFilter();
    }

    @Override
    public boolean prepare() {
        return engine.initialize();
    }

    @Override
    public boolean releaseCamera() {
        return engine.releaseCamera();
    }

    @Override
    public boolean resetVideoConfig(VideoConfig videoConfig) {
        return engine.setVideoConfig(videoConfig);
    }

    /**
     * Synchronized with the release block in onDestroy. The time from CmdSender is sent as the
     * string form of a float.
     */
    public synchronized void sendTimeStamp() {
        if (engine != null) {
            float time = CmdSender.getInstance().getTime();
            String value = String.valueOf(time);
            engine.sendFlexMessage(timestampKey, value);
        }
    }

    @Override
    public void setAudioVolumeListener(AudioVolumeListener listener) {
        if (engine != null) {
            engine.setVolumeListener(listener);
        }
    }

    @Override
    public void setCameraMirror(boolean isMirror) {
        engine.setMirror(isMirror);
    }

    /**
     * Only applies when the engine is a FaceCameraPublisher; once onDestroy has cleared the engine
     * the instanceof check fails and nothing happens.
     */
    public void setFaceHardVideoRenderer(IFaceHardVideoRenderer renderer) {
        if (engine instanceof FaceCameraPublisher) {
            ((FaceCameraPublisher) engine).setFaceRenderer(renderer);
        }
    }

    @Override
    public void setIsMute(boolean mute) {
        engine.setAudioMuted(mute);
    }

    @Override
    public void setOrientation(int orientation) {
        // Uses the same mapping as setupEngine: 1 stays 1 and every other value becomes 2.
        orientation = orientation == 1
                ? 1
                : 2;
        engine.setOrientation(orientation);
    }

    @Override
    public void setSkinBlur(boolean isBlur) {
        engine.setBeautyEnabled(isBlur);
    }

    @Override
    public void setStreamerListener(PublishStreamListener listener) {
        this.listener = listener;
    }

    @Override
    public void setZoomByPercent(float zoomPercent) {
        engine.setZoom(zoomPercent);
    }

    /**
     * Stops any earlier task first, so at most one executor exists. It then runs the task at once
     * and every 5000 ms after that.
     */
    public void startSendTimestamp() {
        stopSendTimestamp();
        timestampExecutor = Executors.newSingleThreadScheduledExecutor();
        timestampFuture = timestampExecutor.scheduleAtFixedRate(new SendTimeStampTask(this), 0, 5000,
                TimeUnit.MILLISECONDS);
    }

    @Override
    public void startStream() {
        // A missing media config or an empty push URL means nothing is started and no stream
        // callback is raised.
        MediaConfig mediaConfig = DataRepository.getMediaConfig();
        String url = "";
        if (mediaConfig != null)
            url = mediaConfig.getRtmpPushUrl();
        if (!TextUtils.isEmpty(url)) {
            engine.setRtmpAddress(url);
            engine.startStreaming();
        }
    }

    /**
     * Holds the presenter only weakly so the scheduled task does not keep it alive; once it is
     * collected, run does nothing.
     */
    static class SendTimeStampTask implements Runnable {
        private WeakReference<PublishStreamPresenterImpl> presenterRef;

        public SendTimeStampTask(PublishStreamPresenterImpl publishStreamPresenterImpl) {
            presenterRef = new WeakReference<>(publishStreamPresenterImpl);
        }

        @Override
        public void run() {
            PublishStreamPresenterImpl presenter = presenterRef.get();
            if (presenter != null) {
                presenter.sendTimeStamp();
            }
        }
    }

    /**
     * Can be called repeatedly and returns early when nothing is scheduled. The future is
     * cancelled with interruption before the executor is shut down, and both fields are cleared so
     * startSendTimestamp can create fresh ones.
     */
    public void stopSendTimestamp() {
        if (timestampExecutor == null) {
            return;
        }
        if (timestampFuture != null) {
            timestampFuture.cancel(true);
            timestampFuture = null;
        }

        timestampExecutor.shutdownNow();
        timestampExecutor = null;
    }

    @Override
    public void stopStream() {
        engine.stopStreaming();
    }

    @Override
    public void swapCamera() {
        // Only acts when the switch succeeded. It then points the close-video layout OPPOSITE for
        // the front camera and POSITE for any other; the hard filter is null unless filter mode
        // was 1.
        if (engine.switchCamera()) {
            int cameraIndex = engine.getCameraIndex();
            ViewHardFilter hardFilter = (ViewHardFilter) engine.getHardFilter();
            if (hardFilter != null) {
                CloseVideoDefaultLayout defaultFrontView = (CloseVideoDefaultLayout) hardFilter.getView();
                if (cameraIndex == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    defaultFrontView.setDirection(CloseVideoDefaultView.DIRECTION_OPPOSITE);
                } else {
                    defaultFrontView.setDirection(CloseVideoDefaultView.DIRECTION_POSITE);
                }
            }
        }
    }

    @Override
    public boolean toggleMute() {
        boolean isMute = !engine.isBeautyEnabled();
        engine.setAudioMuted(isMute);
        return isMute;
    }

    @Override
    public boolean toggleVideo() {
        // Flips the filter state and returns the state read back from the engine, not the value it
        // meant to set.
        if (engine.isFilterEnabled()) {
            engine.restoreFilter();
        } else {
            engine.switchFilter();
        }
        return engine.isFilterEnabled();
    }
}
