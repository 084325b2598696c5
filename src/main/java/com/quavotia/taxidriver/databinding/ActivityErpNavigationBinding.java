/*
 * Binds the activity_erp_navigation layout, which exposes no child views, so the binding carries
 * only its ConstraintLayout root. inflate builds the tree, and bind wraps it after a null check.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityErpNavigationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityErpNavigationBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityErpNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErpNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_erp_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErpNavigationBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is on rootView itself. Without it, a null
        // would pass the cast and leave getRoot returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivityErpNavigationBinding((ConstraintLayout) rootView);
    }
}
