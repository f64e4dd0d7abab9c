/*
 * Validates the app key through the engine's base kit and allows message sending only after a
 * successful result. registKit registers this kit, the crash kit and the proxy kit with MUFEngine,
 * and getKit fetches the instance back from the engine. setAppKey stores a listener and starts
 * validation while validState is still 0; onAuthResponse later records the result and notifies
 * that listener. checkValid saves or clears the auth result and reports the state.
 * WSQuicAuthentication uses that state to allow sendkitMsg and proxy init, and received messages
 * are handed to the WSQuicKitListener.
 */
package com.alberio.quicsdk;

import android.content.Context;
import android.util.Log;

import com.alberio.muf.MUFCrashKit;
import com.alberio.muf.MUFEngine;
import com.alberio.muf.MUFKit;
import com.alberio.muf.MUFKitConfig;
import com.alberio.muf.tuproxy.MUFTUProxyKit;
import com.alberio.quicsdk.msg.send.QuicKitMsg;
import com.alberio.quicsdk.msg.send.WSQuicAuthentication;
import com.alberio.quicsdk.utils.FileUtil;

public class WSQuicKit extends MUFKit
{
    /**
     * Values of validState, also returned by checkValid and sendkitMsg; WSQuicAuthentication
     * treats both 0 and -1 as not authenticated.
     */
    public static final int RESULT_VALIDATING = 0;
    public static final int RESULT_VALID_SUCCESS = 1;
    public static final int RESULT_VALID_FAILED = -1;
    /**
     * Starts at 0 and is changed only by onAuthResponse; setAppKey starts a new validation only
     * while it is still 0.
     */
    private int validState = RESULT_VALIDATING;

    /**
     * Last values received in onAuthResponse; after success validateAndPersist writes the code,
     * expire time and token through FileUtil.
     */
    private int authCode;

    private String authAccount;

    private String authSession;

    private String authMessage;

    private long authExpireTime;

    private String authToken;

    public void reportLog(String event, String message,
                          String extra, boolean error, boolean realtime) {
        super.report(event, message, extra, error, realtime);
    }

    /**
     * Returns -1 unless the kit has validated successfully; that check also saves or clears the
     * stored auth result as a side effect. Returns 1 once the message is handed to the base kit.
     */
    public int sendkitMsg(QuicKitMsg msg)
    {
        if (false == WSQuicAuthentication.checkAuthentication()){
            return RESULT_VALID_FAILED;
        }

        Log.i("WSQuicKit", "sendMsg : " + msg.toKitMsg());
        sendKitMessage(msg);
        return RESULT_VALID_SUCCESS;
    }

    private void sendKitMessage(QuicKitMsg msg)
    {
        if (null == msg)
        {
            return;
        }
        super.sendMsg(msg.toKitMsg());
    }

    /**
     * Incoming kit messages are JSON text; they are logged and passed to the listener from
     * setQuicKitListener, or dropped if none is set. QuicKitRecvMsg.fromJson can parse them.
     */
    @Override
    protected void recvMsg(String msg)
    {
        Log.i("WSQuicKit", "recvMsg : " + msg);

        if (null != quicKitListener)
        {
            quicKitListener.onRecvMsg(msg);
        }
    }

    private WSQuicKitListener quicKitListener;

    private ValidListener validListener;

    protected WSQuicKit(Context context, MUFKitConfig config) {
        super(context, config);
    }

    /**
     * Called by the base kit with the validation result. All auth fields are overwritten even on
     * failure, and validState becomes 1 or -1. The listener, if set, gets onComplete or onError
     * with text such as "code:200->ok" for code 200 and message "ok".
     */
    @Override
    protected void onAuthResponse(Boolean pass,
                                  int code,
                                  String account,
                                  String session,
                                  String message,
                                  long expire,
                                  String token)
    {
        Log.i("WSQuicKit", "onAuthResponse : (" + pass + ", " + code
                + ", " + account + ", " + session + ", " + message + ")");

        authCode = code;
        authAccount = account;
        authSession = session;
        authMessage = message;

        authExpireTime = expire;
        authToken = token;

        String msg = "code:" + authCode + "->" + authMessage;
        if (pass)
        {
            validState = RESULT_VALID_SUCCESS;

            if(null != validListener) {
                validListener.onComplete(RESULT_VALID_SUCCESS, msg);
            }
        } else {
            validState = RESULT_VALID_FAILED;

            if(validListener != null){
                validListener.onError(RESULT_VALID_FAILED, msg);
            }
        }
    }

    /**
     * Registers the three kits in turn; a nonzero return is only logged and does not stop the next
     * registration.
     */
    public static void registKit(Context context)
    {
        int ret = MUFEngine.registKit(context, WSQuicKit.class);
        if (0 == ret) {
            Log.i("WSQuicKit", "WSQuicKit regist success");
        } else {
            Log.e("WSQuicKit", "WSQuicKit regist failed : " + ret);
        }

        ret = MUFEngine.registKit(context, MUFCrashKit.class);
        if (0 == ret) {
            Log.i("WSQuicKit", "MUFCrashKit regist success");
        } else {
            Log.e("WSQuicKit", "MUFCrashKit regist failed : " + ret);
        }

        ret = MUFEngine.registKit(context, MUFTUProxyKit.class);
        if (0 == ret) {
            Log.i("WSQuicKit", "MUFTUProxyKit regist success");
        } else {
            Log.e("WSQuicKit", "MUFTUProxyKit regist failed : " + ret);
        }
    }

    public void setAppKey(Context context, String appID, String appSecret,
                          ValidListener listener)
    {
        validListener = listener;

        // Built from cached fields; before any auth response it reads "code:0->nullnullnull".
        String msg = "code:" + authCode + "->" + authAccount
                + authSession + authMessage;
        // An empty ID or secret starts no validation and only replays a settled result; while
        // still validating nothing is reported. A null ID does not match "" and falls through to
        // the next switch.
        if("".equals(appID) || "".equals(appSecret)){
            switch (validState){
                case RESULT_VALIDATING:{
                    break;
                }
                case RESULT_VALID_SUCCESS:{
                    if(validListener != null){
                        validListener.onComplete(RESULT_VALID_SUCCESS, msg);
                    }
                    break;
                }
                default:{
                    if(validListener != null){
                        validListener.onError(RESULT_VALID_FAILED, msg);
                    }
                    break;
                }
            }

            return;
        }

        // With both keys given, a settled result is replayed at once, so calling again after
        // validation never validates again.
        switch (validState){
            case RESULT_VALID_FAILED:{
                Log.i("WSQuicKit", "mValidListener.onError");
                if(validListener != null){
                    validListener.onError(RESULT_VALID_FAILED, msg);
                }
                break;
            }

            case RESULT_VALID_SUCCESS:
                Log.i("WSQuicKit", "mValidListener.onComplete");
                if(validListener != null){
                    validListener.onComplete(RESULT_VALID_SUCCESS, msg);
                }
                break;

            // The stored auth result is cleared through FileUtil before the engine is asked to
            // validate; the answer arrives later in onAuthResponse.
            case RESULT_VALIDATING:{
                Log.i("WSQuicKit", "MUFEngine.setAppKey");
                FileUtil.deleteAuthRes();
                MUFEngine.setAppKey(context, appID, appSecret);
                break;
            }

            default:
                break;
        }
    }

    public void setQuicKitListener(WSQuicKitListener listener){
        quicKitListener = listener;
    }

    public static WSQuicKit getKit()
    {
        return MUFEngine.getKit(WSQuicKit.class);
    }

    public int checkValid(){
        return validateAndPersist();
    }

    /**
     * On success the code, expiry and token are saved; if saving fails the result is -1 while
     * validState stays 1. Otherwise the stored result is deleted and the current state, 0 or -1,
     * is returned. This runs on every checkValid, so each auth check touches storage.
     */
    private int validateAndPersist()
    {
        int result = RESULT_VALIDATING;

        if (RESULT_VALID_SUCCESS == validState){
            if(!FileUtil.saveAuthRes(true,
                    authCode,
                    authExpireTime,
                    authToken)){
                result = RESULT_VALID_FAILED;
            } else {
                result = validState;
            }
        } else {
            // 认证未成功 先尝试清除认证信息
            FileUtil.deleteAuthRes();
            result = validState;
        }

        return result;
    }

    @Override
    public String getVersion() {
        return "v2.5.0.20190621";
    }

}
