/*
 * Binds each Result2 row: start and end addresses, trip type and time via TaxiKtUtil, a panel
 * chosen by status, and the trip cycle and count. The item's mIntentType picks between the
 * weeksCardMy06/monthCardMy04 layout and the plain order layout. The click handler checks
 * mIntentType again when the main button is tapped. Taps go to the one optional
 * IonMountCarListener, so they do nothing until a listener is set.
 */
package com.quavotia.taxidriver.mvp.appointment.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quavotia.common.utils.clickDelay
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter
import com.quavotia.lib_common.app.base.BaseViewHolder
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.appointment.AppointConstant
import com.quavotia.taxidriver.mvp.appointment.bean.Result2
import com.quavotia.taxidriver.mvp.extensions.show
import com.quavotia.taxidriver.utils.TaxiKtUtil

/**
 * sceneValue and layoutResId have defaults, so callers usually pass only context and dataList; all
 * four go straight to BaseCustomQuickAdapter.
 */
class MonthCarAdapter(
    context: Context,
    sceneValue: String = "",
    layoutResId:Int = R.layout.item_take_order,
    dataList: MutableList<Result2>
) : BaseCustomQuickAdapter<Result2, BaseViewHolder>(context, layoutResId, dataList, sceneValue){


    /**
     * Each callback receives the Result2 of the row that was tapped.
     */
    interface IonMountCarListener{
        fun clickPassengers(item: Result2)
        fun cancelOrder(item: Result2)
        fun clickContack(item: Result2)
        fun clickOrder(item: Result2)
        fun viewMap(item: Result2)
    }

    /**
     * Null by default; the safe calls in convert ignore taps made before a listener is assigned.
     */
    var onMountCarListener: IonMountCarListener? = null

    /**
     * Does the same as assigning onMountCarListener directly.
     */
    fun setOnMountCarListener2(e: MonthCarAdapter.IonMountCarListener) {
        onMountCarListener = e
    }

    /**
     * Runs on every bind, including recycled rows, so each branch sets both shown and hidden
     * states explicitly; otherwise a previous row's panels would stay visible.
     */
    override fun convert(viewHolder: BaseViewHolder, item: Result2) {
        //绘制界面
        item.apply {
            val context = viewHolder.itemView.context
            viewHolder.itemView.findViewById<TextView>(R.id.tv_start_point). text = startPointAddress
            viewHolder.itemView.findViewById<TextView>(R.id.tv_end_point). text = endPointAddress
            val status = status
            var intentType = mIntentType

            val tv_travelType = viewHolder.itemView.findViewById<TextView>(R.id.tv_travelType)
            val tv_reserveTime = viewHolder.itemView.findViewById<TextView>(R.id.tv_reserveTime)
            val view_vertical = viewHolder.itemView.findViewById<View>(R.id.view_vertical)
            TaxiKtUtil.coverHtmlText(this,intentType, tv_travelType,tv_reserveTime,view_vertical)

            // Only "0" or "1" shows the bottom info with a green count; any other value, including
            // null or empty, takes the grey cancelled-panel branch.
            if (status == "0" || status == "1") {
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_botton_info).show(true)
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_cancel_type).show(false)
                viewHolder.itemView.findViewById<TextView>(R.id.tv_totalCountNum)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_1ABE48))
            } else {
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_botton_info).show(false)
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_cancel_type).show(true)
                viewHolder.itemView.findViewById<TextView>(R.id.tv_totalCountNum)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_8E9299))
                // For example, status "5" shows 已完结, while "2" or any unlisted value gets the same
                // text as "4".
                when (status) {
                    "3" -> viewHolder.itemView.findViewById<TextView>(R.id.tv_cancel_content). text = "乘客已取消"
                    "4" -> viewHolder.itemView.findViewById<TextView>(R.id.tv_cancel_content). text = "已取消"
                    "5" -> viewHolder.itemView.findViewById<TextView>(R.id.tv_cancel_content). text = "已完结"
                    "6" -> viewHolder.itemView.findViewById<TextView>(R.id.tv_cancel_content). text = "已超期"
                    else -> viewHolder.itemView.findViewById<TextView>(R.id.tv_cancel_content). text = "已取消"
                }
            }

            //根据intentType 为接乘客 还是 接单
            when (intentType) {
                // Both card constants share one branch: the button reads 去接乘客, contact is shown
                // and the map link hidden; the else branch does the opposite.
                AppointConstant.weeksCardMy06,
                AppointConstant.monthCardMy04 -> {
                    //包周包月
                    viewHolder.itemView.findViewById<Button>(R.id.btn_TakeOrders).text = "去接乘客"
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_contact).show(true)
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_take_orders_view_map).show(false)

                }
                else -> {
                    //接单
                    viewHolder.itemView.findViewById<Button>(R.id.btn_TakeOrders).text = "接单"
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_contact).show(false)
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_take_orders_view_map).show(true)
                }
            }
            // Set for every status, not just the active ones.
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_time).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_travelCycle). text = travelCycle
            // For example, a totalCountNum of 12 renders as "12次".
            viewHolder.itemView.findViewById<TextView>(R.id.tv_totalCountNum). text = "$totalCountNum" + "次"

            // Handlers are attached again on each bind and capture the current item, so a recycled
            // view reports the row it now shows.
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_contact).clickDelay {
                onMountCarListener?.clickContack(item)
            }
            viewHolder.itemView.findViewById<Button>(R.id.btn_TakeOrders).clickDelay {
                // Reads mIntentType at tap time, the same property that set the button text above,
                // so the callback matches the label shown.
                when (mIntentType) {
                    AppointConstant.weeksCardMy06,
                    AppointConstant.monthCardMy04 -> {
                        //包周包月
                        onMountCarListener?.clickPassengers(item)
                    }
                    else -> {
                        //接单
                        onMountCarListener?.clickOrder(item)
                    }
                }
            }
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_take_orders_view_map).clickDelay {
                onMountCarListener?.viewMap(item)
            }
        }
    }
}
