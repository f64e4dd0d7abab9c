/*
 * Wraps ApiService calls for the live course flow: a permission check, the course list, room
 * initialisation and a heartbeat. The three Rx requests run on the io scheduler and turn a nonzero
 * reply code (and, in two of them, a null reply) into an InnerException inside map. They switch to
 * the main thread before any consumer runs, so their callbacks run on the Android UI thread. Error
 * consumers then split InnerException, whose code and msg are passed through, from any other
 * throwable, which gets a fixed code. The heartbeat instead goes through the inherited call field
 * and enqueue.
 */
package com.zalrerex.cloudlivepublish.model;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.gson.CommonGson;
import com.zalrerex.cloudlivepublish.model.gson.CourseListGson;
import com.zalrerex.cloudlivepublish.model.gson.InitCourseGson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CourseModel extends BaseModel {

    public interface LoadCourseCallback {
        void onDataLoaded(List<CourseBean> courseBeans);

        void onDataNotAvailable();

        void onDataLoadFail(int code, String msg);
    }

    public interface initCourseCallback {
        void onSuccess(InitCourseGson initCourseGson);

        void onFailure(int code, String msg);
    }

    public interface checkAllowedToLiveCallback {
        void onAllowed();

        void onNotAllowed(int code, String msg);
    }

    /**
     * Reports onAllowed only when the reply has code 0, because map throws for anything else; the
     * value map returns carries no meaning. With a null callback the outcome is dropped.
     */
    public void checkAllowedToLive(final checkAllowedToLiveCallback callback) {
        ApiService.checkAllowedToLive().subscribeOn(Schedulers.io())
                .map(new Function<CommonGson, Object>() {
                    @Override
                    public Object apply(@NonNull CommonGson commonGson) throws Exception {
                        //处理错误信息
                        if (commonGson == null) {
                            throw new InnerException(-10002, "加载失败");
                        }else if (commonGson.code != 0) {
                            String msg;
                            // A blank server msg falls back to the default text, so this branch
                            // never hands an empty message on; e.g. code 403 with msg "" becomes
                            // onNotAllowed(403, "加载失败").
                            if (!TextUtils.isEmpty(commonGson.msg)) {
                                msg = commonGson.msg;
                            } else {
                                msg = "加载失败";
                            }
                            throw new InnerException(commonGson.code, msg);
                        }
                        // Returns 0 because map may not emit null in RxJava 2; downstream only the
                        // arrival of an item matters.
                        return 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if (callback == null) {
                            return;
                        }
                        callback.onAllowed();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (callback == null) {
                            return;
                        }
                        // Throwables that did not come from map, such as a failed request, report
                        // -1 here, whereas getCourseList uses -10002 for the same case.
                        int code = -1;
                        String msg = "加载失败";
                        if (throwable instanceof InnerException) {
                            InnerException innerException = (InnerException) throwable;
                            code = innerException.code;
                            msg = innerException.msg;
                        }
                        callback.onNotAllowed(code, msg);
                    }
                });
    }

    /**
     * Ends in one of three outcomes: onDataLoaded with a non-empty list, onDataNotAvailable for a
     * null or empty data list, or onDataLoadFail with a code and message.
     */
    public void getCourseList(final LoadCourseCallback callback) {
        ApiService.loadCourseList().subscribeOn(Schedulers.io())
                .map(new Function<CourseListGson, CourseListGson>() {
                    @Override
                    public CourseListGson apply(CourseListGson courseListGson) throws Exception {
                        //处理错误信息
                        if (courseListGson == null) {
                            throw new InnerException(-10002, "加载失败");
                        }else if (courseListGson.code != 0) {
                            String msg;
                            if (!TextUtils.isEmpty(courseListGson.msg)) {
                                msg = courseListGson.msg;
                            } else {
                                msg = "加载失败";
                            }
                            throw new InnerException(courseListGson.code, msg);
                        }
                        return courseListGson;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CourseListGson>() {
                    @Override
                    public void accept(@NonNull CourseListGson courseListGson) throws Exception {
                        if (callback == null) {
                            return;
                        }

                        if (courseListGson == null) {
                            callback.onDataLoadFail(-10001, "加载失败");
                        } else if (courseListGson.code == 0) {
                            // A code 0 reply whose data list is null or empty counts as no
                            // courses, not as a failure.
                            if (courseListGson.data == null || courseListGson.data.isEmpty()) {
                                callback.onDataNotAvailable();
                            } else {
                                callback.onDataLoaded(courseListGson.data);
                            }
                        } else {
                            String msg;
                            if (!TextUtils.isEmpty(courseListGson.msg)) {
                                msg = courseListGson.msg;
                            } else {
                                msg = "加载失败";
                            }
                            callback.onDataLoadFail(courseListGson.code, msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback == null) {
                            return;
                        }
                        // A server code thrown in map is passed on; other errors report -10002
                        // with the default text.
                        int code = -10002;
                        String msg = "加载失败";
                        if (throwable instanceof InnerException) {
                            InnerException innerException = (InnerException) throwable;
                            code = innerException.code;
                            msg = innerException.msg;
                        }
                        callback.onDataLoadFail(code, msg);
                    }
                });
    }

    /**
     * 心跳任务
     */
    public void heartbeatTask(@NonNull String screen_id, float duration, boolean isPlaying) {
        // Assigns the inherited call field, so any later request on this model that also assigns
        // call replaces this reference; both outcomes of the heartbeat are ignored.
        call = ApiService.sendHeartbeat(screen_id, duration, isPlaying);
        call.enqueue(new HttpCallback<InitCourseGson>() {

            @Override
            public void onSuccess(InitCourseGson initCourseGson) {
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 初始化直播间信息
     */
    public void initCourse(@NonNull String screen_id, final initCourseCallback callback) {
        // The callback is invoked in both consumers without a null check, so it must be non-null.
        ApiService.initCourse(screen_id).subscribeOn(Schedulers.io())
                .map(new Function<InitCourseGson, Object>() {
                    @Override
                    public Object apply(@NonNull InitCourseGson initCourseGson) throws Exception {
                        // 处理返回数据并转换为统一格式
                        if (initCourseGson.code != 0) {
                            // A null server msg becomes an empty string; e.g. code 1001 with no
                            // msg ends as onFailure(1001, "").
                            throw new InnerException(initCourseGson.code, initCourseGson.msg == null ? "" : initCourseGson.msg);
                        }
                        return initCourseGson;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // The cast holds because map passes the InitCourseGson it received through
                        // unchanged.
                        callback.onSuccess((InitCourseGson) o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Throwables not raised by map report -1 with an empty message.
                        int code = -1;
                        String msg = "";
                        if (throwable instanceof InnerException) {
                            InnerException t = (InnerException) throwable;
                            code = t.code;
                            msg = t.msg;
                        }
                        callback.onFailure(code, msg);
                    }
                });
    }
}
