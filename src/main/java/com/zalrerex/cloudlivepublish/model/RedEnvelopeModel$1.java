/*
 * Turns the result of the red envelope records request into Callback calls: a transport error or a
 * non-zero code both call onFail with -1, and code 0 passes the response data to onSuccess.
 */
package com.zalrerex.cloudlivepublish.model;

import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.model.gson.GetRedEnvelopeRecordsGson;

/**
 * 获取红包记录请求的回调
 */

class RedEnvelopeModel$1 extends BaseObserver<GetRedEnvelopeRecordsGson>{
  private Callback  callback;

  RedEnvelopeModel$1(RedEnvelopeModel model, Callback    callback) {
    this.callback=callback;
  }
  
  public void onError(Throwable throwable) {
    super.onError(throwable);
    // The base observer has already been notified, so a null callback only skips the caller's
    // notification.
    if(this.callback ==null)
      return;
    this.callback.onFail(-1, throwable.getMessage());
  }
  
  public void onNext(GetRedEnvelopeRecordsGson recordsGson) {
    super.onNext(recordsGson);
    if(this.callback ==null)
      return;
    if(recordsGson.getCode() == 0) {
      this.callback.onSuccess(recordsGson.getData());
      return;
    } 
    this.callback.onFail(-1, recordsGson.getMsg());
  }
}
