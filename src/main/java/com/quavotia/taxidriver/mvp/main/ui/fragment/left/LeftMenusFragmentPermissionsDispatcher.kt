/*
 * Runs two fragment actions only once coarse and fine location permission are held: each
 * WithPermissionCheck function either calls its action right away or asks the system for both
 * permissions under its own request code. The fragment must pass its permission result to
 * onRequestPermissionsResult below. That function picks the action from the request code and runs
 * it only if every permission was granted. Otherwise it calls the fragment's never-ask-again or
 * denied handler.
 */
@file:JvmName("LeftMenusFragmentPermissionsDispatcher")

package com.quavotia.taxidriver.mvp.main.ui.fragment.left

import android.content.Context
import androidx.fragment.app.Fragment
import permissions.dispatcher.PermissionUtils

private const val REQUEST_GETPOSITIONPERMISSION = 2

private val PERMISSION_GETPOSITIONPERMISSION = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

private const val REQUEST_STARTEMPTYCARACTIVITY = 3

private val PERMISSION_STARTEMPTYCARACTIVITY = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

fun LeftMenusFragment.startEmptyCarActivityWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity() as Context, *PERMISSION_STARTEMPTYCARACTIVITY)) {
        startEmptyCarActivity()
    } else {
        // Request code 3 marks this request, so the result comes back to startEmptyCarActivity
        // rather than to getPositionPermission.
        requestPermissions(PERMISSION_STARTEMPTYCARACTIVITY, REQUEST_STARTEMPTYCARACTIVITY)
    }
}

fun LeftMenusFragment.getPositionPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity() as Context, *PERMISSION_GETPOSITIONPERMISSION)) {
        getPositionPermission()
    } else {
        requestPermissions(PERMISSION_GETPOSITIONPERMISSION, REQUEST_GETPOSITIONPERMISSION)
    }
}

/**
 * Request codes other than 2 and 3 hit the empty branch and are ignored, so results of the
 * fragment's other permission requests pass through with no effect.
 */
fun LeftMenusFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETPOSITIONPERMISSION -> run {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> getPositionPermission()
                // When a permission was refused and the system would not show a rationale, this is
                // treated as a permanent refusal. When a rationale would be shown, it counts as a
                // plain denial.
                !PermissionUtils.shouldShowRequestPermissionRationale(this as Fragment, *PERMISSION_GETPOSITIONPERMISSION) -> getPermissionNeverAskAgain()
                else -> getPermissionDenied()
            }
        }
        REQUEST_STARTEMPTYCARACTIVITY -> run {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> startEmptyCarActivity()
                !PermissionUtils.shouldShowRequestPermissionRationale(this as Fragment, *PERMISSION_STARTEMPTYCARACTIVITY) -> getPermissionNeverAskAgain()
                else -> getPermissionDenied()
            }
        }
        else -> {
        }
    }
}
