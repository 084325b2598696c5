/*
 * Builds the map display rectangle as a strip along one screen edge: a band at the right edge in
 * landscape, or a band at the bottom in portrait. Each orientation's strip size comes from
 * RouteGuideUtils.getMapShowOffset the first time it is needed and is reused after that.
 */
package com.baidu.navisdk.pronavi.mapshow.strategy

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils

class RGARNaviMapShowStrategy(screenWidth: Int, screenHeight: Int) : MapShowStrategy(screenWidth, screenHeight) {

    companion object {
        private const val TAG = "RGARNaviMapShowStrategy"
    }

    /**
     * Int.MIN_VALUE means the offset has not been fetched yet, so each offset is queried at most
     * once for this instance.
     */
    private var mTopOffset = Int.MIN_VALUE
    private var mBottomOffset = Int.MIN_VALUE

    /**
     * 获取地图显示区域
     * @param orientation 方向：竖屏->[Configuration.ORIENTATION_PORTRAIT]  横屏->[Configuration.ORIENTATION_LANDSCAPE]
     */
    override fun getMapShowRect(orientation: Int, activity: Activity): Rect {
        var top: Int
        var bottom: Int
        var left = 0
        var right: Int
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mTopOffset == Int.MIN_VALUE) {
                mTopOffset = RouteGuideUtils.getMapShowOffset(false)
            }
            right = getLongSide()
            bottom = getShortSide()
            // For example, a long side of 2000 and an offset of 600 give left = 1400, a 600-wide
            // band.
            left = right - mTopOffset
            top = 0
        } else {
            if (mBottomOffset == Int.MIN_VALUE) {
                mBottomOffset = RouteGuideUtils.getMapShowOffset(true)
            }
            bottom = getLongSide()
            right = getShortSide()
            // For example, a long side of 2000 and an offset of 800 give top = 1200, with the map
            // filling the bottom 800 pixels.
            top = bottom - mBottomOffset
        }
        val rect = Rect(left, top, right, bottom)
        return rect
    }

    override fun getStrategyName(): String = TAG
}
