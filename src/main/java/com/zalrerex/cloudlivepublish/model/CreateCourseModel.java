/*
 * Builds the JSON body for creating a live course, sends it through ApiService.addCourse and calls
 * back on the main thread. The two shorter overloads fill in defaults and end in the
 * seven-argument method.
 */
package com.zalrerex.cloudlivepublish.model;

import com.zalrerex.cloudlivepublish.http.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateCourseModel extends BaseModel {

    public interface addCourseCallback {
        void createSuccess();

        void createFailure(int code, String msg);
    }

    /**
     * 创建直播
     *
     * @param courseName 课程名
     * @param start_time 开始时间
     * @param end_time   结束时间
     * @param modeType   模式类型
     * @param scenes     场景
     * @param smallType  小班类型，大于0时才提交
     * @param callback   请求结果回调
     */
    public void addCourse(String courseName, String start_time, String end_time, int modeType, int scenes, int smallType, final CreateCourseModel.addCourseCallback callback) {
        // If a put throws JSONException, the trace is printed and the request is still sent with
        // whatever keys were added before it.
        JSONObject object = new JSONObject();
        try {
            // small_type is left out entirely when smallType is 0 or negative, so the server sees
            // no such key rather than a zero.
            if (smallType > 0) {
                object.put("small_type", smallType);
            }
            object.put("start_time", start_time);
            object.put("end_time", end_time);
            object.put("mode_type", modeType);
            object.put("course_name", courseName);
            object.put("scenes", scenes);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // No map step checks a reply code here, so every emitted item becomes createSuccess; only
        // onError reaches createFailure, with -1 and an empty message unless it is an
        // InnerException.
        ApiService.addCourse(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        callback.createSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        int code = -1;
                        String msg = "";
                        if (throwable instanceof InnerException) {
                            InnerException t = (InnerException) throwable;
                            code = t.code;
                            msg = t.msg;
                        }
                        callback.createFailure(code, msg);
                    }
                });
    }

    public void addCourse(String courseName, String start_time, String end_time, int modeType, int smallType, final CreateCourseModel.addCourseCallback callback) {
        // Defaults scenes to 1.
        addCourse(courseName, start_time, end_time, modeType, 1, smallType, callback);
    }

    public void addCourse(String courseName, String start_time, String end_time, int modeType, final CreateCourseModel.addCourseCallback callback) {
        // Defaults smallType to 3 and, through the six-argument overload, scenes to 1; e.g. this
        // call sends small_type 3 and scenes 1 along with the given fields.
        addCourse(courseName, start_time, end_time, modeType, 3, callback);
    }
}
