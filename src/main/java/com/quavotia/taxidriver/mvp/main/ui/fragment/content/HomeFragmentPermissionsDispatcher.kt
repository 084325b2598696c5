/*
 * Runs the runtime permission flow for HomeFragment's location access. The check function calls
 * getPositionPermission straight away when coarse and fine location are both granted. Otherwise it
 * requests them with request code 1. The result handler matches that code and routes to the
 * granted, denied or never-ask-again callback on the fragment, so the fragment has to pass its
 * permission results to it.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content

import permissions.dispatcher.PermissionUtils

private const val REQUEST_GETPOSITIONPERMISSION = 1

private val PERMISSION_GETPOSITIONPERMISSION = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

fun HomeFragment.getPositionPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_GETPOSITIONPERMISSION)) {
        getPositionPermission()
    } else {
        requestPermissions(PERMISSION_GETPOSITIONPERMISSION, REQUEST_GETPOSITIONPERMISSION)
    }
}

fun HomeFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETPOSITIONPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getPositionPermission()
            } else {
                // After a denial, a false rationale flag means the user chose not to be asked
                // again, so that case goes to getPermissionNeverAskAgain rather than
                // getPermissionDenied.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETPOSITIONPERMISSION)) {
                    getPermissionNeverAskAgain()
                } else {
                    getPermissionDenied()
                }

            }
        }
    }
}
