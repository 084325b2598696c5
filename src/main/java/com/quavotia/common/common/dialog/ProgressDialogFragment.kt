/*
 * Shows a loading dialog as a DialogFragment. show() stores the message resource and
 * cancelability, and onViewCreated later reads the message into tvMessage.
 */
package com.quavotia.common.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quavotia.common.R

/**
 * 加载进度弹窗
 */
class ProgressDialogFragment : DialogFragment() {

    /**
     * Held only in memory and not in arguments, so a recreated fragment finds null and shows
     * R.string.loading.
     */
    private var messageResId: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return NoLeakDialog(requireContext(), theme).apply {
            // The dialog is built with this fragment's theme and given a reference back to the
            // hosting fragment.
            setHostFragmentReference(this@ProgressDialogFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_progress_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation, so calling show() again while the dialog is added updates
        // messageResId but not the visible text.
        requireView().findViewById<TextView>(R.id.tvMessage).text =
            getString(messageResId ?: R.string.loading)
    }

    /**
     * Defaults to non-cancelable. The isAdded check skips a second add of the same instance, and
     * any exception thrown by show is caught and only printed.
     */
    fun show(fragmentManager: FragmentManager, @StringRes messageResId: Int, isCancelable :Boolean = false) {
        this.messageResId = messageResId
        setCancelable(isCancelable)
        try {
            if (!isAdded) {
                show(fragmentManager, "progressDialogFragment")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        fun newInstance(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }
    }
}
