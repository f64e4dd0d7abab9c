/*
 * Wraps a Java-WebSocket client and forwards its lifecycle events to one OnSocketListener given at
 * construction. For URIs whose scheme contains wss, the constructor builds a TLS SSLContext with
 * default managers and installs a socket from it; other schemes keep the library's default socket.
 * Incoming text is logged and passed on, except for one exact ping message. Errors are reported to
 * the listener before the connection is closed, and every outgoing send is logged first.
 */
package com.calraria.baselibrary.engine;

import com.calraria.baselibrary.utils.L;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * WebSocket 客户端
 */

public class SocketClientEngine extends WebSocketClient {
    /**
     * May be null: every callback checks it first, so a client without a listener still runs and
     * logs but reports nothing.
     */
    private OnSocketListener onSocketListener;

    @Override
    public void send(String text) {
        L.i("SSMLIVESocketTest发送消息:" + text);
        super.send(text);
    }

    public SocketClientEngine(URI serverUri, final OnSocketListener onSocketListener) {
        super(serverUri);
        this.onSocketListener = onSocketListener;
        //检查uri是否是wss安全url
        if (!serverUri.getScheme().contains("wss")) {
            return;
        }
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            // 使用系统默认的证书校验
            sslContext.init(null, null, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // Null key and trust managers in init mean the platform defaults decide which server
        // certificates are accepted.
        SSLSocketFactory factory = sslContext.getSocketFactory();
        try {
            // The socket has to be set before connecting, which is why it is done in the
            // constructor. If creating it fails, the client is closed at once.
            this.setSocket(factory.createSocket());
        } catch (IOException e) {
            close();
            e.printStackTrace();
        }
    }


    /**
     * 连接打开
     */
    @Override
    public void onOpen(ServerHandshake handshakedata) {
        if (null != onSocketListener) onSocketListener.onSocketConnectionSuccess(handshakedata.getHttpStatus(), handshakedata.getHttpStatusMessage());
    }

    /**
     * 接收服务器消息，心跳消息不回调
     */
    @Override
    public void onMessage(String message) {
        L.i("SSMLIVE___>" + message);
        if(null != onSocketListener) {
            // Only this exact text is dropped, so a ping with extra spaces or fields still reaches
            // onSocketReceiver. Messages are logged even when no listener is set.
            if("{\"type\":\"ping\"}".equals(message)) return;
            onSocketListener.onSocketReceiver(message);
        }
    }

    /**
     * 连接关闭
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        if(null != onSocketListener) onSocketListener.onSocketClose();
    }

    /**
     * 发生异常
     */
    @Override
    public void onError(Exception ex) {
        // The listener gets the exception before close() is called here, so it learns of the error
        // first.
        if(null != this.onSocketListener) onSocketListener.onSocketConnectionError(ex);
        //发生异常后主动关闭连接
        close();
        ex.printStackTrace();
    }

    /**
     * 事件监听
     */
    public interface OnSocketListener {
        void onSocketConnectionSuccess(short typeCode, String typeMsg);
        void onSocketClose();
        void onSocketReceiver(String message);
        void onSocketConnectionError(Throwable throwable);

    }
}
