/*
 * Sends a report reason with the stored token through a ReportModel and relays the outcome to the
 * caller's Callback. It passes null on success and skips a null callback.
 */
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.model.ReportModel;

public class ReportPresenterImpl implements IReportPresenter {
    private ReportModel model;
    private String token;

    public ReportPresenterImpl(String token) {
        model = new ReportModel();
        this.token = token;
    }

    @Override
    public void release() {
        // sendReport requires that release has not been called, since release sets the model to
        // null.
        if(model!=null){
            model.release();
            model = null;
        }
    }

    @Override
    public void sendReport(String reason, final Callback listener) {
        model.sendReport(token, reason, new Callback<Void>() {
            private Callback callback = listener;

            @Override
            public void failed(String cause) {
                if(callback != null){
                    callback.failed(cause);
                }
            }

            @Override
            public void success(Void aVoid) {
                if(callback != null){
                    callback.success(null);
                }
            }
        });
    }
}
