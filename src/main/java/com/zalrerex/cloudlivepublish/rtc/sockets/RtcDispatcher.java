/*
 * Subscribes to a fixed set of socket event names for co-hosting messages and forwards each
 * payload's "cmd" and "args" to an RtcEventHandler on the UI thread. addEventListener and
 * removeEventListener register and unregister the same eleven names on the inherited socket, with
 * this object as the callback, and both do nothing while socket is null. call handles every
 * non-null argument separately and drops payloads whose cmd is missing or empty. The handler is
 * read only when the posted task runs, so clearing it through destroy or setPlatformParser(null)
 * silences deliveries already queued.
 */
package com.zalrerex.cloudlivepublish.rtc.sockets;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.rtc.RtcEventHandler;
import com.zalrerex.common.utils.HandlerUtils;

import org.json.JSONObject;

/**
 * 连麦类型消息事件监听
 */
public class RtcDispatcher extends BaseEmitter {
    /**
     * Receives every dispatched message; while null, parsed messages are dropped without error.
     */
    RtcEventHandler platformParser;

    public RtcDispatcher() {
        super();
    }

    public RtcDispatcher(RtcEventHandler platformParser) {
        super();
        this.platformParser = platformParser;
    }

    @Override
    protected void addEventListener() {
        if (socket == null) {
            return;
        }
        socket.on("rtc:stop", this);//停止连麦
        socket.on("rtc:up", this);//上麦
        socket.on("rtc:kick", this);//下麦
        socket.on("rtc:apply", this);//申请
        socket.on("rtc:down", this);//下麦
        socket.on("rtc:cancel", this);//取消申请
        socket.on("rtc:respondinvite", this);//回应邀请
        socket.on("rtc:media", this);
        socket.on("rtc:power", this);
        socket.on("rtc:globalstatus", this);//连麦状态
        socket.on("interaction",this);
    }

    @Override
    public void call(Object... args) {
        if (args == null || args.length == 0) return;
        for (final Object argument : args) {
            if (argument == null) continue;
            // Each argument must be a JSONObject; any other type makes this cast throw.
            final JSONObject dataJsonOb = (JSONObject) argument;
            final String cmd = dataJsonOb.optString("cmd", "");
            // Null when the payload has no "args" object, and then passed to the handler as null.
            final JSONObject argsJsonOb = dataJsonOb.optJSONObject("args");
            if (!TextUtils.isEmpty(cmd)) {
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Read inside the posted task rather than at dispatch time, so a handler
                        // cleared in between gets nothing.
                        RtcEventHandler parser = platformParser;
                        if (parser != null) {
                            parser.handleRtcMessage(cmd, argsJsonOb);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        platformParser = null;
    }

    @Override
    protected void removeEventListener() {
        // The names must match those registered in addEventListener, or a listener stays attached
        // after removal.
        if (socket == null) {
            return;
        }
        socket.off("rtc:stop", this);
        socket.off("rtc:up", this);
        socket.off("rtc:kick", this);
        socket.off("rtc:apply", this);
        socket.off("rtc:down", this);
        socket.off("rtc:cancel", this);
        socket.off("rtc:respondinvite", this);
        socket.off("rtc:media", this);
        socket.off("rtc:power", this);
        socket.off("rtc:globalstatus", this);
        socket.off("interaction",this);
    }

    /**
     * 监听回调，必须设置！
     * @param handler
     */
    public void setPlatformParser(RtcEventHandler handler) {
        platformParser = handler;
    }
}
