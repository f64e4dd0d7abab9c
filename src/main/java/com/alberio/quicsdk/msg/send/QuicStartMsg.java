/*
 * Start command carrying proxy settings: timeouts, a Base64-encoded URL regular expression, a
 * local address and port, and a log status in ext. toKitMsg wraps the instance in a one-element
 * start array inside the container. The public constructors change only the regex and the log
 * status; the other fields keep their defaults unless set directly.
 */
package com.alberio.quicsdk.msg.send;

import android.util.Base64;

import com.google.gson.GsonBuilder;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;

public class QuicStartMsg implements QuicKitMsg {

    public long connectTimeout = 20;

    public long readTimeout = 20;

    public long onData = 0;

    public long offData = 0;

    /**
     * 网络库开始处理的域名正则表达式，base64编码.
     */
    public String urlRegex = "Lio6MTkzNQ==";

    public boolean alwaysBackSource = false;

    public String name = "APPA_QUIC";

    public String address = "127.0.0.1";

    public int port = 80;

    public int protocol = 0;

    public KitMsgExt ext = new KitMsgExt("0");

    private QuicStartMsg() {
    }

    /**
     * @param reg    正则表达式, 发送前进行Base64编码
     * @param status quic log 状态, 默认 "0"
     */
    public QuicStartMsg(String reg, String status) {
        // Base64.DEFAULT ends its output with a newline and wraps long output, so newlines are
        // removed to keep one line; getBytes uses the platform charset. Example: "abc" becomes
        // "YWJj".
        urlRegex = new String(Base64.encode(reg.getBytes(), Base64.DEFAULT)).replace("\n", "");
        ext = new KitMsgExt(status);
    }

    public QuicStartMsg(String reg) {
        this(reg, "0");
    }

    @Override
    public String toKitMsg() {
        return new GsonBuilder().setPrettyPrinting().create()
                .toJson(new QuicKitMsgContainer(new KitMsgData(this)));
    }

    /**
     * Serialised as ext {"quic_log_status":"0"} when the status is "0".
     */
    public static class KitMsgExt {
        String quic_log_status = "0";

        public KitMsgExt(String status) {
            quic_log_status = status;
        }
    }

    public static class KitMsgData {
        QuicStartMsg[] start;

        public KitMsgData(QuicStartMsg startMsg) {
            start = new QuicStartMsg[1];
            start[0] = startMsg;
        }

        public KitMsgData(QuicStartMsg[] startMsg) {
            start = startMsg;
        }
    }
}
