/*
 * Requests a verification code for a phone number through VerCodeModel. The register, login and
 * change-password methods differ only in the type string they pass ("1", "2", "3"), and the result
 * is relayed to the caller's callback.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;

import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.model.VerCodeModel;

public class VerCodePresenterImpl {

    private Context context;
    private VerCodeModel verCodeModel;

    public VerCodePresenterImpl(Context context) {
        this.context = context;
        verCodeModel = new VerCodeModel();
    }

    public void getChangePasswordCode(String phone, final Callback callback) {
        requestCode("3", phone, callback);
    }

    public void getLoginCode(String phone, final Callback callback) {
        requestCode("2", phone, callback);
    }

    public void getRegisterCode(String phone, final Callback callback) {
        requestCode("1", phone, callback);
    }

    /**
     * Wraps the caller's callback so it may be null; the error code, message and data are passed
     * on unchanged.
     */
    private void requestCode(final String codeType, String phone, final Callback callback) {
        verCodeModel.getVerCode(context, codeType, phone, new Callback() {
            @Override
            public void onFail(int code, String error) {
                if (callback != null) {
                    callback.onFail(code, error);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

}
