/*
 * Adds helpers around Baidu map objects that accept a nullable receiver: each returns early, or
 * yields null or an empty string, when its receiver is null. initDefaultConfig picks the map
 * language from the system locale and turns on the my-location layer through showMyLocationStyle.
 * addMarker builds MarkerOptions from optional arguments, and two private helpers read or copy
 * style files from assets.
 */
package com.quavotia.taxidriver.mvp.extensions

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapLanguage
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.quavotia.common.utils.SystemUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 地图相关扩展
 */
/**
 * 配置地图初始设置
 */
internal fun BaiduMap?.initDefaultConfig(context: Context) {
    val map = this ?: return
    map.apply {
        /**
         * 设置地图语言
         */
        mapLanguage = if (SystemUtils.isChineseLanguage(context)) {
            MapLanguage.CHINESE
        } else {
            MapLanguage.ENGLISH
        }

        /**
         * 显示我的定位图层
          */
        showMyLocationStyle(true)

        /**
         * 是否开启路况图层
         */
        setTrafficEnabled(false)
    }
}

/**
 * 设置自定义地图样式
 */
fun MapView?.initCustomMapStyle(context: Context) {
    val mapView = this ?: return

    /**
     * 设置是否显示缩放控件
     */
    mapView.showZoomControls(false)
}

/**
 * 获取样式文件内容
 */
private fun getAssetsStyle(context: Context, fileName: String?): ByteArray? {
    val inputStream = try {
        // fileName must not be null: the !! operator throws NullPointerException, which the
        // IOException handler does not catch.
        context.resources.assets.open(fileName!!)
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
    var bytes: ByteArray? = null
    try {
        bytes = ByteArray(inputStream.available())
        inputStream.read(bytes)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return bytes
}

/**
 * 获取自定义样式文件路径
 */
private fun getCustomStyleFilePath(context: Context, customStyleFileName: String): String? {
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null
    var result: String? = null
    try {
        // Copies assets/customConfigdir/<name> into the app's files directory and deletes any
        // earlier copy first, so createNewFile starts from an empty file.
        inputStream = context.assets.open("customConfigdir/$customStyleFileName")
        val b = ByteArray(inputStream.available())
        inputStream.read(b)
        result = context.filesDir.absolutePath
        val customStyleFile = File(result + "/" + customStyleFileName)
        if (customStyleFile.exists()) {
            customStyleFile.delete()
        }
        customStyleFile.createNewFile()
        outputStream = FileOutputStream(customStyleFile)
        outputStream.write(b)
    } catch (e: IOException) {
        Log.e("CustomMapDemo", "Copy custom style file failed", e)
    } finally {
        try {
            if (inputStream != null) {
                inputStream.close()
            }
            if (outputStream != null) {
                outputStream.close()
            }
        } catch (e: IOException) {
            Log.e("CustomMapDemo", "Close stream failed", e)
            // Null is returned only when closing a stream fails, and in every other case the
            // joined filesDir/name path is returned.
            return null
        }
    }
    return result + "/" + customStyleFileName
}

/**
 * 显示或隐藏“我的定位”图层
 */
internal fun BaiduMap?.showMyLocationStyle(show: Boolean) {
    val map = this ?: return
    // Writes the flag only when it differs, so repeated calls with the same value leave the map
    // untouched.
    if (map.isMyLocationEnabled == show) {
        return
    }
    map.isMyLocationEnabled = show
}

/**
 * 添加标记
 */
internal fun BaiduMap?.addMarker(
    title: String = "",
    snippet: String = "",
    view: View? = null,
    resId: Int = 0,
    position: LatLng? = null,
    zIndex: Int = 0,
    rotateAngle: Float = 0f,
    anchorU: Float = 0.5f,
    anchorV: Float = 1.0f
): Marker? {
    val map = this ?: return null
    val marker = MarkerOptions()
    // A zIndex or rotation of zero is skipped, leaving the MarkerOptions defaults in place.
    if (zIndex != 0) {
        marker.zIndex(zIndex)
    }
    if (rotateAngle != 0f) {
        marker.rotate(rotateAngle)
    }
    if (position != null) {
        marker.position(position)
    }
    if (resId > 0) {
        marker.icon(BitmapDescriptorFactory.fromResource(resId))
    }
    // This icon is applied after the resource icon, so when both resId > 0 and a view are given
    // the view's bitmap wins. With neither, no icon is set here.
    if (view != null) {
        marker.icon(BitmapDescriptorFactory.fromView(view))
    }
    marker.title(title)
    val bundle = Bundle()
    // The snippet travels in the marker's extra Bundle under the key "extraInfo" and can be read
    // back from the marker's extra info.
    bundle.putString("extraInfo", snippet)
    marker.extraInfo(bundle)
    marker.anchor(anchorU, anchorV) // 默认把图片的底部居中对着经纬度
    // The overlay returned for the MarkerOptions is cast to Marker, so the result is null only
    // when the map receiver is null.
    return map.addOverlay(marker) as Marker
}

internal fun ReverseGeoCodeResult?.getReverseGeoResultShowAddress(): String {
    val reverseGeoCodeResult = this ?: return ""
    // Prefers the first POI's name and falls back to the semantic description when the POI list is
    // empty. A null result gives "".
    return if (reverseGeoCodeResult.poiList.isNotEmpty()) {
        reverseGeoCodeResult.poiList[0].name
    } else reverseGeoCodeResult.sematicDescription
}

/**
 * 清除
 */
internal fun MapView?.clear() {
    this?.map?.clear()
}

/**
 * 移除标记
 */
internal fun Marker?.destroy() {
    // The info window is hidden before the marker is removed, and a null marker makes both calls
    // do nothing.
    this?.hideInfoWindow()
    this?.remove()
}
