/*
 * Wraps each cancel, dismiss and show listener in a WeakReference and can weakly hold a host
 * DialogFragment, so the dialog's stored callbacks do not keep them reachable. If a weakly held
 * cancel or dismiss listener has been collected, the call goes to the host fragment instead.
 */
package com.quavotia.common.common.dialog

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment

import java.lang.ref.WeakReference

/**
 * DialogFragment 用的对话框：只弱引用宿主 Fragment 和它设置的监听，
 * 避免 Dialog 的 Message 长时间持有 Fragment 造成内存泄漏。
 */
class NoLeakDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {

    private var hostFragmentReference: WeakReference<DialogFragment>? = null

    fun setHostFragmentReference(fragment: DialogFragment) {
        hostFragmentReference = WeakReference(fragment)
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        if (listener == null) {
            super.setOnCancelListener(null)
            return
        }
        val ref = WeakReference(listener)
        super.setOnCancelListener { dialog ->
            ref.get()?.onCancel(dialog) ?: hostFragmentReference?.get()?.onCancel(dialog)
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        if (listener == null) {
            super.setOnDismissListener(null)
            return
        }
        val ref = WeakReference(listener)
        super.setOnDismissListener { dialog ->
            ref.get()?.onDismiss(dialog) ?: hostFragmentReference?.get()?.onDismiss(dialog)
        }
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        if (listener == null) {
            super.setOnShowListener(null)
            return
        }
        val ref = WeakReference(listener)
        // Show has no host fallback, so a collected listener simply means no callback.
        super.setOnShowListener { dialog -> ref.get()?.onShow(dialog) }
    }
}
