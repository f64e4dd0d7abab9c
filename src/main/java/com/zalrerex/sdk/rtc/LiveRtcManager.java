/*
 * Runs the real-time audio/video side of a live class on top of the base live manager. init(...)
 * registers a socket connect handler and creates the award, interaction and live-mode helpers.
 * prepareRtc then builds a single RtcPresenter from the user camera info in liveData and
 * initializes it. liveStart connects RTC and liveStop disconnects it. RtcPresenter reports back
 * through the callback interfaces this class implements, and those events are relayed to app
 * listeners looked up in ListenerManager, to PlayerRtcState and to VideoModeManager. init must run
 * before prepareRtc and the listener setters, otherwise those steps silently do nothing.
 */
package com.zalrerex.sdk.rtc;

import android.content.Context;
import android.view.ViewGroup;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.config.VideoModeManager;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.LiveOperatorsDispatcher;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.http.QualityStatistical;
import com.zalrerex.sdk.presenter.BaseLiveManager;
import com.zalrerex.sdk.presenter.IMultiMediaViewDispatcher;
import com.zalrerex.sdk.presenter.InterActionDispatcher;
import com.zalrerex.sdk.presenter.InterActionEmitter;
import com.zalrerex.sdk.presenter.VideoDispatcher;
import com.zalrerex.sdk.presenter.WhiteboardDispatcher;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.rtc.desktop.RtcEvents;
import com.zalrerex.sdk.rtc.power.DrawPowerListener;
import com.zalrerex.sdk.rtc.entity.AwardEntity;
import com.zalrerex.sdk.rtc.entity.RtcInfo;
import com.zalrerex.sdk.rtc.entity.RtcInfoRepository;
import com.zalrerex.sdk.rtc.entity.RtcSpeakerEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.sdk.rtc.entity.UserCameraInfo;
import com.zalrerex.sdk.rtc.impl.AwardEmitter;
import com.zalrerex.sdk.rtc.impl.LiveModeChangePresenterImpl;
import com.zalrerex.sdk.rtc.interfaces.OnAwardListener;
import com.zalrerex.sdk.rtc.interfaces.OnLiveModeChangeListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcSpeakerInfoListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcStatusListener;
import com.zalrerex.sdk.rtc.interfaces.OnWhiteboardPowerListener;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.checkNetUtil.CheckNetSpeed;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance is registered as several listeners on RtcPresenter in prepareRtc, so join, desktop,
 * status and member callbacks all arrive on this object.
 */
public class LiveRtcManager extends BaseLiveManager implements RtcController.OnRtcJoinAndFirstFrameListener,
        RtcEvents.RtcPeerListener, AwardEmitter.OnInnerAwardListener, OnRtcStatusListener, RtcMemberEvents.MemberListener {

    /**
     * Created lazily on the first prepareRtc that finds camera info, then reused on later calls;
     * every public pass-through checks it for null because it stays null until then.
     */
    private RtcPresenter rtcPresenter;
    /**
     * Refreshed from liveData in prepareRtc and liveStart and set to null by reset; autoApplyUp
     * returns early while it is null.
     */
    private UserCameraInfo cameraInfo;

    /**
     * Kept so that a container set before the presenter exists is handed to the presenter when it
     * is created.
     */
    private ViewGroup desktopContainer;
    private OnWhiteboardPowerListener whiteboardPowerListener;
    private OnRtcStatusListener rtcStatusListener;

    /**
     * Stays -1 until prepareRtc reads the page mode from camera info.
     */
    private int livePageMode = -1;
    private RtcSpeakerEntity speakerEntity;

    private AwardEmitter awardEmitter;
    private InterActionEmitter interActionEmitter;
    private InterActionDispatcher interActionDispatcher;
    private LiveModeChangePresenterImpl liveModeChangePresenter;

    public LiveRtcManager(Context context) {
        super(context);
    }

    /**
     * 初始化实时音视频
     */
    @Override
    protected final void prepareRtc() throws IllegalAccessException {
        // Cached so autoApplyUp can compare it with "start".
        if (liveStatus != null) {
            liveAction = liveStatus.getAction();
        }
        // Turns off command sync and intercepts video commands, the same pair liveStart sets
        // again.
        if (liveCmdDispatcher != null) {
            liveCmdDispatcher.setIsCmdSync(false);
            liveCmdDispatcher.setIsInterceptVideoCmd(true);
            CheckNetSpeed.getInstance().setType(5);
        }

        // When liveData has no camera info, all RTC setup is skipped, but onInitSuccess,
        // loadLiveInfo and the interaction dispatch below still run.
        if ((cameraInfo = liveData.getUserCameraInfo()) != null) {
            // Listeners and helpers are wired only when the presenter is first created; later
            // calls just re-init it with the new camera info.
            if (rtcPresenter == null) {
                rtcPresenter = new RtcPresenter();
                rtcPresenter.setDesktopVideoContainer(desktopContainer);
                rtcPresenter.setOnDesktopModeChangeListener(this);
                rtcPresenter.setLiveCmdDispatcher(liveCmdDispatcher);
                rtcPresenter.setOnRtcJoinAndFirstFrameListener(this);
                rtcPresenter.setOnRtcStatusListener(this);
                rtcPresenter.setOnInnerRtcListener(this);
                // Both app listeners are read from ListenerManager only at presenter creation
                // (keys 4112 and 4101) and cast to their interfaces; the relays below skip a null
                // status listener.
                rtcStatusListener = (OnRtcStatusListener) ListenerManager.getInstance().getListener(4112);
                whiteboardPowerListener = (OnWhiteboardPowerListener) ListenerManager.getInstance().getListener(4101);
                // whiteboardPresenter is cast to WhiteboardPresenterImpl, so any other
                // WhiteboardDispatcher implementation throws ClassCastException here.
                rtcPresenter.setOnInnerDrawPowerListener(
                        new DrawPowerListener(rtcPresenter, (WhiteboardPresenterImpl) whiteboardPresenter, whiteboardPowerListener));
            }

            rtcPresenter.init(appId, context, cameraInfo);
            livePageMode = cameraInfo.getPageMode();
            speakerEntity = cameraInfo.getRtcSpeakerEntity();

            // Both helper calls depend on liveModeChangePresenter, which only exists after
            // init(...).
            if (liveModeChangePresenter != null) {
                liveModeChangePresenter.setLiveModeChange(cameraInfo.getPageMode());
            }

            if (liveModeChangePresenter != null) {
                liveModeChangePresenter.setSpeakerInfo(speakerEntity);
            }
        }
        if (liveListener != null) {
            liveListener.onInitSuccess();
        }
        loadLiveInfo();
        if (interActionDispatcher != null) {
            interActionDispatcher.dispatchInterActionList(liveData.getInterActionList());
        }
    }

    /**
     * 获取当前直播模式
     */
    public int getLivePageMode() {
        return livePageMode;
    }

    /**
     * 获取音视频所需配置参数
     */
    public RtcInfo getRtcInfo() {
        // Reads the shared singleton repository, so the result does not depend on this manager;
        // liveStart writes the auto-up and allow-apply flags into it.
        return RtcInfoRepository.getInstance().getRtcInfo();
    }

    /**
     * 获取音视频操作代理
     */
    public RtcOperatorProxy getRtcOperatorProxy() {
        // Null before the first prepareRtc that found camera info.
        return rtcPresenter == null ? null : rtcPresenter.getRtcOperatorProxy();
    }

    /**
     * 获取讲师扬声器信息
     */
    public RtcSpeakerEntity getRtcSpeakerEntity() {
        return speakerEntity;
    }

    @Override
    public void init(WhiteboardDispatcher whiteboardPresenter, VideoDispatcher videoPresenter, LiveOperatorsDispatcher operatorsDispatcher) {
        super.init(whiteboardPresenter, videoPresenter, operatorsDispatcher);
        // Each time the socket reports "custom:connect:success", the sender map is rebuilt from
        // the current liveData, so device id, role and the all-rooms flag reflect values at that
        // moment, not at init.
        SocketManager.getInstance().on("custom:connect:success", new SocketEvents.Callback() {
            @Override
            public void run(Object... args) {
                //设置发送者id和role
                Map map = new HashMap<>();
                map.put("deviceUid", SdkBaseCommand.getDeviceUid());
                map.put("role", liveData.getRole());
                map.put("allRooms", liveData.isBroadcastToAllRoom());
                SocketManager.getInstance().setSender(map);
            }
        });

        // Created after super.init; this manager is the award listener, so awards reach receive().
        awardEmitter = new AwardEmitter();
        awardEmitter.setAwardListener(this);
        interActionDispatcher = new InterActionDispatcher();
        interActionEmitter = new InterActionEmitter(interActionDispatcher);
        // prepareRtc and both listener setters rely on this object, so calling them before init
        // leaves them without effect.
        liveModeChangePresenter = new LiveModeChangePresenterImpl();
    }

    /**
     * 直播开始
     */
    @Override
    public void liveStart() {
        super.liveStart();
        // Returns silently without liveData or camera info, after super.liveStart has already run.
        if (liveData == null) {
            return;
        }
        if (liveData.getUserCameraInfo() == null) {
            return;
        }
        cameraInfo = liveData.getUserCameraInfo();

        //设置视频命令不同步，并拦截视频命令
        liveCmdDispatcher.setIsCmdSync(false);
        liveCmdDispatcher.setIsInterceptVideoCmd(true);
        RtcInfoRepository.getInstance().setAutoUp(cameraInfo.getAutoUp());
        RtcInfoRepository.getInstance().setAllowApply(cameraInfo.isAllowApply());
        // MtConfig.xid must parse as a decimal int or parseInt throws NumberFormatException; the
        // entry returned for that id may be null and is passed to connectRtc as is.
        RtcUserEntity rtcUserEntity = cameraInfo == null ? null : cameraInfo.getUpUserEntity(Integer.parseInt(MtConfig.xid));
        // Adds mode feature 2; desktop start and stop below toggle feature 1 instead.
        VideoModeManager.orModeFeature(2);
        if (rtcPresenter != null) {
            // Initial status is handled before connecting.
            rtcPresenter.handlerInitStatus();
            rtcPresenter.connectRtc(rtcUserEntity);
        }
    }


    @Override
    public void liveStop() {
        super.liveStop();
        // liveStop empties the camera info but keeps the reference; only reset sets it to null.
        if (cameraInfo != null) {
            cameraInfo.clear();
        }
        if (rtcPresenter != null) {
            rtcPresenter.disConnectRtc();
            rtcPresenter.clear();
        }
    }

    /**
     * 重连状态监听，成功状态
     */
    @Override
    public void onReConnectSuccess() {
        // Statistic code 1 is sent here and on channel join; code 5 on interruption. The relay to
        // the app happens only if a status listener was found.
        QualityStatistical.getInstance().startSendStatistical("", 1);
        if (rtcStatusListener == null) {
            return;
        }
        rtcStatusListener.onReConnectSuccess();
    }

    /**
     * 重连状态监听，连接打开
     */
    @Override
    public void onOpen() {
        if (rtcStatusListener == null) {
            return;
        }
        rtcStatusListener.onOpen();
    }

    /**
     * 重连状态监听，连接关闭
     */
    @Override
    public void onClose() {
        if (rtcStatusListener == null) {
            return;
        }
        rtcStatusListener.onClose();
    }

    /**
     * 重连状态监听，连接中断
     */
    @Override
    public void onConnectionInterrupted() {
        QualityStatistical.getInstance().startSendStatistical("", 5);
        if (rtcStatusListener == null) {
            return;
        }
        rtcStatusListener.onConnectionInterrupted();
    }

    /**
     * 成功加入到频道
     */
    @Override
    public void onJoinChannelSuccess() {
        QualityStatistical.getInstance().startSendStatistical("", 1);
        // Joining the channel first tries an automatic apply, then starts desktop sharing if the
        // current video mode is 3 or the presenter holds a delayed desktop command.
        autoApplyUp();
        if (VideoModeManager.getCurrentMode() == 3 || rtcPresenter.hasDelayDesktopCmd()) {
            rtcPresenter.dispatchStartRtcDesktop();
        }
    }

    @Override
    public void onDesktopSuccess() {

    }

    @Override
    public void onUp(boolean success, RtcUserEntity rtcUserEntity) {
        // Failed operations are ignored; only a successful up, down or kick changes player RTC
        // state, and a kick is treated the same as going down.
        if (!success) {
            return;
        }
        com.zalrerex.media.player.state.PlayerRtcState.onUserUp();
    }

    @Override
    public void onDown(boolean success, RtcUserEntity rtcUserEntity) {
        if (!success) {
            return;
        }
        com.zalrerex.media.player.state.PlayerRtcState.onUserDown();
    }

    @Override
    public void onKicked(boolean success, RtcUserEntity rtcUserEntity) {
        if (!success) {
            return;
        }
        com.zalrerex.media.player.state.PlayerRtcState.onUserDown();
    }

    @Override
    public void onRejectApply() {

    }

    @Override
    public void receive(AwardEntity award) {
        // The presence check keeps receiveAward from being called when nothing is registered under
        // key 4103.
        if (ListenerManager.getInstance().isContainsListener(4103)) {
            ((OnAwardListener) ListenerManager.getInstance().getListener(4103)).receiveAward(award);
        }
    }

    @Override
    public void release() {
        // Releases presenter and emitters and drops the app listeners and container; rtcPresenter
        // itself stays referenced.
        super.release();
        if (rtcPresenter != null) {
            rtcPresenter.release();
        }
        if (awardEmitter != null) {
            awardEmitter.destroy();
        }
        if (interActionEmitter != null) {
            interActionEmitter.destroy();
        }

        whiteboardPowerListener = null;
        rtcStatusListener = null;
        desktopContainer = null;
    }

    @Override
    public void reset() {
        super.reset();
        if (rtcPresenter != null) {
            rtcPresenter.reset();
        }
        // With cameraInfo null, autoApplyUp does nothing until prepareRtc or liveStart reload it.
        cameraInfo = null;
    }

    /**
     * Applies only when every guard passes. Example: autoUp 1, liveAction "start", socket
     * connected, current user not up and apply status not 2 lead to proxy.apply(null). Any single
     * failing check returns without applying. Synchronized so concurrent callers cannot run the
     * check-and-apply sequence at the same time.
     */
    final synchronized void autoApplyUp() {
        if (cameraInfo == null) {
            return;
        }
        if (cameraInfo.getAutoUp() != 1) {
            return;
        }
        if (!"start".equals(liveAction)) {
            return;
        }
        if (!SocketManager.getInstance().connected()) {
            return;
        }
        if (cameraInfo.isCurrentUserUp()) {
            return;
        }
        if (RtcInfoRepository.getInstance().getUserApplyStatus() == 2) {
            return;
        }
        ZalreRexLogger.i("自动申请上讲台");
        RtcOperatorProxy proxy = getRtcOperatorProxy();
        if (proxy != null) {
            proxy.apply(null);
        }
    }

    /**
     * Returns null when nothing is registered under 4116, so callers must check the result.
     */
    private static OnVideoChangeListener getVideoChangeListener() {
        if (!ListenerManager.getInstance().isContainsListener(4116)) {
            return null;
        }
        return (OnVideoChangeListener)
                ListenerManager.getInstance().getListener(4116);
    }

    /**
     * 开始桌面分享
     */
    @Override
    public void startRtcDesktop() {
        // Desktop start sets feature 1 and stop removes it with xorModeFeature, besides updating
        // player state.
        com.zalrerex.media.player.state.PlayerRtcState.onDesktopStart();
        VideoModeManager.orModeFeature(1);
    }

    /**
     * 视频模式切换回调
     */
    @Override
    public void videoModeSwitchSuccess() {
        if (getVideoChangeListener() != null) {
            getVideoChangeListener().onVideoModeChanged();
        }
    }

    @Override
    public void stopRtcDesktop(boolean isBackground) {
        com.zalrerex.media.player.state.PlayerRtcState.onDesktopStop();
        VideoModeManager.xorModeFeature(1);
    }

    public void setOnRtcSpeakerInfoListener(OnRtcSpeakerInfoListener listener) {
        // Before init the listener is dropped, not stored for later.
        if (liveModeChangePresenter != null) {
            liveModeChangePresenter.setOnRtcSpeakerInfoListener(listener);
        }
    }

    public void setOnLiveModeChangeListener(OnLiveModeChangeListener listener) {
        if (liveModeChangePresenter != null) {
            liveModeChangePresenter.setOnLiveModeChangeListener(listener);
        }
    }

    public void setIsSupportRemoteBluetooth(boolean enabled) {

    }

    /**
     * 设置讲师视频内容显示相关的视图
     */
    public void setDesktopViewContainer(ViewGroup view) {
        // Stored as well as forwarded, so a presenter created later still receives the container.
        desktopContainer = view;
        if (rtcPresenter != null) {
            rtcPresenter.setDesktopVideoContainer(view);
        }
    }

    /**
     * 发送上台用户离开请求
     */
    public void sendUpUserLeave(final Callback callback) {
        // Does nothing, and never calls the callback, before the presenter exists.
        if (rtcPresenter == null) {
            return;
        }
        rtcPresenter.sendUpUserLeave(callback);
    }

    /**
     * 设置摄像设备状态
     * True         打开
     * False        关闭
     */
    public void setCameraDeviceStatus(boolean isOpen) {
        if (rtcPresenter == null) {
            return;
        }
        rtcPresenter.setCameraDeviceStatus(isOpen);
    }

    /**
     * 设置麦克风设备状态
     * True         打开
     * False        关闭
     */
    public void setMicroPhoneDeviceStatus(boolean isOpen) {
        if (rtcPresenter == null) {
            return;
        }
        rtcPresenter.setMicroPhoneDeviceStatus(isOpen);
    }

    public void setMultiMediaDispatcher(IMultiMediaViewDispatcher presenter) {
        // The dispatcher is dropped if init has not yet created interActionDispatcher.
        if (interActionDispatcher == null) {
            return;
        }
        interActionDispatcher.setMultiMediaDispatcher(presenter);
    }
}
