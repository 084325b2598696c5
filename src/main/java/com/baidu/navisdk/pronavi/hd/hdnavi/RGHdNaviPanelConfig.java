/*
 * Panel rules for HD navigation, passing 1 to the base constructor: the panel is never floating,
 * is compact only in landscape, and shows its bottom panel only in landscape while naviStatus is
 * 3.
 */
package com.baidu.navisdk.pronavi.hd.hdnavi;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.interfaces.pronavi.hd.RGHdPanelConfig;
import com.baidu.navisdk.util.jar.JarUtils;

/*** 根据业务场景，对 UI 部分的显示、隐藏、大小做额外控制。
 */
public final class RGHdNaviPanelConfig extends RGHdPanelConfig {

    public RGHdNaviPanelConfig() {
        super(1);
    }

    @Override
    protected boolean isFloating(boolean isPortrait) {
        return false;
    }

    @Override
    protected boolean isCompact(boolean isPortrait) {
        return !isPortrait;
    }

    @Override
    protected boolean isBottomPanelVisible(boolean isPortrait) {
        return !isPortrait && naviStatus == 3;
    }

    @Override
    protected int getPanelType(boolean isPortrait) {
        if (isPortrait) {
            // Portrait always uses panel type 11; landscape defers to the base rule.
            return 11;
        }
        return super.getPanelType(isPortrait);
    }

    @Override
    public int getPanelBottomMargin() {
        // Passes true to isFullScreen whatever the current orientation. In full screen the bottom
        // margin is 0; otherwise it is the dimension resource in pixels.
        if (isFullScreen(true)) {
            return 0;
        } else {
            return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_control_panel_bottom_margin);
        }
    }
}
