/*
 * Wraps the qualification certificate network calls: each method creates an AuthenticationService
 * from RetrofitClient.RETROFIT, sends one request and returns what apiData() unwraps. The class
 * holds no state, and its methods suspend, so they must be called from a coroutine.
 */
package com.quavotia.taxidriver.mvp.authentication.qualificationcertificate

import com.quavotia.common.model.api.AuthenticationService
import com.quavotia.common.model.bean.AuthOcrBean
import com.quavotia.common.model.bean.DeptNameBean
import com.quavotia.common.model.net.RetrofitClient
import com.quavotia.common.model.requestbody.BaseRequestBody
import com.quavotia.common.model.store.UserInfoStore
import okhttp3.MultipartBody

class QualificationCertificateRepository {

    /**
     * Sends the image with its type code and returns the recognition result bean.
     */
    suspend fun ocrImg(type: Int , file: MultipartBody.Part) : AuthOcrBean {
        return RetrofitClient.RETROFIT
            .create(AuthenticationService::class.java)
            .ocrImg(type , file)
            .apiData()
    }

    /**
     * Uploads the image part together with the service card number read from UserInfoStore at the
     * time of the call.
     */
    suspend fun midifyHead(type: Int , file: MultipartBody.Part) : String {
        return RetrofitClient.RETROFIT
            .create(AuthenticationService::class.java)
            .modifyHead(type , UserInfoStore.getServiceCardNo() , file)
            .apiData()
    }

    /**
     * Sends the same request as the overload above, but with no file part.
     */
    suspend fun midifyHead(type: Int) : String {
        return RetrofitClient.RETROFIT
            .create(AuthenticationService::class.java)
            .modifyHead(type , UserInfoStore.getServiceCardNo())
            .apiData()
    }


    suspend fun addWorkInfo(area_name: String? ,
                            dept_description: String? ,
                            dept_name: String? ,
                            group_photo_img_url: String? ,
                            valid_card: String? ,
                            valid_card_date: String? ,
                            valid_card_img_url: String? ,
                            face_img_url: String?) : Boolean {
        // The request body receives face_img_url before valid_card_img_url, the reverse of this
        // method's parameter list, so keep that order when editing.
        return RetrofitClient.RETROFIT
            .create(AuthenticationService::class.java)
            .addWorkInfo(BaseRequestBody.AddWorkInfo(area_name ,
                dept_description ,
                dept_name ,
                group_photo_img_url ,
                valid_card ,
                valid_card_date ,
                face_img_url ,
                valid_card_img_url))
            .apiData()
    }

    /**
     * Sends a default-constructed DeptNameInfo body and returns the department list.
     */
    suspend fun deptNameInfo() : List<DeptNameBean>{
        return RetrofitClient.RETROFIT
            .create(AuthenticationService::class.java)
            .selectDeptList(BaseRequestBody.DeptNameInfo())
            .apiData()
    }



}
