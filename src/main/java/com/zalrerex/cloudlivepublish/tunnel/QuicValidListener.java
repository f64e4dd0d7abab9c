/*
 * Receives the SDK's validation result for QuicTunnel.init. On completion it marks the SDK ready,
 * sends QuicConfigMsg and reports success. Errors are logged and passed to the callback with their
 * code, and info events are only logged.
 */
package com.zalrerex.cloudlivepublish.tunnel;

import com.zalrerex.liblog.ZalreRexLogger;
import com.alberio.quicsdk.ValidListener;

final class QuicValidListener implements ValidListener {
    final QuicTunnel.InitCallback callback;

    QuicValidListener(QuicTunnel.InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(int code, String message) {
        // This is set for any completion code, which makes later QuicTunnel.init calls return
        // success immediately.
        QuicTunnel.sdkReady = true;
        if (QuicTunnel.kit != null)
            QuicTunnel.kit.sendkitMsg(new QuicConfigMsg());
        if (callback != null) this.callback.success();
        ZalreRexLogger.i("onComplete code:%s,message:%s", code, message);
    }

    @Override
    public final void onError(int code, String message) {
        ZalreRexLogger.e(message);
        if (callback != null) {
            this.callback.failed(code, message);
        }
    }

    @Override
    public final void onInfo(int code, String message) {
        ZalreRexLogger.i("onInfo code:%s,message:%s", code, message);
    }
}
