/*
 * Declares the contract between a live-broadcast screen and its presenter, plus the callbacks the
 * presenter reports through. LivePresenter covers stream setup and teardown, camera use, choice of
 * line and definition, mirroring, the beauty filter, mute, zoom, orientation, pause and resume,
 * and the goods list. LiveListener reports start and stop results and the loss of the session to
 * another device, a kick or expiry. OnInitListener reports the result of initialization, and
 * LiveInfoListener carries the like count. Each nested listener is passed in through a setter on
 * LivePresenter.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.DefinitionBean;
import com.zalrerex.cloudlivepublish.model.bean.GoodsBean;
import com.zalrerex.cloudlivepublish.model.bean.LiveInitInfo;
import com.zalrerex.cloudlivepublish.model.bean.SpeedLine;
import com.zalrerex.livepublish.event.PublishStreamListener;
import com.zalrerex.livepublish.hardfilter.IFaceHardVideoRenderer;
import com.zalrerex.livestreaming.core.listener.AudioVolumeListener;
import com.zalrerex.livestreaming.model.VideoConfig;

import java.util.List;

/**
 * Groups nested interfaces only; the outer interface declares no methods of its own.
 */
public interface ILive {

    /**
     * 直播管理
     */
    interface LivePresenter {
        /**
         * 准备直播，直播管理器初始化
         */
        boolean prepare();

        /**
         * 开启直播
         */
        void startLive();

        /**
         * 停止直播
         */
        void stopLive();

        /**
         * 初始化推流器
         */
        void openLiveStream();

        /**
         * 销毁推流器
         */
        void closeLiveStream();

        /**
         * 开始摄像头采集
         */
        void openCamera();

        /**
         * 停止摄像头采集
         */
        void closeCamera();

        /**
         * 获得线路列表
         */
        List<SpeedLine> getSpeedLineList();

        /**
         * 设置当前线路
         */
        void setSpeedLine(SpeedLine definitionBean, Callback callback);

        /**
         * 获得清晰度列表
         *
         * @return
         */
        List<DefinitionBean> getDefinitionList();

        /**
         * 获得当前清晰度
         *
         * @return
         */
        String getDefinition();

        /**
         * 设置清晰度
         *
         * @param definitionStr
         */
        boolean setDefinition(String definitionStr);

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
         * 切换摄像头
         *
         * @return
         */
        boolean toggleCamera();

        /**
         * 设置初始化回调
         */
        void setOnInitListener(OnInitListener lis);

        /**
         * 设置美颜
         *
         * @param isBlur
         */
        void setSkinBlur(boolean isBlur);

        /**
         * 设置美颜回调
         *
         * @param render
         */
        void setSkinFaceRenderer(IFaceHardVideoRenderer render);

        /**
         * 停止发送数据
         */
        void onPause();

        /**
         * 设置延迟和丢包率回调
         */
        void setDelayAndPacketLossListener(OnDelayAndPacketLossListener delayAndPacketLossListener);

        /**
         * 设置发送数据状态
         *
         * @param isPauseState
         */
        void onPause(boolean isPauseState);

        /**
         * 开始发送数据
         */
        void onResume();

        /**
         * 销毁
         */
        void onDestroy();

        /**
         * Socket listeners come as an add/remove pair rather than a single setter. The object
         * passed here is the one to pass to removeSocketConnectionListener.
         */
        void addOnSocketConnectionListener(OnSocketConnectListener lis);

        /**
         * Detaches a listener that was added through addOnSocketConnectionListener.
         */
        void removeSocketConnectionListener(OnSocketConnectListener lis);

        /**
         * Like counts arrive through LiveInfoListener.onLikeCount.
         */
        void setLiveInfoListener(LiveInfoListener lis);

        /**
         * 设置直播状态监听
         *
         * @param mLiveListener
         */
        void setLiveListener(LiveListener mLiveListener);

        /**
         * 是否已经开始直播
         *
         * @return
         */
        boolean isLiving();

        /**
         * 获取摄像头当前状态
         *
         * @return
         */
        boolean isCloseCamera();

        /**
         * Returns the send frame rate as an int; the contract states no unit.
         */
        int getSendFrameRate();

        /**
         * 设置音频回调
         */
        void setAudioVolumeListener(AudioVolumeListener audioVolumeListener);

        /**
         * 推流状态
         *
         * @return
         */
        int getStreamState();

        /**
         * 获取数据合集
         *
         * @return
         */
        LiveInitInfo getLiveInitInfo();

        /**
         * 开启/关闭静音
         *
         * @return
         */
        boolean toggleMute();

        /**
         * Reports the mute state that toggleMute flips and setIsMute sets.
         */
        boolean isMute();

        /**
         * Sets mute directly, whereas toggleMute flips it and returns a boolean.
         */
        void setIsMute(boolean isMute);

        void setLiveDurationListener(OnLiveDurationListener liveDurationListener);

        /**
         * Zoom is passed as a float percent, the same kind of value getZoomPercent returns.
         */
        void setZoomByPercent(float percent);

        /**
         * Returns zoom as the float percent that setZoomByPercent takes.
         */
        float getZoomPercent();

        /**
         * 是否为纯视频模式
         *
         * @return
         */
        boolean isPureVideoMode();

        /**
         * 设置为纯视频模式
         */
        void switchToPureVideoMode();

        /**
         * Leaves the mode entered through switchToPureVideoMode; isPureVideoMode reports which
         * mode is active.
         */
        void cancelPureVideoMode();

        /**
         * Takes the livepublish library's PublishStreamListener, a channel separate from
         * LiveListener.
         */
        void setStreamerListener(PublishStreamListener publishStreamerListener);

        /**
         * Orientation is an int and is read back through getOrientation; the contract names no set
         * of values.
         */
        void setOrientation(int orientation);

        int getOrientation();

        /**
         * 重新设置推流参数
         *
         * @param videoConfig
         */
        boolean resetVideoConfig(VideoConfig videoConfig);

        /**
         * Unlike toggleCamera, which returns a boolean, this returns nothing;
         * getCurrentCameraIndex tells which camera is active.
         */
        void swapCamera();

        /**
         * 获取直播id
         *
         * @return
         */
        String getLiveId();

        /**
         * 设置商品列表
         */
        void setGoodsList(List<GoodsBean> goodsList);

        /**
         * 获取商品列表
         */
        List<GoodsBean> getGoodsList();
    }

    /**
     * 推流器状态
     */
    interface LiveListener {
        /**
         * 开始直播成功
         */
        void onStartLiveSuccess();

        /**
         * 停止直播成功
         */
        void onStopLiveSuccess();

        /**
         * 开始直播失败
         */
        void onStartLiveFail(String msg);

        /**
         * 停止直播失败
         */
        void onStopLiveFail(String msg);

        /**
         * 当前直播间在其他设备上开始
         */
        void onZhuboOut();

        /**
         * 主播被其他用户踢
         */
        void onKickZhubo();

        /**
         * 直播过期
         */
        void onLiveExpired();
    }

    /**
     * 初始化回调
     */
    interface OnInitListener {
        /**
         * 初始化成功
         */
        void onInitSuccessful();

        /**
         * 初始化失败
         */
        void onInitFailed(String errorMsg);
    }

    /**
     * 聊天室小部分事件
     */
    interface LiveInfoListener {
        /**
         * Called with the like count as an int.
         */
        void onLikeCount(int likeCount);
    }
}
