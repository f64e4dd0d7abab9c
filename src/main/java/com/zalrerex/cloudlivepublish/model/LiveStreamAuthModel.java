/*
 * Asks the server to authorize a stream URL through an enqueued Retrofit call and reports either
 * the final URL or an error code through Callback. The call is kept in a field so cancel() can
 * stop it, and both outcome paths clear that field once they finish.
 */
package com.zalrerex.cloudlivepublish.model;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.model.gson.LiveStreamAuthGson;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class LiveStreamAuthModel {
    Call<ResponseBody> call;


    public interface Callback {
        void onSuccess(String url);

        void onFailure(int code, String msg);
    }

    /**
     * Does nothing when no call is held or the call is already cancelled; the field is cleared
     * only after an actual cancel.
     */
    public void cancel() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
            call = null;
        }
    }

    public void liveStreamAuth(String url, final Callback callback) {
        call = ApiService.liveStreamAuth(url);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (callback == null) {
                    return;
                }
                LiveStreamAuthModel.this.call = null;
                try {
                    ResponseBody body = response.body();
                    // -10002 covers a missing body, a read error and a network failure. -10001
                    // means the text did not convert to LiveStreamAuthGson. A server code other
                    // than 0 is passed on with its msg.
                    if (body == null) {
                        callback.onFailure(-10002, "认证失败");
                        return;
                    }
                    String result = body.string();
                    LiveStreamAuthGson gson = LiveStreamAuthGson.objectFromData(result);
                    if (gson == null) {
                        callback.onFailure(-10001, "认证失败");
                    } else {
                        if (gson.code == 0) {
                            // The final URL gets ?query appended only when query is non-empty: url
                            // a/b with query k=v gives a/b?k=v.
                            StringBuilder urlSB = new StringBuilder(gson.data.url);
                            if (!TextUtils.isEmpty(gson.data.query)) {
                                urlSB.append("?");
                                urlSB.append(gson.data.query);
                            }
                            callback.onSuccess(urlSB.toString());
                        } else {
                            callback.onFailure(gson.code, gson.msg);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(-10002, "认证失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback == null) {
                    return;
                }
                LiveStreamAuthModel.this.call = null;
                callback.onFailure(-10002, "认证失败");
            }
        });
    }
}
