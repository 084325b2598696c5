package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.Manifest
import android.app.FragmentManager
import android.os.CountDownTimer
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.trace.LBSTraceClient
import com.baidu.trace.Trace
import com.baidu.trace.api.entity.OnEntityListener
import com.baidu.trace.model.OnTraceListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.common.dialog.MessageDialog
import com.quavotia.common.model.bean.DriverNoticesBean
import com.quavotia.common.model.bean.NineBean
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.lib_map.utils.AMapUtil
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.common.widgets.permission.PermissionUtils
import com.quavotia.taxidriver.common.widgets.permission.privacy.PermissionStrategy
import com.quavotia.taxidriver.model.adapter.RushOrderPolyAdapter
import com.quavotia.taxidriver.model.adapter.ServiceBannerAdapter
import com.quavotia.taxidriver.model.adapter.WorkFmAdapter
import com.quavotia.taxidriver.model.bean.WorkFmItemBean
import com.quavotia.taxidriver.model.tts.ISpeechCompleted
import com.quavotia.taxidriver.model.tts.SpeechManager
import com.quavotia.taxidriver.mvp.extensions.toDouble2
import com.quavotia.taxidriver.mvp.main.ui.activity.MainViewModel
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.WattingDistanceOrderHelper
import com.quavotia.taxidriver.mvp.order.ui.view.SearchAddressDialog
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.utils.CcLog
import com.quavotia.taxidriver.utils.TaxiUtil
import com.quavotia.taxidriver.utils.dialog.AggregationDialog
import com.quavotia.taxidriver.utils.dialog.MeituanDialog
import com.quavotia.taxidriver.utils.dialog.SecondOrderConfirmDialog
import io.reactivex.disposables.Disposable

class WorkFragment : BaseVMFragment<WorkViewModel>()
    , ISpeechCompleted
    , OrderSocketObserve
    , PressRushOrderCallback
    , RushOrderTimeUpCallback
    , VolumeChangeObserver.VolumeChangeListener
{

    private var canDialog: MessageDialog.Builder? = null
    private var currentCarMachineOnline = false
    private var distancingOrderBean: HartBackBean? = null
    private var driverDistance = 0
    private var fm: FragmentManager? = null
    private var isCloseAudioNum = 0
    private var isDistenceing = false
    private var isGoOrdering = false
    private var isGoOrdering2 = false
    private var isRushedOrderDistance = false
    private var isSpeaking = false
    private var isSpeakingOrder = false
    private var mAddress: String? = null
    private var mAddressName: String? = null
    private var mDisposable: Disposable? = null
    private var mEndLat = 0.0
    private var mEndLon = 0.0
    private var mPayCount = 0
    private lateinit var mStartPoint: LatLng
    private var mVolumeChangeObserver: VolumeChangeObserver? = null
    private var mainViewModel: MainViewModel? = null
    private var meituanDialog: MeituanDialog.Builder? = null
    private var playRecordTime = 0L
    private var polyDialog: AggregationDialog.Builder? = null
    private var refreshNum = 0
    private var searchAddressDialog: SearchAddressDialog? = null
    private var secondConfirmDialog: SecondOrderConfirmDialog.Builder? = null
    private var speakCountDown: CountDownTimer? = null
    private var speechManager: SpeechManager? = null
    protected var trace: Trace? = null
    private lateinit var workFmAdapter: WorkFmAdapter
    private var mainDataList: MutableList<WorkFmItemBean> = mutableListOf()
    private var needWaiteOrdering = true
    private var mDriverNoticesBean: MutableList<DriverNoticesBean> = mutableListOf()
    private var authStatus = -1
    private var audioMsg = ""
    private var mType = ""
    private var mNavigationType = ""
    private var currentDriverStatus = DriverStatus.GO_WORK
    private var isForground = true

    // Baidu Trace service id (placeholder)
    val serviceId : Long = 0L;
    var mDisposableOrderInProgress : Disposable?= null;
    lateinit var rushOrderAdapter: RushOrderPolyAdapter
    var entityListener: OnEntityListener? = null
    private lateinit var wattingDistanceOrderHelper: WattingDistanceOrderHelper


    /**
     * Track listener
     */
    private var startTraceListener: OnTraceListener? = null

    var traceClient : LBSTraceClient? = null

    /**
     * 避免重复播报一单多次
     */
    private var isRepeatOrder: Boolean = false

    var checkOpenMerchantFlag: Boolean = true

    private var rushOrderList: MutableList<HartBackBean> = mutableListOf()

    /**
     * 等待算距离的单子
     */
    private var waittingDistence: MutableList<HartBackBean> = mutableListOf()

    private var waiteSpeechOrders: MutableList<HartBackBean> = mutableListOf()

    private var isShow = true

    private val permissionStrategy: PermissionStrategy by lazy {
        PermissionStrategy.with(activity)
    }

    private val serviceBannerAdapter: ServiceBannerAdapter by lazy {
        ServiceBannerAdapter(adBeanList)
    }

    private val idNumberList = mutableListOf("11", "22", "33", "44", "55", "66", "77", "88", "99")

    private var alreadyHaveOrderId: MutableList<String> = mutableListOf()

    private var orderIdTemp = 1

    private val routePlanResultListener = object : OnGetRoutePlanResultListener {
        override fun onGetDrivingRouteResult(driveRouteResult: DrivingRouteResult?) {
            LogUtils.i("$TAG 驾车的路线规划成功以后的回调onDriveRouteSearched-calculateDriveRouteAsyn")
            LogUtils.i(TAG, "驾车路径规划结果 " + driveRouteResult?.error)
            if (driveRouteResult != null && driveRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                if (driveRouteResult.routeLines != null && driveRouteResult.routeLines.size > 0) {
                    val drivePath: DrivingRouteLine = driveRouteResult.routeLines[0]
                    val dis = drivePath.distance
                    val dur = drivePath.duration
                    driverDistance = drivePath.distance
                    if (isRushedOrderDistance) {
                        isRushedOrderDistance = false
                        if (mainDataList.isNotEmpty() && mainDataList[0].itemType == 1) {
                            mainDataList[0].homeListBean.distence = AMapUtil.getFriendlyLength(dis)
                            mainDataList[0].homeListBean.expected_time = AMapUtil.getFriendlyTime(dur, dis)
                            workFmAdapter.notifyItemChanged(0)
                        }
                    } else {
                        val bean = distancingOrderBean
                        if (bean != null) {
                            bean.drive_duration = dur.toString()
                            bean.drive_distance = dis.toString()
                            bean.award_distance = AMapUtil.getFriendlyLength(dis)
                            bean.award_time = AMapUtil.getFriendlyTime(dur, dis)
                            wattingDistanceOrderHelper.exOk(bean)
                            LogUtils.i("$TAG 播报语音-是否重复$isRepeatOrder 此单是否被抢过:${bean.is_Rob} 距离：$dis 米 ")
                            // 设置的接单距离单位为公里，换算成米后与规划距离比较
                            LogCcUtils.i("jsc_99${SettingsStore.mails.toDouble2() * 1000} 高德距离:$dis")
                            if (SettingsStore.mails.toDouble2() * 1000 >= dis) {
                                showRushingOrderAdd(bean)
                                if (!isRepeatOrder && !bean.is_Rob && !UserInfoStore.autoGrab) {
                                    LogCcUtils.i(TAG, "没有重复订单才播报语音")
                                    startSpeachRushOrder()
                                }
                            } else {
                                CcLog.i(TAG, "此单距离为:$dis 在${SettingsStore.mails.toDouble2()}公里之外的订单 不播报")
                                TaxiUtil.get().insertDispatchField(
                                    bean.order_id,
                                    bean.repeat_times,
                                    "接单距离过滤,过滤距离${SettingsStore.mails.toDouble2()}KM/实际距离${AMapUtil.getDispatchLength(dis)}(${mStartPoint.latitude},${mStartPoint.longitude})",
                                    "2"
                                )
                            }
                        }
                    }
                }
            } else {
                if (!SettingsStore.accept && waittingDistence.size > 0) {
                    waittingDistence.removeAt(0)
                }
                LogUtils.e("驾车的路线规划成功-但是code有误-code:" + driveRouteResult?.error)
                val bean = distancingOrderBean
                if (bean != null) {
                    wattingDistanceOrderHelper.exDeleteTask()
                    TaxiUtil.get().insertDispatchField(
                        bean.order_id,
                        bean.repeat_times,
                        "百度路径规划搜索回调失败" + driveRouteResult?.error,
                        "2"
                    )
                }
            }
        }

        override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}

        override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}

        override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}

        override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}

        override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {}
    }



    companion object {

        const val TAG ="jsc_WorkFragment"
        const val REQUEST_CODE_DRIVER_NOTICE = 1011
        private val instance = WorkFragment()

        fun getInstance(): WorkFragment {
            return instance
        }
    }

    /**
     * 授权引导以及广告
     */
    fun authorizationShow() {
        homeGuideDialog {
            val permissionList = ArrayList<String>()
            //获取定位请求错误
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)

            val failPermission: List<String>? = PermissionUtils.getFailPermissions(activity, permissionList)

            if (failPermission != null && failPermission.isNotEmpty()) {
                return@homeGuideDialog
            }

            //第一步 是否需要 开启对聚合订单的授权
            if (!SettingsStore.guidePolyFrist) {
                LogCcUtils.i("20220511", "没有开启 过聚合订单的授权")
                LiveEventBus.get("IS_POLY_DIALOG", Boolean::class.java).post(true)
            } else if (!SettingsStore.polyChannelOpened) {
                LogCcUtils.i("20220511", "没有 开启过聚合订单的授权")
                //2 聚合订单授权
                polyAuthorization()
            } else if(!SettingsStore.meituanChannelOpened){
                LogCcUtils.i("20220511", "没有 开启过美团授权")
                //聚合订单已经授权，需要美团授权
                meituanAuthorization()
            } else {//都没有需要授权的 直接显示广告弹窗
                LogCcUtils.i("20220511", "--所有授权已通过")
                mainViewModel?.let { model ->
                    val value = model.homeAdConfig.value
                    if (value != null) {
                        showAdPop(value)
                    }
                }
            }

        }

    }
    var adBeanList:MutableList<NineBean> = mutableListOf()


}
