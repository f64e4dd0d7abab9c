/*
 * Singleton that turns lesson events into commands from CmdFactory and posts them, appending each
 * one to a local command file first. startLive posts the start command and marks the sender as
 * living only after the server accepts it. Until then, drawing, page navigation and PPT clearing
 * are dropped. The elapsed time in each command is measured from liveStartTime, which is set by
 * initLiveTime or by the first camera stream start. A successful stop command resets the living
 * flag, the start time, the course and the session, which ends local logging and makes later times
 * 0.
 */
package com.zalrerex.cloudlivepublish.common;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.configs.HtConfig;
import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.MediaConfig;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.StreamSetting;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.model.PageBean;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;
import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.common.utils.FileUtils;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class CmdSender {

    private static CmdSender instance;


    /**
     * saveCmd writes only while both sessionId and courseId are non-empty.
     */
    String sessionId;
    String courseId;
    boolean living = false;
    long liveStartTime = 0;

    private CmdSender() {
    }

    public interface StartLiveCallback<T> {
        void startLiveFail(String msg);

        void startLiveSuccess(T data);
    }

    /**
     * Appends the command as one line to the file for this course and session. The single
     * scheduler runs writes one at a time in the order they were submitted, so the file keeps
     * command order. The result of each write is ignored.
     */
    final synchronized void saveCmd(final String action) {
        if (TextUtils.isEmpty(this.courseId) || TextUtils.isEmpty(this.sessionId)) {
            return;
        }

        final String filePath = VODConfig.getCmdFilePath(this.courseId, this.sessionId);
        Single.create(new AppendLineToFile(this, filePath, action)).subscribeOn(Schedulers.single())
                .subscribe();

    }

    /**
     * Reads the stream target data from the repository and returns without posting if there is no
     * media config. Without a stream setting, the size defaults to 320 by 240. Without a user, the
     * id sent is -1. The isSyncPPT flag becomes ppt 1 or 0, but it is written only for start
     * commands.
     */
    private void postCameraStreamCmd(final boolean isStart, final boolean isSyncPPT) {
        MediaConfig mediaConfig = DataRepository.getMediaConfig();
        StreamSetting setti = DataRepository.getStreamSetting();
        if (mediaConfig == null) return;
        String r = mediaConfig.getRtmpPullHost();
        String liveKey = mediaConfig.getLiveId();
        String liveId = mediaConfig.getRtmpID_Camera();

        UserBean user = DataRepository.getUser();

        int width;
        int height;
        if (setti != null) {
            width = setti.width;
            height = setti.height;
        } else {
            width = 320;
            height = 240;
        }

        float t = getTime();
        String cmd = CmdFactory.getStartOrStopPushCameraStreamCmd(user == null ? "-1" : user.xid,
                t, r, liveKey, liveId, isStart, width, height,
                isSyncPPT ? 1 : 0);
        postCmd(cmd, null);
    }

    /**
     * Creates the shared instance on first use. After release, the next call builds a new instance
     * with default state.
     */
    public static CmdSender getInstance() {
        if (instance == null) {
            instance = new CmdSender();
        }
        return instance;
    }

    /**
     * Skipped while not living, and also when the drawable yields no encoding.
     */
    public void addDrawData(int stepIndex, CDrawable cDrawable) {
        if (!this.living) {
            return;
        }
        String operateCmd = CmdFactory.getOperateCmd(DataRepository.getUser().xid, stepIndex, getTime(), cDrawable);
        if (operateCmd == null) {
            return;
        }
        postCmd(operateCmd, null);
    }

    public void cancelPureVideo() {
    }

    public void cancelPureVideoMode() {
        UserBean user = DataRepository.getUser();
        String xid = user != null ? user.xid : "";
        String cmd = CmdFactory.cancelPureVideoModeCmd(xid, getTime());
        postCmd(cmd, null);
    }

    public void clearPPT(int pageId, int androidColor) {
        if (!living) {
            return;
        }
        postCmd(CmdFactory.clearPPT(DataRepository.getUser().xid, pageId, androidColor, getTime(), CmdType.OPT_CODE_PRELOAD_CLEAR_DRAW), null);
    }

    public void clearPage(int stepIndex) {
        UserBean user = DataRepository.getUser();
        String xid = "";
        if (user != null) {
            xid = user.xid;
        }
        String cmd = CmdFactory.clearPage(stepIndex, xid, getTime());
        postCmd(cmd, null);
    }

    public void closeCamera() {
        UserBean user = DataRepository.getUser();
        if (user != null) {
            postCmd(CmdFactory.getOpenOrCloseCameraCmd(user.xid, getTime(), false), null);
        }
    }

    /**
     * Returns the seconds since liveStartTime rounded to hundredths, or 0 when no start time is
     * set. For 12345 ms elapsed: 12.345 s times 100 is 1234.5, which rounds to 1235, and dividing
     * by 100 gives 12.35.
     */
    public float getTime() {
        float f = 0.0f;
        if (this.liveStartTime > 0) {
            f = ((float) Math.round((((float) (System.currentTimeMillis() - this.liveStartTime)) / 1000.0f) * 100.0f)) / 100.0f;
        }
        return f;
    }

    /**
     * Uses the first document url as the page source, or an empty string if there is none, which
     * CmdFactory sends as a whiteboard page.
     */
    public void gotoPage(PageBean pageBean, int type, boolean highDefinition, float downsizeRatio, float ratio) {
        if (!living || pageBean == null) {
            return;
        }

        String cmd;
        int pageId = pageBean.getPid();
        int androidColor = pageBean.getColor();
        String docId = "";
        List<String> links = pageBean.getDocUrlList();
        if (links != null && links.size() > 0) {
            docId = links.get(0);
        }
        String xid = DataRepository.getUser().xid;
        cmd = CmdFactory.gotoPage(docId, pageId, type, androidColor, ratio, highDefinition, xid, getTime(), downsizeRatio);
        postCmd(cmd, null);
    }


    /**
     * A positive duration moves the start time back, so times continue from a live session that
     * has already run: a duration of 60000 makes getTime start near 60. Zero or a negative
     * duration starts counting now.
     */
    public void initLiveTime(long duration) {
        long time = System.currentTimeMillis();
        this.liveStartTime = duration > 0 ? time - duration : time;
    }

    public boolean isLiving() {
        return this.living;
    }

    public void openCamera() {
        UserBean user = DataRepository.getUser();
        if (user != null) {
            postCmd(CmdFactory.getOpenOrCloseCameraCmd(user.xid, getTime(), true), null);
        }
    }

    public interface PostCmdCallback {
        void postCmdFail(String msg);

        void postCmdSuccess(String data);
    }

    public interface StopLiveCallback {
        void stopLiveFail(String errmsg);

        void stopLiveSuccess();
    }

    /**
     * Logs the command locally, then posts it through postCmd when HtConfig.modeType is 3 and
     * through postRtcCmd otherwise. The request runs on the io scheduler, and the callbacks run on
     * the main thread. Success reports the command text that was sent, not the response, and
     * failure reports the error message. Errors are handled here even when there is no callback.
     */
    public synchronized void postCmd(final String action, final PostCmdCallback callback) {
        saveCmd(action);
        int modeType = HtConfig.modeType;
        Observable<JSONObject> network;
        if (modeType == 3) {
            network = ApiService.postCmd(action);
        } else {
            network = ApiService.postRtcCmd(action);
        }
        network.subscribeOn(Schedulers.io())
                .map(new Function<JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JSONObject>() {

                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        if (callback != null) {
                            callback.postCmdSuccess(action);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.postCmdFail(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Checks liveStartTime rather than living, and needs at least one document url. Preloads as
     * many pages as there are urls, starting after the page id.
     */
    public void preloadPage(PageBean pageBean) {
        if (this.liveStartTime == 0 || pageBean == null) {
            return;
        }
        List<String> containerString;
        String docid = "";
        List<String> links = pageBean.getDocUrlList();
        if (links == null || links.size() == 0) {
            return;
        }

        if (links != null && links.size() > 0) {
            docid = links.get(0);
        }

        containerString = CmdFactory.preLoadPage(docid, pageBean.getPid(), pageBean.getDocUrlList().size(), getTime());
        if (containerString != null && !containerString.isEmpty()) {
            for (int i = 0; i < containerString.size(); i++) {
                postCmd(containerString.get(i), null);
            }
        }
    }

    /**
     * Only drops the shared reference; the static command counter in CmdFactory is not reset.
     */
    public void release() {
        instance = null;
    }

    /**
     * Changes a global flag, so it affects every later command from any caller.
     */
    public void senCmdNum(boolean isSendCmdNum) {
        CmdFactory.sendCmdNum = isSendCmdNum;
    }

    public void setLiving(boolean z) {
        this.living = z;
    }

    /**
     * Starts the live clock if it is not already running, so the stream command and all later
     * commands take their times from this point.
     */
    public void startCameraStreaming(boolean syncPPT) {
        if (this.liveStartTime == 0) {
            this.liveStartTime = System.currentTimeMillis();
        }
        postCameraStreamCmd(true, syncPPT);
    }

    /**
     * Records the course id before posting, so the start command is written to the local log. A
     * missing user or course is reported through startLiveFail. On success, the sender is marked
     * as living.
     */
    public void startLive(final StartLiveCallback callback) {
        UserBean user = DataRepository.getUser();
        CourseBean course = DataRepository.getLiveCourse();
        if (user == null) {
            if (callback != null) {
                callback.startLiveFail("用户数据丢失");
            }
            return;
        }

        if (course == null) {
            if (callback != null) {
                callback.startLiveFail("课程数据丢失");
            }
            return;
        }

        this.courseId = course.courseId;
        String action = CmdFactory.getStartCmd(user.xid, user.bid, course.courseId, course.courseName);
        postCmd(action, new PostCmdCallback() {
            @Override
            public void postCmdFail(String msg) {
                if (callback != null) {
                    callback.startLiveFail(msg);
                }
            }

            @Override
            public void postCmdSuccess(String data) {
                setLiving(true);
            }
        });
    }

    public void stopCameraStreaming() {
        postCameraStreamCmd(false, false);
    }

    public void stopLive() {
        stopLive(null);
    }

    public void stopLive(final StopLiveCallback callback) {
        UserBean user = DataRepository.getUser();
        if (user != null) {
            postCmd(CmdFactory.getStopCmd(user.xid, user.bid, getTime()), new StopLiveCmdCallback(this, callback));
        }
    }

    public void switchToPureVideoMode() {
        UserBean user = DataRepository.getUser();
        String xid = user != null ? user.xid : "";
        String cmd = CmdFactory.switchToPureVideoModeCmd(xid, getTime());
        postCmd(cmd, null);
    }

    /**
     * Clears the sender's live state only after the server accepts the stop command. On failure
     * the state is kept, and the caller's failure callback receives the message.
     */
    private static class StopLiveCmdCallback implements CmdSender.PostCmdCallback {
        private CmdSender.StopLiveCallback callback;
        private CmdSender sender;

        StopLiveCmdCallback(CmdSender sender, CmdSender.StopLiveCallback callback) {
            this.sender = sender;
            this.callback = callback;
        }

        @Override
        public void postCmdFail(String msg) {
            if (this.callback != null) {
                this.callback.stopLiveFail(msg);
            }
        }

        @Override
        public void postCmdSuccess(String data) {
            // Also clears the shared whiteboard living flag, so the two flags stay in step.
            WBConfig.isLiving = this.sender.living = false;
            this.sender.liveStartTime = 0;
            this.sender.courseId = null;
            this.sender.sessionId = null;
            if (this.callback != null) {
                this.callback.stopLiveSuccess();
            }
        }
    }

    /**
     * Writes the content followed by a newline through FileUtils and emits the result of that
     * write.
     */
    private static class AppendLineToFile implements SingleOnSubscribe<Boolean> {
        private String content, filePath;

        AppendLineToFile(CmdSender sender, String filePath, String content) {
            this.filePath = filePath;
            this.content = content;
        }

        @Override
        public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
            emitter.onSuccess(FileUtils.writeFileSdcard(this.filePath, this.content + '\n'));
        }
    }
}
