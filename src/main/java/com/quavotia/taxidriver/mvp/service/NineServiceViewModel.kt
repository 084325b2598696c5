/*
 * Runs two paged queries for the car number held in UserInfoStore, evaluations and operating
 * records, through ServiceRepository inside BaseViewModel's launch, and publishes each result to
 * its own LiveData. Both queries share one loadingStatus flag, which is raised before launching
 * and lowered by either lambda passed to launch.
 */
package com.quavotia.taxidriver.mvp.service

import androidx.lifecycle.MutableLiveData
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.taxidriver.mvp.service.bean.EvaluateBean
import com.quavotia.taxidriver.mvp.service.bean.OperatingBean

class NineServiceViewModel : BaseViewModel() {

    /**
     * Created on first use and then reused by both queries.
     */
    private val serviceRepository by lazy {
        ServiceRepository()
    }

    val loadingStatus = MutableLiveData<Boolean>()

    val evaluateBean = MutableLiveData<EvaluateBean>()
    val operatingBean = MutableLiveData<OperatingBean>()

    /**
     * 查询车辆评价信息
     */
    fun getEvaluateList(
        evaluateStartTime: String?,
        evaluateEndTime: String?,
        pageNum: String,
        pageSize: String,
        queryType: String,
    ) {
        // Raised synchronously before the coroutine starts; both lambdas below reset it, so the
        // flag is cleared whichever one runs.
        loadingStatus.value = true
        launch({
            evaluateBean.value = serviceRepository.getEvaluateList(
                UserInfoStore.showCarNo,
                evaluateStartTime,
                evaluateEndTime,
                pageNum,
                pageSize,
                queryType,
                ""
            )
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    /**
     * 运营记录
     */
    fun getCarOperateRecord(
        startTime: String?,
        endTime: String?,
        pageNum: String,
        pageSize: String
    ) {
        loadingStatus.value = true
        launch({
            // The car number is not a parameter: it is read from UserInfoStore when the coroutine
            // runs.
            operatingBean.value = serviceRepository.getCarOperateRecord(
                UserInfoStore.showCarNo,
                startTime,
                endTime,
                pageNum,
                pageSize
            )
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }
}
