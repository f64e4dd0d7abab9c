/*
 * Requests one page of invitations and turns the reply into a Callback result. A non-zero code
 * gives failed with the server message, and any other code gives success with the data list.
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.http.HttpApi;
import com.zalrerex.sdk.http.HttpObserver;
import com.zalrerex.sdk.model.gson.GetInviteListGson;
import com.zalrerex.sdk.module.InvitationItem;

import java.util.List;

public class InviteModel extends BaseModel {
    public void getInviteList(String token, Integer page, Integer size, final Callback<List<InvitationItem>> listener){
        // Each call overwrites the inherited subscriber, so release disposes only the most recent
        // request.
        subscriber = new HttpObserver<GetInviteListGson>() {
            private Callback callback = listener;

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(callback != null){
                    callback.failed(e.getMessage());
                }
            }

            @Override
            public void onNext(GetInviteListGson gson) {
                super.onNext(gson);
                if(callback == null){
                    return ;
                }
                // Any exception raised while reading the reply is reported through failed,
                // including one thrown from callback.success.
                try{
                    if(gson.code != 0){
                        callback.failed(gson.msg);
                        return ;
                    }
                    callback.success(gson.data);
                }catch (Exception e){
                    callback.failed(e.getMessage());
                }
            }
        };

        HttpApi.getInviteList(token, page, size, subscriber);
    }
}
