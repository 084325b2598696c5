/*
 * Runs the driving-licence screen's network calls. Each public method sets loadingStatus to true,
 * runs one DrivingLicenseRepository call through BaseViewModel.launch and posts the result to its
 * own LiveData. Both the success block and the error block reset loadingStatus, so an observer's
 * loading indicator is cleared whichever block runs.
 */
package com.quavotia.taxidriver.mvp.authentication.drivinglicense

import androidx.lifecycle.MutableLiveData
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.model.bean.AuthOcrBean
import com.quavotia.common.model.bean.DrivingLicenceBean
import com.quavotia.common.model.bean.LocalAuthBean
import com.quavotia.common.model.store.LocalAuthInfoStore
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DrivingLicenseViewModel : BaseViewModel() {

    private val drivingLicenseRepository by lazy { DrivingLicenseRepository() }

    val loadingStatus = MutableLiveData<Boolean>()
    /**
     * Read from LocalAuthInfoStore once, on first access; later changes to the store are not
     * reflected in this instance.
     */
    val localAuthBean: LocalAuthBean by lazy { LocalAuthInfoStore.getLocalAuthInfo() }

    val driverOcrBean = MutableLiveData<AuthOcrBean>()
    val addCarSuccess = MutableLiveData<Boolean>()

    val getCar = MutableLiveData<DrivingLicenceBean>()
    val quitWorkStatus = MutableLiveData<Boolean>()

    fun applyQuitWork() {
        loadingStatus.value = true
        launch({
            quitWorkStatus.value = drivingLicenseRepository.applyQuitWork()
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    fun getCarInfo() {
        loadingStatus.value = true
        launch({
            getCar.value = drivingLicenseRepository.getCarInfo()
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    fun addCarInfo(car_number: String?,
        car_owner: String?,
        car_register_time: String?,
        main_deputy_type: Int,
        driving_licenses_img_url: String?) {
        loadingStatus.value = true
        launch({

            // The repository's return value is ignored, so success means only that this call
            // finished without reaching the error block.
            drivingLicenseRepository.addCarInfo(car_number, car_owner, car_register_time, main_deputy_type, driving_licenses_img_url)
            loadingStatus.value = false
            addCarSuccess.value = true

        }, {
            loadingStatus.value = false
            // Posting false on error lets observers tell a failed add apart from one that has not
            // finished yet.
            addCarSuccess.value = false
        })
    }

    fun ocrImg(type: Int, file: File) {
        // The file goes into a multipart part named "file", with the file's own name as the
        // filename.
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.getName(), requestBody)

        loadingStatus.value = true
        launch({
            driverOcrBean.value = drivingLicenseRepository.ocrImg(type, body)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }
}
