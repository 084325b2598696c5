/*
 * Wraps the order API services and plans driving routes with an AMapNavi instance. The two network
 * methods are suspend functions that return the apiData() of their response. Route planning
 * returns nothing, so the planned route has to be read from the navigator itself.
 */
package com.quavotia.taxidriver.mvp.navigation

import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.NaviLatLng
import com.quavotia.common.model.api.MainDatasService
import com.quavotia.common.model.api.OrdersService
import com.quavotia.common.model.bean.PhoneNoBean
import com.quavotia.common.model.net.RetrofitClient
import com.quavotia.common.model.requestbody.BaseRequestBody

class NavigationRepository {
    /**
     * Each service is created from the shared RetrofitClient.RETROFIT on first use, so
     * constructing the repository does no Retrofit setup.
     */
    private val mainService: MainDatasService by lazy { RetrofitClient.RETROFIT.create(MainDatasService::class.java) }
    private val orderService: OrdersService by lazy { RetrofitClient.RETROFIT.create(OrdersService::class.java) }


    /**
     * 自动生成手机号信息
     */
    suspend fun generate(orderNo: String): PhoneNoBean? =
        orderService.generate(BaseRequestBody.getOrderNo(orderNo)).apiData()

    /**
     * 实时路径
     */
    suspend fun getOrderTripLine(
        orderId: String,
        tripData: String
    ): Any = orderService.set_order_trip_line(
        BaseRequestBody.getOrderTripLine(orderId, tripData)
    ).apiData()


    /**
     * 计算路线
     */
    fun calculateDriveRoute(mAMapNavi: AMapNavi, endlat: String, endlon: String) {
        val driverEnd: MutableList<NaviLatLng> = ArrayList()
        driverEnd.clear()
        driverEnd.add(NaviLatLng(endlat.toDouble(), endlon.toDouble()))
        val driverBegin: MutableList<NaviLatLng> = ArrayList()
        driverBegin.clear()
        // 固定起点坐标
        driverBegin.add(NaviLatLng(39.825934, 116.342972))
        // 最后一个参数为路径规划策略
        mAMapNavi.calculateDriveRoute(driverBegin, driverEnd, null, 2)
    }


}
