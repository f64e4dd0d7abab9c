/*
 * Drives one MtVideoView so it follows play, pause and seek commands given as positions in
 * milliseconds, and reports the results in seconds to the listener registered under id 4118.
 * Commands that arrive before the view is prepared are kept in lastPosition and pendingAction, and
 * onPrepared replays the last one. While the view is in state 5, a one-second timer advances
 * lastPosition by 1000 and reports it. stopMultiMediaView tears down the view and all per-media
 * state; release also ends the timer thread and drops the context, container and listener.
 */
package com.zalrerex.sdk.presenter;

import android.content.Context;
import android.view.ViewGroup;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnMultiMediaStatusChangeListener;
import com.zalrerex.sdk.widget.MtVideoView;
import com.zalrerex.utils.HandlerUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MultiMediaViewPresenter implements IMultiMediaViewDispatcher, MtVideoView.OnPreparedListener, MtVideoView.OnRenderingStartListener, MtVideoView.OnVideoStateChangeListener {
    MtVideoView videoView;
    /**
     * Set by the first render callback after prepare. Pauses are only reported once it is true,
     * and drift correction in syncPlay only applies then.
     */
    private boolean rendered = false;
    private Context context;
    private ViewGroup container;
    private ScheduledExecutorService timerExecutor;
    private ScheduledFuture<?> timerFuture;
    private OnMultiMediaStatusChangeListener statusListener;

    //拉流参数
    private String mediaId;
    private int mediaType;
    private int mediaIndex;

    /**
     * Set by onPrepared and cleared whenever a new path is set or the view is stopped. While it is
     * false, play, pause and seek are queued instead of executed.
     */
    private volatile boolean prepared;
    /**
     * Starts at 0 and becomes -1 after stopMultiMediaView. onPrepared ignores -1, and onRendered
     * pauses without a report on -1.
     */
    private int pendingAction;//0:无 1：播放，2：暂停，3：seek

    private int duration = -1;//总时长，毫秒

    private int lastPosition=-1;//记录最后一次位置 毫秒

    public MultiMediaViewPresenter(Context context) {
        this.context = context;
    }

    final OnMultiMediaStatusChangeListener getStatusListener(){
        if (statusListener == null) {
            statusListener = (OnMultiMediaStatusChangeListener) ListenerManager.getInstance().getListener(4118);
        }
        return statusListener;
    }

    /**
     * 通知播放器 视频已暂停
     */
    private void notifyPaused(int position) {
        // The timer is stopped before the pause is reported, so no tick follows the paused
        // position; for example, 12500 ms is reported as 12.
        stopTiming();
        if (getStatusListener() != null && videoView != null) {
            getStatusListener().onMultiMediaStatusChange(2, position / 1000, "");
        }
        pauseVideo();
    }

    private void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * seek
     * @param position milis
     */
    private void seekVideo(int position) {
        // A seek to within 2 s of the end becomes a finish, and no seek is performed.
        if (isNearEnd(position)) {
            pauseVideo();
            notifyFinished();
            return;
        }
        if (videoView != null) {
            if (getStatusListener() != null && videoView != null) {
                //通知播放器开始拖动
                getStatusListener().onMultiMediaStatusChange(3, position / 1000, "");
            }
            // From state 6 the view's state is reset before seeking, and clearing lastPosition
            // lets the next syncPlay through its duplicate check whatever the position.
            if (videoView.getCurrentState() == 6) {
                lastPosition = -1;
                videoView.resetCurrentState();
            }
            videoView.seekTo(position);
        }
    }

    private void onRendered() {
        rendered = true;
        // Near the end, the video finishes instead. Otherwise a queued play (1) leaves the view
        // running, -1 pauses silently, and any other value reports a pause at 0 and pauses.
        if (isNearEnd(lastPosition)) {
            pauseVideo();
            notifyFinished();
        } else {
           if(pendingAction == 1){
            }else if(pendingAction == -1){
                pauseVideo();
            }else {
                notifyPaused(0);
            }
        }
    }

    /**
     * 同步 视频播放
     * @param position millis
     */
    private void syncPlay(int position) {
        ZalreRexLogger.i("getCurrentState："+videoView.getCurrentState());
        // A position equal to the last one is treated as a repeat and skipped, as is one within 2
        // s of the end.
        if (videoView == null || position == lastPosition || isNearEnd(position)) {
            return ;
        }
        lastPosition = position;

        int currentPosition = videoView.getCurrentPosition();
        //播放器是从其他状态进入到播放状态时，需要seek到大课堂时间点
        //当大课堂与播放器的时间误差超过2秒时 需要seek到大课堂时间点
        if (videoView.getCurrentState() != 5
                && rendered && Math.abs(currentPosition - position) > 2000) {
            seekVideo(position);
        }

        if(videoView.isVideoPlaying()){
            return;
        }
        videoView.play();
    }

    private void notifyFinished() {
        stopTiming();
        if (getStatusListener() != null) {
            // If duration is still -1, integer division reports 0 seconds.
            getStatusListener().onMultiMediaStatusChange(5, duration / 1000, "");
        }
    }

    private boolean isNearEnd(int position) {
        int duration = this.duration;
        // An unknown duration (-1) never counts as near the end. Otherwise, with a duration of
        // 60000, position 58500 is 1500 away and counts, but 57000 does not.
        if (duration == -1 || this.duration == -1) {
            return false;
        }
        return Math.abs(position - duration) < 2000;
    }

    public void addMultiMediaViewContainer(ViewGroup container) {
        this.container = container;
    }

    public void addMultiMediaViewToContainer() {
        if (videoView != null && container != null) {
            if (container.indexOfChild(videoView) < 0) {
                container.addView(videoView);
            }
        }
    }


    @Override
    public void onApplicate(String url, int index, int type, String id) {
        // The view is created once and reused until stopMultiMediaView destroys it. Creation needs
        // a context, so no view is made after release.
        if (context != null && videoView == null) {
            videoView = new MtVideoView(context);
            videoView.setIsBuffer(true);
            videoView.setReconnectWhenOnCompletion(false);
            videoView.setOnVideoStateChangeListener(this);
            videoView.setOnPreparedListener(this);
            videoView.setOnRenderingStartListener(this);
        }
        addMultiMediaViewToContainer();
        prepared = false;
        this.mediaIndex = index;
        this.mediaType = type;
        this.mediaId = id;
        if(videoView != null){
            videoView.setVideoPath(url, true);
        }
    }

    @Override
    public void onAudioRederingStart() {
        // For media type 4 this callback is ignored, and rendering counts only from
        // onVideoRederingStart.
        if(4 == mediaType){
            return;
        }
        onRendered();
    }

    @Override
    public void onPlay(String url, int position) {
        // Each queued command overwrites the previous one, so only the latest position and action
        // are replayed.
        if(!prepared){
            lastPosition = position;
            pendingAction = 1;
            return;
        }

        syncPlay(position);
    }

    @Override
    public void onPause(int position) {
        if(!prepared){
            lastPosition = position;
            pendingAction = 2;
            return;
        }
        if(rendered){
            notifyPaused(position);
        }
    }

    @Override
    public void onPrepared(int duration) {
        prepared = true;
        this.duration = duration;
        //拉流成功 通知播放器开始播放
        if (getStatusListener() != null) {
            getStatusListener().onMultiMediaApplicate(mediaIndex, mediaType, mediaId, duration / 1000);
        }

        //同步之前的操作
        //分为三种操作：播放 暂停 seek
        int postPosition = lastPosition;
        // Nothing is replayed after a stop (-1), or when the queued position equals the duration
        // exactly.
        if (pendingAction == -1
                || postPosition != -1 && postPosition == this.duration) {
            //没有发生点击播放器事件 或者直接拖动到最后了，直接忽略
            return;
        }

        switch (pendingAction) {
            case 1://开始播放
                syncPlay(postPosition);
                break;
            case 2://暂停
                // A queued pause is applied here only for media type 4 that has already rendered.
                // For other types, onRendered later reports the pause at 0.
                if (mediaType == 4 && rendered) {
                    notifyPaused(postPosition);
                }
                break;
            case 3://seek
                onSeek(postPosition);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSeek(int position) {
        if(!prepared){
            lastPosition = position;
            pendingAction = 3;
            return;
        }
        seekVideo(position);
    }

    @Override
    public void onStateChange(int stateType, String msg) {
        switch (stateType) {
            case 1:
                //开始计时
                startTiming();
                break;
            case 2:
                stopTiming();
                break;
            case 3:
                stopTiming();
                //通知出错
                if (getStatusListener() != null) {
                    getStatusListener().onMultiMediaStatusChange(6, 0, msg);
                }
                break;
            case 4:
                stopTiming();
                break;
            case 6://播放完成
                lastPosition = -1;
                notifyFinished();
                break;
        }
    }

    @Override
    public void onStop() {
        lastPosition = -1;
        stopMultiMediaView();

        stopTiming();
        if (getStatusListener() != null) {
            getStatusListener().onMultiMediaStatusChange(4, 0, "");
        }
    }

    @Override
    public void onVideoRederingStart() {
        onRendered();
    }

    public void release() {
        // Context is set to null after teardown, so onApplicate cannot create a view again on this
        // presenter.
        stopMultiMediaView();

        stopTiming();
        if (timerExecutor != null) {
            timerExecutor.shutdownNow();
            timerExecutor = null;
        }

        context = null;
        container = null;
        statusListener = null;
    }

    public void startTiming() {
        // Any running tick task is cancelled first, so only one is scheduled at a time.
        if (timerExecutor != null && !timerExecutor.isShutdown()) {
            stopTiming();
        }

        Runnable command = new Runnable() {
            private MultiMediaViewPresenter presenter = MultiMediaViewPresenter.this;

            @Override
            public void run() {
                // Ticks fire on the executor thread, but the work is posted to the UI thread,
                // where lastPosition advances 1000 ms per tick while the view is in state 5.
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter.getStatusListener() != null && presenter.videoView != null) {
                            int currentPosition = 0;
                            MtVideoView videoView = presenter.videoView;
                            //播放时 不断进行计时操作
                            if (videoView.getCurrentState() == 5) {
                                lastPosition += 1000;
                                currentPosition = lastPosition;
                            }
                            //通知当前播放时间
                            if (currentPosition > 0) {
                                presenter.getStatusListener().onMultiMediaStatusChange(1, currentPosition / 1000, "");
                            }
                        }
                    }
                });
            }
        };

        if (timerExecutor == null) {
            timerExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        timerFuture = timerExecutor.scheduleAtFixedRate(command, 1, 1, TimeUnit.SECONDS);
    }

    public void stopMultiMediaView() {
        if (videoView == null) {
            return;
        }

        if (container != null) {
            container.removeView(videoView);
        }
        videoView.destroy();
        videoView = null;
        prepared = false;
        rendered = false;

        lastPosition = -1;

        pendingAction = -1;
        duration = -1;

        mediaType = -1;
        mediaIndex = -1;
        mediaId = "";
    }

    public void stopTiming() {
        // Only the task is cancelled; the executor thread stays for the next startTiming and is
        // shut down in release.
        if (timerFuture != null) {
            timerFuture.cancel(true);
        }

        timerFuture = null;
    }
}
