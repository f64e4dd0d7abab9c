/*
 * Sends a like count to the server and reports back through a Callback. When the reply code is 0
 * it passes the total times from the reply, and otherwise it passes the reply message.
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.http.HttpApi;
import com.zalrerex.sdk.http.HttpObserver;
import com.zalrerex.sdk.model.gson.LikeResultGson;

public class LikeModel extends BaseModel {
    public void sendLikePut(String token, int likesNum, final Callback<Integer> listener) {
        // The observer is stored in the inherited field before subscribing, so release can dispose
        // the request while it is still in flight.
        subscriber = new HttpObserver<LikeResultGson>() {
            private Callback callback = listener;
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(callback != null){
                    callback.failed(e.getMessage());
                }
            }

            @Override
            public void onNext(LikeResultGson respData) {
                super.onNext(respData);
                // A null listener is allowed, and the reply is then dropped.
                if (callback == null) return;
                if (respData.getCode() == 0) {
                    callback.success(respData.getData().getTimes());
                } else {
                    callback.failed(respData.getMsg());
                }
            }
        };

        HttpApi.sendLikePut(token, likesNum).subscribe(subscriber);
    }
}
