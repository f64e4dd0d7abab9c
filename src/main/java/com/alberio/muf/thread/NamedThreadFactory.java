/*
 * Creates non-daemon, normal-priority threads named from a prefix and two counters; for example,
 * the first factory created with "CommonFix" names its threads "TP-CommonFix11", "TP-CommonFix12"
 * and so on.
 */
package com.alberio.muf.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自定义线程工厂
 */
public class NamedThreadFactory implements ThreadFactory {
    /**
     * Static, so each new factory takes the next number, while the thread counter is kept per
     * factory.
     */
    private static final AtomicInteger poolNumber = new AtomicInteger(1);// 线程池编号
    private final ThreadGroup group;// 线程组
    private final AtomicInteger threadNumber = new AtomicInteger(1);// 线程编号
    private final String namePrefix;

    public NamedThreadFactory(String prefix) {
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        namePrefix = "TP-" + prefix + poolNumber.getAndIncrement();
    }

    @Override
    public Thread newThread(Runnable r) {
        // 每创建一个线程，线程编号就加1
        Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0L);
        // New threads inherit daemon status and priority from the creating thread, so both are
        // reset here.
        if (t.isDaemon())
            t.setDaemon(false);
        if (t.getPriority() != Thread.NORM_PRIORITY)
            t.setPriority(Thread.NORM_PRIORITY);
        return t;
    }
}
