package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.CourseBean;

import java.util.List;

/**
 * Contracts for loading, monitoring and creating courses, with the callbacks each step reports
 * through.
 */
public interface ICourse {

    /**
     * 课程管理
     */
    interface CoursePresenter {

        /**
         * 加载课程列表
         *
         * @param callback
         */
        void loadCourses(LoadCoursesCallback callback);

        /**
         * 判断是否允许开始直播
         *
         * @param courseBean
         * @param callback
         */
        void checkAllowedToLive(CourseBean courseBean, CheckAllowToLiveCallback callback);

        /**
         * Changes are reported through courseStatusChange. checkTime and maxTime are plain longs
         * whose unit is not fixed by this interface.
         */
        void startCourseStatusMonitoring(List<CourseBean> courseBeanList, long checkTime, long maxTime, CourseStatusChange courseStatusChange);

        void stopCourseStatusMonitoring();

        void cancel();

        void destroy();
    }

    /**
     * 课程创建管理
     */
    interface CreateCoursePresenter {

        /**
         * 创建一个索引的课程
         *
         * @param className
         * @param startTime
         * @param endTime
         * @param repeatFlag
         * @param repeatInterval
         * @param repeatCount
         * @param callback
         */
        void createCourse(String className, String startTime, String endTime, int repeatFlag, int repeatInterval, int repeatCount, CreateCourseCallback callback);

        /**
         * 创建一个重复课程
         *
         * @param className
         * @param startTime
         * @param endTime
         * @param repeatFlag
         * @param callback
         */
        void createCourse(String className, String startTime, String endTime, int repeatFlag, CreateCourseCallback callback);

        /**
         * 创建一个课程
         *
         * @param className
         * @param startTime
         * @param endTime
         * @param callback
         */
        void createCourse(String className, String startTime, String endTime, CreateCourseCallback callback);

        void cancel();

        void destroy();
    }

    interface LoadCoursesCallback {
        /**
         * 获取课程数据成功
         *
         * @param courseBeanList
         */
        void onLoadCoursesSuccess(List<CourseBean> courseBeanList);

        /**
         * Signals that no course data was found, as opposed to delivering a list.
         */
        void onNoCourseData();
    }

    /**
     * Either the allowed course comes back, or a waitFor value and a message explaining the
     * refusal.
     */
    interface CheckAllowToLiveCallback {
        /**
         * 允许开始直播
         */
        void onAllowedToLive(CourseBean courseBean);

        /**
         * 不允许开始直播，需要延时
         */
        void onNotAllowedToLive(int waitFor, String msg);
    }

    /**
     * A failure carries both an error code and a message.
     */
    interface CreateCourseCallback {
        /**
         * 创建课程成功
         */
        void onCreateSuccess();

        /**
         * 创建课程失败
         */
        void onCreateFail(int errorCode, String errMsg);
    }

    /**
     * Receives the whole course list, not only the course whose status changed.
     */
    interface CourseStatusChange {
        /**
         * 课程开始，刷新课程列表
         *
         * @param courseBeanList
         */
        void onCourseStatusChange(List<CourseBean> courseBeanList);
    }
}
