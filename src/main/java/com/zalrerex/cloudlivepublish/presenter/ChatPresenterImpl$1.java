/*
 * Socket.IO acknowledgement for a sent chat message; when the server acks with arguments, it hands
 * them to ChatPresenterImpl$1$1 on the UI thread.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.interfaces.IChat;
import com.zalrerex.common.utils.HandlerUtils;

import io.socket.client.Ack;

class ChatPresenterImpl$1 implements Ack {

    final IChat.SendMessageCallback callback;

    ChatPresenterImpl$1(ChatPresenterImpl presenter, IChat.SendMessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(final Object... args) {
        // An ack with no arguments is ignored, so nothing further runs for it.
        if (args == null || args.length <= 0) {
            return;
        }
        HandlerUtils.runOnUiThread(new ChatPresenterImpl$1$1(this, args));
    }
}
