package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.dialog.MessageDialog
import com.quavotia.common.ext.GSON
import com.quavotia.common.model.bean.NineBean
import com.quavotia.common.model.bean.OrderTodayBean
import com.quavotia.common.model.store.OrderingOrderStore
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.utils.LogUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.common.widgets.HomeBannerAdDialog
import com.quavotia.taxidriver.common.widgets.HomeStatusView
import com.quavotia.taxidriver.model.adapter.WorkFmAdapter
import com.quavotia.taxidriver.model.bean.HomeListBean
import com.quavotia.taxidriver.model.bean.WorkFmItemBean
import com.quavotia.taxidriver.model.tts.ISpeechCompleted
import com.quavotia.taxidriver.model.tts.SpeechManager
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve

class WorkFragment : BaseVMFragment<WorkViewModel>(), ISpeechCompleted, OrderSocketObserve,
    PressRushOrderCallback, RushOrderTimeUpCallback, VolumeChangeObserver.VolumeChangeListener {

    //当前车机是否在线
    private var currentCarMachineOnline = false
    private var mPayCount = 0
    private var speakCountDown: CountDownTimer? = null

    private var speechManager: SpeechManager? = null
    private lateinit var workFmAdapter: WorkFmAdapter
    //展示listItem集合
    private var mainDataList: MutableList<WorkFmItemBean> = mutableListOf()
    private var isShow: Boolean = true
    private var rushOrderList: MutableList<HartBackBean> = mutableListOf()
    private var waiteSpeechOrders: MutableList<HartBackBean> = mutableListOf()
    private var isForground: Boolean = true

    var canDialog: MessageDialog.Builder? = null


    private fun handleWuHanCodePaySpeach(data: HartBackBean) {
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
        if (isOnline) {
            view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!.addCarNo(carNo)
        }
        if (isOnline != currentCarMachineOnline) {
            currentCarMachineOnline = isOnline
            SettingsStore.setCarMachineOnline(currentCarMachineOnline)
            if (currentCarMachineOnline) {
                //车机上线
                if (mainDataList.size > 0 && mainDataList[0].itemType == 1) {
                    workFmAdapter.onlyFinishCountDown()
                    speechManager?.stopSpeakLocal()
                    if (speakCountDown != null) {
                        speakCountDown!!.cancel()
                        speakCountDown = null
                    }
                }
            }
            if (currentCarMachineOnline && !isShow) {
                ActivityHelper.killAllActivityExceptOne(
                    MainActivity::class.java
                )
            }
            view?.findViewById<HomeStatusView>(R.id.hsvFmWork)!!
                .changeDriverStatus(if (currentCarMachineOnline) DriverStatus.CAR_MACHINE_ONLINE else DriverStatus.GO_WORK)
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
        if (BaseApplication.isAdShow) {
            return
        }
        if (mutableList.size > 0) {
            BaseApplication.isAdShow = true
            HomeBannerAdDialog.Builder(requireContext(), mutableList, 0).showDialog()
        }
    }

    private fun showCancel(orderStatus: String) {
        if (getCancelAudio(orderStatus).isNotEmpty()) {
            speechManager?.startSpeakLocal(getCancelAudio(orderStatus), false) {
                if (!isForground) {
                    speechManager?.startSpeakLocal("audio_auto_close.m4a", true)
                }
            }
        }
        OrderingOrderStore.clearOrderingOrder()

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
        when (orderStatus) {
            "520", "521" -> msg = "乘客已取消该笔订单"
            "550" -> msg = "客服已取消该笔订单"
            else -> msg = "系统已取消该笔订单"

        }
        return msg
    }

    private fun getCancelAudio(orderStatus: String): String {
        var audioPath = ""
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
        if (rushOrderList.size > 0) {
            rushOrderAdapter.removeAllData()
            waiteSpeechOrders.clear()
        }
    }


    private fun queryOrderDetails() {
        LogUtils.i("jsc_WorkFragment主动去查询订单详情: " + GSON.toJson(OrderingOrderStore.getOrderingOrder()?.orderNo))
        OrderingOrderStore.getOrderingOrder()?.orderNo?.let { mViewModel.orderDetails(it) }
    }

    /**
     * 如果数据库有就显示
     */
    private fun setFirstShowOrder() {
        OrderingOrderStore.getOrderingOrder()?.apply {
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
            val orderCharge = "计算中..."
            val orderDistance = "计算中..."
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
                orderStatus = orderId,
                orderStatusMsg = orderStatusMsg,
                show_phone = showPhone,
                phone_num = phoneNum,
                service_charge_fee = orderServiceAmount
            )
            mainDataList.add(0, WorkFmItemBean(itemType, orderDetail))
            workFmAdapter.notifyItemInserted(0)
        }
    }

    /**
     * 删除一单消息
     */
    private fun removeNewOrder() {
        if (mainDataList.size > 0) {
            mainDataList.removeAt(0)
            workFmAdapter.notifyItemRemoved(0)
        }
    }

    private fun updateNewsList(data: OrderTodayBean?) {
        LogUtils.i("mainListDatas.size = " + mainDataList.size)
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
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                newsPhoto, newsPage, null,null,null,null,null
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
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                newsPhoto, newsPage, null,null,
                                null,null,null
                            )
                            mainDataList.add(WorkFmItemBean(3, newsItem))
                        }
                        workFmAdapter.setNewData(mainDataList)
                        workFmAdapter.notifyDataSetChanged()
                    }
                } else {
                    for (dataBean in this) {
                        val newsPhoto = dataBean.imageUrl
                        val newsPage = dataBean.link
                        val newsItem = HomeListBean(
                            0,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            newsPhoto, newsPage, null,null,
                            null,null,null
                        )
                        mainDataList.add(WorkFmItemBean(3, newsItem))
                    }
                    workFmAdapter.setNewData(mainDataList)
                    workFmAdapter.notifyDataSetChanged()
                }
            }

        }
    }


}
