/*
 * Enables a main view only while every watched text field holds non-blank text. build() attaches
 * the helper as a TextWatcher to each collected field. Every edit then runs afterTextChanged,
 * which re-scans all fields through notifyChanged and sets the main view's enabled state. A
 * callback registered on the Application detaches the watchers and unregisters itself once that
 * same activity is destroyed.
 */
package com.quavotia.taxidriver.mvp.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a button (the "main" view) enabled only while every watched text field has text:
 * {@code InputTextHelper.with(activity).addView(et1).addView(et2).setMain(button).build()}.
 * The fields stop being watched when the activity is destroyed.
 */
public final class InputTextHelper implements TextWatcher {

    /**
     * May be null; then the helper only watches the fields and enables nothing.
     */
    private final View mMainView;
    /**
     * Each field appears at most once, so the helper is registered as its listener only once.
     */
    private final List<TextView> mViewSet = new ArrayList<>();

    private InputTextHelper(View mainView) {
        mMainView = mainView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    private void addViews(List<TextView> views) {
        for (TextView view : views) {
            // Null entries and fields already watched are skipped, so adding the same field twice
            // adds one listener.
            if (view != null && !mViewSet.contains(view)) {
                view.addTextChangedListener(this);
                mViewSet.add(view);
            }
        }
        // Sets the state at once. Fields that already hold text start the main view enabled, and
        // with no fields at all it is enabled too, since the scan finds nothing empty.
        notifyChanged();
    }

    /** Stops watching the fields. */
    public void removeViews() {
        for (TextView view : mViewSet) {
            view.removeTextChangedListener(this);
        }
        mViewSet.clear();
    }

    /** Re-checks the fields and enables or disables the main view. */
    public void notifyChanged() {
        boolean allFilled = true;
        for (TextView view : mViewSet) {
            // trim() makes whitespace-only text count as empty, so "  " keeps the main view
            // disabled. The scan stops at the first empty field.
            if (view.getText().toString().trim().isEmpty()) {
                allFilled = false;
                break;
            }
        }
        if (mMainView != null) {
            mMainView.setEnabled(allFilled);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit re-checks all watched fields, not only the edited one.
        notifyChanged();
    }

    public static final class Builder {

        private final Activity mActivity;
        private final List<TextView> mViews = new ArrayList<>();
        private View mMainView;

        private Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder addView(TextView view) {
            mViews.add(view);
            return this;
        }

        public Builder setMain(View view) {
            mMainView = view;
            return this;
        }

        public InputTextHelper build() {
            final InputTextHelper helper = new InputTextHelper(mMainView);
            helper.addViews(mViews);
            // With no activity, nothing detaches the watchers later, and the caller has to call
            // removeViews itself.
            if (mActivity != null) {
                mActivity.getApplication().registerActivityLifecycleCallbacks(new ReleaseOnDestroy(mActivity, helper));
            }
            return helper;
        }
    }

    private static final class ReleaseOnDestroy implements Application.ActivityLifecycleCallbacks {
        private final Activity mActivity;
        private final InputTextHelper mHelper;

        ReleaseOnDestroy(Activity activity, InputTextHelper helper) {
            mActivity = activity;
            mHelper = helper;
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Application-level callbacks hear about every activity, so only the activity this
            // helper was built for releases it. Unregistering keeps the callback from outliving
            // that activity.
            if (activity == mActivity) {
                mHelper.removeViews();
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }
    }
}
