/*
 * Declares the Retrofit endpoints for driver registration and account setup, covering work,
 * identity and vehicle details, OCR and avatar uploads, and work status, channel listening and
 * banner settings. Each method is a suspend call that POSTs to a relative path resolved against
 * the Retrofit base URL. All but the upload methods wrap their payload in BaseRequestBody, and
 * every method gets its reply wrapped in ApiResult. The upload methods instead send an image part
 * and pass type and serviceNo as URL query parameters. The interface holds no state, so any order
 * between calls is set by callers.
 */
package com.quavotia.common.model.api

import com.quavotia.common.model.bean.AuthInfoBean
import com.quavotia.common.model.bean.AuthOcrBean
import com.quavotia.common.model.bean.ChannelSwitchBean
import com.quavotia.common.model.bean.DeptNameBean
import com.quavotia.common.model.bean.DistributionResponseBean
import com.quavotia.common.model.bean.DriverLicenceBean
import com.quavotia.common.model.bean.DrivingLicenceBean
import com.quavotia.common.model.bean.ListenDistanceBean
import com.quavotia.common.model.bean.NineBean
import com.quavotia.common.model.net.ApiResult
import com.quavotia.common.model.requestbody.AddCarInfoData
import com.quavotia.common.model.requestbody.AddIdentityInfoData
import com.quavotia.common.model.requestbody.AddWorkInfoData
import com.quavotia.common.model.requestbody.BaseRequestBody
import com.quavotia.common.model.requestbody.ChannelSwitchData
import com.quavotia.common.model.requestbody.CheckOpenMerchantBean
import com.quavotia.common.model.requestbody.DeptNameData
import com.quavotia.common.model.requestbody.DriverOrderBean
import com.quavotia.common.model.requestbody.DriverWorkStatusData
import com.quavotia.common.model.requestbody.NineConfig
import com.quavotia.common.model.requestbody.NullRequestData
import com.quavotia.common.model.requestbody.RegisterBean
import com.quavotia.common.model.requestbody.RequestGetDistributionInfo
import com.quavotia.common.model.requestbody.RequestSwichNotice
import com.quavotia.common.model.requestbody.ServiceNo2RequestData

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AuthenticationService {

    /**
     * Retrofit sends the path string exactly as written, so every path under this prefix must stay
     * character-for-character the same as the server's route.
     */
    @POST("driver-auth-api/dirver/register/add_work_info")
    suspend fun addWorkInfo(@Body body: BaseRequestBody<AddWorkInfoData>): ApiResult<Boolean>

    @POST("driver-auth-api/dirver/register/get_register_info")
    suspend fun getRegisterInfo(@Body body: BaseRequestBody<RegisterBean>): ApiResult<AuthInfoBean>

    @POST("driver-auth-api/dirver/register/select_dept_list")
    suspend fun selectDeptList(@Body body: BaseRequestBody<DeptNameData>): ApiResult<List<DeptNameBean>>

    /**
     * This returns DrivingLicenceBean, while getIdentityInfo below returns DriverLicenceBean. The
     * two names differ by one word, so check that each endpoint stays paired with the right bean
     * when editing.
     */
    @POST("driver-auth-api/dirver/register/get_car_info")
    suspend fun getCarInfo(@Body body: BaseRequestBody<NullRequestData>): ApiResult<DrivingLicenceBean>

    @POST("driver-auth-api/dirver/register/get_identity_info")
    suspend fun getIdentityInfo(@Body body: BaseRequestBody<NullRequestData>): ApiResult<DriverLicenceBean>

    @Multipart
    @POST("driver-auth-api/dirver/register/ocr_img")
    suspend fun ocrImg(@Query("type") cid: Int = 1, @Part file: MultipartBody.Part): ApiResult<AuthOcrBean>

    /**
     * serviceNo has no default, so callers must always pass it. With cid omitted, the request URL
     * ends in ?type=1&serviceNo= followed by the given value.
     */
    @Multipart
    @POST("driver-auth-api/driver/basic/head_portrait_modify")
    suspend fun modifyHead(@Query("type") cid: Int = 1, @Query("serviceNo") serviceNo: String, @Part file: MultipartBody.Part): ApiResult<String>


    @POST("driver-auth-api/driver/basic/head_portrait_modify")
    suspend fun modifyHead(@Query("type") cid: Int = 1, @Query("serviceNo") serviceNo: String): ApiResult<String>

    @POST("driver-auth-api/dirver/register/add_identity_info")
    suspend fun addIdentityInfo(@Body body: BaseRequestBody<AddIdentityInfoData>): ApiResult<Boolean>

    @POST("driver-auth-api/dirver/register/add_car_info")
    suspend fun addCarInfo(@Body body: BaseRequestBody<AddCarInfoData>): ApiResult<Boolean>

    @POST("clear-settle/acc/checkOpenMerchant")
    suspend fun checkOpenMerchant(@Body body: BaseRequestBody<CheckOpenMerchantBean>): ApiResult<Boolean>

    @POST("service-order-driver/driver/get_driver_work_status")
    suspend fun getDriverWorkStatus(@Body body: BaseRequestBody<DriverWorkStatusData>): ApiResult<String>

    /**
     * The same path and request type are declared in MainDatasService.initBannerData, which
     * decodes the reply as HomeBannerItemBean. Here the data is typed as a nullable list, so
     * callers must handle null as well as an empty list.
     */
    @POST("service-order-driver/common/get/banner")
    suspend fun getConfigNine(@Body body: BaseRequestBody<NineConfig>): ApiResult<List<NineBean>?>

    @POST("driver-auth-api/driver/channel/get_distribution_info")
    suspend fun getDistributionInfo(@Body body: BaseRequestBody<RequestGetDistributionInfo>): ApiResult<DistributionResponseBean>


    @POST("service-order-driver/driver/switch_operation_notice")
    suspend fun switchOperationNotice(@Body body: BaseRequestBody<RequestSwichNotice>): ApiResult<Boolean>

    @POST("driver-auth-api/driver/basic/applyQuitWork")
    suspend fun applyQuitWork(@Body body: BaseRequestBody<ServiceNo2RequestData>): ApiResult<Boolean>

    @POST("driver-auth-api/driver/basic/get_receiving_order_config")
    suspend fun getReceivingOrderConfig(@Body body: BaseRequestBody<NullRequestData>): ApiResult<List<ListenDistanceBean>>

    @POST("service-order-driver/driver/driver_order_confirm")
    suspend fun driverOrderConfirm(@Body body: BaseRequestBody<DriverOrderBean>): ApiResult<Boolean>

    /**
     * This shares ChannelSwitchData and ChannelSwitchBean with getChannelListenSwitch below, so
     * changing either class affects both the set and get calls.
     */
    @POST("driver-auth-api/driver/channel/set_channel_listen_switch")
    suspend fun setChannelListenSwitch(@Body body:BaseRequestBody<ChannelSwitchData>): ApiResult<ChannelSwitchBean>


    @POST("driver-auth-api/driver/channel/get_channel_listen_switch")
    suspend fun getChannelListenSwitch(@Body body:BaseRequestBody<ChannelSwitchData>): ApiResult<ChannelSwitchBean>


}
