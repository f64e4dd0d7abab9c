/*
 * Wraps a native proxy library that is loaded when the class is first used. Initialisation first
 * asks WSQuicAuthentication whether the registered WSQuicKit has passed validation. Only then does
 * it give the native side a working directory, `<files dir>/proxy`, and return 1; otherwise it
 * returns -2 and does not call native code. Shutdown and proxy-URL lookup go straight to native
 * code with no auth check.
 */
package com.alberio.proxy.quicsdk;

import android.content.Context;

import com.alberio.quicsdk.msg.send.WSQuicAuthentication;

public class WSQuicProxy {

    public static final int WS_QUIC_PROXY_FALSE = -1;

    public static final int WS_QUIC_PROXY_UNKNOWN = 0;

    public static final int WS_QUIC_PROXY_SUCCEED = 1;

    public static final int WS_QUIC_PROXY_INVALID_AUTH = -2;

    static {
        System.loadLibrary("wsgquic_proxy");
    }

    public static int wsgquicProxyInit(Context ctx) {
        String base_dir = ctx.getFilesDir().getAbsolutePath() + "/proxy";
        if (WSQuicAuthentication.checkAuthentication()) {
            _wsgquicProxyInit(base_dir);
            return WS_QUIC_PROXY_SUCCEED;
        } else {
            return WS_QUIC_PROXY_INVALID_AUTH;
        }
    }

    public static void wsgquicProxyFini() {
        _wsgquicProxyFini();
    }

    public static String wsgquicGetProxyUrl(String src_addr) {
        return _wsgquicGetProxyUrl(src_addr);
    }

    private static native void _wsgquicProxyInit(String base_path);
    private static native void _wsgquicProxyFini();
    private static native String _wsgquicGetProxyUrl(String src_addr);
}
