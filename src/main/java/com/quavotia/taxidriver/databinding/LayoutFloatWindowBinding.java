/*
 * Binds the layout_float_window layout. inflate builds the view tree and hands it to bind, which
 * finds the close icon and the percent text under the FrameLayout root and returns them in one
 * binding, or throws naming the first id not found. flWindowLayout and getRoot() return the same
 * root object.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class LayoutFloatWindowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flWindowLayout;

    @NonNull
    public final ImageView ivCloseNotify;

    @NonNull
    public final TextView percent;

    private LayoutFloatWindowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flWindowLayout,
                                     @NonNull ImageView ivCloseNotify, @NonNull TextView percent) {
        this.rootView = rootView;
        this.flWindowLayout = flWindowLayout;
        this.ivCloseNotify = ivCloseNotify;
        this.percent = percent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only shapes the root's layout
        // parameters; the branch below adds the view, and a null parent there throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_float_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFloatWindowBinding bind(@NonNull View rootView) {
        // The last looked-up id is reported when a required view is missing.
        int id;
        missingId: {
            // The root doubles as flWindowLayout without a lookup. This cast runs before any
            // findViewById, so a root that is not a FrameLayout throws ClassCastException before
            // any missing-view check.
            FrameLayout flWindowLayout = (FrameLayout) rootView;

            id = R.id.iv_close_notify;
            ImageView ivCloseNotify = rootView.findViewById(id);
            if (ivCloseNotify == null) {
                break missingId;
            }

            // Looked up after iv_close_notify, so if both are absent the exception names
            // iv_close_notify.
            id = R.id.percent;
            TextView percent = rootView.findViewById(id);
            if (percent == null) {
                break missingId;
            }

            return new LayoutFloatWindowBinding((FrameLayout) rootView, flWindowLayout, ivCloseNotify,
                    percent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
