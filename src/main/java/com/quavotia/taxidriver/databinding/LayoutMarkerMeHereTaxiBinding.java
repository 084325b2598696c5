/*
 * Wraps the layout_marker_me_here_taxi layout and exposes only its RelativeLayout root; bind does
 * no child lookups, so it fails only on a null root or on a root that is not a RelativeLayout.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class LayoutMarkerMeHereTaxiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutMarkerMeHereTaxiBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarkerMeHereTaxiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarkerMeHereTaxiBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_marker_me_here_taxi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkerMeHereTaxiBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the inflated or supplied root is not a
        // RelativeLayout.
        return new LayoutMarkerMeHereTaxiBinding((RelativeLayout) rootView);
    }
}
