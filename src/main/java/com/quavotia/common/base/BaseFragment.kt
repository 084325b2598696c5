/*
 * Abstract fragment base on ImmersionFragment that inflates the layout from layoutRes, which
 * subclasses are expected to override. It holds its progress dialog only through a weak reference
 * and recreates the dialog when the reference has been cleared. isFragmentVisible mirrors the last
 * user-visible hint.
 */
package com.quavotia.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.gyf.immersionbar.components.ImmersionFragment
import com.quavotia.common.R
import com.quavotia.common.common.dialog.ProgressDialogFragment
import java.lang.ref.WeakReference

abstract class BaseFragment : ImmersionFragment() {

    var isFragmentVisible = false
    private var progressDialogFragment: WeakReference<ProgressDialogFragment>? = null

    @LayoutRes
    open fun layoutRes() = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(layoutRes(), container, false)
    }

    fun showProgressDialog(@StringRes message: Int?) {
        if (progressDialogFragment?.get() == null) {
            progressDialogFragment = WeakReference(ProgressDialogFragment.newInstance())
            progressDialogFragment?.get()?.isCancelable = true
        }

        // An already showing dialog is left alone
        if (progressDialogFragment?.get()?.isAdded != false && progressDialogFragment?.get()?.isVisible != false) return

        // The dialog is attached to the activity's fragment manager rather than this fragment's
        // child manager, and a null message shows R.string.loading.
        progressDialogFragment?.get()?.show(requireActivity().supportFragmentManager, message?:R.string.loading,true)
    }

    open fun dismissProgressDialog() {
        progressDialogFragment?.let {
            it.get()?.run {
                if (isAdded)
                    dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The body is empty, so no bar setup happens unless a subclass overrides this.
     */
    override fun initImmersionBar() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The flag only follows setUserVisibleHint calls, so it stays false until the first hint
        // arrives.
        this.isFragmentVisible = isVisibleToUser
    }
}
