/*
 * Declares the contract for a camera stream publisher. It prepares, starts and stops the stream
 * and controls the camera, video, mute, zoom, orientation and beauty filter. It can also reset the
 * video configuration. AdvStreamPresenter extends it with a stream state and a change of line
 * reported through a callback.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.SpeedLine;
import com.zalrerex.livepublish.event.PublishStreamListener;
import com.zalrerex.livestreaming.core.listener.AudioVolumeListener;
import com.zalrerex.livestreaming.model.VideoConfig;

public interface IPublishStream {

    /**
     * Here openCamera and releaseCamera return a boolean, whereas the camera calls in ILive return
     * nothing.
     */
    interface StreamPresenter {
        /**
         * 准备直播，直播管理器初始化
         */
        boolean prepare();

        /**
         * 开启直播
         */
        void startStream();

        /**
         * 停止直播
         */
        void stopStream();

        /**
         * 开始摄像头采集
         */
        boolean openCamera();

        /**
         * 停止摄像头采集
         */
        boolean releaseCamera();

        /**
         * 是否开启镜像
         */
        boolean isCameraMirror();

        /**
         * 获得摄像头index
         */
        int getCurrentCameraIndex();

        /**
         * 设置镜像
         *
         * @param state
         */
        void setCameraMirror(boolean state);

        /**
         * 开启/关闭视频
         *
         * @return
         */
        boolean toggleVideo();

        /**
         * 设置美颜
         *
         * @param isBlur
         */
        void setSkinBlur(boolean isBlur);

        /**
         * 销毁
         */
        void onDestroy();

        /**
         * 停止发送数据
         */
        void onPause();

        /**
         * 开始发送数据
         */
        void onResume();

        /**
         * 视频是否关闭
         *
         * @return
         */
        boolean isCloseVideo();

        /**
         * 关闭推流
         */
        void closeVideo();

        /**
         * 开启推流
         */
        void openVideo();

        /**
         * Returns the send frame rate as an int, as ILive does.
         */
        int getSendFrameRate();

        /**
         * 设置音频回调
         */
        void setAudioVolumeListener(AudioVolumeListener audioVolumeListener);

        /**
         * 开启/关闭静音
         *
         * @return
         */
        boolean toggleMute();

        boolean isMute();

        /**
         * Sets mute directly; toggleMute flips it and isMute reads it.
         */
        void setIsMute(boolean isMute);

        /**
         * 设置变焦(视频流)
         */
        void setZoomByPercent(float percent);

        /**
         * 获取当前的变焦量(视频流)
         */
        float getZoomPercent();

        /**
         * 设置推流监听
         */
        void setStreamerListener(PublishStreamListener publishStreamerListener);

        /**
         * 设置推流中设备方向
         */
        void setOrientation(int orientation);

        /**
         * 获取推流中设备方向
         */
        int getOrientation();

        /**
         * 重新设置推流参数
         *
         * @param videoConfig
         */
        boolean resetVideoConfig(VideoConfig videoConfig);

        /**
         * 切换摄像头
         */
        void swapCamera();
    }

    /**
     * Implementers provide every StreamPresenter method plus the two declared here.
     */
    interface AdvStreamPresenter extends StreamPresenter {
        /**
         * Returns the stream state as an int, the same kind of value
         * ILive.LivePresenter.getStreamState gives.
         */
        int getStreamState();

        /**
         * Callback here is the one in this package, not the rtc.interfaces Callback that ILiveRtc
         * imports.
         */
        void changeSpeedLine(SpeedLine definitionBean, com.zalrerex.cloudlivepublish.interfaces.Callback callback);
    }
}
