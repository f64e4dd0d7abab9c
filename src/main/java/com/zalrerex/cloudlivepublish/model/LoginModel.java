/*
 * Logs a user in by email and password, by SSO token, or by mobile number and verification code.
 * Each entry point builds its request observable and hands it to handleLogin. handleLogin reads
 * the body as JSON on an IO thread, then on the main thread either passes the parsed UserBean to
 * loginSuccess or reports loginFail with a code.
 */
package com.zalrerex.cloudlivepublish.model;

import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.utils.UniqueIdWrapper;
import com.zalrerex.common.utils.AppInfoUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class LoginModel extends BaseModel {

    public interface LoginCallback {
        void loginSuccess(UserBean user);

        void loginFail(int code, String msg);
    }


    /**
     * Errors before or during the JSON step, such as a network failure or a body that is not JSON,
     * reach the error consumer and are reported as code 10006.
     */
    private void handleLogin(Observable<ResponseBody> observable, final LoginCallback loginCallback) {
        observable.subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, Object>() {
                    @Override
                    public Object apply(ResponseBody responseBody) throws Exception {
                        String rs = responseBody.string();
                        return new JSONObject(rs);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (loginCallback == null) {
                    return;
                }

                if (o instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) o;
                    // A missing code reads as 0, so such a reply goes on to the data lookup. When
                    // data.userData is absent, getJSONObject throws and loginFail gets code 0 with
                    // 数据解析失败.
                    int code = jsonObject.optInt("code");
                    if (code != 0) {
                        loginCallback.loginFail(code, jsonObject.optString("msg", "登录失败"));
                        return;
                    }
                    try {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject userData = data.getJSONObject("userData");
                        final UserBean userBean = UserBean.objectFromData(userData.toString());
                        loginCallback.loginSuccess(userBean);

                    } catch (Exception exception) {
                        exception.printStackTrace();
                        loginCallback.loginFail(code, "数据解析失败");
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (loginCallback == null) {
                    return;
                }
                String msg = throwable.getMessage();
                // A throwable without a message gets the generic 请求发生异常 text.
                if (TextUtils.isEmpty(msg)) {
                    msg = "请求发生异常";
                }
                loginCallback.loginFail(10006, msg);
            }
        });
    }

    public void login(String email, String pwd, final LoginCallback loginCallback) {
        // Email and password login sends the MAC address from AppInfoUtils with the request, and
        // the token login below does the same.
        Observable<ResponseBody> observable = ApiService.login(email, pwd, AppInfoUtils.getMacAddress());
        handleLogin(observable, loginCallback);
    }

    public void login(String ssoToken, final LoginCallback loginCallback) {
        Observable<ResponseBody> observable = ApiService.login(ssoToken, AppInfoUtils.getMacAddress());
        handleLogin(observable, loginCallback);
    }

    public void VerCodeLogin(Context context, String mobile, String code, LoginCallback callback) {
        // Code login identifies the device by UniqueIdWrapper's id for the given context instead
        // of the MAC address.
        Observable<ResponseBody> observable = ApiService.VerCodeLogin(mobile, code, UniqueIdWrapper.getUniqueId(context));
        handleLogin(observable, callback);
    }


}
