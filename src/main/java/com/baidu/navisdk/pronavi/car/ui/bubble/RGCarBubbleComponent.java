/*
 * Shows the car page's bubbles one at a time on the component's root view. showBubble keeps a
 * bubble that is already showing for the requested type. For any other type it dismisses the
 * current bubble and builds a new one from options chosen by type: type 2 is the
 * navigation-setting tip, anchored to the view controller's bubble anchor view, and type 1 uses
 * buildDefaultBubble. Each time the tip appears, it raises a show counter kept in the common
 * settings.
 */
package com.baidu.navisdk.pronavi.car.ui.bubble;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.ComponentContext;
import com.baidu.navisdk.pronavi.ui.bubble.RGBubbleBaseComponent;
import com.baidu.navisdk.ui.bubble.Bubble;
import com.baidu.navisdk.ui.bubble.BubbleListener;
import com.baidu.navisdk.ui.bubble.BubbleOptions;
import com.baidu.navisdk.ui.routeguide.control.RGViewController;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * Component of car page's bubble component
 * @Description 车机版专属气泡
 */
public class RGCarBubbleComponent extends RGBubbleBaseComponent<ComponentContext> {

    /**
     * Set to true by the tip bubble's onShow callback and never reset in this class.
     */
    private boolean tipShown;

    public RGCarBubbleComponent(ComponentContext store) {
        super(store);
    }

    @Override
    protected void onDataChanged(String key, String preValue, Bundle value) {
        super.onDataChanged(key, preValue, value);
    }

    /**
     * 按类型展示气泡
     */
    @Override
    protected void showBubble(int type) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(tag, "showBubble: " + type);
        }
        // A repeated request for the type already on screen returns here, so no second onShow runs
        // and the stored show counter is not raised again.
        if (bubble != null && bubble.isShowing(type)) {
            return;
        }
        dismissBubble();
        // The cast requires rootView to be a FrameLayout; any other layout type throws
        // ClassCastException here.
        Bubble.BubbleBuilder bubbleBuilder = new Bubble.BubbleBuilder(componentContext.getContext(), (FrameLayout) rootView);
        switch (type) {
            case 2:
                bubbleBuilder.setOptions(buildTipBubble());
                break;
            case 1:
                bubbleBuilder.setOptions(buildDefaultBubble());
                break;
            // Unknown types return after the old bubble has already been dismissed, so nothing is
            // left on screen.
            default:
                return;
        }
        bubble = bubbleBuilder.build();
    }

    /**
     *  导航设置气泡提示框
     */
    private BubbleOptions buildTipBubble() {
        BubbleOptions tipBubble = new BubbleOptions();
        tipBubble.setLocation(2);
        tipBubble.setOffsetX(0);
        tipBubble.setOffsetY(100);
        tipBubble.setText(JarUtils.getResources().getString(R.string.nsdk_rg_setting_bubble_tips));
        tipBubble.setAnchorView(getTipView());
        tipBubble.setDuration(5000);
        BubbleOptions.BubbleStyle style = tipBubble.new BubbleStyle();
        style.setType(0);
        tipBubble.setStyle(style);
        tipBubble.setListener(new BubbleListener(){

            @Override
            public boolean canShow() {
                return true;
            }

            @Override
            public void onDismiss(BubbleOptions bubbleOptions) {
            }

            @Override
            public void onShow(BubbleOptions bubbleOptions) {
                tipShown = true;
                // Read-then-write increment of the stored count; for example, 2 becomes 3 each
                // time the tip is shown.
                int is = BNCommSettingManager.getInstance().getRGSettingBubbleShowTimes();
                BNCommSettingManager.getInstance().putRGSettingBubbleShowTimes(is + 1);
            }
        });
        return tipBubble;
    }

    private View getTipView() {
        return RGViewController.getInstance().getBubbleAnchorView();
    }
}
