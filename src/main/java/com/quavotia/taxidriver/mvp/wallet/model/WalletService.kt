/*
 * Retrofit interface declaring two POST endpoints that take the same request body type and return
 * the same result type, so only the path differs.
 */
package com.quavotia.taxidriver.mvp.wallet.model

import com.quavotia.common.model.net.ApiResult
import com.quavotia.common.model.requestbody.BaseRequestBody
import com.quavotia.common.model.requestbody.IncomeIngRequestData
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean

import retrofit2.http.Body
import retrofit2.http.POST

interface WalletService {
    @POST("clear-settle/order/get_order_list")
    suspend fun getWalletOrderList(@Body requestData: BaseRequestBody<IncomeIngRequestData>): ApiResult<WalletIncomeOrderBean>

    /**
     * Reached with a channel set in the body; the other endpoint gets an empty one.
     */
    @POST("clear-settle/citic/get_channel_orders")
    suspend fun getChannelOrders(@Body requestData: BaseRequestBody<IncomeIngRequestData>): ApiResult<WalletIncomeOrderBean>
}
