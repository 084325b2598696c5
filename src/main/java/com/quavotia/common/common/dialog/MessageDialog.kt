/*
 * Builds the general centred, cancelable message prompt from layout_dialog_common_message. It
 * follows the same pattern as the other prompt builders: init fixes the layout and selects the
 * two-button row, and chained setters each change one view by id. Unlike them, setCancelText and
 * setConfirmText treat empty text as a request to hide that button, so the text setters can also
 * change which buttons appear.
 */
package com.quavotia.common.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavotia.common.R

/**
 * 提示框
 */
class MessageDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        init {
            setContentView(R.layout.layout_dialog_common_message)
            setGravity(Gravity.CENTER)
            setCancelable(true)
            // Shows the ll_button row and hides tv_single_confirm until a caller picks
            // single-button mode.
            showSingleButton(false)
        }

        /**
         * Finds tv_content by id on every access instead of caching it, so it always reflects the
         * current content view.
         */
        val contentTextView: TextView
            get() = findViewById<TextView>(R.id.tv_content)

        fun setContent(text: CharSequence?): Builder {
            setText(R.id.tv_content, text)
            return this
        }

        fun setCancelClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.tv_cancel, listener)
            return this
        }

        fun setConfirmClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.tv_confirm, listener)
            return this
        }

        fun setSingleConfirmClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.tv_single_confirm, listener)
            return this
        }

        fun setSingleConfirmBg(drawableId: Int): Builder {
            setImageDrawable(R.id.tv_single_confirm, drawableId)
            return this
        }

        /**
         * Empty text hides the button and leaves its old text untouched. A later non-empty call
         * sets the text but does not make the button visible again; setCancelShow(true) is needed
         * for that.
         */
        fun setCancelText(text: String): Builder {
            //if cancel button's text is empty,don't show the cancel button view
            if (text.isEmpty()) {
                findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
            } else {
                setText(R.id.tv_cancel, text)
            }
            return this
        }

        /**
         * Controls visibility only and leaves the text as it was. It is the only way to bring back
         * a cancel button hidden by empty text.
         */
        fun setCancelShow(isShow :Boolean): Builder {
            findViewById<TextView>(R.id.tv_cancel).visibility =
                if (isShow) View.VISIBLE else View.GONE
            return this
        }

        /**
         * Same rule as setCancelText. Once hidden by "", the confirm button stays GONE even after
         * later non-empty text, because nothing here sets it back to VISIBLE.
         */
        fun setConfirmText(text: String): Builder {
            //if confirm button's text is empty,don't show the confirm button view
            if (text.isEmpty()) {
                findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
            } else {
                setText(R.id.tv_confirm, text)
            }
            return this
        }

        /**
         * The single confirm button has no empty-text rule. Any string, empty included, is written
         * as its text.
         */
        fun setSingleConfirmText(text: String): Builder {
            setText(R.id.tv_single_confirm, text)
            return this
        }

        fun setTitle(title: String): Builder {
            setText(R.id.tv_title, title)
            return this
        }

        /**
         * true hides the whole ll_button row, so per-button visibility set earlier has no effect
         * until the row is shown again.
         */
        fun showSingleButton(show: Boolean): Builder {
            if (show) {
                setVisibility(R.id.tv_single_confirm, View.VISIBLE)
                setVisibility(R.id.ll_button, View.GONE)
            } else {
                setVisibility(R.id.ll_button, View.VISIBLE)
                setVisibility(R.id.tv_single_confirm, View.GONE)
            }
            return this
        }

        /**
         * Changes colour and background together: white on the solid shape for true, colorPrimary
         * on the stroke shape for false.
         */
        fun setConfirmButtonFusco(isFusco: Boolean): Builder {
            if (isFusco) {
                setTextColor(
                    R.id.tv_confirm,
                    ContextCompat.getColor(context, R.color.white)
                )
                setBackground(R.id.tv_confirm, R.drawable.shape_red_solid_radius_5)
            } else {
                setTextColor(
                    R.id.tv_confirm,
                    ContextCompat.getColor(context, R.color.colorPrimary)
                )
                setBackground(R.id.tv_confirm, R.drawable.shape_red_stroke_radius_5)
            }
            return this
        }
    }
}
