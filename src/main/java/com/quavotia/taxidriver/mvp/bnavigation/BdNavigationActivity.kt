/*
 * Hosts the turn-by-turn guidance screen for the order in progress. It embeds the route guide view
 * from the Baidu navigation SDK, loads the order's details through NavigationPresenter, and lets
 * the driver report arrival at pickup, passenger boarding or arrival at the destination with a
 * slide control. initData requests the details, orderDetails stores them, and updateUI builds the
 * OrderManager and reads navigationFrom and navigationType from the intent, so every branch that
 * depends on those values acts only after the response arrives. Each presenter callback pushes a
 * new order state to the SDK's use-car manager, then leaves through quitNavigation or, at the
 * destination, opens the collection screen. Lifecycle, result and permission events are forwarded
 * to mRouteGuideManager until onDestroy clears it.
 */
package com.quavotia.taxidriver.mvp.bnavigation

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.baidu.navisdk.adapter.BNCarNaviListener
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBNRouteGuideManager
import com.baidu.navisdk.adapter.IBNaviViewListener
import com.baidu.navisdk.adapter.sl.BNWayPointInfo
import com.baidu.navisdk.adapter.struct.BNGuideConfig
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.model.net.CommonNetConstant
import com.quavotia.common.model.store.OrderingOrderStore
import com.quavotia.common.utils.clickDelay
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.lib_common.app.base.BaseActivity
import com.quavotia.common.model.net.DataHelper
import com.quavotia.common.utils.LogUtils
import com.quavotia.lib_common.app.utils.RxTimerUtils
import com.quavotia.lib_common.app.utils.TimeFormatUtils
import com.quavotia.lib_map.utils.LocationHelperByBDMap
import com.quavotia.lib_update.utils.DensityUtil
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.common.widgets.PermissionSettingDialog
import com.quavotia.taxidriver.model.tts.SpeechManager
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean
import com.quavotia.taxidriver.mvp.order.contract.NavigationContract
import com.quavotia.taxidriver.mvp.order.ordermanager.OrderManager
import com.quavotia.taxidriver.mvp.order.presenter.NavigationPresenter
import com.quavotia.taxidriver.mvp.order.ui.activity.PickupPassengerActivity
import com.quavotia.taxidriver.mvp.paybill.ui.activity.InitiateCollectionActivity
import com.quavotia.taxidriver.mvp.upgps.NettyClient
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.utils.CcLog
import com.quavotia.taxidriver.utils.SpeechCcUtil
import com.quavotia.taxidriver.utils.ToastUtils

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_bd_navigation.*

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class BdNavigationActivity : BaseActivity<NavigationPresenter>(), NavigationContract.View,
    OrderSocketObserve {

    companion object{
        val TAG = BdNavigationActivity::class.java.simpleName;
    }

    private var mSpeachManager: SpeechManager? = null
    private var orderManager: OrderManager<BdNavigationActivity>? = null
    private var rxTimerUtils : RxTimerUtils ?= null
    /**
     * True only between onResume and onPause, and onDestroy also clears it. TimerNext reads it
     * only for its log line.
     */
    private var isSurvival: Boolean = true
    /**
     * Stays -1 until updateUI copies the navigationType extra (default 0). The value 302 is what
     * isDeliveryPassenger, comingToDestinationSpeak and the title switch in updateUI test for.
     */
    private var navigationType: Int = -1
    /**
     * Stays -1 until updateUI reads the navigationFrom extra. A quitNavigation before the order
     * details arrive therefore matches neither OrderManager constant and simply finishes.
     */
    private var navigationFrom: Int = -1
    private val RESULTCODE_NAVIGATION: Int = 0x66

    //已等待时间
    private var timeCount: String ?= null

    /**
     * Set only by orderDetails and null until the presenter answers. While it is null, the report
     * methods and getOrderId send order id "0".
     */
    private var orderDetailsBean: OrderDetailsBean? = null
    private var orderStatus: String? = null

    /**
     * Use-car manager taken once at construction. It receives the car-navi listener and every
     * updateOrder call made in this class.
     */
    private val ibnUseCarManager = BaiduNaviManagerFactory.getUseCarManager()

    /**
     * Created in initViews. Every forward uses ?. because onDestroy nulls it.
     */
    private var mRouteGuideManager: IBNRouteGuideManager? = null

    /**
     * Maps the order status to the state passed to updateOrder: "100" gives 2, "110" gives 3,
     * "200" gives 4, and any other value gives -1.
     */
    private fun getOrderState(orderStatus: String) =
        when {
            TextUtils.equals(orderStatus, "100") -> 2
            TextUtils.equals(orderStatus, "110") -> 3
            TextUtils.equals(orderStatus, "200") -> 4
            else -> -1
        }

    /**
     * 设置图标的状态  已上车-显示终点图标-未上车显示起点图标
     */
    private fun setIconState() {
        // Runs from onRoutePlanSuccess, so it repeats after each successful route plan. Any
        // exception is printed and swallowed, so bad order data cannot break the SDK callback.
        try {
            if (orderDetailsBean == null){
                ToastUtils.showShortToast("订单数据异常")
                return
            }
            orderDetailsBean!!.run {
                order_status.run {
                    val status = order_status.status
                    try {
                        // The start-point icon is used while status is "100" or "110", or whenever
                        // the SDK reports a connection order; otherwise the end-point icon is
                        // used. Example: status "200" with no connection order picks
                        // icon_end_point, then reports state 4.
                        if (TextUtils.equals(status, "100") || ibnUseCarManager.connectionOrder != null || TextUtils.equals(status, "110")) {
                            val options = BitmapFactory.Options();
                            // inScaled false decodes the mipmap at its stored pixel size instead
                            // of scaling it to the screen density.
                            options.inScaled = false;
                            BaiduNaviManagerFactory.getCommonSettingManager().setDIYImageToMap(BitmapFactory.decodeResource(resources, R.mipmap.icon_start_point, options), 2)
                        } else {
                            val options = BitmapFactory.Options();
                            options.inScaled = false;
                            BaiduNaviManagerFactory.getCommonSettingManager().setDIYImageToMap(BitmapFactory.decodeResource(resources, R.mipmap.icon_end_point, options), 2)
                        }
                    } catch (e: Exception) {
                        // If reading the connection order or decoding throws, the end-point icon
                        // is set as the fallback before the state update below.
                        val options = BitmapFactory.Options();
                        options.inScaled = false;
                        BaiduNaviManagerFactory.getCommonSettingManager().setDIYImageToMap(BitmapFactory.decodeResource(resources, R.mipmap.icon_end_point, options), 2)
                    }
                    // Runs after either icon branch, so the SDK order state is refreshed on every
                    // successful route plan.
                    BaiduNaviManagerFactory.getUseCarManager().updateOrder(orderDetailsBean!!.order_id, getOrderState(status))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initPresenter() {
        super.initPresenter()
        // The presenter is built with this activity as its NavigationContract.View.
        mPresenter = NavigationPresenter(this);
    }

    /**
     * Applies voice and professional navigation settings, registers the car listener and creates
     * the guide view. The slide, click and speech setup that follows does not depend on order
     * data, which arrives later in orderDetails.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val cm = BNCommSettingManager.getInstance()

        //设置语音播报模式
        cm.setVoiceMode(0)

        /*
         * IBNOuterSettingManager/IBNProfessionalNaviSetting 是针对专业导航的自定义参数
         *
         *
         * 配置guideConfig是针对导航全局的自定义参数
         */
        val professionalNaviSettingManager = BaiduNaviManagerFactory.getProfessionalNaviSettingManager()
        // 打开BottomBar
        professionalNaviSettingManager.enableBottomBarOpen(true)
        // 打开 更多设置 页面
        professionalNaviSettingManager.enableMoreSettings(true)
        // The listener is a property initialised at construction, so it already exists here. Its
        // onRoutePlanSuccess drives setIconState.
        ibnUseCarManager.registerCarNaviListener(bnCarNaviListener)

        professionalNaviSettingManager.setFullViewMode(2, 1)
        professionalNaviSettingManager.setDayNightMode(2, 1)

        val bundle = Bundle()
        bundle.putBoolean("is_support_full_screen", false)
        val config = BNGuideConfig.Builder()
            .addBelowBottomView(object : IBNRouteGuideManager.NaviAddViewCallback {
                override fun getAddedView(): View {
                    val view = TextView(this@BdNavigationActivity);

                    view.background = ContextCompat.getDrawable(this@BdNavigationActivity, R.color.transparent)
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(this@BdNavigationActivity, 66f)
                    )
                    params.setMarginStart( DensityUtil.dip2px(this@BdNavigationActivity, 20f))
                    params.setMarginEnd( DensityUtil.dip2px(this@BdNavigationActivity, 20f))
                    params.bottomMargin = DensityUtil.dip2px(this@BdNavigationActivity, 50f)
                    view.layoutParams = params
                    return view
                }
            })
            .params(bundle)
            .build()
        mRouteGuideManager = BaiduNaviManagerFactory.getRouteGuideManager()
        // onCreate may return null; in that case nothing is added to fl_content.
        var mNaviView = mRouteGuideManager?.onCreate(this, config)
        if (mNaviView != null) {
            //显示导航地图
            fl_content.addView(mNaviView)
        }

        addNaviListener()

        //注册给订单界面
        NettyClient.getInstance().registerDecoderObserve(this)

        // Dispatches on the current order status: "100" reports arrival at pickup, "110" reports
        // the passenger on board, and "200" reports arrival at the destination. Any other status,
        // or missing order details, does nothing.
        slide_action_helper_navi.setOnReleasedListener {
            //滑动松开后触发事件
            orderDetailsBean?.run {

                if (TextUtils.equals(order_status.status, "100")) {
                    //已经抵达到达上车点
                    arrivingStartPoint()
                } else if (TextUtils.equals(order_status.status, "110")) {
                    //乘客已上车
                    passengerInCar()
                } else if (TextUtils.equals(order_status.status, "200")) {
                    //已经抵达到达终点
                    arrivingEndPoint()
                }
            }
        }

        // Shows the placeholder wait text until a timer tick replaces it.
        val format = String.format("已等%1\$s", "计算中...")
        tv_navigation_waittimes.setText(format)
        if (intent.getIntExtra("navigationVolume", 0) == 1){
            LiveEventBus.get("GRAB_SUCCESS_COMPLETE", Boolean::class.java)
                .observe(this) { aBoolean: Boolean ->
                }
        }

        initClick()
        initSpeak()
    }

    private fun initClick() {
        tv_basetitle_left.clickDelay {
            quitNavigation()
        }
        // The details button needs orderManager, which exists only after the order details have
        // arrived; before that it only shows a toast.
        tv_basetitle_right.setOnClickListener {
            if (orderManager != null){
                orderManager?.goOrderDetails()
            } else {
                Toast.makeText(this, "查询失败", Toast.LENGTH_SHORT).show()
            }
        }
        iv_navigation_phone.clickDelay {
            // The generated wrapper requests CALL_PHONE and runs callPassenger only once the
            // permission is granted.
            callPassengerWithPermissionCheck()
        }
        ll_navi_call_phone.clickDelay {
            callPassengerWithPermissionCheck()
        }
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    fun callPassenger() {
        // Needs both an OrderManager and a non-empty mobile number; otherwise it shows a toast and
        // places no call.
        if (orderManager == null || TextUtils.isEmpty(orderDetailsBean?.mobile)) {
            Toast.makeText(this, "暂无电话", Toast.LENGTH_SHORT).show()
            return
        }
        orderManager?.phoneCall(orderDetailsBean?.mobile)
    }

    /**
     * Chooses the exit by where navigation started. From the 201 source it ends the guide session
     * and lets OrderManager jump to the screen for OrderingOrderStore.status. From 202 it ends the
     * session and opens PickupPassengerActivity. Any other value, or no OrderManager yet, only
     * finishes.
     */
    private fun quitNavigation() {
        if (this.orderManager != null && navigationFrom == orderManager?.NAVIGATION_FROM_IMMEDIATORDER_201){
            // onStop followed by onDestroy(false) ends the guide session before the screen
            // changes.
            mRouteGuideManager?.onStop()
            mRouteGuideManager?.onDestroy(false)
            if (orderManager == null){
                finish()
                return
            }
            orderManager?.orderJumpTo(OrderingOrderStore.status, null)
            finish()
            return
        } else if (this.orderManager != null && navigationFrom == orderManager?.NAVIGATION_FROM_PICKUPPASSAGER_202){
            mRouteGuideManager?.onStop()
            mRouteGuideManager?.onDestroy(false)
            ActivityHelper.start(PickupPassengerActivity::class.java)
        }
        finish()
    }

    private fun initSpeak() {
        // The speech manager lives until onDestroy releases it.
        mSpeachManager = SpeechManager()
        // 语音合成->才是播报
        mSpeachManager?.initTts()
    }

    override fun initData() {
        // Without an ordering order, or with order id "0", the screen closes at once. When the
        // order is null, the !! inside the log throws, and the catch logs the exception message
        // instead.
        if (OrderingOrderStore.orderingOrder == null || OrderingOrderStore.orderingOrder?.order_id == "0"){
            try {
                CcLog.i(TAG, "导航页面异常-订单id为：${OrderingOrderStore.orderingOrder!!.order_id}")
            }catch (e : Exception){
                e.printStackTrace()
                CcLog.i(TAG, "导航页面异常-再异常${e.message}")
            }
            finish()
            return
        }
        // Only the order id is sent; the reply arrives in orderDetails.
        val hashMap = mutableMapOf<String, Any>()
        hashMap["order_id"] = OrderingOrderStore.orderingOrder!!.order_id
        mPresenter.getOrderDetails(hashMap)

    }
    override fun onStart() {
        super.onStart()
        mRouteGuideManager?.onStart()
    }

    override fun onResume() {
        super.onResume()
        isSurvival = true
        mRouteGuideManager?.onResume()
        // The screen is kept on only between onResume and onPause.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        isSurvival = false
        mRouteGuideManager?.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * Tears down the guide manager, socket observer, wait timer, OrderManager and speech manager,
     * nulling each one. Nulling mRouteGuideManager makes any later forward a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        isSurvival = false
        mRouteGuideManager?.onDestroy(true)
        mRouteGuideManager = null

        LogCcUtils.i(TAG, "onDestroy")
        LogCcUtils.i(TAG, "导航1-onDestroy（）")
        isSurvival = false
        LogUtils.i2("navigation onDestroy")
        NettyClient.getInstance().unRegisterDecoderObserve(this)
        rxTimerUtils?.cancel()
        rxTimerUtils = null
        orderManager?.release()
        orderManager = null
        mSpeachManager?.release()
        mSpeachManager = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mRouteGuideManager?.onConfigurationChanged(newConfig)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mRouteGuideManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getOverridePendingTransitionMode(): TransitionMode? {
        return TransitionMode.RIGHT
    }

    /**
     * Passes the result to the generated PermissionsDispatcher handler, which calls callPassenger,
     * callPassengerDenied or onPermissionNeverAskAgain. It also passes the result to the guide
     * manager.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
        mRouteGuideManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    fun callPassengerDenied(){
        showMsg(R.string.permissions_rationale_denied)
    }

    @OnShowRationale(Manifest.permission.CALL_PHONE)
    fun showRationaleCallPassenger(request: PermissionRequest){
        showRationaleDialog(R.string.permissions_rationale_call, request)
    }

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    fun onPermissionNeverAskAgain() {
        PermissionSettingDialog.showSetting(this, getString(R.string.dadianhua))
    }

    /**
     * The dialog is not cancelable, so the driver must choose. Positive proceeds with the
     * CALL_PHONE request; negative cancels it, which PermissionsDispatcher routes to
     * callPassengerDenied.
     */
    private fun showRationaleDialog(@StringRes messageResId: Int, request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setPositiveButton(R.string.queding) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.quxiao) { _, _ -> request.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    /**
     * The back key is consumed here and routed through onBackPressed, which ends in
     * quitNavigation.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        quitNavigation()
    }

    /**
     * Sends the order id plus the current custom location's address, name and coordinates, with
     * the coordinates as strings. Without a location, only the order id goes out.
     */
    private fun arrivingEndPoint() {
        val hashMap = HashMap<String, Any?>()
        hashMap["order_id"] = if (orderDetailsBean == null) "0" else orderDetailsBean!!.order_id
        if (LocationHelperByBDMap.customLocation != null) {
            CcLog.i(TAG, "到达下车点:" + LocationHelperByBDMap.customLocation?.addressName)
            hashMap["end_point_address"] = LocationHelperByBDMap.customLocation?.address
            hashMap["end_point_lat"] = LocationHelperByBDMap.customLocation?.latitude.toString()
            hashMap["end_point_lng"] = LocationHelperByBDMap.customLocation?.longitude.toString()
            hashMap["end_point_name"] = LocationHelperByBDMap.customLocation?.addressName
        } else {
            CcLog.i(TAG, "到达下车点-但位置信息为空:")
        }
        mPresenter.arrivedEndPoint(hashMap)
    }

    private fun passengerInCar() {

        CcLog.i(TAG, "NavigationActivity1-乘客已上车")
        val hashMap = HashMap<String, Any?>()
        hashMap["order_id"] = if (orderDetailsBean == null) "0" else orderDetailsBean!!.order_id
        mPresenter.pickUpPassenger(hashMap)
    }

    /**
     * 抵达上车点
     */
    private fun arrivingStartPoint() {
        val longitude = LocationHelperByBDMap.customLocation?.longitude
        val latitude = LocationHelperByBDMap.customLocation?.latitude
        SpeechCcUtil.getInstance().startSpeakFileLocal("audio_arrive_on_point.m4a")
        val hashMap = HashMap<String, Any?>()
        hashMap["order_id"] = if (orderDetailsBean == null) "0" else orderDetailsBean!!.order_id
        mPresenter.arrivedStartPoint(hashMap)
    }

    /**
     * Records the id in BaseApplication.progressOrderId ("0" for null details), then rebuilds the
     * screen state in updateUI.
     */
    override fun orderDetails(bean: OrderDetailsBean?) {
        orderDetailsBean = bean
        BaseApplication.progressOrderId = if (orderDetailsBean == null) "0" else orderDetailsBean!!.order_id
        updateUI()
    }

    override fun getOrderId(): String {
        return if (orderDetailsBean == null) "0" else orderDetailsBean!!.order_id
    }

    /**
     * Pushes state 2, the same state getOrderState gives for status "100", then leaves through
     * quitNavigation.
     */
    override fun arrivedStartPoint(time: Long) {
        ibnUseCarManager.updateOrder(orderDetailsBean?.order_id, 2)
        quitNavigation()
    }

    /**
     * 抵达上车点
     */
    private fun showAravedStartpoint(time: Long) {
        if (time >= 180) {
            //显示取消按钮
            btn_navigation_cancelorder.setVisibility(View.VISIBLE)
            tv_navigation_cancelorder.setText(mContext.getResources().getString(R.string.pickuppassenger5))
            tv_navigation_cancelorder.setVisibility(View.GONE)
            tv_navigation_waittimes.setTextColor(mContext.getResources().getColor(R.color.colorFA893E))
            ll_slide_left.setVisibility(View.GONE)
            updateTimeCount(time)
        } else {
            //隐藏取消按钮
            btn_navigation_cancelorder.setVisibility(View.GONE)
            tv_navigation_cancelorder.setText(mContext.getResources().getString(R.string.pickuppassenger3))
            tv_navigation_cancelorder.setVisibility(View.VISIBLE)
            tv_navigation_waittimes.setTextColor(mContext.getResources().getColor(R.color.colorFA893E))
            ll_slide_left.setVisibility(View.GONE)
            updateTimeCount(time)
        }

    }

    /**
     * Reads the activity from a WeakReference once, at construction. On each tick it updates views
     * looked up by id, and it skips all updates if the activity was already gone.
     */
    private class TimerNext(mContext: BdNavigationActivity, private val time: Long) : RxTimerUtils.IRxNext {

        private val weakReference: WeakReference<BdNavigationActivity> = WeakReference(mContext)
        private var mActivity: BdNavigationActivity? = null
        private var isFirstSpeak: Boolean = true

        init {
            if (mActivity == null){
                mActivity = weakReference.get()
            }
        }

        override fun doNext(number: Long) {
            // Each tick adds number to the starting time. Example: with time 175, number 4 gives
            // 179, which keeps the cancel button hidden; number 5 reaches 180 and takes the else
            // branch, which shows it.
            if (time + number < 180){
                mActivity?.timeCount = TimeFormatUtils.startPointTimeFormat(time + number)
                // Falls back to the placeholder text when the formatter returns an empty string.
                mActivity?.findViewById<TextView>(R.id.tv_navigation_waittimes)?.setText(String.format("已等%1\$s",
                    if (!TextUtils.isEmpty(mActivity!!.timeCount)) mActivity!!.timeCount else "计算中..."
                ))
                //隐藏取消按钮
                mActivity?.findViewById<Button>(R.id.btn_navigation_cancelorder)?.setVisibility(View.GONE)
                mActivity?.findViewById<TextView>(R.id.tv_navigation_cancelorder)?.setText(mActivity?.getResources()?.getString(R.string.pickuppassenger3))

                mActivity?.findViewById<TextView>(R.id.tv_navigation_waittimes)?.setTextColor(mActivity?.getResources()!!.getColor(R.color.colorFA893E))

            } else{
                mActivity?.timeCount = TimeFormatUtils.startPointTimeFormat(time + number)
                mActivity?.findViewById<TextView>(R.id.tv_navigation_waittimes)?.setText(String.format("已等%1\$s",
                    if (!TextUtils.isEmpty(mActivity!!.timeCount)) mActivity!!.timeCount else "计算中..."
                ))
                //显示取消按钮
                mActivity?.findViewById<Button>(R.id.btn_navigation_cancelorder)?.setVisibility(View.VISIBLE)
                mActivity?.findViewById<TextView>(R.id.tv_navigation_cancelorder)?.setText(mActivity?.resources?.getString(R.string.pickuppassenger5))


                mActivity?.findViewById<TextView>(R.id.tv_navigation_waittimes)?.setTextColor(ContextCompat.getColor(mActivity!!, R.color.colorFA893E))
                // This branch only logs the finishing and foreground flags, and only while the
                // activity is not finishing.
                if (isFirstSpeak && !mActivity!!.isFinishing){
                    CcLog.i(TAG, "导航页面是否关闭:${mActivity!!.isFinishing}-页面是否在前台:${mActivity!!.isSurvival}")
                }
            }
        }

    }

    /**
     * Cancels any running timer first, so only one ticker writes the wait text. The new timer
     * ticks every 1000 ms, counting from time.
     */
    private fun updateTimeCount(time: Long) {
        rxTimerUtils?.cancel()
        rxTimerUtils = RxTimerUtils().apply {
            interval(1000, TimerNext(this@BdNavigationActivity, time))
        }
    }

    /**
     * Pushes state 4, then leaves through quitNavigation.
     */
    override fun pickUpPassenger() {
        ibnUseCarManager.updateOrder(orderDetailsBean?.order_id, 4)
        quitNavigation()
    }

    /**
     * Pushes state 5, stops guidance and ends the guide session. It then closes every activity
     * except MainActivity and opens InitiateCollectionActivity with the order details and
     * complete_anorder set to true, finishing this screen.
     */
    override fun arrivedEndPoint() {
        ibnUseCarManager.updateOrder(orderDetailsBean?.order_id, 5)
        mRouteGuideManager?.stopNavi()
        mRouteGuideManager?.onStop()
        mRouteGuideManager?.onDestroy(false)
        val bundle = Bundle()
        bundle.putSerializable("order_detials", orderDetailsBean)
        bundle.putBoolean("complete_anorder", true)
        ActivityHelper.killAllActivityExceptOne(MainActivity::class.java)
        readyGoThenKill(InitiateCollectionActivity::class.java, bundle)
    }

    /**
     * True only for navigationType 302.
     */
    override fun isDeliveryPassenger(): Boolean {
        return navigationType == 302
    }

    /**
     * On a 302 navigation with meter under 500, it sets a per-order flag stored under
     * ORDERID_SPEAK_KEY formatted with progressOrderId. The flag is written only while unset, so
     * later calls for the same order find it already true.
     */
    override fun comingToDestinationSpeak(meter: Int) {
        if (meter < 500 && navigationType == 302){
            val keySpeak = CommonNetConstant.ORDERID_SPEAK_KEY.format(BaseApplication.progressOrderId)
            LogCcUtils.i(TAG, "即将到达目的地key:$keySpeak")
            if (!DataHelper.getBooleanSF(this, keySpeak)){
                DataHelper.setBooleanSF(this, keySpeak, true)
            }
        }
    }

    /**
     * Only onRoutePlanSuccess acts, by refreshing the map icon and SDK order state; the other
     * callbacks only log or do nothing.
     */
    private val bnCarNaviListener = object : BNCarNaviListener() {
        override fun onRoutePlanStart() {
            LogCcUtils.i("bnCarNaviListener", "算路开始 start")
        }

        override fun onRoutePlanSuccess() {
            LogCcUtils.i("bnCarNaviListener", "算路成功")
            setIconState()
        }

        override fun onRoutePlanFailed(errorCode: Int, status: Int) {
            super.onRoutePlanFailed(errorCode, status)
            LogCcUtils.i("bnCarNaviListener", "算路失败 errorCode：${errorCode}")
        }

        override fun onRemainInfoUpdate(remainDistance: Int, remainTime: Int) {
        }

        override fun onPointRemainInfoUpdate(remainDistance: Int, remainTime: Int, wayPointInfo: BNWayPointInfo) {
        }

        override fun onStartYawing() {
            super.onStartYawing()
            LogCcUtils.i("bnCarNaviListener", "开始偏航")
        }

        override fun onMainRouteChanged(type: Int) {
            LogCcUtils.i("bnCarNaviListener", "路线变更type：$type")
        }

        override fun onUserLocationUpdate(node: BNRoutePlanNode) {
        }

        override fun onArrivedWayPoin(wayPointInfo: BNWayPointInfo, arriveingPoint: Int) {
            LogCcUtils.i("bnCarNaviListener", "到达途径点${wayPointInfo.node.name}")
        }

        override fun onArriveDest() {
            LogCcUtils.i("bnCarNaviListener", "到达目的地")
        }

        override fun syncPassengerRouteInfo(success: Boolean) {
            LogCcUtils.i("bnCarNaviListener", "路线同步success：$success")
        }

        override fun endPositionChangeStart(node: BNRoutePlanNode) {
            LogCcUtils.i("bnCarNaviListener", "终点变更")
        }

        override fun endPositionChangeEnd(succ: Boolean, erroCode: Int) {
            LogCcUtils.i("bnCarNaviListener", "终点变更：$succ")

        }

        override fun startPositionChangeStart() {
            LogCcUtils.i("BNCarNaviListener", "起点变更")
        }

        override fun startPositionChangeEnd(succ: Boolean, erroCode: Int) {
            LogCcUtils.i("bnCarNaviListener", "起点变更：$succ")

        }

        override fun wayPositionChangeStart() {
            LogCcUtils.i("bnCarNaviListener", "途径点变更")

        }

        override fun wayPositionChangeEnd(succ: Boolean, erroCode: Int) {
            LogCcUtils.i("bnCarNaviListener", "途径点变更：$succ")

        }
    }

    /**
     * The guide view's back button exits the same way as the title button, and every other view
     * event is ignored.
     */
    private fun addNaviListener() {
        mRouteGuideManager?.setNaviViewListener(object : IBNaviViewListener {
            override fun onNaviBackClick() {
                quitNavigation()
            }

            override fun onFullViewButtonClick(isFullView: Boolean) {}
            override fun onMapClicked(x: Double, y: Double) {}
            override fun onFullViewWindowClick(isFullView: Boolean) {}
            override fun onMapMoved() {}
            override fun onBottomBarClick(action: IBNaviViewListener.Action?) {}
            override fun onNaviSettingClick() {}
            override fun onNaviTurnClick() {}
            override fun onFloatViewClicked() {}
            override fun onRefreshBtnClick() {}
            override fun onZoomLevelChange(zoomLevel: Int) {}
            override fun onMainInfoPanCLick() {}
        })
        mRouteGuideManager?.setNaviListener(BdNavigationActivityAddNaviListenerClosure())
    }

    /**
     * Runs on each orderDetails call. With null details nothing happens, so orderManager,
     * navigationFrom and navigationType keep their previous values.
     */
    private fun updateUI() {
        LogCcUtils.e(TAG, "导航1请求结果navigation initdata  orderDetailsBean  >>   ${Gson().toJson(orderDetailsBean)}")
        orderDetailsBean?.also {
            orderManager = OrderManager<BdNavigationActivity>(this, it)
            this.navigationFrom = intent.getIntExtra("navigationFrom", 0)
            this.navigationType = intent.getIntExtra("navigationType", 0)
            // Type 301, matched against OrderManager's constant, gets the pickup title and 302
            // gets the in-trip title. Other types keep the layout's title.
            if(orderManager != null && this.navigationType == orderManager?.NAVIGATION_TYPE_PICKUPPASSAGER_301){
                findViewById<TextView>(R.id.tv_basetitle).setText("接乘客")
            }else if(this.navigationType == 302){
                findViewById<TextView>(R.id.tv_basetitle).setText("行程中")
            }
            // The slide hint uses the same status codes as the slide action; unknown statuses show
            // the pickup hint, although sliding then does nothing.
            when (orderDetailsBean?.order_status?.status) {
                "100" -> {
                    tv_nav_slide_tip_content.text = "到达上车点"
                }
                "110" -> {
                    tv_nav_slide_tip_content.text = "接到乘客"
                }
                "200" -> {
                    tv_nav_slide_tip_content.text = "到达目的地"
                }
                else -> tv_nav_slide_tip_content.text = "到达上车点"
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_bd_navigation
    }

    override fun toggleOverridePendingTransition(): Boolean {
        return true
    }
}
