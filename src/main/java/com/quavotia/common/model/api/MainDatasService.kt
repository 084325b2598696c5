/*
 * Declares Retrofit endpoints for the home screen and the driver session, from base configuration
 * and bound-car lookup to logout, version upgrade and QR-code login status. Each is a suspend POST
 * whose payload is wrapped in BaseRequestBody and whose reply is wrapped in ApiResult. Most calls
 * send NullRequestData because they need no parameters. Several result types are nullable, so
 * callers must check the data even when the reply succeeds.
 */
package com.quavotia.common.model.api

import com.quavotia.common.model.bean.CarBindingStatusBean
import com.quavotia.common.model.bean.HomeBannerItemBean
import com.quavotia.common.model.bean.MainBaseBean
import com.quavotia.common.model.bean.OrderTodayBean
import com.quavotia.common.model.bean.TemplateBean
import com.quavotia.common.model.bean.UpgradeBean
import com.quavotia.common.model.bean.VoiceBroadcastBean
import com.quavotia.common.model.net.ApiResult
import com.quavotia.common.model.requestbody.BaseRequestBody
import com.quavotia.common.model.requestbody.NineConfig
import com.quavotia.common.model.requestbody.NullRequestData
import com.quavotia.common.model.requestbody.OffWorkRequestData
import com.quavotia.common.model.requestbody.QrCodeLoginRequestData
import com.quavotia.common.model.requestbody.ServiceNoRequestData

import retrofit2.http.Body
import retrofit2.http.POST

interface MainDatasService {

    @POST("service-order-driver/config/base")
    suspend fun base(@Body body: BaseRequestBody<NullRequestData>): ApiResult<MainBaseBean>

    /**
     * The data type is Any, so the payload is not decoded into a specific bean and only the
     * ApiResult wrapper is useful to callers. The logout call below works the same way.
     */
    @POST("service-order-driver/select_vehicle/driver_off_line")
    suspend fun driverOffLine(@Body body: BaseRequestBody<OffWorkRequestData>): ApiResult<Any>

    @POST("service-order-driver/select_vehicle/get_driver_work_bind_car_info")
    suspend fun getBindingDriver(@Body body: BaseRequestBody<NullRequestData>): ApiResult<CarBindingStatusBean?>

    @POST("service-order-query/driver/order_today")
    suspend fun orderToday(@Body body: BaseRequestBody<ServiceNoRequestData>): ApiResult<OrderTodayBean>

    @POST("service-order-driver/audio/notice/detail")
    suspend fun voiceBroadcast(@Body body: BaseRequestBody<NullRequestData>): ApiResult<VoiceBroadcastBean?>

    /**
     * This shares its path and NineConfig request with AuthenticationService.getConfigNine, which
     * types the same reply as a nullable list of NineBean instead.
     */
    @POST("service-order-driver/common/get/banner")
    suspend fun initBannerData(@Body body: BaseRequestBody<NineConfig>): ApiResult<HomeBannerItemBean?>

    @POST("im-server/message/driver/template")
    suspend fun template(@Body body: BaseRequestBody<NullRequestData>): ApiResult<TemplateBean?>

    @POST("driver-auth-api/driver/logout")
    suspend fun logout(@Body body: BaseRequestBody<NullRequestData>): ApiResult<Any>

    @POST("driver-auth-api/version/upgrade")
    suspend fun upgrade(@Body body: BaseRequestBody<NullRequestData>): ApiResult<UpgradeBean>

    /**
     * Unlike the other calls here, this posts under the machine path rather than the driver or
     * config paths.
     */
    @POST("driver-auth-api/machine/qrCode_status_upload")
    suspend fun qrCodeLogin(@Body body: BaseRequestBody<QrCodeLoginRequestData>): ApiResult<Boolean>

}
