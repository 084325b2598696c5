/*
 * Wraps the driver app's work-screen network calls behind suspend functions, each building a
 * request body through a BaseRequestBody factory, sending it through a Retrofit service interface
 * and passing the response through apiData(). Three service interfaces are held per instance,
 * created lazily. The class keeps no state between calls, so methods may be called in any order.
 * Values such as the service card number are read from UserInfoStore at call time.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import com.quavotia.common.model.api.AuthenticationService
import com.quavotia.common.model.api.MainDatasService
import com.quavotia.common.model.api.OrdersService
import com.quavotia.common.model.net.RetrofitClient
import com.quavotia.common.model.requestbody.BaseRequestBody
import com.quavotia.common.model.requestbody.DriverLocationPoint
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.lib_common.app.utils.StringUtils
import java.util.Date

class WorkRepository {

    /**
     * Each service is built on first access by its lazy initializer and then reused for this
     * instance; lazy with only an initializer uses synchronized initialization, so concurrent
     * first calls still create one instance.
     */
    private val mainService : MainDatasService by lazy(WorkRepositoryMainServiceClosure)
    private val orderService : OrdersService by lazy(WorkRepositoryOrderServiceClosure)
    private val authenticationService : AuthenticationService by lazy(
        WorkRepositoryAuthenticationServiceClosure)

    /**
     * orderToday and notice send the shared BaseRequestBody.serviceNo body, while base and
     * voiceBroadcast send the body from getNull(), so none of them take caller arguments.
     */
    suspend fun orderToday() = mainService.orderToday(BaseRequestBody.serviceNo).apiData()

    suspend fun base() = mainService.base(BaseRequestBody.getNull()).apiData()

    suspend fun voiceBroadcast() = mainService.voiceBroadcast(BaseRequestBody.getNull()).apiData()

    /**
     * confirmAcceptOrder, orderDetail and generate all send the same body shape, built from the
     * order number alone.
     */
    suspend fun confirmAcceptOrder(orderNo:String) = orderService.confirmAcceptOrder(BaseRequestBody.getOrderNo(orderNo)).apiData()

    suspend fun orderDetail(orderNo:String) = orderService.orderDetail(BaseRequestBody.getOrderNo(orderNo)).apiData()

    /**
     * All five end-point values travel as strings in ChangeEndPoint's parameter order; coordinates
     * are not parsed or checked here.
     */
    suspend fun destination(orderNo:String,endPointAddress:String,endPointName:String,endPointLat:String,
                            endPointLng:String) =
        orderService.destination(BaseRequestBody.ChangeEndPoint(orderNo,endPointAddress,endPointName,endPointLat,
            endPointLng)).apiData()

    suspend fun generate(orderNo: String) = orderService.generate(BaseRequestBody.getOrderNo(orderNo)).apiData()

    /**
     * The request time is stamped here from the current Date via StringUtils.dateFormat, so
     * callers cannot supply it; every other argument is forwarded unchanged.
     */
    suspend fun driverGrabOrder(autoReceived: String, orderNo: String, drive_path: String,
                                drive_duration: String,repeat_times:String,
                                driverLocationPoint:DriverLocationPoint) =
        orderService.driverGrabOrder(BaseRequestBody.GrabOrder(autoReceived, orderNo, drive_path,
            drive_duration,repeat_times,StringUtils.dateFormat(Date()), driverLocationPoint)).apiData()

    suspend fun notice()= orderService.notice(BaseRequestBody.serviceNo).apiData()

    //服务验证
    suspend fun getRegisterInfo(carNumber:String , evaluateStartTime : String) =
            authenticationService.getRegisterInfo(BaseRequestBody.requestRegisterBean(carNumber,evaluateStartTime)).apiData()

    //出车
    suspend fun driverOrderConfirm(orderId: String) =
            authenticationService.driverOrderConfirm(BaseRequestBody.driverOrderConfirmBean(orderId,UserInfoStore.getServiceCardNo())).apiData()

    //检查是否开通网上预约接口
    suspend fun checkOpenMerchantBean(identity_no : String) = authenticationService.checkOpenMerchant(BaseRequestBody.checkOpenMerchantBean(identity_no)).apiData()


    //更改网上约车司机出车状态接口
    suspend fun switchOperationNotice(business : String,operationType : String) =
        authenticationService.switchOperationNotice(BaseRequestBody.requestSwichNotice(UserInfoStore.getServiceCardNo(),business, operationType)).apiData()

    //获取司机出车状态
    suspend fun getDriverWorkStatus(taxi_no : String) =
            authenticationService.getDriverWorkStatus(BaseRequestBody.getDriverWorkStatus(UserInfoStore.getServiceCardNo(),taxi_no)).apiData()

    //获取司机接受订单配置
    suspend fun getReceivingOrderConfig() =
        RetrofitClient.RETROFIT.create(AuthenticationService::class.java).getReceivingOrderConfig(BaseRequestBody.getNull()).apiData()

}
