/*
 * Four endpoints post a cmd and params form to the same gateway script and differ only in the type
 * Gson parses the reply into. The rest take a whole URL through @Url for uploads, plain GETs with
 * optional headers, and form POSTs. The caller must pair each cmd with the method whose return
 * type fits its reply.
 */
package com.zalrerex.cloudlivepublish.http;

import com.zalrerex.cloudlivepublish.model.gson.CommonGson;
import com.zalrerex.cloudlivepublish.model.gson.GetRegisterGson;
import com.zalrerex.cloudlivepublish.model.gson.VerCodeGson;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RxCloudLiveApi {

    @FormUrlEncoded
    @POST("app/cloudLive/gateway.php")
    Observable<GetRegisterGson> register(@Field("cmd")String cmd, @Field("params")String params);
    @FormUrlEncoded
    @POST("app/cloudLive/gateway.php")
    Observable<CommonGson> getCommomRequest(@Field("cmd")String cmd, @Field("params")String params);
    @FormUrlEncoded
    @POST("app/cloudLive/gateway.php")
    Observable<VerCodeGson> getVerCode(@Field("cmd")String cmd, @Field("params")String params);

    @FormUrlEncoded
    @POST("app/cloudLive/gateway.php")
    Observable<ResponseBody> call(@Field("cmd")String cmd, @Field("params")String params, @Field("authtoken") String authToken);

    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Body MultipartBody body);

    @GET
    Observable<ResponseBody> getRequest(@Url String url);
    /**
     * Each map entry is sent as a request header; this overload shares its name with the plain
     * GET.
     */
    @GET
    Observable<ResponseBody> getRequest(@Url String url, @HeaderMap Map<String, String> params);
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postRequest(@Url String url, @FieldMap Map<String, String> params);
}
