/*
 * Shows a trip on a Baidu map. Once the map view has loaded, it reads a StartEndSiteBean from the
 * launching intent and adds start and end markers, plus a car marker at the last known location.
 * It then runs a driving route search between start and end. When results arrive, the first route
 * line is drawn and the camera is fitted to start, end and car. The route length fills the text
 * view only if the intent gave no award distance. The map view and route search hold resources
 * that the lifecycle overrides forward to or release.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.util.ScreenUtils
import com.quavotia.common.utils.clickDelay
import com.quavotia.lib_map.model.CustomLocation
import com.quavotia.lib_map.utils.AMapUtil
import com.quavotia.lib_map.utils.LocationHelperByBDMap
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.extensions.initCustomMapStyle
import com.quavotia.taxidriver.mvp.extensions.initDefaultConfig
import com.quavotia.taxidriver.mvp.extensions.toDouble2
import com.quavotia.taxidriver.mvp.main.bean.StartEndSiteBean
import com.quavotia.taxidriver.utils.DrivingRouteOverlay
import kotlinx.android.synthetic.main.activity_view_map.*

/**
 * @Description    行程详情页面
 */
class ViewMapActivity : BaseVmActivity<BaseViewModel>() {


    // Created in startToEndRoutePathPlaning and destroyed in onDestroy; it stays null until the
    // map has loaded and the intent data has been read.
    private var routeSearch: RoutePlanSearch? = null

    override fun layoutRes() = R.layout.activity_view_map


    // The base class hands the saved state here; it is passed to initMapView, which sets up the
    // map and the two close controls.
    override fun saveData(savedInstanceState: Bundle?) {
        initMapView(savedInstanceState)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView keep its own state across recreation alongside the activity's.
        view_map_view?.onSaveInstanceState(outState)
    }


    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java


    override fun immersionBarView() = view_map_back


    /**
     * 初始化百度地图
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        // Every step inside is skipped if the synthetic view lookup returns null.
        view_map_view?.apply {
            val baiduMap = map
            baiduMap.initDefaultConfig(this@ViewMapActivity)
            initCustomMapStyle(this@ViewMapActivity)
            //第一次开启地图设置中心点为兰州的经纬度
            map.animateMapStatus(MapStatusUpdateFactory.newLatLng(LatLng(36.066746, 103.840755)))

            // Markers and route work wait for this callback, so they are added only after the map
            // has finished loading.
            map?.setOnMapLoadedCallback {
                initIntentData()
            }
        }

        // Both this view and btn_back below finish the activity.
        view_map_back.clickDelay {
            finish()
        }

        btn_back.clickDelay {
            finish()
        }
    }


    /**
     * 获取上个页面传递的参数
     */
    private fun initIntentData() {
        // The cast throws if the extra is missing or of another type, so the caller must put a
        // StartEndSiteBean under this key.
        var startEndSiteBean = intent.getSerializableExtra("StartEndSiteBean") as StartEndSiteBean
        // A failure while formatting the award distance is only printed, so the markers and route
        // search below still run.
        try {
            val awardDistance = startEndSiteBean?.award_distance
            // When award_distance is null the text view keeps its layout text, which lets the
            // route callback fill in the route length instead.
            if (awardDistance != null) {
                val text = resources.getString(R.string.distance_txt, awardDistance)
                tv_content_text.text = text
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //地图添加起点标志
        val startLatLng = LatLng(startEndSiteBean?.start_point_lat.toDouble2(), startEndSiteBean?.start_point_ln.toDouble2())
        addMarker(startLatLng, R.mipmap.icon_start_marker, startEndSiteBean?.start_point_address)

        //地图添加终点标志
        val endLatLng = LatLng(startEndSiteBean?.end_point_lat.toDouble2(), startEndSiteBean?.end_point_ln.toDouble2())
        addMarker(endLatLng, R.mipmap.icon_end_marker, startEndSiteBean?.end_point_address)

        //地图添加我的车辆的标签
        addCurrentMarker()

        //开始搜索起始和结束点之间的路线规划
        startToEndRoutePathPlaning(startLatLng, endLatLng)
    }


    /**
     * 开始搜索起始和结束点之间的路线规划
     */
    private fun startToEndRoutePathPlaning(startLatLng: LatLng, endLng: LatLng) {
        //初始化线路搜索类
        routeSearch = RoutePlanSearch.newInstance()
        val drivingRoutePlanOption = DrivingRoutePlanOption()
        drivingRoutePlanOption.from(PlanNode.withLocation(startLatLng))
            .to(PlanNode.withLocation(endLng))
        drivingRoutePlanOption.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH)
        routeSearch?.drivingSearch(drivingRoutePlanOption)
        // Only driving results are handled; the other route types are never requested here, so
        // their callbacks are empty.
        routeSearch?.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {

            }

            override fun onGetTransitRouteResult(p0: TransitRouteResult?) {

            }

            override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {

            }

            override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {

            }

            override fun onGetBikingRouteResult(p0: BikingRouteResult?) {

            }

            // A route is drawn only when at least one line comes back; a null result, a null list
            // or an empty list leaves just the markers.
            override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
                result?.apply {
                    routeLines?.apply {
                        if (this.isNotEmpty()) {
                            // Only the first route line is used and any others are ignored.
                            this[0]?.apply {
                                addToMap(this)
                                // Runs after the overlay's own zoomToSpan, so this bounds
                                // animation decides where the camera ends up.
                                moveStartToEnd(startLatLng, endLng)
                                val txt = tv_content_text.text
                                // Empty text means initIntentData wrote no award distance; the
                                // route distance is turned into a readable length by
                                // getFriendlyLength and put into distance_all_txt.
                                if (txt.isNullOrEmpty()) {
                                    //若传过来的奖励距离为空，那么车辆总距离以线路的距离为准
                                    val text = resources.getString(R.string.distance_all_txt,
                                        AMapUtil.getFriendlyLength(this.distance)
                                    )
                                    tv_content_text.text = text
                                }
                            }
                        }
                    }
                }
            }
        })
        routeSearch?.drivingSearch(drivingRoutePlanOption)
    }

    /**
     * 百度地图中画终点指示物品并完成自动缩放在地图中间
     */
    private fun addToMap(drivePath: DrivingRouteLine) {
        // A new overlay is built on each call, and it also becomes the map's marker click
        // listener, replacing any earlier one.
        val drivingRouteOverlay = DrivingRouteOverlay(view_map_view?.map);
        view_map_view?.map?.apply {
            setOnMarkerClickListener(drivingRouteOverlay)
        }
        drivingRouteOverlay.setData(drivePath)
        drivingRouteOverlay.addToMap()
        // The last padding value is much larger than the other three, leaving more room on that
        // side when the route is fitted.
        drivingRouteOverlay.zoomToSpan(20,20,20,400)
    }

    /**
     * 移动地图始终显示出起点和终点和汽车的在正常中间
     */
    fun moveStartToEnd(startLatLng: LatLng, endLng: LatLng) {
        // When customLocation is null, only the start and end points are fitted.
        LocationHelperByBDMap.customLocation.let { currentLatLng ->
            mapMovePointToPint(
                startLatLng,
                endLng,
                if (currentLatLng != null) LatLng(
                    currentLatLng.latitude,
                    currentLatLng.longitude
                ) else null
            )
        }

    }

    /**
     * 移动地图至所有的点都得以显示在地图缩放中间
     */
    private fun mapMovePointToPint(
        point1: LatLng?,
        point2: LatLng?,
        point3: LatLng?,
        zoom: Float = 18f
    ) {
        // Without either point there is nothing to frame, so the camera stays put.
        if (point1 == null && point2 == null) {
            return
        }
        // With only the first point, the map centers on it at the given zoom (18 by default); zoom
        // is not used on the bounds path.
        if (point1 != null && point2 == null) {
            view_map_view?.map?.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point1, zoom));
            return
        }
        // The bounds cover start, end and, when supplied, the car position.
        val latLngBounds: LatLngBounds.Builder = LatLngBounds.Builder()
        latLngBounds.include(point1)
        latLngBounds.include(point2)
        point3.apply {
            latLngBounds.include(this)
        }
        // The bounds are fitted into a box 80% of the screen width and 50% of its height; for
        // example, a 1080x2340 screen gives 864x1170 pixels.
        val width = ScreenUtils.getScreenWidth(this)
        val height = ScreenUtils.getScreenHeight(this)
        view_map_view?.map?.animateMapStatus(
            MapStatusUpdateFactory.newLatLngBounds(
                latLngBounds.build(),
                (width * 0.8).toInt(),
                (height * 0.5).toInt()
            )
        )
    }

    /**
     * 地图上添加小车标志
     */
    private fun addCurrentMarker() {
        // No car marker is added when no location has been recorded yet.
        var latLng: CustomLocation? = LocationHelperByBDMap.customLocation
        latLng?.apply {
            val markerOptions: MarkerOptions = MarkerOptions()
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car))
                .scaleX(1f)
                .scaleY(1f)
                .position(LatLng(this.latitude, this.longitude))
                .anchor(0.5f, 0.5f)
            val marker = view_map_view?.map?.addOverlay(markerOptions) as Marker
        }
    }

    /**
     * 添加起始点和终点的标志
     */
    private fun addMarker(latLng: LatLng, markerIcon: Int, title: String?): Marker {
        // Each marker icon is built by inflating recommend_marker, setting its image and title,
        // and turning that view into a bitmap.
        val inflater: LayoutInflater = LayoutInflater.from(this)
        var view: View = inflater.inflate(R.layout.recommend_marker, null)
        view.findViewById<ImageView>(R.id.iv_marker).setImageResource(markerIcon)
        view.findViewById<TextView>(R.id.tv_marker_title).text = title
        // Anchor 0.5,0.5 centers the marker image on the coordinate.
        val options = MarkerOptions()
            .icon(
                BitmapDescriptorFactory.fromView(view)
            )
            .scaleX(1f)
            .scaleY(1f)
            .position(latLng)
            .anchor(0.5f, 0.5f)
        return view_map_view?.map?.addOverlay(options) as Marker
    }


    /**
     * 经纬度是否全是为0的点
     */
    fun locationIsEmpty(latitude: Double, longitude: Double): Boolean {
        // Returns true only when both coordinates are exactly zero; for example, (0.0, 12.5) gives
        // false.
        return latitude == 0.0 && longitude == 0.0
    }


    // Each lifecycle call is forwarded to the MapView after the activity's own super call.
    override fun onResume() {
        super.onResume()
        view_map_view?.onResume()
    }

    override fun onPause() {
        super.onPause()
        view_map_view?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        view_map_view?.onDestroy()
        // Releases the route search; the safe call skips this when no search was started.
        routeSearch?.destroy()
    }
}
