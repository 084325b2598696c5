/*
 * Runs the main screen for a driver: it hosts a home page in a ViewPager next to a left drawer
 * menu, keeps location tracking and a Netty socket attached, and reacts to view-model results and
 * app-wide LiveEventBus events. The base-class hooks split setup: saveData adds the drawer
 * fragment, initView builds the pager, initData starts requests, the location-mode check and event
 * subscriptions, and observe binds the view-model LiveData. Every onResume starts a plain thread
 * that creates the location helper once and registers this activity with the Netty client, whose
 * callbacks land in the OrderSocketObserve overrides and the shared handler. onDestroy unregisters
 * the receiver, disconnects the socket and releases location.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.PowerManager
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.common.dialog.MessageDialog
import com.quavotia.common.common.statusview.BaseLoadingView
import com.quavotia.common.common.statusview.LoadingStatus
import com.quavotia.common.model.store.AuthInfoStore
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.lib_common.app.utils.RxUtils
import com.quavotia.lib_map.utils.LocationHelperByBDMap
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.ApiService
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.HomeFragment
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.ServiceFragment
import com.quavotia.taxidriver.mvp.main.ui.fragment.left.LeftMenusFragment
import com.quavotia.taxidriver.mvp.upgps.NettyClient
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.mvp.wallet.ui.adapter.BaseFragmentPagerAdapter
import com.quavotia.taxidriver.mvp.widget.CircleImageView
import com.quavotia.taxidriver.utils.CcLog
import com.quavotia.taxidriver.utils.GlideLoad
import com.quavotia.taxidriver.utils.PrivacyUtils
import com.quavotia.taxidriver.utils.SpeechCcUtil
import com.quavotia.taxidriver.utils.TaxiUtil
import com.quavotia.taxidriver.utils.ToastUtils

class MainActivity : BaseVmActivity<MainViewModel>(), OrderSocketObserve {
    private var homeFragment: HomeFragment? = null
    private var serviceFragment: ServiceFragment? = null
    /**
     * Holds the pages shown by the ViewPager; initWidgets adds only the home fragment, paired with
     * the single title in its list.
     */
    private val mFragmentList = mutableListOf<BaseVMFragment<*>>()
    private var mLocationHelper: LocationHelperByBDMap? = null
    private var mAdapter: BaseFragmentPagerAdapter<*>? = null
    private var previousTimeMillis: Long = 0
    /**
     * Keeps the last location-off dialog so checkLocationStatus can dismiss it once location is
     * switched back on.
     */
    private var messageDialog: BaseDialog? = null
    override fun layoutRes(): Int = R.layout.activity_main

    override fun saveData(savedInstanceState: Bundle?) {
        setSwipeBackEnable(false)
        initLeftSettingsFragment()
    }

    private fun initLeftSettingsFragment() {
        // commitAllowingStateLoss lets this add succeed even if the state was already saved, at
        // the cost of the transaction possibly being lost on restore.
        supportFragmentManager.beginTransaction().add(
            R.id.flMainLeft,
            LeftMenusFragment.instance
        ).commitAllowingStateLoss()
    }

    override fun initData() {
        super.initData()
        // The privacy SDK init and the battery-exemption prompt run only after the user has
        // accepted the agreement; the view-model requests below run regardless.
        if (UserInfoStore.getAgreement()) {
            PrivacyUtils(application).appInit()
            initIgnoreBattery()
        }
        mViewModel.getChannelListenSwitch("1001")
        mViewModel.initMainDatas()
        // 初始检测
        checkLocationStatus()
        // 注册广播接收器
        setupLocationModeReceiver()

        // A refresh event reloads only the title avatar, re-reading the auth info each time.
        LiveEventBus.get("INFO_HOME_STATUS_REFRESH", Boolean::class.java).observe(this) {
            LogCcUtils.i("首页头像刷新: ")
            pageDataContent()
        }
        //收到这儿之后调用绑定
        LiveEventBus.get("INFO_HOME_WORKFRAGMENT_INIT_COMPLETE", Boolean::class.java).observe(
            this
        ) {
            LogCcUtils.i(TAG, "只有WorkFragment初始完毕")
            // The binding query is started only after the home work fragment reports it is ready,
            // because the carBindingBean observer calls into homeFragment.
            mViewModel.getBindingDriver()
        }
        // Only GO_WORK and PAUSE_ORDER change the title label; any other status leaves the
        // previous text in place.
        LiveEventBus.get("update_driver_status", DriverStatus::class.java).observe(this) { status ->
            if (status == DriverStatus.GO_WORK) {
                findViewById<TextView>(R.id.tv_title_right).text = "• 已收班"
            } else if (status == DriverStatus.PAUSE_ORDER) {
                findViewById<TextView>(R.id.tv_title_right).text = "• 听单中"
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("BatteryLife")
    private fun initIgnoreBattery() {
        // The runtime check matches the @RequiresApi level, so older devices skip the prompt
        // entirely.
        if (Build.VERSION.SDK_INT >= 23) {
            val powerManager =
                this.getSystemService(Context.POWER_SERVICE) as PowerManager
            // The system exemption request opens only when the app is not already exempt, so it
            // does not reappear after the user has allowed it.
            if (!powerManager.isIgnoringBatteryOptimizations(this.packageName)) {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:" + this.packageName)
                // Some devices may not handle this settings intent; the failure is caught so
                // startup continues.
                try {
                    this.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("tag1", Unit.toString())
                }
            }
        }
    }

    private fun initBindJPush() {
        val map = mutableMapOf<String, Any?>()
        map["pushToken"] = UserInfoStore.getRegistrationId()
        map["serviceNo"] = UserInfoStore.getServiceCardNo()
        RxUtils.decorateBackgroundNetObservable(
            ApiService.getInstance().bindPushToken(map)
        ).subscribe(MainActivityInitBindJPushClosure())
    }

    override fun initView() {
        initWidgets()
    }

    override fun onResume() {
        super.onResume()
        // Location and socket setup run off the main thread on each resume; the null checks inside
        // keep them from creating a second location helper or client on later resumes.
        Thread {
            initLocation()
            initNetty()
        }.start()
    }

    /**
     * 初始化netty
     */
    private fun initNetty() {
        if (null == client) {
            client = NettyClient.getInstance()
        }
        // Registration runs on every resume, so this activity is re-attached as the decoder
        // observer and given the shared handler each time it returns to the foreground.
        client?.registerDecoderObserve(this)
        client?.setHandler(mHandler)
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // Location starts once per activity instance; later resumes reuse the existing helper.
        if (mLocationHelper == null) {
            mLocationHelper = LocationHelperByBDMap(MainActivityInitLocationClosure(), false)
            mLocationHelper?.doLocation()
        }
    }

    override fun immersionBarDarkFont(): Boolean = false
    override fun immersionBarView(): Toolbar {
        return findViewById<Toolbar>(R.id.main_toolbar)
    }

    /**
     * 初始化控件
     */
    private fun initWidgets() {
        pageDataContent()
        findViewById<CircleImageView>(R.id.iv_title_left).setOnClickListener { openLeft() }
        findViewById<TextView>(R.id.tv_title_right).setOnClickListener { }
        // The one-shot listener removes itself and returns false, which cancels just the first
        // draw pass of the drawer layout.
        findViewById<DrawerLayout>(R.id.drawerLayout).viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    findViewById<DrawerLayout>(R.id.drawerLayout).viewTreeObserver.removeOnPreDrawListener(this)
                    return false
                }
            })
        val list = mutableListOf<String>()
        list.add("小兰约车")
        homeFragment = HomeFragment.newInstance()
        mFragmentList.add(homeFragment!!) // 首页
        mAdapter = BaseFragmentPagerAdapter<Fragment?>(supportFragmentManager, list, mFragmentList)
        findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = mAdapter
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private val launcherActivity: ActivityResultLauncher<Intent>

    private var SCAN_REQUEST_CODE = 200
    var key: String = ""

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so the
     * launcher is created during construction.
     */
    init {
        launcherActivity =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    data?.let {
                        val vibrator =
                            getSystemService(VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(200)
                        SpeechCcUtil.getInstance().startSpeakFileApp("beep.m4a")
                        val value: String? =
                            data.getStringExtra("codedContent")
                        // For a scan such as "machine_login_page&abc123" the key becomes "abc123",
                        // the text after the first '&'; any scan without the marker only shows a
                        // hint toast.
                        if (value!!.contains("machine_login_page&")) {
                            key = value.substring(value.indexOf("&") + 1, value.length)
                            ToastUtils.debugShowToast("识别内容：" + value + "  标识码:" + key)
                            // The key stays in the field so the qrCodeLoginStatus observer can
                            // pass it on to ScanActivity once the login call answers.
                            mViewModel.qrCodeLogin(key, "1")
                        } else {
                            ToastUtils.showLongToast("请扫小兰约车车机二维码")
                        }
                    }
                }
            }
    }

    /**
     * 设置页面数据
     */
    private fun pageDataContent() {
        val driver_head_portrait_url =
            AuthInfoStore.getAuthInfo()?.driver_info?.driver_head_portrait_url

        // Falls back to the default avatar URL when the driver has no portrait URL, whether it is
        // null or empty.
        if (!driver_head_portrait_url.isNullOrEmpty()) {
            GlideLoad.loadHeadImage(
                findViewById<ImageView>(R.id.iv_title_left),
                AuthInfoStore.getAuthInfo()?.driver_info?.driver_head_portrait_url
            )
        } else {
            GlideLoad.loadHeadImage(
                findViewById<ImageView>(R.id.iv_title_left),
                AuthInfoStore.getAuthInfo()?.driver_info?.default_head_url
            )
        }
    }

    private fun openLeft() {
        findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.START)
    }

    //重写系统返回键
    override fun onBackPressed() {
        // The default handler is not called, so Back never finishes this activity; the press goes
        // to TaxiUtil.
        TaxiUtil.get().exit2Desktop(this@MainActivity)
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun observe() {
        super.observe()
        // The home modal data is only logged here.
        mViewModel.appHomeModal.observe(this) {
            Log.d("tag1", it.toString())
        }

        // Any emission opens ScanActivity with the scanned key stored by the result launcher under
        // "CODE_KEY".
        mViewModel.qrCodeLoginStatus.observe(this) {
            val bundle = HashMap<String, String>()
            bundle["CODE_KEY"] = key
            ActivityHelper.start(ScanActivity::class.java, bundle)
        }
        //获取渠道美团状态
        mViewModel.getMeituanChannelSwitch.observe(this) {
            // The switch is stored only when the response and its status are non-null; otherwise
            // the stored setting is left as it was.
            it?.switchStatus?.let { status ->
                //美团渠道状态
                SettingsStore.setMeituanChannelSwitch(status)
                CcLog.i(TAG, "获取美团状态${status}")
            }
        }
        //获取渠道加载状态
        mViewModel.loadingStatus.observe(this) {
            // True shows the loading state on the work loading view, false marks it completed.
            findViewById<BaseLoadingView>(R.id.loadingFmWork)?.setStatus(if (it) LoadingStatus.LOADING else LoadingStatus.COMPLETED)
        }
        /**
         * 版本更新
         */
        mViewModel.upgradeBean.observe(this) {
            val url: String? = it.url
            // The update dialog appears only when the URL is non-blank and the flag equals 1; in
            // every other case "upgrad_over" is posted so listeners can go on as if no update
            // exists.
            if (!url.isNullOrBlank() && it.flag == 1) {
                BaseApplication.getInstance().showAppUpdateDialog(it)
            } else {
                LiveEventBus.get("upgrad_over", Boolean::class.java).post(true)
            }
        }

        /**
         * 查询当前司机已经绑定的车辆
         */
        mViewModel.carBindingBean.observe(this) {
            LogCcUtils.i(TAG, "查询当前是否已经绑定车辆：${it}")
            // A null bean or null taxi_no leaves the stored car number and the home fragment
            // unchanged.
            it?.taxi_no?.let { taxiNo ->
                UserInfoStore.setCarNo(taxiNo)
                UserInfoStore.setShowCarNo(taxiNo)
                // 刷新司机状态
                homeFragment?.getDriverWorkStatus()
                // 设置车牌号码显示
                homeFragment?.setCarNumberShow()
            }
        }
        LiveEventBus.get("is_forground", Boolean::class.java).observe(this) {
            LogUtils.i2("MainActivity前后台切换 ${it} ")
            // True means the app came to the foreground and background location is switched off;
            // false switches it on with this activity as context.
            if (it) {
                //MainActivity切前台的时候，结束后台定位监听
                mLocationHelper?.disableBackgroundLocation()
            } else {
                //MainActivity切后台的时候，开启后台定位监听
                mLocationHelper?.enableBackgroundLocation(this@MainActivity)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //最外层的activity
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded down one level: a top fragment with children passes the result
        // only to those children, not to itself, while a fragment without children gets it
        // directly.
        if (supportFragmentManager.fragments.size > 0) {
            val childList: List<Fragment> = supportFragmentManager.fragments
            for (fragment in childList) {
                if (fragment.childFragmentManager.fragments.size > 0) {
                    val childFragments: List<Fragment> = fragment.childFragmentManager.fragments
                    for (fm in childFragments) {
                        fm.onActivityResult(requestCode, resultCode, data)
                    }
                } else {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so one handler is shared by every MainActivity instance and
         * handed to the Netty client in initNetty.
         */
        private var mHandler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // what 0 shows a connection-failed toast and 1 a reconnect-success toast; any
                // other value is ignored.
                when (msg.what) {
                    0 -> {
                        ToastUtils.showShortToast("连接失败")
                    }

                    1 -> {
                        ToastUtils.showShortToast("重连成功")
                    }
                }
            }
        }
    }

    override fun noDataCallBack() {
        // Passes true only when the home fragment exists and reports work state; a cleared
        // homeFragment gives false.
        hasShowSmartCodeButton(homeFragment?.isWorkState() == true)
    }

    override fun handlerAllType(type: String, dataBean: HartBackBean) {
        // Type "300" always gives false, whatever the work state.
        hasShowSmartCodeButton(homeFragment?.isWorkState() == true && type != "300")
    }

    fun hasShowSmartCodeButton(show: Boolean) {
    }

    //客户端
    private var client: NettyClient? = null

    private var currentCarMachineOnline = false
    override fun handlerCarMachineOnlineChange(isOnline: Boolean, carNo: String) {
        // Stores the new state only when it differs from the last one, so repeated reports of the
        // same state do nothing.
        if (isOnline != currentCarMachineOnline) {
            currentCarMachineOnline = isOnline
        }
    }

    override fun onPause() {
        super.onPause()
        LogCcUtils.i(TAG, "onPause: ")
    }

    override fun onDestroy() {
        LogCcUtils.i(TAG, "onDestroy")
        super.onDestroy()
        // Unregisters the location-mode receiver, which is non-null once initData has run.
        locationModeReceiver?.let { unregisterReceiver(it) }
        // Detaches from the socket before disconnecting, then drops the reference so a later
        // initNetty call would fetch the client again.
        client?.unRegisterDecoderObserve(this)
        client?.disConnect()
        client = null
        //百度地图
        mLocationHelper?.release()
        homeFragment = null
        serviceFragment = null
        // Clearing the adapter detaches the pager from the fragment list after the fragment
        // references are nulled.
        findViewById<ViewPager>(R.id.viewPager)?.adapter = null
    }

    private var locationModeReceiver: BroadcastReceiver? = null

    private fun setupLocationModeReceiver() {
        locationModeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The filter already limits delivery to MODE_CHANGED_ACTION; the action check
                // guards the shared check call anyway.
                if (intent.action == LocationManager.MODE_CHANGED_ACTION) {
                    checkLocationStatus()
                }
            }
        }
        val filter = IntentFilter(LocationManager.MODE_CHANGED_ACTION)
        registerReceiver(locationModeReceiver, filter)
    }

    private fun checkLocationStatus() {
        // Each check that finds location off builds and shows a new dialog and replaces the stored
        // one, so only the latest is dismissed when location returns.
        if (!isLocationEnabled(this)) {
            // 定位功能已关闭
            getStopDialog()
        } else {
            if (messageDialog != null) {
                messageDialog?.dismiss()
            }
            // 定位功能已开启
        }
    }

    private fun getStopDialog() {
        // Both buttons only dismiss the dialog; the user must enable location themselves.
        messageDialog = MessageDialog.Builder(this)
            .setTitle("提示").setContent("需要获取您的地理位置，请在设置中打开定位，否则听单功能将无法正常使用")
            .setCancelText("取消").setConfirmText("确定").setCancelClickListener { dialog, _ ->
                dialog?.dismiss()
            }.setConfirmClickListener { dialog, _ ->
                dialog?.dismiss()

            }.show()
    }

    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // On Android 9 (API 28) and later the manager reports the switch directly; older versions
        // compare LOCATION_MODE against LOCATION_MODE_OFF.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 对于 Android 9.0（Pie）及以上版本，使用 LocationManager.isLocationEnabled 检测
            locationManager.isLocationEnabled
        } else {
            // 对于低版本，使用 LOCATION_MODE 检测
            try {
                Settings.Secure.getInt(
                    context.contentResolver,
                    Settings.Secure.LOCATION_MODE
                ) != Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                // A missing LOCATION_MODE setting counts as location off, so the location-off
                // dialog is shown.
                false
            }
        }
    }
}
