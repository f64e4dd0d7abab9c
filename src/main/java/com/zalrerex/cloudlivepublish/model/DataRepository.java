/*
 * Holds app-wide session state in static fields. The signed-in user, the current live course and
 * the stream settings are mirrored to a CacheStore, while media config, RTMP configs, goods and
 * upload server data live only in memory. init must run first: it sets the context and creates the
 * store, and the setters write to that store without a null check. loadFromCache fills the cached
 * fields once per init, guarded by isLoad, and copies user-derived values into VODConfig.bid,
 * avatarHost and defaultAvatar, as setUser also does.
 */
package com.zalrerex.cloudlivepublish.model;

import android.app.Application;
import android.content.Context;

import com.zalrerex.cloudlivepublish.cache.CacheStore;
import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.DefaultAvatarBean;
import com.zalrerex.cloudlivepublish.model.bean.GoodsBean;
import com.zalrerex.cloudlivepublish.model.bean.StreamSetting;
import com.zalrerex.cloudlivepublish.model.bean.UploadServerBean;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.model.gson.RtmpConfig;
import com.zalrerex.cloudlivepublish.presenter.UserManager;
import com.zalrerex.common.utils.SPUtils;

import java.util.List;

public class DataRepository {

    private static UserBean user;
    private static CourseBean liveCourse;
    private static StreamSetting streamSetting;
    private static MediaConfig mediaConfig;
    private static CacheStore cacheStore;
    private static List<RtmpConfig> rtmpConfigList;
    private static List<GoodsBean> goodsBeanList;
    private static UploadServerBean uploadServerBean;
    /**
     * Set by loadFromCache after its first read of the store and reset only by init; while it is
     * true, getters that find a null field do not read the store again.
     */
    public static boolean isLoad;
    //默认头像
    public static DefaultAvatarBean defaultAvatar;
    // 头像服务器地址
    public static String avatarHost;

    public static Context mContext;

    public static final String SP_NAME = "sp_huantuo";
    public static final String SP_USERNAME_KEY = "sp_isUploadAuto";
    // 上传设置
    public static final String SP_ISUPLOADAUTO_KEY = "sp_isUploadAuto";
    public static boolean isUploadAuto = true;
    // 是否开启美颜
    public static final String SP_ISOPENSKINBLUR_KEY = "sp_isOpenSkinBlur";
    public static boolean isSkinBlur = false;
    // 开启画笔
    public static final String SP_ISOPENDRAW_KEY = "sp_isOpenDraw";
    public static boolean isOpenDraw = true;

    public static boolean isRegisterOpen;

    public static void init(Context context) {
        // Stores the application context rather than the given one, so the static field does not
        // keep a shorter-lived context such as an Activity.
        mContext = (Application) context.getApplicationContext();
        cacheStore = CacheStore.create(context);
        // Resetting the flag makes the following load read from the newly created store.
        isLoad = false;
        loadFromCache();
    }

    public static UserBean getUser() {
        if (user == null) {
            loadFromCache();
        }
        return user;
    }

    public static CourseBean getLiveCourse() {
        if (liveCourse == null) {
            loadFromCache();
        }
        return liveCourse;
    }

    public static UploadServerBean getUploadServerBean() {
        return uploadServerBean;
    }

    public static void setUploadServerBean(UploadServerBean bean) {
        uploadServerBean = bean;
    }

    public static void loadFromCache() {
        if (isLoad) {
            return;
        }

        // Without a store, nothing is read and isLoad stays false, so a later getter call can
        // retry.
        if (cacheStore != null) {
            liveCourse = (CourseBean) cacheStore.get("cloudLive_live_course");
            user = (UserBean) cacheStore.get("cloudLive_user");
            streamSetting = (StreamSetting) cacheStore.get("stream_setting");
            isLoad = true;
            // Derived values are copied only for a non-null user; a missing user leaves the
            // earlier avatarHost, defaultAvatar and VODConfig.bid as they were.
            if (user != null) {
                VODConfig.bid = user.bid;
                avatarHost = user.avatarHost;
                defaultAvatar = user.defaultAvatar;
            }
        }
    }

    public static void setStreamSetting(StreamSetting setting) {
        streamSetting = setting;
        cacheStore.put("stream_setting", streamSetting);
    }

    public static StreamSetting getStreamSetting() {
        if (streamSetting == null) {
            loadFromCache();
        }
        return streamSetting;
    }

    public static void setMediaConfig(MediaConfig config) {
        mediaConfig = config;
    }

    public static MediaConfig getMediaConfig() {
        return mediaConfig;
    }

    public static void setRtmpConfigList(List<RtmpConfig> list){
        rtmpConfigList = list;
    }

    public static List<RtmpConfig> getRtmpConfigList(){
        return rtmpConfigList;
    }

    public static void setGoodsBeanList(List<GoodsBean> list){
        goodsBeanList = list;
    }

    public static List<GoodsBean> getGoodsBeanList(){
        return goodsBeanList;
    }

    public static void setUser(UserBean userInfoGson) {
        user = userInfoGson;
        cacheStore.put("cloudLive_user", user);
        if (user != null) {
            VODConfig.bid = user.bid;
            avatarHost = user.avatarHost;
            defaultAvatar = user.defaultAvatar;
        }
    }

    public static void setLiveCourse(CourseBean liveCourse) {
        DataRepository.liveCourse = liveCourse;
        cacheStore.put("cloudLive_live_course", DataRepository.liveCourse);
    }

    /**
     * 获取学生列表备注默认值
     */
    public static String getDefaultDesc() {
        if (mContext == null) {
            return "";
        }
        // Depends on UserManager having user info; the xid is passed as both of SPUtils' string
        // arguments, with "" as the default.
        String uid = UserManager.getInstance().getUserInfo().xid;
        return (String) SPUtils.get(mContext, uid, uid, "");
    }

    /**
     * Clears only the user and the live course in memory and keeps streamSetting and isLoad, so
     * after this getUser returns null rather than rereading the store.
     */
    public static void clear() {
        user = null;
        liveCourse = null;
        if (cacheStore == null) return;
        cacheStore.remove("cloudLive_user");
        cacheStore.remove("cloudLive_live_course");
        cacheStore.remove("stream_setting");
        cacheStore.remove("media_config");
    }

    public static Context getContext(){
        return mContext;
    }
}
