/*
 * Declares Retrofit endpoints for the order flow, from grabbing an order through details, virtual
 * number, notices, acceptance, destination change and trip line. Each suspend call POSTs a
 * BaseRequestBody payload and returns an ApiResult. orderDetail, generate and confirmAcceptOrder
 * take the same OrderNoRequestData, so one order number can drive all three. Nothing in the
 * interface enforces an order between these calls.
 */
package com.quavotia.common.model.api

import com.quavotia.common.model.bean.DriverNoticesBean
import com.quavotia.common.model.bean.OrderDetailsBean
import com.quavotia.common.model.bean.PhoneNoBean
import com.quavotia.common.model.net.ApiResult
import com.quavotia.common.model.requestbody.BaseRequestBody
import com.quavotia.common.model.requestbody.ChangeEndPointRequestData
import com.quavotia.common.model.requestbody.GrabOrderRequestData
import com.quavotia.common.model.requestbody.OrderNoRequestData
import com.quavotia.common.model.requestbody.OrderTripLineRequestData
import com.quavotia.common.model.requestbody.ServiceNoRequestData

import retrofit2.http.Body
import retrofit2.http.POST

interface OrdersService {

    /**
     * The data is typed Any, so success can only be judged from the ApiResult wrapper. The
     * destination and set_order_trip_line calls below do the same.
     */
    @POST("service-order-driver/driver/driver_grab_order")
    suspend fun driverGrabOrder(@Body body: BaseRequestBody<GrabOrderRequestData>): ApiResult<Any>

    @POST("service-order-query/driver/order_detail")
    suspend fun orderDetail(@Body body: BaseRequestBody<OrderNoRequestData>): ApiResult<OrderDetailsBean?>

    /**
     * The PhoneNoBean result is nullable, so check for null before reading the number, even when
     * the reply succeeds.
     */
    @POST("service-order-driver/virtual/generate")
    suspend fun generate(@Body body: BaseRequestBody<OrderNoRequestData>): ApiResult<PhoneNoBean?>

    /**
     * This call is keyed by service number rather than order number, and its list may be null as
     * well as empty.
     */
    @POST("service-order-driver/driver/notice")
    suspend fun notice(@Body body: BaseRequestBody<ServiceNoRequestData>): ApiResult<List<DriverNoticesBean>?>

    @POST("service-order-driver/order_status/confirm_accept_order")
    suspend fun confirmAcceptOrder(@Body body: BaseRequestBody<OrderNoRequestData>): ApiResult<Boolean>

    @POST("service-order-driver/driver/modify/destination")
    suspend fun destination(@Body body: BaseRequestBody<ChangeEndPointRequestData>): ApiResult<Any>

    @POST("service-order-driver/driver/set_order_trip_line")
    suspend fun set_order_trip_line(@Body body: BaseRequestBody<OrderTripLineRequestData>):ApiResult<Any>


}
