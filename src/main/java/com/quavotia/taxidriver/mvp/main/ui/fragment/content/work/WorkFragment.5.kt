package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.model.bean.AuthInfoBean
import com.quavotia.common.model.bean.OrderTodayBean
import com.quavotia.common.model.store.AuthInfoStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.model.tts.ISpeechCompleted
import com.quavotia.taxidriver.mvp.extensions.toInt2
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.utils.SpeechCcUtil
import com.quavotia.taxidriver.utils.TextSpanUtil
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_layout_content_work.*

/**
 * 首页-接单
 */
class WorkFragment : BaseVMFragment<WorkViewModel>(), ISpeechCompleted,
    OrderSocketObserve,
    PressRushOrderCallback, RushOrderTimeUpCallback,
    VolumeChangeObserver.VolumeChangeListener {

    companion object {
        fun getInstance(): WorkFragment {
            return instance
        }
    }

    private var mDisposable: Disposable? = null

    private var mPayCount = 0    // 待支付订单数量

    private var authStatus: Int = -1

    private var audioMsg = ""

    private var mType: String = ""

    private var isForground = true

    /**
     * 认证信息
     */
    private fun observeAuthInfo(viewModel: WorkViewModel, bean: AuthInfoBean?) {
        setRefreshStatus()
        if (bean == null) return

        addHeadView(bean)
        hsvFmWork?.setServiceText(bean.driver_service_score)

        // 是否限制模式
        LogCcUtils.i("jsc_0621", "是否限制自动抢单？" + bean.automatic_switch_lock)
        BaseApplication.mIsLimit = TextUtils.equals(bean.automatic_switch_lock, "1")
        if (BaseApplication.mIsLimit) {
            hsvFmWork.setAutoLimit(true)
        }
        // 自动抢单
        if (UserInfoStore.getOrderDisable() && !BaseApplication.mIsLimit) {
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
        hsvFmWork.setCarDotNumber(bean.new_evaluate_num)
        AuthInfoStore.setAuthInfo(bean)
        LiveEventBus.get("INFO_HOME_STATUS_REFRESH", Boolean::class.java).post(true)

        authStatus = bean.base_driver_situation.audit_status
        audioMsg = bean.base_driver_situation.audit_msg
        UserInfoStore.setSecondOrderTime(bean.order_confirm_time.toInt2())
        UserInfoStore.setOrderDelayedTime(bean.driver_info.order_delayed_time)
        LogUtils.i("审核状态：${authStatus} 倒计时时长: "+bean.driver_info.order_delayed_time)

        LiveEventBus.get("auth_status", Int::class.javaObjectType).post(authStatus)
        hsvFmWork.setCardNoVisiable(authStatus == 2)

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

    private fun observeLoading(b: Boolean?) {
        LogCcUtils.i("jsc_WorkFragment 开始loading" + b)
    }

    private fun observeOrderToday(bean: OrderTodayBean?) {
        setRefreshStatus()
        if (bean == null) return

        hsvFmWork.updataDriverDatas(bean)
        updateNewsList(bean)
        rvShowStatus()

        mPayCount = bean.needPayCount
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
        if (!isForground && !UserInfoStore.getAutoGrab()) {
            mDisposable = speakOrderBackgroundOrder()
            SpeechCcUtil.getInstance().startSpeakFileLocal("audio_passenger_call_admin.m4a")
        } else {
            if (b) {
                queryOrderDetails()
            }
        }
    }

}
