/*
 * Holds the driver-licence screen's state and runs three repository calls: fetch saved identity
 * info, submit identity fields, and upload a photo for OCR. Each call sets loadingStatus to true,
 * then publishes its result to a LiveData field and clears the flag in both the success block and
 * the error block passed to launch.
 */
package com.quavotia.taxidriver.mvp.authentication.driverlicense

import androidx.lifecycle.MutableLiveData

import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.model.bean.AuthOcrBean
import com.quavotia.common.model.bean.DriverLicenceBean
import com.quavotia.common.model.bean.LocalAuthBean
import com.quavotia.common.model.store.LocalAuthInfoStore
import com.quavotia.taxidriver.utils.ToastUtils

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DriverLicenseViewModel : BaseViewModel() {

    private val driverLicenseRepository by lazy { DriverLicenseRepository() }

    /**
     * Read from LocalAuthInfoStore on first access only, so later changes to the store are not
     * seen by this instance.
     */
    val localAuthBean: LocalAuthBean by lazy { LocalAuthInfoStore.getLocalAuthInfo() }

    val loadingStatus = MutableLiveData<Boolean>()
    val authOcrBean = MutableLiveData<AuthOcrBean>()
    val addSuccess = MutableLiveData<Boolean>()
    val getIdentity = MutableLiveData<DriverLicenceBean>()

    fun getIdentityInfo() {
        loadingStatus.value = true
        // The error block only clears the loading flag, so getIdentity keeps its previous value
        // when the fetch fails.
        launch({
            getIdentity.value = driverLicenseRepository.getIdentityInfo()
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    fun addIdentityInfo(
        driver_card_get_time: String?, driver_card_img_url: String?, driver_last_name: String?,
        driver_name: String?, id_no: String?, phone: String?, sex: Int
    ) {
        loadingStatus.value = true
        launch({
            // The repository result is ignored; success is signalled only by this call returning
            // without an error.
            driverLicenseRepository.addIdentityInfo(
                driver_card_get_time,
                driver_card_img_url,
                driver_last_name,
                driver_name,
                id_no,
                phone,
                sex
            )
            loadingStatus.value = false
            addSuccess.value = true
        }, {
            ToastUtils.showShortToast(it.message)
            loadingStatus.value = false
            addSuccess.value = false
        })
    }

    fun ocrImg(type: Int, file: File) {
        // The multipart part is built on the calling thread before the loading flag is set, using
        // the form field name "file" and the file's own name.
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        loadingStatus.value = true
        launch({
            // The type value is passed to the repository unchanged alongside the multipart part.
            authOcrBean.value = driverLicenseRepository.ocrImg(type, body)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }
}
