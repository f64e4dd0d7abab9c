/*
 * Runs an interactive live session: the Builder fetches session data through RtcModel, then
 * creates the engine presenter and a transcoding layout controller, and until that succeeds most
 * engine-facing methods return early. RtcController receives engine callbacks (join, volume,
 * errors, stream publish) and member events (apply, up, down, kick, media switches), keeps a
 * pending-apply list and a user cache, and forwards results to listeners. Some listeners are
 * fetched from EventDispatcher in the constructor and others are set through the Builder. Whenever
 * a user enters or leaves the composited picture, the layout controller is changed first and
 * setLiveTranscoding then pushes the new layout to the engine.
 */
package com.zalrerex.cloudlivepublish.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.zalrerex.cloudlivepublish.EventDispatcher;
import com.zalrerex.cloudlivepublish.errors.ErrorMessages;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.RtcModel;
import com.zalrerex.cloudlivepublish.model.bean.RtcApplyEntity;
import com.zalrerex.cloudlivepublish.rtc.consts.RtcConfig;
import com.zalrerex.cloudlivepublish.rtc.entity.AudioVolumeEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserCacher;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.VideoProfile;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcAudioVolumeListener;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcErrorListener;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcMediaStatusListener;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcMemberListener;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcStatusListener;
import com.zalrerex.cloudlivepublish.rtc.layout.LiveTranscodingLayoutController;
import com.zalrerex.cloudlivepublish.utils.TypeTransferUtils;
import com.zalrerex.rtc.RtcEngineFactory;
import com.zalrerex.rtc.RtcEnginePresenter;
import com.zalrerex.rtc.openlive.config.RtcVideoType;
import com.zalrerex.rtc.openlive.event.RtcEventListener;
import com.zalrerex.rtc.openlive.model.RtcAudioVolumeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 互动控制器
 */
public class RtcController implements RtcEventHandler.ApplyListener, RtcEventHandler.MediaListener, RtcEventListener {

    /** SDK环境 */
    RtcEnginePresenter enginePresenter; // 引擎
    /**
     * Null until the session data init succeeds in Builder.create, and null again after release,
     * so every layout step checks it first.
     */
    LiveTranscodingLayoutController layoutController; // 合流布局控制

    private OnRtcMemberListener memberListener;
    private OnRtcErrorListener errorListener;
    private OnRtcMediaStatusListener mediaStatusListener;
    private OnRtcStatusListener statusListener;
    private OnRtcAudioVolumeListener audioVolumeListener;

    /** 出流功能相关 */
    private OnPublishStreamListener publishStreamListener; // 开始/停止推流监听器
    /**
     * Kept so that removePublishStream can remove the same URL from the engine; rtcRelease clears
     * it.
     */
    private String publishStreamUrl; // 推流地址

    /**
     * Passed to RtcModel.initRtcData in Builder.create to fetch the session data.
     */
    private String token;
    /**
     * Set only by the init success callback; joinChannel does nothing while it is null.
     */
    RtcEntity rtcEntity; // 互动基础数据
    /**
     * Told of data or engine init failure and of engine init success; release clears it so later
     * callbacks reach nobody.
     */
    OnInitRtcModelListener initRtcModelListener;

    VideoProfile videoProfile; // 分辨率配置
    private List<VideoProfile> videoProfileList;
    /**
     * Given to the LiveTranscodingLayoutController constructor together with videoProfile and the
     * session's rtc type.
     */
    int streamMode; // 布局模式

    /**
     * Holds the up users keyed by Xid plus the ids the engine reported as joined; it is never
     * reassigned here.
     */
    private RtcUserCacher userCacher = new RtcUserCacher(); // 互动用户缓存
    /**
     * Pending requests: onApply adds, onCancle removes by equals, up, down and kick remove by Xid,
     * and onClose and release clear it.
     */
    private List<RtcApplyEntity> applyList = new ArrayList<>(); // 申请列表

    private OnJoinChannelListener joinChannelListener;
    Context context;

    /**
     * Throws so that instances can only come from the Builder.
     */
    private RtcController() {
        throw new IllegalArgumentException();
    }

    /**
     * The error, media status, status and volume listeners are looked up once here by key, so a
     * listener registered with EventDispatcher later is not picked up by this controller.
     */
    private RtcController(Builder builder) {
        context = builder.context;
        token = builder.token;
        this.videoProfile = builder.videoProfile;
        this.videoProfileList = builder.videoProfileList;
        this.streamMode = builder.streamMode;

        // Seeds the cache with the map given to the Builder before any engine exists.
        userCacher.addUpUserMap(builder.userEntityMap);
        errorListener = (OnRtcErrorListener) EventDispatcher.getInstance().getListener(4099);
        mediaStatusListener = (OnRtcMediaStatusListener) EventDispatcher.getInstance().getListener(4100);
        statusListener = (OnRtcStatusListener) EventDispatcher.getInstance().getListener(4112);
        audioVolumeListener = (OnRtcAudioVolumeListener) EventDispatcher.getInstance().getListener(4117);
    }

    /**
     * 显示上麦用户画面
     */
    private void showUpUser(RtcUserEntity userEntity) {
        if (enginePresenter != null) {
            SurfaceView surfaceView = enginePresenter.setUpVideo(userEntity.getXid(), RtcVideoType.VIDEO_REMOTE);

            if (memberListener != null && userEntity != null && surfaceView != null) {
                memberListener.onUp(userEntity, surfaceView);
            }
        }

        if (layoutController != null) {
            layoutController.addUser(userEntity.getXid());

            setLiveTranscoding();
        }
    }

    /**
     * Matches by Xid, not by object, so an apply entry built separately from the up or down entity
     * is still found.
     */
    private void removeApply(RtcUserEntity userEntity) {
        if (applyList == null || applyList.isEmpty() || userEntity == null) {
            return;
        }
        // Stops after the first match; removing inside the loop and going on would skip the
        // element that shifts into the freed index.
        for (int i = 0; i < applyList.size(); i++) {
            if (applyList.get(i).getXid() == userEntity.getXid()) {
                applyList.remove(i);
                break;
            }
        }
    }

    /**
     * 添加连麦申请列表
     * @param applyEntityList
     */
    public void addApplyList(List<RtcApplyEntity> applyEntityList) {
        // Entries with status "allow" are skipped; every other entry goes through onApply, so it
        // is both stored and announced. Nothing filters duplicates, so passing the same list twice
        // stores each entry twice.
        for (RtcApplyEntity applyEntity: applyEntityList) {
            if ("allow".equals(applyEntity.getStatus())) {
                continue;
            }
            onApply(applyEntity);
        }
    }

    /**
     * 添加推流地址
     * @param publishStreamUrl
     */
    public void addPublishStreamUrl(String publishStreamUrl, boolean isTranscoding) {
        // Ignored before engine init or after release, and an empty URL is dropped; the URL is
        // stored only when it is also given to the engine.
        if (enginePresenter == null) {
            return;
        }
        if (TextUtils.isEmpty(publishStreamUrl)) {
            return;
        }
        this.publishStreamUrl = publishStreamUrl;
        enginePresenter.addPublishStreamUrl(publishStreamUrl, isTranscoding);
    }

    /**
     * Adds to the cache only; it does not show a view or touch the layout.
     */
    public void addUpUserEntity(RtcUserEntity userEntity) {
        if (userCacher == null || userEntity == null) {
            return;
        }
        userCacher.addUpUser(userEntity);
    }

    /**
     * 添加连麦用户信息
     * @param upUserMap
     */
    public void addUpUserMap(Map<Integer, RtcUserEntity> upUserMap) {
        if (userCacher == null || upUserMap == null) {
            return;
        }
        userCacher.addUpUserMap(upUserMap);
    }

    /**
     * 清除所有上麦用户
     */
    public void clearRtcUpUser() {
        if (userCacher == null) {
            return;
        }
        userCacher.clearRtcUpUser();
    }

    public void clearRtcUserCacher() {
        if (userCacher != null) {
            userCacher.clearAll();
        }
    }

    /**
     * The engine builds the local view from the entity's Xid and audio/video flags; the entity is
     * then stored as the zhubo entry and announced through the member listener with that view.
     */
    public void createLocalVideo(RtcUserEntity rtcUserEntity) {
        if (enginePresenter == null) {
            return;
        }
        if (rtcUserEntity == null) {
            return;
        }
        SurfaceView localVideoView = enginePresenter.createLocalVideo(rtcUserEntity.getXid(),
                rtcUserEntity.isAudioOpen(), rtcUserEntity.isVideoOpen());

        if (DataRepository.getUser() == null) {
            new RtcUserEntity();
        }
        // The same object as the argument, so setting the nickname also changes the caller's
        // entity.
        RtcUserEntity zhuboEntity = rtcUserEntity;
        if (DataRepository.getUser() != null) {
            zhuboEntity.setNickname(DataRepository.getUser().nickname);
        }

        userCacher.addZhuboEntity(zhuboEntity);

        if (localVideoView != null & memberListener != null) {
            memberListener.onUp(zhuboEntity, localVideoView);
        }
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller change the controller's
     * state.
     */
    public List<RtcApplyEntity> getApplyRtcList() {
        return applyList;
    }

    /**
     * 获取互动用户列表
     * @return
     */
    public List<RtcUserEntity> getRtcUserEntityList() {
        if (userCacher == null) {
            return new ArrayList<>();
        }
        return userCacher.getRtcUserEntityList();
    }

    /**
     * 获取上麦用户信息
     * @param xid
     * @return
     */
    public RtcUserEntity getUpUserEntity(int xid) {
        return userCacher.getUpUserEntity(xid);
    }

    public List<VideoProfile> getVideoProfileList() {
        return videoProfileList;
    }

    /**
     * Uses the channel key, channel name and Xid from the session data; success arrives later
     * through onJoinChannelSuccess.
     */
    public void joinChannel(String uid) {
        if (enginePresenter != null && rtcEntity != null) {
            enginePresenter.joinChannel(rtcEntity.getChannelKey(), rtcEntity.getChannel(), rtcEntity.getXid(), uid);
        }
    }

    /**
     * 离开房间，但不释放引擎
     */
    public void leaveChanel() {
        // Preview is restarted after leaving so the local camera keeps showing; the engine stays
        // alive for a later join.
        if (enginePresenter == null) {
            return;
        }
        enginePresenter.leaveChannel();
        enginePresenter.startPreview();
    }

    /**
     * Reopens whatever the zhubo entry has closed by going through onOpenAudio and onOpenVideo
     * with status 11, so the engine, the cache and the media listener are all updated. Example:
     * audio closed and video open means only onOpenAudio(ZHUBO_ID, 11) runs, and switchAudio(11)
     * unmutes the local audio.
     */
    public void multiMediaReset() {
        if (userCacher == null) {
            return;
        }
        RtcUserEntity zhuboUserEntity = userCacher.getUpUserEntity(RtcConfig.ZHUBO_ID);
        if (zhuboUserEntity == null) {
            return;
        }
        if (!zhuboUserEntity.isAudioOpen()) {
            onOpenAudio(RtcConfig.ZHUBO_ID, 11);
        }
        if (!zhuboUserEntity.isVideoOpen()) {
            onOpenVideo(RtcConfig.ZHUBO_ID, 11);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        if (enginePresenter == null) {
            return;
        }
        enginePresenter.muteAllRemoteAudio(mute);
    }

    /**
     * 成员申请连麦
     * @param applyEntity
     */
    @Override
    public void onApply(RtcApplyEntity applyEntity) {
        // Stores the request without checking for an existing entry with the same Xid.
        applyList.add(applyEntity);
        if (memberListener != null) {
            memberListener.onApply(applyEntity);
        }
    }

    @Override
    public void onAudioVolumeIndication(int totalVolume, RtcAudioVolumeInfo[] rtcAudioVolumeInfos) {
        if (audioVolumeListener == null || rtcAudioVolumeInfos == null) {
            return;
        }

        List<AudioVolumeEntity> audioVolumeEntityList = new ArrayList<>();
        for (RtcAudioVolumeInfo info: rtcAudioVolumeInfos) {
            AudioVolumeEntity audioVolumeEntity = new AudioVolumeEntity();
            audioVolumeEntity.uid = info.uid == 0 ? RtcConfig.ZHUBO_ID : info.uid;
            audioVolumeEntity.totalVolume = totalVolume;
            audioVolumeEntity.volume = info.volume;
            audioVolumeEntityList.add(audioVolumeEntity);
        }
        audioVolumeListener.onVolumeIndication(audioVolumeEntityList);
    }

    @Override
    public void onCancle(RtcApplyEntity applyEntity) {
        applyList.remove(applyEntity);
        if (memberListener != null) {
            memberListener.onCancle(applyEntity);
        }
    }

    /**
     * Closes the layout and pushes it to the engine before the up users are cleared from the
     * cache, and drops all pending requests first.
     */
    @Override
    public void onClose() {
        applyList.clear();
        layoutController.close();
        setLiveTranscoding();
        clearRtcUpUser();
    }

    /**
     * 访客关闭声音
     */
    @Override
    public void onCloseAudio(int xid, int status) {
        if (userCacher == null) {
            return;
        }

        if (xid == RtcConfig.ZHUBO_ID) {
            switchAudio(status);
        }

        RtcUserEntity rtcUserEntity = userCacher.updateAudio(xid, status); // 更新媒体设备状态
        if (rtcUserEntity == null) {
            return;
        }
        if (mediaStatusListener != null) {
            mediaStatusListener.onAudioClose(rtcUserEntity);
        }
    }

    /**
     * 全部关闭声音
     * @param status
     */
    @Override
    public void onCloseAudioAll(int status) {
        if (mediaStatusListener != null) {
            mediaStatusListener.onCloseAudioAll(status);
        }
    }

    /**
     * 访客关闭视频
     */
    @Override
    public void onCloseVideo(int xid, int status) {
        if (userCacher == null) {
            return;
        }

        if (xid == RtcConfig.ZHUBO_ID) {
            switchVideo(status);
        }

        RtcUserEntity rtcUserEntity = userCacher.updateVideo(xid, status);
        if (rtcUserEntity == null) {
            return;
        }

        if (mediaStatusListener != null) {
            mediaStatusListener.onVideoClose(rtcUserEntity);
        }
    }

    /**
     * 全部关闭视频
     * @param status
     */
    @Override
    public void onCloseVideoAll(int status) {
        if (mediaStatusListener != null) {
            mediaStatusListener.onCloseVideoAll(status);
        }
    }

    @Override
    public void onConnectionInterrupted() {
        if (statusListener != null) {
            statusListener.onConnectionInterrupted();
        }
    }

    @Override
    public void onConnectionLost() {

    }

    /**
     * 访客下麦
     * @param rtcUserEntity
     */
    @Override
    public void onDown(RtcUserEntity rtcUserEntity) {
        if (rtcUserEntity == null) {
            return;
        }

        if (layoutController != null) {
            layoutController.removeUser(rtcUserEntity.getXid());
            setLiveTranscoding();
        }

        removeApply(rtcUserEntity);
        removeUpUserEntity(rtcUserEntity.getXid());
        if (memberListener != null) {
            memberListener.onDown(rtcUserEntity);
        }
    }

    @Override
    public void onError(int err) {
        // The text comes from ErrorMessages for the same code.
        if (errorListener != null) {
            errorListener.onError(err, ErrorMessages.getMessage(err));
        }
    }

    @Override
    public void onFirstLocalVideoFrame() {

    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid) {

    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (joinChannelListener != null) {
            if (uid == RtcConfig.ZHUBO_ID) {
                joinChannelListener.onSuccess();
            }
        }
    }

    /**
     * 访客被踢
     * @param rtcUserEntity
     */
    @Override
    public void onKicked(RtcUserEntity rtcUserEntity) {
        if (rtcUserEntity == null) {
            return;
        }

        if (layoutController != null) {
            layoutController.removeUser(rtcUserEntity.getXid());
            setLiveTranscoding();
        }

        removeApply(rtcUserEntity);
        removeUpUserEntity(rtcUserEntity.getXid());
        if (memberListener != null) {
            memberListener.onKick(rtcUserEntity);
        }
    }

    @Override
    public void onNetworkQuality(int quality) {

    }

    /**
     * Mirrors onCloseAudio but ends in onAudioOpen; the status decides the engine state, so a
     * status other than 11 or 1 still mutes.
     */
    @Override
    public void onOpenAudio(int xid, int status) {
        if (userCacher == null) {
            return;
        }

        if (xid == RtcConfig.ZHUBO_ID) {
            switchAudio(status);
        }

        RtcUserEntity rtcUserEntity = userCacher.updateAudio(xid, status); // 更新媒体设备状态
        if (rtcUserEntity == null) {
            return;
        }

        if (mediaStatusListener != null) {
            mediaStatusListener.onAudioOpen(rtcUserEntity);
        }
    }

    @Override
    public void onOpenAudioAll(int status) {
        if (mediaStatusListener != null) {
            mediaStatusListener.onOpenAudioAll(status);
        }
    }

    @Override
    public void onOpenVideo(int xid, int status) {
        if (userCacher == null) {
            return;
        }

        if (xid == RtcConfig.ZHUBO_ID) {
            switchVideo(status);
        }

        RtcUserEntity rtcUserEntity = userCacher.updateVideo(xid, status);
        if (rtcUserEntity == null) {
            return;
        }

        if (mediaStatusListener != null) {
            mediaStatusListener.onVideoOpen(rtcUserEntity);
        }
    }

    @Override
    public void onOpenVideoAll(int status) {
        if (mediaStatusListener != null) {
            mediaStatusListener.onOpenVideoAll(status);
        }
    }

    @Override
    public void onRejoinChannelSuccess() {
        if (statusListener != null) {
            statusListener.onReConnectSuccess();
        }
    }

    @Override
    public void onRespondInvite(RtcApplyEntity applyEntity) {
        if (memberListener != null) {
            memberListener.onRespondInvite(applyEntity);
        }
    }

    @Override
    public void onStreamPublish(int err) {
        if (err == 0 && publishStreamListener != null) {
            publishStreamListener.onStartPublishStream();
        }
        if (err != 0 & errorListener != null) {
            errorListener.onError(err, ":onStreamPublish");
        }
    }

    /**
     * 访客成功上麦
     * @param rtcUserEntity
     */
    @Override
    public void onUp(RtcUserEntity rtcUserEntity) {
        if (rtcUserEntity == null || userCacher == null) {
            return;
        }

        removeApply(rtcUserEntity);
        addUpUserEntity(rtcUserEntity);
        if (userCacher.isUserUp(rtcUserEntity.getXid())) {
            showUpUser(rtcUserEntity);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapesed) {
        userCacher.addRtcCmd(uid); // 更新ID缓存
        if (userCacher.isUserUp(uid)) {

            RtcUserEntity entity = userCacher.getUpUserEntity(uid);
            if (entity == null) {
                return;
            }
            showUpUser(entity);
        }
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {

    }

    @Override
    public void onUserMuteVideo(int uid, String uniqueIdentify, boolean muted) {

    }

    /**
     * 用户关闭了音视频 禁用视频流
     * @param uid
     * @param muted
     */
    @Override
    public void onUserMuteVideo(int uid, boolean muted) {

    }

    @Override
    public void onUserOffline(int uid, int reason) {
        if (memberListener != null && userCacher.contains(uid)) {
            memberListener.onOffline(userCacher.getUpUserEntity(uid), reason);
        }
    }

    @Override
    public void onWarning(int warn) {

    }

    /**
     * 释放SDK占用资源
     */
    public void release() {
        if (layoutController != null) {
            layoutController.release();
        }
        layoutController = null;
        initRtcModelListener = null;
        applyList.clear();

        clearRtcUserCacher();
        rtcRelease();
    }

    /**
     * 停止推流
     */
    public void removePublishStream() {
        if (layoutController != null) {
            layoutController.close();
        }
        if (publishStreamListener != null) {
            publishStreamListener.onStopPublishStream();
        }

        if (enginePresenter == null || TextUtils.isEmpty(publishStreamUrl)) {
            return;
        }
        enginePresenter.removePublishStreamUrl(publishStreamUrl);
    }

    /**
     * 移除指定上麦用户
     * @param rtcUserEntityID
     * @return
     */
    public RtcUserEntity removeUpUserEntity(int rtcUserEntityID) {
        // Returns what the cache removes for that Xid.
        return userCacher.remove(rtcUserEntityID);
    }

    /**
     * Leaves the channel before releasing the engine, then nulls the presenter so later calls
     * return early.
     */
    public void rtcRelease() {
        if (enginePresenter == null) {
            return;
        }
        publishStreamUrl = null;
        enginePresenter.leaveChannel();
        enginePresenter.release();
        enginePresenter = null;
    }

    public void setBeauty(boolean enable, int level) {
        if (enginePresenter == null) {
            return;
        }
        enginePresenter.setBeauty(enable, level);
    }

    public void setJoinChannelListener(OnJoinChannelListener joinChannelListener) {
        this.joinChannelListener = joinChannelListener;
    }

    /**
     * 更新层流合流布局
     */
    public void setLiveTranscoding() {
        if (enginePresenter != null && layoutController != null) {
            enginePresenter.setRtcVideoCompositingLayout(layoutController.getLiveTranscoding());
        }
    }

    /**
     * Uses the cached zhubo entry's Xid and flags, passes zhuboId through to the engine, and both
     * announces the new view through onUp and returns it; without an engine it returns null.
     */
    public SurfaceView setLocalVideoMirrorMode(int zhuboId) {
        if (enginePresenter == null) {
            return null;
        }
        RtcUserEntity rtcUserEntity = userCacher.getUpUserEntity(RtcConfig.ZHUBO_ID);
        SurfaceView surfaceView = enginePresenter.setLocalVideoMirrorMode(rtcUserEntity.getXid(),
                rtcUserEntity.isAudioOpen(), rtcUserEntity.isVideoOpen(), zhuboId);
        if (memberListener != null && surfaceView != null) {
            memberListener.onUp(rtcUserEntity, surfaceView);
        }
        return surfaceView;
    }

    public void setOnInitRtcModelListener(OnInitRtcModelListener onInitRtcModelListener) {
        this.initRtcModelListener = onInitRtcModelListener;
    }

    public void setOnPublishStreamListener(OnPublishStreamListener listener) {
        this.publishStreamListener = listener;
    }

    /**
     * 设置成员事件监听器
     * @param listener
     */
    public void setOnRtcMemberListener(OnRtcMemberListener listener) {
        this.memberListener = listener;
    }

    /**
     * Goes only to the layout controller, so a URL set before init succeeds is dropped.
     */
    public void setStreamUrl(String url) {
        if (layoutController == null) {
            return;
        }
        layoutController.setStreamUrl(url);
    }

    public void setUserConfigExtraInfo(String extraInfo) {
        if (enginePresenter == null || layoutController == null) {
            return;
        }
    }

    /**
     * 设置初始化分辨率 默认启用大小流
     * @param videoProfile
     */
    public void setVideoProfile(VideoProfile videoProfile) {
        setVideoProfile(videoProfile, true);
    }

    /**
     * The profile is stored only when an engine exists, then converted by TypeTransferUtils with
     * the dual-stream flag.
     */
    public void setVideoProfile(VideoProfile videoProfile, boolean isEnableDualStreamMode) {
        if (enginePresenter == null) {
            return;
        }
        this.videoProfile = videoProfile;
        enginePresenter.setVideoProfile(TypeTransferUtils.transfer(videoProfile, isEnableDualStreamMode));
    }

    /**
     * 对多媒体的操作
     */
    public void switchAudio(int status) {
        if (enginePresenter != null) {
            enginePresenter.muteLocalAudioStream((status != 11 && status != 1));
        }
    }

    public void switchCamera() {
        if (enginePresenter == null) {
            return;
        }
        enginePresenter.switchCamera();
    }

    /**
     * The opposite sense to switchAudio: local video is enabled for 11 or 1 and disabled for any
     * other status.
     */
    public void switchVideo(int status) {
        if (enginePresenter != null) {
            enginePresenter.enableLocalVideo((status == 11 || status == 1));
        }
    }

    /**
     * 更新成员画笔权限
     * @param rtcUserEntityID
     * @param power
     * @return
     */
    public RtcUserEntity updateDrawPower(int rtcUserEntityID, int power) {
        return userCacher.updateDrawPower(rtcUserEntityID, power);
    }

    /**
     * 更新互动权限
     * @param rtcUserEntityID
     * @param power
     * @return
     */
    public RtcUserEntity updatePower(int rtcUserEntityID, int power) {
        return userCacher.updatePower(rtcUserEntityID, power);
    }

    public void updateScore(int rtcUserEntityID, int score) {
        userCacher.updateScore(rtcUserEntityID, score);
    }

    /**
     * Collects the configuration; create copies the plain values in the constructor and sets the
     * listeners afterwards.
     */
    public static class Builder {
        private Context context;
        private Map<Integer, RtcUserEntity> userEntityMap;
        private String token;
        private VideoProfile videoProfile;
        private List<VideoProfile> videoProfileList;
        private int streamMode;
        private OnRtcMemberListener memberListener;
        private OnInitRtcModelListener initRtcModelListener;
        private OnPublishStreamListener publishStreamListener; // 开始/停止推流监听器
        private OnJoinChannelListener joinChannelListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The init listener is set before initRtcData is called, so its callbacks can reach it;
         * the publish listener is set only after that call.
         */
        public RtcController create(RtcUserEntity localRtcUser) {
            final RtcController controller = new RtcController(this);

            controller.setJoinChannelListener(joinChannelListener);
            controller.setOnInitRtcModelListener(initRtcModelListener);
            controller.setOnRtcMemberListener(memberListener);
            RtcModel rtcModel = new RtcModel();
            rtcModel.initRtcData(controller.token, new RtcModel.OnRtcInitCallback() {
                @Override
                public void onInitFail(int code, String message) {
                    if (controller.initRtcModelListener != null) {
                        controller.initRtcModelListener.onFail(code, message);
                    }
                }

                @Override
                public void onInitSuccess(RtcEntity entity) {
                    // A null entity is reported as a failure with code -1.
                    if (entity == null) {
                        if (controller.initRtcModelListener != null) {
                            controller.initRtcModelListener.onFail(-1, "mRtcEntity is null");
                        }
                        return;
                    }

                    controller.rtcEntity = entity;
                    // ZHUBO_ID is a static value, set here to the session Xid, so every ZHUBO_ID
                    // comparison elsewhere depends on this step and it is shared by all instances.
                    RtcConfig.ZHUBO_ID = entity.getXid();
                    localRtcUser.setXid(entity.getXid());

                    String rtcType = entity.getRtcType();
                    // The engine type comes from the session data, and the same rtcType is given
                    // to the layout controller.
                    controller.enginePresenter = new RtcEnginePresenter(RtcEngineFactory.create(controller.context, rtcType));
                    // The controller is registered for engine events before init starts.
                    controller.enginePresenter.setRtcEventListener(controller);
                    controller.layoutController = new LiveTranscodingLayoutController(controller.videoProfile, controller.streamMode, rtcType);
                    // Success is reported only from the engine init callback; no failure callback
                    // is given here.
                    controller.enginePresenter.init(entity.getAppID(), entity.getRtmpAppID(), entity.getRtmpBizID(),
                            new EngineCallback() {
                        @Override
                        public void onInitSuccess() {
                            if (controller.initRtcModelListener != null) {
                                controller.initRtcModelListener.onSuccess();
                            }
                        }
                    });
                }
            });
            controller.setOnPublishStreamListener(publishStreamListener);
            return controller;
        }

        public Builder rtcUserEntityMap(Map<Integer, RtcUserEntity> map) {
            this.userEntityMap = map;
            return this;
        }

        public Builder setOnInitRtcModelListener(OnInitRtcModelListener listener) {
            this.initRtcModelListener = listener;
            return this;
        }

        public Builder setOnJoinChannelListener(OnJoinChannelListener listener) {
            this.joinChannelListener = listener;
            return this;
        }

        public Builder setOnPublishStreamListener(OnPublishStreamListener publishStreamListener) {
            this.publishStreamListener = publishStreamListener;
            return this;
        }

        public Builder setOnRtcMemberListener(OnRtcMemberListener listener) {
            this.memberListener = listener;
            return this;
        }

        public Builder setStreamMode(int streamMode) {
            this.streamMode = streamMode;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder videoProfile(VideoProfile videoProfile) {
            this.videoProfile = videoProfile;
            return this;
        }

        public Builder videoProfileList(List<VideoProfile> videoProfiles) {
            this.videoProfileList = videoProfiles;
            return this;
        }
    }

    /**
     * 加入频道回调监听器
     */
    public interface OnJoinChannelListener {

        void onSuccess();
    }

    /**
     * 初始化回调Callback
     */
    public interface OnInitRtcModelListener {

        void onFail(int code, String msg);

        void onSuccess();
    }

    /**
     * 开始/停止推流监听
     */
    public interface OnPublishStreamListener {

        void onStartPublishStream();

        void onStopPublishStream();
    }
}
