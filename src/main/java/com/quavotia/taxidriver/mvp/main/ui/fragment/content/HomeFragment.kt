/*
 * Drives the driver home screen: a main button moves the driver between off-work, paused and
 * car-machine-online states, and a settings popup toggles announcement and order-channel options.
 * The driver state lives in `currentDriverStatus`, and every change goes through
 * `changeDriverStatus`, which restyles the button, saves the state to `SettingsStore` and posts it
 * on the "update_driver_status" bus. Server answers come back through `MainViewModel` LiveData
 * watched in `observe`. Bus events, network broadcasts and `NettyClient` car-machine callbacks
 * feed the same state path. `WorkFragment` is added into `flFgHome` and receives cleanup,
 * visibility and channel-authorization calls from here.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.bus.Bus
import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.dialog.AutoRobDialog
import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.common.dialog.MessageDialog
import com.quavotia.common.common.statusview.BaseLoadingView
import com.quavotia.common.common.statusview.LoadingStatus
import com.quavotia.common.model.net.DataHelper
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.clickDelay
import com.quavotia.common.utils.CommonUtils
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.common.ext.showToast
import com.quavotia.lib_common.app.utils.TimeFormatUtils
import com.quavotia.lib_map.utils.LocationHelperByBDMap
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.common.widgets.BottomSettingsView
import com.quavotia.taxidriver.common.widgets.FuseOrderPopupView
import com.quavotia.taxidriver.common.widgets.HomeStatusView
import com.quavotia.taxidriver.common.widgets.PermissionSettingDialog
import com.quavotia.taxidriver.common.widgets.permission.privacy.PermissionStrategy
import com.quavotia.taxidriver.model.tts.SpeechManager
import com.quavotia.taxidriver.mvp.choisecar.bean.ChoiseCarSuccessBean
import com.quavotia.taxidriver.mvp.choisecar.ui.activity.ChoiseCarActivity
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity
import com.quavotia.taxidriver.mvp.main.ui.activity.MainViewModel
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.work.WorkFragment
import com.quavotia.taxidriver.mvp.upgps.NettyClient
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.utils.CcLog
import com.quavotia.taxidriver.utils.LocationLifeUtils
import com.quavotia.taxidriver.utils.PrivacyUtils
import com.quavotia.taxidriver.utils.SpeechCcUtil
import com.quavotia.taxidriver.utils.TaxiUtil
import com.quavotia.taxidriver.utils.ToastUtils
import com.quavotia.taxidriver.utils.dialog.MessageGoWorkDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition

import java.util.Date

/**
 * Title: HomeFragment
 * Description: 首页主任务Fragment
 */
class HomeFragment : BaseVMFragment<MainViewModel>(), OrderSocketObserve {

    /**
     * Reports location-service changes to `setLocServiceStatus`. It is created in `initView` and
     * must exist before `release`, which removes it from the activity lifecycle with `!!`.
     */
    var mLocationLifeUtils: LocationLifeUtils? = null

    private var currentBottomNavagtionState = true
    private var currentTopState = true
    private var topViewAnimtor: ViewPropertyAnimator? = null
    private var bottomNavigationViewAnimtor: ViewPropertyAnimator? = null

    //当前司机状态
    private var currentDriverStatus = DriverStatus.GO_WORK

    /**
     * Last car-machine online flag seen. `handlerCarMachineOnlineChange` compares against it so
     * the bus post and state change happen only when the flag actually flips.
     */
    private var currentCarMachineOnline: Boolean = false

    /**
     * Child screen added by `initLeftSettingsFragment`. Every call on it is null-safe because
     * `release` clears it.
     */
    private var workFragment: WorkFragment? = null
    private var speechManager: SpeechManager? = null


    override fun viewModelClass() = MainViewModel::class.java


    /**
     * Built on first use with whatever `activity` is attached at that moment, then reused for
     * every later permission request.
     */
    private val permissionStrategy: PermissionStrategy by lazy { PermissionStrategy.with(activity) }

    override fun layoutRes() = R.layout.fragment_home

    //是否开启美团渠道
    private var meituanCheck = true

    //是否开启聚合渠道
    private var polyCheck = true




    /**
     * Runs `initWidgets` first, because `changeDriverStatus` below dereferences `btnFmHomeOrder`
     * with `!!`.
     */
    override fun initView() {
        super.initView()
        //初始化控件，关于页面事件
        initWidgets()
        //获取当前司机状态
        val driverStatus = if (SettingsStore.getCarMachineOnline()) {
            DriverStatus.CAR_MACHINE_ONLINE
        } else {
            if ((SettingsStore.getCurrentDriverStatus() == DriverStatus.PAUSE_ORDER.name)) {
                DriverStatus.PAUSE_ORDER
            } else {
                DriverStatus.GO_WORK
            }
        }
        // Restores the saved state. A stored car-machine-online flag wins; otherwise only a stored
        // name of PAUSE_ORDER is kept, so a stored START_ORDER or GO_WORK both restart as GO_WORK.
        changeDriverStatus(driverStatus)
        // Cleared only after the restore above, so restoring a paused state does not replay the
        // confirm audio. Later calls with TTS enabled do play it.
        isFirstIn = false
        // The listener keeps the open-location banner in step with location changes between
        // `onResume` checks.
        mLocationLifeUtils = LocationLifeUtils(activity)
        mLocationLifeUtils!!.setIChangeListener {
            setLocServiceStatus(it)
        }

        activity?.lifecycle?.addObserver(mLocationLifeUtils!!)
        //车机状态显示
        if (UserInfoStore.userInfo.mode == "1") {
            // A user mode of "1" swaps the order and settings buttons for the
            // `btnFmHomeOrderOnline` layout.
            changeStatusUI(true)
        } else {
            changeStatusUI(false)
        }
    }


    override fun initData() {
        super.initData()
        // Subscribes this fragment so `handlerCarMachineOnlineChange` receives socket updates.
        // `release` unsubscribes it.
        NettyClient.getInstance().registerDecoderObserve(this)
        speechManager = SpeechManager.getInstans()
        initLeftSettingsFragment()
        // Seeds the baseline before any socket callback can arrive, so an unchanged first report
        // does not re-post the status.
        currentCarMachineOnline = SettingsStore.getCarMachineOnline()
        initNetWork()
    }

    private fun initNetWork() {
        // Listens to the connectivity broadcast action by its string name. The receiver is
        // unregistered in `onDestroy`.
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        activity?.registerReceiver(networkChangeReceiver, filter)
    }

    /**
     * True until `initView` has restored the state, and set back to true in `release` so a rebuilt
     * view again suppresses the start-of-work audio.
     */
    private var isFirstIn = true //首次进入时不播报上班语音


    /**
     * Forwards the visibility hint so the embedded `WorkFragment` sees the same state as this
     * fragment.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        workFragment?.setUserVisibleHint(isVisibleToUser)
    }


    override fun onResume() {
        super.onResume()

        // Rechecked on every resume because the driver may come back from the system location
        // settings opened by `tv_location_open`.
        val locServiceEnable = LocationHelperByBDMap.isLocServiceEnable(requireContext())

        LogCcUtils.i("jsc_HomeFragment-是否开启定位：- $locServiceEnable")
        setLocServiceStatus(locServiceEnable)
    }

    private fun setLocServiceStatus(locServiceEnable: Boolean) {
        // Hides the prompt layout when location is on and shows it when it is off. Both branches
        // use `!!`, so this needs the view to exist.
        if (locServiceEnable) {
            view?.findViewById<ConstraintLayout>(R.id.cl_open_location_root)!!.visibility = View.GONE
        } else {

            view?.findViewById<ConstraintLayout>(R.id.cl_open_location_root)!!.visibility =
                View.VISIBLE

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //当有权限的时候
    fun getPositionPermission() {
        // Plays the ready audio and then opens car selection. The `change_car_no` observer in
        // `observe` moves the state to PAUSE_ORDER once a real plate is posted.
        SpeechCcUtil.getInstance().startSpeakFileLocal("audio_work_ready.m4a")
        ActivityHelper.start(
            ChoiseCarActivity::class.java
        )
    }

    //当拒绝
    fun getPermissionDenied() {
        // Shows a hint for the location permission, labelled with `R.string.dingwei`.
        PermissionSettingDialog.showHint(requireContext(), getString(R.string.dingwei), HomeFragmentGetPermissionDeniedClosure)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the `registerReceiver` call in `initNetWork`.
        activity?.unregisterReceiver(networkChangeReceiver)
    }
    //当拒绝不再询问时候，权限不足，需要手动给权限
    fun getPermissionNeverAskAgain() {
        // Offers the path to system settings, where the permission must be granted by hand.
        PermissionSettingDialog.showSetting(requireContext(),getString(R.string.dingwei))
    }


    //切换司机状态并刷新按钮
    private fun changeDriverStatus(
        driverStatus: DriverStatus,
        isTTs: Boolean = true
    ) {
        // Updates the in-memory state first. Every branch except START_ORDER then restyles
        // `btnFmHomeOrder`; GO_WORK and CAR_MACHINE_ONLINE share the same text and green color.
        LogCcUtils.i("jsc_HomeFragment", "改变司机状态：" + driverStatus + " -name:" + driverStatus.name)
        currentDriverStatus = driverStatus
        when (driverStatus) {
            DriverStatus.GO_WORK -> {
                val goWorkOrderView = view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)!!
                goWorkOrderView.text = goWorkOrderView.resources.getString(R.string.go_work)
                goWorkOrderView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_1ABE48
                    )
                )
            }
            DriverStatus.PAUSE_ORDER -> {
                val pauseOrderView = view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)!!
                LogCcUtils.i("jsc_HomeFragment", "开始接单")
                // Confirm audio plays only after the first restore and only when the caller allows
                // it. Server syncs pass `isTTs = false`, so they stay silent.
                if (!isFirstIn && isTTs) {
                    SpeechCcUtil.getInstance().startSpeakFileLocal("audio_work_confirm.m4a")
                }
                pauseOrderView.text = pauseOrderView.resources.getString(R.string.pause_order)
                pauseOrderView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_7989A1
                    )
                )
            }
            DriverStatus.CAR_MACHINE_ONLINE
            -> {
                val pauseOrderView = view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)!!
                pauseOrderView.text = pauseOrderView.resources.getString(R.string.go_work)
                pauseOrderView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_1ABE48
                    )
                )
            }
            // Leaves the button untouched, but the state is still saved and broadcast below.
            DriverStatus.START_ORDER -> {
            }
        }
        // Saves a server-style code: "2" for PAUSE_ORDER and "1" for every other state, including
        // CAR_MACHINE_ONLINE. The full enum name is saved separately for `initView`.
        SettingsStore.setDriverStatus(if (driverStatus == DriverStatus.PAUSE_ORDER) "2" else "1")//暂停接单是2

        SettingsStore.setCurrentDriverStatus(currentDriverStatus.name)
        // Posted on every call, even when the state has not changed, so subscribers may receive
        // repeats.
        Bus.with<DriverStatus>("update_driver_status").post(driverStatus)
    }

    /**
     * btn控件相关
     */
    private fun initWidgets() {
        initBottomSettingsView()


        // When the channel guide popup in `asCustom` is showing, a tap only dismisses it. A second
        // tap then reaches `btnClick`.
        view?.findViewById<View>(R.id.btnFmHomeOrder)!!.clickDelay{
            if (asCustom?.isShow == true) {
                asCustom?.dismiss()
            } else {
                btnClick()
            }

        }

        view?.findViewById<TextView>(R.id.tv_location_open)!!.setOnClickListener {
            val intent = Intent()
            // Opens the system location settings through the standard action string.
            intent.action = "android.settings.LOCATION_SOURCE_SETTINGS"
            startActivity(intent)
        }

    }


    /**
     * btn按钮长按
     */

    private fun btnLongClick() {
        if (currentDriverStatus == DriverStatus.START_ORDER) {
            mViewModel.offWork()
        }


    }

    /**
     * btn单击
     */
    private fun btnClick() {
        // GO_WORK starts the permission flow, PAUSE_ORDER asks to finish work, CAR_MACHINE_ONLINE
        // only explains that work is already started on the car machine, and START_ORDER pauses.
        LogCcUtils.i("jsc_HomeFragment", "司机现状-currentDriverStatus:$currentDriverStatus")
        when (currentDriverStatus) {
            DriverStatus.GO_WORK -> {//上班
                requestPermission()
            }
            DriverStatus.PAUSE_ORDER -> {//暂停接单
                // Whole minutes since `workStartTime`, truncated. For example, 150000 ms elapsed
                // gives 2. The value is only logged before `quite` runs.
                val minutes = ((Date().time - UserInfoStore.workStartTime) / (1000 * 60)).toInt()
                LogCcUtils.i("minutes:" + minutes)
                quite()
            }
            DriverStatus.CAR_MACHINE_ONLINE //车机上线
            -> shwoCarOnlinDialog()
            DriverStatus.START_ORDER -> {//接单
                changeDriverStatus(DriverStatus.PAUSE_ORDER)
            }
        }
    }

    /**
     * On connection it refreshes the driver state from the server. If the agreement was accepted,
     * it also runs the privacy helper's network setup. Any other result only shows a toast.
     */
    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                // The network is connected
                ToastUtils.showLongToast("网络已连接")
                getDriverWorkStatus()//获取司机状态
                // The `let` skips the helper when the fragment is no longer attached to an
                // activity.
                if (UserInfoStore.agreement) {
                    activity?.let { PrivacyUtils(it.application).appHaveNetInt() }
                }
            } else {
                // The network is disconnected
                ToastUtils.showLongToast("网络断开连接")
            }
        }
    }

    fun requestPermission() {
        // Skipped while the permission corner dialog is already showing, so repeated taps do not
        // stack requests.
        if (!permissionStrategy.permissionCornerDialog.isShowing) {
            permissionStrategy.requestulti(getString(R.string.privacy_storage_camera_photo),HomeFragmentRequestPermissionClosure(permissionStrategy,this),
                3, 2)

        }
    }

    //不足5分钟下班
    private fun minuteslessThan5quite() {
        MessageGoWorkDialog.Builder(requireActivity())
            .setContent("您出车不足5分钟 \n可在后台听单，订单正在路上...")
            .setCancelText("依旧收班").setConfirmText("继续接单")
            .setCancelClickListener { dialog, button ->
                dialog?.dismiss()
                changeDriverStatus(DriverStatus.GO_WORK)
                mViewModel.offWork()
                //清空接单信息
                workFragment?.cleanGrabASingleInfo()
                workFragment?.rvShowStatus()
            }
            .setConfirmClickListener { dialog, button ->

                dialog?.dismiss()

            }
            .show()
    }


    //收班
    private fun quite() {

        // Asks for confirmation before finishing work. Cancel only closes the dialog.
        MessageDialog.Builder(requireActivity())
            .setContent("确定收班吗?").setCancelText("取消")
            .setConfirmText("确定").setCancelClickListener { dialog, button ->
                dialog?.dismiss()
            }.setConfirmClickListener { dialog, button ->
                dialog?.dismiss()
                // The state is set to GO_WORK before the server call. This is why the
                // `driverOffWork` observer checks for GO_WORK and falls back to PAUSE_ORDER on
                // failure.
                changeDriverStatus(DriverStatus.GO_WORK)
                mViewModel.offWork()
                //清空接单信息
                workFragment?.cleanGrabASingleInfo()
                workFragment?.rvShowStatus()
            }
            .show()
    }

    /**
     * 自动抢单打开弹窗
     */
    private fun autoRobDialog() {
        // Stores the current time under "AUTO_UPDATE_TIME" before showing the dialog, which then
        // offers to turn on automatic grabbing.
        DataHelper.setStringSF(
            CommonUtils.getPublicApplication() as Context,
            "AUTO_UPDATE_TIME",
            TimeFormatUtils.getCurrentUpdateTime()
        )
        AutoRobDialog.Builder(requireActivity())
            .setTitle("开启自动抢单")
            .setContent("附近司机较多，可开启自动抢单，最快速度抢到订单")
            .setCancelText("不开启").setCancelable(false)
            .setConfirmText("开启").setCancelClickListener { dialog, button -> dialog?.dismiss() }
            .setConfirmClickListener { dialog, button ->
                dialog?.dismiss()
                // Turning the option on reuses the auto-grab view's own click handler instead of
                // duplicating its logic.
                view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.getAutoGrabView().performClick()
            }
            .show()
    }


    /***
     * //车机已上班，不能重复上班！
     */
    private fun shwoCarOnlinDialog() {
        // Single-button notice. Closing it leaves the driver state unchanged.
        MessageDialog.Builder(requireActivity())
            .setTitle("提示").showSingleButton(true).setSingleConfirmText(
                "确定"
            )
            .setContent("车机版小兰约车已经上班，不能重复上班！")
            .setSingleConfirmBg(R.drawable.shape_blue_bg_radius_5)
            .setSingleConfirmClickListener { dialog, button -> dialog?.dismiss() }.show()

    }

    private fun initBottomSettingsView() {
        view?.findViewById<MaterialButton>(R.id.btnFmHomeOrderSettings)!!
            .setOnClickListener {
                // As with the order button, a tap while the guide popup shows only dismisses that
                // popup.
                if (asCustom?.isShow == true) {
                    asCustom?.dismiss()
                } else {
                    settingClickShow()
                }
            }

    }

    /**
     * Popup shown by the XPopup builder. Both bottom buttons check `isShow` on it before acting.
     */
    var asCustom: BasePopupView? = null

    /**
     * 聚合渠道引导弹框
     */
    private fun fuseShow() {
        val tip: String? = UserInfoStore.polyBean.guideTitle
        if (asCustom?.isShow == true) {

        } else {
            if (!tip.isNullOrEmpty()) {
                val fuseOrderPopupView = FuseOrderPopupView(requireContext(), tip)
                val builder = XPopup.Builder(requireContext())
                asCustom = builder.atView(view?.findViewById(R.id.ablFmHome))
                    .dismissOnTouchOutside(true)
                    .popupPosition(PopupPosition.Top)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                    .isClickThrough(true)
                    .asCustom(
                        fuseOrderPopupView
                    )
                asCustom?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        requestPolyAuthor()
                    }
                })
                asCustom?.show()
                fuseOrderPopupView.setCloseClick {
                    fuseOrderPopupView.dismiss()
                    requestPolyAuthor()

                }
            }
        }
    }

    private fun requestPolyAuthor() {
        LogCcUtils.i("20220511", "请求聚合授权")
        // Saves the guide flag before showing the authorization, then calls the non-forced
        // variant. When its dialog closes, that variant goes on to the channel 1001 authorization.
        SettingsStore.guidePolyFrist = true
        workFraPolyAuthor(false)
    }

    /**
     * Kept so that authorization callbacks and LiveData observers can resync the popup switches.
     * `release` clears it.
     */
    var bottomSettingsView: BottomSettingsView? = null
    /**
     * Holds the open settings popup. A second tap closes it and resets the field instead of
     * stacking another popup.
     */
    var pop: BasePopupView? = null

    //打开设置弹框
    private fun settingClickShow() {
        if (pop != null && pop!!.isShow) {
            pop!!.dismiss()
            pop = null
            return
        }
        bottomSettingsView = BottomSettingsView(
            requireContext(),
            object : BottomSettingsView.RbsettingsListener {
                override fun onClickType(type: Int, isSelect: Boolean) {
                    when (type) {
                        // Types 0, 2, 3 and 4 play an acceptance audio and types 11 and 22 an
                        // announcement audio. Types 33 and 44 drive the channel switches and 55
                        // clicks the auto-grab view; any other type is ignored.
                        0 -> {
                            speechManager?.startSpeakLocal("audio_bottom_accept_0.m4a", true)
                        }
                        2 -> {
                            speechManager?.startSpeakLocal("audio_bottom_accept_1.m4a", true)
                        }
                        3 -> {
                            speechManager?.startSpeakLocal("audio_bottom_accept_2.m4a", true);
                        }
                        4 -> {
                            speechManager?.startSpeakLocal("audio_bottom_accept_all.m4a", true);
                        }
                        11 -> {
                            speechManager?.startSpeakLocal("audio_bottom_yybb_open.m4a", false);
                        }
                        22 -> {
                            speechManager?.startSpeakLocal("audio_bottom_yybb_close.m4a", false);
                        }
                        33 -> {
                            // With `&&` binding tighter than `||`, this reads: (switch is "0" and
                            // not opened) or (not opened and selected). For example, not opened
                            // with switch "1" and unselected skips authorization and reports "1".
                            if (SettingsStore.getMeituanChannelSwitch() == "0" && !SettingsStore.getMeituanChannelOpened()
                                || !SettingsStore.getMeituanChannelOpened() && isSelect
                            ) {
                                workFraMeituanAuthor(true)
                            } else {
                                // The local flag is kept so the `setMeituanChannelSwitch` observer
                                // can re-apply it to the popup after the server answers.
                                meituanCheck = isSelect

                                mViewModel.setChannelListenSwitch(
                                    "1001",
                                    if (isSelect) "2" else "1"
                                )
                            }
                        }
                        44 -> {
                            // Same rule as type 33, but for the channel id "51001" and its own
                            // stored switch and opened flags.
                            if (SettingsStore.getPolyChannelSwitch() == "0" && !SettingsStore.getPolyChannelOpened()
                                || !SettingsStore.getPolyChannelOpened() && isSelect
                            ) {

                                workFraPolyAuthor(true)
                            } else {
                                polyCheck = isSelect
                                mViewModel.setChannelListenSwitch(
                                    "51001",
                                    if (isSelect) "2" else "1"
                                )
                            }
                        }
                        55 -> {
                            // Uses `!!`, so this needs `hsvFmWork` in this fragment's own view.
                            view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.getAutoGrabView().performClick()

                        }
                    }
                }
            })

        // The popup is anchored at `ablFmHome` above the anchor. `isClickThrough(true)` keeps the
        // page under it clickable.
        pop = XPopup.Builder(requireContext())
            .atView(view?.findViewById(R.id.ablFmHome))
            .popupPosition(PopupPosition.Top)
            .isClickThrough(true)
            .asCustom(
                bottomSettingsView?.setSwichMeituan()
            )
        pop?.show()
    }

    /**
     * 展示美团授权弹框
     */
    private fun workFraMeituanAuthor(isShowNotes: Boolean = false) {
        LogCcUtils.i("20220511", "请求美团授权框-是否强制：$isShowNotes")
        // The first button turns the channel flag off and the second turns it on. Either way the
        // popup switch is synced. Nothing happens if `workFragment` is null.
        workFragment?.meituanAuthorization(object :BaseDialog.onTowClickListener{
            override fun onOneClick() {
                meituanCheck = false
                bottomSettingsView?.setSwichPopsettingMeituan(meituanCheck)
            }

            override fun onTwoClick() {
                meituanCheck = true
                bottomSettingsView?.setSwichPopsettingMeituan(meituanCheck)
            }
        }, isShowNotes)
    }


    /**
     * 展示聚合授权弹框
     */
    private fun workFraPolyAuthor(isShowNotes: Boolean = false) {
        LogCcUtils.i("20220511", "请求聚合授权框-是否强制：$isShowNotes")
        // The button callbacks mirror the channel 1001 authorization, but update `polyCheck` and
        // the poly switch.
        workFragment?.polyAuthorization(isShowNotes,object :BaseDialog.onTowClickListener{
            override fun onOneClick() {
                polyCheck = false
                bottomSettingsView?.setSwichPopsettingPoly(polyCheck)
            }

            override fun onTwoClick() {
                polyCheck = true
                bottomSettingsView?.setSwichPopsettingPoly(polyCheck)
            }

            // Runs on every close of the dialog. The non-forced path then chains straight into the
            // channel 1001 authorization, so both prompts appear in turn.
            override fun alwaysDismiss() {
                super.alwaysDismiss()
                if (!isShowNotes){
                    workFraMeituanAuthor()
                }
            }
        })
    }


    private fun initLeftSettingsFragment() {
        workFragment = WorkFragment.getInstance()
        // Added through the activity's fragment manager, not this fragment's child manager.
        // `commitAllowingStateLoss` lets the commit go through even after state has been saved.
        requireActivity().supportFragmentManager.beginTransaction().add(
            R.id.flFgHome,
            workFragment!!
        ).commitAllowingStateLoss()
    }


    /**
     * 获取司机状态
     */
    fun getDriverWorkStatus() {

        //跟服务器请求上班状态
        try {
            // The result arrives through the `driverWork` observer. Any exception thrown while
            // starting the request is printed and then ignored.
            mViewModel.getDriverWorkStatus()
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }


    fun setCarNumberShow() {
        // Delegates to `WorkFragment` and does nothing once it has been cleared.
        workFragment?.setCarNumberShow()
    }

    /**
     * 注册观察者
     */
    override fun observe() {
        super.observe()
        // Registered with `observeForever`, so unlike the observers below it is not tied to
        // `viewLifecycleOwner`. It saves any non-null `switchStatus` for channel 51001.
        mViewModel.getPolyChannelSwitch.observeForever {
            if (it != null) {
                it.switchStatus?.let { status ->
                    SettingsStore.setPolyChannelSwitch(status)
                    CcLog.i("jsc_HomeFragment", "获取聚合状态$status")

                }
            }
        }
        // Persists "2" or "1" from the view model's flag, then restores the popup switch from the
        // local check flag.
        mViewModel.setMeituanChannelSwitch.observe(viewLifecycleOwner, Observer {
            SettingsStore.setMeituanChannelSwitch(if (mViewModel.meituanSwitch) "2" else "1")
            bottomSettingsView?.setSwichPopsettingMeituan(meituanCheck)
        })
        mViewModel.setPolyChannelSwitch.observe(viewLifecycleOwner, Observer {

            SettingsStore.setPolyChannelSwitch(
                if (mViewModel.polySwitch) "2" else "1"
            )
            bottomSettingsView?.setSwichPopsettingPoly(polyCheck)
        })
        // Caches the distribution info used for the guide popup text, then asks for the channel
        // 51001 switch state. That answer reaches the `getPolyChannelSwitch` observer.
        mViewModel.getDistributionInfoBean.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                UserInfoStore.polyBean = it
                mViewModel.getChannelListenSwitch("51001")

            }
        })
        mViewModel.driverWork.observe(viewLifecycleOwner, Observer {
            LogCcUtils.i(
                "jsc_HomeFragment",
                "服务器返回: " + it + "  车牌号 " + UserInfoStore.showCarNo + " 当前上班状态：" + SettingsStore.getCurrentDriverStatus()
            )
            // "1" puts both this fragment and the status view into PAUSE_ORDER. "2" only moves the
            // status view to car-machine-online. Any other value resets both to GO_WORK and hides
            // the auto-grab display. None of these paths plays audio.
            when (it) {
                "1" -> {//暂停接单
                    workFragment?.view?.findViewById<HomeStatusView>(R.id.hsvFmWork)
                        ?.changeDriverStatus(DriverStatus.PAUSE_ORDER)
                    changeDriverStatus(DriverStatus.PAUSE_ORDER, false)
                }
                "2" -> {//车机端接单
                    workFragment?.view?.findViewById<HomeStatusView>(R.id.hsvFmWork)
                        ?.changeDriverStatus(DriverStatus.CAR_MACHINE_ONLINE)
                }

                else -> {
                    workFragment?.view?.findViewById<HomeStatusView>(R.id.hsvFmWork)
                        ?.changeDriverStatus(DriverStatus.GO_WORK)
                    changeDriverStatus(DriverStatus.GO_WORK, false)
                    workFragment?.view?.findViewById<HomeStatusView>(R.id.hsvFmWork)?.changeAutoShow(
                        autoShow = false
                    )
                }
            }
        })
        mViewModel.loadingStatus.observe(viewLifecycleOwner, Observer {

            // `true` shows the loading state and `false` completes it. This relies on
            // `loadingFmWork` existing in this view.
            view?.findViewById<BaseLoadingView>(R.id.loadingFmWork)!!.setStatus(
                if (it) {
                    LoadingStatus.LOADING
                } else {
                    LoadingStatus.COMPLETED
                }
            )
        })
        mViewModel.driverOffWork.observe(viewLifecycleOwner, Observer {
            // Success is only acted on when the local state is already GO_WORK, as `quite` sets
            // it. The smart-code button is then hidden, "-1" is posted as the car number,
            // auto-grab is turned off, and the off-work audio plays.
            if (it && currentDriverStatus == DriverStatus.GO_WORK) {
                (requireActivity() as? MainActivity)?.hasShowSmartCodeButton(false)
                Bus.with<ChoiseCarSuccessBean>("change_car_no").post(
                    ChoiseCarSuccessBean("-1")
                )
                changeDriverStatus(DriverStatus.GO_WORK)
                view?.findViewById<HomeStatusView>(R.id.hsvFmWork)?.changeAutoShow(
                    autoShow = false
                )
                view?.findViewById<HomeStatusView>(R.id.hsvFmWork)?.autoHeadOpen(false)
                SpeechCcUtil.getInstance().startSpeakFileLocal("audio_work_off.m4a")
            } else {
                // On a failed request after `quite`, the state returns to PAUSE_ORDER silently.
                // The toast also shows when success arrives in a state other than GO_WORK.
                if (!it && currentDriverStatus == DriverStatus.GO_WORK) {
                    changeDriverStatus(DriverStatus.PAUSE_ORDER, false)
                }
                showToast("下班失败，请重试")
            }

        })


        // Observed with the fragment itself as owner, so it lives beyond the view's lifecycle.
        Bus.with<ChoiseCarSuccessBean>("change_car_no").observe(this, Observer {

            // Blank and "-1" numbers are ignored. Those are the values posted on re-selection and
            // on finishing work. A real plate stamps the start time, pauses with audio, and may
            // offer automatic grabbing.
            if (it.carNo.isNotBlank() && it.carNo != "-1") {
                UserInfoStore.workStartTime = Date().time
                changeDriverStatus(DriverStatus.PAUSE_ORDER)
                //如果没有开启自动抢单，开启弹框
                if (TaxiUtil.get().isAutoQiangShow() && !BaseApplication.mIsLimit) {
                    autoRobDialog()
                }
            }
        })
        // Resets to GO_WORK, posts an empty car number (which the observer above ignores), and
        // clears the stored plate.
        Bus.with<Boolean>("rechoise_car").observe(this, Observer {
            changeDriverStatus(DriverStatus.GO_WORK)

            //自动拉齐功能
            Bus.with<ChoiseCarSuccessBean>("change_car_no").post(
                ChoiseCarSuccessBean("")
            )
            UserInfoStore.carNo = ""
        })

        Bus.with<Int>("auth_status").observe(this, Observer { integer ->
            val cleanCache = view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)
            // The order button is enabled only for an auth status of exactly 2. Otherwise it gets
            // a faded green.
            view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)!!.isEnabled = integer == 2
            if (integer == null || !(integer == 2)) {

                cleanCache?.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.color_1ABE48_03)
                )
            } else {
                // When enabled, the color follows the state: grey for PAUSE_ORDER and green for
                // any other state.
                if (currentDriverStatus == DriverStatus.PAUSE_ORDER) {
                    cleanCache?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_7989A1
                        )
                    )
                } else {
                    cleanCache?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_1ABE48
                        )
                    )
                }
            }
        })
        // Returning to the foreground re-fetches the work state. Going to the background does
        // nothing.
        Bus.with<Boolean>("is_forground").observe(this, Observer {
            LogUtils.i("jsc_HomeFragment  HomeFragment前后台切换 " + it + " ")
            if (it) {
                mViewModel.getDriverWorkStatus()
            }
        })

        // Lets other screens open the channel 51001 authorization chain through the bus.
        Bus.with<Boolean>("IS_POLY_DIALOG").observe(this, Observer {
            requestPolyAuthor()
        })
    }

    /**
     * True only for PAUSE_ORDER and START_ORDER.
     */
    fun isWorkState(): Boolean {
        return currentDriverStatus != DriverStatus.GO_WORK && currentDriverStatus != DriverStatus.CAR_MACHINE_ONLINE
    }

    override fun onSaveInstanceState(outState: Bundle) {}
    /**
     * Socket callback. The status changes only on a real flip: online becomes CAR_MACHINE_ONLINE
     * and offline becomes GO_WORK, with confirm audio allowed.
     */
    override fun handlerCarMachineOnlineChange(isOnline: Boolean, carNo: String) {
        if (isOnline != currentCarMachineOnline) {
            currentCarMachineOnline = isOnline
            Bus.with<Boolean>("car_mechine_onlin_notice").post(currentCarMachineOnline)
            changeDriverStatus(
                if (currentCarMachineOnline) DriverStatus.CAR_MACHINE_ONLINE else DriverStatus.GO_WORK
            )
        }
        // Runs on every callback, so the button layout follows the latest flag even when nothing
        // flipped.
        changeStatusUI(currentCarMachineOnline)
    }

    /**
     * Shows either the two normal buttons or the online layout. The two are never visible
     * together.
     */
    private fun changeStatusUI(isOnline: Boolean) {
        if (isOnline) {
            view?.findViewById<MaterialButton>(R.id.btnFmHomeOrderSettings)?.visibility =
                View.GONE
            view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)?.visibility = View.GONE
            view?.findViewById<RelativeLayout>(R.id.btnFmHomeOrderOnline)?.visibility =
                View.VISIBLE
        } else {
            view?.findViewById<MaterialButton>(R.id.btnFmHomeOrderSettings)?.visibility =
                View.VISIBLE
            view?.findViewById<MaterialButton>(R.id.btnFmHomeOrder)?.visibility = View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.btnFmHomeOrderOnline)?.visibility = View.GONE
        }
    }

    override fun release() {
        // Needs the location helper created in `initView`; `!!` throws if it was never built.
        activity?.lifecycle?.removeObserver(mLocationLifeUtils!!)
        // Restores the first-entry flag so the next `initView` again restores the state without
        // playing audio.
        isFirstIn = true
        // Pairs with the registration in `initData`, so socket callbacks stop reaching this
        // instance.
        NettyClient.getInstance().unRegisterDecoderObserve(this)
        speechManager?.release()
        if (topViewAnimtor != null) {
            topViewAnimtor!!.cancel()
            topViewAnimtor = null
        }

        if (bottomNavigationViewAnimtor != null) {
            bottomNavigationViewAnimtor!!.cancel()
        }

        // Uses `!!`, so `release` must run while the view still exists.
        view?.findViewById<AppBarLayout>(R.id.ablFmHome)!!.clearAnimation()
        bottomNavigationViewAnimtor = null
        bottomSettingsView = null
        workFragment = null
        super.release()
    }


    companion object {
        const val TAG = "jsc_" + "HomeFragment"
        /**
         * Plain factory. The empty `apply` block sets no arguments.
         */
        fun newInstance(): HomeFragment =
            HomeFragment().apply {
            }
    }
}
