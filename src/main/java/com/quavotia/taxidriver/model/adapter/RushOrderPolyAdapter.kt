/*
 * Shows grab-order cards in a RecyclerView, each with its own countdown, and reports expired or
 * swiped orders through RushOrderTimeUpCallback. onBindViewHolder fills every view from the
 * HartBackBean at that position and then calls bindCountView, which starts a CountDownTimer from
 * the bean's count_down_time or reports the order as timed out when none is left. Timers are kept
 * on the ViewHolder and in countDownMap, keyed by the holder's countdown TextView, so a rebind can
 * cancel the old timer and cancelAllTimers can stop them all. upDateRush and cancelRush reset a
 * bean's countdown and disable grabbing, and the notifyItemChanged that follows rebinds the row,
 * which restarts its timer.
 */
package com.quavotia.taxidriver.model.adapter

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quavotia.common.base.BaseApplication
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.clickDelay
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.lib_common.wigets.slideitem.AdapterItemTouchHelper
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import com.quavotia.taxidriver.mvp.widget.DeleteLineTextView

/**
 * 抢单列表:带倒计时的
 */
class RushOrderPolyAdapter(
    internal val mDatas: MutableList<HartBackBean>,
    internal val mCallback: RushOrderTimeUpCallback,
    internal val onClickListener: PressRushOrderCallback
) : RecyclerView.Adapter<RushOrderPolyAdapter.ViewHolder>(),
    AdapterItemTouchHelper {

    /**
     * One timer per holder: the key is the hashCode of that holder's tvCountDown, so rebinding a
     * recycled holder replaces its earlier entry rather than adding one.
     */
    private val countDownMap = SparseArray<CountDownTimer>()

    companion object {
        const val TAG = "jsc_RushOrderPolyAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_type_main_grabbing_order_new, parent, false)
        return ViewHolder(listItemView)
    }

    /**
     * Cancels every timer stored in countDownMap but leaves the entries in place, so the map keeps
     * references to the cancelled timers.
     */
    fun cancelAllTimers() {
        if (countDownMap == null) {
            return
        }
        var size = countDownMap.size()
        for (i in 0 until size) {
            var key = countDownMap.keyAt(i)
            var timer = countDownMap.get(key)
            timer?.cancel()
        }
    }


    /**
     * Styles indexString and everything after it in allString at 14sp in color_8E9299. With
     * "3.2km\n起点距您" the marker starts at index 6, so only that second line is styled; if the
     * marker is absent the text is returned unstyled, and empty input gives an empty span.
     */
    private fun span(allString: String, indexString: String): SpannableString {
        if (TextUtils.isEmpty(allString)) {
            return SpannableString("")
        }
        val index = allString.indexOf(indexString)
        val statuSpan = SpannableString(allString)
        if (index > -1) {
            statuSpan.setSpan(
                AbsoluteSizeSpan(
                    com.quavotia.lib_common.app.utils.DensityUtils.sp2px(
                        BaseApplication.getInstance(),
                        14F
                    )
                ), index, allString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            statuSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        com.quavotia.taxidriver.R.color.color_8E9299
                    )
                ), index, allString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return statuSpan
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        LogCcUtils.i("jsc_RushOrderPolyAdapter", "onBindViewHolder:")
        // The bean is stored on the holder because bindCountView reads count_down_time and
        // order_id from holder.rushOrderBean.
        holder.rushOrderBean = mDatas[holder.adapterPosition]

        // A blank award_distance gives "计算中...", which contains no "起点距您", so span applies no
        // styling to it.
        val summary = if (mDatas[position].award_distance.isNullOrBlank()) {
            "计算中..."
        } else {
            mDatas[position].award_distance + "\n" + "起点距您"
        }
        holder.tvDistance.text = span(summary, "起点距您")

        holder.tvItemTips.apply {
            // chargeType 1 and 2 each show a label; any other value, null included, hides the tip
            // view.
            if (mDatas?.get(position)?.chargeType == 1) {
                setText("计价器计费")
                visibility = View.VISIBLE
            } else if (mDatas?.get(position)?.chargeType == 2) {
                setText("线上计费")
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        holder.tvStartName.apply {
            text = getStartPointAddName(
                mDatas[position].start_point_address,
                mDatas[position].start_point_name
            )
            paint.isFakeBoldText = true
        }

        holder.tvEndtName.apply {
            // Only the address is passed to getEndPointAddName, so its name stays "" and the
            // result is the address, or the placeholder text when the address is null or empty;
            // the lighter color marks that placeholder case.
            if (mDatas[position].end_point_address.isNullOrEmpty()) {
                setTextColor(resources.getColor(R.color.color_C9CACE))
            } else {
                setTextColor(resources.getColor(R.color.color_1C2737))
            }
            text = getEndPointAddName(mDatas[position].end_point_address)
            paint.isFakeBoldText = true
        }

        holder.tvDistanceTime.apply {
            // The time stays "计算中..." whenever award_distance is null or blank, so a time is shown
            // only together with a distance.
            var timeSummary: String? = "计算中..."
            mDatas[position].award_distance?.let {
                if (!it.isBlank()) {
                    timeSummary = mDatas[position].award_time
                }
            }

            this.text = span("$timeSummary\n预计时间", "预计时间")
            paint.isFakeBoldText = true
        }

        holder.tvFreeInfoCost1.apply {
            setServiceText(mDatas[position].order_channel, mDatas[position].serviceCost)
        }

        holder.tvPassengerCost2.apply {

            // A blank passenger_award_fee is shown as "0"; the string resource is parsed as HTML,
            // so its markup controls the styling.
            text = Html.fromHtml(
                BaseApplication.getInstance().getString(
                    R.string.instant_order6, if (
                            mDatas[position].passenger_award_fee.isNullOrBlank()
                    ) "0" else mDatas[position].passenger_award_fee
                )
            )
        }
        holder.tvPlatformCost3.apply {
            text = Html.fromHtml(
                BaseApplication.getInstance().getString(
                    R.string.instant_order7, if (
                            mDatas[position].platform_award_fee.isNullOrBlank()
                    ) "0" else mDatas[position].platform_award_fee
                )
            )
        }
        holder.llGrabOrder.apply {
            // upDateRush and cancelRush set isIs_enable to false, so after their rebind the grab
            // button stays disabled.
            isEnabled = mDatas[position].isIs_enable
        }


        holder.llGrabOrder.clickDelay(RushOrderPolyAdapterGrabClosure(holder, this))

        holder.llViewMap.apply {
            // The map button is offered only when there is an end address.
            visibility =
                if (mDatas[position].end_point_address.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

        holder.llViewMap.clickDelay(RushOrderPolyAdapterViewMapClosure(holder, this))

        // Called last so the countdown starts once the rest of the row is filled.
        bindCountView(holder, holder.rushOrderBean)

    }

    /**
     * Appends the bean at the end and starts the bean's own countdown, whose completion block
     * removes the bean from mDatas; the insert is then announced at the new last index.
     */
    fun addData(bean: HartBackBean) {
        mDatas.add(mDatas.size, bean)

        bean?.startCountDownTime {
            mDatas.remove(bean)
        }

        notifyItemInserted(mDatas.size - 1)

    }


    /**
     * 抢单后按延迟时间重新倒计时并禁用抢单
     */
    @Synchronized
    fun upDateRush(position: Int) {

        var bean = mDatas[position]
        bean.count_down_time = (UserInfoStore.orderDelayedTime * 1000).toLong()
        bean.isIs_enable = false

        notifyItemChanged(position)
    }


    /**
     * 取消订单后按延迟时间重新倒计时并禁用抢单
     */
    @Synchronized
    fun cancelRush(orderId: String) {
        // The loop keeps the last matching index, so with duplicate order IDs the latest entry is
        // reset. An empty list makes size -1, the range 0..-1 runs no iterations, and the method
        // returns at the -1 check.
        var goodsPosition = -1
        var size = mDatas.size - 1
        for (index in 0..size) {
            if (mDatas[index].order_id == orderId) {
                goodsPosition = index
            }
        }
        if (goodsPosition == -1) {
            LogCcUtils.i("jsc_quavotia", "取消无效-已有总数：${mDatas.size} 当前订单号:$orderId")
            return
        }

        LogCcUtils.i(
            "jsc_quavotia",
            "取消订单倒计时：${UserInfoStore.orderDelayedTime} -orderId:$orderId"
        )

        var bean = mDatas[goodsPosition]
        bean.count_down_time = (UserInfoStore.orderDelayedTime * 1000).toLong()
        bean.isIs_enable = false

        notifyItemChanged(goodsPosition)
    }

    /**
     * 删除Item
     */
    @Synchronized
    fun removeData(position: Int, listener: () -> Unit) {

        // The bounds check runs inside the posted block, against the list as it is on the main
        // thread at that time. The listener runs in both branches, and an out-of-range position
        // falls back to a full refresh.
        Handler(Looper.getMainLooper())?.post {
            if (position >= 0 && position <= mDatas.size - 1) {
                LogCcUtils.e("20220512-position:" + position + " -mDatas.size:" + mDatas?.size)
                mDatas.removeAt(position)
                notifyItemRemoved(position)
                listener()
            } else {
                LogCcUtils.i("jsc_0602", "删除没有数据")
                notifyDataSetChanged()
                listener()
            }
        }
    }

    /**
     * 删除所有
     */
    @Synchronized
    fun removeAllData() {
        // Notifies only when something was removed, so clearing an empty list triggers no refresh.
        if (mDatas.size > 0) {
            mDatas.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }


    /**
     * Item滑动 处理监听
     */
    override fun onItemDissmiss(position: Int) {

        LogUtils.i2(TAG + "倒计时 onItemDissmiss   ： ")

        // A swipe does not remove the row itself; it only reports the position and order_id to
        // mCallback.
        mCallback.onOrderTimeUp(position, mDatas[position].order_id)

    }

    /**
     * 绑定倒计时
     *
     * @param holder   :ViewHolder
     * @param orderBean: HartBackBean
     */
    private fun bindCountView(holder: ViewHolder, orderBean: HartBackBean?) {

        val count_down_time = holder.rushOrderBean!!.count_down_time

        LogCcUtils.i(
            "jsc_quavotia",
            "bindCountView" + "-count_down_time:" + count_down_time.toString() + "  -orderId:$" + holder.rushOrderBean!!.order_id + " "
        )


        // An existing holder timer is cancelled unless count_down_time is exactly 3, in which case
        // that timer keeps running.
        if (holder.countDownTimer != null) {

            if (count_down_time == null || count_down_time != 3L) {
                holder?.countDownTimer?.cancel()
                LogCcUtils.e(TAG + " 倒计时 将前一个缓存清除11   ： $count_down_time")
            }

        }

        // The bean's own countdown is cancelled on every bind, whether or not a holder timer is
        // started next.
        orderBean?.cancelCountDownTime()

        // Only a positive count_down_time starts a timer; the timer object comes from start(), and
        // it is stored on the holder and in countDownMap.
        if (count_down_time!! > 0) {
            holder.countDownTimer = RushOrderPolyAdapterBindCountViewClosure(
                holder,
                orderBean,
                this,
                count_down_time
            ).start()

            LogCcUtils.i(
                "jsc_0602A",
                "position:" + holder.adapterPosition + " hashCode:" + holder.tvCountDown.hashCode()
            )

            countDownMap.put(holder.tvCountDown.hashCode(), holder.countDownTimer)

        } else {
            // With no time left the countdown text is cleared and the order is reported as timed
            // out at the holder's adapterPosition. Without an order_id, the only action is a full
            // refresh posted to the main looper.
            holder.tvCountDown.text = ""
            if (orderBean?.order_id != null) {
                LogCcUtils.i("jsc_0602", "orderBean?.order_id!=null")
                mCallback.onOrderTimeUp(holder.adapterPosition, orderBean?.order_id)
            } else {
                LogCcUtils.i("jsc_0602", "orderBean?.order_id==null")
                Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
            }

        }

    }


    /**
     * 起点显示名称：优先用名称，没有名称用地址，都没有时显示未知
     */
    private fun getStartPointAddName(add: String?, name: String?): String? {
        var resultAdd: String?
        resultAdd = if (name.isNullOrBlank()) {
            add
        } else {
            name
        }

        if (add.isNullOrBlank() && name.isNullOrBlank()) {
            resultAdd = "未知"
        }
        return resultAdd
    }

    /**
     * 终点显示名称：优先用名称，没有名称用地址，都没有时提示乘客未输入终点
     */
    private fun getEndPointAddName(add: String? = "", name: String? = ""): String? {
        // Same order of choice as getStartPointAddName, with "乘客未输入终点" as the fallback when both
        // are blank.
        var resultAdd: String?

        resultAdd = if (name.isNullOrBlank()) {
            add
        } else {
            name
        }

        if (add.isNullOrBlank() && name.isNullOrBlank()) {
            resultAdd = "乘客未输入终点"
        }
        return resultAdd
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rushOrderBean: HartBackBean? = null

        var clOrderPolyHead: LinearLayout = itemView.findViewById(R.id.cl_order_poly_head)
        var clItemContent: ConstraintLayout = itemView.findViewById(R.id.cl_item_content)

        var tvDistance: TextView = itemView.findViewById(R.id.tvDistance)
        var tvStartName: TextView = itemView.findViewById(R.id.tvStartName)
        /**
         * tvEndtName is bound to the tvStartNameEnd view.
         */
        var tvEndtName: TextView = itemView.findViewById(R.id.tvStartNameEnd)

        var tvItemTips: TextView = itemView.findViewById(R.id.tvItemTips)

        var tvDistanceTime: TextView = itemView.findViewById(R.id.tvDistanceTime)
        var tvFreeInfoCost1: DeleteLineTextView = itemView.findViewById(R.id.tvFreeInfoCost1)
        var tvPassengerCost2: TextView = itemView.findViewById(R.id.tvPassengerCost2)
        var tvPlatformCost3: TextView = itemView.findViewById(R.id.tvPlatformCost3)
        var tvRobCount: TextView = itemView.findViewById(R.id.tvRobCount)
        var tvCountDown: TextView = itemView.findViewById(R.id.tv_countdown)

        var llGrabOrder: LinearLayout = itemView.findViewById(R.id.ll_grab_order)
        var llViewMap: LinearLayout = itemView.findViewById(R.id.ll_view_map)

        /**
         * Timer started by the last bindCountView on this holder; the next bind reads it to cancel
         * the previous countdown.
         */
        var countDownTimer: CountDownTimer? = null

    }
}
