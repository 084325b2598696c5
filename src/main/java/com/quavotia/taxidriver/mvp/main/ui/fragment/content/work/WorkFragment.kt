/*
 * Runs the driver's order-taking home screen. Socket pushes arrive in handlerAllType, which sends
 * each type code to the rush, accept, in-progress, cancel, payment or account handlers. A rush
 * order is queued in WattingDistanceOrderHelper, which hands orders one at a time to
 * distanceOrder. A Baidu driving search then measures the pickup distance, and
 * routePlanResultListener either shows or auto-grabs the order when it lies within
 * SettingsStore.mails kilometres, or logs a filter reason. Orders shown for manual grabbing also
 * join waiteSpeechOrders and are read aloud in turn, each speechCompleted dropping the head and
 * starting the next. WorkViewModel and MainViewModel LiveData and Bus events drive the header,
 * lists and dialogs, while shared flags such as isForground, isShow, currentCarMachineOnline and
 * isRushedOrderDistance pick each callback's branch.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.Manifest
import android.annotation.SuppressLint
import android.app.FragmentManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.trace.LBSTraceClient
import com.baidu.trace.Trace
import com.baidu.trace.api.entity.OnEntityListener
import com.baidu.trace.model.LocationMode
import com.baidu.trace.model.OnTraceListener
import com.baidu.trace.model.PushMessage
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.bus.Bus
import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.common.dialog.MessageDialog
import com.quavotia.common.ext.GSON
import com.quavotia.common.model.bean.AuthInfoBean
import com.quavotia.common.model.bean.DriverNoticesBean
import com.quavotia.common.model.bean.ListenDistanceBean
import com.quavotia.common.model.bean.NineBean
import com.quavotia.common.model.bean.OrderDetailsBean
import com.quavotia.common.model.bean.OrderStatus
import com.quavotia.common.model.bean.OrderTodayBean
import com.quavotia.common.model.bean.PhoneNoBean
import com.quavotia.common.model.bean.VoiceBroadcastBean
import com.quavotia.common.model.requestbody.DriverLocationPoint
import com.quavotia.common.model.store.AuthInfoStore
import com.quavotia.common.model.store.OrderingOrderStore
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.common.ext.showToast
import com.quavotia.common.utils.CommonUtils
import com.quavotia.common.model.net.DataHelper
import com.quavotia.lib_common.app.utils.TimeFormatUtils
import com.quavotia.lib_map.utils.AMapUtil
import com.quavotia.lib_map.utils.LocationHelperByBDMap
import com.quavotia.lib_update.utils.LogUtil
import com.quavotia.lib_update.utils.NotificationUtil
import com.quavotia.taxidriver.App
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.common.widgets.HomeBannerAdDialog
import com.quavotia.taxidriver.common.widgets.HomeCarNumPopupView02
import com.quavotia.taxidriver.common.widgets.HomeCashPopupView01
import com.quavotia.taxidriver.common.widgets.HomeStatusView
import com.quavotia.taxidriver.common.widgets.NotificationMsgPopup
import com.quavotia.taxidriver.common.widgets.NotificationRobMsgPopup
import com.quavotia.taxidriver.common.widgets.permission.PermissionUtils
import com.quavotia.taxidriver.common.widgets.permission.privacy.PermissionStrategy
import com.quavotia.taxidriver.model.adapter.RushOrderPolyAdapter
import com.quavotia.taxidriver.model.adapter.ServiceBannerAdapter
import com.quavotia.taxidriver.model.adapter.WorkFmAdapter
import com.quavotia.taxidriver.model.bean.AdModel
import com.quavotia.taxidriver.model.bean.HomeListBean
import com.quavotia.taxidriver.model.bean.WorkFmItemBean
import com.quavotia.taxidriver.model.tts.ISpeechCompleted
import com.quavotia.taxidriver.model.tts.SpeechManager
import com.quavotia.taxidriver.mvp.authentication.AuthenticationRefusedActivity
import com.quavotia.taxidriver.mvp.authentication.AuthenticationRefusedDismissActivity
import com.quavotia.taxidriver.mvp.authentication.AuthenticationUnderReviewActivity
import com.quavotia.taxidriver.mvp.authentication.AuthenticationingActivity
import com.quavotia.taxidriver.mvp.choisecar.bean.ChoiseCarSuccessBean
import com.quavotia.taxidriver.mvp.choisecar.ui.activity.ChoiseCarActivity
import com.quavotia.taxidriver.mvp.emptycar.RxTimerUtil
import com.quavotia.taxidriver.mvp.extensions.show
import com.quavotia.taxidriver.mvp.extensions.toDistance
import com.quavotia.taxidriver.mvp.extensions.toDouble2
import com.quavotia.taxidriver.mvp.extensions.toInt2
import com.quavotia.taxidriver.mvp.main.bean.StartEndSiteBean
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity
import com.quavotia.taxidriver.mvp.main.ui.activity.MainViewModel
import com.quavotia.taxidriver.mvp.main.ui.activity.RobOrderExceptionActivity
import com.quavotia.taxidriver.mvp.main.ui.activity.ViewMapActivity
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.WattingDistanceOrderHelper
import com.quavotia.taxidriver.mvp.order.ui.activity.HistoryOrdersActivity
import com.quavotia.taxidriver.mvp.order.ui.activity.PickupPassengerActivity
import com.quavotia.taxidriver.mvp.order.ui.view.SearchAddressDialog
import com.quavotia.taxidriver.mvp.paybill.ui.activity.InitiateCollectionActivity
import com.quavotia.taxidriver.mvp.upgps.NettyClient
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.mvp.web.H5JumpHelper
import com.quavotia.taxidriver.mvp.widget.TaxiGrabASingleView
import com.quavotia.taxidriver.utils.AdCacheManager
import com.quavotia.taxidriver.utils.CcLog
import com.quavotia.taxidriver.utils.NavigationHelper
import com.quavotia.taxidriver.utils.PickerViewUtils
import com.quavotia.taxidriver.utils.SharedPreferencesHelper
import com.quavotia.taxidriver.utils.SpeechCcUtil
import com.quavotia.taxidriver.utils.TaxiUtil
import com.quavotia.taxidriver.utils.TextSpanUtil
import com.quavotia.taxidriver.utils.ToastUtils
import com.quavotia.taxidriver.utils.ZipCcUtil
import com.quavotia.taxidriver.utils.dialog.AggregationDialog
import com.quavotia.taxidriver.utils.dialog.CommonSingleBottomDialog
import com.quavotia.taxidriver.utils.dialog.MeituanDialog
import com.quavotia.taxidriver.utils.dialog.SecondOrderConfirmDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_work.*
import org.greenrobot.eventbus.EventBus

/**
 * 首页-接单
 */
class WorkFragment : BaseVMFragment<WorkViewModel>()
    , ISpeechCompleted
    , OrderSocketObserve
    , PressRushOrderCallback
    , RushOrderTimeUpCallback
    , VolumeChangeObserver.VolumeChangeListener
{

    //拒绝未应答弹框
    var canDialog: MessageDialog.Builder? = null
    //当前车机是否在线
    private var currentCarMachineOnline = false
    //听单距离设置
    /** 自动接单对象*/
    private var distancingOrderBean: HartBackBean? = null
    // Metres of the first route line from the latest successful driving search, written for both
    // the rushed-order and the queued-order branches of routePlanResultListener.
    private var driverDistance = 0
    private var fm: FragmentManager? = null
    // Incremented in showRushingOrderAdd each time an auto grab fires while isForground is false,
    // and reset to 0 when it fires in the foreground or the app returns to the foreground; the
    // "500" push turns auto grab off only while this is above 0 and the cancel status is 520 or
    // 521.
    private var isCloseAudioNum: Int = 0//后台时自动抢单的次数
    private var isDistenceing = false
    // 标识 抢中订单是否自动接单
    var isGoOrdering = false
    // Set by executeDealWith and not cleared in the code shown, so once the driver taps the handle
    // button, orderInProgress shows the plain button instead of speaking and counting down again.
    private var isGoOrdering2 = false
    // Selects which branch of onGetDrivingRouteResult consumes the next result: true means the
    // search came from onOrderPush and its figures go onto the order card at mainDataList[0];
    // false, set by distanceOrder, means the result belongs to distancingOrderBean from the
    // waiting queue. One flag serves both, so it must be set just before calculateDistance.
    private var isRushedOrderDistance = false
    private var isSpeaking = false
    private var isSpeakingOrder = false
    // Destination chosen in changeEndPoint, held together with mAddressName, mEndLat and mEndLon
    // until changeEndPointSuccess fires, when onMainDataUpdate copies all four into the stored
    // order and the first card.
    private var mAddress: String? = null
    private var mAddressName: String? = null
    // Ticker from speakOrderBackgroundOrder, started by observeOrderAlert while the app is in the
    // background; onResume and release dispose it and null it out.
    private var mDisposable: Disposable? = null
    private var mEndLat = 0.0
    private var mEndLon = 0.0
    //待收款订单数
    private var mPayCount = 0    // 待支付订单数量
    // Set by pathPlanning before every search and read only in the distance-filter log text, so it
    // is always filled by the time a route result is handled.
    private lateinit var mStartPoint: LatLng
    //音量广播
    private lateinit var mVolumeChangeObserver: VolumeChangeObserver
    // Created in observe(); every use goes through ?. so calls made before observe has run do
    // nothing.
    private var mainViewModel: MainViewModel? = null
    private var meituanDialog: MeituanDialog.Builder? = null
    // Seconds already elapsed in the in-progress countdown of orderInProgress. A paused countdown
    // resumes from this value, and 10 means it has finished, after which the countdown is not
    // started again.
    private var playRecordTime = 0L
    // Kept so polyShow can dismiss a dialog that is still showing before it builds a new one, and
    // so the setPolyChannelSwitch observer can close it once the server accepts the choice.
    private var polyDialog: AggregationDialog.Builder? = null
    // Counts responses since the last pull-to-refresh; both observeAuthInfo and observeOrderToday
    // call setRefreshStatus, so the spinner stops only after the second of the two responses.
    private var refreshNum = 0
    private var searchAddressDialog: SearchAddressDialog? = null
    private var secondConfirmDialog: SecondOrderConfirmDialog.Builder? = null
    //派单倒计时
    //未应答弹框
    private var speakCountDown: CountDownTimer? = null
    //语音播报工具类
    private var speechManager: SpeechManager? = null
    // Built in initTrace only when a service card number is stored; startTrace and stopTrace do
    // nothing while it is null.
    protected var trace: Trace? = null
    // Built over mainDataList itself, so every change to that list must be followed by a matching
    // notify call on this adapter to keep rows and data in step.
    private lateinit var workFmAdapter: WorkFmAdapter
    //展示listItem集合
    /**
     * 新订单列表-接驾
     */
    private var mainDataList: MutableList<WorkFmItemBean> = mutableListOf()
    // Gate for orderInProgress: while false it returns at once. handleAcceptOrder sets it false
    // when an order is accepted in the foreground and true in the background, and onResume and
    // countDownOver set it back to true.
    var needWaiteOrdering = true
    private var mDriverNoticesBean: MutableList<DriverNoticesBean> = mutableListOf()
    // Stays -1 until the first registerInfo response; the real-name label's click handler switches
    // on it to pick the screen to open.
    private var authStatus = -1
    // Audit message from the same response, passed to the review screen when authStatus is 12.
    private var audioMsg = ""
    // Last socket type seen by handlerAllType. executeDealWith opens the running order only when
    // it is "300", and observeOrderToday shows the pending-payment banner only when it is not.
    private var mType = ""
    private var mNavigationType = ""
    //司机当前状态，初始为GO_WORK
    var currentDriverStatus: DriverStatus = DriverStatus.GO_WORK
    // Updated from the "is_forground" bus event; several branches use it to choose between sounds,
    // popups and notifications meant for the background and silent handling in the foreground.
    private var isForground = true//当前app是否是前台

    // Baidu Trace service id (placeholder)
    val serviceId : Long = 0L;
    // Subscription of the in-progress countdown. orderInProgress returns early while it is live,
    // and onPause disposes it, leaving playRecordTime where it stopped.
    var mDisposableOrderInProgress: Disposable? = null // 进行中
    // Wraps rushOrderList, so adding, removing and cancelling through the adapter changes the same
    // list that rvShowStatus and the duplicate check in showRushingOrderAdd read.
    lateinit var rushOrderAdapter: RushOrderPolyAdapter
    var entityListener: OnEntityListener? = null
    // Shared queue that hands the fragment one order at a time through exNextOrder; the route
    // callback reports back with exOk on success and exDeleteTask on failure.
    private lateinit var wattingDistanceOrderHelper: WattingDistanceOrderHelper


    /**
     * Track listener
     */
    private var startTraceListener: OnTraceListener? = null

    //开启轨迹服务相关
    var traceClient : LBSTraceClient? = null

    /**
     * 避免重复播报一单多次
     */
    private var isRepeatOrder: Boolean = false

    // Set from the checkOpenMerchantBean response. While it is false, the auto-grab toggle only
    // shows businessNoShow and sends no request.
    var checkOpenMerchantFlag: Boolean = true

    /**
     *  抢单list 队列
     */
    private var rushOrderList: MutableList<HartBackBean> = mutableListOf()

    /**
     * 等待算距离的单子
     */
    private var waittingDistence: MutableList<HartBackBean> = mutableListOf()

    // First-in, first-out list of orders waiting to be read aloud; the head is the order being
    // spoken, and it is removed when its speech completes or fails.
    private var waiteSpeechOrders: MutableList<HartBackBean> = mutableListOf()

    // True between onResume and onPause; it decides whether the in-progress countdown, the
    // address-change dialog and the QR-code re-navigation post run.
    var isShow: Boolean = true

    // Bound to the activity on first use, so it must not be touched before the fragment is
    // attached.
    private val permissionStrategy: PermissionStrategy by lazy {
        PermissionStrategy.with(activity)
    }

    // Lazy, so adBeanList, although declared further down, is already set when the adapter is
    // first built; bannerConfig later replaces its data through setDatas.
    private val serviceBannerAdapter: ServiceBannerAdapter by lazy {
        ServiceBannerAdapter(adBeanList)
    }

    // Pool of ids that the diid click draws from when it builds a test order; duplicates are
    // likely, which lets the duplicate filter be tried.
    private val idNumberList = mutableListOf("11", "22", "33", "44", "55", "66", "77", "88", "99")

    // Ids queued by the diid click; update_time picks one at random to cancel and forgets it.
    private var alreadyHaveOrderId: MutableList<String> = mutableListOf()

    private var orderIdTemp = 1

    // Kept as fields because they are registered with observeForever, and onDestroyView must pass
    // the very same instances to removeObserver to detach them.
    private val acceptedObserver = Observer<Boolean> { observeOrderAlert(it) }

    private val orderDetailsObserver = Observer<OrderDetailsBean> { onOrderPush(it) }

    /**
     * 路线规划结果回调
     */
    private val routePlanResultListener = object : OnGetRoutePlanResultListener {
        // Handles every driving search started by pathPlanning. A search started by onOrderPush
        // updates the first card; one started from the distance queue fills distance and time into
        // distancingOrderBean and then decides whether the order is shown, grabbed or filtered.
        override fun onGetDrivingRouteResult(driveRouteResult: DrivingRouteResult?) {
            LogUtils.i("$TAG 驾车的路线规划成功以后的回调onDriveRouteSearched-calculateDriveRouteAsyn")
            LogUtils.i(TAG, "驾车路径规划结果 " + driveRouteResult?.error)
            // Goes on only with NO_ERROR and at least one route line; the first line is taken as
            // the route and all others are ignored.
            if (driveRouteResult != null && driveRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                if (driveRouteResult.routeLines != null && driveRouteResult.routeLines.size > 0) {
                    val drivePath: DrivingRouteLine = driveRouteResult.routeLines[0]
                    val dis = drivePath.distance
                    val dur = drivePath.duration
                    driverDistance = drivePath.distance
                    if (isRushedOrderDistance) {
                        // Cleared at once so the next result falls back to the queue branch unless
                        // onOrderPush sets the flag again.
                        isRushedOrderDistance = false
                        // The card is updated only when the first list item is an order card of
                        // itemType 1; news items and car-machine cards of type 2 are left alone.
                        if (mainDataList.isNotEmpty() && mainDataList[0].itemType == 1) {
                            mainDataList[0].homeListBean.distence = AMapUtil.getFriendlyLength(dis)
                            mainDataList[0].homeListBean.expected_time = AMapUtil.getFriendlyTime(dur, dis)
                            workFmAdapter.notifyItemChanged(0)
                        }
                    } else {
                        // Read when the result arrives, so it is whatever order exNextOrder stored
                        // last.
                        val bean = distancingOrderBean
                        if (bean != null) {
                            bean.drive_duration = dur.toString()
                            bean.drive_distance = dis.toString()
                            bean.award_distance = AMapUtil.getFriendlyLength(dis)
                            bean.award_time = AMapUtil.getFriendlyTime(dur, dis)
                            // Reports the measured order back to the helper before the distance
                            // check, so the queue goes on whether the order is then kept or
                            // filtered.
                            wattingDistanceOrderHelper.exOk(bean)
                            LogUtils.i("$TAG 播报语音-是否重复$isRepeatOrder 此单是否被抢过:${bean.is_Rob} 距离：$dis 米 ")
                            // 设置的接单距离单位为公里，换算成米后与规划距离比较
                            LogCcUtils.i("jsc_99${SettingsStore.mails.toDouble2() * 1000} 高德距离:$dis")
                            // SettingsStore.mails is in kilometres and dis is in metres; for
                            // example, mails of 3 gives 3000, so a 2500 m route is shown and a
                            // 3200 m route is logged as filtered.
                            if (SettingsStore.mails.toDouble2() * 1000 >= dis) {
                                showRushingOrderAdd(bean)
                                // showRushingOrderAdd has just set isRepeatOrder for this bean, so
                                // the order is spoken only if it is new, has not been grabbed, and
                                // auto grab is off, since auto grab skips the list and speech.
                                if (!isRepeatOrder && !bean.is_Rob && !UserInfoStore.autoGrab) {
                                    LogCcUtils.i(TAG, "没有重复订单才播报语音")
                                    startSpeachRushOrder()
                                }
                            } else {
                                CcLog.i(TAG, "此单距离为:$dis 在${SettingsStore.mails.toDouble2()}公里之外的订单 不播报")
                                // Logs the order id, repeat count, the limit with the real
                                // distance and the driver's start point as the filter reason, with
                                // the dispatch code seen here.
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
                // On a failed search the head of waittingDistence is dropped, but only when
                // SettingsStore.accept is off and the list is not empty.
                if (!SettingsStore.accept && waittingDistence.size > 0) {
                    waittingDistence.removeAt(0)
                }
                LogUtils.e("驾车的路线规划成功-但是code有误-code:" + driveRouteResult?.error)
                val bean = distancingOrderBean
                if (bean != null) {
                    // Tells the helper to drop the current task, so a failed search does not hold
                    // up the queue, and logs the search error code against the order.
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

        // Only driving searches are issued in this class, so the other route types have empty
        // handlers.
        override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}

        override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}

        override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}

        override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}

        override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {}
    }



    companion object {

        const val TAG ="jsc_WorkFragment"
        const val REQUEST_CODE_DRIVER_NOTICE = 1011
        /**
         * Built once when the companion object loads; getInstance returns this same fragment on
         * every call, so its fields persist across every place that uses it.
         */
        private val instance = WorkFragment()

        fun getInstance(): WorkFragment {
            return instance
        }
    }

    /**
     * 授权引导以及广告
     */
    fun authorizationShow() {
        // The guide popups run first, and the lambda below runs only after they finish or when
        // they were already seen.
        homeGuideDialog {
            val permissionList = ArrayList<String>()
            //获取定位请求错误
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)

            // Missing fine-location permission ends the chain here, so no authorization dialog or
            // ad is shown on this call.
            val failPermission: List<String>? = PermissionUtils.getFailPermissions(activity, permissionList)

            if (failPermission != null && failPermission.isNotEmpty()) {
                return@homeGuideDialog
            }

            //第一步 是否需要 开启对聚合订单的授权
            if (!SettingsStore.guidePolyFrist) {
                // Only one step of the chain runs per call, in this order: the first poly guide,
                // the poly authorization, the meituanAuthorization dialog, and then the ad.
                LogCcUtils.i("20220511", "没有开启 过聚合订单的授权")
                // Hands the first poly guide to whatever listens on IS_POLY_DIALOG instead of
                // showing it here.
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
                // The ad shows only if homeAdConfig already holds data; if it arrives later, the
                // homeAdConfig observer in observe shows it instead.
                mainViewModel?.let { model ->
                    val value = model.homeAdConfig.value
                    if (value != null) {
                        showAdPop(value)
                    }
                }
            }

        }

    }
    // The list handed to serviceBannerAdapter when the adapter is first built; bannerConfig then
    // replaces the adapter's data.
    var adBeanList:MutableList<NineBean> = mutableListOf()



    /**
     * 聚合权限开启
     * @isForce isForce 是否强制弹框  true:强制弹框 false:先判断状态是否弹框
     * @clickListener 仅在接口层获取到信息后弹框方做了重写，不用管
     */
    fun polyAuthorization(isForce: Boolean = false, clickListener: BaseDialog.onTowClickListener? = null) {
        // Without force, a cleared polyChannelFirst skips the dialog and only shows the ad;
        // polyChannelOpened only ends the listener; a switch value other than "0" shows the ad;
        // only the remaining case, or any forced call, reaches polyShow.
        if (!SettingsStore.polyChannelFirst && !isForce) {
            // A caller's listener is still told the dialog has ended, so any flow waiting on it
            // goes on.
            if (clickListener != null) {
                clickListener.alwaysDismiss()
            }
            //首次登录的时候虽然判断不弹框，但是启动流程会断。需要调用启动流程
            mainViewModel?.homeAdConfig?.value?.let {
                showAdPop(it)
            }
            LogCcUtils.i(
                "20220511",
                "是否弹出过聚合授权框 避免首次进入App重复弹出" + (clickListener == null)
            )
        } else {
            //是否有权限优先聚合sdk的判断
            if (SettingsStore.polyChannelOpened) {
                if (clickListener != null) {
                    clickListener.alwaysDismiss()
                }
                LogCcUtils.i("20220511", "是否开启授权过 设置开关 如果开启过就不弹出")
            } else {
                // The observer of setPolyChannelSwitch stores "1" or "2" once the driver answers,
                // so after any answer the dialog stays hidden unless the call is forced.
                if (SettingsStore.polyChannelSwitch != "0" && !isForce) {
                    //首次登录的时候虽然判断不弹框，但是启动流程会断。需要调用启动流程
                    mainViewModel?.homeAdConfig?.value?.let {
                        showAdPop(it)
                    }
                    LogCcUtils.i("20220511", "开启过聚合弹框：${SettingsStore.polyChannelSwitch}")
                } else {
                    LogCcUtils.i(
                        "20220511", "聚合是否开启授权过：${SettingsStore.meituanChannelOpened}-弹窗状态：${SettingsStore.meituanChannelSwitch}-是否强制弹出：$isForce"
                    )
                    CcLog.i("jsc_WorkFragment", "聚合是否开启授权过：${SettingsStore.meituanChannelOpened}-弹窗状态：${SettingsStore.meituanChannelSwitch}-是否强制弹出：$isForce")
                    polyShow(clickListener)
                }
            }

        }
    }

    private fun polyShow(clickListener: BaseDialog.onTowClickListener? = null) {
        // Closes a dialog still on screen before the builder is replaced, so only one poly dialog
        // is ever shown.
        if (polyDialog != null && polyDialog!!.isShowing) {
            polyDialog!!.dismiss()
        }
        // Cancel sends switch "1" and stores today's date in polyNotAuthorized, which initData
        // uses to offer the dialog again after 15 days; confirm sends "2" and marks the channel
        // opened. Both clear polyChannelFirst.
        polyDialog = AggregationDialog.Builder(requireActivity())
            .setCancelClickListener { dialog, view ->
                mainViewModel?.setChannelListenSwitch("51001", "1")
                // 保存首次弹框记录
                SettingsStore.polyChannelFirst = false
                //拒绝授权后同一天不再弹出
                UserInfoStore.polyNotAuthorized =
                    TimeFormatUtils.getCurrentUpdateTime("yyyy-MM-dd")
                // The caller's listener hears which button was pressed before alwaysDismiss, so
                // callers can tell the two choices apart.
                if (clickListener != null) {
                    clickListener.onOneClick()
                }
                if (clickListener != null) {
                    clickListener.alwaysDismiss()
                }
            }
            .setCancelable(false)
            .setConfirmClickListener { dialog, view ->
                mainViewModel?.setChannelListenSwitch("51001", "2")

                // 保存首次弹框记录
                SettingsStore.polyChannelFirst = false
                // Once this is true, both authorizationShow and polyAuthorization skip the dialog
                // from then on.
                SettingsStore.polyChannelOpened = true

                if (clickListener != null) {
                    clickListener.onTwoClick()
                }
                if (clickListener != null) {
                    clickListener.alwaysDismiss()
                }
            }
        LogCcUtils.i("20220511", "聚合授权框弹出")
        polyDialog?.show()
    }
    /**
     * 首页引导系列弹框
     */
    private fun homeGuideDialog(listener: () -> Unit) {
        //这里判断提现和车牌号在之前的版本是否授权过
        if (!SettingsStore.cashOpened) {
            // With cashOpened false the cash popup shows first, and its detach leads to the
            // car-number popup; otherwise the next step runs at once.
            LogCcUtils.i("20220511", "开始弹首页引导系列框")
            activity?.let {
                val view = HomeCashPopupView01(it)
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(view)
                    .show()
                view.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    // Fires when the dismissed popup leaves the window, which is what chains the
                    // first popup to the second.
                    override fun onViewDetachedFromWindow(v: View) {
                        homeCarNumShow(listener)
                    }
                })
            }
        } else {
            listener()
        }
    }

    fun homeCarNumShow(listener: () -> Unit) {
        //弹出第二个框时标记保存标识
        SettingsStore.cashOpened = true
        activity?.let {
            val view = HomeCarNumPopupView02(it)
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(view)
                .show()
            // The follow-on step is handed to WorkFragmentHomeCarNumShowClosure as the popup's
            // attach-state listener.
            view.addOnAttachStateChangeListener(WorkFragmentHomeCarNumShowClosure(listener))
        }
    }

    /**
     * 美团权限开启
     * @clickListener 仅在接口层获取到信息后弹框方做了重写，不用管
     */
    fun meituanAuthorization(clickListener: BaseDialog.onTowClickListener? = null, isForce: Boolean = false) {
        // Unlike polyAuthorization, a cleared first flag returns without showing the ad, so the
        // chain stops here on that path.
        if (!SettingsStore.meituanChannelFirst && !isForce) {
            LogCcUtils.i("20220511", "是否弹出过美团授权框 避免首次进入App重复弹出-return")
            return
        }
        if (SettingsStore.meituanChannelOpened) {
            LogCcUtils.i("20220511", "是否开启授权过 设置开关 如果开启过就不弹出-return")
        } else {
            // setMeituanChannelSwitch stores "1" or "2" after an answer; any value other than "0"
            // then skips the dialog unless forced, and this branch only logs.
            if (SettingsStore.meituanChannelSwitch != "0" && !isForce) {
                LogCcUtils.i("20220511", "美团弹框开启过：${SettingsStore.meituanChannelSwitch}")
            } else {
                CcLog.i(
                    "jsc_WorkFragment",
                    "美团是否开启授权过：${SettingsStore.meituanChannelOpened}-弹窗状态：${SettingsStore.meituanChannelSwitch}-是否强制弹出：$isForce"
                )
                // Cancel sends switch "1" and confirm sends "2" with channel opened; either one
                // clears meituanChannelFirst.
                meituanDialog = MeituanDialog.Builder(requireActivity())
                    .setCancelClickListener { dialog, view ->
                        mainViewModel?.setChannelListenSwitch("1001", "1")
                        // 保存首次弹框记录
                        SettingsStore.meituanChannelFirst = false
                        if (clickListener != null) {
                            clickListener.onOneClick()
                        }
                    }
                    .setCancelable(false)
                    .setConfirmClickListener { dialog, view ->
                        mainViewModel?.setChannelListenSwitch("1001", "2")
                        // 保存首次弹框记录
                        SettingsStore.meituanChannelFirst = false
                        SettingsStore.meituanChannelOpened = true
                        if (clickListener != null) {
                            clickListener.onTwoClick()
                        }
                    }
                // The builder was just created, so this mainly guards against showing a dialog
                // that is already up.
                if (null != meituanDialog && !meituanDialog!!.isShowing) {
                    meituanDialog?.show()
                }
                // Added after show so the ad is shown as soon as this dialog closes, whichever
                // button was pressed.
                meituanDialog?.addOnDismissListener {
                    LogCcUtils.i("20220511", "美团弹框已关闭")
                    mainViewModel?.homeAdConfig?.value?.let {
                        showAdPop(it)
                    }
                }
            }
        }
    }
    // Each time the fragment becomes visible inside a pager, the registration and audit info is
    // fetched again.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getMViewModel().getRegisterInfo_2()
        }
    }

    override fun onResume() {
        super.onResume()
        LogCcUtils.i("jsc_temp_0608", "onResume")
        // Volume or notification settings may have changed while the app was away, so the
        // exception banner is worked out again.
        audioGrabException()
        // Registered on every resume and unregistered in release.
        mVolumeChangeObserver.registerReceiver()
        getMViewModel().getRegisterInfo_2()
        // Lets orderInProgress show the banner again after returning, even if an accept in the
        // foreground had switched it off.
        needWaiteOrdering = true
        isShow = true
        getMViewModel().orderToday()
        // Stops the background ticker and local speech that observeOrderAlert started while the
        // app was hidden.
        if (null != mDisposable) {
            mDisposable?.dispose()
            mDisposable = null
            speechManager?.stopSpeakLocal()
        }
        Log.i("jsc_WorkFragment", "onResume: ")
    }

    override fun onPause() {
        super.onPause()
        LogCcUtils.i("jsc_WorkFragment", "onPause: ")
        // Marking the page hidden stops orderInProgress before the countdown and keeps the
        // address-change dialog away; disposing the countdown keeps playRecordTime so it resumes
        // later.
        isShow = false
        mNavigationType = ""
        mDisposableOrderInProgress?.dispose()
    }

    // Shows the exception banner only when auto grab is on and checkHomeAudioWarn returns above 0.
    // For example, a warn code of 2 with auto grab on shows the banner with "2"; a code of 0
    // writes text but leaves it hidden.
    private fun audioGrabException() {
        //检查订单提醒和音量
        val checkHomeAudioWarn = TaxiUtil.get().checkHomeAudioWarn(requireActivity())
        LogCcUtils.i("jsc_TaxiUtil", "警告是否显示：${checkHomeAudioWarn}")
        val isShowException = UserInfoStore.autoGrab && checkHomeAudioWarn > 0
        //-1 不显示 0 开启消息通知 1和2 一个为0一个不为0 一个为静音 或者手机为静音
        requireView().findViewById<View>(R.id.llGrabExceptionRoot).show(isShowException)
        when (checkHomeAudioWarn) {
            0 -> {
                requireView().findViewById<TextView>(R.id.tvExceptionContent)
                    .text = getString(R.string.have_a_exception, "0")
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.tvExceptionContent)
                    .text = getString(R.string.have_a_exception, "1")
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tvExceptionContent)
                    .text = getString(R.string.have_a_exception, "2")
            }
            else -> {
                // Codes outside 0 to 2, including -1, use the same text as code 0.
                requireView().findViewById<TextView>(R.id.tvExceptionContent)
                    .text = getString(R.string.have_a_exception, "0")
            }
        }
    }

    override fun initData() {
        super.initData()

        //注册开屏广告
        mainViewModel?.getConfigNine(3, "open_app_ad")
        //弹窗消息
        mainViewModel?.getConfigNine(2, "app_home_modal")
        //广播背景通知
        mainViewModel?.getConfigNine(1, "home_banner_broadcast")
        //固定文字背景
        mainViewModel?.getConfigNine(0, "home_banner_fixed")
        // Both the banner text and its details link open the exception screen.
        tvExceptionContent.setOnClickListener {
            ActivityHelper.start(RobOrderExceptionActivity::class.java)
        }
        tvGoDetails.setOnClickListener {
            ActivityHelper.start(RobOrderExceptionActivity::class.java)
        }
        // onResume and release use this lateinit field and would throw if it were not built first.
        mVolumeChangeObserver = VolumeChangeObserver(requireContext())
        mVolumeChangeObserver.setVolumeChangeListener(this)
        //标识加载完毕
        LiveEventBus.get("INFO_HOME_WORKFRAGMENT_INIT_COMPLETE", Boolean::class.java).post(true)
        // Fetches the listening distance configuration; its result reaches containsTime through
        // listenDistanceBean and sets SettingsStore.mails.
        mViewModel.getReceivingOrderConfig()
        //派单自动播放 - 订单状态改变提示
        mViewModel.initWorkDatas()
        mViewModel.voiceBroadcast()
        //加载
        speechManager = SpeechManager.getInstans()
        speechManager?.initTts()
        //距离单排单监听
        wattingDistanceOrderHelper = WattingDistanceOrderHelper.getInstance()
        // exNextOrder is the only way a queued order reaches the route search: it becomes
        // distancingOrderBean and a search starts from the driver's location to its pickup point.
        wattingDistanceOrderHelper.setOnTaskListener(object : WattingDistanceOrderHelper.OnTaskListener {
            override fun exNextOrder(hartBackBean: HartBackBean?) {
                distancingOrderBean = hartBackBean
                LogCcUtils.d("jsc_WorkFragment", " 执行任务001 订单号 ${hartBackBean?.order_id}")
                distanceOrder(distancingOrderBean)
            }

            override fun noOrder() {
            }
        })
        // Makes this fragment receive the socket's handlerAllType and
        // handlerCarMachineOnlineChange calls; release undoes it.
        NettyClient.getInstance().registerDecoderObserve(this)
        //请求权限（请求一次）
        requestPermission()

        // Starts the one-minute refresh that polling keeps unique by timer id.
        polling()

        //自动开通到达距离提示框
        val ss = UserInfoStore.polyNotAuthorized
        // polyNotAuthorized holds the date the poly dialog was declined. When 15 or more days have
        // passed, for example a date 15 days back, the dialog opens again and the stored date is
        // cleared; at 14 days nothing happens.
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
        // A count of exactly 2 left from an earlier session brings up the warning dialog at start.
        if (UserInfoStore.secondOrderNum == 2) {
            secondConfirm2()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogCcUtils.i("TAG_onActivityResult", "onActivityResult:requestCode$requestCode -resultCode:$resultCode")
        // Coming back from request 123 with the float flag set clears that flag and tells
        // permissionStrategy to handle the floating-window hint.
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
        // The flag is saved as false before asking, so the permission prompt appears at most once
        // even if the driver leaves it.
        if (!UserInfoStore.isFirstRequest) {
            return
        }
        UserInfoStore.setIsFirstRequest(false)
        val permissionStrategy1 = permissionStrategy
        // Skipped while the permission corner dialog is already showing.
        if (!permissionStrategy1.permissionCornerDialog.isShowing) {
            permissionStrategy1.requestulti(getString(R.string.privacy_storage_camera_photo), WorkFragmentRequestPermissionClosure(permissionStrategy1, this), 3, 2)
        }
    }

    internal fun requestWhiteList() {
        // The notice permission is handled first; the background whitelist request follows only in
        // its callback.
        permissionStrategy.noticePermission {
            requestWhiteReal()
        }
    }

    private fun requestWhiteReal() {
        // The whitelist request runs once; the flag is cleared before asking.
        if (UserInfoStore.whiteListFrist) {
            LogCcUtils.i("20220511", "请求白名单后台权限")
            UserInfoStore.whiteListFrist = false
            PermissionStrategy.with(activity).backgroundPermisson(false) {
            }
        } else {
            LogCcUtils.i("20220511", "不请求白名单后台权限-直接到-引导")
        }
    }

    /**
     * 开始计算距离
     */
    @Synchronized
    private fun distanceOrder(bean: HartBackBean?) {
        // A null bean starts no search, so no route result follows for it.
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

        // Loads the saved car-machine state before any socket push, so handlerAllType and
        // onOrderPush apply the online rules at once.
        currentCarMachineOnline = SettingsStore.carMachineOnline
    }

    // Linear scan that returns the first order with a matching id, or null. With an empty list,
    // endNum is -1 and the range 0..-1 is empty, so the result is null.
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

            // Builds a test order with an id drawn from idNumberList and a 60-second countdown and
            // queues it in the distance helper, so it goes through the same route and filter path
            // as socket orders.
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
            constructorOrderId.setIs_enable(true)
            wattingDistanceOrderHelper.addOrder(constructorOrderId)
        }

        update_time.setOnClickListener {
            //取消
            if (alreadyHaveOrderId.size > 0) {
                // Cancels a random test id in the rush adapter; with none recorded it only logs.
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
            // Audit codes 1 and 6 share one screen, 5 and 12 open the review screen with
            // arguments, and codes with no branch, 2 among them, do nothing.
            when (authStatus) {
                1, 6 -> AuthenticationingActivity.startActivity()
                3 -> AuthenticationRefusedActivity.startActivity()
                5 -> AuthenticationUnderReviewActivity.startActivity(5)
                7 -> AuthenticationRefusedDismissActivity.startActivity()
                11 -> AuthenticationUnderReviewActivity.startActivity()
                12 -> AuthenticationUnderReviewActivity.startActivity(12, audioMsg)
            }
        }
        // Made once here and reused by changeEndPoint, which sets a new listener every time it
        // opens.
        searchAddressDialog = SearchAddressDialog()
        initRv()
        // The starting header status goes: car machine online first; then a saved PAUSE_ORDER;
        // then START_ORDER when a car number is shown; otherwise GO_WORK.
        hsvFmWork.changeDriverStatus(
            if (SettingsStore.carMachineOnline) DriverStatus.CAR_MACHINE_ONLINE else {
                if (SettingsStore.currentDriverStatus == DriverStatus.PAUSE_ORDER.name) DriverStatus.PAUSE_ORDER else if (UserInfoStore.showCarNo.isNotBlank()) DriverStatus.START_ORDER else DriverStatus.GO_WORK
            })
        hsvFmWork.addCarNo(UserInfoStore.showCarNo)
        // Sends "2" to switch auto grab off when it is on, and "1" to switch it on; the local flag
        // changes only when switchNoticeBean reports success.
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
            mViewModel.getRegisterInfo_2()
            polling()
        }
    }

    // operationType "1" means auto grab turned on: the open sound plays and pending rush orders
    // and their speech queue are cleared. Any other value plays the close sound, but only in the
    // foreground. The stored flag and banner are updated either way.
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

    private fun setRefreshStatus() {
        // The spinner stops only once refreshNum reaches 2; for example, the registration reply
        // makes it 1 and the today reply makes it 2.
        LogCcUtils.i("jsc_0608", "首页下拉：${++refreshNum}")
      if (refreshNum >= 2) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_work).finishRefresh()
        }

    }

    fun setCarNumberShow(){
        // Shows the current car number and fetches registration info again so the header matches.
        this.requireView()?.let { it.findViewById<HomeStatusView>(R.id.hsvFmWork).addCarNo(UserInfoStore.showCarNo) }
        mViewModel.getRegisterInfo_2()
    }

    private fun closeAudioExecute() {
        // Only sends the request; UserInfoStore.autoGrab changes when switchNoticeBean comes back
        // with success.
        mViewModel.switchOperationNotice("1", "2")
    }

  private fun executeDealWith() {
        // Once set, orderInProgress no longer counts down.
        isGoOrdering2 = true
    // For a running order ("300"), isGoOrdering makes the next onOrderPush open the order screen.
    // A stored order with a status is opened now; otherwise details are fetched and the reply
    // reaches onOrderPush through checkOrderDetails. Any other type opens order history.
    if (mType == "300") {
      isGoOrdering = true
      LogUtils.i("OrderingOrderStore.getOrderingOrder() = ${OrderingOrderStore.getOrderingOrder()}")
      val gs = GSON.toJson(OrderingOrderStore.getOrderingOrder())
      LogUtils.i(gs)
      val orderingOrder = OrderingOrderStore.getOrderingOrder()
      if (orderingOrder != null && orderingOrder.order_status.status.isNotBlank()) {
        LogUtils.i("jsc_WorkFragment", "to  goOrdering from executeDealWith")
        goOrdering(orderingOrder)
      } else {
        LogUtils.i("jsc_WorkFragment", "to  queryOrderDetails from executeDealWith")
        queryOrderDetails()
      }
    } else {
      ActivityHelper.start(HistoryOrdersActivity::class.java)
    }


  }

    private fun goOrdering(orderingOrder: OrderDetailsBean?) {
        // Cleared first so only the first push after a tap is routed to a screen.
        isGoOrdering =false
    // "110" and "100" open the pickup flow, "200" opens the send-passenger flow, "202" opens
    // collection, "300" and "007" do nothing, and any other status shows a toast with the id and
    // status.
    when (orderingOrder?.order_status?.status) {
      "110" ->   goNavigation(301,false)
      "200" ->   goNavigation(302,true)
      "202" ->   ActivityHelper.start(InitiateCollectionActivity::class.java)
      "100" ->   goNavigation(301,false)
      "300", "007" -> {
        return
      }
      else -> showToast("订单异常 【${orderingOrder?.order_id} : ${orderingOrder?.order_status?.status}】")
    }

  }

    private fun goNavigation(type:Int,isSendPassenger:Boolean){
        if (isSendPassenger){
            ActivityHelper.start(PickupPassengerActivity::class.java)
        } else if (SettingsStore.getAutoNavi()){
            if (OrderingOrderStore.getOrderingOrder()?.start_point_lat.isNullOrBlank() ||
                OrderingOrderStore.getOrderingOrder()?.start_point_lat == "0" ||
                OrderingOrderStore.getOrderingOrder()?.start_point_lng.isNullOrBlank() ||
                OrderingOrderStore.getOrderingOrder()?.start_point_lng == "0"
            ){
                ActivityHelper.start(PickupPassengerActivity::class.java)
            }else {
                ActivityHelper.start(PickupPassengerActivity::class.java)
            }
        } else {
            ActivityHelper.start(PickupPassengerActivity::class.java)
        }
    }

  /**
   * 添加头部View
   *
   */
    private fun addHeadView(authInfoBean : AuthInfoBean) {
        // Passes the driver status and audit info to the grab header.
        requireView().findViewById<TaxiGrabASingleView>(R.id.taxi_grab).setData(currentDriverStatus,authInfoBean)
    }


    override fun observe() {
        super.observe()
        // A fresh MainViewModel is created each time observe runs, and the observers below are
        // tied to the view's lifecycle.
        mainViewModel = MainViewModel()
        mainViewModel?.apply {
            val mainViewModel =this
             mainViewModel.homeAdConfig.observe(
              viewLifecycleOwner
            ) { dataList ->
                try {
                    // showAdPop shows at most one ad per process because it checks and sets
                    // BaseApplication.isAdShow.
                    showAdPop(dataList)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

            }

            mainViewModel.bannerConfig.observe(viewLifecycleOwner) {
                try {
                    serviceBannerAdapter.setDatas(it)
                    // The adapter is set again after its data changes.
                    requireView().findViewById<Banner<NineBean, ServiceBannerAdapter>>(R.id.banner_work_ad).setAdapter(serviceBannerAdapter)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            mainViewModel.run {
                val mainViewModel = this
                splashAdConfig.observe(viewLifecycleOwner) {
                    try {
                        val adCacheManager = AdCacheManager.getInstance(context)
                        // Each splash entry becomes an AdModel with its image and link; the list
                        // is cached, and the first entry, if any, is saved to preferences.
                        val itemList  = ArrayList<AdModel>().run {
                            it.forEach {
                                add(AdModel().apply {
                                    imageUrl = it.imgUrl
                                    pushUrl = it.linkUrl
                                })
                            }
                            this
                        }
                        val imgUrls = ArrayList<String>().run {
                            it.forEach {
                                it.imgUrl?.let { it1 -> add(it1) }
                            }
                            this
                        }
                        adCacheManager.fetchAndCacheAds(itemList)
                        if (itemList.size > 0) SharedPreferencesHelper(activity).saveAd(itemList[0])


                    } catch (
                        exception: Exception
                    ) {
                        exception.printStackTrace()
                    }
                }

                nineConfig.observe(viewLifecycleOwner) {
                    try {
                        // 展示icon
                        if (it.size > 0) {
                            // Only the first two entries are used, for the two animated icons;
                            // more are ignored and fewer leave the missing icon as it was.
                            it[0].run {
                                activity?.let { it1 ->
                                    Glide.with(it1)
                                        .load(
                                            imgUrl
                                        )
                                        .centerCrop()
                                        .placeholder(R.drawable.error_iv)
                                        .into(requireView().findViewById<ImageView>(R.id.iv_animation1))
                                    // Clicks pass this entry's link type and URL to
                                    // jumpArouterUrl.
                                    requireView().findViewById<ImageView>(R.id.iv_animation1).setOnClickListener {
                                        TaxiUtil.get()
                                            .jumpArouterUrl(
                                                it1,
                                                this.linkType,
                                                this.linkUrl
                                            )
                                    }

                                }
                            }
                        }
                        if (it.size > 1) {
                            it[1].run {
                                activity?.let { it1 ->
                                    Glide.with(it1)
                                        .load(
                                            it[1].imgUrl
                                        )
                                        .centerCrop()
                                        .placeholder(R.drawable.error_iv)
                                        .into(requireView().findViewById<ImageView>(R.id.iv_animation2))
                                    requireView().findViewById<ImageView>(R.id.iv_animation2).setOnClickListener {
                                        TaxiUtil.get()
                                            .jumpArouterUrl(
                                                it1,
                                                this.linkType,
                                                this.linkUrl
                                            )
                                    }

                                }
                            }
                        }



                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                setMeituanChannelSwitch.observe(viewLifecycleOwner){
                  // The server has answered the switch request, so the dialog closes and "2" is
                  // stored for enabled or "1" for disabled; meituanAuthorization compares this
                  // against "0".
                  meituanDialog?.dismiss()

                    if(mainViewModel.meituanSwitch){
                        //开启美团渠道接单
                        SettingsStore.setMeituanChannelSwitch("2")

                    }else{
                        //不开启美团渠道接单
                        SettingsStore.setMeituanChannelSwitch("1")
                    }

                }
                setPolyChannelSwitch.observe(viewLifecycleOwner){
                    polyDialog?.dismiss()

                    // Same handling for the poly channel: "2" means enabled and "1" means not.
                    SettingsStore.setPolyChannelSwitch(if(mainViewModel.polySwitch) "2" else "1")
                }

            }


        }


        mViewModel.switchNoticeBean.observe(viewLifecycleOwner) {
            // The pair holds the operation type and whether the request worked; only a success
            // changes the auto-grab state.
            if (it.second) {
                val operationType = it.first
                setAutoGrabPlayStatus(operationType)
            } else {
                ToastUtils.showShortToast("设置失败")
            }
        }
        //注册信息
        mViewModel.registerInfo.observe(viewLifecycleOwner) {
            // The response is handled by observeAuthInfo, which also counts toward closing the
            // refresh spinner.
            observeAuthInfo(mViewModel,it)
        }


        //加载
        mViewModel.loadingStatus.observe(viewLifecycleOwner) {
            observeLoading(it)
        }


             //今日听单
        mViewModel.orderTodayBean.observe(viewLifecycleOwner) {
            // The today reply updates the header, rebuilds the news list and may show the
            // pending-payment banner.
            observeOrderToday(it)
        }

        //听单（来单）
        mViewModel.accepted.observeForever(acceptedObserver)




        //查看订单详情
             mViewModel.checkOrderDetails.observeForever(orderDetailsObserver)


        //改变终点成功
        mViewModel.changeEndPointSuccess.observe(viewLifecycleOwner) {
            // Fires after the server accepts a new destination and copies the values saved in
            // changeEndPoint into the order and its card.
            onMainDataUpdate(it)

        }

        //自动外呼电话
        mViewModel.phoneNo.observe(viewLifecycleOwner) {
            // The phone number for the one-tap call reaches onPhoneNo, which opens the dialer.
            onPhoneNo(it)
        }


        mViewModel.driverNoticesBean.observe(viewLifecycleOwner){
            observeDriverNotices(it)
        }

        //检查是否开启了开放平台
        mViewModel.checkOpenMerchantBean.observe(viewLifecycleOwner) {
            // Decides whether the auto-grab toggle sends requests or shows the merchant notice.
            onMerchantFlag(it)
        }

        //开放平台订单确认
        mViewModel.driverOrderConfirm.observe(viewLifecycleOwner) {
            // A successful second confirmation resets the local confirmation counters.
            onSecondOrderReset(it)
        }


        //监听实时距离
        mViewModel.listenDistanceBean.observe(viewLifecycleOwner) {
            // The listening distance rules go to containsTime, which sets SettingsStore.mails.
            onTimeList(it)
        }


        //语音播报
        mViewModel.voiceBroadcaseBean.observe(viewLifecycleOwner) {
            // Compares the server voice pack version with the stored one.
            onVoiceBroadcast(it)

        }


        Bus.observe<DriverStatus>("change_order_status", this) {
            // Applies the pushed status only when it matches what the header already shows.
            onDriverStatus(it)

        }

        Bus.observe<DriverStatus>("update_driver_status", this) {
                // Applies the server's status unless the car machine is online.
                onCurrentDriverStatus(it)
        }

        Bus.observe<ChoiseCarSuccessBean>("change_car_no", this) {//更换车牌号
            // A new car number is stored and the warning banner is worked out again.
            onChoiseCar(it)
        }
        Bus.observe<Boolean>("upgrad_over", this){
            // After an upgrade finishes, the driver notices are fetched.
            onNoticeCheck(it)
        }

        Bus.observe<Boolean>("is_forground", this) {
            // Foreground changes drive the floating window, background speech and the voice-pack
            // check.
            onForegroundChanged(it)

        }

        Bus.observe<Boolean>("INFO_HOME_STATUS_REFRESH", this) {
          // Refreshes the header content; observeAuthInfo posts this event after saving new auth
          // info.
          onPageRefresh(it)

        }

    }

    /**
     * 认证信息
     */
    private fun observeAuthInfo(viewModel: WorkViewModel, bean: AuthInfoBean?) {
        // Counted before the null check, so an empty reply still moves the refresh spinner toward
        // stopping.
        setRefreshStatus()
        if (bean == null) return

        addHeadView(bean)
        hsvFmWork?.setServiceText(bean.driver_service_score)

        // 是否限制模式
        LogCcUtils.i("jsc_0621", "是否限制自动抢单？" + bean.automatic_switch_lock)
        // automatic_switch_lock "1" puts the header in limited mode; any other value leaves the
        // header as it is here.
        BaseApplication.mIsLimit = TextUtils.equals(bean.automatic_switch_lock, "1")
        if (BaseApplication.mIsLimit) {
            hsvFmWork.setAutoLimit(true)
        }
        // 自动抢单
        if (UserInfoStore.getOrderDisable() && !BaseApplication.mIsLimit) {
            // When auto grab was disabled locally but the server no longer limits it, both
            // confirmation counters are reset and auto grab is turned off, then the banner is
            // updated.
            LogCcUtils.i("jsc_0621", "二次解封。本地次数清空")
            UserInfoStore.setOrderDisable(false)
            UserInfoStore.setSecondOrderNum(0)
            UserInfoStore.setSecondOrderNum2(0)
            UserInfoStore.setAutoGrab(false)
            hsvFmWork.setAutoLimit(false)
            audioGrabException()
        }
        // 加盟商
        viewModel.checkOpenMerchantBean(bean.driver_info.id_no)

        LogCcUtils.i("jsc_0531", "获得小红点数量：${bean.new_evaluate_num}")
        // Badge count of new evaluations on the header.
        hsvFmWork.setCarDotNumber(bean.new_evaluate_num)
        AuthInfoStore.setAuthInfo(bean)
        // Saving auth info then posting this event makes onPageRefresh redraw the header from the
        // new data.
        LiveEventBus.get("INFO_HOME_STATUS_REFRESH", Boolean::class.java).post(true)

        authStatus = bean.base_driver_situation.audit_status
        audioMsg = bean.base_driver_situation.audit_msg
        // The confirmation time and order delay from the server are stored for use by other
        // screens.
        UserInfoStore.setSecondOrderTime(bean.order_confirm_time.toInt2())
        UserInfoStore.setOrderDelayedTime(bean.driver_info.order_delayed_time)
        LogUtils.i("审核状态：${authStatus} 倒计时时长: "+bean.driver_info.order_delayed_time)

        // Other screens get the audit status through the "auth_status" event.
        LiveEventBus.get("auth_status", Int::class.javaObjectType).post(authStatus)
        // The service card number is shown only when authStatus is 2.
        hsvFmWork.setCardNoVisiable(authStatus == 2)

        // Each audit code sets the label's text, colour and border; code 2 hides the label and
        // shows the valid card number when one is given, and unknown codes hide it.
        when (authStatus) {
            1,//审核中
            -> {
                tvFmWorkRealName.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_button_boder_blue
                    )
                )
                tvFmWorkRealName.setText(getText(R.string.authenticationing))
                tvFmWorkRealName.setTextColor(resources.getColor(R.color.textColorRedFirst))
                tvFmWorkRealName.setVisibility(View.VISIBLE)

            }
            2, //审核通过
            -> {
                tvFmWorkRealName.setVisibility(View.GONE)
                if (!bean.base_driver_situation.valid_card.isNullOrBlank()) {
                    hsvFmWork.updateServiceNo(bean.base_driver_situation.valid_card)
                }
            }
            3, //审核未通过
            -> {
                tvFmWorkRealName.setBackground(resources.getDrawable(R.drawable.bg_button_boder_red, null))
                tvFmWorkRealName.setTextColor(resources.getColor(R.color.textColorRedFirst))
                tvFmWorkRealName.setText(getText(R.string.authentication_falid))
                tvFmWorkRealName.setVisibility(View.VISIBLE)
            }
            5,//封停审核驳回
            -> {
                tvFmWorkRealName.setBackground(resources.getDrawable(R.drawable.bg_button_boder_red, null))
                tvFmWorkRealName.setTextColor(resources.getColor(R.color.textColorRedFirst))
                tvFmWorkRealName.setText(getText(R.string.authentication_dismiss))
                tvFmWorkRealName.setVisibility(View.VISIBLE)
            }
            6,//封停中
            -> {
                tvFmWorkRealName.setBackground(resources.getDrawable(R.drawable.bg_button_boder_blue, null))
                tvFmWorkRealName.setText(getText(R.string.authenticationing))
                tvFmWorkRealName.setTextColor(resources.getColor(R.color.textColorRedFirst))
                tvFmWorkRealName.setVisibility(View.VISIBLE)
            }
            7,//已封停
            -> {
                tvFmWorkRealName.setBackground(resources.getDrawable(R.drawable.bg_button_boder_red, null))
                tvFmWorkRealName.setTextColor(resources.getColor(R.color.textColorRedFirst))
                tvFmWorkRealName.setText(getText(R.string.authentication_falid))
                tvFmWorkRealName.setVisibility(View.VISIBLE)
            }
            11,//车辆退出审核中
            -> {
                tvFmWorkRealName.setBackground(resources.getDrawable(R.drawable.bg_button_boder_red, null))
                tvFmWorkRealName.setTextColor(resources.getColor(R.color.textColorRedFirst))
                tvFmWorkRealName.setText(getText(R.string.exitauditisunderway))
                tvFmWorkRealName.setVisibility(View.VISIBLE)
            }
            12,//车辆退出失败
            -> {
                tvFmWorkRealName.setBackground(resources.getDrawable(R.drawable.bg_button_boder_red, null))
                tvFmWorkRealName.setTextColor(resources.getColor(R.color.textColorRedFirst))
                tvFmWorkRealName.setText(getText(R.string.termination_fail))
                tvFmWorkRealName.setVisibility(View.VISIBLE)
            }
            else
            -> {
                tvFmWorkRealName.setVisibility(View.GONE)
            }
        }
    }

    private fun observeDriverNotices(list: List<DriverNoticesBean>?) {
        // A null list becomes an empty one, so later reads never see null.
        mDriverNoticesBean = list?.toMutableList() ?: mutableListOf()
    }

    private fun observeLoading(b: Boolean?) {
        LogCcUtils.i("jsc_WorkFragment 开始loading" + b)
    }

    private fun observeOrderToday(bean: OrderTodayBean?) {
        // Counted before the null check, like observeAuthInfo.
        setRefreshStatus()
        if (bean == null) return

        hsvFmWork.updataDriverDatas(bean)
        updateNewsList(bean)
        // News rebuilding may have changed the lists, so which list is visible is worked out
        // again.
        rvShowStatus()

        mPayCount = bean.needPayCount
        // With a running order ("300") the banner belongs to orderInProgress, so only then is it
        // left alone. For example, needPayCount 2 shows the pending-payment text with "2笔" in
        // orange; 0 leaves it as it is, and thereIsNoOrder hides it.
        if (mPayCount > 0 && mType != "300") {    // 显示点击进订单界面，显示待支付界面
            llFmWorkOrdering.setVisibility(View.VISIBLE)    // 正在进行中的订单
            var string = getString(R.string.you_have_a_ordering_order)
            val text = String.format(string, mPayCount.toString(), "待收款")    // 替换掉%s
            tv_home_order_info.setText(
                TextSpanUtil.getInstant().setColor(
                    text, mPayCount.toString() + "笔", Color.parseColor("#FE6D12")
                )
            )
        }
    }

    private fun observeOrderAlert(b: Boolean) {
        // In the background without auto grab, only the background ticker and the admin sound
        // start and no details are fetched; otherwise a true value fetches the running order's
        // details.
        if (!isForground && !UserInfoStore.getAutoGrab()) {
            mDisposable = speakOrderBackgroundOrder()
            SpeechCcUtil.getInstance().startSpeakFileLocal("audio_passenger_call_admin.m4a")
        } else {
            if (b) {
                queryOrderDetails()
            }
        }
    }


    /**
     * 接单提示
     */
    private fun onOrderPush(bean: OrderDetailsBean) {

        // The pushed details are stored before any other check, so the store holds them even when
        // the car machine is online and the rest is skipped.
        OrderingOrderStore.upDateOrderingOrder(bean)

        LogCcUtils.e("jsc_WorkFragment currentCarMachineOnline $currentCarMachineOnline -isGoOrdering：$isGoOrdering")

        if (currentCarMachineOnline) {
            return
        }

        // After the driver tapped the handle button, the details only route to the order screen;
        // no sound, distance search or card update follows.
        if (isGoOrdering) {

            LogCcUtils.i("jsc_WorkFragment", "点击过去处理按钮：${bean.order_status?.status}")
            //跳转到服务订单界面
            goOrdering(bean)
        } else {
            //消息的提醒音
            if (!UserInfoStore.autoGrab) {
                // In manual mode a receive sound plays, and its end posts GRAB_SUCCESS_COMPLETE to
                // mark the grab as done.
                SpeechCcUtil.getInstance()
                    .startSpeakFileLocal("audio_driver_receive_order.m4a") {

                        // 抢单成功语句结束代表当前抢单完成
                        LiveEventBus.get("GRAB_SUCCESS_COMPLETE", Boolean::class.java).post(true)
                    }
            } else {
                //抢中订单-播报语音
                if (SettingsStore.speach) {// 语音形式过滤
                    // With speech on but the music stream muted, nothing plays and the mute reason
                    // is logged against distancingOrderBean.
                    if (isSilent()) {// 静音状态不提示
                        TaxiUtil.get().insertDispatchField(
                            distancingOrderBean?.order_id,
                            distancingOrderBean?.repeat_times,
                            "音量为0（静音）过滤", "4"
                        )
                    } else {
                        // The success sound's end posts the same completion event as the manual
                        // branch.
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
                        // In the background a notice popup is planned for one second later and
                        // shown only if the app is still in the background then.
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
            // Set just before the search so the route result updates this order's card instead of
            // the queued order.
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

        // Only an order card of type 1 or 2 at the head is updated; blank or null address parts
        // become empty strings in both the store and the card.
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
        // A blank number shows a failure toast instead of opening the dialer.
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
        // The header shows the merchant state only while the view exists.
        view?.findViewById<HomeStatusView>(R.id.hsvFmWork)?.setMerchantBeanStatus(b)
    }

    /**
     * 接口调用，清空本地次数
     */
    private fun onSecondOrderReset(b: Boolean) {
        // Only a confirmed call clears both counters and drops the current distance task from the
        // helper.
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
                // videoInfo is written only in the download's success callback, so an unfinished
                // download leaves the old version and it is tried again next time.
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
        // Changes the header only when its current status equals the pushed one; the view must
        // exist when this runs.
        view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.changeDriverStatus(status)
    }

    /**
     * 返回服务器当前司机的状态。
     */
    private fun onCurrentDriverStatus(status: DriverStatus) {

        // While the header shows CAR_MACHINE_ONLINE, server status updates are ignored, so
        // currentDriverStatus, which handleRushOrder checks, keeps its last value.
        if (view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.currentStatus() == DriverStatus.CAR_MACHINE_ONLINE)
            return

        view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.changeDriverStatus(status)
        currentDriverStatus = status
    }

    private fun onChoiseCar(bean: ChoiseCarSuccessBean) {
        // "-1" means no car, and both stored car numbers become empty.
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

    private fun onForegroundChanged(b: Boolean) {
        isForground = b


        LogUtils.i("WorkFragment前后台切换2 $isForground -isShow:$isShow  当前上班状态：${SettingsStore.currentDriverStatus}")


        // When the floating window is enabled, it hides on return and shows when the app goes to
        // the background.
        if (UserInfoStore.workFloatSwitch) {
            if (isForground) {

                permissionStrategy.floatHint()
            } else {

                permissionStrategy.floatShow()
            }
        }



        // Going to the background with auto grab on and the driver paused plays the backstage
        // reminder.
        if (UserInfoStore.autoGrab) {
            if (!isForground) {
                if (SettingsStore.currentDriverStatus == DriverStatus.PAUSE_ORDER.name) {
                    speechManager?.startSpeakLocal("audio_auto_rob_backstage.m4a", true)
                }
            }
        }


        // On return the voice pack is checked and the background grab count is reset.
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
        // The old timer with the same id is cancelled first, so repeat calls from initData and
        // pull-to-refresh leave exactly one running.
        RxTimerUtil.cancel(17)
        // Every 60 seconds, today's figures and the listening config are fetched and logged filter
        // records are uploaded; release cancels timer 17.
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

        // Defaults to "600" when no period covers the current time.
        var distance = "600"

        LogCcUtils.i("jsc_99", "配置列表 : $userOpenList")

        val currentTime = PickerViewUtils.getTime(Date(), "HH:mm:ss")

        LogCcUtils.i("jsc_99当前时间:$currentTime")

        val sdf = SimpleDateFormat("HH:mm:ss", Locale.CHINA)

        val userTime = PickerViewUtils.strToDate(currentTime, "HH:mm:ss")

        // A period matches only when now is strictly after its start and strictly before its end;
        // a later match overwrites an earlier one. For example, at 08:30:00 a period of 07:00:00
        // to 09:00:00 with distance "5" gives "5", while at exactly 07:00:00 it does not match. A
        // period whose end is earlier than its start cannot match.
        for (item in userOpenList) {
            val time1: Date = sdf.parse(item.starTime)
            val time2: Date = sdf.parse(item.endTime)
            if (userTime.compareTo(time1) > 0 && userTime.compareTo(time2) < 0) {
                distance = item.distance
            }
        }

        val distanceInt = distance.toDistance()

        LogCcUtils.i("jsc_99", "听单公里数：$distanceInt")

        // Written whatever the result, so the route filter always uses the latest rules; the
        // return value is always false.
        SettingsStore.mails = distanceInt
        return false
    }

    private fun noticePopShow(type: Int? = 0) {
        // On Android M and later the popup needs the overlay permission; without it nothing is
        // shown and only a log line is written.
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
        // Type 1 picks the rob popup, and any other value picks the message popup.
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

                        // Dismissing the popup brings MainActivity to the front.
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
        // The forever observers are not tied to the view lifecycle, so they are removed here; left
        // in place they would keep calling into a fragment whose view is gone.
        mViewModel.accepted.removeObserver(acceptedObserver)
        mViewModel.checkOrderDetails.removeObserver(orderDetailsObserver)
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
        // Stored before any other handling, so executeDealWith and observeOrderToday see the
        // latest type even when this push is then ignored.
        mType = type
        // Any push other than a running order clears stored navigation data once a driver latitude
        // is stored.
        if (type != "300" && !TextUtils.isEmpty(NavigationHelper.getInstance().getDriverLatitude())) {
            NavigationHelper.getInstance().clean()
        }


        LogCcUtils.i(
            "jsc_WorkFragment", "- handlerAllType:$type -currentDriverStatus：$currentDriverStatus"
        )
        LogCcUtils.i("jsc_062", "type:$type orderid" + dataBean.order_id)
        BaseApplication.progressOrderId = dataBean.order_id
        // While the car machine is online, every type except "1000" is dropped and the rush list
        // is emptied and hidden.
        if (currentCarMachineOnline && type != "1000") {
            rushOrderList.clear()
            rvShowStatus()
            return
        }
        when (type) {
            //无进行中订单
            "" -> {
                LogUtils.i("jsc_WorkFragment 无进行中订单   null")
                // An empty type means there is no running order, so the store, banner and order
                // card are cleared.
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
                // A cancel with an order card at the head stops its countdown, removes the card
                // and stops speech and the speech countdown before other activities are closed.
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
                // Statuses 530 and 531 cancel silently; all others play the cancel sound when one
                // is mapped and show the dialog.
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
                // The sound depends on the accept setting, and the driver notice line is cleared.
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
                // Only non-empty end-point fields from the push replace the stored ones, so a
                // partial push keeps what is already known.
                if (dataBean.end_point_address.length > 0 && orderDetailsBean != null)
                    orderDetailsBean.end_point_address = dataBean.end_point_address
                if (dataBean.end_point_name.length > 0 && orderDetailsBean != null)
                    orderDetailsBean.end_point_name = dataBean.end_point_name
                if (dataBean.end_point_lat.length > 0 && orderDetailsBean != null)
                    orderDetailsBean.end_point_lat = dataBean.end_point_lat
                if (dataBean.end_point_ln.length > 0 && orderDetailsBean != null)
                    orderDetailsBean.end_point_lng = dataBean.end_point_ln
                // Statuses of 200 and above ask the navigation screen to plan again.
                if (dataBean.order_status.length > 0 && dataBean.order_status.toInt() >= 200)
                    Bus.post("renavigation", true)
                EventBus.getDefault().post(dataBean)
                if (isShow) {
                    showPassageChangeDialog()
                }
                // Updates the order card's address and coordinates from the push; the card's end
                // point name stays as it was.
                if (mainDataList.size > 0 && (mainDataList[0].itemType == 1 || mainDataList[0].itemType == 2)) {
                    mainDataList[0].homeListBean.endPointAddress = dataBean.end_point_address
                    mainDataList[0].homeListBean.endPointLat = dataBean.end_point_lat
                    mainDataList[0].homeListBean.endPointLon = dataBean.end_point_ln
                    workFmAdapter.notifyItemChanged(0)
                }
            }
            "830" -> {
                // Forwarded for QR-code re-navigation only while this page is hidden.
                if (isShow) {
                    return
                }
                Bus.post("renavigation_scan_qrcode", dataBean)
            }
            //长链接被踢
            "1000" -> {
                ToastUtils.debugShowToast("长链接-踢掉")
                // Being kicked from the socket clears the user, closes every activity and opens
                // the login route.
                UserInfoStore.clearUserInfo()
                ActivityHelper.finishAll()
                ActivityHelper.start("com.quavotia.taxidriver.login")
            }

            //换车了
            "2000" -> {
                // A car change resets the stored driver status and car number and sends the driver
                // to choose a car again.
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
                // Cancels the matching rush order in the list.
                rushOrderAdapter.cancelRush(dataBean.order_id)
            }

            "3100" -> {
                speechManager?.startSpeakLocal("audio_praise_home.m4a", true)
            }
            "3200" -> {
                // No confirmation is asked while orders are disabled locally.
                if (UserInfoStore.orderDisable) {
                    return
                }
                // When the page is hidden and the app is in the background, a sound plays and the
                // rob popup is planned for one second later.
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
                // reserveOrderType "1" and "2" pick the message text; any other value sends the
                // notification with empty content.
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
        // The stored order is cleared first. The banner hides when it is visible and nothing is
        // waiting for payment, or shows the unpaid count when there is one, and an order card at
        // the head is removed.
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


    private fun handleWuHanCodePaySpeach(data: HartBackBean) {
        // Today's figures are refreshed, and the meter fee is spoken when present; for example,
        // "25" is spoken as 收到乘客支付25元.
        mViewModel.orderToday()
        //优先播报乘客支付金额
        if (data.meter_fee.isNotEmpty()) {
            speechManager?.startSpeak("收到乘客支付" + data.meter_fee + "元")
        } else {
            speechManager?.startSpeak("已收到乘客付款")
        }
    }

    /**
     *车机上线
     */
    override fun handlerCarMachineOnlineChange(isOnline: Boolean, carNo: String) {
        // The car number is updated on every online push, but the rest runs only when the state
        // really changes.
        if (isOnline) {
            view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.addCarNo(carNo)
        }
        if (isOnline != currentCarMachineOnline) {
            currentCarMachineOnline = isOnline
            SettingsStore.setCarMachineOnline(currentCarMachineOnline)
            if (currentCarMachineOnline) {
                //车机上线
                if (mainDataList.size > 0 && mainDataList[0].itemType == 1) {
                    // Going online stops the countdown, speech and speech timer of a new order
                    // card of type 1.
                    workFmAdapter.onlyFinishCountDown()
                    speechManager?.stopSpeakLocal()
                    if (speakCountDown != null) {
                        speakCountDown!!.cancel()
                        speakCountDown = null
                    }
                }
            }
            // Going online while this page is hidden closes every other activity.
            if (currentCarMachineOnline && !isShow) {
                ActivityHelper.killAllActivityExceptOne(
                    MainActivity::class.java
                )
            }
            view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!
                .changeDriverStatus(if (currentCarMachineOnline) DriverStatus.CAR_MACHINE_ONLINE else DriverStatus.GO_WORK)
            // An order card at the head is removed and the ordering banner is shown in its place.
            if (mainDataList.size > 0 && (mainDataList[0].itemType == 1
                        || mainDataList[0].itemType == 2)
            ) {
                if (view?.findViewById<LinearLayout>(R.id.llFmWorkOrdering)!!.visibility == View.GONE) {
                    view?.findViewById<LinearLayout>(R.id.llFmWorkOrdering)!!.visibility = View.VISIBLE
                }
                removeNewOrder()
            }
        }
    }

    private fun showPassageChangeDialog() {
        val mDialog = com.quavotia.common.common.dialog.MessageDialog.Builder(
            requireActivity()
        )
            .setTitle("提示")
            .showSingleButton(true)
            .setSingleConfirmText("知道了")
            .setContent(resources.getText(R.string.change_address1))
            .setSingleConfirmClickListener { dialog, confirm ->
                dialog?.dismiss()
            }
        mDialog.show()
    }


    private fun checkDriverNotice() {
        mViewModel.driverNotice()
    }

    private fun showAdPop(mutableList: List<NineBean>) {
        // At most one ad per process: the flag is set just before showing. An empty list leaves
        // the flag unset, so a later non-empty list can still show.
        if (BaseApplication.isAdShow) {
            return
        }
        if (mutableList.size > 0) {
            BaseApplication.isAdShow = true
            HomeBannerAdDialog.Builder(requireContext(), mutableList, 0).showDialog()
        }
    }

    private fun showCancel(orderStatus: String) {
        // Statuses with no mapped sound play nothing; after the sound, the auto-close sound
        // follows when the app is in the background.
        if (getCancelAudio(orderStatus).isNotEmpty()) {
            speechManager?.startSpeakLocal(getCancelAudio(orderStatus), false) {
                if (!isForground) {
                    speechManager?.startSpeakLocal("audio_auto_close.m4a", true)
                }
            }
        }
        OrderingOrderStore.clearOrderingOrder()

        // The builder is made once and reused; later calls only show it again when it is not
        // already showing.
        if (canDialog == null) {
            canDialog = com.quavotia.common.common.dialog.MessageDialog.Builder(
                requireActivity()
            )
                .setTitle("提示")
                .showSingleButton(true)
                .setSingleConfirmText("知道了")
                .setContent(getContent(orderStatus))
                .setSingleConfirmClickListener { dialog, confirm ->
                    dialog?.dismiss()
                }
        }
        if (canDialog != null && canDialog!!.isShowing==false){
            canDialog?.show()
        }
    }


    private fun getContent(orderStatus: String): String {
        var msg = ""
        // 520 and 521 mean the passenger cancelled, 550 means customer service, and every other
        // status uses the system wording.
        when (orderStatus) {
            "520", "521" -> msg = "乘客已取消该笔订单"
            "550" -> msg = "客服已取消该笔订单"
            else -> msg = "系统已取消该笔订单"

        }
        return msg
    }

    private fun getCancelAudio(orderStatus: String): String {
        var audioPath = ""
        // Statuses other than 520, 521, 540 and 550 give an empty path, which showCancel takes as
        // no sound.
        when (orderStatus) {
            "520", "521" -> audioPath =
                "audio_passager_cancel.m4a"
            "540", "550" -> audioPath =
                "audio_server_cancel.m4a"
        }
        return audioPath
    }

    private fun callPhone(phoneNumber: String?) {
        phoneNumber?.let {
            // ACTION_DIAL opens the dialer with the number filled in and places no call itself.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phoneNumber")
            intent.data = data
            requireActivity().startActivity(intent)
        }

    }

    /**
     * 车机状态变化后调用的方法
     */
    private fun carMachineOnlineChanged(carMachineOnline: Boolean) {
        // Only going online changes anything: a new order card of type 1 becomes type 2 with its
        // countdown and speech stopped, an idle banner hides, and the rush list is cleared.
        if (carMachineOnline) {
            if (mainDataList.size > 0 && mainDataList[0].itemType == 1) {
                mainDataList[0].itemType = 2
                workFmAdapter.onlyFinishCountDown()
                speechManager?.stopSpeakLocal()
                if (speakCountDown != null) {
                    speakCountDown!!.cancel()
                    speakCountDown = null
                }
                workFmAdapter.notifyItemChanged(0)
            }
            if (view?.findViewById<LinearLayout>(R.id.llFmWorkOrdering)!!.visibility == View.VISIBLE && mPayCount == 0) {
                view?.findViewById<LinearLayout>(R.id.llFmWorkOrdering)!!.visibility = View.GONE
            }
            if (mainDataList.size > 0 && mainDataList[0].itemType == 1) {
                mainDataList.removeAt(0)
                workFmAdapter.notifyDataSetChanged()
            }
            // With no type-2 card at the head, incomplete stored data (missing pickup coordinates
            // or status) is fetched again; otherwise a card is built from the store.
            if (mainDataList.size == 0 || mainDataList[0].itemType != 2) {
                if (OrderingOrderStore.getOrderingOrder()?.start_point_lat.isNullOrBlank() ||
                    OrderingOrderStore.getOrderingOrder()?.start_point_lng.isNullOrBlank() ||
                    OrderingOrderStore.getOrderingOrder()?.order_status?.status.isNullOrBlank()
                ) {
                    LogUtils.i("quaryOrderDetails  222")
                    //存的订单是空的或者确实数据的话 主动去拉取数据
                    queryOrderDetails()
                } else {
                    setFirstShowOrder()
                }
            }
            //将抢单信息都清空
            cleanGrabASingleInfo()
        }
    }

    /**
     * 将抢单信息都清空
     */
    fun cleanGrabASingleInfo() {
        // Runs only when the rush list has orders; it then clears the list and the pending speech
        // queue together.
        if (rushOrderList.size > 0) {
            rushOrderAdapter.removeAllData()
            waiteSpeechOrders.clear()
        }
    }


    private fun queryOrderDetails() {
        // Nothing is sent without a stored order number; the reply arrives through
        // checkOrderDetails at onOrderPush.
        LogUtils.i("jsc_WorkFragment主动去查询订单详情: " + GSON.toJson(OrderingOrderStore.getOrderingOrder()?.orderNo))
        OrderingOrderStore.getOrderingOrder()?.orderNo?.let { mViewModel.orderDetails(it) }
    }

    /**
     * 如果数据库有就显示
     */
    private fun setFirstShowOrder() {
        OrderingOrderStore.getOrderingOrder()?.apply {
            // The card is type 2 while the car machine is online and type 1 otherwise.
            val itemType =
                if (currentCarMachineOnline) 2 else 1
            val startPlace = this.start_point_address
            val startPlaceDetail = this.start_point_name
            val startPlaceLat = this.start_point_lat
            val startPlaceLong = this.start_point_lng
            val endPlace =
                if (this.end_point_address.isNullOrBlank()) "" else this.end_point_address
            val endPlaceDetail = if (this.enEndPointName.isNullOrBlank()) "" else this.enEndPointName
            val endPlaceLat = if (this.end_point_lat.isNullOrBlank()) "" else this.end_point_lat
            val endPlaceLong =
                if (this.end_point_lng.isNullOrBlank()) "" else this.end_point_lng
            val type = this.channel
            val typeTip =
                if (this.channel_display.isNullOrEmpty()) "未知" else this.channel_display
            val phoneCharge = this.order_charge?.phone_call_fee
            val passengerCharge = this.order_charge?.passenger_award_fee
            val platformCharge = this.order_charge?.platform_award_fee
            // Fare and distance start as placeholders; for type 1 cards the route result later
            // fills in distance and time.
            val orderCharge = "计算中..."
            val orderDistance = "计算中..."
            // Named orderId but holding the order status; it is passed as the card's status.
            val orderId = this.order_status.status
            val orderStatusMsg = this.order_status.status_msg
            val showPhone = this.passenger_tail_number
            val phoneNum = this.mobile
            val orderServiceAmount = this.serviceAmount
            val orderDetail = HomeListBean(
                10,
                startPlace,
                startPlaceDetail,
                startPlaceLat,
                startPlaceLong,
                endPlace,
                endPlaceDetail,
                endPlaceLat,
                endPlaceLong,
                type,
                typeTip,
                phoneCharge,
                passengerCharge,
                platformCharge,
                orderCharge,
                orderDistance,
                status = orderId,
                statusSmg = orderStatusMsg,
                tailPhone = showPhone,
                passagerPhone = phoneNum,
                serviceAmount = orderServiceAmount
            )
            // Inserted at the head, where all the head-card checks look.
            mainDataList.add(0, WorkFmItemBean(itemType, orderDetail))
            workFmAdapter.notifyItemInserted(0)
        }
    }

    /**
     * 删除一单消息
     */
    private fun removeNewOrder() {
        // Removes the head whatever its type; callers check the type first.
        if (mainDataList.size > 0) {
            mainDataList.removeAt(0)
            workFmAdapter.notifyItemRemoved(0)
        }
    }

    private fun updateNewsList(data: OrderTodayBean?) {
        LogUtils.i("mainListDatas.size = " + mainDataList.size)
        // A null news_list leaves the list unchanged. Otherwise every news entry becomes a type-3
        // item, and an order card of type 1 or 2 at the head is kept in first place. For example,
        // order plus two old news items with three new ones gives order plus three items.
        if (data?.news_list != null) {
            data.news_list?.apply {
                if (mainDataList.size > 0) {
                    if (mainDataList[0].itemType == 1 || mainDataList[0].itemType == 2) {
                        val listItem = mainDataList[0]
                        mainDataList.clear()
                        for (dataBean in this) {
                            val newsPhoto = dataBean.imageUrl
                            val newsPage = dataBean.link
                            val newsItem = HomeListBean(
                                0,
                                null,
                                null,
                                "",
                                "",
                                null,
                                null,
                                "",
                                "",
                                null,
                                "",
                                null,
                                null,
                                null,
                                "",
                                "",
                                newsPhoto, newsPage, "","","","",""
                            )
                            mainDataList.add(WorkFmItemBean(3, newsItem))
                        }
                        //订单项放回首位
                        mainDataList.add(0, listItem)
                        workFmAdapter.setNewData(mainDataList)
                        workFmAdapter.notifyDataSetChanged()
                    } else {
                        //清空
                        mainDataList.clear()
                        for (dataBean in this) {
                            val newsPhoto = dataBean.imageUrl
                            val newsPage = dataBean.link
                            val newsItem = HomeListBean(
                                0,
                                null,
                                null,
                                "",
                                "",
                                null,
                                null,
                                "",
                                "",
                                null,
                                "",
                                null,
                                null,
                                null,
                                "",
                                "",
                                newsPhoto, newsPage, "","",
                                "","",""
                            )
                            mainDataList.add(WorkFmItemBean(3, newsItem))
                        }
                        workFmAdapter.setNewData(mainDataList)
                        workFmAdapter.notifyDataSetChanged()
                    }
                } else {
                    // An empty list simply receives the news items.
                    for (dataBean in this) {
                        val newsPhoto = dataBean.imageUrl
                        val newsPage = dataBean.link
                        val newsItem = HomeListBean(
                            0,
                            null,
                            null,
                            "",
                            "",
                            null,
                            null,
                            "",
                            "",
                            null,
                            "",
                            null,
                            null,
                            null,
                            "",
                            "",
                            newsPhoto, newsPage, "","",
                            "","",""
                        )
                        mainDataList.add(WorkFmItemBean(3, newsItem))
                    }
                    workFmAdapter.setNewData(mainDataList)
                    workFmAdapter.notifyDataSetChanged()
                }
            }

        }
    }

    private fun secondConfirm(dataBean: HartBackBean) {
        // Both confirmation counters go up before the dialog opens, so every dialog counts whether
        // or not the driver confirms.
        UserInfoStore.setSecondOrderNumAddUp()
        UserInfoStore.setSecondOrderNumAddUp2()
        secondConfirmDialog = SecondOrderConfirmDialog.Builder(requireActivity())
            .setCancelShow(false)
            .setSingleConfirmText("确定")
            .setSingleConfirmClickListener { dialog, view ->
                mViewModel.driverOrderConfirm(dataBean.order_id)
                // Confirming sends the order id to the server and closes the dialog with false.
                secondConfirmDialog?.dismiss(false)
            }
            .addOnDismissListener { dialog ->
                LogCcUtils.i(
                    "jsc_0621",
                    "是否是自动关闭:" + secondConfirmDialog?.mIsAuto + " 二次抢单次数:" + UserInfoStore.secondOrderNum
                )
                // Only dialogs that closed automatically count toward limits, and registration
                // info is fetched three seconds later.
                if (secondConfirmDialog != null && secondConfirmDialog!!.mIsAuto) {
                    Handler().postDelayed({
                        LogCcUtils.i("jsc_0621", "3秒延迟过了，开始请求【查询完整认证信息】")
                        mViewModel.getRegisterInfo_2()
                    }, 3000)
                    // On the second automatic close the counter resets, the auto-grab toggle is
                    // clicked, which asks to switch it off when it is on, and the warning dialog
                    // opens.
                    if (UserInfoStore.secondOrderNum == 2) {
                        UserInfoStore.secondOrderNum = 0
                        hsvFmWork.getAutoGrabView().performClick()
                        secondConfirm2()
                    }
                    // After more than two automatic closes, for example the third, auto grab is
                    // turned off locally and the banner updated.
                    if (UserInfoStore.getSecondOrderNum2() > 2) {
                        UserInfoStore.setAutoGrab(false)
                        audioGrabException()
                    }
                }
            }
        secondConfirmDialog?.show()

    }

    private fun secondConfirm2() {
        CommonSingleBottomDialog.Builder(
            requireActivity(),
            R.layout.layout_dialog_second_warn_message
        )
            .setText(R.id.tv_title, "温馨提示")
            .setCancelable(false)
            .setOnClickListener(
                R.id.tv_single_confirm,
                BaseDialog.OnClickListener<View> { dialog, view -> dialog?.dismiss() }).show()
    }




    // A running-order push clears any rush orders, then stores the status when it is non-empty and
    // different from the stored one.
    private fun handleOrderingOrder(hartBackBean: HartBackBean?) {
        if (hartBackBean != null) {
            LogCcUtils.i("jsc_WorkFragment rushOrderList-size:" + rushOrderList.size)
            cleanGrabASingleInfo()
            rvShowStatus()

            if (hartBackBean.order_status.isNotBlank() && hartBackBean.order_status != OrderingOrderStore.getStatus()) {
                // The stored order is updated from a bean holding only this status, message and
                // id.
                OrderingOrderStore.upDateOrderingOrder(
                    OrderDetailsBean(
                        order_status = OrderStatus(
                            status = hartBackBean.order_status,
                            status_msg = hartBackBean.order_status_msg
                        ), order_id = hartBackBean.order_id
                    )
                )
                // While the car machine is online, the status of a type-2 card at the head is
                // updated in place.
                if (currentCarMachineOnline && mainDataList.size > 0 && mainDataList[0].itemType == 2) {
                    mainDataList[0].homeListBean.status = hartBackBean.order_status
                    mainDataList[0].homeListBean.statusSmg = hartBackBean.order_status_msg
                    workFmAdapter.notifyItemChanged(0)
                }
                // 订单状态为200时 通知重新导航
                if (currentCarMachineOnline && hartBackBean.order_status == "200") {
                    Bus.post(
                        "renavigation",
                        true
                    )
                }

            }
        }
        // When the head card is not type 2, carMachineOnlineChanged runs, which only acts when the
        // car machine is online.
        if (mainDataList.size > 0 && mainDataList[0].itemType != 2) {
            carMachineOnlineChanged(currentCarMachineOnline)
        }
        // Runs before the mode check, so the banner and countdown still follow for car-machine
        // orders until orderInProgress's own mode check.
        orderInProgress(hartBackBean)
        if (hartBackBean?.mode == "1") {
            TaxiUtil.get()
                .insertDispatchField(hartBackBean.order_id, hartBackBean.repeat_times, "车机登录过滤", "2")
            return
        }
    }

    private fun isOrderInProgressShow(isProgress: Boolean) {
        if (isProgress) {
            tvFmWorkOrderingHandle.visibility = View.GONE
        } else {
            tvFmWorkOrderingHandle.visibility = View.VISIBLE
        }
    }

    private fun orderInProgress(hartBackBean: HartBackBean?) {
        // Stops when a foreground accept has turned the banner off, or for car-machine orders.
        if (!needWaiteOrdering) {
            return
        }
        if (hartBackBean?.mode == "1") {
            return
        }
        llFmWorkOrdering.visibility = View.VISIBLE
        // A live countdown is not restarted.
        mDisposableOrderInProgress?.apply {
            if (!isDisposed) {
                LogCcUtils.i("20220511", "倒计时存在，返回")
                return
            }
        }
        tv_home_order_info.text =
            TextSpanUtil.getInstant()
                .setColor(String.format(getString(R.string.you_have_a_ordering_order), "1", "未完成"), "1笔", Color.parseColor("#FE6D12"))
        // Hidden pages get the banner text but no sound or countdown.
        if (!isShow) {
            return
        }
        // Once the countdown has finished or the driver has tapped, a static handle button is
        // shown instead.
        if (playRecordTime == 10L || isGoOrdering2) {
            LogCcUtils.i("jsc_WorkFragment", "playRecordTime:" + playRecordTime + "-如果倒计时完成过一次 也不执行：" + tvFmWorkOrderingHandle.visibility)
            tvFmWorkOrderingHandle.show(true)
            tvFmWorkOrderingHandle.text = "去处理"
        } else {
            LogCcUtils.i("jsc_WorkFragment", "时间： " + playRecordTime)
            speechManager?.startSpeakLocal("audio_unfinish_order.m4a", true)
            LogCcUtils.i("20220511", "开始执行$playRecordTime")
            // 从已走过的秒数继续倒计时到10秒
            mDisposableOrderInProgress = Flowable.intervalRange(
                playRecordTime,
                11 - playRecordTime,
                0,
                1,
                TimeUnit.SECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong ->
                    playRecordTime = aLong
                    tvFmWorkOrderingHandle.text =
                        "去处理 " + (10 - playRecordTime) + "s"
                    LogCcUtils.i("20220511", "doOnNext:$playRecordTime")
                }
                .doOnComplete {
                    LogCcUtils.i("20220511", "执行完成")
                    tvFmWorkOrderingHandle.text = "去处理"
                    executeDealWith()
                }
                .subscribe()
        }
    }


    private fun handleRushOrder(hartBackBean: HartBackBean?) {
        LogCcUtils.i("jsc_0602", "长链接来了一个订单 $hartBackBean")
        // Every incoming rush order is logged on arrival before any filter.
        TaxiUtil.get()
            .insertDispatchField(hartBackBean?.order_id, hartBackBean?.repeat_times, "", "1")
        // When the driver is off duty, dispatchGoWork logs the filter against distancingOrderBean
        // and the running-order state is cleared.
        if (currentDriverStatus == DriverStatus.GO_WORK) {
            dispatchGoWork()
            thereIsNoOrder()
            return
        }
        // Car-machine orders ("1" mode) are logged as filtered and never queued.
        if (hartBackBean?.mode == "1") {
            TaxiUtil.get()
                .insertDispatchField(hartBackBean.order_id, hartBackBean.repeat_times, "车机登录过滤", "2")
            return
        }
        rushOrder(hartBackBean)
    }

    /**
     * 显示抢单
     */
    private fun rushOrder(hartBackBean: HartBackBean?) {
        hartBackBean?.let {
            LogUtils.i("jsc_WorkFragment rush_order")
            // Orders without pickup coordinates are dropped silently; the rest get a 60-second
            // countdown, are enabled and queued for the route check.
            if (it.start_point_lat.isNotEmpty() && it.start_point_ln.isNotEmpty()) {
                it.count_down_time = 60000L // 60 秒
                it.setIs_enable(true)
                wattingDistanceOrderHelper.addOrder(it) // 加入距离过滤器
            }

        }
    }

    /**
     * 接单成功的处理
     * @param hartBackBean
     */
    private fun handleAcceptOrder(hartBackBean: HartBackBean?) {

        //当app处于后台时 显示新订单通知
        if (!isForground) {
            // In the background a notification is shown and the in-progress banner is allowed; in
            // the foreground the banner is switched off.
            NotificationUtil.showOrderNotification(
                requireContext(),
                R.mipmap.ic_launcher,
                "小兰约车新订单来了",
                "上车地址：" + hartBackBean?.start_point_address,
                MainActivity::class.java,
                hartBackBean?.order_id,
                hartBackBean?.order_status
            )
            needWaiteOrdering = true
        } else {
            needWaiteOrdering = false
        }
        hartBackBean?.apply {
            //更新订单数据
            //根据hartBackBean --> dataBean
            OrderingOrderStore.upDateOrderingOrder(
                OrderDetailsBean(order_id = order_id)
            )
            //【007】 调用接单接口

            if (order_status == "007") {
                // "007" calls the accept API for this order.
                order_id?.let {
                    LogCcUtils.i(
                        "jsc_WorkFragment",
                        "order_status: ${order_status} " +
                                " acceptOrder"
                    )

                    mViewModel.acceptOrder(it)
                }
            }
            // "100" puts the new id on the stored order and fetches its details, which reach
            // onOrderPush.
            if (order_status == "100") {
                //更新进行中订单的order_id 并查询订单详情
                OrderingOrderStore.orderingOrder?.apply {
                    order_id = hartBackBean.order_id
                }
                queryOrderDetails()
            }
        }

    }


    private fun initRv() {
        // The adapter works on rushOrderList itself and passes this fragment as both the press and
        // the time-up callback.
        rushOrderAdapter = RushOrderPolyAdapter(rushOrderList,this,this)       // 抢单列表
        rvFmWorkRush.layoutManager = WorkFragmentInitRvLinearLayoutManagerClosure(requireContext()).also {
            // With reverseLayout true, item 0 sits at the end where scrolling starts.
            it.reverseLayout = true
        }
        rvFmWorkRush.adapter = rushOrderAdapter

        workFmAdapter = WorkFmAdapter(this@WorkFragment.mainDataList).also {
            // Only these child ids reach the child click listener below.
            it.addChildClickViewIds(R.id.ivItemNews, R.id.tvItemNewOrderNavi, R.id.tvRobCount, R.id.tvItemNewOrderPickup, R.id.tvRobCount2, R.id.tvItemOrderingChangeAddr, R.id.tvItemOrderingNavi,R.id.tvItemOrderingScan, R.id.tvItemOrderingCall)
            //item中空间点击事件
            it.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // 跳转接单页面
                    R.id.tvItemNewOrderNavi, R.id.tvRobCount -> {
                        // 查看路线,自己跳转一道接驾页面

                        goNavigation()
                    }
                    // 跳转接单页面
                    R.id.tvItemNewOrderPickup, R.id.tvRobCount2 -> {
                        // 我要接乘客
                        workFmAdapter.finishCountDown()
                        // Stops the card countdown, opens the pickup screen and plays the pickup
                        // sound.
                        ActivityHelper.start(PickupPassengerActivity::class.java)
                        SpeechCcUtil.getInstance().startSpeakFileLocal("audio_intend_receive_passenger.m4a")
                    }
                    // 改变终点
                    R.id.tvItemOrderingChangeAddr -> {
                        changeEndPoint()
                    }
                    R.id.tvItemOrderingNavi -> {
                        // 行程中，按订单状态取导航终点
                        val itemlist = adapter.data[position] as WorkFmItemBean
                        // Statuses "100" and "110" point at the pickup point; any other status
                        // points at the end point.
                        val hashMap = HashMap<String, Any>()
                        if (itemlist.homeListBean.status == "100" || itemlist.homeListBean.status == "110") {
                            hashMap["end_point_lat"] = itemlist.homeListBean.startPointLat
                            hashMap["end_point_lon"] = itemlist.homeListBean.startPointLon
                        } else {
                            hashMap["end_point_lat"] = itemlist.homeListBean.endPointLat
                            hashMap["end_point_lon"] = itemlist.homeListBean.endPointLon
                        }
                    }

                    // 通知客户，一键呼叫
                    R.id.tvItemOrderingCall -> {
                        // Requests the number for the running order; the reply reaches onPhoneNo.
                        val orderingOrder = OrderingOrderStore.orderingOrder
                        orderingOrder?.let { mViewModel.generate(it.orderNo) }
                    }
                    R.id.ivItemNews ->{
                        // News items with an empty link do nothing when tapped.
                        if(!TextUtils.isEmpty((adapter.data[position] as WorkFmItemBean).homeListBean.link)){
                            H5JumpHelper.readyGo(requireContext(),(adapter.data[position] as WorkFmItemBean).homeListBean.link,true,"")
                        }
                    }
                }
            }

            // When the card countdown ends, the speech timer is cancelled, the card removed and
            // the in-progress banner allowed; a true time-up also opens the pickup flow.
            it.setOnCountdownListener(object : WorkFmAdapter.OnCountDownOver {
                override fun countDownOver(isTimeUp: Boolean) {
                    speakCountDown?.let {
                        it.cancel()
                        speakCountDown = null
                    }
                    removeNewOrder()
                    needWaiteOrdering = true
                    if (isTimeUp) {
                        goNavigation(301, false)
                    }
                }
            })
        }
        rvFmWorkNews.layoutManager = LinearLayoutManager(requireContext())
        rvFmWorkNews.adapter = workFmAdapter
    }

    private fun changeEndPoint() {
        searchAddressDialog?.let {
            // A new listener is set on each open; the choice is saved to the fields first, so
            // onMainDataUpdate can use it after the server accepts it.
            it.setOnItemClick(object :SearchAddressDialog.ItemClick{
                override fun onItemClick(
                    endLat: Double,
                    endLon: Double,
                    addressName: String,
                    address: String
                ) {
                    mAddressName = addressName
                    mAddress = address
                    mEndLat = endLat
                    mEndLon = endLon
                    // The destination request is sent only when the stored order has an order
                    // number.
                    OrderingOrderStore.orderingOrder?.run {
                        orderNo?.run{
                            mViewModel.destination(this,address,addressName,endLat.toString(),endLon.toString())
                        }
                    }
                    searchAddressDialog?.dismiss()
                }

            })
        }
        searchAddressDialog?.show(requireActivity().supportFragmentManager, SearchAddressDialog::class.java.simpleName)
    }
    private fun showRushingOrderAdd(data: HartBackBean) {
        LogCcUtils.e("jsc_0602","jsc_WorkFragment Post -- 1010 抢单订单展示 ")

        // Reset for each call and read by the route callback right after, to decide whether this
        // order is spoken.
        isRepeatOrder = false
        //重单检查 退出
        val allOm : MutableList<String> = mutableListOf()
        // For an empty list the range 0..-1 is empty, so no order counts as a repeat.
        for (i in 0..rushOrderList.size-1) {
            allOm.add(rushOrderList[i].order_id)
            if (rushOrderList[i].order_id == data.order_id) {
                LogCcUtils.i("jsc_WorkFragment","showRushingOrderAdd-有重复订单-退出循环: ")
                isRepeatOrder = true
                break
            }
        }
        if(!isRepeatOrder){

            // With auto grab on, the order is grabbed at once with "T" when checkAudioRobCondition
            // allows it and logged with code "5" when not; it is never added to the list. Manual
            // mode adds it to the list and speech queue.
            if(UserInfoStore.autoGrab){//自动抢单
                if(TaxiUtil.get().checkAudioRobCondition(activity)){//自动抢单条件
                    distancingOrderBean = data
                    TaxiUtil.get().insertDispatchField(
                        distancingOrderBean?.order_id,distancingOrderBean?.repeat_times,"自动抢单","2")
                    LogCcUtils.i("jsc_0621", "自动抢单请求开始")
                    simulatePress("T",data)
                    //自动抢单抢单次数
                    if(!isForground){
                        isCloseAudioNum++
                    } else {
                        isCloseAudioNum = 0
                    }
                } else {
                    TaxiUtil.get().insertDispatchField(
                        distancingOrderBean?.order_id,distancingOrderBean?.repeat_times,"","5")
                }
            }else addOrderHome(data)

        }else{
            TaxiUtil.get().insertDispatchField(
                data.order_id,data.repeat_times,"重复过滤","2")
            LogCcUtils.i("jsc_0602", "重复过滤-订单id:" + data.order_id)
            LogCcUtils.e("jsc_WorkFragment [有重复订单] 不添加_已有订单：${data.order_id} 已有订单：$allOm  目前数量：${rushOrderList.size}")
        }

        rvShowStatus()
    }

    private fun addOrderHome(data: HartBackBean) {
        // Timestamped when added, before the adapter and the speech queue receive it.
        data.curTime = System.currentTimeMillis()
        rushOrderAdapter.addData(data)
        waiteSpeechOrders.add(data)
    }

    private fun goNavigation(navigationVolume: Int = 0) {
        // Stops the card countdown before opening the pickup screen.
        workFmAdapter.finishCountDown()
        ActivityHelper.start(PickupPassengerActivity::class.java)
    }

    private fun showNormal(orderDetailsBean: OrderDetailsBean?) {
        // A type-1 card at the head whose order id differs from the stored order is removed before
        // the pickup screen opens.
        if (mainDataList.size > 0 && mainDataList[0].itemType == 1) {
            if (orderDetailsBean?.order_id.toString() != OrderingOrderStore.orderingOrder?.order_id.toString())
                mainDataList.removeAt(0)
        }
        goNavigation(1)
    }

    private fun speakOrderBackgroundOrder(): Disposable {
        // Ticks every 7 seconds from the start and only logs; the caller keeps the Disposable to
        // stop it.
        return Flowable.interval(0, 7, TimeUnit.SECONDS)
                .doOnNext { aLong ->
                    LogCcUtils.e("integer = $aLong")
                }
                .subscribe()
    }

    /**
     * 路线规划百度请求方法
     */
    @Synchronized
    private fun pathPlanning(startPoint: LatLng, endPoint: LatLng) {
        // A new search object is made for each call, but they all share routePlanResultListener,
        // whose flags decide what each result updates.
        mStartPoint = startPoint
        val solution = RoutePlanSearch.newInstance()
        solution.setOnGetRoutePlanResultListener(routePlanResultListener)
        val startPlanNode = PlanNode.withLocation(startPoint)
        val endPlanNode = PlanNode.withLocation(endPoint)
        solution
            .drivingSearch(
                DrivingRoutePlanOption()
                    .from(startPlanNode)
                    .to(endPlanNode)
                    .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST)
            )
        LogCcUtils.d("jsc_WorkFragment", "线路规划百度请求003")
    }

    /**
     * 方法级别的加锁处理
     */
    @Synchronized
    private fun calculateDistance(startPointLat: String, startPointLng: String) {
        LogCcUtils.d("jsc_WorkFragment", "计算距离和预计到达时间002")
        // Without a known location the method returns and no route result follows.
        LocationHelperByBDMap.customLocation
                ?.also { myLocation ->
                    val startPoint = LatLng(myLocation.latitude, myLocation.longitude)
                    val endPoint = LatLng(startPointLat.toDouble(), startPointLng.toDouble())
                    pathPlanning(
                            startPoint,
                            endPoint
                    )
                } ?: run { return }
    }

    private fun rushingOrderRemoved(position: Int) {
        // The list visibility is worked out again once the adapter reports the removal done.
        rushOrderAdapter.removeData(
            position
        ) {
            LogCcUtils.e("jsc_WorkFragment 抢单订单删除-startSpeachRushOrder 1 ${Thread
                .currentThread().name}"
            )
            rvShowStatus()
        }
    }

    override fun rvShowStatus() {
        LogCcUtils.i("jsccc","已有订单数量：${ rushOrderList.size}")
        // Returns when the synthetic view lookup finds no list, so calling this with no view is
        // harmless.
        rvFmWorkRush ?: return
        // At least one rush order shows the rush list and hides news; none shows news.
        if (rushOrderList.size >= 1) {
            rvFmWorkRush.visibility = View.VISIBLE
            rvFmWorkNews.visibility = View.GONE
        } else {
            rvFmWorkRush.visibility = View.GONE
            rvFmWorkNews.visibility = View.VISIBLE
        }
    }

    /** 播报待播队列的第一单，播完（speechCompleted）移出后接着播下一单 */
    private fun startSpeachRushOrder() {
        // Speaks only the head and leaves it in place; speechCompleted or speechError removes it.
        val bean = waiteSpeechOrders.firstOrNull() ?: return
        speechManager?.startSpeak("新订单，距您${bean.award_distance}，从${bean.start_point_name}到${bean.end_point_name}", this)
    }

    /** 播报完成 */
    override fun speechCompleted() {
        LogCcUtils.e("jsc_WorkFragment Post -- speechCompleted ${waiteSpeechOrders.size}")

        // The finished head is removed and the next one is spoken; with an empty queue nothing
        // happens.
        if (waiteSpeechOrders.size > 0) {
            waiteSpeechOrders.removeAt(0)
            LogCcUtils.i("jsc_WorkFragment", "startSpeachRushOrder:${waiteSpeechOrders.size}")
            startSpeachRushOrder()
        }
    }

    override fun speechError() {
        LogCcUtils.i("jsc_WorkFragment",  "startSpeachRushOrder3 ")

        // A failed order is removed like a finished one, and the next is tried;
        // startSpeachRushOrder returns when the queue is empty.
        if (waiteSpeechOrders.size > 0) {
            waiteSpeechOrders.removeAt(0)
        }
        startSpeachRushOrder()
    }

    // Stops socket callbacks first, then closes dialogs, the distance queue, rush timers, every Rx
    // subscription and countdown, the volume receiver, the minute poll, speech and permission
    // helpers.
    override fun release() {
        super.release()
        NettyClient.getInstance().unRegisterDecoderObserve(this) //unregister
        // 取消对话框
        secondConfirmDialog?.let {
            if (it.isShowing) {
                secondConfirmDialog?.dismiss()
            }
            secondConfirmDialog = null
        }
        canDialog?.let {
            if (it.isShowing) {
                canDialog?.dismiss()
            }
            canDialog = null
        }


        // 清空抢单信息
        waiteSpeechOrders.clear()
        wattingDistanceOrderHelper.release()

        rushOrderAdapter.cancelAllTimers()

        if (null != mDisposable) {
            mDisposable!!.dispose()
            mDisposable = null
        }
        if (null != mDisposableOrderInProgress) {
            mDisposableOrderInProgress?.dispose()
            mDisposableOrderInProgress = null
        }
        mVolumeChangeObserver.unregisterReceiver()

        if (null != speakCountDown) {
            speakCountDown!!.cancel()
            speakCountDown = null
        }
        RxTimerUtil.cancel(17)
        speechManager?.release()
        permissionStrategy.release()
    }

    /**抢单*/
    override fun onPress(position: Int, bean: HartBackBean?) {
        LogCcUtils.e("jsc_WorkFragment 点击抢单")
        // 修改按钮抢单状态
        rushOrderAdapter.upDateRush(position)
        simulatePress("F", bean)
    }

    override fun viewMap(position: Int, bean: HartBackBean?) {
        LogCcUtils.e("jsc_WorkFragment 点击查看地图")
        // Copies the pickup and end points and distance into the bean passed to ViewMapActivity; a
        // null bean gives null fields.
        val site = StartEndSiteBean()
        site.start_point_lat = bean?.start_point_lat
        site.start_point_ln = bean?.start_point_ln
        site.start_point_name = bean?.start_point_name
        site.start_point_address = bean?.start_point_address
        site.end_point_lat = bean?.end_point_lat
        site.end_point_ln = bean?.end_point_ln
        site.end_point_name = bean?.end_point_name
        site.end_point_address = bean?.end_point_address
        site.award_distance = bean?.award_distance
        val intent = Intent(context, ViewMapActivity::class.java)
        intent.putExtra("StartEndSiteBean", site)
        startActivity(intent)
    }

    /**抢单*/
    private fun simulatePress(autoReceived: String, baseResponse: HartBackBean?) {
        // No grab is sent while a second confirmation dialog is showing, which covers both auto
        // and manual grabs.
        if (secondConfirmDialog != null) {
            if (secondConfirmDialog!!.isShowing) {
                LogCcUtils.i("jsc_0621", "自动抢单请求拦截-有弹框ing")
                return
            }
        }
        baseResponse?.let {
            // The current location goes as strings, which are null when no location is known yet.
            mViewModel.driverGrabOrder(autoReceived, it.order_id, it.drive_distance, it.drive_duration, it.repeat_times, DriverLocationPoint(LocationHelperByBDMap.customLocation?.latitude?.toString(), LocationHelperByBDMap.customLocation?.longitude?.toString()))
        }
    }

    /**可抢列表倒计时结束*/
    override fun onOrderTimeUp(position: Int, orderId: String?) {
        // 倒计时到0，刷新列表
        rushingOrderRemoved(position)
    }

    fun isSilent(): Boolean {
        // Muted means the music stream volume is 0.
        val mAudioManager = (activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        val curVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        return curVolume == 0
    }

    fun dispatchGoWork() {
        // Logs the off-duty filter for the current queued order, if there is one.
        if (distancingOrderBean != null) {
            TaxiUtil.get().insertDispatchField(distancingOrderBean?.order_id, distancingOrderBean?.repeat_times, "下班过滤", "2")
        }
    }

    fun dispatchSilent() {
        // Logs the current queued order with the mute reason when the music stream is at 0, or
        // with an empty reason otherwise.
        if (isSilent()) {
            if (distancingOrderBean != null) {
                TaxiUtil.get().insertDispatchField(distancingOrderBean?.order_id, distancingOrderBean?.repeat_times, "音量为0（静音）过滤", "2")
            }
        } else {
            if (distancingOrderBean != null) {
                TaxiUtil.get().insertDispatchField(distancingOrderBean?.order_id, distancingOrderBean?.repeat_times, "", "2")
            }
        }
    }

    override fun onVolumeChanged(volume: Int) {
        LogCcUtils.i("0517", "音量：$volume")
        // Every volume change works out the exception banner again.
        audioGrabException()
    }

    private fun initTrace() {
        try {
            // The client is built once; the trace and its listener are set only when a service
            // card number exists, and any error is rethrown as a RuntimeException.
            if (traceClient == null) {
                traceClient = LBSTraceClient(activity)
                //设置定位模式
                traceClient?.setLocationMode(LocationMode.High_Accuracy)
                //获取实时位置司机证号
                val driver_no = UserInfoStore.getServiceCardNo()
                if (driver_no != "") {
                    //定位周期(单位:秒)
                    val gatherInterval: Int = 5
                    //打包回传周期(单位:秒)
                    val packInterval: Int = 10
                    //初始化轨迹服务对象
                    trace = Trace(serviceId, driver_no)
                    //设置定位和打包周期
                    traceClient?.setInterval(gatherInterval, packInterval)
                    // The foreground notification from initNotication goes with the trace.
                    trace!!.notification = initNotication()
                    //初始化轨迹监听器
                    initListener()
                }
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    //停止定位
    private fun stopTrace() {
        // Stops gathering before stopping the trace service.
        if (traceClient != null && trace != null) {
            //停止采集
            traceClient?.stopGather(startTraceListener)
            //停止服务
            if (traceClient != null) {
                traceClient!!.stopTrace(trace, startTraceListener)
            }
        }
    }

    private fun initNotication(): Notification {
        val builder = Notification.Builder(activity)
        val notificationIntent = Intent(activity, MainActivity::class.java)
        val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        // On Android O and later a notification must name a channel, so the "trace" channel is
        // created with high importance before build; the notification plays the default sound and
        // opens MainActivity.
        val manager = activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pendingIntent = PendingIntent.getActivity(activity, 0, notificationIntent, 0)
        builder.setContentIntent(pendingIntent)
                .setLargeIcon(largeIcon)
                .setContentTitle("鹰眼定位")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("正在定位中")
                .setWhen(System.currentTimeMillis())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("trace")
            val channel = NotificationChannel(
                    "trace", "trace_channel",
                    NotificationManager.IMPORTANCE_HIGH
            )
            manager.createNotificationChannel(channel)
        }
        val notification = builder.build()
        notification.defaults = Notification.DEFAULT_SOUND
        return notification
    }

    //开启实时定位
    private fun startTrace() {
        // Starts only the service; gathering starts from onStartTraceCallback.
        if (traceClient != null && trace != null) {
            //开启实时定位轨迹服务
            if (traceClient != null) {
                traceClient!!.startTrace(trace, startTraceListener)
            }
        }
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        initOnStartTraceListener()
    }

    // 初始化开始轨迹服务监听器
    private fun initOnStartTraceListener() {
        // The start callback is the only one that acts; the others only log or do nothing.
        startTraceListener = object : OnTraceListener {
            // 开启轨迹服务回调接口（arg0 : 消息编码，arg1 : 消息内容，详情查看类参考）
            override fun onStartTraceCallback(errorNo: Int, message: String) {
                // 成功或错误码不小于 10003 时开始采集
                if (0 == errorNo || 10003 <= errorNo) {
                    // For example, errorNo 0 or 10003 starts gathering, and 1 does not.
                    traceClient?.startGather(this)
                }
                LogUtil.i(
                    "jsc_WorkFragment","开启轨迹服务回调接口 [消息编码 : " + errorNo + "，消息内容 : " + message + "]"
                )
            }

            // 停止轨迹服务回调接口（arg0 : 消息编码，arg1 : 消息内容，详情查看类参考）
            override fun onStopTraceCallback(errorNo: Int, message: String) {
                LogUtil.d(
                    "jsc_WorkFragment",
                    "停止服务回调接口 [消息编码 : " + errorNo + "，消息内容 : " + message + "]"
                )
            }

            // 开启采集轨迹服务回调接口（arg0 : 消息编码，arg1 : 消息内容，详情查看类参考）
            override fun onStartGatherCallback(errorNo: Int, message: String) {
                LogUtil.d(
                    "jsc_WorkFragment",
                    "开启轨迹服务回调接口 [消息编码 : " + errorNo + "，消息内容 : " + message + "]"
                )
            }

            // 停止采集轨迹服务回调接口（arg0 : 消息编码，arg1 : 消息内容，详情查看类参考）
            override fun onStopGatherCallback(errorNo: Int, message: String) {
                LogUtil.d(
                    "jsc_WorkFragment",
                    "停止采集轨迹服务回调接口 [消息编码 : " + errorNo + "，消息内容 : " + message + "]"
                )
            }

            // 推送回调接口
            // arg0 : 消息类型
            // pushMessage : 消息内容
            override fun onPushCallback(arg0: Byte, pushMessage: PushMessage) {
                LogUtil.i(
                    "jsc_WorkFragment",
                    "推送回调服务回调接口 [消息编码 : " + arg0 + "，消息内容 : " + pushMessage.message + "]"
                )
            }

            // 初始化百度LBS轨迹SDK云存储服务回调接口（arg0 : 消息编码，arg1 : 消息内容，详情查看类参考）
            override fun onInitBOSCallback(arg0: Int, message: String) {
            }

            override fun onBindServiceCallback(arg0: Int, message: String) {

            }

            override fun onTraceDataUploadCallBack(arg0: Int, message: String, arg2: Int, arg3: Int) {
                LogUtil.i(
                    "jsc_WorkFragment",
                    "轨迹数据上传回调接口 [消息编码 : $arg0，消息内容 : $message]"
                )
            }
        }
    }

    private fun showOrderMachineOnline(orderDetailsBean: OrderDetailsBean?) {}

    // fragment_work supplies the view ids used through the synthetic imports.
    override fun layoutRes(): Int = R.layout.fragment_work

    override fun viewModelClass(): Class<WorkViewModel> = WorkViewModel::class.java
}
