/*
 * Shows a bottom dialog listing two navigation apps and reports the chosen one to a listener as
 * TYPE_SELECT_GAODE or TYPE_SELECT_BAIDU. Callers set the two install flags before showDialog,
 * because initWidgets reads them once to decide each option's visibility through the show
 * extension. Each option reports and then dismisses; the cancel view only dismisses.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.extensions.show

class BottomChoiseNavigationDialog {
    class Builder(context: Context) : BaseDialog.Builder<HomeBannerAdDialog.Builder>(context) {
        /**
         * Read only inside initWidgets, so changing it after showDialog does not alter the visible
         * options.
         */
        var installGaodeApk = false
        var installBaiduApk = false

        fun setInstallBaiduValue(installBaiduApk: Boolean): Builder {
            this.installBaiduApk = installBaiduApk
            return this
        }

        fun setInstallGaodeValue(installGaodeApk: Boolean): Builder {
            this.installGaodeApk = installGaodeApk
            return this
        }

        interface OnTakeClick {
            fun onChoise(action: Int)
        }

        private var mOnTakeClick: OnTakeClick? = null
        fun showDialog() {
            initWidgets()
            show()
        }

        fun setOnTakeChoisedLisenter(mOnTakeClick: OnTakeClick?): Builder {
            this.mOnTakeClick = mOnTakeClick
            return this
        }

        init {
            setContentView(R.layout.view_dialog_bottom_choise_navigation)
            // 80 = Gravity.BOTTOM
            setGravity(80)
            setCancelable(true)
        }

        private fun initWidgets() {
            val txGaode = contentView.findViewById<TextView>(R.id.tv_gaode)
            val txBaidu = contentView.findViewById<TextView>(R.id.tv_baidu)
            // The project's show extension takes the flag and sets whether each option is
            // displayed.
            txGaode.show(installGaodeApk)
            txBaidu.show(installBaiduApk)
            txGaode.setOnClickListener { v: View? ->
                if (context is FragmentActivity) {
                    if (mOnTakeClick != null) {
                        mOnTakeClick!!.onChoise(TYPE_SELECT_GAODE)
                    }
                }
                dialog?.dismiss()
            }
            // The Baidu choice has no context check and reports whenever a listener is set.
            txBaidu.setOnClickListener { v: View? ->
                if (mOnTakeClick != null) {
                    mOnTakeClick!!.onChoise(TYPE_SELECT_BAIDU)
                }
                dialog?.dismiss()
            }
            contentView
                .findViewById<TextView>(R.id.tv_cancel_quite)
                .setOnClickListener { v: View? -> dialog?.dismiss() }
        }
    }

    /**
     * Codes passed to OnTakeClick.onChoise. BottomChoisePictureDialog uses the same values, so a
     * handler must know which dialog it is listening to.
     */
    companion object {
        const val TYPE_SELECT_GAODE = 1001
        const val TYPE_SELECT_BAIDU = 1002
    }
}
