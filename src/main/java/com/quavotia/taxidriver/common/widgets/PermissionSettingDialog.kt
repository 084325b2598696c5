/*
 * Shows modal permission prompts built with the platform AlertDialog. showSetting explains a
 * refused permission and offers to open the app's settings page, while the two showHint overloads
 * ask the user to enable a permission and pass the positive choice to the caller. Every method
 * first asks MultiClickUtils.isFastClick() and builds nothing when it returns false. It then fills
 * the title, message and buttons from string resources with permissionName inserted, and keeps the
 * dialog cancelable so back or an outside tap closes it without any callback.
 */
package com.quavotia.taxidriver.common.widgets

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import com.quavotia.common.utils.MultiClickUtils
import com.quavotia.common.utils.SystemUtils
import com.quavotia.taxidriver.R

object PermissionSettingDialog {
    fun showSetting(context: Context, permissionName: String = "") {
        if (!MultiClickUtils.isFastClick()) return
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.tishi))
            .setCancelable(true)
            .setMessage(context.getString(R.string.quanxianbeijujue, permissionName, permissionName))
            .setPositiveButton(context.getString(R.string.qushezhi)) { dialog, which ->
                SystemUtils.goAppSetting(context)
                dialog.dismiss()
            }
            .setNegativeButton(context.getString(R.string.quxiao)) { dialog, which ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * The positive button passes the dialog to onPositive without dismissing it, so the callback
     * must close it. A trailing lambda at a call site picks this overload because onPositiveClick
     * is a plain interface, not a fun interface.
     */
    fun showHint(context: Context, permissionName: String = "", onPositive: (DialogInterface) -> Unit) {
        if (!MultiClickUtils.isFastClick()) return
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.tishi))
            .setCancelable(true)
            .setMessage(context.getString(R.string.gongnengxuyaoquanxina, permissionName))
            .setPositiveButton(context.getString(R.string.kaiqiquanxian)) { dialog, which ->
                onPositive(dialog)
            }
            .setNegativeButton(context.getString(R.string.quxiao)) { dialog, which ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    fun showHint(context: Context, permissionName: String = "", positiveClick: onPositiveClick) {
        if (!MultiClickUtils.isFastClick()) return
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.tishi))
            .setCancelable(true)
            .setMessage(context.getString(R.string.gongnengxuyaoquanxina, permissionName))
            .setPositiveButton(context.getString(R.string.kaiqiquanxian)) { dialog, which ->
                dialog.dismiss()
                // Dismissal is requested before the callback runs.
                positiveClick.onPositive()
            }
            .setNegativeButton(context.getString(R.string.quxiao)) { dialog, which ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    interface onPositiveClick {
        fun onPositive()
    }
}
