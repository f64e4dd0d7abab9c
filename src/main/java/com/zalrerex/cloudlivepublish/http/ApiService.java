/*
 * A static gateway to the streaming backend's HTTP interfaces, built from five Retrofit interfaces
 * on three hosts, each created lazily on first use. Most operations build a small JSON object,
 * usually URL-encode it, and pass it with a method name and the cached auth token to a generic
 * call endpoint. Methods that take an Observer subscribe it themselves, doing the work on the io
 * scheduler and delivering results on the Android main thread. Two tokens are cached in static
 * fields and loaded on demand from DataRepository's stored user; logout empties them. init must
 * run before the first request, because every lazy getter hands the stored context to
 * RetrofitGenerator.
 */
package com.zalrerex.cloudlivepublish.http;

import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.PushLogInfo;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.model.bean.VoteBean;
import com.zalrerex.cloudlivepublish.model.gson.CommonGson;
import com.zalrerex.cloudlivepublish.model.gson.GetGoodsOperateGson;
import com.zalrerex.cloudlivepublish.model.gson.GetRedEnvelopeRecordsGson;
import com.zalrerex.cloudlivepublish.model.gson.GetRegisterGson;
import com.zalrerex.cloudlivepublish.model.gson.VerCodeGson;
import com.zalrerex.cloudlivepublish.rtc.consts.RtcConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 网络请求service
 * 持有各接口单例，并全局缓存authtoken与accessToken
 */
public class ApiService {
    /**
     * Host for cloudLiveApi and rxCloudLiveApi only; the RTC, question and log interfaces use
     * their own hosts, and getBaseUrl exposes this one to other code.
     */
    private final static String baseUrl = "https://api.talk-fun.com/";
    /**
     * Plain OkHttp client that this class uses only in notifyUploadSuccess; it is public and
     * mutable, so other code can read or replace it.
     */
    public static OkHttpClient client = new OkHttpClient();

    /**
     * Each interface field stays null until its getter first runs, then keeps one instance for the
     * process lifetime; cloudLiveApi methods return Retrofit Call objects, while rxCloudLiveApi
     * returns RxJava Observables.
     */
    private static CloudLiveApi cloudLiveApi;
    private static RxCloudLiveApi rxCloudLiveApi;
    /**
     * rtcApi and qaSendApi are built from the same host string but are separate instances with
     * separate interface definitions.
     */
    private static RtcApi rtcApi;
    private static LogApi logApi; //日志上报接口
    private static QASendApi qaSendApi;//问答

    /**
     * Created by getCompositeDisposable and set back to null by release; nothing in this class
     * adds to it, so callers register their own subscriptions.
     */
    private static CompositeDisposable compositeDisposable;
    /**
     * Application context stored by init; each lazy getter passes it to RetrofitGenerator, so a
     * getter that runs before init passes null.
     */
    private static Context context;
    /**
     * Both token caches start empty, so the first getAuthtoken or getAccessToken call loads them
     * from the stored user; logout sets them to null, which TextUtils.isEmpty treats the same as
     * empty.
     */
    private static String authtoken = "";
    private static String accessToken = "";

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Keeps getApplicationContext() instead of the argument, so passing an Activity does not hold
     * that Activity in a static field after it is destroyed.
     */
    public static void init(Context context) {
        ApiService.context = context.getApplicationContext();
    }

    /**
     * Double-checked lazy creation: the outer null test skips the lock once the instance exists,
     * and the inner test stops two threads that both saw null from each building an instance.
     */
    private static CloudLiveApi getCloudLiveApi() {
        if (cloudLiveApi == null) {
            synchronized (ApiService.class) {
                if (cloudLiveApi == null) {
                    cloudLiveApi = RetrofitGenerator.getRetrofit(context, baseUrl).create(CloudLiveApi.class);
                }
            }
        }
        return cloudLiveApi;
    }

    /**
     * Same lazy pattern, but built with getRxRetrofit, so this interface's methods return
     * Observables instead of Call objects.
     */
    private static RxCloudLiveApi getRxCloudLiveApi() {
        if (rxCloudLiveApi == null) {
            synchronized (ApiService.class) {
                if (rxCloudLiveApi == null) {
                    rxCloudLiveApi = RetrofitGenerator.getRxRetrofit(context, baseUrl).create(RxCloudLiveApi.class);
                }
            }
        }
        return rxCloudLiveApi;
    }

    /**
     * All the getters lock on ApiService.class, so first-time creation of different interfaces is
     * serialized as well.
     */
    private static RtcApi getRtcApi() {
        if (rtcApi == null) {
            synchronized (ApiService.class) {
                if (rtcApi == null) {
                    rtcApi = RetrofitGenerator.getRetrofit(context, " https://open.talk-fun.com").create(RtcApi.class);
                }
            }
        }
        return rtcApi;
    }

    /**
     * Log reporting interface on its own host; sendPushLog is its only user in this class.
     */
    private static LogApi getLogApi() {
        if (logApi == null) {
            synchronized (ApiService.class) {
                if (logApi == null) {
                    logApi = RetrofitGenerator.getRetrofit(context, "https://log.talk-fun.com").create(LogApi.class);
                }
            }
        }
        return logApi;
    }

    //问答api
    private static QASendApi getQASendApi() {
        // Question-and-answer interface, used only by sendQA.
        if (qaSendApi == null) {
            synchronized (ApiService.class) {
                if (qaSendApi == null) {
                    qaSendApi = RetrofitGenerator.getRetrofit(context, " https://open.talk-fun.com").create(QASendApi.class);
                }
            }
        }
        return qaSendApi;
    }

    /**
     * Sends a GET to a path relative to the base host with the map as query parameters; the
     * returned Call has not run, so the caller must call execute or enqueue.
     */
    public static Call<ResponseBody> commonGetRequest(String suffixUrl, Map<String, String> map) {
        return getCloudLiveApi().getRequest(suffixUrl, map);
    }

    public static Call<ResponseBody> commonGetRequest(String suffixUrl) {
        return getCloudLiveApi().getRequest(suffixUrl);
    }

    /**
     * Rx variants return the Observable without subscribing, so the caller picks the schedulers
     * and starts the request by subscribing.
     */
    public static Observable<ResponseBody> getRxReqeust(String suffixUrl) {
        return getRxCloudLiveApi().getRequest(suffixUrl);
    }

    public static Observable<ResponseBody> getRxRequest(String suffixUrl, Map<String, String> map) {
        return getRxCloudLiveApi().getRequest(suffixUrl, map);
    }

    /**
     * POST counterpart of getRxRequest that hands the same kind of string map to
     * rxCloudLiveApi.postRequest.
     */
    public static Observable<ResponseBody> postRxRequest(String suffixUrl, Map<String, String> map) {
        return getRxCloudLiveApi().postRequest(suffixUrl, map);
    }

    /**
     * Builds {"timestamp":...,"ids":[...]} and URL-encodes it; for uploadTime "100" and ids
     * ["a","b"] the parameter becomes
     * %7B%22timestamp%22%3A%22100%22%2C%22ids%22%3A%5B%22a%22%2C%22b%22%5D%7D. A JSONException
     * returns null instead of a Call, so callers must check for null. The timestamp goes out as a
     * JSON string here, but as a number in getDocumentCovertProgress.
     */
    public static Call<ResponseBody> convertProgress(String uploadTime, ArrayList<String> docIds) {
        JSONObject json = new JSONObject();
        String encodedParams = "";
        try {
            JSONArray docIdsArr = new JSONArray(docIds);
            json.put("timestamp", uploadTime);
            json.put("ids", docIdsArr);
            encodedParams = URLEncoder.encode(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        // The first argument names the server operation; the same call method serves every
        // JSON-parameter request on cloudLiveApi.
        return getCloudLiveApi().call("document.convertProgress", encodedParams, getAuthtoken());
    }

    /**
     * 通知服务器上传成功
     */
    public static void notifyUploadSuccess(String url, String liveid, int rank, String code, String fileName) {
        // Runs synchronously, because execute() blocks until the server answers, so on Android it
        // must be called off the main thread. rank is turned into text by string concatenation,
        // for example 3 becomes "3", and an IOException is only printed, so the caller cannot tell
        // whether the notice was delivered.
        try {

            RequestBody rbody = new FormBody.Builder()
                    .add("liveid", liveid)
                    .add("rank", rank + "")
                    .add("act", "video")
                    .add("codes", code)
                    .add("fileName", fileName)
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .post(rbody)
                    .build();
            // close() releases the connection without reading the body; the status code and reply
            // content are not examined.
            client.newCall(request).execute().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens the log record into string form fields: numeric fields go through String.valueOf
     * (liveId 42 becomes "42"), and string fields are put in as they are.
     */
    public static Call<ResponseBody> sendPushLog(PushLogInfo logInfo) {
        Map<String, String> map = new HashMap<>();
        int type = logInfo.type;
        map.put("type", String.valueOf(type));
        map.put("liveId", String.valueOf(logInfo.liveId));
        map.put("pid", String.valueOf(logInfo.pid));
        map.put("courseId", String.valueOf(logInfo.courseId));
        map.put("bid", logInfo.bid);
        map.put("roomId", String.valueOf(logInfo.roomId));
        map.put("pushMode", logInfo.pushMode);
        map.put("lastIp", logInfo.lastIp);
        map.put("ip", logInfo.ip);
        map.put("pushUrl", logInfo.pushUrl);
        map.put("pushHost", logInfo.pushHost);
        map.put("mode", String.valueOf(logInfo.mode));

        // Only type 2 records carry the network quality figures below; any other type sends just
        // the common fields above.
        if(type == 2) {
            //丢包率
            map.put("packetLoss", logInfo.packetLoss);
            //最小延时
            map.put("minDelay", String.valueOf(logInfo.minDelay));
            //平均延时
            map.put("avgDelay", String.valueOf(logInfo.avgDelay));
            //最大延时
            map.put("maxDelay", String.valueOf(logInfo.maxDelay));
            map.put("status", logInfo.status);
            //ping总时长
            map.put("pingTotalTime", String.valueOf(logInfo.pingTotalTime));
        }
        // Returns a Call that has not run yet, so the report is sent only when the caller executes
        // or enqueues it.
        return getLogApi().call(map);
    }

    /**
     * 用户注册
     */
    public static Observable<GetRegisterGson> registered(String type, String phone, String code, String password, String sid, Observer<GetRegisterGson> observer) {

        // Unlike the login and document methods, the registration JSON is sent without URL
        // encoding.
        JSONObject json = new JSONObject();
        String encodedParams = "";
        try {
            // Type "1" sends the full phone, code, password and SID form, type "2" sends only the
            // type, and any other type sends "{}"; a null type throws NullPointerException here,
            // outside the try block's JSONException handling.
            if (type.equals("1")) {
                json.put("type", type);
                json.put("phone", phone);
                json.put("code", code);
                json.put("password", password);
                json.put("SID", sid);
            } else if (type.equals("2")) {
                json.put("type", type);
            }

            encodedParams = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        // Uses the interface's dedicated register method, whose response is parsed into
        // GetRegisterGson, instead of the generic call.
        Observable<GetRegisterGson> observable = getRxCloudLiveApi().register("user.register", encodedParams);
        // Subscribing here starts the request immediately. The returned value is the original
        // Observable, not this scheduled chain, so anyone else who subscribes to it gets no
        // scheduler switch from this method.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    /**
     * 用户获取验证码
     */
    public static Observable<VerCodeGson> GetVerCode(String type, String phone, String sid, Observer<VerCodeGson> observer) {
        // Requests a verification code for the phone; type is passed through as the caller gives
        // it, and the JSON is not URL-encoded.
        JSONObject json = new JSONObject();
        String encodedParams = "";
        try {
            json.put("phone", phone);
            json.put("type", type);
            json.put("SID", sid);
            encodedParams = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        Observable<VerCodeGson> observable = getRxCloudLiveApi().getVerCode("user.sendCaptcha", encodedParams);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    /**
     * 修改密码
     */
    public static Observable<CommonGson> ChangePassWord(String phone, String verCode, String password, String sid, Observer<CommonGson> observer) {
        // Password reset sends the new password together with the verification code and SID; the
        // reply is parsed as CommonGson through getCommomRequest.
        JSONObject json = new JSONObject();
        String encodedParams = "";
        try {
            json.put("phone", phone);
            json.put("password", password);
            json.put("code", verCode);
            json.put("SID", sid);
            encodedParams = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        Observable<CommonGson> observable = getRxCloudLiveApi().getCommomRequest("user.resetPassword", encodedParams);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    /**
     * 验证码登录
     */
    public static Observable<ResponseBody> VerCodeLogin(String phone, String verCode, String sid) {
        // The phone number goes under the key "bid", the same key the password login uses for the
        // account.
        JSONObject json = new JSONObject();
        String encodedParams = "";
        try {

            json.put("bid", phone);
            json.put("code", verCode);
            json.put("SID", sid);
            encodedParams = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        // An empty auth token is sent because no session exists before login; the reply is raw,
        // and nothing in this class stores a token from it.
        return getRxCloudLiveApi().call("user.login.verifyCode", encodedParams, "");
    }

    /**
     * 自动登录
     */
    public static Observable<ResponseBody> login(String token, String mac) {
        // Auto-login sends a previously issued token plus the device MAC address, URL-encoded,
        // again with an empty auth token.
        JSONObject json = new JSONObject();
        String encodedParams = "";
        try {
            json.put("token", token);
            json.put("macAddr", mac);
            encodedParams = URLEncoder.encode(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return getRxCloudLiveApi().call("user.login.auto", encodedParams, "");
    }

    /**
     * 用户登录
     */
    public static Observable<ResponseBody> login(String bid, String password, String mac) {
        // Password login: the account id, password and MAC address are packed into one URL-encoded
        // JSON parameter.
        JSONObject json = new JSONObject();
        String encodedParams = "";
        try {
            json.put("bid", bid);
            json.put("password", password);
            json.put("macAddr", mac);
            encodedParams = URLEncoder.encode(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return getRxCloudLiveApi().call("user.login", encodedParams, "");
    }

    /**
     * 用户注销
     */
    public static Observable<ResponseBody> logout() {
        // 注销请求仍需携带清空前的authtoken
        String token = authtoken;
        // Setting null rather than "" still counts as empty, so the next getAuthtoken or
        // getAccessToken reloads from DataRepository.getUser(); if the stored user still has its
        // tokens, they come back.
        authtoken = null;
        accessToken = null;
        // "{}" is an empty JSON object sent without encoding, since this operation takes no
        // parameters.
        return getRxCloudLiveApi().call("user.logout", "{}",  token);
    }

    /**
     * 获取授权文档上传地址
     */
    public static Observable<ResponseBody> getUploadFileUrl(String courseId, String fileMd5) {
        // Single-file form: fileMd5 is a JSON string here, whereas the overload below sends an
        // array under the same key.
        JSONObject requestJson = new JSONObject();
        String params = "";
        try {
            requestJson.put("course_id", courseId);
            requestJson.put("fileMd5", fileMd5);
            params = URLEncoder.encode(requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getRxCloudLiveApi().call("document.uploadUrl", params, getAuthtoken());
    }

    /**
     * Batch form: for the list ["x","y"] the JSON becomes {"course_id":...,"fileMd5":["x","y"]},
     * so one request covers several files.
     */
    public static Observable<ResponseBody> getUploadFileUrl(String courseId, List<String> fileMD5List) {
        JSONObject requestJson = new JSONObject();
        String params = "";
        try {
            JSONArray fileJson = new JSONArray(fileMD5List);
            requestJson.put("course_id", courseId);
            requestJson.put("fileMd5", fileJson);
            params = URLEncoder.encode(requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getRxCloudLiveApi().call("document.uploadUrl", params, getAuthtoken());
    }

    /**
     * get upload file url
     */
    public static Observable<ResponseBody> getUploadVodResUrl(String liveid) {
        // Asks for an upload address for recorded resources of the given live id, using the same
        // URL-encoded JSON call pattern.
        JSONObject requestJson = new JSONObject();
        String params = "";
        try {
            requestJson.put("liveid", liveid);
            params = URLEncoder.encode(requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getRxCloudLiveApi().call("course.uploadUrl.vod", params, getAuthtoken());
    }

    /**
     * 上传文件
     */
    public static Observable<ResponseBody> uploadFile(String url, MultipartBody body) {
        // Passes the given address and the caller's multipart body straight to the interface; no
        // token is added here.
        return getRxCloudLiveApi().uploadFile(url, body);
    }

    /**
     * 获取文档
     */
    public static Call<ResponseBody> loadDocument(String fileKey) {
        // The document key is sent under "id", the same key delDocument uses; the returned Call
        // has not run yet.
        JSONObject jsonObject = new JSONObject();
        String params = "";
        try {
            jsonObject.put("id", fileKey);
            params = URLEncoder.encode(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getCloudLiveApi().call("document.get", params, getAuthtoken());
    }

    public static Call<ResponseBody> delDocument(String fileId) {
        JSONObject jsonObject = new JSONObject();
        String params = "";
        try {
            jsonObject.put("id", fileId);
            params = URLEncoder.encode(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getCloudLiveApi().call("document.del", params, getAuthtoken());
    }

    /**
     * 加载文档列表
     */
    public static Call<ResponseBody> loadDocumentList(String courseId, int docType) {
        // docType is sent as a JSON number; with DocType.OFFICE the JSON contains "docType":2.
        JSONObject jsonObject = new JSONObject();
        String params = "";
        try {
            jsonObject.put("course_id", courseId);
            jsonObject.put("docType", docType);
            params = URLEncoder.encode(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getCloudLiveApi().call("document.list", params, getAuthtoken());
    }

    /**
     * Observable counterpart of convertProgress; the long timestamp is sent as a JSON number, so
     * 100L appears as 100 rather than "100".
     */
    public static Observable<ResponseBody> getDocumentCovertProgress(long timestamp, List<String> docIds) {
        JSONObject jsonObject = new JSONObject();
        String params = "";
        try {
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("ids", new JSONArray(docIds));
            params = URLEncoder.encode(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getRxCloudLiveApi().call("document.convertProgress", params, getAuthtoken());
    }

    /**
     * Defaults mode_type to 3 when the caller gives none.
     */
    public static Observable<ResponseBody> addCourse(String courseName, String startTime, String endTime) {
        return addCourse(courseName, startTime, endTime, 3);
    }

    public static Observable<ResponseBody> addCourse(String courseName, String startTime, String endTime, int modeType) {
        JSONObject jsonObject = new JSONObject();
        String params = "";
        try {
            jsonObject.put("course_name", courseName);
            jsonObject.put("start_time", startTime);
            jsonObject.put("end_time", endTime);
            jsonObject.put("mode_type", modeType);
            params = URLEncoder.encode(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getRxCloudLiveApi().call("course.add", params, getAuthtoken());
    }

    /**
     * Encodes the caller's JSON with an explicit UTF-8 charset. Because there are no put calls, no
     * JSONException can occur; an UnsupportedEncodingException is printed and the request still
     * goes out with an empty params string.
     */
    public static Observable<ResponseBody> addCourse(JSONObject jsonObject) {
        String params = "";
        try {
            params = URLEncoder.encode(jsonObject.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return getRxCloudLiveApi().call("course.add", params, getAuthtoken());
    }

    /**
     * 初始化课程
     */
    public static Observable<ResponseBody> initCourse(String courseId) {
        // Sends only the course id to the course.init operation, with the usual encoded JSON and
        // auth token.
        JSONObject jsonObject = new JSONObject();
        String params = "";
        try {
            jsonObject.put("course_id", courseId);
            params = URLEncoder.encode(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getRxCloudLiveApi().call("course.init", params, getAuthtoken());
    }

    /**
     * Wraps the caller's command string under "clientCmd" and sends it through the main Rx
     * interface.
     */
    public static Observable<ResponseBody> postCmd(String cmd) {
        JSONObject json = new JSONObject();
        String encodedParams = "";
        try {
            json.put("clientCmd", cmd);
            encodedParams = URLEncoder.encode(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getRxCloudLiveApi().call("live.cmd", encodedParams, getAuthtoken());
    }

    /**
     * Same payload and operation name as postCmd, but sent through rtcApi, so it goes to the RTC
     * host instead.
     */
    public static Observable<ResponseBody> postRtcCmd(String cmd) {
        JSONObject json = new JSONObject();
        String encodedParams = "";
        try {
            json.put("clientCmd", cmd);
            encodedParams = URLEncoder.encode(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getRtcApi().call("live.cmd", encodedParams, getAuthtoken());
    }

    /**
     * Returns a Call that has not run, so the caller decides whether the stream check runs
     * synchronously or asynchronously.
     */
    public static Call<ResponseBody> liveStreamAuth(String url) {
        JSONObject json = new JSONObject();
        String encodedParams = "";
        try {
            json.put("url", url);
            encodedParams = URLEncoder.encode(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getCloudLiveApi().call("live.stream.auth", encodedParams, getAuthtoken());
    }

    /**
     * Uses the access token rather than the auth token and sends plain map fields, with act fixed
     * to "preview", instead of encoded JSON.
     */
    public static Observable<ResponseBody> loadDocumentByUrl(String url, final BaseObserver observer) {
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        map.put("access_token", getAccessToken());
        map.put("act", "preview");
        Observable<ResponseBody> observable = getRtcApi().documentCall(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    /**
     * Both parameterless calls send "{}" with the auth token; the reply is left raw for the caller
     * to parse.
     */
    public static Observable<ResponseBody> checkAllowedToLive() {
        return getRxCloudLiveApi().call("user.broadcasting", "{}", getAuthtoken());
    }

    public static Observable<ResponseBody> loadCourseList() {
        return getRxCloudLiveApi().call("course.list", "{}", getAuthtoken());
    }

    /**
     * The caller builds the JSON, so only encoding happens here, and no JSONException path exists.
     */
    public static Observable<ResponseBody> selectProxy(JSONObject json, Observer<ResponseBody> observer) {
        String encode = URLEncoder.encode(json.toString());
        Observable<ResponseBody> observable = getRtcApi().call("live.selectProxy", encode, getAuthtoken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    /**
     * Unlike most RTC helpers, the access token is supplied by the caller instead of being read
     * from the cache.
     */
    public static Observable<ResponseBody> initRtcData(String access_token, String act, Observer<ResponseBody> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", access_token);
        map.put("act", act);
        Observable<ResponseBody> observable = getRtcApi().rtcOperator(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    /**
     * Passes both the cached access token and the caller's access_token argument, in that order,
     * to goodsOperate.
     */
    public static Observable<GetGoodsOperateGson> goodsOperate(String access_token, int action, Observer<GetGoodsOperateGson> observer) {
        Observable<GetGoodsOperateGson> observable = getRtcApi().goodsOperate(getAccessToken(), access_token, action);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    /**
     * Numbers are turned into text by concatenation, so goodsId 5 and amount 2 become "5" and "2";
     * act chooses the operation on the shared sendAward endpoint.
     */
    public static Observable<ResponseBody> sendAward(String act, String toXid, int goodsId, int amount, Observer<ResponseBody> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", getAccessToken());
        map.put("act", act);
        map.put("toXid", toXid);
        map.put("goodsId", goodsId + "");
        map.put("amount", amount + "");
        Observable<ResponseBody> observable = getRtcApi().sendAward(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    /**
     * Reuses the sendAward endpoint with act fixed to "scoreList" to fetch the award list instead
     * of sending an award.
     */
    public static Observable<ResponseBody> getAward(Observer<ResponseBody> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", getAccessToken());
        map.put("act", "scoreList");
        Observable<ResponseBody> observable = getRtcApi().sendAward(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    /**
     * When xid equals the text form of RtcConfig.ZHUBO_ID, the rtcOperator overload without xid is
     * used; any other value, null included, goes to the overload that carries xid.
     */
    public static Observable<ResponseBody> sendRtcOprator(String ack, String xid, int cmd, Observer<ResponseBody> observer) {
        Observable<ResponseBody> observable;
        if (String.valueOf(RtcConfig.ZHUBO_ID).equals(xid))
            observable = getRtcApi().rtcOperator(getAccessToken(), ack, cmd);
        else
            observable = getRtcApi().rtcOperator(getAccessToken(), xid, ack, cmd);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> sendRtcOprator(String ack, String xid, Observer<ResponseBody> observer) {
        Map<String, String> map = new HashMap<>();
        // Same test as the overload above: the xid field is added only when xid differs from the
        // text form of RtcConfig.ZHUBO_ID, and a null xid counts as different, so it is put into
        // the map.
        if(!TextUtils.equals(String.valueOf(RtcConfig.ZHUBO_ID), xid)) {
            map.put("xid", xid);
        }
        map.put("access_token", getAccessToken());
        map.put("act", ack);
        Observable<ResponseBody> observable = getRtcApi().rtcOperator(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> voteUploadPic(File file, Observer<ResponseBody> observer) {
        // Always labels the upload as image/jpeg, whatever the file's extension; the part name is
        // "image" and the file's own name is kept.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        Observable<ResponseBody> observable = getRtcApi().voteUploadPic("uploadPic", getAccessToken(), body);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> endVote(int vid, String access_token, Observer<ResponseBody> observer) {
        // The cached access token goes first, and the caller's access_token is sent as a separate
        // argument after the vote id.
        Observable<ResponseBody> observable = getRtcApi().endVote(getAccessToken(), "endVoteEvent", vid, access_token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    /**
     * addVote and saveVote call the same interface method with the same bean fields; only the
     * event name differs ("addVoteEvent" or "saveVoteEvent").
     */
    public static Observable<ResponseBody> addVote(VoteBean bean, Observer<ResponseBody> observer) {
        Observable<ResponseBody> observable = getRtcApi().addVote(getAccessToken(),
                "addVoteEvent",
                bean.getVid(),
                bean.getTitle(),
                bean.getLabel(),
                bean.getType(),
                bean.getOptional(),
                bean.getOp(),
                bean.getImageUrl(),
                bean.getAnswer());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> saveVote(VoteBean bean, Observer<ResponseBody> observer) {
        Observable<ResponseBody> observable = getRtcApi().addVote(getAccessToken(),
                "saveVoteEvent",
                bean.getVid(),
                bean.getTitle(),
                bean.getLabel(),
                bean.getType(),
                bean.getOptional(),
                bean.getOp(),
                bean.getImageUrl(),
                bean.getAnswer());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> deleteVote(String vid, Observer<ResponseBody> observer) {
        // Deletes by vote id with the "delVote" action and the cached access token.
        Observable<ResponseBody> observable = getRtcApi().deleteVote(getAccessToken(), "delVote", vid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> endRoll(int rollId, Observer<ResponseBody> observer) {
        // Ends the roll call identified by rollId with the "endSign" action.
        Observable<ResponseBody> observable = getRtcApi().endRoll(getAccessToken(), "endSign", rollId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> getRollRecordList(Observer<ResponseBody> observer) {
        // The list helpers that follow take only the cached access token and a fixed action name,
        // plus any filter values, and deliver raw responses to the observer.
        Observable<ResponseBody> observable = getRtcApi().getRollRecordList(getAccessToken(), "listSign");
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> getVoteList(Observer<ResponseBody> observer) {
        Observable<ResponseBody> observable = getRtcApi().getVoteList(getAccessToken(), "getVoteEvent");
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> getLotteryList(String start, String end, Observer<ResponseBody> observer) {
        // start and end are passed through unchanged as the range for the "history" lottery query.
        Observable<ResponseBody> observable = getRtcApi().getLotteryList(getAccessToken(), "history", start, end);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> checkRollDetail(int rollId, int page, int rows, int groupid, int type, Observer<ResponseBody> observer) {
        // Sends rollId, page, rows and type with the "getSignList" action; groupid is not among
        // the values passed to the interface.
        Observable<ResponseBody> observable = getRtcApi().checkRollDetail(getAccessToken(), "getSignList", rollId, page, rows, type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> checkVoteDetail(String vid, Observer<ResponseBody> observer) {
        Observable<ResponseBody> observable = getRtcApi().checkVoteDetail(getAccessToken(), "getVoteList", vid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> getCommand(int cmd, Observer<ResponseBody> observer) {
        // cmd is sent as a number with only the cached access token.
        Observable<ResponseBody> observable = getRtcApi().getCommand(getAccessToken(), cmd);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> sendNotice(String ack, String content, int groupId, String pages, Observer<ResponseBody> observer) {
        // The action is fixed to "roll" and the caller's ack, content, groupId and pages follow;
        // sendAnnouncement uses "notice" with ack and content only.
        Observable<ResponseBody> observable = getRtcApi().sendNotice(getAccessToken(), "roll", ack, content, groupId, pages);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> sendAnnouncement(String ack, String content, Observer<ResponseBody> observer) {
        Observable<ResponseBody> observable = getRtcApi().sendAnnouncement(getAccessToken(), "notice", ack, content);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> hasSaveThenStartVote(String vid, Observer<ResponseBody> observer) {
        // Starts a vote that was saved earlier, identified by vid, through the "emitVoteEvent"
        // action.
        Observable<ResponseBody> observable = getRtcApi().hasSaveThenStartVote(getAccessToken(), "emitVoteEvent", vid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> sendBroadCast(String ack, int status, String userid, Observer<ResponseBody> observer) {
        // ack, status and userid are passed straight through with the cached access token.
        Observable<ResponseBody> observable = getRtcApi().sendBroadCast(getAccessToken(), ack, status, userid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<ResponseBody> sendRtcMediaAllStatus(String ack, String xid, int isVideo, Observer<ResponseBody> observer) {
        // isVideo is passed as an int flag together with xid to set media status through the RTC
        // interface.
        Observable<ResponseBody> observable = getRtcApi().rtcMediaAllStatus(getAccessToken(), ack, xid, isVideo);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    public static Observable<GetRedEnvelopeRecordsGson> getRedEnvelopeRecords(String act, int page, int pagesize, Observer<GetRedEnvelopeRecordsGson> observer) {
        // Paged query; page and pagesize go through unchanged and the response is parsed into
        // GetRedEnvelopeRecordsGson.
        Observable<GetRedEnvelopeRecordsGson> observable = getRtcApi().getRedEnvelopeRecords(getAccessToken(), act, page, pagesize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    /**
     * Locks on CompositeDisposable.class, a different monitor from the interface getters; after
     * release sets the field to null, the next call here creates a new container.
     */
    public static CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            synchronized (CompositeDisposable.class) {
                if (compositeDisposable == null) {
                    compositeDisposable = new CompositeDisposable();
                }
            }
        }

        return compositeDisposable;
    }

    /**
     * Nests JSON inside JSON: components is turned into a string and stored as a string value. For
     * totalTime 12.5f and isStart true, the body is
     * {"macAddr":mac,"json":"{\"time\":\"12.5\",\"status\":\"start\"}"} before URL encoding.
     */
    public static Call<ResponseBody> sendHeartbeat(String mac, float totalTime, boolean isStart) {
        JSONObject json = new JSONObject();
        String encodedParams = "";
        try {
            JSONObject components = new JSONObject();
            components.put("time", String.valueOf(totalTime));
            components.put("status", isStart ? "start" : "stop");


            json.put("macAddr", mac);
            json.put("json", components.toString());
            encodedParams = URLEncoder.encode(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return getCloudLiveApi().call("user.heartbeat", encodedParams, getAuthtoken());
    }

    /**
     * content is passed without JSON wrapping or encoding, and the argument order "answer",
     * content, questionId, token follows the interface signature, not this method's parameter
     * order.
     */
    public static Call<ResponseBody> sendQA(String content, String token, String questionId) {
        return getQASendApi().call("answer", content, questionId, token);
    }

    public static Observable<ResponseBody> initLive(String bid, Observer<ResponseBody> observer) {
        // Sends only bid, with neither the auth token nor the access token.
        Observable<ResponseBody> observable = getRtcApi().initLive(bid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observable;
    }

    /**
     * This class sets authtoken only here and in logout, so a new token reaches it only through
     * the stored user. While no user is stored, the field stays "" and every call queries
     * DataRepository again.
     */
    public static String getAuthtoken() {
        //先从已存userbean中获取authtoken
        if(TextUtils.isEmpty(authtoken)) {
            UserBean userBean = DataRepository.getUser();
            authtoken = userBean == null ? "" : userBean.authtoken;
        }
        return authtoken;
    }

    /**
     * Same lazy loading as getAuthtoken, but for the access token that the RTC, vote and award
     * helpers send.
     */
    public static String getAccessToken() {
        if (TextUtils.isEmpty(accessToken)) {
            UserBean userBean = DataRepository.getUser();
            accessToken = userBean == null ? "" : userBean.accessToken;
        }
        return accessToken;
    }

    /**
     * 释放资源
     */
    public static void release() {
        // clear() disposes every subscription that callers added. The field is then nulled, so the
        // next getCompositeDisposable call starts a fresh container; the interfaces and cached
        // tokens are left as they are.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * 文档类型
     */
    public static class DocType {
        /**
         * Number values used to tell image documents from office documents, for example as the
         * docType argument of loadDocumentList.
         */
        public static final int IMAGE = 1;
        public static final int OFFICE = 2;
    }
}
