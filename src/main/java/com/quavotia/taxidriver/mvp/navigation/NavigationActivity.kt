/*
 * Shows driving navigation for the current order, using AMapNavi and the navigation view vNavi.
 * initData builds a start point from LocationHelper.customLocation and an end point from the
 * end_point_lat and end_point_lon intent extras, then hands setup to
 * NavigationViewModel.amapRoute. The view model's LiveData then drive the sequence:
 * initNaviSuccess leads to calculateDriveRoute over eList, and calculateRouteSuccess leads to
 * startNavi. The Bus events "renavigation" and "renavigation_scan_qrcode" restart this with a new
 * end point through reNaivigation. vNavi receives each lifecycle callback, and onDestroy stops
 * guidance and destroys the AMapNavi instance.
 */
package com.quavotia.taxidriver.mvp.navigation

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.NaviLatLng
import com.gyf.immersionbar.ImmersionBar
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.bus.Bus
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.ext.showToast
import com.quavotia.common.model.bean.PhoneNoBean
import com.quavotia.common.model.store.OrderingOrderStore
import com.quavotia.lib_map.utils.LocationHelper
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.order.ui.activity.OrderDetailsActivity
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import kotlinx.android.synthetic.main.activity_navigation.*

import java.util.ArrayList

/**
 * 导航页面
 */
class NavigationActivity : BaseVmActivity<NavigationViewModel>() {

    /**
     * These hold the raw end point strings from the intent and are null when an extra is absent.
     */
    private var end_point_lat:String ? = null
    private var end_point_lon:String ? = null
    /**
     * 起点坐标
     */
    lateinit var mStartLatlng: NaviLatLng

    /**
     * 终点坐标
     */
    lateinit var mEndLatlng: NaviLatLng

    //起点终点列表
    private val sList: MutableList<NaviLatLng> = ArrayList()
    /**
     * Each route setup appends one point to both lists, and eList is what calculateDriveRoute
     * receives.
     */
    private val eList: MutableList<NaviLatLng> = ArrayList()

    /**
     * This is obtained in initData from AMapNavi.getInstance. While it is null, no route is
     * requested.
     */
    private var mAMapNavi: AMapNavi? = null

    override fun layoutRes() = R.layout.activity_navigation

    override fun viewModelClass() = NavigationViewModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {
        setSwipeBackEnable(false)
        // vNavi has to get onCreate with the saved state before it is used; the later lifecycle
        // calls are passed on below.
        vNavi.onCreate(savedInstanceState)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().apply {
            setImmersionBar(this)
        }.statusBarColor(R.color.bgColorPrimary)
            .fitsSystemWindows(true)
            .statusBarDarkFont(statusBarDarkFont(), 0.2F)
            .navigationBarDarkIcon(true, 0.2F)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun initData() {
        end_point_lat = intent.getStringExtra("end_point_lat")
        end_point_lon = intent.getStringExtra("end_point_lon")
        mStartLatlng = NaviLatLng(LocationHelper.customLocation.latitude,
            LocationHelper.customLocation.longitude)
        // Missing or unparsable coordinates fall back to 0.0, so an extra of "abc" gives latitude
        // 0.0.
        mEndLatlng = NaviLatLng(end_point_lat?.toDoubleOrNull() ?: 0.0,end_point_lon?.toDoubleOrNull() ?: 0.0)
        if(mAMapNavi==null){
            mAMapNavi = AMapNavi.getInstance(applicationContext)
        }
        // When end_point_lat is null or empty, amapRoute gets false; otherwise it gets true. The
        // widgets are set up in every branch.
        if(end_point_lat.isNullOrEmpty() || end_point_lat.isNullOrEmpty()){
            if(mAMapNavi != null){
                sList.add(mStartLatlng)
                eList.add(mEndLatlng)
                getMViewModel().amapRoute(false,vNavi,mAMapNavi!!,otvNavigation)
            }
            initWdigets()
        }else{
            // With no AMapNavi instance, only the widgets are set up and no route is requested.
            if(mAMapNavi == null){
                initWdigets()
                return
            }
            sList.add(mStartLatlng)
            eList.add(mEndLatlng)
            getMViewModel().amapRoute(true,vNavi,mAMapNavi!!,otvNavigation)
            initWdigets()
        }
    }

    /**
     * 设置定位小蓝点
     */
    private fun initBlueDot() {
        //设置定位蓝点的Style
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(5)
        myLocationStyle.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.lib_icon_taxi_car))
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0)) // 设置圆形的填充颜色
        vNavi.getMap().setMyLocationStyle(myLocationStyle)
        vNavi.getMap().setMyLocationEnabled(true)
        vNavi.getMap().showMapText(true)
    }

    @SuppressLint("SetTextI18n")
    private fun initWdigets() {
        // This opens order details for the stored ordering order. An order_id of "0" shows a
        // failure toast instead, and no stored order does nothing.
        tvNaviOrderDetails.setOnClickListener {
            var order = OrderingOrderStore.getOrderingOrder()
            if(order != null){
                order?.let {
                    if(it.order_id != "0"){
                        var mOptions = hashMapOf<String,String>()
                        mOptions.put("order_id",it.order_id)
                        ActivityHelper.start(OrderDetailsActivity::class.java,mOptions)
                    }else{
                        showToast("查询失败，请稍后重试")
                    }
                }
            }
        }
        // After asking AMapNavi to recalculate, it calls amapRoute with true again, the same way
        // initData does when an end point is present.
        tvViewOrderingTitleNavigation.setOnClickListener {
            mAMapNavi?.let {
                mAMapNavi?.reCalculateRoute(9)
                getMViewModel().amapRoute(true,vNavi,mAMapNavi!!,otvNavigation)
            }
        }
        OrderingOrderStore.getOrderingOrder()?.let {
            // For example, channel "X" and tail "1234" display as "X乘客 手机尾号1234".
            tv_take_user_icon.text = it.channel_display + "乘客 手机尾号" + it.passenger_tail_number
        }
        iv_navigation_phone.setOnClickListener {
            var order = OrderingOrderStore.getOrderingOrder()
            if(order != null){
                order?.let {
                    // This asks the view model for a number for orderNo. The answer arrives
                    // through phoneNo in observe, which opens the dialer.
                    getMViewModel().generate(it.orderNo)
                }
            }

        }

        rlQuite.setOnClickListener { finish() }
    }

    /**
     * 重新规划路径
     */
    private fun reNaivigation(endPointLat:String?,endPointLon:String?) {
        // A null, empty or "0" coordinate closes the screen instead of planning a route.
        if(endPointLat.isNullOrEmpty() || endPointLon.isNullOrEmpty() || endPointLat == "0" || endPointLon == "0"){
            finish()
            return
        }
        mStartLatlng = NaviLatLng(LocationHelper.customLocation.latitude,
            LocationHelper.customLocation.longitude)
        mEndLatlng = NaviLatLng(endPointLat?.toDouble() ?: 0.0,endPointLon?.toDouble() ?: 0.0)

        sList.add(mStartLatlng)
        eList.add(mEndLatlng)
        if(mAMapNavi == null){
            return
        }
        // Guidance is stopped before planning again. amapRoute and calculateDriveRoute then run
        // with the new end point appended to eList.
        mAMapNavi?.stopNavi()
        getMViewModel().amapRoute(true,vNavi,mAMapNavi!!,otvNavigation)
        mAMapNavi?.calculateDriveRoute(eList, null, 2)
    }

    override fun observe() {
        super.observe()
        getMViewModel().apply {
            // Once the view model reports true, the drive route is calculated from eList with null
            // waypoints and the value 2. Null or false values do nothing.
            initNaviSuccess.observe(this@NavigationActivity, {
                it?.let {
                    if(it){
                        mAMapNavi?.calculateDriveRoute(eList, null, 2)
                    }
                }
            })
            // Guidance starts only after a successful route calculation; false values are ignored.
            calculateRouteSuccess.observe(this@NavigationActivity, {
                it?.let {
                    if(it)mAMapNavi?.startNavi(1)
                }
            })
            backPress.observe(this@NavigationActivity,{
                it?.let {
                    if(it) finish()
                }
            })
            // The order details button is hidden while isShowingCross is true and shown again when
            // it turns false.
            isShowingCross.observe(this@NavigationActivity,{
                it?.let {
                    tvNaviOrderDetails.visibility = if(it) View.GONE else View.VISIBLE
                }
            })
            phoneNo.observe(this@NavigationActivity,Observer<PhoneNoBean> {
                // A null or blank phone shows a failure toast instead of opening the dialer.
                if(it?.phone.isNullOrBlank()){
                    showToast("拨打失败，请稍后重试")
                }else{
                    callPhone(it?.phone)
                }
            })
        }
        // Only true triggers rerouting, to the end point of the stored ordering order; a missing
        // order does nothing.
        Bus.observe<Boolean>("renavigation", this@NavigationActivity, Observer<Boolean> {
            if (it) {
                OrderingOrderStore.getOrderingOrder()?.let {
                    reNaivigation(it.end_point_lat,it.end_point_lng)
                }
            }
        })
        Bus.observe<HartBackBean>("renavigation_scan_qrcode", this@NavigationActivity, Observer<HartBackBean> {
            // The event is ignored unless both end point fields are non-blank.
            if (!it.end_point_lat.isBlank() && !it.end_point_ln.isBlank()) {
                reNaivigation(it.end_point_lat,it.end_point_ln)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vNavi.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        vNavi.onResume()
    }

    override fun onPause() {
        super.onPause()
        vNavi.onPause()
    }

    /**
     * This stops guidance and then destroys the AMapNavi singleton that initData obtained.
     */
    override fun onDestroy() {
        super.onDestroy()
        vNavi.onDestroy()
        mAMapNavi?.stopNavi()
        AMapNavi.destroy()
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    private fun callPhone(phoneNum: String?) {
        // ACTION_DIAL only opens the dialer with "tel:" plus the number, so the user still places
        // the call. A null number does nothing.
        phoneNum?.let {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$it")
            intent.data = data
            startActivity(intent)
        }
    }

}
