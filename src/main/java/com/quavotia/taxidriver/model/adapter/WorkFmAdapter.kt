/*
 * Renders the driver's work list, picking a layout for each item type code from 1 to 5 and binding
 * it in convert. Type 1 gets fares and a countdown, type 2 gets status, address, passenger and
 * navigation state, and type 3 gets an ad image. The adapter keeps one shared countdown: each bind
 * of a type-1 row cancels the current timer and starts a WorkFmCountDownTimer on that row's label.
 * When that timer expires it sets isTimeUp and calls finishCountDown, which tells the listener set
 * through setOnCountdownListener and drops the timer. onlyFinishCountDown stops the timer without
 * telling anyone.
 */
package com.quavotia.taxidriver.model.adapter

import android.os.CountDownTimer
import android.text.Html
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavotia.common.utils.OrderUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.model.bean.HomeListBean
import com.quavotia.taxidriver.model.bean.WorkFmItemBean
import com.quavotia.taxidriver.mvp.widget.DeleteLineTextView

class WorkFmAdapter(data: MutableList<WorkFmItemBean>) : BaseMultiItemQuickAdapter<WorkFmItemBean, BaseViewHolder>(data) {

    /**
     * These codes must match each WorkFmItemBean's item type, and convert branches on the same
     * codes. Type 4 has a layout here but no branch in convert, so no data is bound to it.
     */
    init {
        addItemType(
            1,
            R.layout.item_type_main_new_order_poly
        )
        addItemType(
            2,
            R.layout.item_type_main_ordering_order
        )
        addItemType(
            3,
            R.layout.item_type_main_ads
        )
        addItemType(
            4,
            R.layout.item_type_main_grabbing_order
        )
        addItemType(
            5,
            R.layout.item_type_main_order
        )
    }

    /**
     * Holds a timer while a countdown is running. WorkFmCountDownTimer reports its end only while
     * this is still non-null.
     */
    internal var countDownTimer: CountDownTimer ?= null
    /**
     * WorkFmCountDownTimer sets this to true right before it calls finishCountDown, which passes
     * the value on to the listener.
     */
    internal var isTimeUp = false

    override fun convert(helper: BaseViewHolder, item: WorkFmItemBean) {
        when (helper.itemViewType) {
            // new order
            1 -> {
                helper.setText(R.id.tvDistance, item.homeListBean.distence)
                helper.getView<TextView>(R.id.tvStartName).let {
                    it.text = getStartPointAddName(item.homeListBean.startPointAddress, item.homeListBean.startPointName)
                    it.paint.isFakeBoldText = true
                }
                helper.getView<TextView>(R.id.tvDistanceTime).let {
                    it.text = "预计到达：" + item.homeListBean.expected_time
                    it.paint.isFakeBoldText = true
                }

                helper.getView<DeleteLineTextView>(R.id.tvFreeInfoCost1).setServiceText(
                    item.homeListBean.channel, item.homeListBean.serviceAmount
                )
                // A null or blank award becomes "0" before it is placed into the HTML string
                // resource. Html.fromHtml then turns the markup into styled text.
                helper.getView<TextView>(R.id.tvPassengerCost2).text = Html.fromHtml(
                    context.getString(
                        R.string.instant_order6,
                        item.homeListBean.passengerAwarFee.takeIf {
                            !it.isNullOrBlank()
                        } ?: "0"
                    )
                )
                helper.getView<TextView>(R.id.tvPlatformCost3).text = Html.fromHtml(
                    context.getString(
                        R.string.instant_order7,
                        item.homeListBean.platformAwardFee.takeIf {
                            !it.isNullOrBlank()
                        } ?: "0"
                    )
                )
                helper.getView<TextView>(R.id.tv_channel_type).text =
                    item.homeListBean.channelDisplay + "乘客"

                // Every bind of a type-1 row restarts the shared countdown from the full 11
                // seconds on this row's label. A rebind restarts it, and a second type-1 row takes
                // the timer away from the first.
                countDown(helper.getView(R.id.tvRobCount))

            }

            // order in progress
            2 -> {
                helper.setTextColor(
                    R.id.tvItemOrderingStatus,
                    OrderUtils.orderStatusTextColor(item.homeListBean.status)
                )
                helper.setText(R.id.tvItemOrderingStatus, item.homeListBean.statusSmg)
                // Statuses "100" and "110" show the start point and hide the change-address view.
                // Every other status shows the destination with that view visible.
                if (item.homeListBean.status == "100" || item.homeListBean.status == "110") {
                    helper.setText(
                        R.id.tvItemOrderingAddr,
                        getStartPointAddName(item.homeListBean.startPointAddress, item.homeListBean.startPointName)
                    )
                    helper.setVisible(R.id.tvItemOrderingChangeAddr, false)
                } else {
                    helper.setVisible(R.id.tvItemOrderingChangeAddr, true)
                    helper.setText(
                        R.id.tvItemOrderingAddr,
                        getStartPointAddName(item.homeListBean.endPointAddress, item.homeListBean.endPointName)
                    )
                }

                // A null or empty channel name is replaced by a fixed placeholder, followed by the
                // passenger's phone tail.
                helper.setText(
                    R.id.tvItemOrderingPassager,
                    ((item.homeListBean.channelDisplay.takeIf { !it.isNullOrEmpty() }) ?: "未知") +
                            "乘客 尾号" + item.homeListBean.tailPhone
                )

                helper.setText(R.id.tvItemOrderingStatus, item.homeListBean.statusSmg)
                val navi: TextView = helper.getView(R.id.tvItemOrderingNavi)
                // The clickable flag and the yes/no navigation icon both follow isClickNavi.
                navi.isClickable = isClickNavi(item.homeListBean)
                val topNavi =
                    ContextCompat.getDrawable(
                        navi.context, if (isClickNavi(item.homeListBean)
                        ) R.drawable.ic_order_navi_yes
                        else R.drawable.ic_order_navi_no
                    )
                // setCompoundDrawables draws nothing without bounds, unlike the
                // WithIntrinsicBounds variant, so the drawable's minimum size is set first. The
                // icon then goes above the text.
                topNavi?.setBounds(0, 0, topNavi.minimumWidth, topNavi.minimumHeight)
                navi.setCompoundDrawables(null, topNavi, null, null)
            }
            // ads
            3 -> {
                val iv = helper.getView<ImageView>(R.id.ivItemNews)
                // RoundedCorners takes its radius in pixels. The placeholder shows until the load
                // finishes.
                Glide.with(context).load(item.homeListBean.url).centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .placeholder(R.drawable.nomral_iv)
                    .into(iv)
            }
            // order
            5 -> {
                val btn: Button = helper.getView(R.id.btn)
                btn.setOnClickListener {
                }
            }

        }
    }

    /**
     * Returns true when the status parses to a number below 200, for example "110". It also
     * returns true when both destination coordinates are non-blank and neither is the literal "0".
     * Example: status "200" with lat "31.2" and lon "121.4" gives true; status "200" with lat "0"
     * gives false. An empty status skips the parse, but a non-empty status that is not an integer
     * makes parseInt throw NumberFormatException.
     */
    private fun isClickNavi(homeListBean: HomeListBean): Boolean {
        return (homeListBean.status.isNotEmpty() && Integer.parseInt(homeListBean.status) < 200) ||
                (homeListBean.endPointLat.isNotBlank() &&
                        homeListBean.endPointLon.isNotBlank() &&
                        homeListBean.endPointLat != "0" && homeListBean.endPointLon != "0")

    }

    private fun isChangeVisible(homeListBean: HomeListBean): Boolean {
        return true
    }

    /**
     * Passing null removes the listener; after that, finishCountDown notifies no one.
     */
    fun setOnCountdownListener(onCountDownOver: OnCountDownOver?){
        this.onCountDownOver = onCountDownOver
    }

    private var onCountDownOver: OnCountDownOver ?= null

    /**
     * The old timer is cancelled first so that only one timer writes to a label. The new timer
     * keeps this adapter so it can read countDownTimer and call finishCountDown.
     */
    private fun countDown(tv: TextView){
        countDownTimer?.cancel()
        countDownTimer = WorkFmCountDownTimer(tv,this)
        countDownTimer?.start()
    }

    /**
     * The listener gets the current isTimeUp first. Then the timer is cancelled and cleared, so
     * WorkFmCountDownTimer's null check no longer passes.
     */
    fun finishCountDown(){
        onCountDownOver?.countDownOver(isTimeUp)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Does the same teardown as finishCountDown, but the listener is not told.
     */
    fun onlyFinishCountDown(){
        countDownTimer?.cancel()
        countDownTimer = null
    }


    /**
     * A non-blank address always wins. Otherwise the name is used, and if both are null or blank
     * the result is the fixed unknown-place text. Example: ("", "Station") gives "Station".
     */
    private fun getStartPointAddName(add: String?, name: String?): String? {
        return when {
            add.isNullOrBlank() -> {
                if (name.isNullOrBlank()) {
                    "未知地点"
                } else {
                    name
                }
            }
            else -> {
                add
            }
        }
    }


    /**
     * Receives the isTimeUp value each time finishCountDown runs.
     */
    interface OnCountDownOver{
        fun countDownOver(isTimeUp: Boolean)
    }

    private fun getFormatString(str: String ?): String {
        return Html.fromHtml(
            context.getString(
                R.string.instant_order6,
                str.takeIf {
                    !it.isNullOrBlank()
                } ?: "0"
            )
        ).toString()
    }

}
