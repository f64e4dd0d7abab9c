/*
 * Coordinates co-hosting by building one RtcController from camera info and forwarding video and
 * media calls to it. Signalling requests go through RtcOperatorImpl and whiteboard power requests
 * through WhiteboardPowerImpl, each with the caller's callback. An RtcEventHandler, handed to an
 * RtcDispatcher, routes power and interaction events to two bridges that read this manager's
 * package-private listener fields, and routes apply and media events to the controller once it
 * exists. The order is createController, then joinRtcChannel, whose successful join leads through
 * JoinChannelBridge to a stream auth request; leave, reset and release undo this. Controller calls
 * before createController or after reset are skipped, or return null or an empty list.
 */
package com.zalrerex.cloudlivepublish.rtc;

import android.content.Context;
import android.view.SurfaceView;

import com.zalrerex.cloudlivepublish.EventDispatcher;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.LiveStreamAuthModel;
import com.zalrerex.cloudlivepublish.model.MediaConfig;
import com.zalrerex.cloudlivepublish.model.bean.RtcApplyEntity;
import com.zalrerex.cloudlivepublish.model.bean.UserCameraInfo;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.VideoProfile;
import com.zalrerex.cloudlivepublish.rtc.impl.RtcOperatorImpl;
import com.zalrerex.cloudlivepublish.rtc.impl.WhiteboardPowerImpl;
import com.zalrerex.cloudlivepublish.rtc.interfaces.Callback;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcErrorListener;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcInteractionTypeListener;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcMemberListener;
import com.zalrerex.cloudlivepublish.rtc.sockets.RtcDispatcher;
import com.zalrerex.cloudlivepublish.whiteboard.OnWhiteboardPowerListenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 连麦管理类
 */
public final class RtcManager {

    /**
     * Null until createController and null again after reset. It is package-private so
     * RtcPowerBridge can reach it.
     */
    RtcController controller;

    private RtcOperatorImpl operator;
    private WhiteboardPowerImpl whiteboardPower;

    private RtcController.OnInitRtcModelListener initRtcModelListener;
    private RtcController.OnPublishStreamListener publishStreamListener;
    /**
     * These four are package-private so the bridge classes in this package can read them when an
     * event arrives.
     */
    OnRtcErrorListener errorListener;
    OnRtcInteractionTypeListener interactionListener;
    OnWhiteboardPowerListenter whiteboardPowerListener;
    LiveStreamAuthModel authModel;

    /**
     * Gates setExtraInfo, and leave() sets it back to false.
     */
    boolean joined = false;

    private OnRtcMemberListener memberListener;
    private RtcEventHandler eventHandler;
    private RtcDispatcher dispatcher;

    /**
     * Field initializers, including the three bridge fields declared further down, run before this
     * body, so powerCallback and interactionCallback already exist when they are passed to the
     * event handler.
     */
    public RtcManager(OnRtcMemberListener memberListener) {
        this.memberListener = memberListener;
        operator = new RtcOperatorImpl();
        whiteboardPower = new WhiteboardPowerImpl();
        authModel = new LiveStreamAuthModel();

        eventHandler = new RtcEventHandler();
        eventHandler.setPowerListener(powerCallback);
        eventHandler.setInteractionListener(interactionCallback);
        dispatcher = new RtcDispatcher(eventHandler);

        // Takes whatever the shared EventDispatcher holds under key 4099 and casts it, with no
        // null check here.
        errorListener = (OnRtcErrorListener) EventDispatcher.getInstance().get(4099);
    }

    /**
     * 连麦创建时的初始化
     * @param ctx context
     * @param token rtc token
     * @param cameraInfo 上麦列表信息
     * @param streamMode 流模式
     */
    public void createController(Context ctx, String token, UserCameraInfo cameraInfo, int streamMode) {
        if (cameraInfo == null) return;
        // Only the first call with a non-null cameraInfo builds a controller. Later calls are
        // ignored until reset() clears it, so a new token or stream mode needs reset first.
        if (controller == null) {
            // Listeners set earlier through the two setters are passed in here; one not yet set
            // goes in as null.
            controller = new RtcController.Builder(ctx)
                    .token(token)
                    .videoProfile(cameraInfo.getVideoProfile())
                    .videoProfileList(cameraInfo.getVideoProfileList())
                    .rtcUserEntityMap(cameraInfo.getUpUserEntityHashMap())
                    .setOnRtcMemberListener(memberListener)
                    .setOnJoinChannelListener(joinChannelListener)
                    .setOnInitRtcModelListener(initRtcModelListener)
                    .setStreamMode(streamMode)
                    .setOnPublishStreamListener(publishStreamListener)
                    .create(cameraInfo.getZhuboEntity());
            // The controller serves as both the apply listener and the media listener, so those
            // events reach it only from this point on, and earlier ones are dropped.
            eventHandler.setApplyListener(controller);
            eventHandler.setMediaListener(controller);
        }
    }

    /**
     * 设置连麦模块初始化回调
     * @param listener OnInitRtcModelListener
     */
    public void setInitRtcModelListener(RtcController.OnInitRtcModelListener listener) {
        this.initRtcModelListener = listener;
        // Stores the listener for a later build and also forwards it when a controller already
        // exists, so it does not matter whether this is called before or after createController.
        if (controller != null) {
            controller.setOnInitRtcModelListener(listener);
        }
    }

    /**
     * 设置连麦视频发布回调
     * @param listener OnPublishStreamListener
     */
    public void setPublishStreamListener(RtcController.OnPublishStreamListener listener) {
        this.publishStreamListener = listener;
        if (controller != null) {
            controller.setOnPublishStreamListener(publishStreamListener);
        }
    }

    /**
     * Built during field initialization with this manager, before the constructor body runs, and
     * given to the controller builder.
     */
    private JoinChannelBridge joinChannelListener = new JoinChannelBridge(this);

    /**
     * 加入rtc频道
     */
    public void joinRtcChannel() {
        if (controller != null) {
            MediaConfig mediaConfig = DataRepository.getMediaConfig();
            // Without media config, the channel name passed is null.
            String channelName = mediaConfig != null ? mediaConfig.getRtmpID_Camera() : null;
            controller.joinChannel(channelName);
        }
    }

    /**
     * 创建本地视图
     * @param mirrorMode 镜像模式
     * @return SurfaceView
     */
    public SurfaceView createLocalView(int mirrorMode) {
        // Returns null when there is no controller; otherwise it returns the SurfaceView given
        // back by setLocalVideoMirrorMode.
        if (controller == null) return null;
        return controller.setLocalVideoMirrorMode(mirrorMode);
    }

    /**
     * 设置美颜
     * @param on 是否美颜
     * @param level 强度
     */
    public void setBeauty(boolean on, int level) {
        if (controller == null) return;
        controller.setBeauty(on, level);
    }

    /**
     * 设置视频配置
     * @param profile 视频配置
     * @param update 未使用
     */
    public void setVideoProfile(VideoProfile profile, boolean update) {
        if (controller == null) return;
        // The second argument is always false, whatever update holds.
        controller.setVideoProfile(profile, false);
    }

    /**
     * 获取视频配置列表
     * @return VideoProfile list
     */
    public List<VideoProfile> getVideoProfiles() {
        // Unlike the two list getters below, this returns null rather than an empty list when
        // there is no controller.
        return controller == null ? null : controller.getVideoProfileList();
    }

    /**
     * 静默所有远端音频
     * @param mute 是否静默
     */
    public void muteAllRemoteAudio(boolean mute) {
        if (controller == null) return;
        controller.muteAllRemoteAudio(mute);
    }

    /**
     * 设置扩展字段
     * @param info 扩展信息
     */
    public void setExtraInfo(String info) {
        // Silently dropped unless a controller exists and joined is true.
        if (controller != null && joined) {
            controller.setUserConfigExtraInfo(info);
        }
    }

    /**
     * 上麦
     * @param chatId chatId
     * @param callback 上麦回调
     */
    public void up(int chatId, Callback<String> callback) {
        if (operator == null) return;
        operator.up(chatId, callback);
    }

    /**
     * 开启rtc连麦
     * @param callback 通信回调
     */
    public void openRtc(Callback<String> callback) {
        if (operator == null) return;
        operator.openRtc(callback);
    }

    /**
     * 拒绝上麦申请
     * @param chatId 学生chatId
     * @param callback 通信回调
     */
    public void rejectApply(int chatId, Callback<String> callback) {
        if (operator == null) return;
        operator.rejectApply(chatId, callback);
    }

    /**
     * 增加上麦列表
     * @param applyList 申请列表
     */
    public void addApplyList(List<RtcApplyEntity> applyList) {
        // Null and empty lists are ignored, and a non-empty list sent before createController is
        // also dropped.
        if (applyList == null || applyList.isEmpty()) return;
        if (controller != null) {
            controller.addApplyList(applyList);
        }
    }

    /**
     * 关闭rtc连麦
     * @param callback 通信回调
     */
    public void closeRtc(Callback<String> callback) {
        if (operator == null) return;
        // The caller's callback is wrapped in a CloseRtcCallback that also holds this manager.
        operator.closeRtc(new CloseRtcCallback(this, callback));
    }

    /**
     * 邀请学生上麦
     * @param chatId 学生chatId
     * @param callback 通信回调
     */
    public void giveInvite(int chatId, Callback<String> callback) {
        if (operator == null) return;
        operator.giveInvite(chatId, callback);
    }

    /**
     * 取消邀请学生上麦
     * @param chatId 学生chatId
     * @param callback 通信回调
     */
    public void cancelInvite(int chatId, Callback<String> callback) {
        if (operator == null) return;
        operator.cancelInvite(chatId, callback);
    }

    /**
     * 踢掉学生
     * @param chatId 学生chatId
     * @param callback 通信回调
     */
    public void kick(int chatId, Callback<String> callback) {
        if (operator == null) return;
        operator.kick(chatId, callback);
    }

    /**
     * 开启指定学生麦克风
     * @param chatId 学生chatId
     * @param callback 通信回调
     */
    public void openAudio(int chatId, Callback<String> callback) {
        if (operator == null) return;
        operator.openAudio(chatId, callback);
    }

    /**
     * 关闭指定学生麦克风
     * @param chatId 学生chatId
     * @param callback 通信回调
     */
    public void closeAudio(int chatId, Callback<String> callback) {
        if (operator == null) return;
        operator.closeAudio(chatId, callback);
    }

    /**
     * 开启所有学生麦克风
     * @param callback 通信回调
     */
    public void openAllAudio(Callback<String> callback) {
        if (operator == null) return;
        operator.openAllAudio(callback);
    }

    /**
     * 关闭所有学生麦克风
     * @param callback 通信回调
     */
    public void closeAllAudio(Callback<String> callback) {
        if (operator == null) return;
        operator.closeAllAudio(callback);
    }

    /**
     * 开启指定学生摄像头
     * @param chatId 学生chatId
     * @param callback 通信回调
     */
    public void openVideo(int chatId, Callback<String> callback) {
        if (operator == null) return;
        operator.openVideo(chatId, callback);
    }

    /**
     * 关闭指定学生摄像头
     * @param chatId 学生chatId
     * @param callback 通信回调
     */
    public void closeVideo(int chatId, Callback<String> callback) {
        if (operator == null) return;
        operator.closeVideo(chatId, callback);
    }

    /**
     * 开启所有学生摄像头
     * @param callback 通信回调
     */
    public void openAllVideo(Callback<String> callback) {
        if (operator == null) return;
        operator.openAllVideo(callback);
    }

    /**
     * 关闭所有学生摄像头
     * @param callback 通信回调
     */
    public void closeAllVideo(Callback<String> callback) {
        if (operator == null) return;
        operator.closeAllVideo(callback);
    }

    /**
     * 切换前后置摄像头
     */
    public void switchCamera() {
        if (controller == null) return;
        controller.switchCamera();
    }

    /**
     * 设置互动监听
     * @param listener OnRtcInteractionTypeListener
     */
    public void setInteractionListener(OnRtcInteractionTypeListener listener) {
        this.interactionListener = listener;
    }

    /**
     * 重置多媒体
     */
    public void resetMultiMedia() {
        if (controller == null) return;
        controller.multiMediaReset();
    }

    /**
     * 获取上麦列表
     * @return RtcUserEntity list
     */
    public List<RtcUserEntity> getRtcUserList() {
        // Returns a new empty list when there is no controller, so callers need no null check.
        return controller == null ? new ArrayList<RtcUserEntity>() : controller.getRtcUserEntityList();
    }

    /**
     * 获取申请列表
     * @return RtcApplyEntity list
     */
    public List<RtcApplyEntity> getApplyList() {
        return controller == null ? new ArrayList<RtcApplyEntity>() : controller.getApplyRtcList();
    }

    /**
     * 赋予学生画笔权限
     * @param chatId 学生chatId
     * @param callback 通信回调
     */
    public void giveWhiteboardPower(int chatId, Callback callback) {
        if (whiteboardPower == null) return;
        // The whiteboard API takes the chat id as a decimal string.
        whiteboardPower.give(String.valueOf(chatId), callback);
    }

    /**
     * 取消学生画笔权限
     * @param chatId 学生chatId
     * @param callback 通信回调
     */
    public void cancelWhiteboardPower(int chatId, Callback callback) {
        if (whiteboardPower == null) return;
        whiteboardPower.cancel(String.valueOf(chatId), callback);
    }

    /**
     * 设置画笔权限监听
     * @param listener OnWhiteboardPowerListenter
     */
    public void setWhiteboardPowerListener(OnWhiteboardPowerListenter listener) {
        this.whiteboardPowerListener = listener;
    }



    /**
     * The bridges keep a reference to this manager and read its listener fields on each event, so
     * listeners set later still take effect.
     */
    private RtcEventHandler.PowerListener powerCallback = new RtcPowerBridge(this);

    private RtcEventHandler.InteractionListener interactionCallback = new InteractionBridge(this);

    public void leave() {
        if (controller == null) return;
        // Teardown runs in this order: remove the published stream, clear cached users, leave the
        // channel, then clear joined. The controller itself is kept, so joinRtcChannel can be
        // called again.
        controller.removePublishStream();
        controller.clearRtcUserCacher();
        controller.leaveChanel();
        joined = false;
    }

    public void reset() {
        // Clearing the controller after leave lets the next createController build a new one with
        // fresh settings.
        leave();
        controller = null;
    }

    public void release() {
        // The event handler still holds the bridge objects it was given; only this manager's
        // fields are cleared here.
        powerCallback = null;
        interactionCallback = null;
        joinChannelListener = null;

        // Unlike reset, this neither clears the controller field nor calls leave first.
        if (controller != null) controller.release();
        if (dispatcher != null) dispatcher.destroy();
        if (authModel != null) authModel.cancel();
    }
}
