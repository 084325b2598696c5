/*
 * Screen for an order in progress: setup via saveData reads the current order from
 * OrderingOrderStore and asks the view model to load order details only when the store returns
 * null. The observe block adds no observers beyond the base class.
 */
package com.quavotia.taxidriver.mvp.order

import android.os.Bundle
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.model.bean.OrderDetailsBean
import com.quavotia.common.model.store.OrderingOrderStore
import com.quavotia.taxidriver.R

/**
 * 订单进行中
 */
class OrderingActivity:BaseVmActivity<OrderingViewModel>() {

    private var orderingBean:OrderDetailsBean ?= null
    /**
     * Defaults to -1, which matches none of the four TYPE codes below.
     */
    private var type:Int = -1

    companion object {
        const val TYPE_GET_PASSENGER = 9001
        const val TYPE_SEND_PASSENGER = 9002
        const val TYPE_GET_PASSENGER_MACHINEONLINE = 9003
        const val TYPE_SEND_PASSENGER_MACHINEONLINE = 9004
    }

    override fun layoutRes(): Int = R.layout.activity_ordering

    override fun viewModelClass(): Class<OrderingViewModel> = OrderingViewModel::class.java
    /**
     * The bundle is ignored; lookup runs the same on first creation and restore.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        getOrderDetails()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {

        }
    }

    // Uses the cached ordering order if present, otherwise requests it
    private fun getOrderDetails(){
        orderingBean = OrderingOrderStore.getOrderingOrder()
        // On a store miss, orderingBean stays null here; the request's result is never assigned to
        // it in this method.
        if (orderingBean == null){
            mViewModel.orderDetails()
        }
    }

    /**
     * Instance method, so it needs an existing instance; it passes only the class, with no extras.
     */
    fun startActivity(){
        ActivityHelper.start(OrderingActivity::class.java)
    }

}
