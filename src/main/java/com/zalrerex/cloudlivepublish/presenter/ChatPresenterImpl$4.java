package com.zalrerex.cloudlivepublish.presenter;

import io.socket.emitter.Emitter;

/**
 * 直播鲜花礼物
 */
class ChatPresenterImpl$4 implements Emitter.Listener {
    private ChatPresenterImpl presenter;

    ChatPresenterImpl$4(ChatPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Runs on the emitting thread, and parsing happens there; only the final notification goes to
     * the UI thread.
     */
    @Override
    public void call(Object... args) {
        ChatPresenterImpl.handleFlowerMessage(presenter, args);
    }
}
