package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.interfaces.ICourse;
import com.zalrerex.cloudlivepublish.model.CourseModel;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.StreamSetting;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.model.gson.InitCourseGson;

/**
 * Stores the stream settings, RTMP config and tokens returned by initCourse in DataRepository,
 * then reports the live course.
 */
class CoursePresenterImpl$3 implements CourseModel.initCourseCallback {
    private CoursePresenterImpl presenter;
    private ICourse.CheckAllowToLiveCallback callback;

    CoursePresenterImpl$3(CoursePresenterImpl presenter, ICourse.CheckAllowToLiveCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSuccess(InitCourseGson result) {
        if (result == null) {
            if (this.callback != null) {
                this.callback.onNotAllowedToLive(-1, "数据解析异常");
            }
            return;
        }
        StreamSetting setting = result.getStreamSetting();
        if (setting != null) {
            setting.fullMode = result.getFullMode();
        }
        DataRepository.setRtmpConfigList(result.getRtmpConfig());
        String decFrame = DataRepository.getDefaultDesc();
        // Marks only the bitrate entry whose desc equals the stored default as selected, and sets
        // all others to 0. With no stored default, the server's selections stay as they are.
        if (!TextUtils.isEmpty(decFrame) && setting != null && setting.bitrateConfigList != null) {
            for (StreamSetting.BitrateConfig bitrateConfig : setting.bitrateConfigList) {
                bitrateConfig.setSelect(TextUtils.equals(decFrame, bitrateConfig.getDesc()) ? 1 : 0);
            }
        }
        DataRepository.setStreamSetting(setting);

        UserBean user = DataRepository.getUser();
        if (user != null) {
            // An empty token from the server keeps the user's existing value.
            if (!TextUtils.isEmpty(result.getAccess_token())) {
                user.accessToken = result.getAccess_token();
            }
            if (!TextUtils.isEmpty(result.getWebsocket())) {
                user.websocket = result.getWebsocket();
            }
        }
        CourseBean courseBean = DataRepository.getLiveCourse();
        if (courseBean != null) {
            // fullMode is stored on the course as a string, so 1 becomes "1".
            courseBean.setFullMode(result.getFullMode() + "");
        }
        this.callback.onAllowedToLive(courseBean);
    }

    @Override
    public void onFailure(int code, String msg) {
        this.callback.onNotAllowedToLive(code, msg);
    }
}
