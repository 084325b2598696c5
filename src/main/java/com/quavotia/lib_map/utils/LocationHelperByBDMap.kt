/*
 * Wraps the Baidu LocationClient behind a CustomLocationListener. The init block builds one client
 * for each helper, registers this object as its listener and sets a high-accuracy option with 1500
 * ms periodic requests. doLocation starts the client, and the SDK then calls onReceiveLocation.
 * That method either reports a listed error code through handleErr, or builds a CustomLocation,
 * stores it in the shared companion field and passes it to handleLocation. In asOnce mode, the
 * first non-null result ends the session through release.
 */
package com.quavotia.lib_map.utils

import android.content.Context
import android.location.LocationManager
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.quavotia.common.utils.CommonUtils
import com.quavotia.lib_map.interfaces.CustomLocationListener
import com.quavotia.lib_map.model.CustomLocation

class LocationHelperByBDMap() : BDAbstractLocationListener() {

    companion object {
        val TAG = LocationHelperByBDMap::class.java.simpleName

        /**
         * This field is shared by every helper instance and holds the last successful fix from any
         * of them. It stays null until the first one arrives and is replaced on each later fix.
         */
        @JvmField
        var customLocation: CustomLocation? = null

        /**
         * Returns false only when both the GPS and network providers are off; for example, GPS off
         * with network on still gives true.
         */
        fun isLocServiceEnable(context: Context): Boolean {
            val locationManager = context
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
            val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            // 通过WLAN或移动网络(3G/2G)确定的位置（也称作AGPS，辅助GPS定位。主要用于在室内或遮盖物（建筑群或茂密的深林等）密集的地方定位）
            val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return if (!gps && !network) {
                false
            } else true
        }


    }

    /**
     * Set to null by release, after which every `?.` call on it does nothing, so another session
     * needs a new helper.
     */
    private var mLocationClient: LocationClient? = null

    /**
     *   定位回调接口
     * */
    private var mListener: CustomLocationListener? = null

    /**
     *   是否只执行单次定位请求
     * */
    private var mAsOnce: Boolean = false

    /**
     *   是否正在执行定位请求
     * */
    var isStartLocation: Boolean = false

    /**
     * Runs for both constructors, so even a helper made with no listener gets a configured client
     * whose callbacks arrive at this object.
     */
    init {
        LocationClient.setAgreePrivacy(true)
        mLocationClient = LocationClient(CommonUtils.getPublicApplication())
        mLocationClient?.registerLocationListener(this)
        // option
        val option = LocationClientOption().apply {
            locationMode = LocationClientOption.LocationMode.Hight_Accuracy// 定位级别
            coorType = "BD09ll"// 设置返回经纬度坐标类型
            setLocationPurpose(LocationClientOption.BDLocationPurpose.Sport)
            // Sets 1500 ms between fixes, so onReceiveLocation keeps firing until release unless
            // asOnce stops it after the first result.
            scanSpan = 1500// 週期请求
            isOpenGnss = true// 打开gps
            isEnableBeidouMode = true // 打开北斗
            isLocationNotify = true
            isIgnoreKillProcess = true
            SetIgnoreCacheException(false)
            setIsNeedAddress(true)// 获取详细地址信息
            isEnableSimulateGnss = false// 是否开启模拟Gps定位
            setNeedNewVersionRgc(true)// 是否需要新版信息
            isLocationNotify = true
        }
        // The option is applied here, before doLocation can start the client.
        mLocationClient?.locOption = option
    }

    /**
     *   构造方法
     *  @param listener 定位回调接口，用于处理回调结果
     *  @param asOnce 是否定位一次后结束、释放本次定位
     * */
    constructor(listener: CustomLocationListener, asOnce: Boolean) : this() {
        // With the no-argument constructor this stays null, and results land only in the shared
        // customLocation.
        mListener = listener
        mAsOnce = asOnce
    }

    /**
     *  执行定位请求
     * */
    fun doLocation() {
        // Starting is asynchronous; results arrive later through onReceiveLocation.
        mLocationClient?.start()
        isStartLocation = true
    }

    /**
     *   关闭定位，释放资源
     * */
    fun release() {
        // Unregistering before stop keeps any later callback from reaching this instance.
        mLocationClient?.unRegisterLocationListener(this)
        mLocationClient?.stop()
        isStartLocation = false
        mLocationClient = null
    }

    /**
     *   开启后台定位
     * */
    fun enableBackgroundLocation(activity: FragmentActivity) {
        // Does nothing unless doLocation has run first and release has not run since.
        if (isStartLocation) {
            mLocationClient?.enableLocInForeground(2001,
                    NotificationUtils.buildNotification(activity.applicationContext)
            )
        }
    }

    fun disableBackgroundLocation() {
        mLocationClient?.disableLocInForeground(true)
    }


    /**
     * 定位结果回调方法
     */
    override fun onReceiveLocation(bdLocation: BDLocation?) {
        if (bdLocation != null) {
            val time = bdLocation.time
            val locationID = bdLocation.locationID
            val networkLocationType = bdLocation.networkLocationType
            val errCode = bdLocation.locType //获取定位结果错误码

            // Each listed code is treated as a failure and sent as its number in text; for
            // example, code 62 reaches handleErr as "62". Any other code is handled as a fix.
            if (bdLocation.locType == 167
                    || bdLocation.locType == 62
                    || bdLocation.locType == 63
                    || bdLocation.locType == 67
                    || bdLocation.locType == 162
                    || bdLocation.locType == 69
                    || bdLocation.locType == 70
                    || bdLocation.locType == 71
            ) {
                mListener?.handleErr(bdLocation.locType.toString())
            } else {
                // A new object is built each time and stored before the listener is notified, so
                // the listener and customLocation see the same instance.
                customLocation = CustomLocation().apply {
                    adCode = bdLocation.adCode
                    this.latitude = bdLocation.latitude
                    this.longitude = bdLocation.longitude
                    this.city = bdLocation.city
                    this.province = bdLocation.province
                    this.district = bdLocation.district
                    this.address = bdLocation.addrStr
                    this.cityCode = bdLocation.cityCode
                    // Direction goes out as a string and accuracy as a Float, to match the
                    // CustomLocation fields.
                    this.bearing = bdLocation.direction.toString()
                    this.locType = bdLocation.locType.toString()
                    this.locationId = locationID
                    this.networkLocationType = networkLocationType
                    this.time = time
                    this.acc = bdLocation.acc.toFloat()
                    this.speed = bdLocation.speed
                    this.altitude = bdLocation.altitude
                    this.timeStamp = bdLocation.timeStamp
                }
                mListener?.handleLocation(customLocation)
            }
            // Releases after either branch above, so in asOnce mode an error result also ends the
            // session.
            if (mAsOnce) {
                //  获取定位结果之后
                // 关闭、释放本次定位
                release()
            }
        } else {
            // A null result is reported as "定位失败 -1" and does not release, even in asOnce mode, so
            // periodic requests continue.
            mListener?.handleErr("定位失败 -1")
            Log.d(TAG, "定位失败")
        }

    }

    /**
     * This callback and the ones below it only log; nothing reaches mListener or customLocation.
     */
    override fun onConnectHotSpotMessage(p0: String?, p1: Int) {
        super.onConnectHotSpotMessage(p0, p1)
        Log.d(TAG, "onConnectHotSpotMessage ------> P0：$p0 P1： $p1 ")
    }

    // 当前定位类型、诊断类型、诊断信息
    override fun onLocDiagnosticMessage(p0: Int, p1: Int, p2: String?) {
        super.onLocDiagnosticMessage(p0, p1, p2)
        Log.d(TAG, "onLocDiagnosticMessage  ------>   当前定位类型：$p0 诊断类型： $p1 具体的诊断信息释义：$p2")
    }

    /**
     * Only the error code of the result is logged here.
     */
    override fun onReceiveVdrLocation(bdLocation: BDLocation) {
        super.onReceiveVdrLocation(bdLocation)
        val errCode = bdLocation.locType
        Log.d(TAG, "onReceiveVdrLocation ----->   错误码：$errCode")
    }

    override fun onReceiveLocString(p0: String?) {
        super.onReceiveLocString(p0)
        Log.d(TAG, "onReceiveLocString ----->   $p0")
    }
}
