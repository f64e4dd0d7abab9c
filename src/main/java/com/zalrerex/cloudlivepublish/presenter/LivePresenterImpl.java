/*
 * Drives one live broadcast session on Android. It owns an AdvPublishStreamPresenterImpl for
 * camera capture and publishing, a SocketManager for server push events, and CmdSender for the
 * start, stop and camera commands sent to the server. The stream presenter reports back through
 * the PublishStreamListener methods here. The flags living, switchingStream, reconnecting and
 * stopPending decide whether a stream close ends the live or is only a restart. Results reach the
 * UI as numbered messages posted to LiveCallbackHandler, which forwards them to the init, live and
 * stream listeners; the constructor starts init and socket setup, onResume connects and opens the
 * camera, and onDestroy tears down.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;

import com.zalrerex.cloudlivepublish.EventDispatcher;
import com.zalrerex.cloudlivepublish.common.CmdSender;
import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.interfaces.ILive;
import com.zalrerex.cloudlivepublish.interfaces.IPublishStream;
import com.zalrerex.cloudlivepublish.interfaces.OnDelayAndPacketLossListener;
import com.zalrerex.cloudlivepublish.interfaces.OnLiveDurationListener;
import com.zalrerex.cloudlivepublish.interfaces.OnSocketConnectListener;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.LiveInitModel;
import com.zalrerex.cloudlivepublish.model.MediaConfig;
import com.zalrerex.cloudlivepublish.model.SelectProxyModel;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.DefinitionBean;
import com.zalrerex.cloudlivepublish.model.bean.GoodsBean;
import com.zalrerex.cloudlivepublish.model.bean.LiveInitInfo;
import com.zalrerex.cloudlivepublish.model.bean.SpeedLine;
import com.zalrerex.cloudlivepublish.model.bean.StreamSetting;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.model.gson.LiveGson;
import com.zalrerex.cloudlivepublish.model.gson.RtmpConfig;
import com.zalrerex.cloudlivepublish.rxbus.RxBus;
import com.zalrerex.cloudlivepublish.tunnel.KcpTunnel;
import com.zalrerex.cloudlivepublish.tunnel.QuicTunnel;
import com.zalrerex.cloudlivepublish.utils.CurrentPlayTimeCount;
import com.zalrerex.cloudlivepublish.utils.Utils;
import com.zalrerex.cloudlivepublish.vod.VODResServiceManager;
import com.zalrerex.common.utils.SPUtils;
import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.livepublish.event.PublishStreamListener;
import com.zalrerex.livepublish.hardfilter.IFaceHardVideoRenderer;
import com.zalrerex.livestreaming.core.listener.AudioVolumeListener;
import com.zalrerex.livestreaming.model.Size;
import com.zalrerex.livestreaming.model.VideoConfig;
import com.zalrerex.livestreaming.tools.BluetoothTools;

import io.socket.emitter.Emitter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播推流管理类
 */
public class LivePresenterImpl implements ILive.LivePresenter, PublishStreamListener {
    /**
     * Set only after the server accepts startLive, and cleared by stopLive, sendStopLiveCmd and
     * onLiveStopped. Server commands for pure video mode and camera streaming are sent only while
     * it is true, and onResume uses it to reopen a stream that a pause closed.
     */
    boolean        living          = false;   // 现在是否为直播状态
    /**
     * cameraEnabled turns true only after a stream opened (at once or 500 ms later) and gates
     * every openCamera/closeCamera server command; stopPending marks a forced stop (course expiry
     * or whiteboard stop) that skips the server stop command and reports code 39 instead of 19.
     */
    boolean        cameraEnabled   = false, // 摄像头是否处于沟通状态
        stopPending        = false; // 是否退出直播
    /**
     * Filled from LiveInitInfo on successful init or replaced by setGoodsList; null before either.
     */
    List<GoodsBean> goodsList; // 商品列表
    /**
     * 当前直播清晰度
     */
    private String definition;
    private Context                                  context;
    private TextureView                              textureView;
    private int                                      cameraIndex;
    /**
     * Cached by getAccessToken from the stored user on the first read that finds it empty.
     */
    private String                                   accessToken;
    /**
     * Keyed by BitrateConfig desc; rebuilt on each getDefinitionList call and read by
     * setDefinition, so setDefinition returns false until the list has been fetched once.
     */
    private HashMap<String, StreamSetting.BitrateConfig> bitrateConfigs;
    /**
     * Lets onResume connect the socket on its first call only.
     */
    private boolean                                  socketConnected = false;
    /**
     * Bound to the main looper; runs the delayed open camera command after a stream opens and is
     * emptied in onDestroy.
     */
    private Handler                                  mainHandler     =
        new Handler(Looper.getMainLooper());
    /**
     * Set before an intentional stream close (pause with camera release, video reconfiguration,
     * line change) so the next onStreamCloseSuccess consumes it and returns instead of ending the
     * live.
     */
    private boolean            switchingStream = false;
    /**
     * Set to null in onDestroy; isCameraMirror, setCameraMirror, setSkinBlur and setSpeedLine are
     * the methods that check it for null first.
     */
    IPublishStream.AdvStreamPresenter streamPresenter;
    /**
     * Kept even when not living; startLive applies it by sending switchToPureVideoMode once the
     * server accepts the start.
     */
    boolean                    pureVideoMode   = false;
    /**
     * Taken from the server reply in startLive and left set after the live ends.
     */
    String liveId          = null;
    private LiveInitModel    liveInitModel;
    LiveInitInfo liveInitInfo;
    ILive.LiveInfoListener liveInfoListener;

    /**
     * Records the user's camera-off choice; onStreamOpenSuccess reads it to decide whether to send
     * the open camera command.
     */
    private boolean              cameraClosed    = false;
    /**
     * True from the first reconnecting or reconnect-fail callback until reconnect success; while
     * set, close callbacks are ignored and stopCameraStreaming is sent once per outage.
     */
    private boolean              reconnecting    = false;
    /**
     * Created in the constructor; every user-facing callback is posted through it.
     */
    LiveCallbackHandler    callbackHandler;
    private ILive.LiveListener     liveListener;
    /**
     * Held strongly here and weakly in callbackHandler; onStreamReconnecting and
     * onStreamReconnectSuccess call it directly instead of posting a message.
     */
    private PublishStreamListener streamListener;
    /**
     * Instance from SocketManager.getInstance; set to null in onDestroy, after which the add and
     * remove connection listener methods return without acting.
     */
    private SocketManager        socketManager;

    /**
     * 点赞监听
     */
    private Emitter.Listener likeListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Each argument is cast to JSONObject, and times is -1 when absent. An event without
            // an args object, or one arriving before liveInfoListener is set, is skipped.
            if (args == null || args.length == 0) {
                return;
            }

            for (int i = 0; i < args.length; i++) {
                JSONObject data = (JSONObject) args[i];
                JSONObject argsObj = data == null ? null : data.optJSONObject("args");
                if (argsObj != null && liveInfoListener != null) {
                    int times = argsObj.optInt("times", -1);
                    liveInfoListener.onLikeCount(times);
                }
            }
        }
    };

    /**
     * 被踢出房间监听
     */
    private Emitter.Listener kickedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Posting code 21 moves the onKickZhubo call onto callbackHandler's looper thread
            // instead of calling the listener from the socket callback.
            callbackHandler.sendEmptyMessage(21);
        }
    };
    /**
     * 观看人数监听
     */
    private Emitter.Listener memberTotalListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null || args.length <= 0) {
                return;
            }

            // Only an Integer first argument is forwarded, other types are dropped; the count goes
            // out on RxBus under MemberPresenterImpl.totalKey.
            if (args[0] instanceof Integer) {
                int totalCount = (int) args[0];
                RxBus.getDefault()
                     .postSticky(Integer.valueOf(totalCount), MemberPresenterImpl.totalKey);
            }
        }
    };
    /**
     * 续费监听
     */
    private Emitter.Listener courseExpireListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Setting stopPending before stopLive makes the stop skip the server stop command and
            // end with code 39 (onLiveExpired). Example with the stream open: stopLive stops the
            // stream, onStreamCloseSuccess calls sendStopLiveCmd, which sees the flag, calls
            // onLiveStopped while it is still true so 39 is posted, then clears it.
            stopPending = true;
            stopLive();
        }
    };
    /**
     * 白板监听类
     */
    private Emitter.Listener whiteboardListener   = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            if (objects == null || objects.length == 0) {
                return;
            }
            // Scans arguments in order: a null one is skipped, one without an outer args object
            // ends the scan, and the first nested args whose t equals stop also ends it.
            for (int i = 0; i < objects.length; i++) {
                JSONObject data = (JSONObject) objects[i];
                if (data == null) {
                    continue;
                }
                Log.i("onLiveStop", data.toString());
                JSONObject dataObj = data.optJSONObject("args");
                if (dataObj == null) {
                    break;
                }
                JSONObject arg = dataObj.optJSONObject("args");
                if (arg != null && TextUtils.equals("stop",
                        arg.optString("t"))) {
                    //带有 n 字段时不结束直播
                    if (!arg.has("n")) {
                        // Without an n field the stop is handled like course expiry and reported
                        // as code 39; with n the command is ignored but the scan still ends.
                        stopPending = true;
                        stopLive();
                    }
                    break;
                }
            }
        }
    };


    /**
     * Turns numeric message codes into listener calls on the looper that was current when it was
     * built (Handler's no-argument constructor), which is the thread running LivePresenterImpl's
     * constructor. Live and stream listeners are held through WeakReference so the handler does
     * not keep them alive, while the init listener is held strongly until replaced. Codes 40 and
     * 41 go to the init listener; the other handled codes go to the live or stream listener.
     */
    static class LiveCallbackHandler extends Handler {
        private WeakReference<ILive.LiveListener> liveListenerRef;
        private WeakReference<PublishStreamListener>      publishListenerRef;
        private ILive.OnInitListener      initListener;

        private LiveCallbackHandler() {}

        public ILive.LiveListener getLiveListener() {
            return liveListenerRef == null ? null : liveListenerRef.get();
        }

        public ILive.OnInitListener getOnInitListener() {
            return initListener == null ? null : initListener;
        }

        public PublishStreamListener getPublishStreamListener() {
            return publishListenerRef == null ? null : publishListenerRef.get();
        }

        @Override
        public void handleMessage(Message msg) {
            ILive.LiveListener          liveListener   = null;
            PublishStreamListener publishListener= null;
            ILive.OnInitListener initListener    = null;

            // Listeners are resolved once per message; a weakly held listener that was collected
            // yields null and the message is dropped.
            if (msg.what != 40 && msg.what != 41) {
                liveListener = getLiveListener();
            }

            if (msg.what != 40 && msg.what != 41) {
                publishListener = getPublishStreamListener();
            }

            if (msg.what == 40 || msg.what == 41) {
                initListener = getOnInitListener();
            }

            switch (msg.what) {
                case 40://初始化成功
                    if (initListener != null) {
                        initListener.onInitSuccessful();
                    }
                    break;
                case 41://初始化失败
                    if (initListener != null) {
                        String errorMsg = "初始化失败";
                        // Code 41 uses msg.obj as error text only when it is a String, otherwise
                        // the fixed default text.
                        if (msg.obj != null && msg.obj instanceof String) {
                            errorMsg = (String) msg.obj;
                        }
                        initListener.onInitFailed(errorMsg);
                    }
                    break;
                case 21://被踢,直播停止
                    if (liveListener != null) {
                        liveListener.onKickZhubo();
                    }
                    break;
                case 18: //开始直播失败
                    if (liveListener != null) {
                        // Codes 18 and 20 cast msg.obj to String; sendCallbackMessage supplies the
                        // text, while a message sent with sendEmptyMessage would carry null.
                        liveListener.onStartLiveFail((String) msg.obj);
                    }
                    break;
                case 17://开始直播成功
                    if (liveListener != null) {
                        liveListener.onStartLiveSuccess();
                    }
                    break;
                case 20: //停止直播失败
                    if (liveListener != null) {
                        liveListener.onStopLiveFail((String) msg.obj);
                    }
                    break;
                case 19: //停止直播成功
                    if (liveListener != null) {
                        liveListener.onStopLiveSuccess();
                    }
                    break;
                case 39://续费，直播停止
                    if (liveListener != null) {
                        liveListener.onLiveExpired();
                    }
                    break;
                case 33://推流开启成功
                    if (publishListener != null) {
                        publishListener.onStreamOpenSuccess();
                    }
                    break;
                case 34://推流开启失败回调信息
                    if (publishListener != null) {
                        publishListener.onStreamOpenFail();
                    }
                    break;
                case 36://直播关闭成功
                    if (publishListener != null) {
                        publishListener.onStreamCloseSuccess();
                    }
                    break;
                case 35://推流写入回调
                    if (publishListener != null) {
                        publishListener.onStreamWritFail();
                    }
                    break;
                case 38://重连成功
                    if (publishListener != null) {
                        publishListener.onStreamReconnectSuccess();
                    }
                    break;
                default:
                    break;
            }
        }
        /**
         * Clearing the old reference first stops a replaced listener from receiving; passing null
         * leaves only the cleared reference, so getLiveListener returns null.
         */
        public void setLiveListener(ILive.LiveListener listener) {
            if (liveListenerRef != null) {
                liveListenerRef.clear();
            }

            if (listener == null) {
                return;
            }

            liveListenerRef = new WeakReference<>(listener);
        }

        /**
         * Unlike the other two, the init listener is a strong reference; null just removes it.
         */
        public void setOnInitListener(ILive.OnInitListener listener) {
            if (initListener != null) {
                initListener = null;
            }

            if (listener == null) {
                return;
            }

            initListener = listener;
        }

        public void setPublishStreamListener(PublishStreamListener listener) {
            if (publishListenerRef != null) {
                publishListenerRef.clear();
            }

            if (listener == null) {
                return;
            }

            publishListenerRef = new WeakReference<>(listener);
        }
    }

    public LivePresenterImpl(Context context, TextureView textureView) {
        // Defaults to the front camera.
        this(context, textureView, Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * @param context    上下文
     * @param cameraIndex 0:后置主摄像头 1：前置摄像头
     */
    public LivePresenterImpl(Context context, TextureView textureView, int cameraIndex) {
        Utils.requireNonNull(context);
        Utils.requireNonNull(textureView);
        this.context     = context;
        this.textureView = textureView;
        this.cameraIndex = cameraIndex;
        UserBean user = DataRepository.getUser();
        if(null != user){
            // Server logging is initialized only when a stored user exists.
            ZalreRexLogger.initServerLog(user.accessToken);
        }
        // Order matters: callbackHandler must exist before init results and socket events post to
        // it, and the stream presenter is given this object as listener before any stream work
        // starts.
        callbackHandler  = new LiveCallbackHandler();
        streamPresenter =
            new AdvPublishStreamPresenterImpl(this.context, this.textureView, this.cameraIndex);

        streamPresenter.setStreamerListener(this);

        CmdSender.getInstance().senCmdNum(true);

        initSocket();

        if (liveInitModel == null) {
            liveInitModel = new LiveInitModel();
        }

        // Failure posts code 41 with the model's message; success publishes robot data on RxBus
        // when present, stores the info and goods list, and posts code 40. A result handled before
        // setOnInitListener finds no listener and is dropped.
        liveInitModel.init(getAccessToken(), new LiveInitModel.OnLiveInitCallback() {
            @Override
            public void onInitFail(int code, String msg) {
                ZalreRexLogger.i("code:" + code + ",msg:" + msg);
                sendCallbackMessage(41, msg);
            }

            @Override
            public void onInitSuccess(LiveInitInfo liveInitInfo) {
                //推送机器人数据
                JSONObject robots = liveInitInfo.getRobotsData();
                if (robots != null) {
                    RxBus.getDefault().postSticky(robots, MemberPresenterImpl.robotsKey);
                }
                LivePresenterImpl.this.liveInitInfo = liveInitInfo;
                goodsList                   = liveInitInfo.getGoodsList(); // 初始化商品列表
                DataRepository.setGoodsBeanList(goodsList);
                callbackHandler.sendEmptyMessage(40);
            }
        });
        BluetoothTools.registerBlueToothConnectReceiver(this.context);
        UserBean user2 = DataRepository.getUser();
        // The heartbeat interval falls back to 60 only when no user is stored; otherwise the
        // user's value is used as is, including zero.
        int       heartbeat = 60;
        if (user2 == null) {
            heartbeat = 60;
        } else {
            heartbeat = user2.heartbeat;
        }
        CommonPresenterImpl.getInstance().setHeartbeatIntervalTime(heartbeat);
    }

    /**
     * Reads the token from the stored user only while the cache is empty, so once set it stays for
     * this presenter's life; returns null when no user exists.
     */
    private String getAccessToken() {
        if (TextUtils.isEmpty(accessToken)) {
            UserBean user = DataRepository.getUser();
            accessToken = user == null ? null : user.accessToken;
        }

        return accessToken;
    }

    /**
     * Delivers what and obj asynchronously through the handler's queue; before callbackHandler
     * exists the message is dropped.
     */
    final void sendCallbackMessage(int what, Object obj) {
        if (callbackHandler == null) {
            return;
        }

        Message msg = callbackHandler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    private void initSocket() {
        List<String> urlList = new ArrayList<>();
        UserBean  user = DataRepository.getUser();
        // socketManager is assigned before the user check, so connection listener calls work
        // without a user, but then no event listeners are registered and init is skipped.
        socketManager = SocketManager.getInstance();
        if (null == user) {
            return;
        }
        String websocket = user.websocket;
        try {
            // user.websocket is parsed as a JSON array of URLs; a parse error is only printed,
            // leaves the list empty, and init still runs with it.
            JSONArray Jarray = new JSONArray(websocket);
            int len = Jarray.length();
            for (int i = 0; i < len; i++) {
                urlList.add(Jarray.optString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //注册socket监听
        socketManager.on("zhubo:kicked", kickedListener);
        socketManager.on("member:total", memberTotalListener);
        socketManager.on("course:expire", courseExpireListener);
        socketManager.on("video:whiteboard", whiteboardListener);
        socketManager.on("like:put", likeListener);

        socketManager.init(urlList, getAccessToken());
        socketManager.setMaxResetCount(4);
    }

    /**
     * 发命令关闭直播
     */
    private void sendStopLiveCmd() {
        ZalreRexLogger.i("sendStopLiveCmd");
        // Clearing cameraEnabled first keeps later camera toggles from sending commands while
        // stopping.
        living        = false;
        cameraEnabled = false;
        //如果是退出直播的关闭直播，直接关闭，不发送command
        if (stopPending) {
            // onLiveStopped runs before stopPending is cleared, so it posts code 39.
            onLiveStopped();
            stopPending = false;
            return;
        }
        // Otherwise the server is told to close the camera and stop camera streaming, then to stop
        // the live; only a successful reply ends the session locally, and a failure posts code 20
        // with the server text while living stays false.
        CmdSender.getInstance().closeCamera();
        CmdSender.getInstance().stopCameraStreaming();

        CmdSender.getInstance().stopLive(new CmdSender.StopLiveCallback() {
            @Override
            public void stopLiveFail(String msg) {
                sendCallbackMessage(20, msg);
            }

            @Override
            public void stopLiveSuccess() {
                onLiveStopped();
            }
        });
    }

    /**
     * 直播关闭成功回调
     */
    final void onLiveStopped() {
        living = false;
        // Clearing switchingStream keeps a flag left from a pause or line change from affecting
        // the next session.
        switchingStream = false;
        // Stops the play timer, push ping log, network detection and heartbeat started for the
        // live; reached from the stop reply or directly for a forced stop.
        CurrentPlayTimeCount.getInstance().stopCount();
        PushLogSender.getInstance().stopSendPushPingLog();
        NetWorkDetectionManager.getInstance().cancle();
        CommonPresenterImpl.getInstance().sendStopHeartbeat();
        callbackHandler.sendEmptyMessage(stopPending ? 39 : 19);
    }

    /**
     * 构建清晰度列表
     *
     * @return 清晰度列表
     */
    private List<DefinitionBean> buildDefinitionList() {
        List<DefinitionBean> definitionList  = new ArrayList<>();
        StreamSetting        streamSetting = DataRepository.getStreamSetting();
        // Map and list are rebuilt from scratch; two configs with the same desc both appear in the
        // list, but the map keeps only the later one. A non-null StreamSetting is required, which
        // getDefinitionList checks.
        bitrateConfigs =
            new HashMap<>();
        for (StreamSetting.BitrateConfig bitrateConfig : streamSetting.bitrateConfigList) {
            DefinitionBean definitionBean = new DefinitionBean();
            definitionBean.select = bitrateConfig.getSelect();
            definitionBean.desc   = bitrateConfig.getDesc();
            definitionList.add(definitionBean);

            bitrateConfigs.put(bitrateConfig.getDesc(), bitrateConfig);
        }

        return definitionList;
    }

    /**
     * 推流地址和推流主机都存在时，开始定时发送推流ping日志
     */
    private static void startPushPingLogIfConfigured() {
        // Example: with url and host set, pushStatsInterval 0 gives an interval of 60 and 30 gives
        // 30; a missing url or host, or no StreamSetting, starts nothing.
        MediaConfig mediaConfig = DataRepository.getMediaConfig();
        String      url         = mediaConfig.getLastRtmpPushUrl();
        String      host        = mediaConfig.getCurrentPushHost();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(host)) {
            return;
        }

        StreamSetting pushConfig = DataRepository.getStreamSetting();
        if (pushConfig == null) {
            return;
        }

        int interval = pushConfig.pushStatsInterval;
        if (interval <= 0) {
            interval = 60;
        }

        PushLogSender.getInstance().startSendPushPingLog(interval);
    }
    //-----------------------------------------LivePresenter 实现方法------------------------------//

    /**
     * 添加socket连接监听
     *
     * @param onSocketConnectListener
     */
    @Override
    public void addOnSocketConnectionListener(OnSocketConnectListener onSocketConnectListener) {
        // After onDestroy socketManager is null and the listener is not added.
        if (socketManager == null) {
            return;
        }

        socketManager.addOnConnectionListener(onSocketConnectListener);
    }

    /**
     * 取消纯视频模式
     */
    @Override
    public void cancelPureVideoMode() {
        // Acts only on a real change; the server is told only while living, otherwise only the
        // flag changes.
        if (!pureVideoMode) {
            return;
        }
        pureVideoMode = false;
        if (living) {
            CmdSender.getInstance().cancelPureVideoMode();
        }
    }

    /**
     * 关闭摄像头
     */
    @Override
    public void closeCamera() {
        // The server is notified only after a stream opened; the local video is closed regardless,
        // and cameraClosed keeps the choice for onStreamOpenSuccess.
        if (cameraEnabled) {
            CmdSender.getInstance().closeCamera();
        }
        cameraClosed = true;
        streamPresenter.closeVideo();
    }

    /**
     * 关闭直播活动
     */
    @Override
    public void closeLiveStream() {
        // Stops only the local stream; onStreamCloseSuccess then ends the live unless reconnecting
        // or switchingStream is set.
        streamPresenter.stopStream();
    }

    @Override
    public int getCurrentCameraIndex() {
        return streamPresenter.getCurrentCameraIndex();
    }
    /**
     * 获取清晰度
     *
     * @return
     */
    @Override
    public String getDefinition() {
        return definition;
    }

    /**
     * 获取清晰度列表
     *
     * @return
     */
    @Override
    public List<DefinitionBean> getDefinitionList() {
        // Without a stream setting an empty list is returned and bitrateConfigs keeps its previous
        // contents.
        if(DataRepository.getStreamSetting() == null){
            return new ArrayList<DefinitionBean>();
        }
        return buildDefinitionList();
    }

    /**
     * 获取商品列表
     *
     * @return
     */
    @Override
    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    /**
     * 返回直播liveId
     *
     * @return
     */
    @Override
    public String getLiveId() {
        return liveId;
    }

    /**
     * 获取直播信息
     *
     * @return
     */
    @Override
    public LiveInitInfo getLiveInitInfo() {
        return liveInitInfo;
    }

    @Override
    public int getOrientation() {
        return streamPresenter.getOrientation();
    }

    @Override
    public int getSendFrameRate() {
        return streamPresenter.getSendFrameRate();
    }

    @Override
    public List<SpeedLine> getSpeedLineList() {
        // Selection rule: pushProxy 0 selects the main line, 1 selects the type-1 proxy whose id
        // equals rtmpProxyId, 2 selects every type-2 proxy. Data comes from the live MediaConfig
        // while living, otherwise from the first RtmpConfig. Example: pushProxy 1, rtmpProxyId p2,
        // proxies [type 1 p1, type 1 p2] gives three lines with only p2 selected.
        List              proxys     = null;
        int               pushProxy = 0;
        String            rtmpProxyId = "";

        if (living) {
            MediaConfig mediaConfig = DataRepository.getMediaConfig();
            if (mediaConfig != null) {
                proxys      = mediaConfig.getProxys();
                pushProxy  = mediaConfig.getPushProxy();
                rtmpProxyId = mediaConfig.getRtmpProxy() == null
                    ? ""
                    : mediaConfig.getRtmpProxy().id;
            }
        } else {
            List<RtmpConfig> rtmpConfigList = DataRepository.getRtmpConfigList();
            if (rtmpConfigList != null && !rtmpConfigList.isEmpty()) {
                RtmpConfig rtmpConfig = rtmpConfigList.get(0);
                if (rtmpConfig != null) {
                    proxys      = rtmpConfig.getProxys();
                    pushProxy  = rtmpConfig.getPushProxy();
                    rtmpProxyId = rtmpConfig.getRtmpProxy() == null
                        ? ""
                        : rtmpConfig.getRtmpProxy().id;
                }
            }
        }

        List<SpeedLine> speedLines = new ArrayList<>();
        // With no proxy list the result is empty, without even the main line.
        if (proxys != null) {
            SpeedLine line = new SpeedLine();
            line.index = 0;
            line.type  = 0;
            line.name  = "主线路";
            speedLines.add(line);
            if (pushProxy == 0) {
                line.select = true;
            }
            // The raw List is cast per element; select is set on the SpeedLine objects from the
            // config, and a flag already true is never cleared here.
            for (SpeedLine speedLine : (List<SpeedLine>) proxys) {
                if (1 == pushProxy && 1 == speedLine.type) {
                    if (TextUtils.equals(speedLine.id, rtmpProxyId)) {
                        speedLine.select = true;
                    }
                } else if (2 == pushProxy && 2 == speedLine.type) {
                    speedLine.select = true;
                }

                speedLines.add(speedLine);
            }
        }

        return speedLines;
    }
    /**
     * 获取推流状态
     *
     * @return
     */
    @Override
    public int getStreamState() {
        return streamPresenter.getStreamState();
    }

    @Override
    public float getZoomPercent() {
        return streamPresenter.getZoomPercent();
    }

    @Override
    public boolean isCameraMirror() {
        if(streamPresenter != null){
            return streamPresenter.isCameraMirror();
        }
        return false;
    }
    @Override
    public boolean isCloseCamera() {
        return streamPresenter.isCloseVideo();
    }

    @Override
    public boolean isLiving() {
        return living;
    }

    /**
     * 获取是否静音
     *
     * @return
     */
    @Override
    public boolean isMute() {
        return streamPresenter.isMute();
    }

    @Override
    public boolean isPureVideoMode() {
        return pureVideoMode;
    }

    public void onConnectivityChanged(boolean isConnected) {

    }

    /**
     * 页面销毁时调用，推流，socket销毁
     */
    @Override
    public void onDestroy() {
        // After this call streamPresenter and socketManager are null, so only methods that check
        // for null may still be called.
        cameraEnabled = false;
        switchingStream = false;
        stopPending     = false;
        living          = false;

        // Socket listeners are removed before the manager is destroyed.
        socketManager.off("zhubo:kicked", kickedListener);
        socketManager.off("member:total", memberTotalListener);
        socketManager.off("course:expire", courseExpireListener);
        socketManager.off("video:whiteboard", whiteboardListener);
        socketManager.off("like:put", likeListener);

        streamPresenter.onDestroy();
        streamPresenter = null;
        CurrentPlayTimeCount.getInstance().release();

        EventDispatcher.getInstance().release();

        socketConnected = false;
        socketManager.destroy();
        MemberCommendSendManager.getInstance().destroy();

        NetWorkDetectionManager.getInstance().cancle();
        socketManager = null;
        textureView   = null;
        // Pending delayed open camera runs and queued callback messages are discarded, so none of
        // them is delivered afterwards.
        if(mainHandler != null){
            mainHandler.removeCallbacksAndMessages(null);
        }
        if(callbackHandler != null){
            callbackHandler.removeCallbacksAndMessages(null);
        }
        BluetoothTools.unRegisterBlueToothConnectReceiver(context);
        NetWorkDetectionManager.getInstance().setPingListener(null);
    }

    @Override
    public void onPause() {
        streamPresenter.onPause();
    }

    @Override
    public void onPause(boolean isReleaseCamera) {
        // When releasing the camera during a live with an open stream, switchingStream turns the
        // resulting close into a pause; onResume reopens the stream while living is still true and
        // the state is 0.
        streamPresenter.onPause();
        if (isReleaseCamera) {
            if (living && getStreamState() != 0) {
                switchingStream = true;
                closeLiveStream();
            }
            streamPresenter.releaseCamera();
        }
    }
    /**
     * 恢复预览，首次调用时连接socket
     */
    @Override
    public void onResume() {
        streamPresenter.onResume();
        // The socket connects on the first resume only; later resumes just reopen preview and
        // camera.
        if (!socketConnected) {
            socketManager.conntect();
            socketConnected = true;
        }
        streamPresenter.openCamera();
        // 摄像头回来就是关闭直播流状态，开启推流
        if (living && getStreamState() == 0) {
            openLiveStream();
        }
    }

    /**
     * 推流状态回调
     */
    @Override
    public void onStreamCloseFail() {
        // Ignored while reconnecting. Because stopLive clears living before stopping the stream, a
        // failed close sets living back and posts code 20.
        if (reconnecting) {
            return;
        }
        callbackHandler.sendEmptyMessage(37);
        if (!living) {
            living = true;
            sendCallbackMessage(20, "stream close fail.");
        }
    }

    @Override
    public void onStreamCloseSuccess() {
        // Checks run in order: a reconnect close is ignored, an intentional close consumes
        // switchingStream, and only otherwise does the live end, with tunnels stopped or paused,
        // code 36 posted and sendStopLiveCmd run.
        if (reconnecting) {
            return;
        }
        if (switchingStream) {
            switchingStream = false;
            return;
        }
        KcpTunnel.stop();
        QuicTunnel.pause();
        ZalreRexLogger.i("onStreamCloseSuccess");
            callbackHandler.sendEmptyMessage(36);
        sendStopLiveCmd();
    }

    @Override
    public void onStreamOpenFail() {
        ZalreRexLogger.i("onStreamOpenFail");
        callbackHandler.sendEmptyMessage(34);
        PushLogSender.getInstance().stopSendPushPingLog();
        NetWorkDetectionManager.getInstance().cancle();
    }

    @Override
    public void onStreamOpenSuccess() {
        ZalreRexLogger.i("onStreamOpenSuccess");
        // Sent on every open, including a reopen after a pause, reconfiguration or line change.
        CmdSender.getInstance().startCameraStreaming(true);
        CommonPresenterImpl.getInstance().sendStartHeartbeat();
        // If the user closed the camera, only cameraEnabled is set so later toggles reach the
        // server; otherwise the open camera command is sent 500 ms later and enables it then.
        if (cameraClosed) {
            cameraEnabled = true;
        } else if (mainHandler != null) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CmdSender.getInstance().openCamera();
                    cameraEnabled = true;
                }
            }, 500);
        }
        callbackHandler.sendEmptyMessage(33);

        // A VOD resource record is built only when both the live course and the media config
        // exist.
        CourseBean liveCourse = DataRepository.getLiveCourse();
        MediaConfig mediaConfig = DataRepository.getMediaConfig();
        if (mediaConfig != null && liveCourse != null) {
            VODResServiceManager.buildVODResRecord(mediaConfig.getLiveId(),
                liveCourse,
                null,
                null);
        }
        startPushPingLogIfConfigured();
        NetWorkDetectionManager.getInstance().startDetection();
    }

    @Override
    public void onStreamReconnectFail() {
        ZalreRexLogger.i("onStreamReconnectFail");
        // stopCameraStreaming goes out only on the first failure of an outage; each failure
        // retries through restartStream, which requires streamPresenter to be the
        // AdvPublishStreamPresenterImpl built in the constructor.
        if (!reconnecting) {
            CmdSender.getInstance().stopCameraStreaming();
        }
        reconnecting = true;
        PushLogSender.getInstance().pingAndSendPushLod(true);
        ((AdvPublishStreamPresenterImpl) streamPresenter).restartStream();
    }

    @Override
    public void onStreamReconnectSuccess() {
        ZalreRexLogger.i("stream reconnect success");
        // Camera streaming restarts on the server only if a reconnect state was entered; the outer
        // stream listener is called directly here rather than through code 38.
        if (reconnecting) {
            CmdSender.getInstance().startCameraStreaming(true);
            reconnecting = false;
        }
        if (streamListener != null) {
            streamListener.onStreamReconnectSuccess();
        }

        // Restarts the push ping log and network detection the same way onStreamOpenSuccess does;
        // setSpeedLine cancels detection before a switch.
        startPushPingLogIfConfigured();
        NetWorkDetectionManager.getInstance().startDetection();
    }

    @Override
    public void onStreamReconnecting() {
        ZalreRexLogger.i("onStreamReconnecting");
        if (!reconnecting) {
            CmdSender.getInstance().stopCameraStreaming();
        }
        reconnecting = true;
        if (streamListener != null) {
            streamListener.onStreamReconnecting();
        }
    }

    @Override
    public void onStreamWritFail() {
        callbackHandler.sendEmptyMessage(35);
    }

    @Override
    public void openCamera() {
        // Mirrors closeCamera: the server hears of it only after a stream opened, while the local
        // video opens regardless.
        if (cameraEnabled) {
            CmdSender.getInstance().openCamera();
        }
        cameraClosed = false;
        streamPresenter.openVideo();
    }

    /**
     * 开启直播活动
     */
    @Override
    public void openLiveStream() {
        // Starts only the local stream; the server streaming commands follow in
        // onStreamOpenSuccess.
        streamPresenter.startStream();
    }


    /**
     * 准备直播
     */
    @Override
    public boolean prepare() {
        return streamPresenter.prepare();
    }

    /**
     * 移除socket连接监听
     *
     * @param onSocketConnectListener
     */
    @Override
    public void removeSocketConnectionListener(OnSocketConnectListener onSocketConnectListener) {
        if (socketManager == null) {
            return;
        }

        socketManager.removeOnConnectionListener(onSocketConnectListener);
    }

    /**
     * 重新设置视频配置
     *
     * @param config 清晰度配置
     */
    @Override
    public boolean resetVideoConfig(VideoConfig config) {
        // Set even when not living, so the next close callback is treated as a switch; when living
        // the server is told streaming stopped, and onStreamOpenSuccess sends startCameraStreaming
        // when a stream opens again.
        switchingStream = true;
        if (living) {
            CmdSender.getInstance().stopCameraStreaming();
        }
        return streamPresenter.resetVideoConfig(config);
    }
    @Override
    public void setAudioVolumeListener(AudioVolumeListener listener) {
        streamPresenter.setAudioVolumeListener(listener);
    }

    @Override
    public void setCameraMirror(boolean mirror) {
        if(streamPresenter == null){
            return;
        }
        streamPresenter.setCameraMirror(mirror);
    }

    /**
     * 设置直播清晰度
     *
     * @param definition
     */
    @Override
    public boolean setDefinition(String definition) {
        // The value is stored before validation, so getDefinition returns it even when this
        // returns false. Example: a desc found in bitrateConfigs builds a VideoConfig with that
        // bitrate, fps and width by height, saves the desc via SPUtils under the user's xid, then
        // resets the stream.
        this.definition = definition;
        if (TextUtils.isEmpty(this.definition)) {
            return false;
        }

        if (bitrateConfigs == null
            || bitrateConfigs.isEmpty()
            || bitrateConfigs.get(this.definition) == null) {
            return false;
        }

        StreamSetting.BitrateConfig bitrateConfig = bitrateConfigs.get(this.definition);
        VideoConfig                 videoConfig = new VideoConfig();
        videoConfig.setBitrate(bitrateConfig.getBitrate());
        videoConfig.setFps(bitrateConfig.getFps());
        videoConfig.setSize(new Size(bitrateConfig.getWidth(), bitrateConfig.getHeight()));
        String desc = bitrateConfig.getDesc();
        if(null != context){
            String xid = UserManager.getInstance().getUserInfo().xid;
            SPUtils.put(context,xid,xid,desc);
        }
        return resetVideoConfig(videoConfig);
    }

    /**
     * 设置数据延迟丢包回调
     * @param listner
     */
    @Override
    public void setDelayAndPacketLossListener(OnDelayAndPacketLossListener listner) {
        // The listener stays on the shared NetWorkDetectionManager until onDestroy sets it to
        // null.
        NetWorkDetectionManager.getInstance().setPingListener(listner);
    }

    /**
     * 设置商品列表
     *
     * @param goodsList
     */
    @Override
    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * 设置是否静音
     */
    @Override
    public void setIsMute(boolean isMute) {
        streamPresenter.setIsMute(isMute);
    }

    /**
     * 设置直播时长监听
     *
     * @param listener 直播时长监听
     */
    @Override
    public void setLiveDurationListener(OnLiveDurationListener listener) {
        // Registers on the shared EventDispatcher; onDestroy releases the dispatcher.
        EventDispatcher.getInstance().addListener(4104, listener);
    }

    /**
     * 设置直播信息监听
     *
     * @param liveInfoListener
     */
    @Override
    public void setLiveInfoListener(ILive.LiveInfoListener liveInfoListener) {
        this.liveInfoListener = liveInfoListener;
    }

    /**
     * 设置直播监听器
     *
     * @param liveListener
     */
    @Override
    public void setLiveListener(ILive.LiveListener liveListener) {
        // Kept strongly in this field and weakly in the handler, so the handler can reach it while
        // this presenter lives.
        this.liveListener = liveListener;
        callbackHandler.setLiveListener(liveListener);
    }

    /**
     * 设置直播初始化监听器
     *
     * @param onInitListener 直播初始化监听器
     */
    @Override
    public void setOnInitListener(ILive.OnInitListener onInitListener) {
        if (callbackHandler != null) {
            callbackHandler.setOnInitListener(onInitListener);
        }
    }

    @Override
    public void setOrientation(int orientation) {
        streamPresenter.setOrientation(orientation);
    }

    /**
     * 设置是否开启皮肤磨皮
     */
    @Override
    public void setSkinBlur(boolean isOpen) {
        if(streamPresenter == null){
            return;
        }
        // The skin blur choice is saved in settings before it is applied to the stream.
        SettingManager.setIsOpenSkinBlurFunction(context, isOpen);
        streamPresenter.setSkinBlur(isOpen);
    }

    /**
     * 设置美颜渲染器
     *
     * @param rendererImpl
     */
    @Override
    public void setSkinFaceRenderer(IFaceHardVideoRenderer rendererImpl) {
        ((AdvPublishStreamPresenterImpl) streamPresenter).setFaceHardVideoRenderer(rendererImpl);
    }

    /**
     * 切换线路
     *
     * @param speedLine 线路
     * @param callback  回调
     */
    @Override
    public void setSpeedLine(SpeedLine speedLine, final Callback callback) {
        // A null line or a destroyed presenter fails at once with code -1.
        if (speedLine == null || streamPresenter == null) {
            if (callback != null) {
                callback.onFail(-1, "proxy is null");
            }
            return;
        }

        // While living the line is switched in place: switchingStream absorbs the close, the
        // server is told streaming stopped, and detection stays cancelled until a later open or
        // reconnect success restarts it.
        if (living) {
            switchingStream = true;
            CmdSender.getInstance().stopCameraStreaming();
            NetWorkDetectionManager.getInstance().cancle();
            streamPresenter.changeSpeedLine(speedLine, callback);
        } else {
            // Before a live only the proxy choice for the first RtmpConfig is requested; its
            // result is passed to callback and nothing is stored here.
            List<RtmpConfig> rtmpConfigList = DataRepository.getRtmpConfigList();
            if (rtmpConfigList == null || rtmpConfigList.isEmpty()) {
                if (callback != null) {
                    callback.onFail(-1, "proxy is null");
                }
                return;
            }
            RtmpConfig rtmpConfig = rtmpConfigList.get(0);
            SelectProxyModel.selectProxy(rtmpConfig.getType(),
                speedLine.type,
                rtmpConfig.getHost(),
                rtmpConfig.getCdn(),
                new Callback<RtmpConfig>() {
                    @Override
                    public void onFail(int code, String message) {
                        if (callback != null) {
                            callback.onFail(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(RtmpConfig rtmpConfig) {
                        if (callback != null) {
                            callback.onSuccess(rtmpConfig);
                        }
                    }
                });

        }
    }
    /**
     * 设置直播推流监听
     *
     * @param streamListener
     */
    @Override
    public void setStreamerListener(PublishStreamListener streamListener) {
        this.streamListener = streamListener;
        // Replaces both the direct reference and the handler's weak reference.
        callbackHandler.setPublishStreamListener(this.streamListener);
    }

    @Override
    public void setZoomByPercent(float zoomPercent) {
        streamPresenter.setZoomByPercent(zoomPercent);
    }
    /**
     * 开始直播
     */
    @Override
    public void startLive() {
        // Flow: return if already living, require a StreamSetting, ask the server whether this
        // account is live elsewhere, then send startLive; each failure posts code 18 with a
        // message.
        if (living) {
            return;
        }
        // Clears a stopPending left by a forced stop that arrived while not living.
        stopPending = false;

        StreamSetting streamSetting = DataRepository.getStreamSetting();
        if (streamSetting == null) {
            sendCallbackMessage(18, "开始直播失败,请退出重进");
            return;
        }

        CommonPresenterImpl.getInstance().checkLiving(new CommonPresenterImpl.CheckLivingCallback() {
            @Override
            public void fail(String message) {
                sendCallbackMessage(18, message);
            }

            @Override
            public void success(boolean isLiving, String uuid) {
                if (isLiving) {
                    sendCallbackMessage(18,
                        "您已在其他设备上直播，请重新开始直播!!!");
                    return;
                }

                CmdSender.getInstance()
                         .startLive(new CmdSender.StartLiveCallback<LiveGson.LiveData>() {

                             @Override
                             public void startLiveFail(String msg) {
                                 ZalreRexLogger.e(msg);
                                 living = false;
                                 sendCallbackMessage(18, "开始直播失败");
                             }

                             @Override
                             public void startLiveSuccess(LiveGson.LiveData data) {
                                 if (data == null) {
                                     ZalreRexLogger.e("data is null");
                                     sendCallbackMessage(18, "开始直播失败");
                                     return;
                                 }

                                 if (pureVideoMode) {
                                     CmdSender.getInstance().switchToPureVideoMode();
                                 }
                                 liveId = data.liveid;
                                 // If living is already true, a success reply only updates liveId
                                 // and does not restart the timer, media config or stream.
                                 if (!living) {
                                     CurrentPlayTimeCount.getInstance().startCount(0);
                                     DataRepository.setMediaConfig(new MediaConfig(data));
                                     living = true;
                                     callbackHandler.sendEmptyMessage(17);
                                     streamPresenter.startStream();
                                 }
                             }
                         });
            }
        });
    }

    /**
     * 停止直播
     */
    @Override
    public void stopLive() {
        // When not living, code 19 is still posted, so the listener sees a stop success;
        // handleMessage ignores the text.
        if (!living) {
            sendCallbackMessage(19, "未开始直播");
            return;
        }
        ZalreRexLogger.i("stopLive");
        // With an open stream, living is cleared and the stream stopped, and the server stop
        // command follows from onStreamCloseSuccess; with stream state 0 the stop command is sent
        // at once.
        if (getStreamState() != 0) {
            living = false;
            streamPresenter.stopStream();
        } else {
            sendStopLiveCmd();
        }
    }

    @Override
    public void swapCamera() {
        streamPresenter.swapCamera();
    }

    @Override
    public void switchToPureVideoMode() {
        if (pureVideoMode) {
            return;
        }
        pureVideoMode = true;
        if (living) {
            CmdSender.getInstance().switchToPureVideoMode();
        }
    }
    /**
     * 切换摄像头开启/关闭
     *
     * @return true关闭，false:开启
     */
    @Override
    public boolean toggleCamera() {
        // The local video toggles first; the server is told only after a stream opened, and
        // cameraClosed records the state for onStreamOpenSuccess.
        boolean isClose = streamPresenter.toggleVideo();
        if (isClose) {
            if (cameraEnabled) {
                CmdSender.getInstance().closeCamera();
            }
            cameraClosed = true;
        } else {
            if (cameraEnabled) {
                CmdSender.getInstance().openCamera();
            }
            cameraClosed = false;
        }
        return isClose;
    }

    /**
     * 切换静音开启/关闭
     *
     * @return true关闭，false:开启
     */
    @Override
    public boolean toggleMute() {
        return streamPresenter.toggleMute();
    }

}
