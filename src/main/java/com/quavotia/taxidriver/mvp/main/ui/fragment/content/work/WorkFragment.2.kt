package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.util.Log
import android.view.View
import android.widget.TextView
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.lib_common.app.utils.TimeFormatUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.common.widgets.HomeCarNumPopupView02
import com.quavotia.taxidriver.common.widgets.HomeCashPopupView01
import com.quavotia.taxidriver.model.tts.ISpeechCompleted
import com.quavotia.taxidriver.model.tts.SpeechManager
import com.quavotia.taxidriver.mvp.extensions.show
import com.quavotia.taxidriver.mvp.main.ui.activity.MainViewModel
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.utils.CcLog
import com.quavotia.taxidriver.utils.TaxiUtil
import com.quavotia.taxidriver.utils.dialog.AggregationDialog
import com.quavotia.taxidriver.utils.dialog.MeituanDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import io.reactivex.disposables.Disposable

class WorkFragment : BaseVMFragment<WorkViewModel>(), OrderSocketObserve, ISpeechCompleted,
    PressRushOrderCallback, RushOrderTimeUpCallback, VolumeChangeObserver.VolumeChangeListener {

    private var mainViewModel: MainViewModel? = null
    private lateinit var mVolumeChangeObserver: VolumeChangeObserver

    private var polyDialog: AggregationDialog.Builder? = null
    private var meituanDialog: MeituanDialog.Builder? = null
    private var mDisposable: Disposable? = null
    private var mDisposableOrderInProgress: Disposable? = null
    private var speechManager: SpeechManager? = null
    private var isShow = true
    private var mNavigationType = ""

    /**
     * 聚合权限开启
     * @isForce isForce 是否强制弹框  true:强制弹框 false:先判断状态是否弹框
     * @clickListener 仅在接口层获取到信息后弹框方做了重写，不用管
     */
    fun polyAuthorization(isForce: Boolean, clickListener: BaseDialog.onTowClickListener? = null) {
        if (!SettingsStore.polyChannelFirst && !isForce) {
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
        if (polyDialog != null && polyDialog!!.isShowing) {
            polyDialog!!.dismiss()
        }
        polyDialog = AggregationDialog.Builder(requireActivity())
            .setCancelClickListener { dialog, view ->
                mainViewModel?.setChannelListenSwitch("51001", "1")
                // 保存首次弹框记录
                SettingsStore.polyChannelFirst = false
                //拒绝授权后同一天不再弹出
                UserInfoStore.polyNotAuthorized =
                    TimeFormatUtils.getCurrentUpdateTime("yyyy-MM-dd")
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
    var needWaiteOrdering = true
    private fun homeGuideDialog(listener: () -> Unit) {
        //这里判断提现和车牌号在之前的版本是否授权过
        if (!SettingsStore.cashOpened) {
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
            view.addOnAttachStateChangeListener(WorkFragmentHomeCarNumShowClosure1x1(listener))
        }
    }

    /**
     * 美团权限开启
     * @clickListener 仅在接口层获取到信息后弹框方做了重写，不用管
     */
    fun meituanAuthorization(clickListener: BaseDialog.onTowClickListener? = null, isForce: Boolean = false) {
        if (!SettingsStore.meituanChannelFirst && !isForce) {
            LogCcUtils.i("20220511", "是否弹出过美团授权框 避免首次进入App重复弹出-return")
            return
        }
        if (SettingsStore.meituanChannelOpened) {
            LogCcUtils.i("20220511", "是否开启授权过 设置开关 如果开启过就不弹出-return")
        } else {
            if (SettingsStore.meituanChannelSwitch != "0" && !isForce) {
                LogCcUtils.i("20220511", "美团弹框开启过：${SettingsStore.meituanChannelSwitch}")
            } else {
                CcLog.i(
                    "jsc_WorkFragment",
                    "美团是否开启授权过：${SettingsStore.meituanChannelOpened}-弹窗状态：${SettingsStore.meituanChannelSwitch}-是否强制弹出：$isForce"
                )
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
                if (null != meituanDialog && !meituanDialog!!.isShowing) {
                    meituanDialog?.show()
                }
                meituanDialog?.addOnDismissListener {
                    LogCcUtils.i("20220511", "美团弹框已关闭")
                    mainViewModel?.homeAdConfig?.value?.let {
                        showAdPop(it)
                    }
                }
            }
        }
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getMViewModel().getRegisterInfo_2()
        }
    }

    override fun onResume() {
        super.onResume()
        LogCcUtils.i("jsc_temp_0608", "onResume")
        audioGrabException()
        mVolumeChangeObserver.registerReceiver()
        getMViewModel().getRegisterInfo_2()
        needWaiteOrdering = true
        isShow = true
        getMViewModel().orderToday()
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
        isShow = false
        mNavigationType = ""
        mDisposableOrderInProgress?.dispose()
    }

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
                requireView().findViewById<TextView>(R.id.tvExceptionContent)
                    .text = getString(R.string.have_a_exception, "0")
            }
        }
    }
}
