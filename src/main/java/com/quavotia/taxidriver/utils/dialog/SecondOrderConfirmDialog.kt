/*
 * Builds a centered, cancelable message dialog that opens in single-button mode and closes itself
 * after a countdown. Construction inflates the layout, switches to single-button mode and starts a
 * timer lasting UserInfoStore.secondOrderTime seconds. Each one-second tick writes the remaining
 * seconds into tv_countdown, and the finish callback dismisses the dialog. The fluent setters
 * return the same Builder, so callers can chain content, text, listeners and styling. Callers that
 * close the dialog themselves use dismiss(isAuto), so that mIsAuto records whether the close was
 * automatic.
 */
package com.quavotia.taxidriver.utils.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.taxidriver.R

class SecondOrderConfirmDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
      /**
       * Defaults to true and is not touched when onFinish dismisses, so it only becomes false when
       * a caller passes false to dismiss(isAuto).
       */
      var mIsAuto=true






        init {

            setContentView(R.layout.layout_dialog_second_message)
            setGravity(Gravity.CENTER)
            setCancelable(true)
            showSingleButton(true)
            // The countdown starts here, at construction, so it runs from the moment the Builder
            // exists rather than from when the dialog is shown.
            startcountDown()

        }

        fun dismiss(isAuto: Boolean) {
            mIsAuto=isAuto
            dismiss();
        }
        fun startcountDown(){

            val mView = findViewById<TextView>(R.id.tv_countdown)

            // The total is secondOrderTime seconds converted to milliseconds with a Long multiply,
            // ticking every 1000 ms; for example, 10 gives 10000 ms.
            val mCountDownTimer = object : CountDownTimer(UserInfoStore.secondOrderTime * 1000L, 1000) {
                override fun onFinish() {
                    LogCcUtils.i("jsc_0602", "HartBackBean：onFinish()")
                    dismiss()
                }

                override fun onTick(millisUntilFinished: Long) {

                    LogCcUtils.i("jsc_0602", "HartBackBean：${millisUntilFinished}")
                    // Integer division truncates, so the +1 rounds the display up: 9999 ms shows
                    // "10s", and 999 ms in the final second shows "1s" rather than "0s".
                    mView.text = (millisUntilFinished / 1000 + 1).toString() + "s"
                }

            }
            //启动倒计时
            mCountDownTimer.start()
        }

        /**
         * 获取内容控件
         */
        fun getContentTextView() :TextView {
            // The cast throws ClassCastException if tv_content is not a TextView.
            return findViewById<View>(R.id.tv_content) as TextView;
        }

        /**
         * 设置内容
         */
        fun setContent(text: CharSequence?): Builder {
            setText(R.id.tv_content, text)
            return this
        }

        /**
         * 设置取消按钮事件
         */
        fun setCancelClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(com.baidu.ocr.ui.R.id.tv_cancel, listener)
            return this
        }

        /**
         * 设置确定按钮事件
         */
        fun setConfirmClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(com.baidu.ocr.ui.R.id.tv_confirm, listener)
            return this
        }

        /**
         * 设置 [.showSingleButton] 方式下的确定按钮事件
         */
        fun setSingleConfirmClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.tv_single_confirm, listener)
            return this
        }

        /**
         * 设置 [.showSingleButton] 方式下的确定按钮图片
         */
        fun setSingleConfirmBg(drawableId: Int): Builder {
            setImageDrawable(R.id.tv_single_confirm,drawableId)
            return this
        }
        /**
         * 设置取消按钮文本
         */
        fun setCancelText(text: String): Builder {
            setText(com.baidu.ocr.ui.R.id.tv_cancel, text)
            return this
        }

        /**
         * 设置取消按钮是否显示
         */
        fun setCancelShow(isShow: Boolean): Builder {
            (findViewById<View>(com.baidu.ocr.ui.R.id.tv_cancel) as TextView).visibility = if (isShow) View.VISIBLE else View.GONE
            return this
        }

        /**
         * 设置确定按钮文本
         */
        fun setConfirmText(text: String): Builder {
            setText(com.baidu.ocr.ui.R.id.tv_confirm, text)
            return this
        }

        /**
         * 设置 [.showSingleButton] 方式下的确定按钮文本
         */
        fun setSingleConfirmText(text: String): Builder {
            setText(R.id.tv_single_confirm, text)
            return this
        }

        fun setTitle(title: String): Builder {
            setText(com.baidu.ocr.ui.R.id.tv_title, title)
            return this
        }

        /**
         * 展示单按钮模式（在只需要用户收到提示，无需进行选择的业务场景，不需要点击取消）
         */
        fun showSingleButton(show: Boolean): Builder {
            // After each call exactly one of tv_single_confirm and the ll_button row is visible;
            // init passes true, so the two-button row stays hidden until this is called with
            // false.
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
         * 设置确定按钮实底色
         */
        fun setConfirmButtonFusco(isFusco:Boolean): Builder {
            // True gives white text on the solid shape, and false gives colorPrimary text on the
            // stroke-only shape.
            if (isFusco){
                setTextColor(com.baidu.ocr.ui.R.id.tv_confirm, ContextCompat.getColor(context, R.color.white))
                setBackground(com.baidu.ocr.ui.R.id.tv_confirm, R.drawable.shape_red_solid_radius_5)
            }else{
                setTextColor(com.baidu.ocr.ui.R.id.tv_confirm, ContextCompat.getColor(context, R.color.colorPrimary))
                setBackground(com.baidu.ocr.ui.R.id.tv_confirm, R.drawable.shape_red_stroke_radius_5)
            }

            return this
        }




    }







}
