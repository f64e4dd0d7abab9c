/*
 * Builds Retrofit instances whose OkHttp client stamps each request with the device User-Agent,
 * uses Gson for bodies and returns RxJava2 observables. Each call to getRetrofit or getRxRetrofit
 * builds a new client and a new Retrofit, and the two methods configure the same things. The
 * interceptor also reads each response body fully into memory and wraps it in a fresh body before
 * handing it on.
 */
package com.zalrerex.cloudlivepublish.http;

import android.content.Context;

import com.zalrerex.cloudlivepublish.utils.UseAgentUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitGenerator {

    /**
     * Allows one minute to connect, 30 seconds per read and 15 seconds per write, and lets OkHttp
     * retry connection failures.
     */
    private static OkHttpClient createClient(String userAgent) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        OkHttpClient httpClient = builder
                .addInterceptor(new UserAgentInterceptor(userAgent))
                .retryOnConnectionFailure(true)
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();

        return httpClient;
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/'.
     */
    public static Retrofit getRetrofit(Context context, String baseUrl) {
        String userAgent = UseAgentUtils.getUserAgent(context);
        OkHttpClient client = createClient(userAgent);

        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit;
    }


    public static Retrofit getRxRetrofit(Context context, String baseUrl) {
        String userAgent = UseAgentUtils.getUserAgent(context);
        OkHttpClient client = createClient(userAgent);

        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit;
    }

    public static class UserAgentInterceptor implements Interceptor {
        private final String userAgent;
        public UserAgentInterceptor(String userAgent) { this.userAgent = userAgent; }

        @Override
        public Response intercept(Chain chain) throws IOException {
            /**
             * 设置User-Agent
             */
            Request originalRequest = chain.request();

            // header() replaces any User-Agent already on the request rather than adding a second
            // one.
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .header("User-Agent", userAgent)
                    .build();

            Response response = chain.proceed(requestWithUserAgent);


            MediaType mediaType = response.body().contentType();
            // string() reads and closes the original body, which can be read only once, so the
            // body is rebuilt below from the saved content and media type for later readers.
            String content = response.body().string();
            if (response.body() != null) {
                ResponseBody body = ResponseBody.create(mediaType, content);
                response = response.newBuilder().body(body).build();
            }

            return response;
        }
    }
}
