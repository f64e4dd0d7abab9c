/*
 * Models one course parsed from JSON by Gson, with SerializedName mapping the snake_case keys to
 * fields. The millisecond start and end times come from the detailed time strings through
 * TimeUtils, and each is cached in a private field once it is read.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zalrerex.common.utils.TimeUtils;

import java.io.Serializable;

public class CourseBean implements Serializable {
    private static final long serialVersionUID = -9172433130465821616L;

    /**
     * Nothing in this class checks the status field against these codes.
     */
    public static final int BEFORE_STATUS = 1;
    public static final int TIMEING_STATUS = 2;
    public static final int TIME_OUT_STATUS = 3;

    @SerializedName("course_name")
    public String courseName;
    //课程状态 :1:未开始 2.上课中 3:已下课
    public int status;
    @SerializedName("end_time")
    public String endTime;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("small_type")
    public int smallType;
    @SerializedName("course_id")
    public String courseId;
    public int bid;
    @SerializedName("start_time_detail")
    public String detailStratTime;
    @SerializedName("end_time_detail")
    public String detailEndTime;
    @SerializedName("mode_type")
    public int modeType;
    /**
     * Zero means the value has not been computed yet, so a time that parses to 0 is computed again
     * on every call.
     */
    private long lStartTime = 0;
    private long lEndTime = 0;

    /**
     * Gson uses the implicit no-argument constructor, so fullMode stays "0" when the JSON has no
     * fullMode key.
     */
    private String fullMode = "0";

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    /**
     * 把json转换为CourseBean实体类
     *
     * @param fromAttribute
     * @return
     */
    public static CourseBean objectFromData(String fromAttribute) {
        // Gson returns null for null input and throws JsonSyntaxException on malformed JSON.
        return new Gson().fromJson(fromAttribute, CourseBean.class);
    }

    /**
     * 获得开始时间的毫秒值
     *
     * @return
     */
    public long getLongStartTime() {
        // Parses detailStratTime only while the cache is 0. Later calls return the cached value
        // even if detailStratTime has been changed since.
        if (lStartTime == 0) {
            lStartTime = TimeUtils.formatStringTime(detailStratTime);
        }
        return lStartTime;
    }

    /**
     * 获得结束时间的毫秒值
     *
     * @return
     */
    public long getLongEndTime() {
        // Caches the end time in the same way, parsing detailEndTime only while lEndTime is still
        // 0.
        if (lEndTime == 0) {
            lEndTime = TimeUtils.formatStringTime(detailEndTime);
        }
        return lEndTime;
    }

    public String getFullMode() {
        return fullMode;
    }

    public void setFullMode(String fullMode) {
        this.fullMode = fullMode;
    }

}
