/*
 * Attach-state listener that runs its callback each time the watched view is detached from its
 * window.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.view.View

/**
 * 从窗口上分离时回调
 */
class WorkFragmentHomeCarNumShowClosure(private val listener: () -> Unit) : View.OnAttachStateChangeListener {
    /**
     * Attaching does nothing, so only detach triggers the callback.
     */
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        listener.invoke()
    }
}
