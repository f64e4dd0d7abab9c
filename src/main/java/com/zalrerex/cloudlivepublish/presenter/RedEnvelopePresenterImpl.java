/*
 * Passes red envelope send events from the shared socket to a UI listener, and fetches paged
 * envelope records through RedEnvelopeModel. The no-argument constructor subscribes to
 * "hongbao:send". The liveId constructor also stores the live id and creates the model that
 * getRedEnvelopeRecord relies on. Each event argument's "args" object becomes a
 * RedEnvelopeSendBean, which is posted to the listener on the UI thread. destroy removes the
 * subscription.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.model.RedEnvelopeModel;
import com.zalrerex.cloudlivepublish.model.bean.RedEnvelopeSendBean;
import com.zalrerex.common.utils.HandlerUtils;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

public class RedEnvelopePresenterImpl {
    private String liveId;
    private RedEnvelopeModel model;
    /**
     * Page size sent with every record request.
     */
    private int pageSize = 1;
    UpdateRedEnvelopeListener updateListener;
    private SocketManager socket;

    public RedEnvelopePresenterImpl() {
        this.socket = SocketManager.getInstance();
        this.socket.on("hongbao:send", this.envelopeListener);
    }

    /**
     * This constructor subscribes through the no-argument one and also builds the model.
     */
    public RedEnvelopePresenterImpl(String liveId) {
        this();
        // A null or empty id becomes "0".
        this.liveId = TextUtils.isEmpty(liveId) ? "0" : liveId;
        this.model = new RedEnvelopeModel();
    }

    /**
     * Only the socket subscription is removed; updateListener is kept, so events already posted to
     * the UI thread may still be delivered.
     */
    public void destroy() {
        this.socket.off("hongbao:send", this.envelopeListener);
        this.socket = null;
    }

    private Emitter.Listener envelopeListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject;
            if (args != null && args.length > 0) {
                for (Object arg : args) {
                    // Each argument is cast to JSONObject, and arguments without a non-empty
                    // "args" object are skipped. The bean is parsed on the socket thread, and one
                    // UI post is made per argument.
                    if ((jsonObject = ((JSONObject) arg).optJSONObject("args")) != null && !TextUtils.isEmpty(jsonObject.toString())) {
                        final RedEnvelopeSendBean redEnvelopeSendBean = RedEnvelopeSendBean.objectFromData(jsonObject.toString());
                        HandlerUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (RedEnvelopePresenterImpl.this.updateListener != null) {
                                    RedEnvelopePresenterImpl.this.updateListener.onUpdateRedEnvelope(redEnvelopeSendBean);
                                }
                            }
                        });
                    }
                }
            }
        }
    };

    /**
     * Forwards the model's result to the given callback on whatever thread the model calls back
     * on; a null callback is ignored. Uses the liveId and model set by the liveId constructor.
     */
    public void getRedEnvelopeRecord(int pageNo, final Callback callback) {
        this.model.getRedEnvelopeRecords(this.liveId, pageNo, this.pageSize, new Callback() {
            @Override
            public void onSuccess(Object data) {
                Callback callback2 = callback;
                if (callback2 != null) {
                    callback2.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                Callback callback2 = callback;
                if (callback2 != null) {
                    callback2.onFail(code, msg);
                }
            }
        });
    }

    public void setUpdateRedEnvelopeListener(UpdateRedEnvelopeListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Called on the UI thread once for each red envelope event argument.
     */
    public interface UpdateRedEnvelopeListener {
        void onUpdateRedEnvelope(RedEnvelopeSendBean redEnvelopeSendBean);
    }
}
