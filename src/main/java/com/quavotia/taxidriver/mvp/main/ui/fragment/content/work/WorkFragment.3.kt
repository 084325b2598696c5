package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.dialog.MessageDialog
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.lib_common.app.utils.TimeFormatUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.common.widgets.permission.privacy.PermissionStrategy
import com.quavotia.taxidriver.model.tts.ISpeechCompleted
import com.quavotia.taxidriver.model.tts.SpeechManager
import com.quavotia.taxidriver.mvp.authentication.AuthenticationRefusedActivity
import com.quavotia.taxidriver.mvp.authentication.AuthenticationRefusedDismissActivity
import com.quavotia.taxidriver.mvp.authentication.AuthenticationUnderReviewActivity
import com.quavotia.taxidriver.mvp.authentication.AuthenticationingActivity
import com.quavotia.taxidriver.mvp.main.ui.activity.MainViewModel
import com.quavotia.taxidriver.mvp.main.ui.activity.RobOrderExceptionActivity
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.WattingDistanceOrderHelper
import com.quavotia.taxidriver.mvp.order.ui.activity.HistoryOrdersActivity
import com.quavotia.taxidriver.mvp.order.ui.view.SearchAddressDialog
import com.quavotia.taxidriver.mvp.upgps.NettyClient
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import kotlinx.android.synthetic.main.fragment_work.*

class WorkFragment : BaseVMFragment<WorkViewModel>(), ISpeechCompleted, OrderSocketObserve, PressRushOrderCallback,
    RushOrderTimeUpCallback, VolumeChangeObserver.VolumeChangeListener {

    companion object {
        val instance: WorkFragment = WorkFragment()
    }

    private var refreshNum = 0
    private var searchAddressDialog: SearchAddressDialog? = null
    private var authStatus = -1
    private var mainViewModel: MainViewModel? = null
    private var audioMsg = ""
    private var speechManager: SpeechManager? = null
    private var isForground = true
    private lateinit var mVolumeChangeObserver: VolumeChangeObserver
    private lateinit var wattingDistanceOrderHelper: WattingDistanceOrderHelper
    private var rushOrderList: MutableList<HartBackBean> = ArrayList()
    private val idNumberList = listOf("1201", "1202", "1203", "1204", "1205", "1206", "1207", "1208", "1209", "12010")
    var alreadyHaveOrderId: MutableList<String> = ArrayList()
    var orderIdTemp = 0

    private var currentCarMachineOnline = false

    override fun initData() {
        super.initData()

        mainViewModel = MainViewModel()
        //注册开屏广告
        mainViewModel?.getConfigNine(3, "open_app_ad")
        //弹窗消息
        mainViewModel?.getConfigNine(2, "app_home_modal")
        //广播背景通知
        mainViewModel?.getConfigNine(1, "home_banner_broadcast")
        //固定文字背景
        mainViewModel?.getConfigNine(0, "home_banner_fixed")
        tvExceptionContent.setOnClickListener {
            ActivityHelper.start(RobOrderExceptionActivity::class.java)
        }
        tvGoDetails.setOnClickListener {
            ActivityHelper.start(RobOrderExceptionActivity::class.java)
        }
        mVolumeChangeObserver = VolumeChangeObserver(requireContext())
        mVolumeChangeObserver.setVolumeChangeListener(this)
        //标识加载完毕
        LiveEventBus.get("INFO_HOME_WORKFRAGMENT_INIT_COMPLETE", Boolean::class.java).post(true)
        mViewModel.getReceivingOrderConfig()
        //派单自动播放 - 订单状态改变提示
        mViewModel.initWorkDatas()
        mViewModel.voiceBroadcast()
        //加载
        speechManager = SpeechManager.getInstans()
        speechManager?.initTts()
        //距离单排单监听
        wattingDistanceOrderHelper = WattingDistanceOrderHelper.getInstance()
        wattingDistanceOrderHelper.setOnTaskListener(object : WattingDistanceOrderHelper.OnTaskListener {
            override fun exNextOrder(hartBackBean: HartBackBean?) {
                distancingOrderBean = hartBackBean
                LogCcUtils.d("jsc_WorkFragment", " 执行任务001 订单号 ${hartBackBean?.order_id}")
                distanceOrder(distancingOrderBean)
            }

            override fun noOrder() {
            }
        })
        NettyClient.getInstance().registerDecoderObserve(this)
        //请求权限（请求一次）
        requestPermission()

        polling()

        //自动开通到达距离提示框
        val ss = UserInfoStore.polyNotAuthorized
        if (ss.isNotEmpty()) {
            val intervalTime = TimeFormatUtils.timeIntervalDay(ss)
            if (intervalTime >= 15) {
                polyShow()
                UserInfoStore.polyNotAuthorized = ""
            }
        }

        //状态恢复
        rvShowStatus()

        LogCcUtils.i("jsc_062", "自动抢单不确认次数：${UserInfoStore.secondOrderNum}")
        if (UserInfoStore.secondOrderNum == 2) {
            secondConfirm2()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogCcUtils.i("TAG_onActivityResult", "onActivityResult:requestCode$requestCode -resultCode:$resultCode")
        if (requestCode == 123) {
            if (UserInfoStore.workFloat) {
                //取消后台悬浮窗权限
                UserInfoStore.workFloat = false
                //控制弹窗
                permissionStrategy.floatHintDialog(false, WorkFragmentOnActivityResultClosure())
            }
        }
    }

    private fun requestPermission() {
        if (!UserInfoStore.isFirstRequest) {
            return
        }
        UserInfoStore.setIsFirstRequest(false)
        val permissionStrategy1 = permissionStrategy
        if (!permissionStrategy1.permissionCornerDialog.isShowing) {
            permissionStrategy1.requestulti(getString(R.string.privacy_storage_camera_photo), WorkFragmentRequestPermissionClosure1x1(permissionStrategy1, this), 3, 2)
        }
    }

    internal fun requestWhiteList() {
        permissionStrategy.noticePermission {
            requestWhiteReal()
        }
    }

    private fun requestWhiteReal() {
        if (UserInfoStore.whiteListFrist) {
            LogCcUtils.i("20220511", "请求白名单后台权限")
            UserInfoStore.whiteListFrist = false
            PermissionStrategy.with(activity).backgroundPermisson(false) {
            }
        } else {
            LogCcUtils.i("20220511", "不请求白名单后台权限-直接到-引导")
        }
    }

    private var distancingOrderBean: HartBackBean? = null
    private var isRushedOrderDistance = false

    /**
     * 开始计算距离
     */
    @Synchronized
    private fun distanceOrder(bean: HartBackBean?) {
        if (bean != null) {
            isRushedOrderDistance = false
            //计算距离
            val startPointLat = bean.start_point_lat
            val startPointLng = bean.start_point_ln
            //计算结果写入抢单
            calculateDistance(startPointLat, startPointLng)
        }
    }

    override fun initView() {
        super.initView()
        initWidgets()

        currentCarMachineOnline = SettingsStore.carMachineOnline
    }

    private fun getHartBackBeanToOrderId(orderId: String?): HartBackBean? {
        var hartBackBean: HartBackBean? = null
        val endNum = rushOrderList.size - 1
        for (pos in 0..endNum) {
            if (rushOrderList[pos].order_id.equals(orderId)) {
                hartBackBean = rushOrderList[pos]
                break
            } else {
                hartBackBean = null
            }
        }
        return hartBackBean
    }

    @SuppressLint("SetTextI18n")
    private fun initWidgets() {
        //测试订单是否有问题
        diid.setOnClickListener {

            orderIdTemp++
            //构造order_id
            val constructorOrderId = HartBackBean()
            val orderId = idNumberList.random()
            alreadyHaveOrderId.add(orderId)
            constructorOrderId.order_id = orderId
            constructorOrderId.start_point_lat = "39.894353"
            constructorOrderId.start_point_ln = "116.348764"
            constructorOrderId.start_point_name = "朗琴国际${idNumberList.random()}"
            constructorOrderId.count_down_time = 60000L
            constructorOrderId.is_enable = true
            wattingDistanceOrderHelper.addOrder(constructorOrderId)
        }

        update_time.setOnClickListener {
            //取消
            if (alreadyHaveOrderId.size > 0) {
                val cancelOrderId = alreadyHaveOrderId.random()
                rushOrderAdapter.cancelRush(cancelOrderId)
                alreadyHaveOrderId.remove(cancelOrderId)
            } else {
                LogCcUtils.i("jsc_TAG", "取消列表为空")
            }
        }

        iv_my_order.setOnClickListener {
            ActivityHelper.start(HistoryOrdersActivity::class.java)
        }
        tv_my_order.setOnClickListener {
            ActivityHelper.start(HistoryOrdersActivity::class.java)
        }
        tvFmWorkRealName.setOnClickListener {
            when (authStatus) {
                1, 6 -> AuthenticationingActivity.startActivity()
                3 -> AuthenticationRefusedActivity.startActivity()
                5 -> AuthenticationUnderReviewActivity.startActivity(5)
                7 -> AuthenticationRefusedDismissActivity.startActivity()
                11 -> AuthenticationUnderReviewActivity.startActivity()
                12 -> AuthenticationUnderReviewActivity.startActivity(12, audioMsg)
            }
        }
        searchAddressDialog = SearchAddressDialog()
        initRv()
        hsvFmWork.changeDriverStatus(
            if (SettingsStore.carMachineOnline) DriverStatus.CAR_MACHINE_ONLINE else {
                if (SettingsStore.currentDriverStatus == DriverStatus.PAUSE_ORDER.name) DriverStatus.PAUSE_ORDER else if (UserInfoStore.showCarNo.isNotBlank()) DriverStatus.START_ORDER else DriverStatus.GO_WORK
            })
        hsvFmWork.addCarNo(UserInfoStore.showCarNo)
        hsvFmWork.getAutoGrabView().setOnClickListener {
            if (checkOpenMerchantFlag) {
                if (UserInfoStore.autoGrab) {
                    closeAudioExecute()
                } else {
                    mViewModel.switchOperationNotice("1", "1")
                }
            } else {
                businessNoShow()
            }
        }
        //派单自动处理
        tvFmWorkOrderingHandle.setOnClickListener { executeDealWith() }
        llFmWorkOrdering.setOnClickListener { executeDealWith() }

        //下拉刷新
        srl_work.setOnRefreshListener {
            refreshNum = 0
            mViewModel.orderToday()
            mViewModel.getRegisterInfo()
            polling()
        }
    }

    private fun setAutoGrabPlayStatus(operationType: String) {
        if (TextUtils.equals(operationType, "1")) {
            speechManager?.startSpeakLocal("audio_auto_open.m4a", true)
            cleanGrabASingleInfo()
            rvShowStatus()
        } else if (isForground) {
            speechManager?.startSpeakLocal("audio_auto_close.m4a", true)
        }
        UserInfoStore.autoGrab = TextUtils.equals(operationType, "1")
        audioGrabException()
    }

    private fun businessNoShow() {
        MessageDialog.Builder(requireActivity())
            .setTitle("自动抢单未开启")
            .setContent("商户号开通后，可开启自动抢单功能")
            .setCancelShow(false)
            .setSingleConfirmText("确定")
            .setConfirmClickListener { dialog, _ ->
                dialog?.dismiss()
            }
            .show()
    }

}
