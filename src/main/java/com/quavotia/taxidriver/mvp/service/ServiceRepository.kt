/*
 * Wraps order, evaluation, operating-record and driver-qualification network calls in suspend
 * functions, so a caller must run them from a coroutine. Each method creates a Retrofit proxy for
 * NineService or AuthenticationService, packs its arguments into a BaseRequestBody type where the
 * call takes a body, awaits the call and returns what apiData() yields from the response. The
 * class has no fields, so its calls share no state and need no set order.
 */
package com.quavotia.taxidriver.mvp.service

import com.quavotia.common.model.api.AuthenticationService
import com.quavotia.common.model.bean.AuthOcrBean
import com.quavotia.common.model.bean.DriverLicenceBean
import com.quavotia.common.model.net.RetrofitClient
import com.quavotia.common.model.requestbody.BaseRequestBody
import com.quavotia.taxidriver.mvp.appointment.bean.Order2Bean
import com.quavotia.taxidriver.mvp.service.bean.EvaluateBean
import com.quavotia.taxidriver.mvp.service.bean.OperatingBean
import com.quavotia.taxidriver.mvp.service.model.NineService
import okhttp3.MultipartBody

class ServiceRepository {

    /**
     * 约租订单列表
     */
    suspend fun queryReserveList(areaCode: String?, pageNum: Int?, pageSize: Int?, sceneValue: String?): Order2Bean? {
        // A new proxy is built on every call instead of being stored; every method below follows
        // the same pattern.
        val service = RetrofitClient.RETROFIT.create(NineService::class.java)
        // Nullable arguments are forwarded unchanged, and pageNum and pageSize are Int here,
        // whereas the evaluation and operating queries take them as String.
        val params = BaseRequestBody.QueryReserveList(areaCode, pageNum, pageSize, sceneValue)
        return service.queryReserveList(params).apiData()
    }

    /**
     * 拉取虚拟号
     */
    suspend fun getFictitiousPhone(
        driverPhone: String?, mobile: String?, monthOrderNo: String?, orderNo: String?, sceneValue: String?): String?{
        val service = RetrofitClient.RETROFIT.create(NineService::class.java)
        val params =
            BaseRequestBody.QueryFictitiousPhone(driverPhone, mobile, monthOrderNo, orderNo, sceneValue)
        return service.getFictitiousPhone(params).apiData()
    }

    /**
     * 取消订单
     */
    suspend fun reserveCancel(monthOrderNo: String?): String? {
        val service = RetrofitClient.RETROFIT.create(NineService::class.java)
        // Only monthOrderNo is sent, with no order number or scene value, unlike the claim and
        // start-up requests.
        val params =
            BaseRequestBody.cancelOrder(monthOrderNo)
        return service.reserveCancel(params).apiData()
    }

    /**
     * 司机接单
     */
    suspend fun reserveDriverClaim(
        monthOrderNo: String?, orderNo: String?, sceneValue: String?): Boolean?{
        val service = RetrofitClient.RETROFIT.create(NineService::class.java)
        val params =
            BaseRequestBody.DriverClaim(monthOrderNo, orderNo, sceneValue)
        // The result is a nullable Boolean, while the start-up call below returns a String.
        return service.reserveDriverClaim(params).apiData()
    }

    /**
     * 出车
     */
    suspend fun reserveStartUp(
        monthOrderNo: String?, orderNo: String?, sceneValue: String?
    ): String? {
        val service = RetrofitClient.RETROFIT.create(NineService::class.java)
        // Reuses the DriverClaim body type, so claim and start-up send the same three fields, and
        // changing that class changes both requests.
        val params =
            BaseRequestBody.DriverClaim(monthOrderNo, orderNo, sceneValue)
        return service.reserveStartUp(params).apiData()
    }


    /**
     * 获取司机评价列表
     */
    suspend fun getEvaluateList(
        carNumber: String?, evaluateStartTime: String?, evaluateEndTime: String?,
        pageNum: String?, pageSize: String?, queryType: String?, starNum: String
    ): EvaluateBean? {
        val service = RetrofitClient.RETROFIT.create(NineService::class.java)
        // Arguments go in by position, so their order must match the CounciRecordInfo constructor;
        // starNum is the only one that cannot be null.
        val params = BaseRequestBody.CounciRecordInfo(
            carNumber, evaluateStartTime, evaluateEndTime, pageNum, pageSize, queryType, starNum)
        return service.getEvaluateList(params).apiData()
    }

    /**
     * 获取车辆运营情况
     */
    suspend fun getCarOperateRecord(
        carNumber: String?,
        startTime: String?,
        endTime: String?,
        pageNum: String?,
        pageSize: String?
    ): OperatingBean? {
        val service = RetrofitClient.RETROFIT.create(NineService::class.java)
        // Also positional, so the order of the five arguments must match OperatingRecordInfo.
        val params = BaseRequestBody.OperatingRecordInfo(
            carNumber, startTime, endTime, pageNum, pageSize)
        return service.getCarOperateRecord(params).apiData()
    }

    /**
     * 司机资格认证ocr拍照识别
     */
    suspend fun ocrImg(type: Int, file: MultipartBody.Part): AuthOcrBean {
        val service = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
        // The type integer and the file part go straight into the call with no body object, and
        // unlike the other methods the declared result cannot be null.
        return service.ocrImg(type, file).apiData()
    }

    /**
     * 司机资格认证-提交身份信息
     */
    suspend fun addIdentityInfo(
        driver_card_get_time: String?,
        driver_card_img_url: String?,
        driver_last_name: String?,
        driver_name: String?,
        id_no: String?,
        phone: String?,
        sex: Int): Boolean? {
        val service = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
        // All seven values, including the Int sex, go in by position, so the constructor order
        // must match.
        val params = BaseRequestBody.AddIdentityInfo(
            driver_card_get_time, driver_card_img_url, driver_last_name, driver_name, id_no, phone, sex)
        return service.addIdentityInfo(params).apiData()
    }

    /**
     * 司机资格认证-资格认证信息查询
     */
    suspend fun getIdentityInfo(): DriverLicenceBean {
        val service = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
        // The query takes no inputs, so the body comes from getNull() instead of from caller
        // arguments.
        val params = BaseRequestBody.getNull()
        return service.getIdentityInfo(params).apiData()
    }
}
