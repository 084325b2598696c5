/*
 * Routes work between threads. ioThread and background queue lambdas on two executors and print
 * any Exception instead of letting it escape. uiThread runs the work at once if the caller is
 * already on the main thread and otherwise posts it to the main handler. Errors that are not
 * Exceptions still propagate, and uiThread catches nothing.
 */
package com.quavotia.common.ext

import android.os.Looper

/**
 * 在数据库写入线程执行，异常会被捕获并打印
 */
inline fun ioThread(crossinline f: () -> Unit) {
    ThreadExecutorFactory.dbWritableExecutor.execute {
        try {
            f()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun ioThread(runnable: Runnable) {
    ThreadExecutorFactory.dbWritableExecutor.execute {
        try {
            runnable.run()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

inline fun uiThread(crossinline f: () -> Unit) {
    if (isMainThread()) {
        f()
    } else {
        // Posting defers f until the main looper reaches it, after the caller has returned.
        MainExecutor.mainHandler.post { f() }
    }
}

inline fun uiThreadDelay(delay: Long, crossinline f: () -> Unit) {
    // A zero or negative delay falls back to uiThread, which may run f synchronously.
    if (delay <= 0) {
        uiThread(f)
    } else {
        MainExecutor.mainHandler.postDelayed({ f() }, delay)
    }
}

fun uiThread(runnable: Runnable) {
    if (isMainThread()) {
        runnable.run()
    } else {
        MainExecutor.mainHandler.post(runnable)
    }
}

inline fun background(crossinline f: () -> Unit) {
    ThreadExecutorFactory.backgroundExecutor.execute {
        try {
            f()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun isMainThread(): Boolean {
    // Compares thread ids to find out if the caller is on the main thread.
    return Looper.getMainLooper().thread.id == Thread.currentThread().id
}
