/*
 * Tip widget built on NewGuideWidget with a primary and a secondary text line. Each line can carry
 * a delayed hide task posted on its own TextView, plus a dismiss callback. The constructor passes
 * its arguments to the base, then runs initViews, initActions and initTimers in that order, so the
 * views exist before actions and timers use them. dispose clears the pending flag, wipes every
 * queued handler message, then cancels the hide tasks and fires the dismiss callbacks.
 * isShowAllowed adds a landscape-only gate in front of the base rule.
 */
package com.baidu.navisdk.module.newguide.subviews;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import com.baidu.navisdk.module.newguide.widgets.NewGuideWidget;
import com.baidu.navisdk.ui.routeguide.subview.RGSubview;

/**
 * 提示子视图。
 */
public class TipGuideSubview extends NewGuideWidget {

    private static class DismissCallback {
        public void onDismiss() {
            throw null;
        }
    }

    private TextView primaryText;
    private TextView secondaryText;
    /**
     * Posted on primaryText, so it must be removed through that same view.
     */
    private Runnable primaryHideTask;
    private Runnable secondaryHideTask;
    private DismissCallback primaryDismiss;
    private DismissCallback secondaryDismiss;
    private boolean pending = false;
    /**
     * Stays null until set elsewhere, so dispose only touches it when it exists.
     */
    private Handler handler = null;
    /**
     * When true, the tip may only appear in landscape orientation.
     */
    private boolean landscapeOnly = false;

    public TipGuideSubview(Context context, ViewGroup parent, RGSubview subview, LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore, ViewGroup content) {
        super(context, parent, subview, lifecycleOwner, viewModelStore);
        initViews(content);
        initActions(content);
        initTimers();
    }

    private boolean isLandscape() {
        return orientation == 1;
    }

    /**
     * Each hide task is removed from its own view and then nulled, so a second call skips removal.
     * The dismiss callbacks are not nulled, so every call invokes them again.
     */
    private void clearPendingHides() {
        if (primaryText != null && primaryHideTask != null) {
            primaryText.removeCallbacks(primaryHideTask);
            primaryHideTask = null;
        }
        if (secondaryText != null && secondaryHideTask != null) {
            secondaryText.removeCallbacks(secondaryHideTask);
            secondaryHideTask = null;
        }
        if (primaryDismiss != null) {
            primaryDismiss.onDismiss();
        }
        if (secondaryDismiss != null) {
            secondaryDismiss.onDismiss();
        }
    }

    @Override
    public void update(boolean z) {
        super.update(z);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void dispose() {
        super.dispose();
        pending = false;
        if (handler != null) {
            // Passing null removes every pending callback and message, whatever its token. Nulling
            // the field afterwards keeps disposed code from posting to it.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Runs last, so dismiss callbacks fire only after the handler queue is already empty.
        clearPendingHides();
    }

    @Override
    public boolean isShowAllowed() {
        // Example: landscapeOnly is true and orientation is 0, so this returns false without
        // consulting the base rule.
        if (landscapeOnly && !isLandscape()) {
            return false;
        }
        return super.isShowAllowed();
    }

    protected void initViews(ViewGroup parent) {
        throw null;
    }

    public void showAt(ViewGroup content, int anchorGravity, ViewGroup parent) {
        throw null;
    }

    public void setClickListener(View.OnClickListener listener) {
        throw null;
    }

    protected void initActions(ViewGroup parent) {
        throw null;
    }

    public void initTimers() {
        throw null;
    }

    public ViewGroup getContainer() {
        throw null;
    }

    public void scheduleHide() {
        throw null;
    }

    public void cancelHide() {
        throw null;
    }

    public void setPrimaryTextRes(int res) {
        throw null;
    }

    public void setSecondaryTextRes(int res) {
        throw null;
    }

    public void setHidden(boolean hidden) {
        throw null;
    }
}
