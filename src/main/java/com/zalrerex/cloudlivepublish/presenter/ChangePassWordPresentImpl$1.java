/*
 * Forwards change-password results to a wrapped Callback, passing each failure code and message or
 * success result through unchanged, and drops them when no callback was supplied.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.interfaces.Callback;

class ChangePassWordPresentImpl$1 implements Callback {
    private Callback callback;

    ChangePassWordPresentImpl$1(ChangePassWordPresentImpl presenter, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onFail(int code, String msg) {
        if (this.callback != null) {
            this.callback.onFail(code, msg);
        }
    }

    @Override
    public void onSuccess(Object res) {
        if (this.callback != null) {
            this.callback.onSuccess(res);
        }
    }
}
