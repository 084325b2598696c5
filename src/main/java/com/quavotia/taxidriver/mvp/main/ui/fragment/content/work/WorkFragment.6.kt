package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.os.Handler
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.model.bean.ListenDistanceBean
import com.quavotia.common.model.bean.OrderDetailsBean
import com.quavotia.common.model.bean.PhoneNoBean
import com.quavotia.common.model.bean.VoiceBroadcastBean
import com.quavotia.common.model.store.OrderingOrderStore
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.common.utils.showToast
import com.quavotia.taxidriver.App
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.common.widgets.HomeStatusView
import com.quavotia.taxidriver.model.adapter.WorkFmAdapter
import com.quavotia.taxidriver.model.bean.WorkFmItemBean
import com.quavotia.taxidriver.model.tts.ISpeechCompleted
import com.quavotia.taxidriver.model.tts.SpeechManager
import com.quavotia.taxidriver.mvp.choisecar.bean.ChoiseCarSuccessBean
import com.quavotia.taxidriver.mvp.emptycar.RxTimerUtil
import com.quavotia.taxidriver.mvp.extensions.toDistance
import com.quavotia.taxidriver.mvp.extensions.toDouble2
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.WattingDistanceOrderHelper
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.utils.PickerViewUtils
import com.quavotia.taxidriver.utils.SpeechCcUtil
import com.quavotia.taxidriver.utils.TaxiUtil
import com.quavotia.taxidriver.utils.ZipCcUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WorkFragment : BaseVMFragment<WorkViewModel>(), ISpeechCompleted, OrderSocketObserve,
    PressRushOrderCallback, RushOrderTimeUpCallback, VolumeChangeObserver.VolumeChangeListener {

    private lateinit var workFmAdapter: WorkFmAdapter
    
    private var mainDataList: List<WorkFmItemBean> = arrayListOf()
    private var mAddress: String? = null
    private var mAddressName: String? = null
    private var mEndLat: Double = 0.0
    private var mEndLon: Double = 0.0

    //听单距离设置
    private var distancingOrderBean: HartBackBean? = null

    private var currentCarMachineOnline: Boolean = false
    
    private var speechManager: SpeechManager? = null

    private lateinit var wattingDistanceOrderHelper: WattingDistanceOrderHelper

    private var isRushedOrderDistance: Boolean = false

    private var isCloseAudioNum: Int = 0

    var isShow: Boolean = true

    var currentDriverStatus: DriverStatus = DriverStatus.GO_WORK


    // 标识 抢中订单是否自动接单
    var isGoOrdering = false


    /**
     * 接单提示
     */
    private fun onOrderPush(bean: OrderDetailsBean) {

        OrderingOrderStore.upDateOrderingOrder(bean)

        LogCcUtils.e("jsc_WorkFragment currentCarMachineOnline $currentCarMachineOnline -isGoOrdering：$isGoOrdering")

        if (currentCarMachineOnline) {
            return
        }

        if (isGoOrdering) {

            LogCcUtils.i("jsc_WorkFragment", "点击过去处理按钮：${bean.order_status?.status}")
            //跳转到服务订单界面
            goOrdering(bean)
        } else {
            //消息的提醒音
            if (!UserInfoStore.autoGrab) {
                SpeechCcUtil.getInstance()
                    .startSpeakFileLocal("audio_driver_receive_order.m4a") {

                        // 抢单成功语句结束代表当前抢单完成
                        LiveEventBus.get("GRAB_SUCCESS_COMPLETE", Boolean::class.java).post(true)
                    }
            } else {
                //抢中订单-播报语音
                if (SettingsStore.speach) {// 语音形式过滤
                    if (isSilent) {// 静音状态不提示
                        TaxiUtil.get().insertDispatchField(
                            distancingOrderBean?.order_id,
                            distancingOrderBean?.repeat_times,
                            "音量为0（静音）过滤", "4"
                        )
                    } else {
                        speechManager?.startSpeakLocal("audio_auto_success.m4a", true) {
                            // 表示 语音播报结束
                            LiveEventBus.get(
                                "GRAB_SUCCESS_COMPLETE",
                                Boolean::class.java
                            ).post(true)
                        }
                        //过滤名单
                        TaxiUtil.get().insertDispatchField(
                            distancingOrderBean?.order_id,
                            distancingOrderBean?.repeat_times, "", "4"
                        )
                        if (!isForground) {
                            Handler().postDelayed({
                                if (!isForground) {
                                    noticePopShow()
                                }
                            }, 1000)
                        }
                    }
                } else {
                    // 语音按钮关闭
                    TaxiUtil.get().insertDispatchField(
                        distancingOrderBean?.order_id,
                        distancingOrderBean?.repeat_times, "语音按钮关闭过滤", "4"
                    )
                }
            }
            //显示订单
            OrderingOrderStore.upDateOrderingOrder(bean)
            isRushedOrderDistance = true
            calculateDistance(bean.start_point_lat, bean.start_point_lng)

            if (currentCarMachineOnline) {
                showOrderMachineOnline(bean)
            } else {
                showNormal(bean)
            }
        }
    }

    /**
     * 主页面-dad-订单更新
     */
    private fun onMainDataUpdate(any: Any?) {

        if (mainDataList.size > 0) {
            if (mainDataList[0].itemType == 1 || mainDataList[0].itemType == 2) {

                OrderingOrderStore.orderingOrder?.apply {
                    end_point_address = if (mAddress.isNullOrBlank()) "" else mAddress ?: ""
                    end_point_name = if (mAddressName.isNullOrBlank()) "" else mAddressName ?: ""
                    end_point_lat = mEndLat.toString()
                    end_point_lng = mEndLon.toString()
                }


                mainDataList[0].homeListBean.endPointAddress =
                    if (mAddress.isNullOrBlank()) "" else mAddress ?: ""
                mainDataList[0].homeListBean.endPointName =
                    if (mAddressName.isNullOrBlank()) "" else mAddressName ?: ""
                mainDataList[0].homeListBean.endPointLat = mEndLat.toString()
                mainDataList[0].homeListBean.endPointLon = mEndLon.toString()
                workFmAdapter.notifyItemChanged(0)
            }
        }
    }

    /**
     * 获取订单号成功 "查询电话"
     */
    private fun onPhoneNo(bean: PhoneNoBean) {
        if (bean.phone.isNullOrBlank()) {
            showToast("拨打失败，请稍后重试")
        } else {
            callPhone(bean.phone)
        }
    }

    /**
     * 查询商家
     */
    private fun onMerchantFlag(b: Boolean) {
        checkOpenMerchantFlag = b
        view?.findViewById<HomeStatusView>(R.id.hsvFmWork)?.setMerchantBeanStatus(b)
    }

    /**
     * 接口调用，清空本地次数
     */
    private fun onSecondOrderReset(b: Boolean) {
        if (b) {
            LogCcUtils.i("jsc_0621", "二次订单接口调用，本地次数清空")
            UserInfoStore.secondOrderNum = 0
            UserInfoStore.secondOrderNum2 = 0
            wattingDistanceOrderHelper.exDeleteTask()
        }
    }

    /**
     * 获取听单公里数
     */
    private fun onTimeList(list: List<ListenDistanceBean>) {
        containsTime(list)
    }

    /**
     * 语音包接口返回结果，更新或者下载语音包
     */
    private fun onVoiceBroadcast(bean: VoiceBroadcastBean?) {

        LogCcUtils.i("jsc_WorkFragment", "音频信息" + App.getmGson().toJson(bean))

        if (bean == null) {
            return
        }

        if (UserInfoStore.videoInfo.isNotEmpty()) {
            val localBean = App.getmGson().fromJson(UserInfoStore.videoInfo, VoiceBroadcastBean::class.java)
            if (bean.version.toDouble2() > localBean.version.toDouble2()) {
                LogCcUtils.i("jsc_WorkFragment", "服务器音频版本大于本地版本-开始下载")
                ZipCcUtil.getInstance().download(bean.url) {
                    UserInfoStore.videoInfo = App.getmGson().toJson(bean)
                    LogCcUtils.i("jsc_WorkFragment", "-开始下载-成功")
                }
            } else {
                LogCcUtils.i("jsc_WorkFragment", "服务器音频版本小于等于本地版本")
            }
        } else {
            LogCcUtils.i("jsc_WorkFragment", "服务器音频初始化")
            ZipCcUtil.getInstance().download(bean.url) {
                UserInfoStore.videoInfo = App.getmGson().toJson(bean)
                LogCcUtils.i("jsc_WorkFragment", "-开始下载-成功")
            }
        }

    }

    /**
     * 服务器主动刷新司机状态。
     */
    private fun onDriverStatus(status: DriverStatus) {
        // 只有当前状态与推送状态一致时才刷新
        if (view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.currentStatus() != status) return
        view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.changeDriverStatus(status)
    }

    /**
     * 返回服务器当前司机的状态。
     */
    private fun onCurrentDriverStatus(status: DriverStatus) {

        if (view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.currentStatus() == DriverStatus.CAR_MACHINE_ONLINE)
            return

        view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.changeDriverStatus(status)
        currentDriverStatus = status
    }

    private fun onChoiseCar(bean: ChoiseCarSuccessBean) {
        UserInfoStore.carNo = if (bean.carNo == "-1") {
            ""
        } else {
            bean.carNo
        }
        UserInfoStore.showCarNo = if (bean.carNo == "-1") {
            ""
        } else {
            bean.carNo
        }


        audioGrabException()
    }

    private fun onNoticeCheck(b: Boolean) {
        checkDriverNotice()
    }

    private var isForground = true

    private fun onForegroundChanged(b: Boolean) {
        isForground = b


        LogUtils.i("WorkFragment前后台切换2 $isForground -isShow:$isShow  当前上班状态：${SettingsStore.currentDriverStatus}")


        if (UserInfoStore.workFloatSwitch) {
            if (isForground) {

                permissionStrategy.floatHint()
            } else {

                permissionStrategy.floatShow()
            }
        }



        if (UserInfoStore.autoGrab) {
            if (!isForground) {
                if (SettingsStore.currentDriverStatus == DriverStatus.PAUSE_ORDER.name) {
                    speechManager?.startSpeakLocal("audio_auto_rob_backstage.m4a", true)
                }
            }
        }


        if (isForground) {
            mViewModel.voiceBroadcast()
            isCloseAudioNum = 0
        }

    }

    private fun onPageRefresh(b: Boolean) {
        view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.pageDataContent()
    }


    /**
     * 定时任务
     */
    private fun polling() {
        LogCcUtils.i("首页数据轮询刷新一次 First  polling()")
        RxTimerUtil.cancel(17)
        RxTimerUtil.interval(17, 60 * 1000L) {

            mViewModel.orderToday()

            mViewModel.getReceivingOrderConfig()

            // 轮询上传过滤信息
            TaxiUtil.get().executeDispatchUpload()

            LogCcUtils.i("jsc_WorkFragment", "首页数据轮询刷新一次")

        }
    }

    /**
     * 设置听单公里数
     */
    private fun containsTime(userOpenList: List<ListenDistanceBean>): Boolean {

        var distance = "600"

        LogCcUtils.i("jsc_99", "配置列表 : $userOpenList")

        val currentTime = PickerViewUtils.getTime(Date(), "HH:mm:ss")

        LogCcUtils.i("jsc_99当前时间:$currentTime")

        val sdf = SimpleDateFormat("HH:mm:ss", Locale.CHINA)

        val userTime = PickerViewUtils.strToDate(currentTime, "HH:mm:ss")

        for (item in userOpenList) {
            val time1: Date = sdf.parse(item.starTime)
            val time2: Date = sdf.parse(item.endTime)
            if (userTime.compareTo(time1) > 0 && userTime.compareTo(time2) < 0) {
                distance = item.distance
            }
        }

        val distanceInt = distance.toDistance()

        LogCcUtils.i("jsc_99", "听单公里数：$distanceInt")

        SettingsStore.mails = distanceInt
        return false
    }

}
