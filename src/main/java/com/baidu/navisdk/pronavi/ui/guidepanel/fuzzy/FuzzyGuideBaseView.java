/*
 * Abstract base for a fuzzy-guidance panel widget built on BaseWidget. Subclasses must supply view
 * setup and data refresh, while every other hook is an empty default that does nothing until a
 * subclass overrides it.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.fuzzy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import com.baidu.navisdk.ui.routeguide.subview.RGSubview;
import com.baidu.navisdk.ui.routeguide.widget.BaseWidget;

/**
 * 模糊引导基础View
 */
public abstract class FuzzyGuideBaseView extends BaseWidget {

    /**
     * Passes all three arguments to BaseWidget unchanged.
     */
    public FuzzyGuideBaseView(Context context, ViewGroup parent, RGSubview rgSubview) {
        super(context, parent, rgSubview);
    }

    public abstract void initViews();

    public abstract void updateData();

    /**
     * Empty default, like the setters and state hooks below, so subclasses override only the parts
     * they display.
     */
    public void setIconDrawable(Drawable drawable) {
    }

    public void setIconResource(int resId) {
    }

    public void setTextResource(int resId) {
    }

    public void setTextSize(int sizeDp) {
    }

    public void setTextColor(int color) {
    }

    public void setVisible(boolean visible) {
    }

    public void setCollapsed(boolean isCollapsed) {
    }

    public void setPaddingStyle(int paddingStyle) {
    }

    public void clearState() {
    }

    public void showContent() {
    }

    public void hideContent() {
    }

    public void resetState() {
    }

    public void setNightMode(boolean isDay) {
    }

    /**
     * Returns null unless overridden, so callers must handle a null view.
     */
    public View getContentView() {
        return null;
    }

    public void updateIcon(Drawable iconDrawable, String iconText, int iconResId) {
    }
}
