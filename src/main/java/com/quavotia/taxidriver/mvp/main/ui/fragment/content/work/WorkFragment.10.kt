package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.model.bean.OrderDetailsBean
import com.quavotia.common.model.store.OrderingOrderStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.lib_map.utils.LocationHelperByBDMap
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.model.adapter.RushOrderPolyAdapter
import com.quavotia.taxidriver.model.adapter.WorkFmAdapter
import com.quavotia.taxidriver.model.bean.WorkFmItemBean
import com.quavotia.taxidriver.model.tts.ISpeechCompleted
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.quavotia.taxidriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.quavotia.taxidriver.mvp.order.ui.activity.PickupPassengerActivity
import com.quavotia.taxidriver.mvp.order.ui.view.SearchAddressDialog
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve
import com.quavotia.taxidriver.mvp.web.H5JumpHelper
import com.quavotia.taxidriver.utils.SpeechCcUtil
import com.quavotia.taxidriver.utils.TaxiUtil
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_work.*
import java.util.HashMap
import java.util.concurrent.TimeUnit

// Excerpt of the WorkFragment class. This file holds the part that builds the
// rush-order and news lists, handles their item clicks, navigation, end-point
// changes, route planning, distance calculation and rush-order display.
// Used here, declared in other parts:
//   var rushOrderAdapter: RushOrderPolyAdapter
//   private fun goNavigation(type: Int, isSendPassenger: Boolean)
//   private fun removeNewOrder()
//   private fun simulatePress(autoReceived: String, bean: HartBackBean)
class WorkFragment : BaseVMFragment<WorkViewModel>(), ISpeechCompleted, OrderSocketObserve,
    PressRushOrderCallback, RushOrderTimeUpCallback, VolumeChangeObserver.VolumeChangeListener {

    private lateinit var workFmAdapter: WorkFmAdapter
    private var isCloseAudioNum: Int = 0//后台时自动抢单的次数

    /** 自动接单对象*/
    private var distancingOrderBean: HartBackBean? = null

    private var needWaiteOrdering = true

    private var isForground = true//当前app是否是前台

    private var searchAddressDialog: SearchAddressDialog? = null

    private var mEndLat: Double = 0.0
    private var mEndLon: Double = 0.0
    private var mAddressName: String? = null
    private var mAddress: String? = null

    private var mStartPoint: LatLng? = null

    private var speakCountDown: CountDownTimer? = null

    /**
     * 新订单列表-接驾
     */
    private var mainDataList = mutableListOf<WorkFmItemBean>()

    /**
     *  抢单list 队列
     */
    private var rushOrderList = mutableListOf<HartBackBean>()
    private var waiteSpeechOrders = mutableListOf<HartBackBean>()


    private fun initRv() {
        rushOrderAdapter = RushOrderPolyAdapter(rushOrderList,this,this)       // 抢单列表
        rvFmWorkRush.layoutManager = WorkFragmentInitRvLinearLayoutManagerClosure(requireContext()).also {
            it.reverseLayout = true
        }
        rvFmWorkRush.adapter = rushOrderAdapter

        workFmAdapter = WorkFmAdapter(this@WorkFragment.mainDataList).also {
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
                        val orderingOrder = OrderingOrderStore.orderingOrder
                        orderingOrder?.let { mViewModel.generate(it.orderNo) }
                    }
                    R.id.ivItemNews ->{
                        if(!TextUtils.isEmpty((adapter.data[position] as WorkFmItemBean).homeListBean.link)){
                            H5JumpHelper.readyGo(requireContext(),(adapter.data[position] as WorkFmItemBean).homeListBean.link,true,"")
                        }
                    }
                }
            }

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

    private var isRepeatOrder: Boolean = false
    private fun showRushingOrderAdd(data: HartBackBean) {
        LogCcUtils.e("jsc_0602","jsc_WorkFragment Post -- 1010 抢单订单展示 ")

        isRepeatOrder = false
        //重单检查 退出
        val allOm : MutableList<String> = mutableListOf()
        for (i in 0..rushOrderList.size-1) {
            allOm.add(rushOrderList[i].order_id)
            if (rushOrderList[i].order_id == data.order_id) {
                LogCcUtils.i("jsc_WorkFragment","showRushingOrderAdd-有重复订单-退出循环: ")
                isRepeatOrder = true
                break
            }
        }
        if(!isRepeatOrder){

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
        data.curTime = System.currentTimeMillis()
        rushOrderAdapter.addData(data)
        waiteSpeechOrders.add(data)
    }

    private fun goNavigation(navigationVolume: Int = 0) {
        workFmAdapter.finishCountDown()
        ActivityHelper.start(PickupPassengerActivity::class.java)
    }

    private fun showNormal(orderDetailsBean: OrderDetailsBean?) {
        if (mainDataList.size > 0 && mainDataList[0].getItemType() == 1) {
            if (orderDetailsBean?.order_id.toString() != OrderingOrderStore.orderingOrder?.order_id.toString())
                mainDataList.removeAt(0)
        }
        goNavigation(1)
    }

    private fun speakOrderBackgroundOrder(): Disposable {
        return Flowable.interval(0, 7, TimeUnit.SECONDS)
                .doOnNext { aLong ->
                    LogCcUtils.e("integer = $aLong")
                }
                .subscribe()
    }

    /**
     * 路线规划结果回调
     */
    private val routePlanResultListener = object : OnGetRoutePlanResultListener {
        override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {
        }

        override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult?) {
        }

        override fun onGetMassTransitRouteResult(massTransitRouteResult: MassTransitRouteResult?) {
        }

        override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {
            LogCcUtils.d("jsc_WorkFragment 线路规划百度返回003")
            if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(requireContext(), "百度抽风了算不出来", Toast.LENGTH_LONG).show()
            } else {
                drivingRouteResult.routeLines?.let {
                    val seconds = it[0].duration
                    val minute = seconds / 60
                    activity?.runOnUiThread {
                        "" + minute + "分钟以后到达".also { it ->
                            this@WorkFragment.rushOrderAdapter.data[0]!!.pathPlanningTime = it
                            LogCcUtils.d("jsc_WorkFragment 线路规划百度返回004")
                        }
                        rushOrderAdapter.notifyItemChanged(0)
                    }
                }
            }
        }

        override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {
        }

        override fun onGetBikingRouteResult(p0: BikingRouteResult?) {
        }
    }

    /**
     * 路线规划百度请求方法
     */
    @Synchronized
    private fun pathPlanning(startPoint: LatLng, endPoint: LatLng) {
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
        rvFmWorkRush ?: return
        if (rushOrderList.size >= 1) {
            rvFmWorkRush.visibility = View.VISIBLE
            rvFmWorkNews.visibility = View.GONE
        } else {
            rvFmWorkRush.visibility = View.GONE
            rvFmWorkNews.visibility = View.VISIBLE
        }
    }
}
