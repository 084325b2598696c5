/*
 * Wraps the floating window for an activity. floatRequestPermission asks for SYSTEM_ALERT_WINDOW
 * through CcPermissions and reports the outcome to an IAgreementState. floatShow checks that
 * permission again before asking FloatSingle to show the window, and floatCancel hides it. The
 * stored activity is only used for the request and is dropped by release, while floatShow checks
 * against ActivityUtils' top activity instead.
 */
package com.quavotia.taxidriver.common.widgets.permission.privacy

import android.Manifest
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.ActivityUtils
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.taxidriver.common.widgets.permission.CcPermissions
import com.quavotia.taxidriver.common.widgets.permission.Consumer
import com.quavotia.taxidriver.common.widgets.permission.PermissionUtils
import com.quavotia.taxidriver.utils.ToastUtils

class FloatStrategyUntils(var mFragmentActivity: FragmentActivity?) {

    interface IAgreementState {
        fun onAccept(state: Boolean)
    }

    companion object {

        const val TAG = "jsc_RushOrderAdapter"

    }

    /**
     * 悬浮窗展示
     */
    fun floatShow() {
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
        val failPermissions =
            PermissionUtils.getFailPermissions(ActivityUtils.getInstance().topActivity, permissions)
        // A null or empty list from getFailPermissions means nothing is missing; otherwise the
        // user gets a short toast and the window stays hidden.
        if (failPermissions == null || failPermissions.size == 0) {
            FloatSingle.instance.floatShow()
        } else {
            ToastUtils.showShortToast("没有授权悬浮窗权限")
            LogCcUtils.i(TAG, "没有授权悬浮窗权限")
        }
    }

    /**
     * 申请权限
     */
    fun floatRequestPermission(iAgreementState: IAgreementState?) {
        CcPermissions.with(mFragmentActivity)
            .permission(Manifest.permission.SYSTEM_ALERT_WINDOW) // 添加到组中
            .request(object : Consumer() {
                override fun accept(granted: List<String>, isAll: Boolean) {
                    Log.i(TAG, "accept: ")
                    super.accept(granted, isAll)
                    // The work float switch is stored as on whenever accept runs, and the callback
                    // receives isAll, so a partial grant reports false.
                    UserInfoStore.setWorkFloatSwitch(true)
                    iAgreementState?.onAccept(isAll)
                }

                override fun noPermission(denied: List<String>, quick: Boolean) {
                    Log.i(TAG, "noPermission: ")
                    super.noPermission(denied, quick)
                    iAgreementState?.onAccept(false)
                }
            })
    }

    /**
     * 悬浮窗取消
     */
    fun floatCancel() {
        FloatSingle.instance.floatCancel()
    }

    /**
     * 对象置空
     */
    fun release() {
        mFragmentActivity = null
    }
}
