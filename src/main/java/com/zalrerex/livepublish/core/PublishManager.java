/*
 * Public facade for camera preview and RTMP publishing, built around one PublishClient and a
 * PublishConfig. Callers set config options and a preview view, call initialize, and then start
 * and stop streaming; release2 tears everything down. Reconnect state (reconnecting,
 * reconnectCount, reconnectEnabled) is shared with ConnectionCallback and ReconnectTask, which run
 * reconnect through the handler after failures. Volume readings reach volumeListener via
 * VolumeListener and VolumeNotifyTask on the same handler. Filter switching keeps one preset
 * filter and one saved filter so the previous filter can be restored.
 */
package com.zalrerex.livepublish.core;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Handler;
import android.view.TextureView;

import com.zalrerex.livepublish.audiofilter.VolumeAudioFilter;
import com.zalrerex.livepublish.config.PublishConfig;
import com.zalrerex.livepublish.softfilter.SoftBeautyVideoFilter;
import com.zalrerex.livepublish.preview.PreviewHelper;
import com.zalrerex.livepublish.event.PublishStreamListener;
import com.zalrerex.livepublish.hardfilter.BlackHardFilter;
import com.zalrerex.livepublish.hardfilter.SkinBlurHardVideoFilter;
import com.zalrerex.livepublish.hardfilter.WhiteningHardVideoFilter;
import com.zalrerex.livepublish.view.AspectTextureView;
import com.zalrerex.livestreaming.core.MediaMuxerCore;
import com.zalrerex.livestreaming.core.listener.AudioVolumeListener;
import com.zalrerex.livestreaming.filter.hardvideofilter.BaseHardVideoFilter;
import com.zalrerex.livestreaming.filter.hardvideofilter.HardVideoGroupFilter;
import com.zalrerex.livestreaming.filter.softaudiofilter.BaseSoftAudioFilter;
import com.zalrerex.livestreaming.filter.softvideofilter.BaseSoftVideoFilter;
import com.zalrerex.livestreaming.model.Size;
import com.zalrerex.livestreaming.model.VideoConfig;
import com.zalrerex.livestreaming.tools.LogTools;

import java.util.LinkedList;

public class PublishManager {
    private Context context;
    private TextureView previewView;
    protected PublishClient client;
    private PreviewHelper previewHelper;

    /**
     * 推流网络状态回调
     */
    PublishStreamListener streamListener;
    /**
     * 声音监听器
     */
    AudioVolumeListener volumeListener;
    /**
     * 是否需要重连
     */
    boolean reconnectEnabled = true;
    /**
     * 当前重连次数统计
     */
    int reconnectCount = 0;
    /**
     * 最大重连次数
     */
    private int maxReconnectCount = 2;
    /**
     * 重连延时（毫秒）
     */
    int reconnectDelay = 2000;
    /**
     * 当前是否在重连中
     */
    boolean reconnecting = false;
    /**
     * 当前是否已经开始推流
     */
    protected boolean streaming;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * reconnect retries and volume callbacks run on that thread.
     */
    protected Handler handler = new Handler();
    /**
     * 视频配置
     */
    protected PublishConfig config;
    /**
     * 画面预览是否镜像 默认开启镜像
     */
    private boolean enableFlip = true;
    /**
     * 是否已完成初始化
     */
    boolean prepared = false;
    /**
     * 是否正在镜像
     */
    private boolean mirror = false;
    /**
     * 硬滤镜
     */
    protected BaseHardVideoFilter hardFilter;
    /**
     * Filter that restoreFilter puts back in hard mode. It is set by switchFilter and replaced by
     * setBeautyEnabled.
     */
    protected BaseHardVideoFilter savedHardFilter = null;
    private BaseSoftVideoFilter savedSoftFilter = null;
    private BaseSoftVideoFilter beautyFilter;

    public PublishManager(Context context) {
        this.context = context;
        client = new PublishClient();
        config = PublishConfig.obtain();
        // Rendering mode 2 is fixed at construction, before any caller setter runs.
        config.setRenderingMode(2);
    }

    /**
     * 重连
     *
     * @return 是否发起了重连
     */
    final boolean reconnect() {
        try {
            // The old session is always stopped silently first, so ConnectionCallback does not
            // report a close for it.
            client.stopStreamingNoNotice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!reconnectEnabled) {
            if (streamListener != null) {
                streamListener.onStreamWritFail();
            }
            return false;
        }

        LogTools.e(String.format("reconnectCount:%d,maxReconnectCount:%d", reconnectCount, maxReconnectCount));
        // A negative maxReconnectCount removes the limit, and recording mode never retries. With
        // the default limit of 2: the first failure goes from count 0 to 1, the second from 1 to
        // 2, and the third finds 2 >= 2 and reports the failure.
        if ((maxReconnectCount >= 0 && reconnectCount >= maxReconnectCount) || PublishConfig.isMediaMuxer) {
            // Which failure is reported depends on whether a reconnect cycle was already running.
            // For example, with a limit of 0 the very first failure reports onStreamOpenFail.
            if (reconnecting) {
                if (streamListener != null) {
                    streamListener.onStreamReconnectFail();
                }
            } else {
                if (streamListener != null) {
                    streamListener.onStreamOpenFail();
                }
            }
            reconnecting = false;
            return false;
        } else if (!reconnecting) {
            if (streamListener != null) {
                streamListener.onStreamReconnecting();
            }
        }

        reconnecting = true;
        try {
            client.startStreaming();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The count is not reset on failure; only a successful open or stopStreaming sets it back
        // to zero.
        reconnectCount++;
        return true;
    }

    /**
     * 设置预览缩放比例
     *
     * @param percent 缩放比例(0-1)
     */
    public final void setZoom(float percent) {
        client.setZoomByPercent(percent);
    }

    /**
     * 设置方向，并按摄像头安装角度调整前后摄像头的方向
     *
     * @param orientation 方向
     */
    public final void setOrientation(int orientation) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int frontCameroDirection = 0;
        int backCameroDirection = 0;
        try {
            // If getCameraInfo throws, for example when a facing is absent, that direction stays 0
            // and the non-90 branch is used.
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, cameraInfo);
            backCameroDirection = cameraInfo.orientation;
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, cameraInfo);
            frontCameroDirection = cameraInfo.orientation;
        } catch (Exception e) {
            LogTools.e(e.getMessage());
        }
        // Only updates config. Unlike setMirror, it does not call applyConfig, so it takes effect
        // when config is next passed to prepare or applyConfig.
        config.setOrientation(orientation);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            config.setFrontCameraDirectionMode((frontCameroDirection == 90 ? 128 : 32) | 1);
            config.setBackCameraDirectionMode(backCameroDirection == 90 ? 32 : 128);
            return;
        }
        config.setBackCameraDirectionMode(backCameroDirection == 90 ? 16 : 64);
        config.setFrontCameraDirectionMode((frontCameroDirection == 90 ? 64 : 16) | 1);
    }

    /**
     * 设置输出视频尺寸
     *
     * @param width  宽
     * @param height 高
     */
    public final void setVideoSize(int width, int height) {
        config.setTargetVideoSize(new Size(width, height));
    }

    /**
     * 设置预览容器
     *
     * @param view 预览容器
     */
    public final void setPreviewView(TextureView view) {
        previewView = view;
        if (view == null) {
            return;
        }
        // Lets the view's surface events start, resize and stop the client preview.
        view.setSurfaceTextureListener(new PreviewSurfaceListener(this));
    }

    /**
     * 设置推流网络状态监听器
     *
     * @param listener 状态监听器
     */
    public final void setStreamListener(PublishStreamListener listener) {
        this.streamListener = listener;
    }

    /**
     * 设置实时音量监听器
     *
     * @param listener 监听器
     */
    public final void setVolumeListener(AudioVolumeListener listener) {
        this.volumeListener = listener;
    }

    /**
     * 设置硬件滤镜
     *
     * @param filter 硬件滤镜
     */
    public final void setHardVideoFilter(BaseHardVideoFilter filter) {
        // Sends the filter straight to the client. Unlike setHardFilter, it does not change the
        // preset used by switchFilter.
        client.setHardVideoFilter(filter);
    }

    /**
     * 设置推流地址
     *
     * @param rtmpUrl 推流地址
     */
    public final void setRtmpAddress(String rtmpUrl) {
        config.setRtmpAddr(rtmpUrl);
        // Updating both keeps the current client and any later prepare from config on the same
        // address.
        client.setRtmpAddress(rtmpUrl);
    }

    /**
     * 发送互动指令
     */
    public final void sendFlexMessage(String key, String value) {
        client.sendFlexMessage(key, value);
    }

    /**
     * 设置是否美颜
     *
     * @param isBeauty true 美颜
     *                 false 关闭美颜
     */
    public void setBeautyEnabled(boolean isBeauty) {
        int filterMode = config.getFilterMode();
        if (client != null) {
            // Filter mode 1 uses hard filters; in any other mode this method changes nothing.
            if (filterMode == 1) {
                if (isBeauty) {
                    LinkedList<BaseHardVideoFilter> filterList = new LinkedList<BaseHardVideoFilter>();
                    filterList.add(new SkinBlurHardVideoFilter(1f));
                    filterList.add(new WhiteningHardVideoFilter());
                    // Skin blur followed by whitening, combined in one group filter.
                    savedHardFilter = new HardVideoGroupFilter(filterList);
                } else {
                    savedHardFilter = null;
                }
                BaseHardVideoFilter mHardFilter = client.acquireHardVideoFilter();
                // While the preset from switchFilter is active, only savedHardFilter changes, so
                // the beauty choice is applied later by restoreFilter. Each acquire is matched by
                // a release on both paths.
                if (mHardFilter != null
                        && hardFilter != null
                        && mHardFilter.equals(hardFilter)) {
                    client.releaseHardVideoFilter();
                    return;
                }

                client.releaseHardVideoFilter();
                client.setHardVideoFilter(savedHardFilter);
            }
        }
    }

    /**
     * 切换摄像头
     *
     * @return 是否切换成功
     */
    public boolean switchCamera() {
        boolean result = client.swapCamera();
        Camera camera = client.getCamera();
        if (result && previewHelper != null && camera != null) {
            // After a swap the client holds a different Camera object, so the preview helper is
            // pointed at it.
            previewHelper.setCamera(camera);
        }
        return result;
    }

    /**
     * 设置视频配置
     */
    public final boolean setVideoConfig(VideoConfig videoConfig) {
        return client.resetVideoConfig(videoConfig);
    }

    /**
     * 获取方向
     */
    public final int getOrientation() {
        return config.getOrientation();
    }

    /**
     * 设置默认打开的摄像头
     */
    public final void setDefaultCamera(int orientation) {
        config.setDefaultCamera(orientation);
    }

    /**
     * 设置硬件滤镜
     */
    public final void setHardFilter(BaseHardVideoFilter mHardFilter) {
        // Sets only the preset that switchFilter installs and isFilterEnabled compares against.
        this.hardFilter = mHardFilter;
    }

    public final void setRecordPath(String recordPath) {
        client.setRecordPath(recordPath);
    }

    /**
     * 设置画面是否镜像（水平翻转）
     *
     * @param enableFilp true 是 false 否
     */
    public final void setPreviewMirror(boolean enableFilp) {
        this.enableFlip = enableFilp;
    }

    /**
     * 获取硬件滤镜
     */
    public final BaseHardVideoFilter getHardFilter() {
        return hardFilter;
    }

    /**
     * 设置码率
     *
     * @param bitRate 码率Kbps
     */
    public final void setBitRate(int bitRate) {
        config.setKBitRate(bitRate);
    }

    /**
     * 设置是否开启或关闭麦克风 true 关闭
     *
     * @param isMuted true 麦克风关闭
     *                false 麦克风开启
     */
    public final void setAudioMuted(boolean isMuted) {
        BaseSoftAudioFilter filter = client.acquireSoftAudioFilter();
        // Has an effect only when the current soft audio filter is the VolumeAudioFilter that
        // initialize installs.
        if (filter != null && filter instanceof VolumeAudioFilter) {
            ((VolumeAudioFilter) filter).setMuted(isMuted);
        }
        client.releaseSoftAudioFilter();
    }

    /**
     * 设置滤镜模式
     *
     * @param mode 类型
     */
    public final void setFilterMode(int mode) {
        config.setFilterMode(mode);
    }

    /**
     * 开启相机
     * 打开当前摄像头
     *
     * @return 是否打开成功
     */
    public final boolean openCamera() {
        // On success the preview helper is rebound to the newly opened Camera.
        boolean openSuccess = this.client.openCamera();
        if (openSuccess) {
            Camera camera = client.getCamera();
            if (openSuccess && previewHelper != null && camera != null) {
                previewHelper.setCamera(camera);
            }
        }
        return openSuccess;
    }

    /**
     * 设置预览是否开启镜像功能
     */
    public final void setMirror(boolean mirror) {

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int backCameroDirection = 0;
        int frontCameroDirection = 0;
        try {
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, cameraInfo);
            backCameroDirection = cameraInfo.orientation;
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, cameraInfo);
            frontCameroDirection = cameraInfo.orientation;
        } catch (Exception e) {
            LogTools.e(e.getMessage());
        }
        // Only the front camera mode changes. The mirrored value is the normal one with bit 4
        // added, and applyConfig pushes the change to the client at once.
        this.mirror = mirror;
        if (config.getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            if (!mirror) {
                config.setFrontCameraDirectionMode((frontCameroDirection == 90 ? 128 : 32) | 1);
            } else {
                config.setFrontCameraDirectionMode((frontCameroDirection == 90 ? 128 : 32) | 1 | 4);
            }

        } else {
            if (!mirror) {
                config.setFrontCameraDirectionMode((frontCameroDirection == 90 ? 64 : 16) | 1);
            } else {
                config.setFrontCameraDirectionMode((frontCameroDirection == 90 ? 64 : 16) | 1 | 4);
            }
        }
        this.client.applyConfig(config);
    }

    /**
     * 设置帧率
     */
    public final void setFps(int fps) {
        config.setVideoFPS(fps);
    }

    /**
     * 设置是否重连
     *
     * @param enable 是否重连 true 是
     */
    public final void setReconnectEnabled(boolean enable) {
        this.reconnectEnabled = enable;
    }

    /**
     * 释放相机
     *
     * @return 是否关闭成功
     */
    public final boolean releaseCamera() {
        return client.releaseCamera();
    }

    /**
     * 获取当前摄像头
     */
    public final int getCameraIndex() {
        return client.getCurrentCameraIndex();
    }

    /**
     * 设置重连次数
     */
    public final void resetMaxReconnectCount(int maxReconnectCount) {
        this.maxReconnectCount = maxReconnectCount;
    }

    /**
     * 获取当前缩放比例
     */
    public final float getZoom() {
        // The ratio of current to maximum zoom from VideoClient, 0 when the camera reports no
        // zoom.
        return client.getZoomRatio();
    }

    /**
     * 返回麦克风是否静音
     */
    public final boolean isBeautyEnabled() {
        // Reports the microphone mute flag, not a beauty state: it reads the VolumeAudioFilter and
        // gives false when another filter or none is installed.
        boolean isMuted = false;
        BaseSoftAudioFilter filter = client.acquireSoftAudioFilter();
        if (filter != null && filter instanceof VolumeAudioFilter) {
            isMuted = ((VolumeAudioFilter) filter).isMuted();
        }
        client.releaseSoftAudioFilter();
        return isMuted;
    }

    /**
     * 初始化参数
     */
    public final boolean initialize() {
        // On failure the client reference is dropped and prepared stays false.
        if (!client.prepare(config)) {
            client = null;
            return false;
        }
        client.setConnectionListener(new ConnectionCallback(this));
        client.setVolumeListener(new VolumeListener(this));
        Size videoSize = client.getVideoSize();
        // Aspect ratio is width / height of the encoded video; for example, 1280x720 gives about
        // 1.78.
        if (previewView instanceof AspectTextureView) {
            ((AspectTextureView) previewView).setAspectRatio(
                    2,
                    (double) videoSize.getWidth() / videoSize.getHeight());
        }
        Camera camera = client.getCamera();
        if (camera != null) {
            // A preview helper is only created when the client has an open camera.
            previewHelper = new PreviewHelper(context, enableFlip, previewView, camera);
        }
        client.setSoftAudioFilter(new VolumeAudioFilter());
        // Setting this flag lets PreviewSurfaceListener start and stop the preview.
        prepared = true;
        return true;
    }

    /**
     * 开始推流
     */
    public final void startStreaming() {
        // The flag is set before starting, so a write error raised during start can already
        // trigger a reconnect.
        streaming = true;
        client.startStreaming();
    }

    /**
     * 停止推流
     */
    public final void stopStreaming() {
        if (streaming) {
            try {
                client.stopStreaming();
            } catch (Exception e) {
                e.printStackTrace();
            }
            streaming = false;
        }
        // The reconnect state is reset even when no stream was running, which clears any leftover
        // retry count.
        reconnecting = false;
        reconnectCount = 0;
    }

    /**
     * 停止推流，不通知
     */
    public final void stopStreamingNoNotice() {
        if (streaming) {
            try {
                client.stopStreamingNoNotice();
            } catch (Exception e) {
                e.printStackTrace();
            }
            streaming = false;
        }
        reconnecting = false;
        reconnectCount = 0;
    }

    /**
     * 获取真实推流速度
     */
    public final int getSendFrameRate() {
        // The client's float frame rate rounded to the nearest int.
        return Math.round(client.getSendFrameRate());
    }

    /**
     * 换上预设滤镜，并保存当前滤镜
     */
    public final void switchFilter() {
        // In hard mode the preset is created once, defaulting to BlackHardFilter unless
        // setHardFilter supplied one; the current filter is saved before it is replaced.
        if (config.getFilterMode() == 1) {
            if (hardFilter == null) {
                hardFilter = new BlackHardFilter();
            }
            savedHardFilter = client.acquireHardVideoFilter();
            client.releaseHardVideoFilter();
            client.setHardVideoFilter(hardFilter);
        } else {
            // In soft mode SoftBeautyVideoFilter is created once and reused for later switches.
            if (beautyFilter == null) {
                beautyFilter = new SoftBeautyVideoFilter();
            }
            savedSoftFilter = client.acquireSoftVideoFilter();
            client.releaseSoftVideoFilter();
            client.setSoftVideoFilter(beautyFilter);
        }
    }

    /**
     * 恢复切换前保存的滤镜
     */
    public final void restoreFilter() {
        if (config.getFilterMode() == 1) {
            // A saved filter of null clears the filter currently in use.
            client.setHardVideoFilter(savedHardFilter);
        } else {
            client.setSoftVideoFilter(savedSoftFilter);
        }
    }

    /**
     * 当前是否开启镜像
     */
    public final boolean isMirror() {
        return this.mirror;
    }

    /**
     * 获取当前是否开启滤镜
     *
     * @return true 已开启 false未开启
     */
    public final boolean isFilterEnabled() {
        int filterMode = config.getFilterMode();
        if (filterMode == 1) {
            BaseHardVideoFilter mHardFilter = client.acquireHardVideoFilter();
            client.releaseHardVideoFilter();
            // In hard mode the result is true only when the active filter equals the preset
            // hardFilter; any other active filter counts as off.
            if (mHardFilter == null) {
                return false;
            } else if (hardFilter != null && mHardFilter.equals(hardFilter)) {
                return true;
            }
        } else {
            BaseSoftVideoFilter mSoftFilter = client.acquireSoftVideoFilter();
            client.releaseSoftVideoFilter();
            // In soft mode any SoftBeautyVideoFilter counts as on.
            if (mSoftFilter instanceof SoftBeautyVideoFilter) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前是否开启重连
     */
    public final boolean isReconnectEnabled() {
        return reconnectEnabled;
    }

    /**
     * 暂停预览
     */
    public final void pausePreview() {
        if (previewHelper != null) {
            previewHelper.pause();
        }
    }

    /**
     * 继续预览
     */
    public final void resumePreview() {
        if (previewHelper != null) {
            previewHelper.resume();
        }
    }

    /**
     * 释放
     */
    public final void release2() {
        if (client != null) {
            if (streaming) {
                // The stop is silent here, so no close callback runs during teardown.
                client.stopStreamingNoNotice();
            }
            client.destroy();
        }

        if (previewView != null) {
            previewView.setSurfaceTextureListener(null);
            previewView = null;
        }
        if (previewHelper != null) {
            previewHelper.release();
        }
        // Releases the shared muxer singleton as well, which affects any other user of
        // MediaMuxerCore.
        MediaMuxerCore.getInstance().release();
        context = null;
    }
}
