/*
 * Observer for a goods request that turns the response into Callback calls, each after the
 * BaseObserver handling. Code 0 sends the data to onSuccess. Any other code, or a stream error,
 * sends onFail with -1 and the message. A null callback ends handling right after the base call.
 */
package com.zalrerex.cloudlivepublish.model;

import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.model.gson.GetGoodsOperateGson;

class GoodsModel$1 extends BaseObserver<GetGoodsOperateGson> {
    private Callback callback;

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (callback == null) {
            return;
        }
        callback.onFail(-1, e.getMessage());
    }

    @Override
    public void onNext(GetGoodsOperateGson gson) {
        super.onNext(gson);
        if (callback == null) {
            return;
        }
        if (gson.getCode() == 0) {
            callback.onSuccess(gson.getData());
        } else {
            callback.onFail(-1, gson.getMsg());
        }
    }

    GoodsModel$1(GoodsModel model, Callback callback) {
        this.callback = callback;
    }
}
