/*
 * Runs an Android client's real-time audio/video session. connectRtc fetches session data through
 * RtcModel, builds an RtcEnginePresenter for the engine type reported there, initializes it and
 * joins the channel, and the engine's events come back through the RtcEventListener methods below.
 * Users put on or taken off the stage go through up, down and kicked, which keep RtcUserCacher in
 * step and create local or remote SurfaceViews. Requests made before the join completes are parked
 * in pendingUpEntities and replayed once init succeeds, using the volatile joined flag to decide
 * who handles each entity. release disposes the model, clears state, drops every listener and
 * frees the engine; a later connectRtc builds a new presenter.
 */
package com.zalrerex.sdk.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.rtc.RtcEngineFactory;
import com.zalrerex.rtc.RtcEnginePresenter;
import com.zalrerex.rtc.openlive.config.RtcVideoType;
import com.zalrerex.rtc.openlive.event.RtcEventListener;
import com.zalrerex.rtc.openlive.interfaces.RtcInitCallback;
import com.zalrerex.rtc.openlive.model.RtcAudioVolumeInfo;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.event.ErrorEvent;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.model.RtcModel;
import com.zalrerex.sdk.rtc.consts.RtcConfig;
import com.zalrerex.sdk.rtc.entity.AudioVolumeEntity;
import com.zalrerex.sdk.rtc.entity.RtcEntity;
import com.zalrerex.sdk.rtc.entity.RtcInfoRepository;
import com.zalrerex.sdk.rtc.entity.RtcUserCacher;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.sdk.rtc.entity.VideoProfile;
import com.zalrerex.sdk.rtc.interfaces.OnRtcAudioVolumeListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcErrorListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcMediaStatusListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcMemberListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcStatusListener;
import com.zalrerex.utils.TypeTransferUtils;
import com.zalrerex.utils.checkNetUtil.CheckNetSpeed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RtcController implements RtcEventListener {
    private OnRtcJoinAndFirstFrameListener joinAndFirstFrameListener;
    private RtcModel rtcModel;
    private String appId;
    RtcEnginePresenter rtcPresenter;
    Context context;
    /**
     * Cache of stage users, anchor id and join state; every up/down, mute and subscribe handler
     * reads or updates entities through it.
     */
    RtcUserCacher userCacher = new RtcUserCacher();
    /**
     * Entities that asked to go on stage before the engine finished init; onSuccess drains it and
     * disconnectRtc clears it.
     */
    ConcurrentLinkedQueue<RtcUserEntity> pendingUpEntities;

    OnRtcInitListener initListener;
    OnRtcMemberListener memberListener;
    OnRtcErrorListener errorListener;
    private OnRtcStatusListener statusListener;
    private OnRtcMediaStatusListener mediaStatusListener;
    private OnRtcAudioVolumeListener audioVolumeListener;
    /**
     * Chooses what leaving the stage means for the local user: disconnect entirely when true,
     * switch the engine to audience mode otherwise.
     */
    private boolean isMix = false;//是否混合模式
    /**
     * Volatile because it is set from the engine's init callback and read by whichever thread
     * calls up, createLocalVideo or createRemoteVideo.
     */
    volatile boolean joined = false;

    VideoProfile videoProfile;
    /**
     * Mirrors the last value sent through muteAllRemoteAudio; onAudioSubscribeStateChanged uses it
     * to pick a different close transition.
     */
    private boolean allRemoteAudioMuted = false;
    /**
     * Device flags start at -1 (nothing reported); the setters store 0 for enabled and 1 for
     * disabled, and up only acts on 1.
     */
    private int cameraStatus = -1;
    private int microPhoneStatus = -1;

    public RtcController(Context context) {
        this.context = context;
        // Listeners are fetched by numeric key from the shared ListenerManager; any key with
        // nothing registered leaves the field null, which every use below checks.
        errorListener = (OnRtcErrorListener) ListenerManager.getInstance().getListener(4099);
        memberListener = (OnRtcMemberListener) ListenerManager.getInstance().getListener(4114);
        audioVolumeListener = (OnRtcAudioVolumeListener) ListenerManager.getInstance().getListener(4120);
        pendingUpEntities = new ConcurrentLinkedQueue<>();
    }

    /**
     * Only stores values; connectRtc reads appId, and onSuccess skips the whole join step when
     * videoProfile is still null, so this must run before connectRtc.
     */
    public void init(String appId, VideoProfile videoProfile) {
        this.appId = appId;
        this.videoProfile = videoProfile;
    }

    /**
     * 连接rtc服务
     */
    public void connectRtc(RtcUserEntity entity) {
        // The model is created once and reused across reconnects; release disposes it but keeps
        // the reference.
        if (rtcModel == null) {
            rtcModel = new RtcModel();
        }

        rtcModel.initRtcData(appId, new RtcModel.OnRtcInitCallback() {
            @Override
            public void onInitSuccess(RtcEntity rtcEntity) {
                if (null == rtcEntity) {
                    if (null != errorListener) {
                        errorListener.onError(10010, "rtc:rtcEnginePresenter:值为空");
                    }
                    return;
                }
                // The desktop id is stored globally here, so isDesktopUid, createDesktopVideo and
                // stopDesktopVideo only match the real desktop stream after this callback has run.
                RtcConfig.DESKTOP_ID = rtcEntity.getDesktopXid();
                if (userCacher != null) {
                    userCacher.setZhuboXid(rtcEntity.getZhuboXid());
                }
                // The presenter is built only once, so the engine type from the first successful
                // init stays in use until release sets rtcPresenter back to null.
                if (null == rtcPresenter) {
                    rtcPresenter = new RtcEnginePresenter(RtcEngineFactory.create(context, rtcEntity.getRtcType()));
                    rtcPresenter.setRtcEventListener(RtcController.this);
                }
                rtcPresenter.init(rtcEntity.getAppID(), new RtcInitCallback() {

                    @Override
                    public void onSuccess() {
                        ZalreRexLogger.i("rtc初始化成功");
                        //加入房间
                        joined = true;
                        if (rtcPresenter == null || rtcEntity == null || videoProfile == null) {
                            return;
                        }
                        //设置视频配置参数
                        rtcPresenter.setVideoProfile(TypeTransferUtils.transfer(videoProfile));
                        // With no entity the engine is configured with 3, the value switchAudience
                        // also uses; with an entity it gets 2, the value createLocalVideo sets
                        // before publishing.
                        rtcPresenter.configEngine(entity == null ? 3 : 2);
                        rtcPresenter.enableWebSdkInteroperability(true);
                        // The numeric uid comes from parsing the xid string, so a non-numeric xid
                        // throws NumberFormatException here, after init has already succeeded.
                        rtcPresenter.joinChannel(rtcEntity.getChannelKey(),
                                rtcEntity.getChannel(),
                                Integer.parseInt(rtcEntity.getXid()),
                                rtcEntity.getXid());

                        if (initListener != null) {
                            initListener.onRtcInitSuccess();
                        }

                        //获取队列中未上讲台的流处理
                        if (pendingUpEntities != null && !pendingUpEntities.isEmpty()) {
                            RtcUserEntity userEntity;
                            while ((userEntity = pendingUpEntities.poll()) != null) {
                                SurfaceView view = up(userEntity.isMe(), userEntity);
                                if (memberListener != null) {
                                    memberListener.onUp(userEntity, view);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ZalreRexLogger.e(msg);
                        if (initListener != null) {
                            initListener.onRtcInitFailed();
                        }

                        if (errorListener != null) {
                            errorListener.onError(code, "rtc:" + msg);
                        }

                    }
                });
            }

            @Override
            public void onInitFail(int code, String msg) {
                ZalreRexLogger.i("rtc初始化失败,code=" + code + ",msg=" + msg);
                if (errorListener != null) {
                    errorListener.onError(code, "rtc:" + msg);
                }
            }
        });
    }

    /**
     * 创建远程用户流，未加入频道时先放入等待队列
     *
     * @param entity 上讲台对象
     */
    private SurfaceView createRemoteVideo(RtcUserEntity entity) {
        // Without a presenter no view is made and the entity is not queued either.
        if (rtcPresenter == null) {
            return null;
        }

        SurfaceView view;
        // Double-checked queueing that races safely with the drain in onSuccess. Not joined:
        // enqueue, recheck joined; still false gives a placeholder view. If joined flipped
        // meanwhile and remove succeeds, the drain never saw the entity, so the condition fails
        // and the real view is built here. If remove fails, the drain already polled it and will
        // call up again, so the placeholder is returned. When joined is already true the queue is
        // skipped entirely.
        if (!joined && pendingUpEntities.add(entity) && (!joined || !pendingUpEntities.remove(entity))) {
            view = new SurfaceView(context);
        } else {
            view = rtcPresenter.setUpVideo(entity.getXid(), RtcVideoType.VIDEO_REMOTE);
        }

        return view;
    }

    /**
     * 创建本地用户流，未加入频道时先放入等待队列
     *
     * @param entity 上讲台对象
     */
    public SurfaceView createLocalVideo(RtcUserEntity entity) {
        if (entity == null) {
            return null;
        }

        // The apply status is set to 2 before the presenter check, so isUserApplying becomes true
        // even when no view can be created.
        RtcInfoRepository.getInstance().setUserApplyStatus(2);
        if (rtcPresenter == null) {
            return null;
        }

        SurfaceView view;
        // Same queue-or-build decision as in createRemoteVideo; see that method for the
        // case-by-case trace.
        if (!joined && pendingUpEntities.add(entity) && (!joined || !pendingUpEntities.remove(entity))) {
            view = new SurfaceView(context);
        } else {
            // The engine is switched to mode 2 before the local stream is created with the
            // entity's audio and video flags.
            rtcPresenter.configEngine(2);
            view = rtcPresenter.createLocalVideo(entity.getXid(), entity.isAudioOpen(), entity.isVideoOpen());
        }
        return view;
    }

    public interface OnRtcInitListener {
        void onRtcInitSuccess();

        void onRtcInitFailed();
    }

    /**
     * 断开rtc服务
     */
    public void disconnectRtc() {
        // The flag and the queue are reset even with no presenter, so entities parked before a
        // failed init are discarded.
        joined = false;
        pendingUpEntities.clear();

        if (rtcPresenter == null) {
            return;
        }

        rtcPresenter.leaveChannel();
    }

    /**
     * 上讲台
     */
    public SurfaceView up(boolean isMe, RtcUserEntity entity) {
        SurfaceView view = null;
        if (entity == null) {
            return null;
        }

        ZalreRexLogger.i("上讲台");
        // The entity is cached before the presenter check, so the cache records the stage user
        // even when no view can be made yet.
        addUpUserEntity(entity);
        if (rtcPresenter == null) {
            return null;
        }

        // A camera or microphone reported as disabled (status 1) forces the entity's video or
        // audio state to 10 before any view is created.
        if (cameraStatus == 1) {
            entity.setVideo(10);
        }

        if (microPhoneStatus == 1) {
            entity.setAudio(10);
        }

        // Remote users only get a view when the cacher reports them as up; otherwise null is
        // returned even though the entity was just cached.
        if (isMe) {//创建自己的流
            view = createLocalVideo(entity);
        } else if (userCacher.isUserUp(entity.getXid())) {//如果在上讲台写入名单，则创建远程流
            view = createRemoteVideo(entity);
        }

        return view;
    }

    /**
     * 下讲台
     */
    public void down(boolean isMe, RtcUserEntity entity) {
        if (entity == null) {
            return;
        }

        ZalreRexLogger.i("下讲台");
        // The entity is removed from the cache for any user; engine changes only happen when it is
        // the local user.
        removeUpUserEntity(entity.getXid());

        if (isMe) {
            RtcInfoRepository.getInstance().setUserApplyStatus(0);
            // Apply status goes back to 0, so isUserApplying stops matching and device status
            // changes no longer touch the cached self entity.
            if (isMix) {//混合需要断开rtc，纯rtc需切换为观众
                disconnectRtc();
            } else {
                switchAudience();
            }
        }
    }

    /**
     * 踢下讲台
     */
    public void kicked(boolean isMe, RtcUserEntity entity) {
        // Same flow as down, except this log line is written even when the entity is null.
        ZalreRexLogger.i("被下讲台");
        if (entity == null) {
            return;
        }

        removeUpUserEntity(entity.getXid());
        if (isMe) {
            RtcInfoRepository.getInstance().setUserApplyStatus(0);
            if (isMix) {
                disconnectRtc();
            } else {
                switchAudience();
            }
        }
    }

    /**
     * 创建桌面视频
     */
    public View createDesktopVideo() {
        if (rtcPresenter == null) {
            return null;
        }
        ZalreRexLogger.i("创建桌面视频");
        // Uses the desktop id stored by connectRtc; before that callback runs it holds whatever
        // RtcConfig starts with.
        return rtcPresenter.startDesktop(RtcConfig.DESKTOP_ID);
    }

    /**
     * 停止创建的桌面视频
     */
    public void stopDesktopVideo() {
        if (rtcPresenter == null) {
            return;
        }

        rtcPresenter.stopDesktop(RtcConfig.DESKTOP_ID);
    }

    /**
     * 设置rtc事件回调
     */
    public void setRtcMemberListener(OnRtcMemberListener listener) {
        this.memberListener = listener;
    }

    /**
     * 关闭音频
     */
    public RtcUserEntity closeAudio(int xid, boolean isMe, int audioState) {
        // Only the local user's outgoing stream is muted in the engine; for remote users just the
        // cached state changes.
        if (isMe) {
            if (rtcPresenter != null) {
                rtcPresenter.muteLocalAudioStream(true);
            }
        }

        // Returns the updated entity from the cacher so callers can refresh their UI with the new
        // audio state code.
        if (userCacher != null) {
            return userCacher.updateAudio(xid, audioState);
        }

        return null;
    }

    public RtcUserEntity openAudio(int xid, boolean isMe, int audioState) {
        if (isMe) {
            if (rtcPresenter != null) {
                rtcPresenter.muteLocalAudioStream(false);
            }
        }

        if (userCacher != null) {
            return userCacher.updateAudio(xid, audioState);
        }

        return null;
    }

    /**
     * 关闭视频
     */
    public RtcUserEntity closeVideo(int xid, boolean isMe, int videoState) {
        // Local video is toggled by enabling or disabling capture rather than muting the sent
        // stream; the cached state is updated for any xid.
        if (isMe) {
            if (rtcPresenter != null) {
                rtcPresenter.enableLocalVideo(false);
            }
        }

        if (userCacher != null) {
            return userCacher.updateVideo(xid, videoState);
        }

        return null;
    }

    /**
     * 打开视频
     */
    public RtcUserEntity openVideo(int xid, boolean isMe, int videoState) {
        if (isMe) {
            if (rtcPresenter != null) {
                rtcPresenter.enableLocalVideo(true);
            }
        }

        if (userCacher != null) {
            return userCacher.updateVideo(xid, videoState);
        }

        return null;
    }

    /**
     * 释放rtc所有资源
     */
    public void release() {
        // reset runs before the presenter is released because disconnectRtc needs the presenter to
        // leave the channel; releasing first would skip leaveChannel.
        if (rtcModel != null) {
            rtcModel.dispose();
        }
        reset();
        joinAndFirstFrameListener = null;
        initListener = null;
        errorListener = null;
        audioVolumeListener = null;
        memberListener = null;
        statusListener = null;
        if (null != rtcPresenter) {
            rtcPresenter.release();
            rtcPresenter = null;
        }
        mediaStatusListener = null;
    }

    /**
     * 重置rtc所有状态
     */
    public void reset() {
        // Clears the whole user cache first, then drops the join flag and queue and leaves the
        // channel.
        clearRtcUpUserCache();
        disconnectRtc();
    }

    /**
     * 获取上讲台对象
     */
    public RtcUserEntity getUpUserEntity(int xid) {
        return userCacher.getUpUserEntity(xid);
    }

    /**
     * 添加上讲台成员到缓存
     */
    public void addUpUserEntity(RtcUserEntity userEntity) {
        if (userCacher != null && userEntity != null) {
            userCacher.addUpUser(userEntity);
        }
    }

    /**
     * 批量添加上讲台
     */
    public void addUpUserMap(Map<Integer, RtcUserEntity> userMap) {
        if (userCacher != null && userMap != null) {
            userCacher.addUpUserMap(userMap);
        }
    }

    /**
     * 移除上讲台列表成员
     */
    public RtcUserEntity removeUpUserEntity(int xid) {
        return userCacher.removeUpUser(xid);
    }

    /**
     * 清除上讲台成员列表
     */
    public void rtcUpUserListClear() {
        if (userCacher != null) {
            userCacher.clearRtcUpUser();
        }
    }

    /**
     * 清除rtc缓存
     */
    public void clearRtcUpUserCache() {
        if (userCacher != null) {
            userCacher.clearAll();
        }
    }

    /**
     * 添加主播对象
     */
    public void addZhuboEntity(RtcUserEntity userEntity) {
        if (userCacher != null && userEntity != null) {
            userCacher.addZhuboEntity(userEntity);
        }
    }

    /**
     * 远端用户音频静音状态改变的回调。
     *
     * @param uid  用户ID
     * @param mute 是否静音
     */
    @Override
    public void onUserMuteAudio(int uid, boolean mute) {
        ZalreRexLogger.i("rtc onUserMuteAudio:uid=" + uid + ",muted=" + mute);
        // Events for users not in the stage cache are ignored.
        RtcUserEntity userEntity = userCacher.getUpUserEntity(uid);
        if (null == userEntity) {
            return;
        }
        if (mute) {
            // When muted and the server-side audio state is 0 or 10, the entity is reset to that
            // server state and reported closed; this update only happens when a media listener is
            // set.
            if(userEntity.getServerAudio() == 0 || userEntity.getServerAudio() == 10){
                if(null != mediaStatusListener) {
                    userEntity.setAudio(userEntity.getServerAudio());
                    mediaStatusListener.onAudioClose(userEntity);
                }
                return;
            }
            // Otherwise a mute sets state 11 and reports onAudioOpen, while an unmute sets 10 and
            // reports onAudioClose.
            userEntity.setAudio(11);
            if (mediaStatusListener != null) {
                mediaStatusListener.onAudioOpen(userEntity);
            }
        } else {
            userEntity.setAudio(10);
            if (mediaStatusListener != null) {
                mediaStatusListener.onAudioClose(userEntity);
            }
        }
    }

    /**
     * 远端用户视频静音状态改变的回调
     *
     * @param uid   用户id
     * @param muted 是否静音
     */
    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        ZalreRexLogger.i("rtc onUserMuteVideo:uid=" + uid + ",muted=" + muted);
        RtcUserEntity userEntity = userCacher.getUpUserEntity(uid);
        if (null == userEntity) {
            return;
        }
        // Video follows the same state rules as audio, but the non-server cases rebuild the remote
        // view through createRemoteVideo and report it as onUpdate to the member listener.
        if (muted) {
            if(userEntity.getServerVideo() == 0 || userEntity.getServerVideo() == 10){
                if(null != mediaStatusListener) {
                    userEntity.setVideo(userEntity.getServerVideo());
                    mediaStatusListener.onVideoClose(userEntity);
                }
                return;
            }
            userEntity.setVideo(11);
            SurfaceView view = createRemoteVideo(userEntity);
            if (null != memberListener && null != userEntity && null != view) {
                memberListener.onUpdate(userEntity, view);
            }
        } else {
            userEntity.setVideo(10);
            SurfaceView view = createRemoteVideo(userEntity);
            if (null != memberListener && null != userEntity && null != view) {
                memberListener.onUpdate(userEntity, view);
            }
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        if (rtcPresenter == null) {
            return;
        }

        // The flag is only changed when a presenter exists, so it always matches the last value
        // actually sent to the engine.
        allRemoteAudioMuted = mute;
        rtcPresenter.muteAllRemoteAudio(mute);
    }

    @Override
    public void onUserMuteVideo(int uid, String xid, boolean muted) {

    }

    /**
     * 远端音频状态改变
     *
     * @param uid    用户id
     * @param state  远端音频状态
     * @param reason 远端音频状态改变的原因
     */
    public void onRemoteAudioStateChanged(int uid, int state, int reason) {

    }

    /**
     * 远端视频状态改变
     *
     * @param uid    用户id
     * @param state  远端视频状态
     * @param reason 远端视频状态改变的原因
     */
    public void onRemoteVideoStateChanged(int uid, int state, int reason) {

    }

    /**
     * 发布流回调
     *
     * @param uid 流id
     */
    @Override
    public void onStreamPublish(int uid) {

    }

    /**
     * 远端用户加入当前频道回调
     *
     * @param uid     用户ID
     * @param elapsed 延迟
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        // Desktop streams are never treated as stage users; they are detected later through
        // onFirstRemoteVideoDecoded.
        if (isDesktopUid(uid)) {//桌面
            return;
        }

        // The join is recorded in the cacher before isUserUp is asked, then a remote view is
        // created and reported as onUp.
        userCacher.rtcUserJoined(uid);
        if (userCacher.isUserUp(uid)) {
            RtcUserEntity userEntity = userCacher.getUpUserEntity(uid);
            if (null == userEntity) {
                return;
            }

            SurfaceView view = createRemoteVideo(userEntity);
            if (null != memberListener && null != userEntity && null != view) {
                memberListener.onUp(userEntity, view);
            }
        }
    }

    /**
     * 远端用户出错或离开当前频道回调
     *
     * @param uid    远端用户ID
     * @param reason offlineReason
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        // The cacher marks the user offline first; the listener is told only while
        // MtConfig.isLiving is true and the cacher still contains the uid.
        if (userCacher != null) {
            userCacher.rtcUserOffline(uid);
        }

        if (MtConfig.isLiving && memberListener != null && userCacher.contains(uid)) {
            memberListener.onOffline(userCacher.getUpUserEntity(uid), reason);
        }
    }

    /**
     * 首帧渲染回调
     */
    @Override
    public void onFirstLocalVideoFrame() {

    }

    /**
     * 远端首帧渲染回调
     */
    @Override
    public void onFirstRemoteVideoDecoded(int uid) {
        // Only the desktop stream's first frame is reported; other remote first frames are
        // ignored.
        if (isDesktopUid(uid)) {
            if (joinAndFirstFrameListener != null) {
                joinAndFirstFrameListener.onDesktopSuccess();
            }
        }
    }

    /**
     * 警告回调
     */
    @Override
    public void onWarning(int warn) {

    }

    /**
     * 错误回调
     */
    @Override
    public void onError(int code) {
        // The message passed on is the text that ErrorEvent.contains returns for the code.
        if (null != errorListener) {
            errorListener.onError(code, ErrorEvent.contains(code));
        }
    }

    /**
     * 加入频道成功回调
     *
     * @param channel 频道ID
     * @param uid     uid
     * @param elapsed 时间
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (joinAndFirstFrameListener != null) {
            // Only the local user's join is reported; an empty MtConfig.xid skips the check
            // instead of failing in parseInt.
            if (!TextUtils.isEmpty(MtConfig.xid) && uid == Integer.parseInt(MtConfig.xid)) {
                joinAndFirstFrameListener.onJoinChannelSuccess();
            }
        }
    }

    @Override
    public void onNetworkQuality(int quality) {
        CheckNetSpeed.getInstance().setRtcNetWorkQuality(quality);
    }

    public void setOnRtcMediaStatusListener(OnRtcMediaStatusListener listener) {
        mediaStatusListener = listener;
    }

    public void setOnRtcInitListener(OnRtcInitListener listener) {
        initListener = listener;
    }

    public void setOnRtcJoinAndFirstFrameListener(OnRtcJoinAndFirstFrameListener joinAndFirstFrameListener) {
        this.joinAndFirstFrameListener = joinAndFirstFrameListener;
    }

    public interface OnRtcJoinAndFirstFrameListener {
        //加入频道回调
        void onJoinChannelSuccess();

        //桌面首帧渲染成功回调
        void onDesktopSuccess();
    }

    /**
     * 向本地用户报告当前通话的音量信息
     *
     * @param totalVolume 混音后的总音量值
     * @param speakers    音量信息数组
     */
    @Override
    public void onAudioVolumeIndication(int totalVolume, RtcAudioVolumeInfo[] speakers) {
        // Each engine speaker entry becomes an AudioVolumeEntity carrying its own volume plus the
        // shared mixed total.
        if (null != audioVolumeListener && null != speakers) {
            List<AudioVolumeEntity> list = new ArrayList<>();
            for (RtcAudioVolumeInfo item : speakers) {
                AudioVolumeEntity entity = new AudioVolumeEntity();
                // An entry with uid 0 is attributed to the local user id parsed from MtConfig.xid;
                // an empty or non-numeric xid throws here.
                entity.uid = item.uid == 0 ? Integer.parseInt(MtConfig.xid) : item.uid;
                entity.totalVolume = totalVolume;
                entity.volume = item.volume;
                list.add(entity);
            }
            audioVolumeListener.onVolumnIndication(list);
        }
    }

    /**
     * 音频采集播放的音量设置
     *
     * @param volume 音频采集播放的音量
     */
    public void adjustPlaybackSignalVolume(int volume) {

    }

    public void setBeauty(boolean flag, int status) {
        if (rtcPresenter == null) {
            return;
        }

        rtcPresenter.setBeauty(flag, status);
    }

    public RtcUserEntity updateDrawPower(int xid, int canDraw) {
        return userCacher.updateDrawPower(xid, canDraw);
    }

    public void updateScore(int xid, int score) {
        userCacher.updateScore(xid, score);
    }

    //是否是desktop
    private static boolean isDesktopUid(int uid) {
        // Uid 0 is never the desktop, even if DESKTOP_ID also holds 0 before connectRtc has set
        // it.
        if (uid == 0) {
            return false;
        }

        return uid == RtcConfig.DESKTOP_ID ? true : false;
    }

    public void setCameraDeviceStatus(boolean isEnable) {
        // Example: isEnable false stores 1, so the next up call forces the entity's video to 10.
        cameraStatus = isEnable ? 0 : 1;
        if (isUserApplying()) {
            RtcUserEntity userEntity = getUpUserEntity(Integer.parseInt(MtConfig.xid));
            if (null == userEntity) {
                return;
            }
            // While applying (status 2), disabling the camera sets the cached self entity's video
            // to 10; enabling leaves the entity unchanged.
            if (!isEnable) {
                userEntity.setVideo(10);
            }
        }
    }

    public void setMicroPhoneDeviceStatus(boolean isEnable) {
        // Same rules as setCameraDeviceStatus, applied to the microphone and the audio state.
        microPhoneStatus = isEnable ? 0 : 1;
        if (isUserApplying()) {
            RtcUserEntity userEntity = getUpUserEntity(Integer.parseInt(MtConfig.xid));
            if (null == userEntity) {
                return;
            }
            if (!isEnable) {
                userEntity.setAudio(10);
            }
        }
    }

    private static boolean isUserApplying() {
        // 2 is the status createLocalVideo sets; down and kicked reset it to 0.
        return 2 == RtcInfoRepository.getInstance().getUserApplyStatus();
    }

    public void setOnRtcStatusListener(OnRtcStatusListener listener) {
        this.statusListener = listener;
    }


    /**
     * 连接丢失回调
     */
    @Override
    public void onConnectionLost() {

    }

    /**
     * 连接中断
     */
    @Override
    public void onConnectionInterrupted() {
        if (statusListener != null) {
            statusListener.onConnectionInterrupted();
        }
    }

    /**
     * RTC断开重连成功回调
     */
    @Override
    public void onRejoinChannelSuccess() {
        if (statusListener != null) {
            statusListener.onReConnectSuccess();
        }
    }

    @Deprecated
    public void setIsSupportRemoteBluebooth(boolean flag) {
    }

    /**
     * Toggles the local outgoing audio and records 11 for on or 10 for off on the local user's
     * cached entity.
     */
    public RtcUserEntity switchAudio(boolean isOn) {
        if (rtcPresenter != null) {
            rtcPresenter.muteLocalAudioStream(!isOn);
        }

        if (userCacher != null) {
            return userCacher.updateAudio(Integer.parseInt(MtConfig.xid),
                    isOn ? 11 : 10);
        }

        return null;
    }

    /**
     * Same as switchAudio but for local video capture, using the same 11 and 10 codes.
     */
    public RtcUserEntity switchVideo(boolean isOn) {
        if (rtcPresenter != null) {
            rtcPresenter.enableLocalVideo(isOn);
        }

        if (userCacher != null) {
            return userCacher.updateVideo(Integer.parseInt(MtConfig.xid),
                    isOn ? 11 : 10);
        }

        return null;
    }

    public void switchAudience() {
        if (rtcPresenter != null) {
            // Mode 3 is the same value connectRtc uses when joining without a stage entity.
            rtcPresenter.configEngine(3);
        }
    }

    public void switchCamera() {
        if (rtcPresenter == null) {
            return;
        }

        rtcPresenter.switchCamera();
    }

    public boolean getIsMix() {
        return isMix;
    }

    public void setIsMix(boolean isMix) {
        this.isMix = isMix;
    }

    public SurfaceView setLocalVideoMirrorMode(int mode) {
        if (rtcPresenter == null) {
            return null;
        }

        // The local user must be in the stage cache; the mirror mode is applied by recreating the
        // local view with that entity's current audio and video flags.
        RtcUserEntity rtcUserEntity = userCacher.getUpUserEntity(Integer.parseInt(MtConfig.xid));
        if (rtcUserEntity == null) {
            return null;
        }

        return rtcPresenter.setLocalVideoMirrorMode(rtcUserEntity.getXid(),
                rtcUserEntity.isAudioOpen(), rtcUserEntity.isVideoOpen(),
                mode);
    }

    public void onAudioSubscribeStateChanged(final int uid, int oldState, int state) {
        final RtcUserEntity userEntity = userCacher.getUpUserEntity(uid);
        if(null == userEntity){
            return;
        }
        boolean isNowClose = false;
        // A transition from 2 to 3 counts as a close by default.
        if(oldState == 2 && state == 3){
            isNowClose = true;
        }
        // While all remote audio is muted the default is overridden: only 0 to 2 counts as a
        // close. Example: oldState 2, state 3 gives false here.
        if(allRemoteAudioMuted){
            isNowClose = oldState == 0 && state == 2;
        }
        boolean isNowOpen = false;
        // A transition from 2 to 1 counts as an open; other pairs leave the entity untouched.
        if(oldState == 2 && state == 1){
            isNowOpen = true;
        }
        // The state codes and callbacks mirror onUserMuteAudio: a close with server audio 0 or 10
        // restores the server state, otherwise it sets 11 and reports onAudioOpen.
        if(isNowClose){//关闭
            if(userEntity.getServerAudio() == 0 || userEntity.getServerAudio() == 10){
                if(null != mediaStatusListener) {
                    userEntity.setAudio(userEntity.getServerAudio());
                    mediaStatusListener.onAudioClose(userEntity);
                }
                return;
            }
            userEntity.setAudio(11);
            if(null != mediaStatusListener){
                mediaStatusListener.onAudioOpen(userEntity);
            }
        } else if(isNowOpen){//开启
            // An open sets state 10 and reports onAudioClose, as the unmute branch of
            // onUserMuteAudio does.
            userEntity.setAudio(10);
            if(null != mediaStatusListener){
                mediaStatusListener.onAudioClose(userEntity);
            }
        }
    }

    public void onVideoSubscribeStateChanged(final int uid, int oldState, int state) {
        final RtcUserEntity userEntity = userCacher.getUpUserEntity(uid);
        if(null == userEntity){
            return;
        }
        boolean isNowClose = false;
        // Video uses the same 2-to-3 close rule but has no override tied to a mute-all flag.
        if(oldState == 2 && state == 3){
            isNowClose = true;
        }
        boolean isNowOpen = false;
        // Both 0 to 2 and 2 to 1 count as opens for video.
        if((oldState == 0 && state == 2) || (oldState == 2 && state == 1)){
            isNowOpen = true;
        }
        if(isNowClose){//关闭
            if(userEntity.getServerVideo() == 0 || userEntity.getServerVideo() == 10){
                if(null != mediaStatusListener) {
                    userEntity.setVideo(userEntity.getServerVideo());
                    mediaStatusListener.onVideoClose(userEntity);
                }
                return;
            }
            // Outside the server-state case, the remote view is rebuilt through createRemoteVideo
            // and sent to the member listener as onUpdate, as in onUserMuteVideo.
            userEntity.setVideo(11);
            SurfaceView view = createRemoteVideo(userEntity);
            if (null != memberListener && null != userEntity && null != view) {
                memberListener.onUpdate(userEntity, view);
            }
        } else if(isNowOpen){//开启
            // An open sets video state 10 and likewise rebuilds and reports the remote view.
            userEntity.setVideo(10);
            SurfaceView view = createRemoteVideo(userEntity);
            if (null != memberListener && null != userEntity && null != view) {
                memberListener.onUpdate(userEntity, view);
            }
        }
    }
}
