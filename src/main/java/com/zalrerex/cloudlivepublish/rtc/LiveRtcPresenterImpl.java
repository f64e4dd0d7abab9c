/*
 * Runs the broadcaster side of an RTC live class, tying together RtcManager, WhiteBoardManager,
 * the socket connection and several shared singletons. The constructor wires the managers and
 * socket listeners. onResume connects the socket, and on the first resume checkLivingState asks
 * the server whether going live is allowed, loads init data and creates the RTC controller, whose
 * success callback resumes a live that is already running. startLive and stopLive (or the socket's
 * expire and stop events) move isLiving between states, with stopLiveInternal and cleanupLive
 * doing the teardown. Results go to LiveCallbackHandler as Message codes and reach weakly held
 * listeners on the handler's thread.
 */
package com.zalrerex.cloudlivepublish.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.EventDispatcher;
import com.zalrerex.cloudlivepublish.common.CmdSender;
import com.zalrerex.cloudlivepublish.configs.HtConfig;
import com.zalrerex.cloudlivepublish.configs.StatisticalConfig;
import com.zalrerex.cloudlivepublish.http.QualityStatistical;
import com.zalrerex.cloudlivepublish.interfaces.ILive;
import com.zalrerex.cloudlivepublish.interfaces.ILiveRtc;
import com.zalrerex.cloudlivepublish.interfaces.IWhiteBoard;
import com.zalrerex.cloudlivepublish.interfaces.OnLiveDurationListener;
import com.zalrerex.cloudlivepublish.interfaces.OnWhiteboardRecoverListener;
import com.zalrerex.cloudlivepublish.model.CourseModel;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.LiveInfo;
import com.zalrerex.cloudlivepublish.model.LiveInitModel;
import com.zalrerex.cloudlivepublish.model.MediaConfig;
import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.zalrerex.cloudlivepublish.model.bean.InitDataBean;
import com.zalrerex.cloudlivepublish.model.bean.LiveInitInfo;
import com.zalrerex.cloudlivepublish.model.bean.RtcApplyEntity;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.model.bean.UserCameraInfo;
import com.zalrerex.cloudlivepublish.model.bean.UserInfo;
import com.zalrerex.cloudlivepublish.model.gson.LiveGson;
import com.zalrerex.cloudlivepublish.presenter.CommonPresenterImpl;
import com.zalrerex.cloudlivepublish.presenter.MemberCommendSendManager;
import com.zalrerex.cloudlivepublish.presenter.MemberPresenterImpl;
import com.zalrerex.cloudlivepublish.presenter.SocketManager;
import com.zalrerex.cloudlivepublish.rtc.consts.RtcConfig;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcCtypeInfo;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.VideoProfile;
import com.zalrerex.cloudlivepublish.rtc.interfaces.Callback;
import com.zalrerex.cloudlivepublish.rtc.interfaces.IListenerManager;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcAudioVolumeListener;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcErrorListener;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcInteractionTypeListener;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcMediaStatusListener;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcMemberListener;
import com.zalrerex.cloudlivepublish.rtc.interfaces.OnRtcStatusListener;
import com.zalrerex.cloudlivepublish.rxbus.RxBus;
import com.zalrerex.cloudlivepublish.utils.CurrentPlayTimeCount;
import com.zalrerex.cloudlivepublish.utils.Utils;
import com.zalrerex.cloudlivepublish.whiteboard.FabicRecoverManager;
import com.zalrerex.cloudlivepublish.whiteboard.OnWhiteboardPowerListenter;
import com.zalrerex.cloudlivepublish.whiteboard.WhiteBoardManager;
import com.zalrerex.cloudlivepublish.whiteboard.WhiteBoardPresenterImpl;
import com.zalrerex.common.utils.AppInfoUtils;
import com.zalrerex.whiteboard.util.DrawableIDGenerateTool;

import io.socket.emitter.Emitter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RTC 直播主播端
 * 初始化 RTC、白板、socket 等模块
 */

public class LiveRtcPresenterImpl implements ILiveRtc.LivePresenter, IListenerManager, WhiteBoardManager.WhiteBoardFailListener {
    /**
     * Created once in initSocket during construction and set to null in onDestroy; sendMessage and
     * the socket listeners drop their events while it is null. The no-argument Handler constructor
     * binds it to the Looper of the thread that builds the presenter, so listener callbacks run
     * there.
     */
    LiveCallbackHandler callbackHandler;//回调
    RtcManager rtcManager;
    WhiteBoardManager whiteBoardManager;
    Context context;
    /**
     * Read from the stored user in initSocket, then reused for the socket login,
     * LiveInitModel.init and rtcManager.createController.
     */
    String accessToken;
    private SocketManager socketManager;
    /**
     * Set only by a successful init in checkLivingState and read by initRtcListener.onSuccess;
     * onDestroy clears it, so a late RTC success then returns early.
     */
    LiveInitInfo liveInitInfo;
    IWhiteBoard.WhiteBoardPresenter whiteBoardPresenter;

    /**
     * Receives the result of whiteboard recovery from onRecover and failed.
     */
    private OnWhiteboardRecoverListener recoverListener;
    LiveInitModel liveInitModel;
    //直播状态Flag
    boolean isLiving = false;
    //  刷新操作
    boolean isRefreshing = false;
    //课程是否被强制结束
    boolean isKicked = false;
    /**
     * Records that connectSocket was called, not that the connection is up; onResume uses it to
     * avoid reconnecting, and refresh clears it before reconnecting.
     */
    private boolean isSocketConnected = false;

    /**
     * Can be null after refresh or onDestroy until onInitSuccess creates a new one, so getLiveInfo
     * may return null.
     */
    LiveInfo liveInfo = new LiveInfo();
    /**
     * Makes checkLivingState run on the first onResume only; later resumes just reconnect the
     * socket if needed.
     */
    private boolean isFirstResume = true;

    private DisposeTimeHandler disposeTimeHandler;

    /**
     * Order matters: initSocket creates callbackHandler, so setLiveListener and setOnInitListener
     * work right after construction, and rtcManager must exist before disposeTimeHandler takes its
     * weak reference to it.
     */
    public LiveRtcPresenterImpl(Context context, OnRtcMemberListener onRtcMemberListener) {
        Utils.requireNonNull(context);
        this.context = context;
        FabicRecoverManager.init(context);
        // Turned on here for the presenter's lifetime and turned off again in onDestroy.
        FabicRecoverManager.saveRecoverData = true;
        rtcManager = new RtcManager(onRtcMemberListener);
        rtcManager.setInitRtcModelListener(initRtcListener);
        rtcManager.setPublishStreamListener(publishStreamListener);
        whiteBoardManager = new WhiteBoardManager();
        whiteBoardManager.setWhiteBoardFailListener(this);

        // onDestroy sets this back to 3.
        HtConfig.modeType = 5;

        CmdSender.getInstance().senCmdNum(false);

        initSocket();

        // The ID generator is installed only when a user is stored; the xid is captured once, so
        // every drawable ID built by this presenter uses it.
        final UserBean user = DataRepository.getUser();
        if (user != null) {
            final String xid = user.xid;
            DrawableIDGenerateTool.setIDGenerator(new DrawableIDGenerateTool.IIDGenerator() {
                @Override
                public String generateId(Object... params) {
                    // For example xid "a1" at 123456 ms gives "a1_123456".
                    return xid + "_" + System.currentTimeMillis();
                }
            });
        }

        // Starts idle; startHeartbeat posts the first message and cleanupLive or onDestroy remove
        // it.
        disposeTimeHandler = new DisposeTimeHandler(rtcManager);
    }

    /**
     * Keeps the RTC manager's extra info field updated with the elapsed time kept by CmdSender
     * while a live runs.
     */
    static class DisposeTimeHandler extends Handler {
        private WeakReference<RtcManager> presenterRef;

        public DisposeTimeHandler(RtcManager manager) {
            presenterRef = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            RtcManager manager = presenterRef.get();
            if (manager == null) {
                return;
            }
            // Reschedules itself every 1000 ms until message 0 is removed in cleanupLive or onDestroy, or the
            // RtcManager is collected. The weak reference keeps this loop from holding the manager
            // alive.
            manager.setExtraInfo("disposeTime:" + CmdSender.getInstance().getTime());
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Called by the RTC controller after createController; onSuccess resumes a live only when the
     * init data's action is "start", so a course that is not yet live waits for startLive instead.
     */
    private RtcController.OnInitRtcModelListener initRtcListener = new RtcController.OnInitRtcModelListener() {
        @Override
        public void onSuccess() {
            LiveInitInfo liveInitInfo = LiveRtcPresenterImpl.this.liveInitInfo;
            if (liveInitInfo == null) return;
            InitDataBean initData = liveInitInfo.getInitData();
            if (initData == null || !TextUtils.equals("start", initData.getAction())) {
                return;
            }
            isLiving = true;
            CmdSender.getInstance().setLiving(isLiving);
            //初始化 白板数据
            if (!isRefreshing && whiteBoardManager != null) {
                whiteBoardManager.initWhiteboardData(liveInitInfo);
            }

            startRtc();
            startHeartbeat();
            // The server start time is in seconds and CmdSender takes milliseconds, so it is
            // multiplied by 1000.
            CmdSender.getInstance().initLiveTime(initData.startTime * 1000L);
            UserCameraInfo userCameraInfo = liveInitInfo.getUserCameraInfo();
            if (userCameraInfo != null) {
                // Any camera status other than empty or "stop" means the RTC room was open before
                // this init, and liveInfo records that.
                if (!TextUtils.isEmpty(userCameraInfo.getStatus()) && !TextUtils.equals(userCameraInfo.getStatus(), "stop")) {
                    if (liveInfo != null) {
                        liveInfo.setRtcOpen(true);
                    }
                }
                //加载排麦列表
                if (rtcManager != null) {
                    // Restores the pending apply list for the RTC room from the init data.
                    rtcManager.addApplyList(userCameraInfo.getApplylist());
                }
            }

            if (whiteBoardPresenter != null) {
                whiteBoardPresenter.startSendOperateCommand();
            }

            long startTime = liveInitInfo.getInitData() == null ? 0L : liveInitInfo.getInitData().startTime;
            long nowTime = liveInitInfo.getRoomInfo() == null ? 0L : liveInitInfo.getRoomInfo().getNowTime();
            // Resumes the play clock at the time already elapsed: startTime 1000 and nowTime 1600
            // give 600 s, so counting starts at 600000 ms; a missing start time starts it at 0.
            CurrentPlayTimeCount.getInstance().startCount(startTime != 0L ? (nowTime - startTime) * 1000L : 0L);
            QualityStatistical.getInstance().startSendStatistical(QualityStatistical.TYPE_START);
            if (callbackHandler != null) {
                // Reported straight through the handler because onSuccess plays the part of a
                // successful startLive.
                callbackHandler.sendEmptyMessage(START_LIVE_SUCCESS);
            }
        }

        @Override
        public void onFail(int code, String msg) {
            // The failure code itself becomes Message.what, so LiveCallbackHandler only calls a
            // listener when the code equals one of the message constants below.
            sendMessage(code, msg);
        }
    };
    /**
     * When the RTC stream starts publishing, the command channel is told that camera streaming
     * began and the camera is open; stopping needs no action here.
     */
    private RtcController.OnPublishStreamListener publishStreamListener = new RtcController.OnPublishStreamListener() {
        @Override
        public void onStartPublishStream() {
            CmdSender.getInstance().startCameraStreaming(true);
            CmdSender.getInstance().openCamera();
        }

        @Override
        public void onStopPublishStream() {

        }
    };

    /**
     * 处理 底层回调信息发回 onLiveListener
     */
    static class LiveCallbackHandler extends Handler {
        /**
         * Both listeners are held weakly so this handler does not keep the UI alive; callers must
         * keep their own strong reference or events are silently dropped.
         */
        private WeakReference<ILive.LiveListener> liveListenerRef;

        private WeakReference<ILive.OnInitListener> onInitListenerRef;

        /**
         * Clears the old reference first, so passing null removes the current listener.
         */
        public void setLiveListener(ILive.LiveListener liveListener) {
            if (liveListenerRef != null) {
                liveListenerRef.clear();
            }
            if (liveListener == null) return;
            liveListenerRef = new WeakReference<>(liveListener);
        }

        public ILive.LiveListener getLiveListener() {
            if (liveListenerRef == null) {
                return null;
            }
            return liveListenerRef.get();
        }

        public void setOnInitListener(ILive.OnInitListener onInitListener) {
            if (onInitListenerRef != null) {
                onInitListenerRef.clear();
            }
            if (onInitListener == null) return;
            onInitListenerRef = new WeakReference<>(onInitListener);
        }

        public ILive.OnInitListener getOnInitListener() {
            if (onInitListenerRef == null) {
                return null;
            }
            return onInitListenerRef.get();
        }

        @Override
        public void handleMessage(Message msg) {
            ILive.LiveListener liveListener = null;
            ILive.OnInitListener onInitListener = null;
            // LIVE_INIT_SUCCESS and LIVE_INIT_FAIL go only to the OnInitListener, and every other
            // code goes only to the LiveListener.
            if (msg.what != LIVE_INIT_SUCCESS && msg.what != LIVE_INIT_FAIL) {
                liveListener = getLiveListener();
            }
            if (msg.what == LIVE_INIT_SUCCESS || msg.what == LIVE_INIT_FAIL) {
                onInitListener = getOnInitListener();
            }
            switch (msg.what) {
                case START_LIVE_SUCCESS:
                    if (liveListener != null) liveListener.onStartLiveSuccess();
                    break;
                case START_LIVE_FAIL:
                    if (liveListener != null) liveListener.onStartLiveFail((String) msg.obj);
                    break;
                case STOP_LIVE_SUCCESS:
                    if (liveListener != null) liveListener.onStopLiveSuccess();
                    break;
                case STOP_LIVE_FAIL:
                    if (liveListener != null) liveListener.onStopLiveFail((String) msg.obj);
                    break;
                case LIVE_INIT_SUCCESS:
                    if (onInitListener != null) onInitListener.onInitSuccessful();
                    break;
                case LIVE_INIT_FAIL:
                    if (onInitListener != null)
                        onInitListener.onInitFailed(msg.obj == null || !(msg.obj instanceof String) ? "初始化失败" : (String) msg.obj);
                    break;
                case KICK_ZHUBO:
                    if (liveListener != null) liveListener.onKickZhubo();
                    break;
                case ZHUBO_JOIN:
                    // A ZHUBO_JOIN socket event is reported to the listener as onZhuboOut.
                    if (liveListener != null) liveListener.onZhuboOut();
                    break;
                case LIVE_EXPIRE:
                    if (liveListener != null) liveListener.onLiveExpired();
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        if (!isSocketConnected) {
            connectSocket();
        }
        if (isFirstResume) {
            checkLivingState();
            isFirstResume = false;
        }
    }

    @Override
    public void onPause() {

    }

    /**
     * Socket callbacks are moved onto the handler's thread by posting a message instead of calling
     * the listener directly.
     */
    private Emitter.Listener kickedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (callbackHandler == null) return;
            callbackHandler.sendEmptyMessage(KICK_ZHUBO);
        }
    };
    private Emitter.Listener joinListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (callbackHandler == null) {
                return;
            }
            callbackHandler.sendEmptyMessage(ZHUBO_JOIN);
        }
    };

    /**
     * Setting isKicked before stopLive makes stopLiveInternal skip the server stop command and
     * makes cleanupLive report LIVE_EXPIRE; if no live is running, stopLive only reports
     * STOP_LIVE_FAIL and isKicked stays set.
     */
    private Emitter.Listener expireListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            isKicked = true;
            stopLive();
        }
    };
    /**
     * Scans the event payloads for a nested stop command: {"args":{"args":{"t":"stop"}}} ends the
     * live as forced, while the same payload with an "n" key is ignored. The first stop found ends
     * the scan either way, and a payload without an outer "args" object also ends it.
     */
    private Emitter.Listener whiteboardListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (null == args || args.length == 0) return;
            for (int i = 0; i < args.length; i++) {
                // Each argument is cast to JSONObject, so a payload of another type throws
                // ClassCastException here.
                JSONObject jsonObject = (JSONObject) args[i];
                if (null != jsonObject) {
                    JSONObject jsonUser = jsonObject.optJSONObject("args");
                    if (null == jsonUser) return;

                    JSONObject jsonTime = jsonUser.optJSONObject("args");
                    if (null != jsonTime && TextUtils.equals("stop", jsonTime.optString("t"))) {
                        if (!jsonTime.has("n")) {
                            isKicked = true;
                            stopLive();
                        }
                        return;
                    }
                }
            }
        }
    };
    /**
     * Message codes for LiveCallbackHandler; values must stay distinct, and the two init codes are
     * the only ones routed to OnInitListener.
     */
    private static final int START_LIVE_SUCCESS = 17;
    private static final int START_LIVE_FAIL = 18;
    private static final int STOP_LIVE_SUCCESS = 19;
    private static final int STOP_LIVE_FAIL = 20;
    private static final int KICK_ZHUBO = 21;
    private static final int ZHUBO_JOIN = 22;
    private static final int LIVE_EXPIRE = 23;
    private static final int LIVE_INIT_SUCCESS = 33;
    private static final int LIVE_INIT_FAIL = 34;

    /**
     * The user's websocket field is parsed as a JSON array of server addresses, e.g. ["u1","u2"]
     * gives a list of two; a parse error is printed and leaves the list empty. Without a stored
     * user there is no token, no listener and no socket init, but the callback handler is still
     * created.
     */
    private void initSocket() {
        List<String> socketServiceUrls = new ArrayList<>();
        UserBean user = DataRepository.getUser();
        socketManager = SocketManager.getInstance();
        if (user != null) {
            accessToken = user.accessToken;
            String websocket = user.websocket;
            try {
                JSONArray jsonArray = new JSONArray(websocket);
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    String s = jsonArray.optString(i);
                    socketServiceUrls.add(s);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (socketManager != null) {
                // Listeners are registered before init so no early event is missed; onDestroy
                // removes the same four.
                socketManager.on("zhubo:kicked", kickedListener);
                socketManager.on("zhubo:join", joinListener);
                socketManager.on("course:expire", expireListener);
                socketManager.on("video:whiteboard", whiteboardListener);
            }
            socketManager.init(socketServiceUrls, accessToken);
            // Limits how many times the socket manager resets its connection.
            socketManager.setMaxResetCount(4);
        }
        // Created only once, so refresh, which calls this again, keeps the same handler and its
        // listeners.
        if (callbackHandler == null) {
            callbackHandler = new LiveCallbackHandler();
        }
    }

    private void connectSocket() {
        if (socketManager == null) return;
        // The flag is set right after the call, whether or not the connection succeeds.
        socketManager.conntect();
        isSocketConnected = true;
    }


    private void disconnectSocket() {
        if (socketManager == null) return;
        socketManager.disConnect();
        isSocketConnected = false;
    }

    private void startRtc() {
        if (rtcManager == null) return;
        rtcManager.joinRtcChannel();
    }

    /**
     * 直播状态等检查
     */
    private void checkLivingState() {
        // Runs in two steps: the server check, then LiveInitModel loading the init data. A
        // successful init fills liveInfo and StatisticalConfig and creates the RTC controller,
        // whose callback then reaches initRtcListener. Either failure sets isLiving to false and
        // reports LIVE_INIT_FAIL.
        CommonPresenterImpl.getInstance().checkLiving(new CourseModel.checkAllowedToLiveCallback() {
            @Override
            public void onNotAllowed(int code, String msg) {
                isLiving = false;
                sendMessage(LIVE_INIT_FAIL, msg);
            }

            @Override
            public void onAllowed() {
                if (liveInitModel == null) {
                    liveInitModel = new LiveInitModel();
                }
                liveInitModel.init(accessToken, new LiveInitModel.OnLiveInitCallback() {
                    @Override
                    public void onInitSuccess(LiveInitInfo data) {
                        // After onDestroy the handler is null, so a late init result is ignored
                        // without touching the released state.
                        if (callbackHandler == null) {
                            return;
                        }
                        if (data == null) {
                            sendMessage(LIVE_INIT_FAIL, "init data fail");
                            return;
                        }

                        liveInitInfo = data;
                        if (liveInfo == null) liveInfo = new LiveInfo();
                        // Room info is used without a null check here and below, so init data must
                        // always include it.
                        liveInfo.setChatDisableAll(liveInitInfo.getRoomInfo().getDisableall());
                        if (liveInitInfo.getUserCameraInfo() != null) {
                            liveInfo.setGlobalstatus(liveInitInfo.getUserCameraInfo().getGlobalstatus());
                            liveInfo.setSuperAdminEntity(liveInitInfo.getUserCameraInfo().getZhuboEntity());
                        }

                        UserInfo userInfo = data.getRoomInfo().getUser();
                        StatisticalConfig.cid = data.getLiveId();
                        StatisticalConfig.courseId  = data.getCourseId();
                        // String concatenation turns the numeric room ID into text.
                        StatisticalConfig.rid = "" + userInfo.getRoomid();
                        StatisticalConfig.pid = userInfo.getPid();
                        StatisticalConfig.xid = userInfo.getXid();
                        StatisticalConfig.uid = userInfo.getUid();
                        StatisticalConfig.ctype = data.getCtype();
                        StatisticalConfig.rtcup = 1;
                        StatisticalConfig.heartbeatInterval = data.getHeartbeatInterval();

                        UserCameraInfo userCameraInfo = data.getUserCameraInfo();
                        if (userCameraInfo != null) {
                            StatisticalConfig.smallType = userCameraInfo.getSmallType();

                            VideoProfile videoProfile = userCameraInfo.getVideoProfile();
                            if (videoProfile != null) {
                                // Stored as width "x" height, e.g. 1280 and 720 give "1280x720".
                                StatisticalConfig.rtcVideoWH = videoProfile.getAspectRatio().getW() + "x" + videoProfile.getAspectRatio().getH();
                            }

                            VideoProfile desktopProfile = userCameraInfo.getDesktopProfile();
                            if (desktopProfile != null) {
                                StatisticalConfig.rtcDesktopWH = desktopProfile.getAspectRatio().getW() + "x" + desktopProfile.getAspectRatio().getH();
                            }

                            RtcCtypeInfo rtcCtypeInfo = userCameraInfo.getRtcCtypeInfo();
                            StatisticalConfig.rtcCtypeInfo = rtcCtypeInfo;
                            // The reported size follows the course type: a desktop-sharing type
                            // uses the desktop size, the default type uses the camera size, and
                            // any other type leaves rtcWH unchanged.
                            if (rtcCtypeInfo != null && StatisticalConfig.ctype == rtcCtypeInfo.getDesktop()) {
                                StatisticalConfig.rtcWH = StatisticalConfig.rtcDesktopWH;
                            } else if (rtcCtypeInfo != null && StatisticalConfig.ctype == rtcCtypeInfo.getDefaultX()) {
                                StatisticalConfig.rtcWH = StatisticalConfig.rtcVideoWH;
                            }

                            StatisticalConfig.appVersion = AppInfoUtils.getVerName(context);
                            StatisticalConfig.packageName = AppInfoUtils.getPackageName(context);
                        }

                        UserCameraInfo userCameraInfo1 = data.getUserCameraInfo();
                        int streamMode = data.getRoomInfo().getStreamMode();
                        if (userCameraInfo1 != null && rtcManager != null) {
                            // Without camera info no controller is created, so initRtcListener
                            // never runs and a live already in progress is not resumed.
                            rtcManager.createController(context, accessToken, userCameraInfo1, streamMode);
                        }

                        JSONObject robotsJson = liveInitInfo.getRobotsData();
                        if (robotsJson != null) {    //机器人聊天消息
                            // Posted as sticky so a member presenter that subscribes later still
                            // receives the robot messages.
                            RxBus.getDefault().postSticky(robotsJson, MemberPresenterImpl.robotsKey);
                        }

                        // Reported once the controller has been requested, without waiting for the
                        // RTC result, which arrives later through initRtcListener.
                        sendMessage(LIVE_INIT_SUCCESS, null);
                    }

                    @Override
                    public void onInitFail(int code, String msg) {
                        isLiving = false;
                        sendMessage(LIVE_INIT_FAIL, msg);
                    }
                });
            }
        });
    }

    /**
     * Uses obtainMessage so pooled Message objects are reused; calls after onDestroy are dropped
     * because the handler is null.
     */
    void sendMessage(int what, String obj) {
        if (callbackHandler == null) {
            return;
        }
        Message message = callbackHandler.obtainMessage();
        message.what = what;
        message.obj = obj;
        message.sendToTarget();
    }

    @Override
    public void onPause(boolean enablePIP) {

    }

    @Override
    public void onDestroy() {
        //重置属性
        isRefreshing = false;
        liveInitInfo = null;
        initRtcListener = null;
        liveInfo = null;
        HtConfig.modeType = 3;
        CurrentPlayTimeCount.getInstance().release();
        isLiving = false;
        if (whiteBoardPresenter != null) {
            whiteBoardPresenter.destroy();
        }
        if (rtcManager != null) {
            rtcManager.release();
        }
        DrawableIDGenerateTool.release();
        EventDispatcher.getInstance().clear();
        CommonPresenterImpl.getInstance().destory();
        FabicRecoverManager.saveRecoverData = false;
        if (socketManager != null) {
            socketManager.off("zhubo:kicked", kickedListener);
            socketManager.off("zhubo:join", joinListener);
            socketManager.off("course:expire", expireListener);
            socketManager.off("video:whiteboard", whiteboardListener);
        }
        disconnectSocket();
        if (socketManager != null) {
            socketManager.destroy();
            socketManager = null;
        }
        MemberCommendSendManager.getInstance().destroy();
        // Stops the disposeTime loop even if cleanupLive never ran.
        disposeTimeHandler.removeMessages(0);
        if (callbackHandler != null) {
            // Passing null removes every pending message and callback of this handler.
            callbackHandler.removeCallbacksAndMessages(null);
            callbackHandler = null;
        }

        context = null;
    }

    /**
     * 设置白板操作监听
     *
     * @param listenter
     */
    @Override
    public void setWhiteboardPowerListener(OnWhiteboardPowerListenter listenter) {
        // Forwarded to rtcManager, which holds the listener for whiteboard permission changes.
        if (rtcManager == null) return;
        rtcManager.setWhiteboardPowerListener(listenter);
    }

    @Override
    public void onRecover(String doc, DocDetailBean docDetailBean) {
        if (whiteBoardPresenter == null) {
            return;
        }
        whiteBoardPresenter.reset();
        ((WhiteBoardPresenterImpl) whiteBoardPresenter).recoverPageData(docDetailBean, doc);
        if (recoverListener != null) recoverListener.onRecoverSuccess(docDetailBean != null);
    }


    @Override
    public void failed(int code, String msg) {
        if (recoverListener != null) recoverListener.onFail(code, msg);
    }

    @Override
    public void setWhiteboardRecoverListener(OnWhiteboardRecoverListener recoverListener) {
        this.recoverListener = recoverListener;
    }

    @Override
    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    @Override
    public void setLiveListener(ILive.LiveListener onLiveListener) {
        if (callbackHandler != null) {
            callbackHandler.setLiveListener(onLiveListener);
        }
    }

    @Override
    public void setOnInitListener(ILive.OnInitListener onInitListener) {
        if (callbackHandler != null) {
            callbackHandler.setOnInitListener(onInitListener);
        }
    }

    @Override
    public void stopLive() {
        if (!isLiving) {
            sendMessage(STOP_LIVE_FAIL, "未开始直播");
            return;
        }
        stopLiveInternal();
    }

    /**
     * A forced end skips the server stop command and cleans up locally; isKicked is reset only
     * after cleanupLive so that it reports LIVE_EXPIRE. Otherwise the camera is closed and
     * streaming stopped before the stop command, and cleanup happens only on its success; on
     * failure isLiving stays true so stopping can be retried.
     */
    void stopLiveInternal() {
        if (isKicked) {     //课程被强制结束后，不再发送停止直播命令
            isLiving = false;
            cleanupLive();
            isKicked = false;
            return;
        }
        CmdSender.getInstance().closeCamera();
        CmdSender.getInstance().stopCameraStreaming();
        CmdSender.getInstance().stopLive(new CmdSender.StopLiveCallback() {
            @Override
            public void stopLiveFail(String reason) {
                sendMessage(STOP_LIVE_FAIL, reason);
            }

            @Override
            public void stopLiveSuccess() {
                cleanupLive();
            }
        });
    }

    /**
     * Shared by normal stop and forced end. It resets local live state, stops the whiteboard
     * commands, the play clock, the heartbeat and the disposeTime loop, leaves the RTC channel,
     * sends the stop statistics and finally reports LIVE_EXPIRE or STOP_LIVE_SUCCESS depending on
     * isKicked.
     */
    final void cleanupLive() {
        isLiving = false;
        if (liveInfo != null) {
            liveInfo.clear();
        }
        if (whiteBoardPresenter != null) {
            whiteBoardPresenter.stopSendOperateCommand();
        }
        FabicRecoverManager.clear();
        CurrentPlayTimeCount.getInstance().stopCount();
        CommonPresenterImpl.getInstance().sendStopHeartbeat();
        if (rtcManager != null) {
            rtcManager.leave();
            // Removed here only when rtcManager exists; onDestroy removes it again in any case.
            disposeTimeHandler.removeMessages(0);
        }
        QualityStatistical.getInstance().stopSendStatistical();
        QualityStatistical.getInstance().sendStatistical(QualityStatistical.TYPE_STOP);
        multiMediaReset();
        if (callbackHandler != null) {
            callbackHandler.sendEmptyMessage(isKicked ? LIVE_EXPIRE : STOP_LIVE_SUCCESS);
        }
    }

    @Override
    public void swapCamera() {
        if (rtcManager == null) return;
        rtcManager.switchCamera();
    }

    @Override
    public void refresh() {
        isRefreshing = true;
        isLiving = false;
        isSocketConnected = false;
        liveInfo = null;
        FabicRecoverManager.reset();
        CurrentPlayTimeCount.getInstance().stopCount();
        StatisticalConfig.reset();
        if (rtcManager != null) {
            rtcManager.reset();
        }
        disconnectSocket();
        initSocket();
        connectSocket();

        checkLivingState();
    }

    @Override
    public void setLocalVideoMirrorMode(int mode) {
        if (rtcManager == null) return;
        rtcManager.createLocalView(mode);
    }

    @Override
    public void startLive() {
        if (isLiving) return;
        CommonPresenterImpl.getInstance().checkLiving(new CourseModel.checkAllowedToLiveCallback() {

            @Override
            public void onAllowed() {
                CmdSender.getInstance().startLive(new CmdSender.StartLiveCallback<LiveGson.LiveData>() {
                    @Override
                    public void startLiveSuccess(LiveGson.LiveData data) {
                        if (data == null) {
                            sendMessage(START_LIVE_FAIL, "开始直播失败");
                            return;
                        }
                        isLiving = true;
                        // The media config from the start response is stored before joining the
                        // RTC channel.
                        DataRepository.setMediaConfig(new MediaConfig(data));
                        startRtc();
                        startHeartbeat();
                        StatisticalConfig.cid = data.liveid;
                        // A freshly started live counts from zero, unlike the resumed path in
                        // initRtcListener.
                        CurrentPlayTimeCount.getInstance().startCount(0);
                        if (whiteBoardPresenter != null) {
                            whiteBoardPresenter.startSendOperateCommand();
                        }
                        QualityStatistical.getInstance().startSendStatistical(QualityStatistical.TYPE_START);
                        sendMessage(START_LIVE_SUCCESS, null);
                    }

                    @Override
                    public void startLiveFail(String reason) {
                        isLiving = false;
                        sendMessage(START_LIVE_FAIL, reason);
                    }
                });
            }

            @Override
            public void onNotAllowed(int code, String msg) {
                isLiving = false;
                sendMessage(START_LIVE_FAIL, msg);
            }
        });
    }

    @Override
    public void setWhiteBoardPresenter(IWhiteBoard.WhiteBoardPresenter whiteBoardPresenter) {
        this.whiteBoardPresenter = whiteBoardPresenter;
    }


    @Override
    public void cancelDrawPower(int uid, Callback callback) {
        if (rtcManager == null) {
            return;
        }
        rtcManager.cancelWhiteboardPower(uid, callback);
    }

    @Override
    public void giveDrawPower(int uid, Callback callback) {
        if (rtcManager == null) {
            return;
        }
        rtcManager.giveWhiteboardPower(uid, callback);
    }

    @Override
    public void up(int uid, Callback<String> callback) {
        if (rtcManager == null) return;
        rtcManager.up(uid, callback);
    }


    /**
     * Starts the server heartbeat and posts the first disposeTime message right away; the handler
     * then repeats it each second.
     */
    private void startHeartbeat() {
        CommonPresenterImpl.getInstance().sendStartHeartbeat();
        disposeTimeHandler.sendEmptyMessage(0);
    }

    @Override
    public void openAllVideo(Callback<String> callback) {
        if (rtcManager == null) return;
        rtcManager.openAllVideo(callback);
    }

    @Override
    public void giveInvite(int uid, Callback<String> callback) {
        if (rtcManager == null) return;
        rtcManager.giveInvite(uid, callback);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        if (rtcManager == null) return;
        rtcManager.muteAllRemoteAudio(mute);
    }

    @Override
    public List<RtcApplyEntity> getRtcApplyList() {
        if (rtcManager == null) return new ArrayList<>();
        return rtcManager.getApplyList();
    }

    @Override
    public void closeAllAudio(Callback<String> callback) {
        if (rtcManager == null) return;
        rtcManager.closeAllAudio(callback);
    }

    @Override
    public void closeAllVideo(Callback<String> callback) {
        if (rtcManager == null) return;
        rtcManager.closeAllVideo(callback);
    }

    @Override
    public void closeAudio(int uid, Callback<String> callback) {
        if (rtcManager == null) {
            return;
        }
        rtcManager.closeAudio(uid, callback);
    }

    @Override
    public void openAudio(int uid, Callback<String> callback) {
        if (rtcManager == null) {
            return;
        }
        rtcManager.openAudio(uid, callback);
    }

    @Override
    public void closeVideo(int uid, Callback<String> callback) {
        if (rtcManager == null) return;
        rtcManager.closeVideo(uid, callback);
    }

    @Override
    public void openVideo(int uid, Callback<String> callback) {
        if (rtcManager == null) return;
        rtcManager.openVideo(uid, callback);
    }

    @Override
    public void openAllAudio(Callback<String> callback) {
        if (rtcManager == null) {
            return;
        }
        rtcManager.openAllAudio(callback);
    }

    /**
     * Still called by cleanupLive on every stop.
     */
    @Deprecated
    @Override
    public void multiMediaReset() {
        if (rtcManager == null) return;
        rtcManager.resetMultiMedia();
    }


    @Override
    public void closeRtc(Callback<String> callback) {
        if (rtcManager == null) return;
        rtcManager.closeRtc(callback);
    }

    @Override
    public void openRtc(Callback<String> callback) {
        if (rtcManager == null) return;
        rtcManager.openRtc(callback);
    }

    @Override
    public void setVideoProfile(VideoProfile videoProfile) {
        if (rtcManager == null) return;
        rtcManager.setVideoProfile(videoProfile, false);
        if (videoProfile != null) {
            StatisticalConfig.rtcVideoWH = videoProfile.getAspectRatio().getW() + "x" + videoProfile.getAspectRatio().getH();
            if (StatisticalConfig.rtcCtypeInfo != null && StatisticalConfig.ctype == StatisticalConfig.rtcCtypeInfo.getDefaultX()) {
                StatisticalConfig.rtcWH = StatisticalConfig.rtcVideoWH;
            }
        }
    }

    @Override
    public void setBeautyEffectOptions(boolean enable, int level) {
        if (rtcManager == null) return;
        rtcManager.setBeauty(enable, level);
    }

    @Override
    public void closeAllMediaAndStopLive(boolean shutAllVideo, boolean shutAllAudio) {
        if (!isLiving) {
            sendMessage(STOP_LIVE_FAIL, "未开始直播");
            return;
        }

        //全体视频关闭并且全音频也关闭
        if (shutAllVideo && shutAllAudio) {
            openAllVideo(new Callback<String>() {
                @Override
                public void success(String data) {
                    openAllAudio(new Callback<String>() {
                        @Override
                        public void success(String data) {
                            stopLiveInternal();
                        }

                        @Override
                        public void failed(String reason) {
                            sendMessage(STOP_LIVE_FAIL, "关闭直播失败，请重试");
                        }
                    });
                }

                @Override
                public void failed(String reason) {
                    sendMessage(STOP_LIVE_FAIL, "关闭直播失败，请重试");
                }
            });
        // 仅音频开启
        } else if (shutAllVideo) {
            openAllVideo(new Callback<String>() {
                @Override
                public void success(String data) {
                    stopLiveInternal();
                }

                @Override
                public void failed(String reason) {
                    sendMessage(STOP_LIVE_FAIL, "关闭直播失败，请重试");
                }
            });
        //仅视频开启
        } else if (shutAllAudio) {
            openAllAudio(new Callback<String>() {
                @Override
                public void success(String data) {
                    stopLiveInternal();
                }

                @Override
                public void failed(String reason) {
                    sendMessage(STOP_LIVE_FAIL, "关闭直播失败，请重试");
                }
            });
        } else {
            stopLiveInternal();
        }
    }

    @Override
    public void closeLocalAudio(Callback<String> callback) {
        // The local broadcaster is addressed by the fixed ZHUBO_ID, so the local methods reuse the
        // per-user paths.
        closeAudio(RtcConfig.ZHUBO_ID, callback);
    }

    @Override
    public void openLocalAudio(Callback<String> callback) {
        openAudio(RtcConfig.ZHUBO_ID, callback);
    }

    @Override
    public void closeLocalVideo(Callback<String> callback) {
        closeVideo(RtcConfig.ZHUBO_ID, callback);
    }

    @Override
    public void openLocalVideo(Callback<String> callback) {
        openVideo(RtcConfig.ZHUBO_ID, callback);
    }

    @Override
    public void setOnRtcInteractionTypeListener(OnRtcInteractionTypeListener listener) {
        if (rtcManager == null) return;
        rtcManager.setInteractionListener(listener);
    }

    @Override
    public void kick(int uid, Callback<String> callback) {
        if (rtcManager == null) return;
        rtcManager.kick(uid, callback);
    }

    @Override
    public void rejectApply(int uid, Callback<String> callback) {
        if (rtcManager == null) return;
        rtcManager.rejectApply(uid, callback);
    }

    @Override
    public void cancelInvite(int uid, Callback<String> callback) {
        if (rtcManager == null) return;
        rtcManager.cancelInvite(uid, callback);
    }

    @Override
    public List<RtcUserEntity> getRtcUserEntityList() {
        if (rtcManager == null) return new ArrayList<>();
        return rtcManager.getRtcUserList();
    }

    @Override
    public List<VideoProfile> getRtcVideoProfileList() {
        // Unlike the other list getters, this one returns null when there is no manager.
        if (rtcManager == null) return null;
        return rtcManager.getVideoProfiles();
    }


    @Override
    public void setRtcErrorListener(OnRtcErrorListener listener) {
        // Each RTC listener is stored in EventDispatcher under its own fixed key; onDestroy clears
        // EventDispatcher, so a new presenter needs these listeners set again.
        EventDispatcher.getInstance().setListener(4099, listener);
    }

    @Override
    public void setRtcMediaStatusListener(OnRtcMediaStatusListener listener) {
        EventDispatcher.getInstance().setListener(4100, listener);
    }

    @Override
    public void setLiveDurationListener(OnLiveDurationListener listener) {
        EventDispatcher.getInstance().setListener(4104, listener);
    }

    @Override
    public void setRtcStatusListener(OnRtcStatusListener listener) {
        EventDispatcher.getInstance().setListener(4112, listener);
    }

    @Override
    public void setRtcAudioVolumeListener(OnRtcAudioVolumeListener listener) {
        EventDispatcher.getInstance().setListener(4117, listener);
    }
}
