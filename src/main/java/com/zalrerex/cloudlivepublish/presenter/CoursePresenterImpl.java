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

/**
 * Handles the course list, the live-permission check and the deprecated status polling; the
 * constructor starts the wait heartbeat and destroy() stops it.
 */
public class CoursePresenterImpl implements ICourse.CoursePresenter {
    private Timer timer;
    ICourse.CourseStatusChange statusChangeListener;
    CourseModel courseModel = new CourseModel();

    @Override
    public void destroy() {
        CommonPresenterImpl.getInstance().stopSendHeartbeat();
        stopCourseStatusMonitoring();
        // courseModel is null after destroy, so no other method may be called afterwards.
        courseModel.cancalAll();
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
        // Clears the live course first, so a failed check never leaves an earlier course in
        // DataRepository.
        DataRepository.setLiveCourse(null);
        UserBean userBean = DataRepository.getUser();
        if (userBean == null || TextUtils.isEmpty(userBean.authtoken)) {
            if (callback != null) {
                callback.onNotAllowedToLive(-10004, "获取不到用户信息");
            }
            return;
        }
        courseModel.checkAllowedToLive(new CoursePresenterImpl$2(this, courseBean, callback));
    }

    @Override
    public void loadCourses(ICourse.LoadCoursesCallback callback) {
        UserBean userBean = DataRepository.getUser();
        if (userBean == null || TextUtils.isEmpty(userBean.authtoken)) {
            // Without a logged-in user the callback is never invoked.
            return;
        }
        courseModel.getCourseList(new CoursePresenterImpl$1(this, callback));
    }


    @Deprecated
    @Override
    public void startCourseStatusMonitoring(List<CourseBean> courseBeans, long delay, long period, ICourse.CourseStatusChange listener) {
        stopCourseStatusMonitoring();
        this.statusChangeListener = listener;
        timer = new Timer();
        timer.schedule(new CoursePresenterImpl$4(this, courseBeans), delay, period);
    }

    /**
     * Only sets status 1, and only for courses starting more than 30 minutes (1,800,000 ms) from
     * now; other courses keep their status. The UI is notified only if some status changed.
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
            // For example, a start at 10:00 with now at 9:20 gives status 1; with now at 9:40 the
            // status is left unchanged.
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
     * Extracts the "rtmpProxy" object; returns null if it is missing or not an object.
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
        // The heartbeat interval falls back to 60 when no user is logged in.
        int intervals = userBean == null ? 60 : userBean.heartbeat;
        CommonPresenterImpl.getInstance().setHeartbeatIntervalTime(intervals);
        CommonPresenterImpl.getInstance().sendWaitHeartbeat();
    }
}
