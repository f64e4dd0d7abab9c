/*
 * Runs a delayed reconnect attempt on PublishManager's handler, posted by ConnectionCallback after
 * a failed open.
 */
package com.zalrerex.livepublish.core;

final class ReconnectTask implements Runnable {
    private ConnectionCallback connectionCallback;

    ReconnectTask(ConnectionCallback callback) {
        connectionCallback = callback;
    }

    @Override
    public final void run() {
        this.connectionCallback.publisher.reconnect();
    }
}
