/*
 * Puts the passenger call behind the CALL_PHONE permission. With the permission granted it calls
 * at once. After an earlier denial it shows the rationale with a request that can be resumed, and
 * otherwise it asks the system directly. The result handler sends a grant to the call and a
 * refusal to the denial or never-ask-again handler.
 */
@file:JvmName("BdNavigationActivityPermissionsDispatcher")

package com.quavotia.taxidriver.mvp.bnavigation

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_CALLPASSENGER = arrayOf(Manifest.permission.CALL_PHONE)

/**
 * Matches the code 0 passed by BdNavigationActivityCallPassengerPermissionRequest, so both request
 * paths reach the same branch of onRequestPermissionsResult.
 */
private const val REQUEST_CALLPASSENGER = 0

/**
 * 呼叫乘客
 */
fun BdNavigationActivity.callPassengerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CALLPASSENGER)) {
        callPassenger()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSION_CALLPASSENGER
        )
    ) {
        showRationaleCallPassenger(BdNavigationActivityCallPassengerPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_CALLPASSENGER,
            REQUEST_CALLPASSENGER
        )
    }
}

fun BdNavigationActivity.onRequestPermissionsResult(
    requestCode: Int, grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_CALLPASSENGER -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            callPassenger()
        } else {
            // 用户拒绝授权：不再询问时走 onPermissionNeverAskAgain，否则走 callPassengerDenied
            if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *PERMISSION_CALLPASSENGER
                )
            ) {
                onPermissionNeverAskAgain()
            } else {
                callPassengerDenied()
            }
        }
        else -> {
        }
    }
}
