/*
 * Builds a centred, cancellable authorization dialog whose texts are filled from the stored poly
 * bean when the builder is created. The confirm listener only runs while the agreement checkbox is
 * ticked. Otherwise a toast asks the user to tick it first. The setters return the builder so
 * calls can be chained. Titles or content set after construction overwrite what `initWidget`
 * filled in.
 */
package com.quavotia.taxidriver.utils.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import com.quavotia.common.base.BaseApplication
import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.web.BaseWebActivity
import com.quavotia.taxidriver.utils.ToastUtils

class AggregationDialog {
    class Builder(context: Context): BaseDialog.Builder<Builder>(context) {
        /**
         * `setContentView` must run first, because `showSingleButton` and `initWidget` look up
         * views in that layout.
         */
        init {
            setContentView(R.layout.layout_aggregation_dialog)
            setGravity(Gravity.CENTER)
            setCancelable(true)
            showSingleButton(false)
            initWidget()
        }

        fun initWidget() {
            // The bean is read once here, so later changes to the store do not reach an
            // already-built dialog.
            val polyBean = UserInfoStore.getPolyBean()
            findViewById<TextView>(R.id.tv_title).text = "${polyBean.guideTitle}-授权"
            findViewById<TextView>(R.id.tv_authorize).text = polyBean.authorize
            findViewById<TextView>(R.id.tv_cashNote).text = polyBean.cashNote
            findViewById<TextView>(R.id.tv_divideNote).text = polyBean.dividedNote
            val tvProtocolTitle = findViewById<TextView>(R.id.tv_protocolTitle)
            // The protocol title comes from a format string resource with the guide title as its
            // argument.
            tvProtocolTitle.text = BaseApplication.getInstance().getString(R.string.poly_guide_protocol_title, polyBean.guideTitle)
            // Tapping the protocol title opens the bean's link URL in `BaseWebActivity`, using the
            // view's own context.
            tvProtocolTitle.setOnClickListener {
                BaseWebActivity.startActivity(tvProtocolTitle.context, polyBean.linkUrl)
            }
        }

        /**
         * Each access repeats the `findViewById` lookup rather than caching the view.
         */
        val contentTextView: TextView get() = findViewById(R.id.tv_content)

        val checkBoxAgree: AppCompatCheckBox get() = findViewById(R.id.cb_aggregation_agree)

        fun setContent(text: CharSequence):Builder{
            return setText(R.id.tv_content, text)
        }

        fun setCancelClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            return setOnClickListener(R.id.tv_cancel, listener)
        }

        /**
         * The caller's listener is wrapped. An unticked checkbox shows a toast and never calls it,
         * so the caller does not need to check agreement again.
         */
        fun setConfirmClickListener(listener: BaseDialog.OnClickListener<View>): Builder? {
            return setOnClickListener(R.id.tv_confirm) { dialog, view ->
                if (checkBoxAgree.isChecked) {
                    listener.onClick(dialog, view)
                } else {
                    ToastUtils.showLongToast("请先勾选同意")
                }
            }
        }

        fun setCancelText(text: String): Builder {
            return setText(R.id.tv_cancel, text)
        }

        fun setCancelShow(isShow: Boolean): Builder {
            findViewById<TextView>(R.id.tv_cancel).visibility =
                if (isShow) View.VISIBLE else View.GONE
            return this
        }

        fun setConfirmText(text: String): Builder {
            return setText(R.id.tv_confirm, text)
        }

        /**
         * This replaces the "<guideTitle>-授权" title written by `initWidget`.
         */
        fun setTitle(title: String): AggregationDialog.Builder? {
            setText(R.id.tv_title, title)
            return this
        }


        /**
         * Passing true hides the `ll_button` row, and false shows it. The builder calls this with
         * false, so the row starts visible.
         */
        fun showSingleButton(show: Boolean): Builder {
            if (show==true){
                setVisibility(R.id.ll_button,View.GONE)
            }else{
                setVisibility(R.id.ll_button,View.VISIBLE)
            }
            return this
        }

        /*设置确认按钮样式*/
        fun  setConfirmButtonFusco(isFusco:Boolean):Builder{
            // True gives white text on the solid background. False gives primary-colour text on
            // the stroke background.
            if (isFusco==true){
                setTextColor(R.id.tv_confirm,ContextCompat.getColor(context, R.color.white))
                setBackground(R.id.tv_confirm,R.drawable.shape_red_solid_radius_5)
            }else{
                setTextColor(R.id.tv_confirm,ContextCompat.getColor(context, R.color.colorPrimary))
                setBackground(R.id.tv_confirm,R.drawable.shape_red_stroke_radius_5)
            }
            return this
        }
    }
}
