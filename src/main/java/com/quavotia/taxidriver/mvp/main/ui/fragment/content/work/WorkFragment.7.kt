package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.bus.Bus
import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.model.bean.OrderDetailsBean
import com.quavotia.common.model.store.OrderingOrderStore
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.lib_common.app.utils.CommonUtils
import com.quavotia.lib_common.app.utils.DataHelper
import com.quavotia.lib_update.utils.NotificationUtil
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.common.widgets.HomeStatusView
import com.quavotia.taxidriver.common.widgets.NotificationMsgPopup
import com.quavotia.taxidriver.common.widgets.NotificationRobMsgPopup
import com.quavotia.taxidriver.common.widgets.permission.PermissionUtils
import com.quavotia.taxidriver.model.adapter.RushOrderPolyAdapter
import com.quavotia.taxidriver.model.adapter.WorkFmAdapter
import com.quavotia.taxidriver.model.bean.WorkFmItemBean
import com.quavotia.taxidriver.model.tts.ISpeechCompleted
import com.quavotia.taxidriver.model.tts.SpeechManager
import com.quavotia.taxidriver.mvp.choisecar.ui.activity.ChoiseCarActivity
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.utils.NavigationHelper
import com.quavotia.taxidriver.utils.TextSpanUtil
import com.quavotia.taxidriver.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import org.greenrobot.eventbus.EventBus

class WorkFragment : BaseVMFragment<WorkViewModel>(),
    ISpeechCompleted,
    OrderSocketObserve,
    PressRushOrderCallback, RushOrderTimeUpCallback,
    VolumeChangeObserver.VolumeChangeListener {

    lateinit var rushOrderAdapter: RushOrderPolyAdapter

    private lateinit var workFmAdapter: WorkFmAdapter

    private var mainDataList = mutableListOf<WorkFmItemBean>()

    //派单倒计时
    private var speakCountDown: CountDownTimer? = null

    //语音播报工具类
    private var speechManager: SpeechManager? = null

    private var isCloseAudioNum = 0

    //待收款订单数
    private var mPayCount = 0


    companion object {
        private val instance = WorkFragment()

        fun getInstance(): WorkFragment {
            return instance
        }
    }

    private var isShow: Boolean = true
    private var mType = ""

    //司机当前状态，初始为GO_WORK
    private var currentDriverStatus: DriverStatus = DriverStatus.GO_WORK

    private var rushOrderList = mutableListOf<HartBackBean>()
    private var isForground: Boolean = true

    private var currentCarMachineOnline = false

    private fun noticePopShow(type: Int? = 0) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val list =
                listOf(Manifest.permission.SYSTEM_ALERT_WINDOW)
            val failPermissions: List<String>? =
                PermissionUtils.getFailPermissions(activity, list)
            if (failPermissions != null && failPermissions.size != 0) {
                LogCcUtils.i("jsc_WorkFragment", "通知-没有悬浮窗权限")
            } else {
                noticeShow()
            }
        } else {
            noticeShow()
        }
    }

    private fun noticeShow(type: Int? = 0) {
        val customPopView = if (type == 1) NotificationRobMsgPopup(requireContext()) else
            NotificationMsgPopup(requireContext())
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .enableShowWhenAppBackground(true)
            .isDestroyOnDismiss(true)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .asCustom(customPopView).apply {
                this.addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) {
                        }

                        override fun onViewDetachedFromWindow(view: View) {
                            startActivity(Intent(requireContext(), MainActivity::class.java))
                        }
                    })
            }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogCcUtils.i("jsc_WorkFragment", "onCreate: ")
    }

    override fun onStart() {
        super.onStart()
        LogCcUtils.i("jsc_WorkFragment", "onStart: ")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogCcUtils.i("jsc_WorkFragment", "onDestroyView: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogCcUtils.i("jsc_WorkFragment", "onDestroy: ")
    }

    override fun onDetach() {
        super.onDetach()
        Log.i("jsc_WorkFragment", "onDetach: ")
    }

    /**
     * socket推送消息，按type分发处理
     */
    override fun handlerAllType(type: String, dataBean: HartBackBean) {
        mType = type
        if (type != "300" && !TextUtils.isEmpty(NavigationHelper.getInstance().getDriverLatitude())) {
            NavigationHelper.getInstance().clean()
        }


        LogCcUtils.i(
            "jsc_WorkFragment", "- handlerAllType:$type -currentDriverStatus：$currentDriverStatus"
        )
        LogCcUtils.i("jsc_062", "type:$type orderid" + dataBean.order_id)
        BaseApplication.setProgressOrderId(dataBean.order_id)
        if (currentCarMachineOnline && type != "1000") {
            rushOrderList.clear()
            rvShowStatus()
            return
        }
        when (type) {
            //无进行中订单
            "" -> {
                LogUtils.i("jsc_WorkFragment 无进行中订单   null")
                thereIsNoOrder()
            }
            "100" -> {
                handleRushOrder(dataBean)
            }
            "200" -> handleAcceptOrder(dataBean)
            "300" -> handleOrderingOrder(dataBean)
            "400" -> {
                handleWuHanCodePaySpeach(dataBean)
                OrderingOrderStore.clearOrderingOrder()
            }
            "410" -> {
                handleWuHanCodePaySpeach(dataBean)
            }
            "500" -> {
                if (mainDataList.size > 0 && (mainDataList[0].itemType == 1 || mainDataList[0].itemType == 2)) {
                    workFmAdapter.onlyFinishCountDown()
                    mainDataList.removeAt(0)
                    workFmAdapter.notifyItemRemoved(0)
                    speechManager?.stopSpeakLocal()
                    speakCountDown?.let {
                        it.cancel()
                        speakCountDown = null
                    }
                }
                ActivityHelper.killAllActivityExceptOne(MainActivity::class.java)
                if (!"530".equals(dataBean.order_status) && !"531".equals(dataBean.order_status)) {
                    showCancel(dataBean.order_status)
                }
                //正在抢单语音要关闭
                if ("520" == dataBean.order_status || "521" == dataBean.order_status) {
                    if (isCloseAudioNum > 0) {
                        closeAudioExecute()
                    }
                }
                if (OrderingOrderStore.getOrderingOrder() != null) {
                    OrderingOrderStore.clearOrderingOrder()
                }
            }
            "700" -> {
                if (SettingsStore.accept) {
                    speechManager?.startSpeakLocal(
                        "audio_auto_order.m4a", true
                    )
                } else speechManager?.startSpeakLocal("audio_handle_order.m4a", true)
                view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.noticeDriverShow("")
            }


            "800" -> {
                view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.noticeDriverShow(dataBean.message)
            }



            "820" -> {
                // 终点数据修改提醒
                val orderDetailsBean: OrderDetailsBean? = OrderingOrderStore.getOrderingOrder()
                if (dataBean.end_point_address.length > 0 && orderDetailsBean != null)
                    orderDetailsBean.end_point_address = dataBean.end_point_address
                if (dataBean.end_point_name.length > 0 && orderDetailsBean != null)
                    orderDetailsBean.end_point_name = dataBean.end_point_name
                if (dataBean.end_point_lat.length > 0 && orderDetailsBean != null)
                    orderDetailsBean.end_point_lat = dataBean.end_point_lat
                if (dataBean.end_point_ln.length > 0 && orderDetailsBean != null)
                    orderDetailsBean.end_point_lng = dataBean.end_point_ln
                if (dataBean.order_status.length > 0 && dataBean.order_status.toInt() >= 200)
                    Bus.post("renavigation", true)
                EventBus.getDefault().post(dataBean)
                if (isShow) {
                    showPassageChangeDialog()
                }
                if (mainDataList.size > 0 && (mainDataList[0].itemType == 1 || mainDataList[0].itemType == 2)) {
                    mainDataList[0].homeListBean.endPointAddress = dataBean.end_point_address
                    mainDataList[0].homeListBean.endPointLat = dataBean.end_point_lat
                    mainDataList[0].homeListBean.endPointLon = dataBean.end_point_ln
                    workFmAdapter.notifyItemChanged(0)
                }
            }
            "830" -> {
                if (isShow) {
                    return
                }
                Bus.post("renavigation_scan_qrcode", dataBean)
            }
            //长链接被踢
            "1000" -> {
                ToastUtils.debugShowToast("长链接-踢掉")
                UserInfoStore.clearUserInfo()
                ActivityHelper.finishAll()
                ActivityHelper.start("com.quavotia.taxidriver.login")
            }

            //换车了
            "2000" -> {
                DataHelper.setStringSF(
                    CommonUtils.getPublicApplication(), "driver_status", "1"
                )
                DataHelper.removeSF(
                    CommonUtils.getPublicApplication(), "usercenter_car_no"
                )
                speechManager?.startSpeakLocal("audio_change_carno.m4a", true)
                ActivityHelper.killAllActivityExceptOne(MainActivity::class.java)
                ActivityHelper.start(ChoiseCarActivity::class.java)
                Bus.post("rechoise_car", true)
            }
            "3000" -> {
                rushOrderAdapter.cancelRush(dataBean.order_id)
            }

            "3100" -> {
                speechManager?.startSpeakLocal("audio_praise_home.m4a", true)
            }
            "3200" -> {
                if (UserInfoStore.orderDisable) {
                    return
                }
                if (!isForground && !isShow) {
                    speechManager?.startSpeakLocal("audio_auto_success_second.m4a", true)
                    Handler().postDelayed(
                        { noticePopShow(1) }, 1000
                    )
                }
                secondConfirm(dataBean)
            }
            "3300" -> {
                //平台派单：月卡单，预约单
                getMViewModel().getRegisterInfo_2()
                var conttent = ""
                if (dataBean.reserveOrderType == "1") {
                    conttent = "有新的学生月卡单来了，点击查看"
                } else if (dataBean.reserveOrderType == "2") {
                    conttent = "有新的预约单来了，点击查看"
                }
                NotificationUtil.showBaseNotification(
                    requireContext(),
                    R.mipmap.ic_launcher,
                    resources.getString(R.string.app_name),
                    conttent,
                    MainActivity::class.java
                )
            }
            else -> {}
        }
    }

    private fun thereIsNoOrder() {
        OrderingOrderStore.clearOrderingOrder()
        view?.findViewById<LinearLayout>(R.id.llFmWorkOrdering)?.run {
            if (this.visibility == View.VISIBLE && mPayCount == 0) {
                this.visibility = View.GONE
            } else if (mPayCount > 0) {
                this.visibility = View.VISIBLE
                val format =
                    String.format(getString(R.string.you_have_a_ordering_order), mPayCount.toString(), "待收款")
                val tvInfo = view?.findViewById<TextView>(R.id.tv_home_order_info)
                tvInfo?.text = TextSpanUtil.getInstant()
                    .setColor(
                        format, mPayCount.toString() + "笔", Color.parseColor("#FE6D12")
                    )
            }
        }
        if (mainDataList.size > 0 && (mainDataList[0].itemType == 1 || mainDataList[0].itemType == 2)) {
            removeNewOrder()
        }
    }
}
