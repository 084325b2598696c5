/*
 * Lets the driver narrow the order history, starting from the choice passed in. onCreate first
 * marks beans checked from channels and filters and fills the amount boxes, then binds two
 * three-column grids whose click handlers flip the beans' isChecked flags and refresh the
 * adapters. The reset and confirm buttons read those same flags: reset clears them and the boxes,
 * and confirm checks the amounts and builds the result from the checked beans. The popup does not
 * close itself after confirming.
 */
package com.quavotia.taxidriver.mvp.order.ui.view

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.order.adapter.ScreenChannelsOrderAdapter
import com.quavotia.taxidriver.mvp.order.adapter.ScreenQicksOrderAdapter
import com.quavotia.taxidriver.mvp.order.bean.OrderFilterBean
import com.quavotia.taxidriver.utils.ToastUtils

/**
 * Filter of the order history, dropped below the title bar: one order channel (none = all channels, code 0),
 * an amount range, and any number of quick filters. "重置" clears everything, "确定" hands the choice to
 * [OnScreenListener] as (channel code, min amount, max amount, comma separated filter codes).
 */
class ScrernOrderPopupView(
    context: Context,
    channelList: List<OrderFilterBean.ChannelsBean>?,
    quickList: List<OrderFilterBean.FiltersBean>?,
    private val channels: Int,
    private val minAmount: String?,
    private val maxAmount: String?,
    private val filters: String?,
    private val listener: OnScreenListener?
) : PartShadowPopupView(context) {

    fun interface OnScreenListener {
        fun onScreen(channel: Int, minAmount: String, maxAmount: String, filter: String)
    }

    /**
     * The list is copied, but its beans are the caller's, so the isChecked flags set here also
     * show on the caller's objects; a null list becomes empty.
     */
    private val channelList: MutableList<OrderFilterBean.ChannelsBean> = channelList?.toMutableList() ?: mutableListOf()
    private val quickList: MutableList<OrderFilterBean.FiltersBean> = quickList?.toMutableList() ?: mutableListOf()

    override fun getImplLayoutId(): Int = R.layout.layout_screen_order_pop

    override fun onCreate() {
        super.onCreate()
        // show the choice currently in force
        val chosenFilters = filters.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        // A channels value of 0 checks nothing, even if a bean carries code 0; otherwise only the
        // bean whose code equals channels is checked.
        channelList.forEach { it.isChecked = channels != 0 && it.channel == channels }
        // filters is split on commas, trimmed and stripped of blanks, e.g. "3, 5,," gives
        // {"3","5"}; a null filters checks no quick filter.
        quickList.forEach { it.isChecked = it.filter in chosenFilters }

        val etMin = findViewById<EditText>(R.id.et_screen_pop1)
        val etMax = findViewById<EditText>(R.id.et_screen_pop2)
        etMin.setText(minAmount.orEmpty())
        etMax.setText(maxAmount.orEmpty())

        val channelAdapter = ScreenChannelsOrderAdapter(context, channelList)
        // Clicking the checked channel unchecks it, back to all channels; clicking another clears
        // all and checks it, so at most one stays checked. Positions outside the list are ignored.
        channelAdapter.setOnItemClickListener { _, position ->
            val clicked = channelList.getOrNull(position) ?: return@setOnItemClickListener
            val check = !clicked.isChecked
            channelList.forEach { it.isChecked = false }
            clicked.isChecked = check
            // A full refresh is needed because the previously checked row changes too.
            channelAdapter.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.rv_screen_pop1).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = channelAdapter
        }

        val quickAdapter = ScreenQicksOrderAdapter(context, quickList)
        quickAdapter.setOnItemClickListener { _, position ->
            val clicked = quickList.getOrNull(position) ?: return@setOnItemClickListener
            clicked.isChecked = !clicked.isChecked
            quickAdapter.notifyItemChanged(position)
        }
        findViewById<RecyclerView>(R.id.rv_screen_pop3).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = quickAdapter
        }
        // Without quick filters both their title and their grid are hidden.
        val noQuick = quickList.isEmpty()
        findViewById<View>(R.id.tv_screen_pop3).visibility = if (noQuick) View.GONE else View.VISIBLE
        findViewById<View>(R.id.rv_screen_pop3).visibility = if (noQuick) View.GONE else View.VISIBLE

        // Reset only clears the screen; the listener hears nothing until 确定 is pressed.
        findViewById<View>(R.id.btn_screen_pop1).setOnClickListener {
            channelList.forEach { it.isChecked = false }
            quickList.forEach { it.isChecked = false }
            channelAdapter.notifyDataSetChanged()
            quickAdapter.notifyDataSetChanged()
            etMin.setText("")
            etMax.setText("")
        }
        findViewById<View>(R.id.btn_screen_pop2).setOnClickListener {
            val min = etMin.text.toString().trim()
            val max = etMax.text.toString().trim()
            val minValue = min.toBigDecimalOrNull()
            val maxValue = max.toBigDecimalOrNull()
            // An empty box passes as no limit, but text that is not a number, e.g. "12a", is
            // refused; "12.5" passes.
            if ((min.isNotEmpty() && minValue == null) || (max.isNotEmpty() && maxValue == null)) {
                ToastUtils.showShortToast("请输入正确的金额")
                return@setOnClickListener
            }
            // Equal bounds are allowed; a minimum of 50 with a maximum of 20 is refused.
            if (minValue != null && maxValue != null && minValue > maxValue) {
                ToastUtils.showShortToast("最低金额不能大于最高金额")
                return@setOnClickListener
            }
            val channel = channelList.firstOrNull { it.isChecked }?.channel ?: 0
            // Codes are joined in list order, giving "" when none is checked.
            val filter = quickList.filter { it.isChecked }.joinToString(",") { it.filter }
            // The amounts go out as trimmed text, so "050" stays "050" and is not turned into 50.
            listener?.onScreen(channel, min, max, filter)
        }
    }
}
