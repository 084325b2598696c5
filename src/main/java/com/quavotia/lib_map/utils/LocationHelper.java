/*
 * Wraps an AMap location client that turns each successful fix into a CustomLocation and hands it
 * to a CustomLoacionListener. The constructor picks the mode: periodic fixes at a given interval,
 * or a single fix. Both modes share the same default options. Callers start with doLocation and
 * stop with release. Single mode releases itself after its first callback, and every successful
 * fix also overwrites the static customLocation, which all instances share.
 */
package com.quavotia.lib_map.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.lib_map.interfaces.CustomLoacionListener;
import com.quavotia.lib_map.model.CustomLocation;

public class LocationHelper implements AMapLocationListener {

    private AMapLocationClient mClient;
    private CustomLoacionListener mListener;
    /**
     * True only when built by the single-fix constructor, which makes onLocationChanged release
     * the client after the first result.
     */
    private boolean mAsOnce;
    /**
     * Last successful fix from any instance; it stays set after release.
     */
    public static CustomLocation customLocation;
    /**
     * Set by doLocation and cleared by release; enableBackgroundLocation proceeds only while it is
     * true.
     */
    boolean isSartLocation = false;

    //连续定位
    public LocationHelper(long period, CustomLoacionListener locationListener) {
        try {
            mClient = new AMapLocationClient(CommonUtils.getPublicApplication());
            //获取默认定位参数
            AMapLocationClientOption locationOption = getDefaultOption();
            locationOption.setInterval(period);
            mClient.setLocationOption(locationOption);
            // Routes results to onLocationChanged, which forwards them to mListener.
            mClient.setLocationListener(this);
            mListener = locationListener;
            mAsOnce = false;
        } catch (Exception e) {
            // If client creation throws, the stack trace is printed and mClient stays null.
            e.printStackTrace();
        }
    }

    //单次定位
    public LocationHelper(CustomLoacionListener locationListener) {
        try {
            mClient = new AMapLocationClient(CommonUtils.getPublicApplication());

            AMapLocationClientOption option = getDefaultOption();
            // Asks for a single fix instead of a periodic stream.
            option.setOnceLocationLatest(true);
            mClient.setLocationOption(option);
            mClient.setLocationListener(this);
            mListener = locationListener;
            mAsOnce = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        // 20000 ms is a 20 second timeout.
        mOption.setHttpTimeOut(20000);//设置网络请求超时时间
        mOption.setSensorEnable(true);// 设置是否开启传感器
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        return mOption;
    }

    @SuppressLint("MissingPermission")
    public void doLocation() {
        mClient.startLocation();//启动定位
        isSartLocation = true;
    }

    public void release() {
        if (mClient != null) {
            mClient.stopLocation();//停止定位
            isSartLocation = false;
            mClient.onDestroy();     //销毁定位客户端。
            mClient = null;
        }
    }

    public void enableBackgroundLocation(FragmentActivity activity) {
        if (mClient!=null&&isSartLocation){
            // 2001 is passed as the notification id, with a notification built from the
            // application context.
            mClient.enableBackgroundLocation(2001, NotificationUtils.buildNotification(activity.getApplicationContext()));
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 is success. Without a listener, nothing is built and the static
        // customLocation keeps its old value.
        if (location.getErrorCode() == 0) {
            if (mListener != null) {
                customLocation = new CustomLocation();
                customLocation.setAdCode(location.getAdCode());
                customLocation.setLatitude(location.getLatitude());
                customLocation.setLongitude(location.getLongitude());
                customLocation.setCity(location.getCity());
                customLocation.setProvince(location.getProvince());
                customLocation.setDistrict(location.getDistrict());
                customLocation.setAddress(location.getAddress());
                customLocation.setCityCode(location.getCityCode());
                // addressName holds the AOI name, not the street address.
                customLocation.setAddressName(location.getAoiName());
                // Bearing is stored as text, so 90.0f becomes "90.0".
                customLocation.setBearing(String.valueOf(location.getBearing()));
                customLocation.setAMapLocation(location);
                mListener.handleLocation(customLocation);
            }
        } else if (mListener != null) {
            mListener.handleErr(location.getErrorInfo());
        }

        // Runs on errors too, so a single-fix helper gives exactly one callback and then has no
        // client.
        if (mAsOnce) {
            release();
        }
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True if either provider is on; for example, GPS off with network on still returns true.
        return gps || network;
    }


}
