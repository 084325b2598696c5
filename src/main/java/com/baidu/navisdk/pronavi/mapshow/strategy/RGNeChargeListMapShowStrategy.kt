/*
 * Builds the map display rectangle used while the charge station list is shown, reading every
 * input from singletons on each call. Landscape keeps the map right of the left panel and below a
 * top inset. Portrait ends the map above the list's bottom slide area and starts it below the
 * applicable top guide height plus a dp margin, and below the status bar when that bar overlays
 * the map.
 */
package com.baidu.navisdk.pronavi.mapshow.strategy

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.newguide.RGNewOldFuncController
import com.baidu.navisdk.pronavi.newenergy.ui.charge.RGChargeStationListComponent
import com.baidu.navisdk.ui.routeguide.BNavigator
import com.baidu.navisdk.ui.routeguide.control.RGViewController
import com.baidu.navisdk.ui.routeguide.mapmode.subview.DisplayCutoutManager
import com.baidu.navisdk.ui.routeguide.model.RGHighwayModel
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils

class RGNeChargeListMapShowStrategy(
    screenWidth: Int, screenHeight: Int) : MapShowStrategy(screenWidth, screenHeight) {

    companion object {
        private const val TAG = "RGNeChargeListMapShowStrategy"
    }

    /**
     * 获取地图显示区域
     * @param orientation 方向：竖屏->[Configuration.ORIENTATION_PORTRAIT]  横屏->[Configuration.ORIENTATION_LANDSCAPE]
     */
    override fun getMapShowRect(orientation: Int, activity: Activity): Rect {
        var left: Int
        var right: Int
        var top: Int
        var bottom: Int
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            left = RGViewController.getInstance().getLandscapeLeftWidth();
            right = getLongSide()
            val statueBarHeight = ScreenUtil.getInstance().getStatusBarHeight(
                BNavigator.getInstance().context)
            if (DisplayCutoutManager.getInstance().hasCutout()) {
                // With a display cutout, the left edge moves right by a further status bar height.
                left += statueBarHeight
            }
            if (BNavigator.getInstance().uiAction.isImmersiveStatusBar()) {
                top = statueBarHeight + 0
            } else {
                top = 0
            }
            // The extra 30 is added as raw pixels with no dp conversion, unlike the portrait
            // margin.
            top += 30
            bottom = getShortSide()
        } else {
            // 竖屏
            left = 0
            bottom = getLongSide() - RGChargeStationListComponent.SLIDE_VIEW_BOTTOM_HEIGHT
            right = getShortSide()
            // 顶部额外留白(dp)，没有顶部诱导时为40
            var topMarginDp = 60
            // The first matching case sets the height. Both the showing guide and the reserved
            // guide space use the full top guide height.
            val guideHeight = if (RGViewController.getInstance().isTopGuideShowing()) {
                RGNewOldFuncController.getInstance().getTopGuideHeight()
            } else if (RGViewController.getInstance().needsTopGuideSpace()) {
                RGNewOldFuncController.getInstance().getTopGuideHeight()
            } else if (RouteGuideUtils.isGuideAreaShowing()) {
                // The mini guide height is used only when the highway panel and the mini top guide
                // are both showing.
                if (RGHighwayModel.getInstance().isHighwayShowing() && RGViewController.getInstance().isTopGuideMiniShowing()) {
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_top_guide_mini_height)
                } else {
                    RGNewOldFuncController.getInstance().getTopGuideHeight()
                }
            } else {
                // With no guide area, guideHeight is 0 and the margin drops to 40dp. For example,
                // if dip2px(40) gives 120 and the status bar is 72, top is 192 under an immersive
                // status bar.
                topMarginDp = 40
                0
            }
            top = guideHeight + ScreenUtil.getInstance().dip2px(topMarginDp)
            if (BNavigator.getInstance().uiAction.isImmersiveStatusBar()) {
                // 状态栏覆盖地图时，地图区域下移状态栏高度
                top = ScreenUtil.getInstance().getStatusBarHeight(activity) + top
            }
        }
        val rect = Rect(left, top, right, bottom)
        return rect;
    }

    override fun getStrategyName(): String = TAG;
}
