/*
 * Guide widget on top of BaseWidget that owns an overlay view, its text label, a visibility flag
 * and optional show/hide and state listeners. The constructor hands context and viewGroup to the
 * base class, then calls initViews with the separate parent group. dispose and onReset both switch
 * the overlay off. dispose also detaches the label's click listener and drops the state listener.
 * On-screen visibility is judged from the view itself rather than from the visible flag.
 */
package com.baidu.navisdk.module.newguide.subviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.ui.routeguide.widget.BaseWidget;

/**
 * 引导子视图。
 */
public class GuideSubview extends BaseWidget implements View.OnClickListener {

    public interface ShowHideCallback {
        void onShow();
        void onHide();
    }

    public interface StateListener {
        void onShow();
        void onVisibilityChanged(boolean isVisible);
    }

    protected boolean visible = false;
    protected View view;
    protected TextView textView;
    protected ShowHideCallback callback;
    protected StateListener listener;

    public GuideSubview(Context context, ViewGroup viewGroup, ViewGroup parent) {
        super(context, viewGroup);
        initViews(parent);
    }

    /**
     * orientation comes from the base widget, and a value of 1 is read as landscape.
     */
    protected boolean isLandscape() {
        return orientation == 1;
    }

    @Override
    public void dispose() {
        super.dispose();
        // Runs after the base teardown, so the overlay is switched off even once base resources
        // are released.
        setOverlayVisible(false);
        if (textView != null) {
            // Clearing the label's listener lets the label stop holding a reference to whatever
            // handled its clicks.
            textView.setOnClickListener(null);
        }
        // Dropping the listener means no state callbacks reach it after disposal.
        listener = null;
    }

    @Override
    protected void onReset() {
        super.onReset();
        setOverlayVisible(false);
    }

    protected void initViews(ViewGroup parent) {
        throw null;
    }

    public boolean isVisibleOnScreen() {
        if (view == null) {
            return false;
        }
        // Both tests must pass: a view marked VISIBLE but detached from any ViewGroup parent still
        // yields false.
        return (view.getParent() instanceof ViewGroup) && view.getVisibility() == View.VISIBLE;
    }

    public void showAt(ViewGroup parent, int anchorGravity, ViewGroup content) {
        throw null;
    }

    public void setCallback(ShowHideCallback showHideCallback) {
        throw null;
    }

    public void setListener(StateListener stateListener) {
        throw null;
    }

    public void updateState(boolean visibility, boolean isLocked) {
        throw null;
    }

    public boolean canShow() {
        throw null;
    }

    public void setDisplayed(boolean displayed) {
        throw null;
    }

    public void setExpanded(boolean expanded) {
        throw null;
    }

    public void setOverlayVisible(boolean visible) {
        throw null;
    }
}
