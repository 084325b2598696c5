/*
 * Holds a Handler on the main looper, created on first use.
 */
package com.quavotia.common.ext

import android.os.Handler
import android.os.Looper

/**
 * 主线程 Handler
 */
@PublishedApi
internal object MainExecutor{
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
}
