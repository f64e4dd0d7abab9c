package com.zalrerex.cloudlivepublish.presenter;

import io.socket.emitter.Emitter;

/**
 * 聊天消息
 */
class ChatPresenterImpl$3 implements Emitter.Listener {
    private ChatPresenterImpl presenter;

    ChatPresenterImpl$3(ChatPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Runs on the emitting thread, and parsing happens there; only the final notification goes to
     * the UI thread.
     */
    @Override
    public void call(Object... args) {
        ChatPresenterImpl.handleChatMessage(presenter, args);
    }
}
