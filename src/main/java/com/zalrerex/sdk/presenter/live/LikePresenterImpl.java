/*
 * Relays like totals to the OnLikeListener registered under id 16385, whether they come from
 * like:put socket messages or from dispatchLikeTotal. It posts only positive totals, on the UI
 * thread, and forwards outgoing likes to a LikeModel.
 */
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnLikeListener;
import com.zalrerex.sdk.model.LikeModel;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.HandlerUtil;

import org.json.JSONObject;

import io.socket.emitter.Emitter;

public class LikePresenterImpl implements ILikePresenter {
    private LikeModel model;
    private SocketManager socketManager;

    public LikePresenterImpl() {
        model = new LikeModel();
        socketManager = SocketManager.getInstance();
        if(socketManager!=null){
            // likeListener is a field initializer, so it already holds its instance here even
            // though it is declared below the constructor.
            socketManager.on("like:put", likeListener);
        }
    }

    private Emitter.Listener likeListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                // The first argument is read as JSON text and its times value is taken, or 0 if it
                // is absent. A missing argument or bad JSON is swallowed, so no total is posted.
                String likeInfoString = String.valueOf(args[0]);
                JSONObject likeInfo = new JSONObject(likeInfoString);
                int totalLikeNum = likeInfo.optInt("times");
                postLikeTotal(totalLikeNum, (OnLikeListener) ListenerManager.getInstance().getListener(16385));
            } catch (Exception e) {
                // 忽略无法解析的消息
            }
        }
    };

    final void postLikeTotal(final int totalLikeNum, final OnLikeListener onLikeListener) {
        if (onLikeListener == null) return;
        // A zero total, such as one from a missing times field, is dropped.
        if (totalLikeNum > 0) {
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onLikeListener.onReceiveLikeTotal(totalLikeNum);
                }
            });
        }
    }

    @Override
    public void dispatchLikeTotal(int totalLikeNum) {
        OnLikeListener onLikeListener = (OnLikeListener) ListenerManager.getInstance().getListener(16385);
        if (onLikeListener == null) return;
        postLikeTotal(totalLikeNum, onLikeListener);
    }

    @Override
    public void release() {
        if(socketManager!=null){
            // The same listener object registered in the constructor is passed here, so exactly
            // that handler is removed.
            socketManager.off("like:put", likeListener);
            socketManager = null;
        }
        if(model!=null){
            model.release();
            model = null;
        }
    }

    @Override
    public void sendLikePut(String token, int likesNum, Callback<Integer> listener) {
        model.sendLikePut(token,likesNum,listener);
    }
}
