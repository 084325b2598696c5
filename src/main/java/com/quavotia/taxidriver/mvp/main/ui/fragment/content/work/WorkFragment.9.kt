package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.graphics.Color
import android.os.Handler
import android.view.View
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.bus.Bus
import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.model.bean.OrderDetailsBean
import com.quavotia.common.model.bean.OrderStatus
import com.quavotia.common.model.store.OrderingOrderStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.lib_update.utils.NotificationUtil
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.model.adapter.WorkFmAdapter
import com.quavotia.taxidriver.model.bean.WorkFmItemBean
import com.quavotia.taxidriver.model.tts.ISpeechCompleted
import com.quavotia.taxidriver.model.tts.SpeechManager
import com.quavotia.taxidriver.mvp.extensions.show
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.WattingDistanceOrderHelper
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.utils.TaxiUtil
import com.quavotia.taxidriver.utils.TextSpanUtil
import com.quavotia.taxidriver.utils.dialog.CommonSingleBottomDialog
import com.quavotia.taxidriver.utils.dialog.SecondOrderConfirmDialog
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_work.*
import java.util.concurrent.TimeUnit

class WorkFragment : BaseVMFragment<WorkViewModel>(), ISpeechCompleted,
    OrderSocketObserve, PressRushOrderCallback, RushOrderTimeUpCallback,
    VolumeChangeObserver.VolumeChangeListener {

    private var isGoOrdering2 = false
    private var mDisposableOrderInProgress: Disposable? = null
    private var playRecordTime: Long = 0
    private var secondConfirmDialog: SecondOrderConfirmDialog.Builder? = null
    private var speechManager: SpeechManager? = null
    private lateinit var wattingDistanceOrderHelper: WattingDistanceOrderHelper
    private lateinit var workFmAdapter: WorkFmAdapter
    private var mainDataList: MutableList<WorkFmItemBean> = ArrayList<WorkFmItemBean>()
    private var needWaiteOrdering = true
    private var isShow = true
    private var currentDriverStatus = DriverStatus.GO_WORK
    private var rushOrderList: MutableList<HartBackBean> = ArrayList<HartBackBean>()
    private var isForground = true

    private fun secondConfirm(dataBean: HartBackBean) {
        UserInfoStore.setSecondOrderNumAddUp()
        UserInfoStore.setSecondOrderNumAddUp2()
        secondConfirmDialog = SecondOrderConfirmDialog.Builder(requireActivity())
            .setCancelShow(false)
            .setSingleConfirmText("确定")
            .setSingleConfirmClickListener { dialog, view ->
                mViewModel.driverOrderConfirm(dataBean.order_id)
                secondConfirmDialog?.dismiss(false)
            }
            .addOnDismissListener { dialog ->
                LogCcUtils.i(
                    "jsc_0621",
                    "是否是自动关闭:" + secondConfirmDialog?.mIsAuto + " 二次抢单次数:" + UserInfoStore.secondOrderNum
                )
                if (secondConfirmDialog != null && secondConfirmDialog!!.mIsAuto) {
                    Handler().postDelayed({
                        LogCcUtils.i("jsc_0621", "3秒延迟过了，开始请求【查询完整认证信息】")
                        mViewModel.getRegisterInfo_2()
                    }, 3000)
                    if (UserInfoStore.secondOrderNum == 2) {
                        UserInfoStore.secondOrderNum = 0
                        hsvFmWork.autoGrabView.performClick()
                        secondConfirm2()
                    }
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
                BaseDialog.OnClickListener<BaseDialog> { dialog, view -> dialog?.dismiss() }).show()
    }




    private var currentCarMachineOnline: Boolean = false




    private fun handleOrderingOrder(hartBackBean: HartBackBean?) {
        if (hartBackBean != null) {
            LogCcUtils.i("jsc_WorkFragment rushOrderList-size:" + rushOrderList.size)
            cleanGrabASingleInfo()
            rvShowStatus()

            if (hartBackBean.order_status.isNotBlank() && hartBackBean.order_status != OrderingOrderStore.getStatus()) {
                OrderingOrderStore.upDateOrderingOrder(
                    OrderDetailsBean(
                        order_status = OrderStatus(
                            order_status = hartBackBean.order_status,
                            order_status_msg = hartBackBean.order_status_msg
                        ), order_id = hartBackBean.order_id
                    )
                )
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
        if (mainDataList.size > 0 && mainDataList[0].itemType != 2) {
            carMachineOnlineChanged(currentCarMachineOnline)
        }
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
        if (!needWaiteOrdering) {
            return
        }
        if (hartBackBean?.mode == "1") {
            return
        }
        llFmWorkOrdering.visibility = View.VISIBLE
        mDisposableOrderInProgress?.apply {
            if (!isDisposed) {
                LogCcUtils.i("20220511", "倒计时存在，返回")
                return
            }
        }
        tv_home_order_info.text =
            TextSpanUtil.getInstant()
                .setColor(String.format(getString(R.string.you_have_a_ordering_order), "1", "未完成"), "1笔", Color.parseColor("#FE6D12"))
        if (!isShow) {
            return
        }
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
        TaxiUtil.get()
            .insertDispatchField(hartBackBean?.order_id, hartBackBean?.repeat_times, "", "1")
        if (currentDriverStatus == DriverStatus.GO_WORK) {
            dispatchGoWork()
            thereIsNoOrder()
            return
        }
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
            if (it.start_point_lat.isNotEmpty() && it.start_point_ln.isNotEmpty()) {
                it.count_down_time = 60000L // 60 秒
                it.is_enable = true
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
                order_id?.let {
                    LogCcUtils.i(
                        "jsc_WorkFragment",
                        "order_status: ${order_status} " +
                                " acceptOrder"
                    )

                    mViewModel.acceptOrder(it)
                }
            }
            if (order_status == "100") {
                //更新进行中订单的order_id 并查询订单详情
                OrderingOrderStore.orderingOrder?.apply {
                    order_id = hartBackBean.order_id
                }
                queryOrderDetails()
            }
        }

    }





}
