/*
 * Builds one shared Retrofit instance and hands out typed API proxies from it, along with socket
 * addresses and small RxJava and request-body helpers. Every static service getter goes through
 * getInstance(), and its first call runs the private constructor. That constructor reads baseUrl
 * and BaseApplication.getOkHttpClient() once, so both must be ready before any getter is used.
 * Responses are parsed by a Gson with numeric type adapters, and calls return RxJava2 types.
 */
package com.calraria.baselibrary.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.calraria.baselibrary.BaseApplication;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /**
     * Set by the first getInstance() call and never cleared, so its Retrofit is reused for every
     * later service request.
     */
    private static RetrofitUtils mRetrofitUtils;
    private Retrofit mRetrofit;
    /**
     * Read by the constructor and by getBaseUrl(). Because the field is public and not final, a
     * new value shows up in getBaseUrl(), but requests keep the value seen when the singleton was
     * built.
     */
    public static String baseUrl = "https://diagapi.medclinic.example"; // diagapi
    public static String ssmUrl = "wss://wss.support.medclinic.example:7273";
    public static String ssmUrlForLive = "wss://wss.support.medclinic.example:7272";

    /**
     * @return 用户模块接口服务器
     */
    public static WebService.UserService getUserService() {
        // Each getter below calls Retrofit.create, which returns a new proxy on every call. All of
        // these proxies share the one Retrofit, converter and OkHttpClient.
        return getInstance().createService(WebService.UserService.class);
    }

    /**
     * @return 首页接口服务器
     */
    public static WebService.HomeService getHomeService() {
        return getInstance().createService(WebService.HomeService.class);
    }

    /**
     * @return 搜索接口服务器
     */
    public static WebService.SearchService getSearchService() {
        return getInstance().createService(WebService.SearchService.class);
    }

    /**
     * @return 图文问诊接口服务器
     */
    public static WebService.Consult getConsultService() {
        return getInstance().createService(WebService.Consult.class);
    }

    /**
     * @return 通用功能调用接口服务器
     */
    public static WebService.Commonality getCommonality() {
        return getInstance().createService(WebService.Commonality.class);
    }

    /**
     * @return 消息推送
     */
    public static WebService.Push getPush() {
        return getInstance().createService(WebService.Push.class);
    }

    /**
     * @return 药品相关
     */
    public static WebService.Drug getDrug() {
        return getInstance().createService(WebService.Drug.class);
    }

    /**
     * @return 预约问诊相关
     */
    public static WebService.DiagnoseService getDiagnoseService() {
        return getInstance().createService(WebService.DiagnoseService.class);
    }

    /**
     * @return APP 相关
     */
    public static WebService.App getAppService() {
        return getInstance().createService(WebService.App.class);
    }

    /**
     * @return 挂号预约
     */
    public static WebService.Registration getRegistrationService() {
        return getInstance().createService(WebService.Registration.class);
    }

    /**
     * 视频问诊服务
     *
     * @return WebService.VideoDiagnoseService
     */
    public static WebService.VideoDiagnoseService getVideoService() {
        return getInstance().createService(WebService.VideoDiagnoseService.class);
    }

    /**
     * 支付相关 服务
     *
     * @return WebService.Pay
     */
    public static WebService.Pay getPayService() {
        return getInstance().createService(WebService.Pay.class);
    }

    public static WebService.LiveService getLiveService() {
        return getInstance().createService(WebService.LiveService.class);
    }

    public static RetrofitUtils getInstance() {
        if (mRetrofitUtils == null) {
            mRetrofitUtils = new RetrofitUtils();
        }
        return mRetrofitUtils;

    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static String getSsmUrl() {
        return ssmUrl;
    }

    public static String getSsmUrlForLive() {
        return ssmUrlForLive;
    }

    private RetrofitUtils() {

        // Gson picks adapters by exact type, so the boxed and primitive forms of int, double and
        // long each need their own registration to cover both kinds of field.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd hh:mm:ss")
                .registerTypeAdapter(Integer.class, new AdapterIntegerDefault0())
                .registerTypeAdapter(int.class, new AdapterIntegerDefault0())
                .registerTypeAdapter(Double.class, new AdapterDoubleDefault0())
                .registerTypeAdapter(double.class, new AdapterDoubleDefault0())
                .registerTypeAdapter(Long.class, new AdapterLongDefault0())
                .registerTypeAdapter(long.class, new AdapterLongDefault0())
                .create();

        // RxJava2CallAdapterFactory.create() runs calls synchronously on whatever thread
        // subscribes. Without io2UIThread() or another subscribeOn, the request would run on that
        // thread.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(BaseApplication.getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    public <S> S createService(Class<S> serviceClass) {
        return mRetrofit.create(serviceClass);
    }

    /**
     * RxJava 线程切换：IO 线程订阅，主线程观察
     */
    public static <T> ObservableTransformer<T, T> io2UIThread() {
        // Apply with compose(). subscribeOn(Schedulers.io()) runs the upstream request on the IO
        // pool, and observeOn(mainThread) delivers results on the main thread so views can be
        // updated from there.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传文件时转换
     */
    public static RequestBody convertMultipartArguments(File file) {
        // OkHttp reads the file when the body is written during the request, not here, so the file
        // must still exist at that point.
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);

    }
    /**
     * 上传 json 时转换
     *
     */
    public RequestBody conversionJson(Object jsonBean) {
          // Serializes with a fresh default Gson rather than the one configured in the
          // constructor, so the numeric adapters and date format do not apply to outgoing JSON.
          // Being an instance method, it is reached via getInstance().
          return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(jsonBean));
    }
}
