/*
 * Loads one order's details through the OrdersService built by RetrofitClient. The order number is
 * wrapped in a request body, and the result is the response's apiData(), which may be null.
 */
package com.quavotia.taxidriver.mvp.order

import com.quavotia.common.model.api.OrdersService
import com.quavotia.common.model.bean.OrderDetailsBean
import com.quavotia.common.model.net.RetrofitClient
import com.quavotia.common.model.requestbody.BaseRequestBody

class OrderingRepository {

    private val orderService by lazy {
        RetrofitClient.RETROFIT.create(OrdersService::class.java)
    }

    suspend fun orderDetail(orderNo: String): OrderDetailsBean? {
        return orderService.orderDetail(BaseRequestBody.getOrderNo(orderNo)).apiData()
    }

}
