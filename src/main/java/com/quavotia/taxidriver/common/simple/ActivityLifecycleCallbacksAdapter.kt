/*
 * Adapts Application.ActivityLifecycleCallbacks to optional lambdas. Each override forwards its
 * arguments to the matching constructor lambda, and a null lambda turns that event into a no-op.
 * Callers pass only the callbacks they need, by name, then register the adapter through
 * registerActivityLifecycleCallbacks.
 */
package com.quavotia.taxidriver.common.simple

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Every parameter defaults to null, so ActivityLifecycleCallbacksAdapter(onActivityResumed = { ...
 * }) reacts to resume events only.
 */
class ActivityLifecycleCallbacksAdapter(private var onActivityCreated: ((Activity, savedInstanceState: Bundle?) -> Unit)? = null,
                                        private var onActivityStarted: ((Activity) -> Unit)? = null,
                                        private var onActivityResumed: ((Activity) -> Unit)? = null,
                                        private var onActivitySaveInstanceState: ((Activity, outState: Bundle) -> Unit)? = null,
                                        private var onActivityPaused: ((Activity) -> Unit)? = null,
                                        private var onActivityStopped: ((Activity) -> Unit)? = null,
                                        private var onActivityDestroyed: ((Activity) -> Unit)? = null) : Application.ActivityLifecycleCallbacks {


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // savedInstanceState is null on first creation and non-null when the activity is recreated
        // from saved state.
        onActivityCreated?.invoke(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        onActivityStarted?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onActivityResumed?.invoke(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // outState is non-null here; the lambda can write into it before the activity state is
        // saved.
        onActivitySaveInstanceState?.invoke(activity, outState)
    }

    override fun onActivityPaused(activity: Activity) {
        onActivityPaused?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onActivityStopped?.invoke(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onActivityDestroyed?.invoke(activity)
    }

}
