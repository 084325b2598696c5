/*
 * Sets its text from an HTML string resource formatted with a fee amount, chosen and built by
 * setServiceText.
 */
package com.quavotia.taxidriver.mvp.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.extensions.toDouble2
import com.quavotia.taxidriver.utils.TaxiUtil

class DeleteLineTextView(
    context: Context, attributeSet: AttributeSet? = null
) : AppCompatTextView(context, attributeSet) {


    fun setServiceText(
        orderChannel: String?,
        serviceAmount: CharSequence,
        displayAmount: String? = "1",
        type: Int? = 0
    ) {
        // type 0 picks instant_order_new11. Any other value, including null, picks
        // instant_order_details_new11.
        val i = if (type == 0) {
            R.string.instant_order_new11
        } else {
            R.string.instant_order_details_new11
        }
        // On channel 5001, a fee of zero or less formats displayAmount (default "1") and passes
        // the result through addDeleteTheLine. Otherwise serviceAmount is formatted as given.
        val infoCostHtml =
            if (serviceAmount.toString().toDouble2() <= 0.0 && orderChannel == "5001") {
                TaxiUtil.get()
                    .addDeleteTheLine(BaseApplication.instance.getString(i, displayAmount))

            } else {
                BaseApplication.instance.getString(i, serviceAmount)
            }
        LogCcUtils.i("jsccc", "infoCostHtml:$infoCostHtml")
        text = Html.fromHtml(infoCostHtml)
    }
}
