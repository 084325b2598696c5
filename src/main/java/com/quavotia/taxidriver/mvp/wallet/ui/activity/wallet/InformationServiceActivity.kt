/*
 * Lists the aggregated-channel orders that still owe an information service fee. initData asks the
 * presenter for them with the driver's service card number. getCost turns each PolyOrderInfoBean
 * into the WalletIncomeOrderBean.ResultDTO shape that IncomeIngPolyAdapter renders, refilling the
 * orders list given to the adapter in initViews.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.lib_common.app.base.BaseActivity
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.order.adapter.wallet.IncomeIngPolyAdapter
import com.quavotia.taxidriver.mvp.wallet.bean.PolyOrderInfoBean
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract
import com.quavotia.taxidriver.mvp.wallet.presenter.WalletPresenter

/**
 * 待扣信息服务费（钱包 → 聚合收入 "待扣信息服务费"）：聚合渠道里还要扣信息服务费的订单（getCostOrderRelation），
 * 每笔显示订单金额、服务费和实得金额
 */
class InformationServiceActivity : BaseActivity<WalletPresenter>(), WalletContract.View {

    companion object {
        fun startActivity(context: Context?, data: String) {
            context?.startActivity(Intent(context, InformationServiceActivity::class.java).putExtra("DATA", data))
        }
    }

    private val orders = mutableListOf<WalletIncomeOrderBean.ResultDTO>()
    private lateinit var adapter: IncomeIngPolyAdapter

    override fun getLayoutResId(): Int = R.layout.activity_information_service

    override fun toggleOverridePendingTransition(): Boolean = true

    override fun getOverridePendingTransitionMode(): BaseActivity.TransitionMode = BaseActivity.TransitionMode.RIGHT

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = WalletPresenter(this)
    }

    /**
     * The list is built in code and appended to the layout's root at full size, so that root must
     * be a ViewGroup or the cast fails.
     */
    override fun initViews(state: Bundle?) {
        adapter = IncomeIngPolyAdapter(this, orders)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initData() {
        mPresenter.getCostOrderRelation(hashMapOf<String, Any>("serviceNo" to UserInfoStore.getServiceCardNo()))
    }

    /**
     * Each call replaces the whole list: it is cleared first so a second reply does not append
     * duplicates, and a null reply leaves the list empty. Nullable sources stay null through ?.,
     * so an order with no orderCharge gets a null orderId and an OrderChargeDTO whose amount and
     * payType are null. The numeric entryAmount is turned into its string form.
     */
    override fun getCost(polyOrderInfoBeanList: List<PolyOrderInfoBean>?) {
        orders.clear()
        polyOrderInfoBeanList.orEmpty().forEach { poly ->
            orders.add(WalletIncomeOrderBean.ResultDTO().apply {
                orderId = poly.orderCharge?.orderId?.toString()
                channel = poly.channel.toString()
                createTime = poly.createTime
                startPointName = poly.startPointName
                endPointName = poly.endPointName
                serviceAmount = poly.serviceAmount
                entryAmount = poly.entryAmount?.toString()
                orderCharge = WalletIncomeOrderBean.ResultDTO.OrderChargeDTO().apply {
                    amount = poly.orderCharge?.amount
                    payType = poly.orderCharge?.payType
                }
            })
        }
        adapter.notifyDataSetChanged()
    }
}
