package com.zalrerex.cloudlivepublish.rtc.interfaces;

import com.zalrerex.cloudlivepublish.interfaces.ILive;
import com.zalrerex.cloudlivepublish.interfaces.IWhiteBoard;
import com.zalrerex.cloudlivepublish.interfaces.OnLiveDurationListener;
import com.zalrerex.cloudlivepublish.interfaces.OnWhiteboardRecoverListener;
import com.zalrerex.cloudlivepublish.whiteboard.OnWhiteboardPowerListenter;

/**
 * Setters for every callback this side exposes: live state, interaction status, errors, audio
 * volume, duration ticks each second, interaction type, media status and whiteboard state. Each
 * setter takes one listener.
 */
public interface IListenerManager {
    /**
     * 设置直播状态监听
     *
     * @param listener
     */
    void setLiveListener(ILive.LiveListener listener);

    /**
     * 设置 互动事件监听
     *
     * @param listener
     */
    void setRtcStatusListener(OnRtcStatusListener listener);

    /**
     * 设置 sdk回调错误监听
     *
     * @param listener
     */
    void setRtcErrorListener(OnRtcErrorListener listener);

    /**
     * 设置 音频分贝监听
     *
     * @param l
     */
    void setRtcAudioVolumeListener(OnRtcAudioVolumeListener l);

    /**
     * 设置直播时长监听，每秒回调
     *
     * @param l
     */
    void setLiveDurationListener(OnLiveDurationListener l);

    /**
     * 迷你互动事件监听
     *
     * @param l
     */
    void setOnRtcInteractionTypeListener(OnRtcInteractionTypeListener l);

    /**
     * 设置 音频和视频流 媒体状态监听
     *
     * @param l
     */
    void setRtcMediaStatusListener(OnRtcMediaStatusListener l);

    /**
     * 设置 画笔禁用回调
     *
     * @param presenter
     */
    void setWhiteBoardPresenter(IWhiteBoard.WhiteBoardPresenter presenter);

    void setWhiteboardPowerListener(OnWhiteboardPowerListenter l);

    /**
     * 设置 画板状态恢复回调
     *
     * @param l
     */
    void setWhiteboardRecoverListener(OnWhiteboardRecoverListener l);
}
