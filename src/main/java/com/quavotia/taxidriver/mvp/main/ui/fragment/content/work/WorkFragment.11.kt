package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import com.baidu.trace.LBSTraceClient
import com.baidu.trace.Trace
import com.baidu.trace.model.LocationMode
import com.baidu.trace.model.OnTraceListener
import com.baidu.trace.model.PushMessage
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.dialog.MessageDialog
import com.quavotia.common.model.bean.OrderDetailsBean
import com.quavotia.common.model.requestbody.DriverLocationPoint
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.lib_map.utils.LocationHelperByBDMap
import com.quavotia.lib_update.utils.LogUtil
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.model.tts.ISpeechCompleted
import com.quavotia.taxidriver.model.tts.SpeechManager
import com.quavotia.taxidriver.mvp.emptycar.RxTimerUtil
import com.quavotia.taxidriver.mvp.main.bean.StartEndSiteBean
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity
import com.quavotia.taxidriver.mvp.main.ui.activity.ViewMapActivity
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.WattingDistanceOrderHelper
import com.quavotia.taxidriver.mvp.upgps.NettyClient
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.utils.TaxiUtil
import com.quavotia.taxidriver.utils.dialog.SecondOrderConfirmDialog
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class WorkFragment : BaseVMFragment<WorkViewModel>(), ISpeechCompleted, OrderSocketObserve, PressRushOrderCallback, RushOrderTimeUpCallback,
    VolumeChangeObserver.VolumeChangeListener {

    private var speechManager: SpeechManager? = null

    private var secondConfirmDialog: SecondOrderConfirmDialog.Builder ?= null

    //拒绝未应答弹框
    private var canDialog: MessageDialog.Builder ?= null

    private var waiteSpeechOrders: MutableList<HartBackBean> = ArrayList()
    private var distancingOrderBean: HartBackBean ?= null

    private lateinit var wattingDistanceOrderHelper: WattingDistanceOrderHelper

    private var mDisposable: Disposable? = null
    var mDisposableOrderInProgress: Disposable? = null // 进行中

    //音量广播
    private lateinit var mVolumeChangeObserver: VolumeChangeObserver


    //开启轨迹服务相关
    var traceClient: LBSTraceClient? = null
    private var trace: Trace? = null
    private val serviceId = 0L
    private var startTraceListener: OnTraceListener? = null
    //未应答弹框
    private var speakCountDown: CountDownTimer? = null


    companion object {
        val instance: WorkFragment = WorkFragment()     //获取一个单例
    }

    /** 播报完成 */
    override fun speechCompleted() {
        LogCcUtils.e("jsc_WorkFragment Post -- speechCompleted ${waiteSpeechOrders.size}")

        if (waiteSpeechOrders.size > 0) {
            waiteSpeechOrders.removeAt(0)
            LogCcUtils.i("jsc_WorkFragment", "startSpeachRushOrder:${waiteSpeechOrders.size}")
            startSpeachRushOrder()
        }
    }

    override fun speechError() {
        LogCcUtils.i("jsc_WorkFragment",  "startSpeachRushOrder3 ")

        startSpeachRushOrder()
    }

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

        getRushOrderAdapter().cancelAllTimers()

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
        getPermissionStrategy()?.release()
    }

    /**抢单*/
    override fun onPress(position: Int, bean: HartBackBean?) {
        LogCcUtils.e("jsc_WorkFragment 点击抢单")
        // 修改按钮抢单状态
        getRushOrderAdapter().upDateRush(position)
        simulatePress("F", bean)
    }

    override fun viewMap(position: Int, bean: HartBackBean?) {
        LogCcUtils.e("jsc_WorkFragment 点击查看地图")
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
        if (secondConfirmDialog != null) {
            if (secondConfirmDialog!!.isShowing) {
                LogCcUtils.i("jsc_0621", "自动抢单请求拦截-有弹框ing")
                return
            }
        }
        baseResponse?.let {
            mViewModel.driverGrabOrder(autoReceived, it.order_id, it.drive_distance, it.drive_duration, it.repeat_times, DriverLocationPoint(LocationHelperByBDMap.customLocation?.latitude?.toString(), LocationHelperByBDMap.customLocation?.longitude?.toString()))
        }
    }

    /**可抢列表倒计时结束*/
    override fun onOrderTimeUp(position: Int, orderId: String?) {
        // 倒计时到0，刷新列表
        rushingOrderRemoved(position)
    }

    fun isSilent(): Boolean {
        val mAudioManager = (activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        val curVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        return curVolume == 0
    }

    fun dispatchGoWork() {
        if (distancingOrderBean != null) {
            TaxiUtil.get().insertDispatchField(distancingOrderBean?.order_id, distancingOrderBean?.repeat_times, "下班过滤", "2")
        }
    }

    fun dispatchSilent() {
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
        audioGrabException()
    }

    private fun initTrace() {
        try {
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
        startTraceListener = object : OnTraceListener {
            // 开启轨迹服务回调接口（arg0 : 消息编码，arg1 : 消息内容，详情查看类参考）
            override fun onStartTraceCallback(errorNo: Int, message: String) {
                // 成功或错误码不小于 10003 时开始采集
                if (0 == errorNo || 10003 <= errorNo) {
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

    override fun layoutRes(): Int = R.layout.fragment_work

    override fun viewModelClass(): Class<WorkViewModel> = WorkViewModel::class.java
}
