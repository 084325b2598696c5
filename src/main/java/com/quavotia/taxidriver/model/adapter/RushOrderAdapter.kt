/*
 * Shows a list of HartBackBean orders as rows, each with an address, distance, three fee lines, an
 * enabled state and a live countdown. Binding a row fills its views and then starts a
 * CountDownTimer. When that timer finishes, or when the remaining time is already at or below
 * zero, the order is reported to the RushOrderTimeUpCallback; a swipe dismissal through
 * onItemDissmiss reports to the same callback. Each timer is kept both on its holder and in a
 * shared SparseArray, so cancelAllTimers can stop them all in one pass. The add, update and remove
 * methods change the shared list first and then notify the RecyclerView.
 */
package com.quavotia.taxidriver.model.adapter

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Html
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavotia.common.base.BaseApplication
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.lib_common.wigets.slideitem.AdapterItemTouchHelper
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean

class RushOrderAdapter constructor(
    private val mDatas: MutableList<HartBackBean>,
    internal val mCallback: RushOrderTimeUpCallback,
    private val onClickListener: PressRushOrderCallback
) : RecyclerView.Adapter<RushOrderAdapter.ViewHolder>(),AdapterItemTouchHelper {

    companion object {
        const val TAG = "jsc_RushOrderAdapter"
    }

    /**
     * Timers keyed by the hash code of each row's countdown TextView; a recycled holder keeps its
     * TextView, so a rebind replaces the earlier entry for that view instead of adding another.
     */
    private val countDownMap = SparseArray<CountDownTimer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_type_main_grabbing_order, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Cancels every timer in countDownMap but leaves the entries and the holders' countDownTimer
     * references in place, so calling it twice does no harm.
     */
    fun cancelAllTimers() {
        if (countDownMap == null) {
            return
        }
        val size = countDownMap.size()
        for (i in 0 until size) {
            val countDownTimer: CountDownTimer? = countDownMap[countDownMap.keyAt(i)]
            countDownTimer?.cancel()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        LogCcUtils.i(TAG, "onBindViewHolder:")
        // The bean is stored on the holder so bindCountView and the timer callbacks read the same
        // order the row was bound to.
        holder.rushOrderBean = mDatas[holder.adapterPosition]

        when {
            // Any order_channel other than the two matched values, null included, gets the default
            // icon.
            mDatas[position].order_channel == "2025" -> {
                holder.iv_item_type.setImageResource(R.drawable.home_item_95128)
            }
            mDatas[position].order_channel == "1001" -> {
                holder.iv_item_type.setImageResource(R.drawable.home_item_mtdac)
            }
            else -> {
                holder.iv_item_type.setImageResource(R.drawable.home_item_wh_taxi)
            }
        }


        // The address falls back to the name, then to a fixed placeholder; see
        // getStartPointAddName.
        holder.tvGrabbingOrder1.text = getStartPointAddName(
            mDatas[position].start_point_address,
            mDatas[position].start_point_name
        )
        holder.tvGrabbingOrder2.text = "距您：" + if (mDatas[position].award_distance.isNullOrBlank())  "计算中..." else mDatas[position].award_distance
        holder.tvGrabbingOrder3.text = "预计到达：" + if (mDatas[position].award_distance.isNullOrBlank())  "计算中..." else mDatas[position].award_time

        // Each fee is inserted into a string resource and parsed as HTML; a null or blank fee is
        // shown as "0".
        holder.tvGrabbingOrderFee1.text = Html.fromHtml(
            BaseApplication.getInstance().getString(
                R.string.instant_order5,
                if (mDatas[position].phone_call_fee.isNullOrBlank()) "0" else mDatas[position].phone_call_fee
            )
        )
        holder.tvGrabbingOrderFee2.text = Html.fromHtml(
            BaseApplication.getInstance().getString(
                R.string.instant_order6,
                if (mDatas[position].passenger_award_fee.isNullOrBlank()) "0" else mDatas[position].passenger_award_fee
            )
        )
        holder.tvGrabbingOrderFee3.text = Html.fromHtml(
            BaseApplication.getInstance().getString(
                R.string.instant_order7,
                if (mDatas[position].platform_award_fee.isNullOrBlank()) "0" else mDatas[position].platform_award_fee
            )
        )

        holder.tvItemGrabbingOrder.isEnabled = mDatas[position].is_enable
        // The listener reads adapterPosition at click time instead of capturing position, so it
        // still points at the right row after insertions or removals above it.
        holder.itemView.setOnClickListener {
            onClickListener.onPress(
                holder.adapterPosition,
                mDatas[holder.adapterPosition]
            )
        }
        // The top drawable matches the enabled state; setBounds is required because
        // setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing without bounds.
        val drawable: Drawable =
            holder.tvItemGrabbingOrder.resources.getDrawable(if (mDatas[position].is_enable) R.drawable.ic_order_grabbing2 else R.drawable.ic_order_grabbing_no2)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        holder.tvItemGrabbingOrder.setCompoundDrawables(null, drawable, null, null)

        // Must run after rushOrderBean is set, since bindCountView dereferences it with !!.
        bindCountView(holder, holder.rushOrderBean!!)
    }

    /**
     * 新增
     */
    fun addData(hartBackBean: HartBackBean) {
        LogCcUtils.e("jsc_RushOrderAdapter 订单Rush 加载数据 -- addData "+ mDatas.size)
        // Appends at the end, so the inserted index is the new size minus one.
        mDatas.add(mDatas.size,hartBackBean)
        notifyItemInserted(mDatas.size - 1)
    }

    /**
     * 更新
     */
    @Synchronized
    fun upDateRush(position: Int) {
        // Resets the order to a 3000 ms countdown and disables it. Disabled orders skip the
        // curTime adjustment in bindCountView, so the rebind triggered here starts a fresh 3 s
        // timer.
        val hartBackBean = mDatas[position]
        hartBackBean.count_down_time = 3000
        hartBackBean.setIs_enable(false)
        notifyItemChanged(position)
    }

    /**
     * 移除
     */
    @Synchronized
    fun removeData(position: Int) {
        // Out-of-range positions are silently ignored instead of throwing.
        if (position in 0..mDatas.size-1) {
            mDatas.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * 移除全部
     */
    @Synchronized
    fun removeAllData() {
        if (mDatas.size > 0) {
            mDatas.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * Swiping a row away is treated like its countdown running out; the list is not changed here,
     * and removal is left to the callback.
     */
    override fun onItemDissmiss(position: Int) {
        LogUtils.i2("jsc_RushOrderAdapter倒计时 onItemDissmiss   ： ")
        mCallback.onOrderTimeUp(position, mDatas[position].order_id)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvItemGrabbingOrderTime: TextView = itemView.findViewById(
            R.id.tvItemGrabbingOrderTime)
        var tvGrabbingOrder1: TextView =
            itemView.findViewById(R.id.tvStartName)
        var tvGrabbingOrder2: TextView =
            itemView.findViewById(R.id.tvDistanceTime)
        var tvGrabbingOrder3: TextView =
            itemView.findViewById(R.id.tvGrabbingOrder3)
        var tvGrabbingOrderFee1: TextView =
            itemView.findViewById(R.id.tvGrabbingOrderFee1)
        var tvGrabbingOrderFee2: TextView =
            itemView.findViewById(R.id.tvGrabbingOrderFee2)
        var tvGrabbingOrderFee3: TextView =
            itemView.findViewById(R.id.tvGrabbingOrderFee3)
        var tvItemGrabbingOrder: TextView =
            itemView.findViewById(R.id.tvItemGrabbingOrder)
        var iv_item_type: ImageView =
            itemView.findViewById(R.id.iv_item_type)
        /**
         * The last timer started for this holder; bindCountView cancels it before a rebind starts
         * a new one.
         */
        var countDownTimer: CountDownTimer? = null
        var rushOrderBean: HartBackBean? = null

    }


    private fun bindCountView(holder: ViewHolder, orderBean: HartBackBean) {
        val mHolder: ViewHolder = holder
        // For a disabled order, count_down_time is used as it stands, as a duration counted from
        // now.
        var longTime = holder.rushOrderBean!!.count_down_time
        if (orderBean.is_enable) {
            // For an enabled order, count_down_time is measured from curTime; for example, 30000
            // with curTime five seconds ago leaves 25000 ms.
            longTime = longTime!! + orderBean.curTime!! -  System.currentTimeMillis()
        }
        LogCcUtils.i(TAG, "bindCountView-count_down_time:" + longTime + " ")
        // Cancel the timer previously bound to this holder
        if (mHolder.countDownTimer != null && (longTime == null || longTime != 3L)
        ) {
            mHolder.countDownTimer!!.cancel()
            LogCcUtils.e("jsc_RushOrderAdapter 倒计时 将前一个缓存清除11   ： $longTime")
        }
        // Only a positive remainder starts a timer, which ticks once per second.
        if (longTime!! > 0) {
            mHolder.countDownTimer = object : CountDownTimer(longTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // adapterPosition is -1 once the holder no longer maps to a row, and the timer
                    // then cancels itself.
                    if (mHolder.adapterPosition == -1) {
                        if (mHolder.countDownTimer != null) {
                            mHolder.countDownTimer!!.cancel()
                        }
                    }
                    // Integer division truncates, so 24500 ms left shows "24s".
                    val num = millisUntilFinished / 1000
                    holder.tvItemGrabbingOrderTime.text = "${num}s"
                    LogCcUtils.e("jsc_RushOrderAdapter _倒计时ing： ${num}s")

                }

                override fun onFinish() {
                    LogCcUtils.e("jsc_RushOrderAdapter + 倒计时结束 ： " +  orderBean.order_id + " ")
                    if(orderBean.order_id != null){
                        // The position is read when the timer ends, so it reflects any list
                        // changes since binding; it is -1 if the row is gone.
                        mCallback.onOrderTimeUp(mHolder.adapterPosition, orderBean.order_id)
                    }
                }
            }.start()
            // Registered here so cancelAllTimers can reach the timer of every bound row.
            countDownMap.put(
                holder.tvItemGrabbingOrderTime.hashCode(),
                mHolder.countDownTimer
            )
        } else {
            // The time ran out before binding, so the row shows zero and the order is reported at
            // once, during the bind itself.
            holder.tvItemGrabbingOrderTime.text = "0s"
            if(orderBean.order_id != null){
                mCallback.onOrderTimeUp(mHolder.adapterPosition, orderBean.order_id)
            }
        }
    }

    /**
     * Returns add unless it is null or blank, then name under the same test, then the fixed
     * placeholder, so the result is never null despite the declared type.
     */
    private fun getStartPointAddName(add: String?, name: String?): String? {
        var startName = add
        if (add.isNullOrBlank()) {
            startName = if (name.isNullOrBlank()) {
                "未知"
            } else {
                name
            }
        }
        return startName
    }


}
