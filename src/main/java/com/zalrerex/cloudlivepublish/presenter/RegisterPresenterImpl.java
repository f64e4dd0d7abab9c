/*
 * Sends registration requests to a RegisterModel that is created once per presenter, along with
 * the stored Context. Both public methods go through doRegister, which differs only by a type
 * string: "1" registers a user and "2" asks whether registration is open. doRegister passes the
 * model's result on to the caller's callback.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;

import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.model.RegisterModel;

public class RegisterPresenterImpl {

    private Context context;
    private RegisterModel model;

    public RegisterPresenterImpl(Context context) {
        this.context = context;
        model = new RegisterModel();
    }

    /**
     * 用户注册
     */
    public void UserRegister(String userName, String verCode, String psd, Callback callback) {
        doRegister("1", userName, verCode, psd, callback);
    }

    /**
     * 查询注册是否开放
     */
    public void RegisterIsOpen(Callback callback) {
        // The open-state query passes empty strings for name, code and password, so the model can
        // tell it apart from a registration only by type "2".
        doRegister("2", "", "", "", callback);
    }

    private void doRegister(String type, String userName, String verCode, String psd, final Callback callback) {
        model.register(context, type, userName, verCode, psd, new Callback() {
            @Override
            public void onSuccess(Object obj) {
                // A null callback is accepted; the model still runs and its result is dropped.
                if (callback != null) {
                    callback.onSuccess(obj);
                }
            }

            @Override
            public void onFail(int error, String msg) {
                if (callback != null) {
                    callback.onFail(error, msg);
                }
            }
        });
    }
}
