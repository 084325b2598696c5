/*
 * Joins one UI frame and one logic frame into a single page lifecycle. initFrames builds and
 * creates the logic frame first, then only builds the UI frame, and createView later creates it.
 * Each lifecycle callback goes to the UI frame first and then to the logic frame, and a frame that
 * is still null is skipped. The activity and both frames are kept here and handed out through
 * getters.
 */
package com.baidu.navisdk.pageframe

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.baidu.navisdk.framework.interfaces.PageLifecycle
import com.baidu.navisdk.logicframe.LogicContext
import com.baidu.navisdk.logicframe.LogicFrame
import com.baidu.navisdk.uiframe.ModularUiFrame
import com.baidu.navisdk.uiframe.framework.UiFrame

abstract class PageFrame<U : ModularUiFrame<*>, L : LogicFrame<*>> : PageLifecycle {

    private var uiFrame: U? = null
    private var logicFrame: L? = null
    private var activity: Activity? = null

    override fun initFrames(context: Context?, data: Bundle?) {
        // The context must be an Activity, since a null or any other type makes this cast throw.
        activity = context as Activity
        logicFrame = createLogicFrame()
        logicFrame!!.create()

        // The UI frame is only built here. Its create call waits for createView, so createView
        // must run after initFrames or its !! throws.
        uiFrame = createUiFrame()
    }

    fun getActivity(): Activity? {
        return activity
    }

    fun getService(): LogicContext? {
        // Before initFrames this returns null.
        return logicFrame?.getContext() as LogicContext?
    }

    fun getLogicFrame(): L? {
        return logicFrame
    }

    fun getUiFrameInfo(): UiFrame? {
        return uiFrame?.getUiFrameInfo()
    }

    fun getUiFrame(): U? {
        return uiFrame
    }

    open fun isUiReady(): Boolean {
        // Before initFrames this returns false.
        return uiFrame?.isReady() ?: false
    }

    override fun onDestroy() {
        uiFrame?.destroy()
        logicFrame?.destroy()
    }

    override fun onPause() {
        uiFrame?.pause()
        logicFrame?.pause()
    }

    override fun onResume() {
        uiFrame?.resume()
        logicFrame?.resume()
    }

    override fun onStart() {
        uiFrame?.start()
        logicFrame?.start()
    }

    override fun onStop() {
        uiFrame?.stop()
        logicFrame?.stop()
    }

    override fun createView(
        activity: Activity?,
        data: Bundle?,
        parent: View?
    ): View? {
        uiFrame!!.create()
        return null
    }

    protected abstract fun createUiFrame(): U

    protected abstract fun createLogicFrame(): L
}
