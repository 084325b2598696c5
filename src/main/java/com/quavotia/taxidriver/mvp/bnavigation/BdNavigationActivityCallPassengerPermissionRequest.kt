/*
 * Holds a pending CALL_PHONE request during the rationale step: proceed asks the system for the
 * permission, and cancel reports the denial back to the activity.
 */
package com.quavotia.taxidriver.mvp.bnavigation

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

/**
 * 呼叫乘客
 */
internal class BdNavigationActivityCallPassengerPermissionRequest(target: BdNavigationActivity) :
    PermissionRequest {

    /**
     * Held weakly so that a stored request does not keep a finished activity alive.
     */
    private val weakTarget: WeakReference<BdNavigationActivity> = WeakReference(target)

    override fun proceed() {
        val target = this.weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            com.quavotia.taxidriver.mvp.bnavigation.PERMISSION_CALLPASSENGER,
            0
        )
    }

    override fun cancel() {
        val target = this.weakTarget.get() ?: return
        target.callPassengerDenied()
    }
}
