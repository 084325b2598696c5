/*
 * Wraps the authentication network service for the driving-licence screens. Each suspend function
 * creates the service from the shared Retrofit instance, sends one request and returns the body
 * unwrapped by apiData, so callers must run these calls inside a coroutine.
 */
package com.quavotia.taxidriver.mvp.authentication.drivinglicense

import com.quavotia.common.model.api.AuthenticationService
import com.quavotia.common.model.bean.DrivingLicenceBean
import com.quavotia.common.model.net.RetrofitClient
import com.quavotia.common.model.requestbody.BaseRequestBody

import okhttp3.MultipartBody

class DrivingLicenseRepository{
    suspend fun applyQuitWork() = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
            .applyQuitWork(BaseRequestBody.getServiceNo2()).apiData()

    suspend fun ocrImg(type:Int,file: MultipartBody.Part) = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
            .ocrImg(type,file).apiData()

    /**
     * Packs the five car fields into one AddCarInfo body; the nullable strings go through as they
     * are, and the unwrapped result is typed Boolean.
     */
    suspend fun addCarInfo(car_number:String?,car_owner:String?,car_register_time:String?,main_deputy_type:Int,driving_licenses_img_url:String?):Boolean
         = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
            .addCarInfo(BaseRequestBody.AddCarInfo(car_number,car_owner,car_register_time,main_deputy_type,driving_licenses_img_url))
            .apiData()


    /**
     * Sends the body built by BaseRequestBody.getNull and returns the unwrapped
     * DrivingLicenceBean.
     */
    suspend fun getCarInfo(): DrivingLicenceBean = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
            .getCarInfo(BaseRequestBody.getNull()).apiData()
}
