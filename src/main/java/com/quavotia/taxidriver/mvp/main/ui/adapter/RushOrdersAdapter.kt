/*
 * A RecyclerView adapter that lists rush orders. Each row shows the order's address, distance,
 * time and fees, a grab button and a per-second countdown. When an order's countdown finishes, or
 * its row is dismissed through AdapterItemTouchHelper, the adapter reports the order's position
 * and order_id to mCallback.onOrderTimeUp. Every started timer is also recorded in countDownMap,
 * so that cancelAllTimers can stop them all together.
 */
package com.quavotia.taxidriver.mvp.main.ui.adapter

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavotia.lib_common.wigets.slideitem.AdapterItemTouchHelper
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.order.bean.RushOrderBean

/**
 * @Description 抢单Adapter
 */
class RushOrdersAdapter(
    private val mDatas: MutableList<RushOrderBean>,
    val mCallback: RushOrderTimeUpCallback,
    private val onClickListener: PressRushOrderCallback
) : RecyclerView.Adapter<RushOrdersAdapter.ViewHolder>(), AdapterItemTouchHelper {

    /**
     * Keyed by the hash code of a row's countdown TextView. Rebinding a recycled holder overwrites
     * that key, so the map keeps the latest timer for each row view.
     */
    private val countDownMap = SparseArray<CountDownTimer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rush_orders, parent, false)
        return ViewHolder(view)
    }

    /**
     * 取消所有定时器
     */
    fun cancelAllTimers(){
        // Entries are never removed from the map, so earlier timers that are already cancelled or
        // finished are cancelled again here.
        val size = countDownMap.size()
        for (i in 0 until size){
            val timer = countDownMap.get(countDownMap.keyAt(i))
            timer?.cancel()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stores the bean on the holder so that the timer callbacks refer to this order, even
        // after the list shifts.
        holder.rushOrderBean = mDatas[holder.adapterPosition]
        // Empty text fields get placeholders: the address shows "未知", distance and time show
        // "计算中...", and fees show "0".
        holder.tvItemRushorder1.text = if (TextUtils.isEmpty(mDatas[position].start_point_address)) "未知" else mDatas[position].start_point_address
        holder.tvItemRushorder2.text = if (TextUtils.isEmpty(mDatas[position].friendlyLength)) "计算中..." else mDatas[position].friendlyLength
        holder.tvItemRushorder3.text = if (TextUtils.isEmpty(mDatas[position].friendlyTime)) "计算中..." else mDatas[position].friendlyTime
        holder.tvItemRushorder4.text =
            if (TextUtils.isEmpty(mDatas[position].phone_call_fee)) "0" else mDatas[position].phone_call_fee
        holder.tvItemRushorder5.text =
            if (TextUtils.isEmpty(mDatas[position].passenger_award_fee)) "0" else mDatas[position].passenger_award_fee
        holder.tvItemRushorder6.text =
                if (TextUtils.isEmpty(mDatas[position].platform_award_fee)) "0" else mDatas[position].platform_award_fee

        // A disabled order shows a disabled "已抢" button with the countdown hidden, but its timer
        // is still bound below.
        holder.btnItemRushorder.isEnabled = mDatas[position].isEnable
        if (mDatas[position].isEnable) {
            holder.tvItemRushorderCountdown.visibility = View.VISIBLE
            holder.btnItemRushorder.text = "抢单"
        } else {
            holder.btnItemRushorder.text = "已抢"
            holder.tvItemRushorderCountdown.visibility = View.GONE
        }

        bindCountView(holder, holder.rushOrderBean)
    }

    fun addData(bean: RushOrderBean) {
        mDatas.add(bean)
        // The item is appended, so the new index is size minus one. For example, a list of 3
        // becomes 4 and the insert is reported at index 3.
        notifyItemInserted(mDatas.size - 1)
    }

    @Synchronized
    fun removeData(position: Int) {
        // Positions outside 0..size-1, such as -1, are ignored instead of throwing.
        if (position < 0 || position > mDatas.size - 1)
            return
        mDatas.removeAt(position)
        notifyItemRemoved(position)
    }

    @Synchronized
    fun removeAllData() {
        // Notifies only when there was something to clear.
        if (mDatas.size > 0) {
            mDatas.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onItemDissmiss(position: Int) {
        // Treats a dismissed row the same as an expired countdown. An out-of-range position throws
        // here.
        mCallback.onOrderTimeUp(position, mDatas[position].order_id)
    }

    private fun bindCountView(holder: ViewHolder, orderBean: RushOrderBean?) {
        // Relies on onBindViewHolder having set rushOrderBean first; otherwise the !! throws.
        val downTime = holder.rushOrderBean!!.getDownTime()
        // A recycled holder may still run the previous order's timer, which would keep writing
        // into this reused TextView.
        if (holder.countDownTimer != null) {
            holder.countDownTimer!!.cancel()
        }
        if (downTime > 0) {
            // Ticks every 1000 ms. The display uses integer division, so 14500 ms left shows
            // "14s".
            holder.countDownTimer = object : CountDownTimer(downTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Cancels only when the holder is detached and the order is gone from the
                    // list; the text is still written on that last tick.
                    if (holder.adapterPosition == -1 && !mDatas.contains(orderBean) && holder.countDownTimer != null) {
                        holder.countDownTimer!!.cancel()
                    }
                    holder.tvItemRushorderCountdown.text = (millisUntilFinished / 1000).toString() + "s"
                }

                override fun onFinish() {
                    if (orderBean!!.order_id != null) {
                        // If the order was already removed, indexOf gives -1 and that is what the
                        // callback receives.
                        mCallback.onOrderTimeUp(mDatas.indexOf(orderBean), orderBean.order_id)
                    }
                }
            }.start()
            countDownMap.put(holder.tvItemRushorderCountdown.hashCode(), holder.countDownTimer)
        } else {
            // When no time remains, no timer starts and no time-up callback fires.
            holder.tvItemRushorderCountdown.text = "0s"
        }
    }

    /**
     * An inner class, so the timers created in bindCountView can reach the adapter's mDatas and
     * mCallback through the holder.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItemRushorderCountdown: TextView = itemView.findViewById(R.id.tv_item_rushorder_countdown)
        var tvItemRushorder1: TextView = itemView.findViewById(R.id.tv_item_rushorder1)
        var tvItemRushorder2: TextView = itemView.findViewById(R.id.tv_item_rushorder2)
        var tvItemRushorder3: TextView = itemView.findViewById(R.id.tv_item_rushorder3)
        var tvItemRushorder4: TextView = itemView.findViewById(R.id.tv_item_rushorder4)
        var tvItemRushorder5: TextView = itemView.findViewById(R.id.tv_item_rushorder5)
        var tvItemRushorder6: TextView = itemView.findViewById(R.id.tv_item_rushorder6)

        var btnItemRushorder: Button = itemView.findViewById(R.id.btn_item_rushorder)

        var rushOrderBean: RushOrderBean? = null
        var countDownTimer: CountDownTimer? = null

    }
}
