/*
 * Holds two lazily created executors shared through a singleton: a general pool, and a
 * single-thread pool that runs its tasks one at a time in submission order.
 */
package com.alberio.muf.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 多线程管理器
 * <p>
 * 用于创建和执行异步线程
 */
public class ThreadPoolManager {

    private static volatile ThreadPoolManager instance;

    private ExecutorService commonPool;
    private ExecutorService singlePool;

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so the pool is created only once, even when the first calls race.
     */
    public synchronized void execute(Runnable runnable) {
        if (commonPool == null) {
            // Because the queue is unbounded, tasks wait in it once two threads are busy, so this
            // pool stays at its two core threads and never grows to five.
            commonPool = new ThreadPoolExecutor(2, 5, 60L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("CommonFix"));
        }
        commonPool.execute(runnable);
    }

    public synchronized void executeSingle(Runnable runnable) {
        if (singlePool == null) {
            singlePool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("CommonSingle"));
        }
        singlePool.execute(runnable);
    }

}
