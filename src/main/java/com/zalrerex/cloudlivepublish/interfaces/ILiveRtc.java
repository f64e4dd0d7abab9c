/*
 * Declares the presenter for a real-time multi-user live session. It takes listener management,
 * RTC operations and lifecycle from three other interfaces. Media calls come in open/close pairs
 * for the local user, one remote uid, or all users, and each pair reports its result through a
 * Callback<String>.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.LiveInfo;
import com.zalrerex.cloudlivepublish.model.bean.RtcApplyEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.VideoProfile;
import com.zalrerex.cloudlivepublish.rtc.interfaces.Callback;
import com.zalrerex.cloudlivepublish.rtc.interfaces.IListenerManager;
import com.zalrerex.cloudlivepublish.rtc.interfaces.IRtcOperator;

import java.util.List;

public interface ILiveRtc {


    /**
     * Implementers also take on every member of IListenerManager, IRtcOperator and ILifeStyle.
     */
    interface LivePresenter extends IListenerManager, IRtcOperator, ILifeStyle {

        LiveInfo getLiveInfo();

        /**
         * 开始直播
         */
        void startLive();

        /**
         * 停止直播
         */
        void stopLive();

        /**
         * 停止所有视频
         */
        void multiMediaReset();

        void openLocalVideo(Callback<String> callback);

        void closeLocalVideo(Callback<String> callback);

        /**
         * uid selects one remote user, the same int id that the audio and draw-power calls take.
         */
        void openVideo(int uid, Callback<String> callback);

        void closeVideo(int uid, Callback<String> callback);

        void openAllVideo(Callback<String> callback);

        void closeAllVideo(Callback<String> callback);

        void openLocalAudio(Callback<String> callback);

        void closeLocalAudio(Callback<String> callback);

        void openAudio(int uid, Callback<String> callback);

        void closeAudio(int uid, Callback<String> callback);

        void openAllAudio(Callback<String> callback);

        void closeAllAudio(Callback<String> callback);

        void muteAllRemoteAudio(boolean mute);

        List<RtcApplyEntity> getRtcApplyList();

        /**
         * The draw-power calls take the raw Callback type, not the Callback<String> used by the
         * media calls.
         */
        void giveDrawPower(int uid, Callback callback);

        void cancelDrawPower(int uid, Callback callback);

        void setVideoProfile(VideoProfile videoProfile);

        List<VideoProfile> getRtcVideoProfileList();

        void setLocalVideoMirrorMode(int colorEnhanceOption);

        void setBeautyEffectOptions(boolean enable, int beautyLevel);

        void setOnInitListener(ILive.OnInitListener listener);

        List<RtcUserEntity> getRtcUserEntityList();

        /**
         * The two flags choose whether media is closed, the live session is stopped, or both.
         */
        void closeAllMediaAndStopLive(boolean closeMedia, boolean closeLive);

        void swapCamera();

        void refresh();

    }

}
