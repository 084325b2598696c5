package com.quavotia.taxidriver.utils

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.baidu.location.LocationClient

/**
 * Set-up that may only run after the driver accepted the privacy agreement (UserInfoStore.agreement):
 * the SDKs that collect data are switched on here, not in the Application.
 */
class PrivacyUtils(private val application: Application) {

    companion object {
        /** Whether the app is in the foreground (some activity started); kept up to date once [appInit] ran. */
        @Volatile
        var APP_SHOW: Boolean = false

        private var initialized = false
    }

    /** Runs once per process; later calls do nothing. Call on the main thread. */
    fun appInit() {
        if (initialized) return
        initialized = true
        ToastUtils.init(application)
        // the Baidu location SDK refuses to work until told that the user agreed
        LocationClient.setAgreePrivacy(true)
        val processLifecycle = ProcessLifecycleOwner.get().lifecycle
        APP_SHOW = processLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        processLifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> APP_SHOW = true
                Lifecycle.Event.ON_STOP -> APP_SHOW = false
                else -> Unit
            }
        })
    }

    /** The network came back: finish whatever set-up could not run without it. */
    fun appHaveNetInt() {
        appInit()
    }
}
