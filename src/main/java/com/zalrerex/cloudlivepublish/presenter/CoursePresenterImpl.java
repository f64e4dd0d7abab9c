/*
 * Handles course listing and the go-live check for the signed-in user. The constructor starts a
 * wait heartbeat at the user's interval (60 when no user is cached). checkAllowedToLive chains two
 * CourseModel requests through AllowedToLiveCallback and CourseInitCallback. These store the live
 * course, stream setting, RTMP config and refreshed tokens in DataRepository before reporting to
 * the caller. A deprecated Timer path re-derives course status, and destroy stops the heartbeat
 * and timer and cancels pending requests.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalrerex.cloudlivepublish.interfaces.ICourse;
import com.zalrerex.cloudlivepublish.model.CourseModel;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.model.gson.RtmpConfig;
import com.zalrerex.common.utils.HandlerUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Timer;
import com.zalrerex.cloudlivepublish.model.bean.StreamSetting;
import com.zalrerex.cloudlivepublish.model.gson.InitCourseGson;

public class CoursePresenterImpl implements ICourse.CoursePresenter {
    private Timer timer;
    ICourse.CourseStatusChange statusChangeListener;
    CourseModel courseModel = new CourseModel();

    @Override
    public void destroy() {
        CommonPresenterImpl.getInstance().stopSendHeartbeat();
        stopCourseStatusMonitoring();
        courseModel.cancalAll();
        // courseModel is null afterwards, so no other method may be called after destroy.
        courseModel = null;
    }

    @Override
    public void cancel() {
        courseModel.cancel();
    }

    /**
     * 是否允许直播
     */
    @Override
    public void checkAllowedToLive(CourseBean courseBean, ICourse.CheckAllowToLiveCallback callback) {
        // Cleared first, so a previously chosen course is not left as the live course if this
        // check fails.
        DataRepository.setLiveCourse(null);
        UserBean userBean = DataRepository.getUser();
        if (userBean == null || TextUtils.isEmpty(userBean.authtoken)) {
            if (callback != null) {
                callback.onNotAllowedToLive(-10004, "获取不到用户信息");
            }
            return;
        }
        courseModel.checkAllowedToLive(new AllowedToLiveCallback(this, courseBean, callback));
    }

    @Override
    public void loadCourses(ICourse.LoadCoursesCallback callback) {
        UserBean userBean = DataRepository.getUser();
        if (userBean == null || TextUtils.isEmpty(userBean.authtoken)) {
            // Without a user or token it returns without calling callback at all.
            return;
        }
        courseModel.getCourseList(new CoursePresenterImpl$1(this, callback));
    }


    @Deprecated
    @Override
    public void startCourseStatusMonitoring(List<CourseBean> courseBeans, long delay, long period, ICourse.CourseStatusChange listener) {
        // Stops any earlier timer first, so at most one monitoring Timer runs; delay and period
        // are in milliseconds, as Timer.schedule takes them.
        stopCourseStatusMonitoring();
        this.statusChangeListener = listener;
        timer = new Timer();
        timer.schedule(new CoursePresenterImpl$4(this, courseBeans), delay, period);
    }

    /**
     * Only ever assigns status 1, to a course whose start is more than 30 minutes away. Example:
     * start 10:00 and now 9:20 gives 9:30 > 9:20, so status 1; at 9:40 the course is skipped and
     * keeps its old status.
     */
    public void checkAndUpdateStatus(List<CourseBean> courseBeans) {
        //如果courseBeans是空，则不执行更新状态任务
        if (courseBeans == null || courseBeans.size() == 0) {
            return;
        }

        boolean needChangeStatus = false;
        for (CourseBean courseBean : courseBeans) {
            long currentTime = System.currentTimeMillis();
            long startTime = courseBean.getLongStartTime();
            long endTime = courseBean.getLongEndTime();
            int status = -1;
            if (startTime - 30 * 60 * 1000 > currentTime) {
                status = 1;
            }
            if (status == -1) {
                continue;
            }
            if (status != courseBean.status) {
                courseBean.status = status;
                needChangeStatus = true;
            }
        }
        //有课程状态变化，回调接口
        if (needChangeStatus) {
            // The listener update runs on the UI thread, and only when at least one status
            // changed.
            HandlerUtils.runOnUiThread(new CoursePresenterImpl$5(this, courseBeans));

        }
    }

    @Deprecated
    @Override
    public void stopCourseStatusMonitoring() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        statusChangeListener = null;
    }

    /**
     * Builds a RtmpProxy from the JSON text of the "rtmpProxy" member via
     * RtmpConfig.objectFromData; a missing member or any other exception gives null.
     */
    static class JsonArrayToJsonObjectAdapter implements JsonDeserializer<RtmpConfig.RtmpProxy> {

        private JsonArrayToJsonObjectAdapter() {}

        @Override
        public RtmpConfig.RtmpProxy deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                final JsonElement element = json.getAsJsonObject().get("rtmpProxy");
                RtmpConfig.RtmpProxy rtmpProxy = RtmpConfig.objectFromData(element.getAsJsonObject().toString());
                return rtmpProxy;
            } catch (Exception e) {
                return null;
            }
        }
    }

    public CoursePresenterImpl() {
        UserBean userBean = DataRepository.getUser();
        int intervals = userBean == null ? 60 : userBean.heartbeat;
        CommonPresenterImpl.getInstance().setHeartbeatIntervalTime(intervals);
        CommonPresenterImpl.getInstance().sendWaitHeartbeat();
    }

    private static class AllowedToLiveCallback implements CourseModel.checkAllowedToLiveCallback {
        private CoursePresenterImpl presenter;
        private CourseBean courseBean;
        private ICourse.CheckAllowToLiveCallback callback;

        AllowedToLiveCallback(CoursePresenterImpl presenter, CourseBean courseBean, ICourse.CheckAllowToLiveCallback callback) {
            this.presenter = presenter;
            this.courseBean = courseBean;
            this.callback = callback;
        }

        @Override
        public void onNotAllowed(int code, String msg) {
            if (this.callback != null) {
                this.callback.onNotAllowedToLive(code, msg);
            }
        }

        /**
         * Copies the user's bid onto the course and stores it as the live course before initCourse,
         * because CourseInitCallback reads the live course back from DataRepository.
         */
        @Override
        public void onAllowed() {
            if (DataRepository.getUser() != null) {
                this.courseBean.setBid(DataRepository.getUser().bid);
            }
            DataRepository.setLiveCourse(this.courseBean);
            String courseId = DataRepository.getLiveCourse().courseId;
            this.presenter.courseModel.initCourse(courseId, new CourseInitCallback(this.presenter, this.callback));
        }
    }

    private static class CourseInitCallback implements CourseModel.initCourseCallback {
        private CoursePresenterImpl presenter;
        private ICourse.CheckAllowToLiveCallback callback;

        CourseInitCallback(CoursePresenterImpl presenter, ICourse.CheckAllowToLiveCallback callback) {
            this.presenter = presenter;
            this.callback = callback;
        }

        @Override
        public void onSuccess(InitCourseGson result) {
            // A null result is reported as code -1 and nothing is stored.
            if (result == null) {
                if (this.callback != null) {
                    this.callback.onNotAllowedToLive(-1, "数据解析异常");
                }
                return;
            }
            StreamSetting setting = result.getStreamSetting();
            if (setting != null) {
                // Copies the course-wide fullMode onto the stream setting before it is stored.
                setting.fullMode = result.getFullMode();
            }
            DataRepository.setRtmpConfigList(result.getRtmpConfig());
            String decFrame = DataRepository.getDefaultDesc();
            // With a saved default description, bitrate entries whose desc equals it get select 1
            // and all others 0; e.g. default "B" against "A" and "B" gives 0 and 1. Without a
            // default, the selections are left as received.
            if (!TextUtils.isEmpty(decFrame) && setting != null && setting.bitrateConfigList != null) {
                for (StreamSetting.BitrateConfig bitrateConfig : setting.bitrateConfigList) {
                    bitrateConfig.setSelect(TextUtils.equals(decFrame, bitrateConfig.getDesc()) ? 1 : 0);
                }
            }
            DataRepository.setStreamSetting(setting);

            UserBean user = DataRepository.getUser();
            if (user != null) {
                // Tokens are replaced only by non-empty values, so an empty field in the response
                // keeps the old one.
                if (!TextUtils.isEmpty(result.getAccess_token())) {
                    user.accessToken = result.getAccess_token();
                }
                if (!TextUtils.isEmpty(result.getWebsocket())) {
                    user.websocket = result.getWebsocket();
                }
            }
            CourseBean courseBean = DataRepository.getLiveCourse();
            if (courseBean != null) {
                // fullMode is stored on the course as a string, made by concatenating it with an
                // empty string.
                courseBean.setFullMode(result.getFullMode() + "");
            }
            // The live course is read back from DataRepository, and it is passed on even when
            // null.
            this.callback.onAllowedToLive(courseBean);
        }

        @Override
        public void onFailure(int code, String msg) {
            this.callback.onNotAllowedToLive(code, msg);
        }
    }
}
