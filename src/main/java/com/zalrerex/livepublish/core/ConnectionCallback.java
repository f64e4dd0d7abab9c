/*
 * Turns RTMP connection events into PublishManager state changes and PublishStreamListener calls.
 * It clears the reconnect state on a successful open and schedules a ReconnectTask through the
 * manager's handler on a failed open. Write error code 9 triggers a reconnect while streaming.
 * Close results are not reported while a reconnect is running, so the listener does not see the
 * stop that reconnect itself causes.
 */
package com.zalrerex.livepublish.core;

import com.zalrerex.livestreaming.core.listener.RESConnectionListener;
import com.zalrerex.livestreaming.tools.LogTools;

final class ConnectionCallback implements RESConnectionListener {
    /**
     * Shared manager whose package-private reconnect fields this callback both reads and changes.
     */
    final PublishManager publisher;

    ConnectionCallback(PublishManager publisher) {
        this.publisher = publisher;
    }

    /**
     * 连接断开回调或者调用close时回调
     *
     * @param resultCode 非0为意外错误
     */
    @Override
    public final void onCloseConnectionResult(int resultCode) {
        // reconnect() stops the client without notice before restarting it, so a close seen during
        // reconnecting is part of that cycle and is not reported.
        if (this.publisher.reconnecting) {
            return;
        }
        if (this.publisher.streamListener != null) {
            if (resultCode == 0) {
                this.publisher.streamListener.onStreamCloseSuccess();
            } else {
                this.publisher.streamListener.onStreamCloseFail();
            }
        }
    }

    /**
     * open connection的回调
     *
     * @param resultCode 连接建立回调 0为正常
     */
    @Override
    public final void onOpenConnectionResult(int resultCode) {
        if (resultCode == 0) {
            // The old flag is kept before it is cleared, so the listener can tell a first open
            // from a reconnect that succeeded.
            boolean prev = this.publisher.reconnecting;
            this.publisher.reconnecting = false;
            this.publisher.reconnectCount = 0;
            if (this.publisher.streamListener != null) {
                if (!prev) {
                    this.publisher.streamListener.onStreamOpenSuccess();
                } else {
                    this.publisher.streamListener.onStreamReconnectSuccess();
                }
            }
        } else if (this.publisher.reconnectEnabled) {
            // The retry runs on the manager's handler after reconnectDelay (2000 ms by default).
            // reconnect() then decides whether the retry limit has been reached.
            this.publisher.handler.postDelayed(new ReconnectTask(this), this.publisher.reconnectDelay);
        } else {
            try {
                // With reconnecting off, the half-opened session is stopped silently and only
                // onStreamOpenFail is reported.
                this.publisher.client.stopStreamingNoNotice();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            if (this.publisher.streamListener != null) {
                this.publisher.streamListener.onStreamOpenFail();
            }
        }
    }

    /**
     * 发送时出现错误回调
     *
     * @param resultCode 错误码
     */
    @Override
    public final void onWriteError(int resultCode) {
        // Only error code 9 leads to a reconnect; other write errors are ignored here.
        if (resultCode == 9) {
            LogTools.e("onWriteError");
            // Locking this callback makes concurrent onWriteError calls run one at a time. The
            // streaming and reconnecting check then lets only the first one start a reconnect.
            synchronized (this) {
                if (this.publisher.streaming && !this.publisher.reconnecting) {
                    LogTools.e("reconnect");
                    this.publisher.reconnect();
                }

            }
        }
    }
}
