/*
 * Backs the driver work screen: each public method runs a repository call through BaseViewModel's
 * launch and publishes the result into a MutableLiveData that the screen observes. Every launch
 * gets a second argument, either an inline block or a WorkViewModel…Closure object, which the code
 * uses as the fallback when the call does not complete. Many methods set the shared loadingStatus
 * to true before the request and back to false in both branches, so overlapping calls all write to
 * the same indicator. The registration lookup first works out an evaluation start date from the
 * car start time stored in UserInfoStore.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import androidx.lifecycle.MutableLiveData
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.model.bean.AuthInfoBean
import com.quavotia.common.model.bean.DriverNoticesBean
import com.quavotia.common.model.bean.ListenDistanceBean
import com.quavotia.common.model.bean.MainBaseBean
import com.quavotia.common.model.bean.OrderDetailsBean
import com.quavotia.common.model.bean.OrderTodayBean
import com.quavotia.common.model.bean.PhoneNoBean
import com.quavotia.common.model.bean.VoiceBroadcastBean
import com.quavotia.common.model.requestbody.DriverLocationPoint
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.lib_common.app.utils.TimeFormatUtils
import com.quavotia.taxidriver.model.bean.WorkFmItemBean
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedList

/**
 * Holds the screen's observable state and turns UI actions into repository requests; results reach
 * the UI only through the LiveData fields below.
 */
class WorkViewModel : BaseViewModel() {
    companion object {
        val TAG: String = WorkViewModel::class.java.simpleName
    }

    /**
     * Built by WorkViewModelWorkRepositoryClosure the first time any request method runs, not when
     * the ViewModel is constructed.
     */
    private val workRepository: WorkRepository by lazy(WorkViewModelWorkRepositoryClosure)

    private var showLists: MutableList<WorkFmItemBean> = ArrayList()
    /**
     * The getter returns the backing list itself rather than a copy, so any change a caller makes
     * is visible here.
     */
    val showList: MutableList<WorkFmItemBean> get() = showLists

    val accepted = MutableLiveData<Boolean>()
    val loadingStatus = MutableLiveData<Boolean>()
    val orderTodayBean = MutableLiveData<OrderTodayBean>()
    val mainBaseBean = MutableLiveData<MainBaseBean>()
    val voiceBroadcaseBean = MutableLiveData<VoiceBroadcastBean>()
    val driverNoticesBean = MutableLiveData<List<DriverNoticesBean>>()
    val orderDetails = MutableLiveData<OrderDetailsBean>()
    val checkOrderDetails = MutableLiveData<OrderDetailsBean>()
    val changeEndPointSuccess = MutableLiveData<Any>()
    val phoneNo = MutableLiveData<PhoneNoBean>()
    val datas = LinkedList<OrderDetailsBean>()
    val grabOrder = MutableLiveData<Any>()
    val registerInfo = MutableLiveData<AuthInfoBean>()//车牌号状态
    val switchNoticeBean = MutableLiveData<Pair<String, Boolean>>()
    val checkOpenMerchantBean = MutableLiveData<Boolean>()//检测商户开通情况
    val driverOrderConfirm = MutableLiveData<Boolean>()
    val driverWork = MutableLiveData<String>()//司机接单工作状态
    val listenDistanceBean = MutableLiveData<List<ListenDistanceBean>>()//接单监听距离

    fun driverOrderConfirm(orderId: String) {
        launch(
            {
                // The repository's Boolean is published as is; failures go to
                // WorkViewModelDriverOrderConfirmClosure instead.
                driverOrderConfirm.value = workRepository.driverOrderConfirm(orderId)
            },
            WorkViewModelDriverOrderConfirmClosure()
        )
    }

    fun checkOpenMerchantBean(identity_no: String) {
        launch(
            {
                checkOpenMerchantBean.value = workRepository.checkOpenMerchantBean(identity_no)
            },
            WorkViewModelCheckOpenMerchantBeanClosure()
        )
    }

    fun getRegisterInfo_2() {
        launch(
            {
                // Computed inside the launched block, so the date is read at request time; it is
                // logged together with the car number it is sent with.
                val evaluateStartTime = getEvaluateStartTime()
                LogCcUtils.i("评估时间：" + evaluateStartTime + " 车牌号：" + UserInfoStore.getCarNo())
                registerInfo.value =
                    workRepository.getRegisterInfo(UserInfoStore.getCarNo(), evaluateStartTime)
            },
            {
                // Publishing null on failure still notifies observers, so they must treat a null
                // AuthInfoBean as a failed lookup.
                registerInfo.value = null
            }
        )
    }

    /**
     * 根据上一次存储的日期来获取合乎要求的评估开始时间
     */
    private fun getEvaluateStartTime(): String {
        // An empty stored value means there is no previous date, so the start of the current
        // period from TimeFormatUtils is used.
        val carStartTime = UserInfoStore.getCarStartTime()
        if (carStartTime.isEmpty()) {
            return TimeFormatUtils.getCurrentFirstDay()
        } else {
            LogCcUtils.i("上一次存储的时间：" + carStartTime)
            val tempTime = TimeFormatUtils.canvertStrCalendar(carStartTime)
            val currentVauleCalendar = Calendar.getInstance()
            val tempMonth = tempTime.get(Calendar.MONTH)
            // Only the year and month are compared; the day is ignored. Example: stored 2023-05-10
            // checked in May 2023 returns the stored string, and checked in June 2023 falls
            // through to getCurrentFirstDay().
            if (tempTime.get(Calendar.YEAR) == currentVauleCalendar.get(Calendar.YEAR) && tempMonth == Calendar.getInstance()
                    .get(Calendar.MONTH)
            ) {
                LogCcUtils.i("jsc_0526", "如果存储的年月 等于当前的年月：")
                return carStartTime
            } else {
                return TimeFormatUtils.getCurrentFirstDay()
            }
        }
    }

    fun switchOperationNotice(business: String, operationType: String) {
        launch(
            {
                val auditBean = workRepository.switchOperationNotice(business, operationType)
                // The operation type is paired with the result so one observer can tell which
                // switch the Boolean belongs to.
                switchNoticeBean.value = Pair(operationType, auditBean)
            },
            WorkViewModelSwitchOperationNoticeClosure()
        )
    }

    fun getDriverWorkStatus() {
        launch(
            {
                // The lookup uses the display car number from getShowCarNo, not the getCarNo value
                // used for registration info.
                driverWork.value = workRepository.getDriverWorkStatus(UserInfoStore.getShowCarNo())
            },
            WorkViewModelGetDriverWorkStatusClosure()
        )
    }

    fun driverGrabOrder(
        autoReceived: String,//是否AI接单
        orderNo: String,
        drive_path: String,
        drive_duration: String,
        repeat_times: String,
        driverLocationPoint: DriverLocationPoint
    ) {
        // Only manual grabs, where autoReceived is "F", raise the loading indicator; any other
        // value (AI accepting) runs without it.
        if (autoReceived == "F") {
            loadingStatus.value = true
        }
        launch(
            {
                grabOrder.value = workRepository.driverGrabOrder(
                    autoReceived,
                    orderNo,
                    drive_path,
                    drive_duration,
                    repeat_times,
                    driverLocationPoint
                )
                // Cleared only after the repository returned and grabOrder was set; the failure
                // path is handed to the closure with autoReceived and this ViewModel.
                if (autoReceived == "F") {
                    loadingStatus.value = false
                }
            },
            WorkViewModelDriverGrabOrderClosure(autoReceived, this)
        )
    }

    fun generate(orderNo: String) {
        loadingStatus.value = true
        launch(
            {
                phoneNo.value = workRepository.generate(orderNo)
                loadingStatus.value = false
            },
            {
                // On failure an empty PhoneNoBean is published instead of nothing, so observers
                // always get a value to react to.
                phoneNo.value = PhoneNoBean()
                loadingStatus.value = false
            }
        )
    }

    fun destination(
        orderNo: String,
        endPointAddress: String,
        endPointName: String,
        endPointLat: String,
        endPointLng: String
    ) {
        loadingStatus.value = true
        launch(
            {
                changeEndPointSuccess.value = workRepository.destination(
                    orderNo,
                    endPointAddress,
                    endPointName,
                    endPointLat,
                    endPointLng
                )
                // The success result is published before loading is cleared; on failure only the
                // indicator is reset and changeEndPointSuccess is not emitted.
                loadingStatus.value = false
            },
            {
                loadingStatus.value = false
            }
        )
    }

    fun orderDetails(orderNo: String) {
        loadingStatus.value = true
        launch(
            {
                // Writes to checkOrderDetails; the separate orderDetails field is not set by this
                // method.
                checkOrderDetails.value = workRepository.orderDetail(orderNo)
                loadingStatus.value = false
            },
            {
                loadingStatus.value = false
            }
        )
    }

    fun addNewOrder(newOrderBean: WorkFmItemBean) {

    }

    /***
     * 确认司机已接单
     */
    fun acceptOrder(orderNo: String) {
        loadingStatus.value = true
        launch(
            {
                // The repository's return value is discarded; reaching the next lines without
                // failing is what counts as acceptance.
                workRepository.confirmAcceptOrder(orderNo)
                loadingStatus.value = false
                accepted.value = true
            },
            {
                loadingStatus.value = false
                // Observers get false on failure, so accepted carries an explicit outcome in both
                // cases.
                accepted.value = false
            }
        )
    }

    fun orderToday() {
        launch(
            {
                orderTodayBean.value = workRepository.orderToday()
            },
            {
                orderTodayBean.value = null
            },
            isShowError = false
        )
    }

    fun driverNotice() {
        launch(
            {
                driverNoticesBean.value = workRepository.notice()
            },
            {
                // A null list marks a failed fetch, which is different from an empty list returned
                // by the server.
                driverNoticesBean.value = null
            }
        )
    }

    fun initWorkDatas() {
        loadingStatus.value = true
        launch(
            {
                // Base data for the screen; it is published before the indicator is cleared,
                // matching the other loading calls.
                mainBaseBean.value = workRepository.base()
                loadingStatus.value = false
            },
            {
                loadingStatus.value = false
            }
        )
    }

    fun getReceivingOrderConfig() {
        loadingStatus.value = true
        launch(
            {
                loadingStatus.value = false
                // Here loadingStatus is set to false before the repository call, the reverse of
                // the order used in the other methods.
                listenDistanceBean.value = workRepository.getReceivingOrderConfig()
            },
            {
                loadingStatus.value = false
            }
        )
    }

    fun voiceBroadcast() {
        launch({
            // No loading indicator for this call; failures go to
            // WorkViewModelVoiceBroadcastClosure.
            voiceBroadcaseBean.value = workRepository.voiceBroadcast()
        }, WorkViewModelVoiceBroadcastClosure())
    }
}
