package com.quavotia.common.common.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * 应用内事件总线（基于 LiveEventBus），按字符串频道区分；
 * 与直接使用 LiveEventBus.get(频道, 类型) 的代码共享同一频道。
 */
object Bus {

    /** 取得频道，可继续 post / observe */
    fun <T> with(key: String): Observable<T> = LiveEventBus.get(key)

    /** 向频道发送事件 */
    fun post(key: String, value: Any) {
        LiveEventBus.get<Any>(key).post(value)
    }

    /** 在 owner 的生命周期内观察频道 */
    fun <T> observe(key: String, owner: LifecycleOwner, observer: Observer<T>) {
        LiveEventBus.get<T>(key).observe(owner, observer)
    }
}
