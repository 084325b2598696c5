/*
 * Consumer of a HomeFragment permission request. On a grant result it logs isAll, runs the base
 * Consumer handling, closes the strategy's permissionCornerDialog and then calls
 * getPositionPermission on the fragment. The cancel and both denial overloads only log where
 * needed and defer to the base class.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content

import com.quavotia.common.utils.LogCcUtils
import com.quavotia.taxidriver.common.widgets.permission.Consumer
import com.quavotia.taxidriver.common.widgets.permission.privacy.PermissionStrategy

class HomeFragmentRequestPermissionClosure(private val strategy: PermissionStrategy, private val fragment: HomeFragment) : Consumer() {

    override fun accept(granted: List<String>?, isAll: Boolean) {
        LogCcUtils.i("20231210","在定位和存储权限中是否都拿到:"+isAll+" ")
        super.accept(granted, isAll)
        // The corner dialog is closed before the fragment moves on, so it is no longer showing
        // during getPositionPermission.
        strategy.permissionCornerDialog.dismiss()
        fragment.getPositionPermission()
    }

    override fun onCancel() {
        super.onCancel()
    }

    override fun noPermission(denied: MutableList<String>?, quick: Boolean) {
        LogCcUtils.i("TAG333","noPermission:"+ StringBuilder().append(quick) +" ")
        super.noPermission(denied, quick)
    }

    override fun noPermission(denied: MutableList<String>?, quick: Boolean, quickStr: MutableList<String>?) {
        LogCcUtils.i("TAG333","noPermission2:"+ StringBuilder().append(quick) +" ")

        super.noPermission(denied, quick, quickStr)
    }

}
