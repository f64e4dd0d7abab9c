/*
 * Public entry point for the RTC live SDK. Both constructors funnel into init, which builds the
 * LiveRtcManager, a whiteboard presenter, the widget container, the views and a multimedia
 * presenter, then wires them together in a fixed order. Most public methods just forward to the
 * manager, returning null, -1 or nothing before it exists. Lifecycle hooks (reload, kick, forced
 * logout, pause) stop the multimedia view before delegating to the base class.
 */
package com.zalrerex.sdk.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.base.BaseLiveSdk;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.LiveOperatorsDispatcher;
import com.zalrerex.sdk.presenter.IMultiMediaView;
import com.zalrerex.sdk.presenter.MultiMediaViewPresenter;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.rtc.entity.RtcInfo;
import com.zalrerex.sdk.rtc.entity.RtcSpeakerEntity;
import com.zalrerex.sdk.rtc.interfaces.OnLiveModeChangeListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcSpeakerInfoListener;
import com.zalrerex.sdk.widget.PptWidget;
import com.zalrerex.sdk.widget.WidgetContainer;

public class LiveRtcSdk extends BaseLiveSdk<LiveRtcManager> implements IMultiMediaView {
    private MultiMediaViewPresenter multiMediaPresenter;
    /**
     * Set at field initialization, which runs before the constructor body, so it already exists
     * when init passes it to manager.init; release sets it to null.
     */
    private LiveOperatorsDispatcher operatorsDispatcher = new LiveRtcOperatorsDispatcher(this);

    public LiveRtcSdk(Context mContext, ViewGroup pptContainer, ViewGroup videoContainer, String appId) {
        init(mContext, pptContainer, videoContainer, appId);
    }

    public LiveRtcSdk(ViewGroup pptContainer, ViewGroup videoContainer, String appId) {
        // The context is taken from the first ViewGroup.
        init(pptContainer, videoContainer, appId);
    }

    public void sendUpUserLeave(final Callback callback) {
        if (manager == null) {
            return;
        }
        manager.sendUpUserLeave(callback);
    }

    /**
     * 设置摄像设备状态
     * True         打开
     * False        关闭
     */
    public void setCameraDeviceStatus(boolean isOpen) {
        if (manager == null) {
            return;
        }
        manager.setCameraDeviceStatus(isOpen);
    }

    /**
     * 设置麦克风设备状态
     * True         打开
     * False        关闭
     */
    public void setMicroPhoneDeviceStatus(boolean isOpen) {
        if (manager == null) {
            return;
        }
        manager.setMicroPhoneDeviceStatus(isOpen);
    }

    /**
     * 设置讲师扬声器信息监听
     */
    public void setOnRtcSpeakerInfoListener(OnRtcSpeakerInfoListener listener) {
        if (manager == null) {
            return;
        }
        manager.setOnRtcSpeakerInfoListener(listener);
    }

    /**
     * 设置直播模式变化监听
     */
    public void setOnLiveModeChangeListener(OnLiveModeChangeListener listener) {
        if (manager == null) {
            return;
        }
        manager.setOnLiveModeChangeListener(listener);
    }

    /**
     * 设置是否支持使用蓝牙
     */
    public void setIsSupportRemoteBluetooth(boolean flag) {
        if (manager == null) {
            return;
        }
        manager.setIsSupportRemoteBluetooth(flag);
    }

    @Override
    public void setVideoScaleMode(int mode) {

    }

    /**
     * 重新加载
     */
    @Override
    public void reload() {
        // The multimedia view is stopped before the base class reloads.
        stopMultiMediaView();
        super.reload();
    }

    @Override
    public void onMemberKick() {
        ZalreRexLogger.i("被踢出课程");
        stopMultiMediaView();
        super.onMemberKick();
    }

    @Override
    public void OnMemberForceout() {
        stopMultiMediaView();
        super.OnMemberForceout();
    }

    @Override
    public void onPause() {
        // Pause only acts once a token is set and the SDK has started; it then stops multimedia,
        // resets the manager, which sets its camera info to null, and clears the whiteboard.
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        if (!started) {
            return;
        }
        super.onPause();
        stopMultiMediaView();
        manager.reset();
        if (whiteboardPresenter != null) {
            whiteboardPresenter.clear();
        }
    }

    @Override
    public void release() {
        // Base release runs first, then the multimedia presenter is released.
        super.release();
        releaseMultiMediaView();
        operatorsDispatcher = null;
    }

    /**
     * 初始化视图
     */
    @Override
    protected final void initViews(ViewGroup container, ViewGroup danmakuView) {
        ZalreRexLogger.i("初始化视图");
        this.container = container;
        // The same container serves as both whiteboard container and desktop container; the second
        // parameter is filled with videoContainer by init.
        this.desktopContainer = container;
        whiteboardPresenter.setPPTContainer(container);
        whiteboardPresenter.setWhiteboardLoadFailDrawable(MtConfig.pptLoadFailDrawable);
        pptWidget = new PptWidget(context, container);
    }

    /**
     * 初始化SDK组件
     *
     * @param pptContainer   ppt容器
     * @param videoContainer 视频容器
     */
    public void init(Context mContext, ViewGroup pptContainer, ViewGroup videoContainer, String mToken) {
        // Order matters: the whiteboard presenter must exist before initViews uses it;
        // desktopContainer is set by initViews before it goes to the manager; manager.init must
        // run before setMultiMediaDispatcher, which otherwise does nothing.
        super.init(mContext, mToken);
        ZalreRexLogger.i("直播初始化");
        manager = new LiveRtcManager(mContext);
        whiteboardPresenter = new WhiteboardPresenterImpl(mContext);
        whiteboardPresenter.setPageCommandCallback(this);
        widgetContainer = new WidgetContainer(mContext, pptContainer);
        initViews(pptContainer, videoContainer);
        manager.setDesktopViewContainer(desktopContainer);
        manager.init(whiteboardPresenter, null, operatorsDispatcher);
        createMultiMediaPresenter(mContext);
        // The multimedia view is attached to the ppt container; setMultiMediaViewContainer can add
        // another one.
        addMultiMediaViewContainer(pptContainer);
        manager.setMultiMediaDispatcher(multiMediaPresenter);
        manager.setOnMemberKickListener(this);
        manager.setOnMemberForceoutListener(this);
    }

    public void init(ViewGroup watchPage, ViewGroup videoContainer, String mToken) {
        Context context = watchPage.getContext();
        init(context, watchPage, videoContainer, mToken);
    }

    @Override
    public void setDesktopVideoContainer(ViewGroup desktopContainer) {
        // Forwarding means the RtcPresenter gets the new container even if it was already created.
        super.setDesktopVideoContainer(desktopContainer);
        if (manager != null) {
            manager.setDesktopViewContainer(desktopContainer);
        }
    }

    @Override
    public void createMultiMediaPresenter(Context context) {
        multiMediaPresenter = new MultiMediaViewPresenter(context);
    }

    @Override
    public void addMultiMediaViewContainer(ViewGroup videoContainer) {
        // A null presenter or container is ignored.
        if (multiMediaPresenter == null || videoContainer == null) {
            return;
        }
        multiMediaPresenter.addMultiMediaViewContainer(videoContainer);
    }

    @Override
    public void stopMultiMediaView() {
        if (multiMediaPresenter == null) {
            return;
        }
        multiMediaPresenter.stopMultiMediaView();
    }

    @Override
    public void releaseMultiMediaView() {
        if (multiMediaPresenter == null) {
            return;
        }
        multiMediaPresenter.release();
    }

    /**
     * 设置多媒体container
     */
    public void setMultiMediaViewContainer(ViewGroup container) {
        if (container == null) {
            return;
        }
        addMultiMediaViewContainer(container);
    }

    @Override
    public void setWhiteboardContainer(ViewGroup whiteboardContainer) {
        super.setWhiteboardContainer(whiteboardContainer);
        // widgetContainer is only created in init, so this must not be called before init.
        widgetContainer.setContainer(whiteboardContainer);
        updateWidget();
    }

    public int getLivePageMode() {
        // -1 before init, the same value the manager reports before prepareRtc.
        if (manager == null) {
            return -1;
        }
        return manager.getLivePageMode();
    }

    public RtcInfo getRtcInfo() {
        if (manager == null) {
            return null;
        }
        return manager.getRtcInfo();
    }

    public RtcOperatorProxy getRtcOperatorProxy() {
        if (manager == null) {
            return null;
        }
        return manager.getRtcOperatorProxy();
    }

    public RtcSpeakerEntity getRtcSpeakerEntity() {
        if (manager == null) {
            return null;
        }
        return manager.getRtcSpeakerEntity();
    }
}
