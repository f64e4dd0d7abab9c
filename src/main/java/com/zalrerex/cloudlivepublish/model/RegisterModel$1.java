/*
 * Maps the registration response to Callback: a transport error gives onFail with -1 and the
 * exception message, code 0 gives onSuccess with a fixed string and no data, and any other code
 * goes to onFail unchanged with the server's message.
 */
package com.zalrerex.cloudlivepublish.model;

import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.model.gson.GetRegisterGson;

/**
 * 用户注册请求的回调
 */

class RegisterModel$1 extends BaseObserver<GetRegisterGson> {
  private Callback  callback;

  RegisterModel$1(RegisterModel model, Callback    callback) {
    this.callback=callback;
  }
  
  public void onError(Throwable throwable) {
    super.onError(throwable);
    if(this.callback ==null)
      return;
    this.callback.onFail(-1, throwable.getMessage());
  }
  
  public void onNext(GetRegisterGson registerGson) {
    super.onNext(registerGson);
    if(this.callback ==null)
      return;
    if(registerGson.getCode() == 0) {
      this.callback.onSuccess("onSuccess");
      return;
    } 
    this.callback.onFail(registerGson.getCode(), registerGson.getMsg());
  }
}
