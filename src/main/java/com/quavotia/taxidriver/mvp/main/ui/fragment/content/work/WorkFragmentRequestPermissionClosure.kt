/*
 * Consumer of permission results for WorkFragment. After a grant result or a cancel, control
 * always moves on to fragment.requestWhiteList(). Only the grant path first dismisses the
 * strategy's corner dialog. Both denial overloads only log and defer to the base Consumer.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import com.quavotia.common.utils.LogCcUtils
import com.quavotia.taxidriver.common.widgets.permission.Consumer
import com.quavotia.taxidriver.common.widgets.permission.privacy.PermissionStrategy

class WorkFragmentRequestPermissionClosure(
    private val strategy: PermissionStrategy,
    private val fragment: WorkFragment
) :
    Consumer() {

    /**
     * The whitelist request runs whether or not isAll is true, so a partial grant still continues.
     */
    override fun accept(granted: List<String>, isAll: Boolean) {
        LogCcUtils.i("20220511", "在定位和存储权限中是否都拿到:$isAll ")
        super.accept(granted, isAll)
        strategy.permissionCornerDialog.dismiss()
        fragment.requestWhiteList()
    }

    /**
     * Cancel does not dismiss permissionCornerDialog but still continues to the whitelist request.
     */
    override fun onCancel() {
        super.onCancel()
        fragment.requestWhiteList()
    }

    override fun noPermission(denied: List<String>, quick: Boolean) {
        LogCcUtils.i("TAG333", "noPermission:$quick ")
        super.noPermission(denied, quick)
    }

    override fun noPermission(denied: List<String>, quick: Boolean, quickStr: List<String>) {
        LogCcUtils.i("TAG333", "noPermission2:$quick ")
        super.noPermission(denied, quick, quickStr)
    }
}
