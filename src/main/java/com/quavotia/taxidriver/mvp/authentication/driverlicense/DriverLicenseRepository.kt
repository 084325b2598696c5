/*
 * Holds the network calls for driver-license data. Each suspend function builds
 * AuthenticationService from the shared Retrofit instance and unwraps the reply with apiData, so
 * callers get the payload rather than the wrapper. They must be called from a coroutine.
 */
package com.quavotia.taxidriver.mvp.authentication.driverlicense

import com.quavotia.common.model.api.AuthenticationService
import com.quavotia.common.model.bean.AuthOcrBean
import com.quavotia.common.model.bean.DriverLicenceBean
import com.quavotia.common.model.net.RetrofitClient
import com.quavotia.common.model.requestbody.BaseRequestBody
import okhttp3.MultipartBody

/**
 * 驾驶证信息接口数据仓库
 */
class DriverLicenseRepository {

    /**
     * type and the multipart image are passed to the OCR endpoint unchanged.
     */
    suspend fun ocrImg(type: Int, file: MultipartBody.Part): AuthOcrBean =
        RetrofitClient.RETROFIT.create(AuthenticationService::class.java).ocrImg(type, file).apiData()

    /**
     * Packs the fields into AddIdentityInfo in parameter order; sex is the only field that cannot
     * be null.
     */
    suspend fun addIdentityInfo(
        driver_card_get_time: String?,
        driver_card_img_url: String?,
        driver_last_name: String?,
        driver_name: String?,
        id_no: String?,
        phone: String?,
        sex: Int
    ): Boolean = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
        .addIdentityInfo(BaseRequestBody.AddIdentityInfo(driver_card_get_time, driver_card_img_url, driver_last_name, driver_name, id_no, phone, sex)).apiData()


    /**
     * Sends BaseRequestBody.getNull() as the body, so callers pass nothing.
     */
    suspend fun getIdentityInfo(): DriverLicenceBean = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
        .getIdentityInfo(BaseRequestBody.getNull()).apiData()
}
