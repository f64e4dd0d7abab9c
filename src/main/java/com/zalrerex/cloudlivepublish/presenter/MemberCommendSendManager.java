/*
 * Sends member-management commands over the shared socket connection and calls the award HTTP
 * endpoints, reporting results through a Callback. The two emit overloads first check that the
 * socket is connected and that the payload is non-empty. They then hand the payload to
 * SocketManager with an acknowledgement that decodes the server reply on the UI thread into
 * onSuccess or onFail. The chat and kick helpers only pick an action name and pass through to
 * emit. The award methods parse the JSON body from ApiService and map its code field to success or
 * failure, without switching threads here.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.common.utils.HandlerUtils;

import io.socket.client.Ack;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MemberCommendSendManager {
    /**
     * Created lazily by getInstance and cleared by destroy, so the next getInstance after destroy
     * builds a fresh manager.
     */
    private static MemberCommendSendManager instance;
    private SocketManager socketManager;

    public static MemberCommendSendManager getInstance() {
        if (instance == null) {
            synchronized (MemberCommendSendManager.class) {
                if (instance == null)
                    instance = new MemberCommendSendManager();
            }
        }
        return instance;
    }

    /**
     * The SocketManager is captured once here. After destroy this instance holds null, so any
     * further emit on it fails with the disconnect message.
     */
    private MemberCommendSendManager() {
        this.socketManager = SocketManager.getInstance();
    }

    public void destroy() {
        this.socketManager = null;
        instance = null;
    }

    /**
     * Used for String, boxed numbers and other non-JSONObject payloads; a JSONObject argument
     * binds to the more specific overload below. A failure to send is reported synchronously with
     * code -1, while the server's verdict arrives later through the acknowledgement.
     */
    public void emit(final String action, Object object, final Callback callback) {
        if (socketManager == null || !socketManager.connected()) {
            if (callback != null) {
                callback.onFail(-1, "sokcet service is disconnect!");
            }
            return;
        }
        // Only null and the empty string are rejected; other objects, such as the Integer 0, pass
        // through.
        if (object == null || (object instanceof String && TextUtils.isEmpty((String) object))) {
            if (callback != null) {
                callback.onFail(-1, "数据不能为空");
            }
            return;
        }
        try {
            socketManager.emit(action, object, new Ack() {
                @Override
                public void call(Object... args) {
                    // Without a callback the reply is ignored, but the event was still sent.
                    if(callback == null) {
                        return;
                    }
                    // An acknowledgement with no arguments leaves the callback uncalled.
                    if (args != null && args.length > 0) {
                        HandlerUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Object object = null;
                                JSONObject data = (JSONObject) args[0];
                                // A reply without a code field defaults to -1 and counts as a
                                // failure, and any code of 1 or more counts as success. For
                                // example, {"code":1,"data":5} ends in onSuccess(5), and
                                // {"code":0,"msg":"x"} ends in onFail(0, "x").
                                int code = data.optInt("code", -1);
                                String msg = data.optString("msg");
                                if (data.optString("event") != null) {
                                    object = data.opt("data");
                                }
                                if (code <= 0) {
                                    callback.onFail(code, msg);
                                } else {
                                    callback.onSuccess(object);
                                }
                            }
                        });
                    }
                }
            });
        } catch (Throwable e) {
            // Anything thrown while handing the event to the socket, including runtime exceptions,
            // becomes onFail(-1, ...) instead of propagating to the caller.
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(-1, e.toString());
            }
        }
    }

    /**
     * Same flow for JSONObject payloads, except that the success value is narrowed to the reply's
     * data object.
     */
    public void emit(final String action, final JSONObject object, final Callback callback) {
        if (socketManager == null || !socketManager.connected()) {
            if (callback != null) {
                callback.onFail(-1, "sokcet service is disconnect!");
            }
            return;
        }
        if (object == null) {
            if (callback != null) {
                callback.onFail(-1, "数据不能为空");
            }
            return;
        }
        try {
            socketManager.emit(action, object, new Ack() {
                @Override
                public void call(Object... args) {
                    if(callback == null) {
                        return;
                    }
                    if (args != null && args.length > 0) {
                        HandlerUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject data = (JSONObject) args[0];
                                int code = data.optInt("code", -1);
                                String msg = data.optString("msg");
                                // optJSONObject yields null when data is absent or not an object,
                                // so a success reply can deliver null to onSuccess.
                                JSONObject data2 = data.optJSONObject("data");
                                if (code <= 0) {
                                    callback.onFail(code, msg);
                                } else {
                                    callback.onSuccess(data2);
                                }
                            }
                        });

                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(-1, e.toString());
            }
        }
    }

    /**
     * 领取奖品
     *
     * @param callback
     */
    public void getAward(final Callback callback) {
        // The code field is compared as a string, so both a numeric 0 and the string "0" match.
        ApiService.getAward(new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(callback == null) {
                    return;
                }
                callback.onFail(-1, e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if(callback == null) {
                    return;
                }
                try {
                    if (responseBody == null) {
                        callback.onFail(-1, "response is null");
                        return;
                    }
                    // string() reads the whole body; an IO or JSON parse error lands in the catch
                    // below as onFail(-1, message).
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    String code = jsonObject.optString("code", "");
                    String msg = jsonObject.optString("data", "");
                    // An empty data array counts as failure. The data is passed on as raw text
                    // either way: the list text on success, the error text otherwise.
                    if (code.equals("0") && !msg.equals("[]")) {//奖品列表，领用成功
                        callback.onSuccess(msg);
                    } else {// 错误信息msg
                        callback.onFail(-1, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * 发送奖品
     * @param tip 提示
     * @param awardTemplateId 奖品id
     * @param xid 用户在教室中的id
     * @param callback
     */
    public void sendAward(String tip,int awardTemplateId, final int xid, final Callback callback) {
        // The first argument is the fixed type "award". Success depends only on code equal to "0",
        // and the reply's data object, possibly null, goes to onSuccess.
        ApiService.sendAward("award", tip, awardTemplateId, xid, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(callback == null) {
                    return;
                }
                callback.onFail(-1, e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if(callback == null) {
                    return;
                }
                try {
                    if (responseBody == null) {
                        callback.onFail(-1, "response is null");
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    String code = jsonObject.optString("code", "");
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    if (code.equals("0")) {//发送成功
                        callback.onSuccess(jsonObject1);
                    } else {// 错误信息msg
                        // Failures use a fixed message and code -1, not the server's own fields.
                        callback.onFail(-1, "请求失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * 允许或禁止成员聊天
     */
    public void setMemberChatEnable(String xid, boolean enable, Callback callback) {
        // A String id selects the Object overload of emit, so an empty id fails locally before
        // anything is sent.
        emit(enable?"chat:enable": "chat:disable", xid, callback);
    }

    /**
     * 全体禁言
     * action: chat:disable:all
     *
     * @param enable 是否开启 true--开启   false--关闭
     * @param callback
     */
    public void setMeberChatEnableAll(boolean enable, Callback callback) {
        int all = enable ? 1 : 0;
        // The flag is sent as the Integer 1 or 0 under one action name, whichever direction is
        // requested.
        emit("chat:disable:all", all, callback);
    }

    /**
     * 踢人
     * action= member:kick
     * @param id
     */
    public void kickMember(String id, Callback callback) {
        // An empty id is rejected by emit with onFail, as in the chat helpers.
        emit("member:kick", id, callback);
    }
}
