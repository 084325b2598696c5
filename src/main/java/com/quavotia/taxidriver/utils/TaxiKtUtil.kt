/*
 * Builds the reservation departure-time text for a `Result2` as HTML, with the time shown bold in
 * a fixed colour. The first overload returns the styled text for the caller to place. The second
 * writes that text straight into the given views. It also fills or hides the phone-tail view,
 * based on the intent type and on which mobile field is present.
 */
package com.quavotia.taxidriver.utils

import android.text.Html
import android.view.View
import android.widget.TextView

import com.quavotia.common.ext.tailNumber4
import com.quavotia.lib_common.app.utils.TimeFormatUtils
import com.quavotia.taxidriver.mvp.appointment.AppointConstant
import com.quavotia.taxidriver.mvp.appointment.bean.Result2
import com.quavotia.taxidriver.mvp.extensions.show

object TaxiKtUtil {
    /**
     * Only the intent types "1" and "3" get the reserve date and weekday in front of the time. Any
     * other value, including null, yields just the coloured "HH:mm" time followed by the departure
     * label.
     */
    fun coverHtmlText(item: Result2,mIntentType:String?) :CharSequence{
        var str = ""
        if (mIntentType == "3" || mIntentType == "1") {
            str =
                TimeFormatUtils.strToDate2(item.reserveDate) + " " + TimeFormatUtils.getWeekOfDate(
                    item.reserveDate
                ) + " " +
                        String.format(
                            "<font color=\"#1472F2\"><b>%1\$s</b></font> 出发",
                            TimeFormatUtils.strToDate(
                                item.reserveTime,
                                "HH:mm"
                            )
                        )
        } else {
            str =
                String.format(
                    "<font color=\"#1472F2\"><b>%1\$s</b></font> 出发",
                    TimeFormatUtils.strToDate(
                        item.reserveTime,
                        "HH:mm"
                    )
                )
        }
        // `Html.fromHtml` turns the `font` and `b` tags into colour and bold spans, so the result
        // carries styling rather than raw tags.
        val resultStr = Html.fromHtml(str);
        return resultStr;
    }

    /**
     * Unlike the first overload, this one returns nothing and mutates the three views passed in.
     */
    fun coverHtmlText(
        item: Result2,
        mIntentType: String?,
        tv_travelType: TextView,
        tv_reserveTime: TextView,
        view_vertical: View
    ){
        var str = ""
        // For the two month-card intent types, the label depends on `travelType`. "0" gives "上学",
        // and every other value, including null, gives "放学". The phone tail comes from `mobile`
        // here, not `passengersMobile`.
        if (mIntentType == AppointConstant.monthCardMy04 || mIntentType == AppointConstant.monthCard02) {
            str = if (item.travelType == "0") "上学" else "放学";
            // These branches only hide the views on an empty number. Nothing here sets them
            // visible again.
            if (item.mobile.isNullOrEmpty()){
                show(tv_travelType,false);
                show(view_vertical,false);
            }else{
                tv_travelType.text = item.mobile.tailNumber4();
            }
        } else {
            str = "出发";
            if (item.passengersMobile.isNullOrEmpty()){
                show(tv_travelType,false);
                show(view_vertical,false);
            }else{
                tv_travelType.text = item.passengersMobile.tailNumber4();
            }
        }
        // The label is joined into the format string itself, so only `%1$s` is substituted. For
        // example, time "08:30" with label "出发" renders a green bold "08:30" then " 出发".
        str = String.format(
            "<font color=\"#1ABE48\"><b>%1\$s</b></font> " + str,
            TimeFormatUtils.strToDate(
                item.reserveTime,
                "HH:mm"
            )
        )
        tv_reserveTime.text =  Html.fromHtml(str);
    }
}
