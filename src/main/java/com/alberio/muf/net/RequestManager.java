/*
 * Keeps the requests that are queued or running and runs each one on the shared thread pool.
 * Request.execute adds a request, which is submitted to ThreadPoolManager at once. Request.close
 * removes it when the call ends, and cancelAllRequest empties the list and cancels every entry.
 * All changes to the list happen under the list's own lock.
 */
package com.alberio.muf.net;

import com.alberio.muf.log.Logger;
import com.alberio.muf.thread.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 请求队列管理器
 */
public class RequestManager {
    private final List pendingRequests = Collections.synchronizedList(new ArrayList());
    private static volatile RequestManager singleton = null;

    /**
     * 获取单例
     *
     * @return 请求管理器
     */
    public static RequestManager getSingleton() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (singleton == null) {
            synchronized (RequestManager.class) {
                if (singleton == null) {
                    singleton = new RequestManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 添加一个请求
     *
     * @param request request
     */
    void addRequest(final Request request) {
        if (request == null) {
            return;
        }
        synchronized (pendingRequests) {
            // The request is added before it is submitted, under the same lock that removeRequest
            // takes, so a request that finishes quickly cannot be removed before it is listed.
            pendingRequests.add(request);

            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    request.performRequest();
                }
            });
        }
    }

    /**
     * 移除一个请求
     *
     * @param request request
     */
    void removeRequest(Request request) {
        if (request == null) {
            return;
        }

        synchronized (pendingRequests) {
            if (pendingRequests.contains(request)) {
                pendingRequests.remove(request);
            }
        }
    }

    /**
     * 取消所有请求
     */
    public void cancelAllRequest() {
        Logger.logDebug("cancelAllRequest size : " + pendingRequests.size());
        synchronized (pendingRequests) {
            Iterator it = pendingRequests.iterator();
            while (it.hasNext()) {
                Request r = (Request) it.next();
                it.remove();
                r.cancel();
            }
        }
    }
}
