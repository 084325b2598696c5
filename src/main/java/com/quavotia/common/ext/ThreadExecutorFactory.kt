/*
 * Holds two lazily created executors. One is a single-thread executor that runs submitted tasks
 * one at a time in submission order. The other is a small fixed pool for general background work.
 * Both get daemon threads from NamedThreadFactory.
 */
package com.quavotia.common.ext

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * ioThread()/background() 使用的线程池
 */
object ThreadExecutorFactory {

    /** 单线程：数据库等写操作按顺序执行 */
    val dbWritableExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor(NamedThreadFactory("db-writable"))
    }

    /** 后台任务线程池 */
    val backgroundExecutor: ExecutorService by lazy {
        // Pool size is the core count clamped to 2..4, so one core gives 2 threads and eight cores
        // give 4; extra tasks wait in the pool's queue.
        Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors().coerceIn(2, 4),
            NamedThreadFactory("background")
        )
    }

    /**
     * Each factory keeps its own counter, so names run db-writable-1 and background-1,
     * background-2 and so on; as daemons, these threads do not keep the process alive.
     */
    private class NamedThreadFactory(private val prefix: String) : ThreadFactory {
        private val count = AtomicInteger(1)

        override fun newThread(r: Runnable): Thread =
            Thread(r, prefix + "-" + count.getAndIncrement()).apply { isDaemon = true }
    }
}
