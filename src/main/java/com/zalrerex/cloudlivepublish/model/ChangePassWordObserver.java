/*
 * Turns the server reply to a password change into Callback calls: code 0 gives onSuccess with a
 * fixed text, any other code gives onFail with the server code and message, and a null callback
 * makes both paths return right after the base class has handled the event.
 */
package com.zalrerex.cloudlivepublish.model;

import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.model.gson.CommonGson;

class ChangePassWordObserver extends BaseObserver<CommonGson> {

    private Callback callback;

    ChangePassWordObserver(ChangePassWordModel model, final Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (callback == null) {
            return;
        }
        // Stream errors carry no server code, so they report -1 with the exception's message.
        callback.onFail(-1, e.getMessage());
    }

    @Override
    public void onNext(CommonGson commonGson) {
        super.onNext(commonGson);
        if (callback == null) {
            return;
        }
        if (commonGson.getCode() == 0) {
            callback.onSuccess("onSuccess");
        } else {
            callback.onFail(commonGson.getCode(), commonGson.getMsg());
        }
    }

}
