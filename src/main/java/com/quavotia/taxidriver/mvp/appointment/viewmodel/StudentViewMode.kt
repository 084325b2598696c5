/*
 * Holds reservation-order state for the screen and publishes each ServiceRepository result through
 * its own LiveData field. Each request sets loadingStatus to false in both its success and failure
 * blocks passed to launch. Claim and start-up pass isShowError = false and route ApiException
 * failures to dialogErrorMessage instead.
 */
package com.quavotia.taxidriver.mvp.appointment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.model.net.ApiException
import com.quavotia.taxidriver.mvp.appointment.bean.Order2Bean
import com.quavotia.taxidriver.mvp.service.ServiceRepository
import com.quavotia.taxidriver.mvp.service.bean.EvaluateBean

class StudentViewMode : BaseViewModel() {

    /**
     * Built lazily, so the repository is created on the first request rather than with the view
     * model.
     */
    private val serviceRepository: ServiceRepository by lazy { ServiceRepository() }

    val evaluateBean: MutableLiveData<EvaluateBean> = MutableLiveData()
    val loadingStatus = MutableLiveData<Boolean>()

    val orderBean = MutableLiveData<Order2Bean>()
    val orderFictitiouPhone = MutableLiveData<String>()
    val orderFictitiouPhone2 = MutableLiveData<String>()
    val cancelBean = MutableLiveData<String>()
    val reserveDriverClaim = MutableLiveData<Boolean>()

    /**
     * Holds the error code first and the possibly null message second, filled only by the claim
     * and start-up failure handlers.
     */
    val dialogErrorMessage = MutableLiveData<Pair<String, String?>>()
    val reserveStartUp = MutableLiveData<String>()
    /**
     * Set from the mobile argument of claim and start-up before their requests run; the repository
     * calls themselves never receive it.
     */
    val passengerPhone = MutableLiveData<String>()

    fun queryReserveList(areaCode: String?, pageNum: Int?, pageSize: Int?, sceneValue: String?) {
        loadingStatus.value = true
        launch({
            loadingStatus.value = false
            orderBean.value = serviceRepository.queryReserveList(areaCode, pageNum, pageSize, sceneValue)
        }, {
            loadingStatus.value = false
        })
    }

    fun getFictitiousPhone(
        type: Int? = 0,
        driverPhone: String?,
        mobile: String?,
        monthOrderNo: String?,
        orderNo: String?,
        sceneValue: String?
    ) {

        launch({
            loadingStatus.value = false
            // The type decides which field gets the number. The default 0 goes to
            // orderFictitiouPhone; any other value, including null, such as 1, goes to
            // orderFictitiouPhone2.
            when (type) {
                0 ->    orderFictitiouPhone.value = serviceRepository.getFictitiousPhone(driverPhone, mobile, monthOrderNo, orderNo, sceneValue)
                else -> orderFictitiouPhone2.value = serviceRepository.getFictitiousPhone(driverPhone, mobile, monthOrderNo, orderNo, sceneValue)
            }
        }, {
            loadingStatus.value = false

        })
    }

    //订单取消
    fun reserveCancel(monthOrderNo: String?) {
        loadingStatus.value = true
        launch({
            loadingStatus.value = false
            cancelBean.value = serviceRepository.reserveCancel(monthOrderNo)
        }, {
            loadingStatus.value = false
        })
    }

    fun reserveDriverClaim(mobile: String?, monthOrderNo: String?, orderNo: String?, sceneValue: String?) {
        loadingStatus.value = true
        // Stored even if the claim later fails, so observers can still read the number tied to the
        // attempt.
        passengerPhone.value = mobile
        launch({
            reserveDriverClaim.value = serviceRepository.reserveDriverClaim(monthOrderNo, orderNo, sceneValue)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
            if (it is ApiException) {
                // An ApiException with code "0" raises no dialog, and other exception types only
                // clear the loading flag.
                if (it.code != "0") {
                    dialogErrorMessage.value = Pair(it.code, it.message)
                }
            }
        }, isShowError = false)
    }

    fun reserveStartUp(mobile: String?, monthOrderNo: String?, orderNo: String?, sceneValue: String?) {
        loadingStatus.value = true
        passengerPhone.value = mobile
        launch({
            loadingStatus.value = false
            reserveStartUp.value = serviceRepository.reserveStartUp(monthOrderNo, orderNo, sceneValue)
        }, {
            loadingStatus.value = false
            if (it is ApiException) {
                // Same filter as in reserveDriverClaim: only ApiException codes other than "0"
                // reach dialogErrorMessage.
                if (it.code != "0") {
                    dialogErrorMessage.value = Pair(it.code, it.message)
                }
            }
        }, isShowError = false)
    }
}
