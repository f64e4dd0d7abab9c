/*
 * Validates the fields for a new course and passes them to CreateCourseModel, reporting the first
 * problem to the callback. The shorter createCourse overloads fill in defaults (liveMode 3, then
 * isAutoPublish 1 and isAutoLesson 0), and all of them end in the full overload.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.interfaces.ICourse;
import com.zalrerex.cloudlivepublish.model.CreateCourseModel;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;

public class CreateCoursePresenterImpl implements ICourse.CreateCoursePresenter {
    private CreateCourseModel createCourseModel = new CreateCourseModel();

    @Override
    public void destroy() {
        createCourseModel.cancalAll();
        // createCourseModel is null afterwards, so cancel or createCourse must not follow destroy.
        createCourseModel = null;
    }

    @Override
    public void cancel() {
        createCourseModel.cancel();
    }

    @Override
    public void createCourse(String title, String beginTime, String endTime, ICourse.CreateCourseCallback callback) {
        createCourse(title, beginTime, endTime, 3, callback);
    }

    @Override
    public void createCourse(String title, String beginTime, String endTime, int liveMode, ICourse.CreateCourseCallback callback) {
        createCourse(title, beginTime, endTime, liveMode, 1, 0, callback);
    }

    @Override
    public void createCourse(String title, String beginTime, String endTime, int liveMode, int isAutoPublish, int isAutoLesson, ICourse.CreateCourseCallback callback) {
        // Checks run in order (user and authtoken, title, beginTime, endTime); only the first
        // failure is reported, each with code -10001, and the request is sent only when all pass.
        UserBean userBean = DataRepository.getUser();
        if (userBean == null || TextUtils.isEmpty(userBean.authtoken)) {
            if (callback != null) {
                callback.onCreateFail(-10001, "创建课程失败");
            }
            return;
        }
        boolean canCreateCourse = false;
        if (TextUtils.isEmpty(title)) {
            if (callback != null) {
                callback.onCreateFail(-10001, "课程标题不能为空");
            }
        } else if (TextUtils.isEmpty(beginTime)) {
            if (callback != null) {
                callback.onCreateFail(-10001, "直播时间不能为空");
            }
        } else if (TextUtils.isEmpty(endTime)) {
            if (callback != null) {
                callback.onCreateFail(-10001, "直播时间不能为空");
            }
        } else {
            canCreateCourse = true;
        }

        if (!canCreateCourse) return;

        createCourseModel.addCourse(title, beginTime, endTime, liveMode, isAutoPublish, isAutoLesson, new CreateCoursePresenterImpl$1(this, callback));
    }
}
