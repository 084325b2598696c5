/*
 * Declares the Retrofit endpoints the driver app calls for evaluations, car operation records,
 * avatar upload, identity registration, virtual phone numbers and reservation orders (query,
 * claim, start, cancel). Every method is a suspend function, so it must be called from a
 * coroutine, and Retrofit builds the implementation from the annotations. All but the avatar
 * upload post a BaseRequestBody wrapper as the request body, and each reply comes back wrapped in
 * ApiResult, mostly with nullable data.
 */
package com.quavotia.taxidriver.mvp.service.model

import com.quavotia.common.model.net.ApiResult
import com.quavotia.common.model.requestbody.AddIdentityInfoData
import com.quavotia.common.model.requestbody.BaseRequestBody
import com.quavotia.common.model.requestbody.CancelOrder
import com.quavotia.common.model.requestbody.CounciRecordInfoData
import com.quavotia.common.model.requestbody.FictitiousPhone
import com.quavotia.common.model.requestbody.OperatingRecordInfoData
import com.quavotia.common.model.requestbody.ReserveData
import com.quavotia.common.model.requestbody.ReserveDriverBean
import com.quavotia.taxidriver.mvp.appointment.bean.Order2Bean
import com.quavotia.taxidriver.mvp.service.bean.EvaluateBean
import com.quavotia.taxidriver.mvp.service.bean.OperatingBean

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths are relative to the base URL of the Retrofit instance that creates this service;
 * modifyHead is the only multipart call, and it sends type (default 1) and serviceNo as query
 * parameters next to the file part.
 */
interface NineService {


    /**
     * 评价接口
     */
    @POST("driver-auth-api/driver/basic/get_evaluate_list")
    suspend fun getEvaluateList(@Body param: BaseRequestBody<CounciRecordInfoData>): ApiResult<EvaluateBean?>

    /**
     * Cancels a reservation from a CancelOrder body; the reply data is a nullable String.
     */
    @POST("service-order-driver/driver/reserve/reserve_cancel")
    suspend fun reserveCancel(@Body param: BaseRequestBody<CancelOrder>): ApiResult<String?>

    /* 车辆运营记录接口，列表数据 */
    @POST("service-order-driver/station/get_car_operate_record")
    suspend fun getCarOperateRecord(@Body param: BaseRequestBody<OperatingRecordInfoData>):
            ApiResult<OperatingBean?>

    //    上传头像
    @Multipart
    @POST("driver-auth-api/driver/basic/head_portrait_modify")
    suspend fun modifyHead(@Query("type") cid: Int = 1,
                           @Query("serviceNo") serviceNo: String,
                           @Part file: MultipartBody.Part): ApiResult<String>

    // 司机身份信息
    @POST("driver-auth-api/dirver/register/add_identity_info")
    suspend fun addIdentityInfo(@Body param: BaseRequestBody<AddIdentityInfoData>): ApiResult<Boolean?>

    /* 获取虚拟号 */
    @POST("service-order-driver/driver/reserve/get_fictitious_phone")
    suspend fun getFictitiousPhone(@Body param: BaseRequestBody<FictitiousPhone>):
            ApiResult<String?>

    // 预约单
    @POST("service-order-driver/driver/reserve/query_reserve_list")
    suspend fun queryReserveList(@Body param: BaseRequestBody<ReserveData>)
            : ApiResult<Order2Bean?>

    // 预约单领取
    @POST("service-order-driver/driver/reserve/reserve_driver_claim")
    suspend fun reserveDriverClaim(@Body param: BaseRequestBody<ReserveDriverBean>):
            ApiResult<Boolean?>

    // 立即启程
    @POST("service-order-driver/driver/reserve/reserve_start_up")
    suspend fun reserveStartUp(@Body param: BaseRequestBody<ReserveDriverBean>):
            ApiResult<String?>

}
