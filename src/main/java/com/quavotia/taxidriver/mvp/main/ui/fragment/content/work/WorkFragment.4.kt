package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.bus.Bus
import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.ext.GSON
import com.quavotia.common.model.bean.AuthInfoBean
import com.quavotia.common.model.bean.OrderDetailsBean
import com.quavotia.common.model.store.OrderingOrderStore
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.common.utils.showToast
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.common.widgets.HomeStatusView
import com.quavotia.taxidriver.model.bean.AdModel
import com.quavotia.taxidriver.model.tts.ISpeechCompleted
import com.quavotia.taxidriver.mvp.choisecar.bean.ChoiseCarSuccessBean
import com.quavotia.taxidriver.mvp.main.ui.activity.MainViewModel
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.order.ui.activity.HistoryOrdersActivity
import com.quavotia.taxidriver.mvp.order.ui.activity.PickupPassengerActivity
import com.quavotia.taxidriver.mvp.paybill.ui.activity.InitiateCollectionActivity
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.mvp.widget.TaxiGrabASingleView
import com.quavotia.taxidriver.utils.AdCacheManager
import com.quavotia.taxidriver.utils.SharedPreferencesHelper
import com.quavotia.taxidriver.utils.TaxiUtil
import com.quavotia.taxidriver.utils.ToastUtils
import com.quavotia.taxidriver.utils.dialog.AggregationDialog
import com.quavotia.taxidriver.utils.dialog.MeituanDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner

class WorkFragment : BaseVMFragment<WorkViewModel>(), ISpeechCompleted, OrderSocketObserve,
    PressRushOrderCallback, RushOrderTimeUpCallback, VolumeChangeObserver.VolumeChangeListener {

    companion object {

        val instance = WorkFragment()
    }

    private var refreshNum = 0

    private var mType = ""

    private var currentDriverStatus: DriverStatus = DriverStatus.GO_WORK

    private fun setRefreshStatus() {
        LogCcUtils.i("jsc_0608", "首页下拉：${++refreshNum}")
      if (refreshNum >= 2) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_work).finishRefresh()
        }

    }

    fun setCarNumberShow(){
        this.requireView()?.let { it.findViewById<HomeStatusView>(R.id.hsvFmWork).addCarNo(UserInfoStore.showCarNo) }
        mViewModel.getRegisterInfo_2()
    }

    private fun closeAudioExecute() {
        mViewModel.switchOperationNotice("1", "2")
    }

  private fun executeDealWith() {
        isGoOrdering2 = true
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
        isGoOrdering =false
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
    private fun addHeadView(authInfoBean : AuthInfoBean?) {
        requireView().findViewById<TaxiGrabASingleView>(R.id.taxi_grab).setData(currentDriverStatus,authInfoBean)
    }


    override fun observe() {
        super.observe()
        mainViewModel?.apply {
            val mainViewModel =this
             mainViewModel.homeAdConfig.observe(
              viewLifecycleOwner
            ) { dataList ->
                try {
                    showAdPop(dataList)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

            }

            mainViewModel.bannerConfig.observe(viewLifecycleOwner) {
                try {
                    serviceBannerAdapter.setDatas(it)
                    requireView().findViewById<Banner>(R.id.banner_work_ad).setAdapter(serviceBannerAdapter)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            mainViewModel.run {
                val mainViewModel = this
                splashAdConfig.observe(viewLifecycleOwner) {
                    try {
                        val adCacheManager = AdCacheManager.getInstance(context)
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
                            it[0].run {
                                activity?.let { it1 ->
                                    Glide.with(it1)
                                        .load(
                                            imgUrl
                                        )
                                        .centerCrop()
                                        .placeholder(R.drawable.error_iv)
                                        .into(requireView().findViewById<ImageView>(R.id.iv_animation1))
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

                    SettingsStore.setPolyChannelSwitch(if(mainViewModel.polySwitch) "2" else "1")
                }

            }


        }


        mViewModel.switchNoticeBean.observe(viewLifecycleOwner) {
            if (it.second) {
                val operationType = it.first
                setAutoGrabPlayStatus(operationType)
            } else {
                ToastUtils.showShortToast("设置失败")
            }
        }
        //注册信息
        mViewModel.registerInfo.observe(viewLifecycleOwner) {
            observeRegisterInfo(this@WorkFragment,mViewModel,it)
        }


        //加载
        mViewModel.loadingStatus.observe(viewLifecycleOwner) {
            observeLoadingStatus(it)
        }


             //今日听单
        mViewModel.orderTodayBean.observe(viewLifecycleOwner) {
            observeOrderToday(this@WorkFragment,it)
        }

        //听单（来单）
        mViewModel.accepted.observeForever() {
            observeAccepted(this@WorkFragment,it)
        }




        //查看订单详情
             mViewModel.checkOrderDetails.observeForever {
            observeCheckOrderDetails(this@WorkFragment,it)
        }


        //改变终点成功
        mViewModel.changeEndPointSuccess.observe(viewLifecycleOwner) {
            observeChangeEndPoint(this@WorkFragment,it)

        }

        //自动外呼电话
        mViewModel.phoneNo.observe(viewLifecycleOwner) {
            observePhoneNo(this@WorkFragment,it)
        }


        mViewModel.driverNoticesBean.observe(viewLifecycleOwner){
            observeDriverNotices(it)
        }

        //检查是否开启了开放平台
        mViewModel.checkOpenMerchantBean.observe(viewLifecycleOwner) {
            observeCheckOpenMerchant(this@WorkFragment,it)
        }

        //开放平台订单确认
        mViewModel.driverOrderConfirm.observe(viewLifecycleOwner) {
            observeDriverOrderConfirm(this@WorkFragment,it)
        }


        //监听实时距离
        mViewModel.listenDistanceBean.observe(viewLifecycleOwner) {
            observeListenDistance(this@WorkFragment,it)
        }


        //语音播报
        mViewModel.voiceBroadcaseBean.observe(viewLifecycleOwner) {
            observeVoiceBroadcast(it)

        }


        Bus.observe<DriverStatus>("change_order_status", this) {
            observeChangeOrderStatus(this@WorkFragment,it)

        }

        Bus.observe<DriverStatus>("update_driver_status", this) {
                observeUpdateDriverStatus(this@WorkFragment,it)
        }

        Bus.observe<ChoiseCarSuccessBean>("change_car_no", this) {//更换车牌号
            observeChangeCarNo(this@WorkFragment,it)
        }
        Bus.observe<Boolean>("upgrad_over", this){
            observeUpgradOver(this@WorkFragment,it)
        }

        Bus.observe<Boolean>("is_forground", this) {
            observeIsForeground(this@WorkFragment,it)

        }

        Bus.observe<Boolean>("INFO_HOME_STATUS_REFRESH", this) {
          observeHomeStatusRefresh(this@WorkFragment,it)

        }

    }

    private var polyDialog: AggregationDialog.Builder?=null

    private var meituanDialog: MeituanDialog.Builder? = null

    private var mainViewModel: MainViewModel? = null

    private var isGoOrdering = false
    private var isGoOrdering2 = false
}
