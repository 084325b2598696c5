/*
 * Tracks live Activities in creation order through lifecycle callbacks and uses that list to
 * start, find and finish pages. init must run with the Application before the list fills. For
 * starts, the newest entry is the context, with the Application as the fallback. All list access
 * is synchronized on the list, and the bulk finish helpers work on a copied snapshot.
 */
package com.quavotia.common.common.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quavotia.common.ext.putExtras

/**
 * Activity 栈管理和跳转。
 * 通过 [init] 注册生命周期回调记录存活的 Activity（创建时入栈，销毁时出栈）。
 */
object ActivityHelper {

    /**
     * List order is creation order, so the last element need not be the Activity currently in the
     * foreground.
     */
    private val activities = mutableListOf<Activity>()
    private var application: Application? = null

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            push(activity)
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            remove(activity)
        }
    }

    /**
     * 在 Application.onCreate 中调用一次
     */
    fun init(application: Application) {
        // A repeated init with the same Application is ignored; a different one takes over only
        // after the old registration is removed, so the callbacks are never registered twice.
        if (this.application === application) return
        this.application?.unregisterActivityLifecycleCallbacks(callbacks)
        this.application = application
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /** 入栈（生命周期回调会自动调用） */
    fun push(activity: Activity) {
        synchronized(activities) {
            // The contains check keeps each Activity at most once, even when push is also called
            // by hand.
            if (!activities.contains(activity)) activities.add(activity)
        }
    }

    /** 出栈（生命周期回调会自动调用） */
    fun remove(activity: Activity) {
        synchronized(activities) {
            activities.remove(activity)
        }
    }

    /**
     * Copying under the lock lets callers run finish without holding it, and keeps removals from
     * destroy callbacks out of their loop.
     */
    private fun snapshot(): List<Activity> = synchronized(activities) { activities.toList() }

    /** 栈顶（最近创建且未销毁）的 Activity */
    val currentActivity: Activity?
        get() = synchronized(activities) { activities.lastOrNull() }

    /**
     * 按类启动 Activity，params 作为 Intent extras
     */
    fun start(clazz: Class<out Activity>, params: Map<String, Any?> = emptyMap()) {
        // With no tracked Activity the Application is used; with neither, for example before init,
        // the call does nothing.
        val context: Context = currentActivity ?: application ?: return
        val intent = Intent(context, clazz)
        fillIntent(intent, context, params)
        context.startActivity(intent)
    }

    /**
     * 按 action 启动 Activity（如登录页 "com.quavotia.taxidriver.login"）
     */
    fun start(action: String, params: Map<String, Any?> = emptyMap()) {
        val context: Context = currentActivity ?: application ?: return
        val intent = Intent(action)
        // Restricting the package means only components of this app can match the action.
        intent.setPackage(context.packageName)
        fillIntent(intent, context, params)
        context.startActivity(intent)
    }

    /**
     * 以 startActivityForResult 启动，需要有栈顶 Activity
     */
    fun startForResult(clazz: Class<out Activity>, requestCode: Int, params: Map<String, Any?> = emptyMap()) {
        val activity = currentActivity ?: return
        val intent = Intent(activity, clazz)
        params.forEach { intent.putExtras(it.key to it.value) }
        activity.startActivityForResult(intent, requestCode)
    }

    private fun fillIntent(intent: Intent, context: Context, params: Map<String, Any?>) {
        params.forEach { intent.putExtras(it.key to it.value) }
        // Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, which is the case
        // when the Application is the fallback.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * 关闭指定类的所有 Activity
     */
    fun finish(vararg clazz: Class<out Activity>) {
        snapshot().forEach { activity ->
            if (clazz.contains(activity.javaClass)) activity.finish()
        }
    }

    /**
     * 关闭所有 Activity
     */
    fun finishAll() {
        snapshot().forEach { it.finish() }
    }

    /**
     * 关闭除指定类以外的所有 Activity
     */
    fun killAllActivityExceptOne(clazz: Class<out Activity>) {
        snapshot().forEach { activity ->
            if (activity.javaClass != clazz) activity.finish()
        }
    }

    /**
     * 栈中是否存在指定类的（未结束的）Activity
     */
    fun isExistActivity(clazz: Class<out Activity>): Boolean {
        // The class match is exact, so subclasses do not count, and Activities already finishing
        // are ignored.
        return snapshot().any { it.javaClass == clazz && !it.isFinishing }
    }

    /**
     * 回到 clazz：已在栈中则清掉它上面的页面并复用，否则新建
     */
    fun restartToActivity(activity: Activity, clazz: Class<out Activity>) {
        val intent = Intent(activity, clazz)
        // With SINGLE_TOP together with CLEAR_TOP, an existing instance receives the intent in
        // onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }
}
