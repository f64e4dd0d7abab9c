/*
 * Collects live questions and their replies from the shared socket and sends new messages on it.
 * The constructor subscribes the ask and reply listeners at once. Ask events are parsed into
 * QABeans, which are added to a list and to a map keyed by qid. Reply events use that map to
 * attach ReplyBeans to their question. After each event the full list and a count are posted to
 * the update listener on the UI thread. destroy unsubscribes and nulls the collections, and the
 * listeners check for that before doing anything.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.interfaces.IQA;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.QABean;
import com.zalrerex.cloudlivepublish.model.bean.ReplyBean;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.utils.AvatarUtils;
import com.zalrerex.common.utils.HandlerUtils;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class QAPresenterImpl implements IQA.QAPresenter {
    /**
     * List and map are written on the socket callback thread and read on the UI thread, hence the
     * concurrent collections.
     */
    List<QABean> qaList = new CopyOnWriteArrayList<>();
    IQA.UpdateQAListener updateListener;
    Map<Integer, QABean> qaMap = new ConcurrentHashMap<>();
    /**
     * Number of items handled in the most recent socket event. Each event resets it to 0, and it
     * is read when the UI runnable runs.
     */
    int newCount = 0;
    IQA.SendMessageCallback sendCallback;
    private SocketManager socket;
    private Emitter.Listener askListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                // Local copies keep the loop working on the same collections even if destroy nulls
                // the fields while it runs.
                final List<QABean> list = qaList;
                final Map<Integer, QABean> map = qaMap;
                if (list == null || map == null) return;
                String data = null;
                newCount = 0;
                UserBean user = DataRepository.getUser();
                // reset for each item: a failed parse skips that item
                QABean qaBean = null;
                for (Object arg : args) {
                    data = (arg != null) ? arg.toString() : null;
                    if (TextUtils.isEmpty(data)) continue;
                    // Each argument is cast to JSONObject, and its payload is read from the nested
                    // "args" object.
                    JSONObject jsonObject = ((JSONObject) arg).optJSONObject("args");
                    if (jsonObject == null || TextUtils.isEmpty(jsonObject.toString())) continue;
                    qaBean = null;
                    try {
                        qaBean = QABean.objectFromData(jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (qaBean == null) continue;
                    // A fallback avatar path is built only when the question has none and the user
                    // has a default avatar.
                    if (user != null && user.defaultAvatar != null && TextUtils.isEmpty((qaBean.avatar))) {
                        qaBean.avatar = AvatarUtils.getAvatarPath(qaBean.a, qaBean.xid, qaBean.role, user.avatarHost, user.defaultAvatar);
                    }
                    list.add(qaBean);
                    // A repeated qid replaces the map entry, but the list still gains a second
                    // entry.
                    map.put(qaBean.qid, qaBean);
                    newCount++;
                }
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (updateListener != null) {
                            updateListener.updateQAList(qaList, newCount);
                        }
                    }
                });
            }
        }
    };

    /**
     * Listeners are registered on the shared SocketManager here, so destroy must be called to
     * remove them.
     */
    public QAPresenterImpl(IQA.SendMessageCallback sendCallback) {
        this.sendCallback = sendCallback;
        socket = SocketManager.getInstance();
        socket.on("question:ask", askListener);
        socket.on("question:reply", replyListener);
    }

    @Override
    public void destroy() {
        socket.off("question:ask", askListener);
        socket.off("question:reply", replyListener);
        updateListener = null;
        // Nulling the collections makes both socket listeners return early if an event arrives
        // after this point.
        qaMap = null;
        qaList = null;
        sendCallback = null;
        socket = null;
    }

    private Emitter.Listener replyListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                final Map<Integer, QABean> map = qaMap;
                if (map == null) return;
                newCount = 0;
                UserBean user = DataRepository.getUser();
                JSONObject jsonObject = null;
                for (Object arg : args) {
                    jsonObject = (JSONObject) arg;
                    if (jsonObject == null) continue;
                    JSONObject json = jsonObject.optJSONObject("args");
                    if (json == null) continue;
                    // replyId is read with optInt, so a missing id looks up question 0; a reply
                    // with no matching question is dropped.
                    QABean qaBean = map.get(json.optInt("replyId"));
                    if (qaBean != null) {
                        ReplyBean replyBean = ReplyBean.objectFromData(json.toString());
                        if (replyBean == null) continue;
                        if (user != null && user.defaultAvatar != null && TextUtils.isEmpty(replyBean.avatar)) {
                            replyBean.avatar = AvatarUtils.getAvatarPath(replyBean.a, replyBean.xid, replyBean.role, user.avatarHost, user.defaultAvatar);
                        }
                        qaBean.addReplyBean(replyBean);
                    }

                    // Counts every argument that got this far, including replies whose question
                    // was not found.
                    newCount++;
                }
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (updateListener != null) {
                            updateListener.updateQAList(qaList, newCount);
                        }
                    }
                });
            }
        }
    };

    /**
     * Checks run in order: empty message, empty replyId, then socket connection. Each failure is
     * reported through the callback argument with a code, and the method returns. Otherwise msg
     * and replyid are emitted under "question:ask", and the acknowledgement is handled on the UI
     * thread.
     */
    @Override
    public void sendMessage(String msg, String replyId, final IQA.SendMessageCallback callback) {
        if (TextUtils.isEmpty(msg)) {
            callback.onSendMessageFail(-10001, "回复内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(replyId)) {
            callback.onSendMessageFail(-10001, "回复id不能为空");
            return;
        }

        if (!SocketManager.getInstance().connected()) {
            callback.onSendMessageFail(-10003, "socket未连接");
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("msg", msg);
            params.put("replyid", replyId);
            SocketManager.getInstance().emit("question:ask", params, new Ack() {
                @Override
                public void call(final Object... args) {
                    // The null check is on the field set in the constructor, so acks arriving
                    // after destroy are dropped. The result itself goes to the callback argument.
                    if (sendCallback == null) return;
                    if (args != null && args.length > 0) {
                        HandlerUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Only the first ack argument is parsed. Code 200 counts as
                                    // success, and any other code goes to onSendMessageFail with
                                    // the returned msg; a parse error is only printed and no
                                    // callback runs.
                                    JSONObject jsonObject = new JSONObject(args[0].toString());
                                    int code = jsonObject.optInt("code");
                                    String message = jsonObject.optString("msg");
                                    if (code == 200) { //成功
                                        callback.onSendMessageSuccess();
                                    } else {
                                        callback.onSendMessageFail(code, message);
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUpdateQAListener(IQA.UpdateQAListener updateQAListener) {
        this.updateListener = updateQAListener;
    }
}
