/*
 * Maps the verification code response to Callback: a transport error gives onFail with -1, code 0
 * gives onSuccess with a fixed string, and any other code is passed to onFail with the server's
 * message.
 */
package com.zalrerex.cloudlivepublish.model;

import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.model.gson.VerCodeGson;

/**
 * 验证码请求的回调
 */

class VerCodeModel$1 extends BaseObserver<VerCodeGson> {
  private Callback  callback;

  VerCodeModel$1(VerCodeModel model, Callback    callback) {
    this.callback=callback;
  }
  
  public void onError(Throwable throwable) {
    super.onError(throwable);
    if(this.callback ==null)
      return;
    this.callback.onFail(-1, throwable.getMessage());
  }
  
  public void onNext(VerCodeGson verCodeGson) {
    // super runs before the null check, so the base observer sees every response even with no
    // callback.
    super.onNext(verCodeGson);
    if(this.callback ==null)
      return;
    if(verCodeGson.getCode() == 0) {
      this.callback.onSuccess("onSuccess");
      return;
    } 
    this.callback.onFail(verCodeGson.getCode(), verCodeGson.getMsg());
  }
}
