package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.interfaces.ICourse;
import com.zalrerex.cloudlivepublish.model.CourseModel;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;

/**
 * Chains the permission check into course initialisation; the same callback receives the final
 * result.
 */
class CoursePresenterImpl$2 implements CourseModel.checkAllowedToLiveCallback {
    private CoursePresenterImpl presenter;
    private CourseBean courseBean;
    private ICourse.CheckAllowToLiveCallback callback;

    CoursePresenterImpl$2(CoursePresenterImpl presenter, CourseBean courseBean, ICourse.CheckAllowToLiveCallback callback) {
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
     * because CoursePresenterImpl$3 reads the live course back from DataRepository.
     */
    @Override
    public void onAllowed() {
        if (DataRepository.getUser() != null) {
            this.courseBean.setBid(DataRepository.getUser().bid);
        }
        DataRepository.setLiveCourse(this.courseBean);
        String courseId = DataRepository.getLiveCourse().courseId;
        this.presenter.courseModel.initCourse(courseId, new CoursePresenterImpl$3(this.presenter, this.callback));
    }
}
