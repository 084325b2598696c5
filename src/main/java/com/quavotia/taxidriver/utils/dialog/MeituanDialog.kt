/*
 * Builds a centred, cancellable dialog from `layout_meituan_dialog` with content, title and two
 * buttons. Title, cancel and confirm are addressed through ids from `com.baidu.ocr.ui.R`, while
 * content and the button row use the app's own ids. The layout must therefore hold views matching
 * both. Click listeners are passed to the base builder unchanged. Setters return the builder so
 * they can be chained after construction.
 */
package com.quavotia.taxidriver.utils.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.taxidriver.R

class MeituanDialog {
    class Builder(context: Context): BaseDialog.Builder<Builder>(context) {
        /**
         * The layout is set before `showSingleButton`, because that call looks up `ll_button` in
         * it.
         */
        init {
            setContentView(R.layout.layout_meituan_dialog)
            setGravity(Gravity.CENTER)
            setCancelable(true)
            showSingleButton(false)
        }

        /**
         * The view is looked up on each access, so callers can style the content text directly.
         */
        val contentTextView: TextView get() = findViewById(R.id.tv_content)

        fun setContent(text: CharSequence):Builder{
            return setText(R.id.tv_content, text)
        }

        fun setCancelClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            return setOnClickListener(com.baidu.ocr.ui.R.id.tv_cancel, listener)
        }

        /**
         * Unlike the aggregation dialog, confirm has no gating, so the listener fires on every
         * tap.
         */
        fun setConfirmClickListener(listener: BaseDialog.OnClickListener<View>): Builder? {
            return setOnClickListener(com.baidu.ocr.ui.R.id.tv_confirm, listener)
        }

        fun setCancelText(text: String): Builder {
            return setText(com.baidu.ocr.ui.R.id.tv_cancel, text)
        }

        /**
         * `GONE` also removes the cancel button's space, letting the remaining button take the
         * row.
         */
        fun setCancelShow(isShow: Boolean): Builder {
            findViewById<TextView>(com.baidu.ocr.ui.R.id.tv_cancel).visibility =
                if (isShow) View.VISIBLE else View.GONE
            return this
        }

        fun setConfirmText(text: String): Builder {
            return setText(com.baidu.ocr.ui.R.id.tv_confirm, text)
        }

        fun setTitle(title: String): Builder {
            setText(com.baidu.ocr.ui.R.id.tv_title, title)
            return this
        }


        /**
         * True hides the whole `ll_button` row and false shows it. Construction leaves it visible.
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
            // Choosing solid or stroke restyles only the confirm button. The cancel button is left
            // as the layout defines it.
            if (isFusco==true){
                setTextColor(com.baidu.ocr.ui.R.id.tv_confirm,ContextCompat.getColor(context, R.color.white))
                setBackground(com.baidu.ocr.ui.R.id.tv_confirm,R.drawable.shape_red_solid_radius_5)
            }else{
                setTextColor(com.baidu.ocr.ui.R.id.tv_confirm,ContextCompat.getColor(context, R.color.colorPrimary))
                setBackground(com.baidu.ocr.ui.R.id.tv_confirm,R.drawable.shape_red_stroke_radius_5)
            }
            return this
        }
    }
}
