/*
 * Wraps the layout_home_main layout, whose ConstraintLayout root is the only view it exposes; no
 * child views are looked up, so bind never fails for a missing child view.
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

public final class LayoutHomeMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutHomeMainBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only supplies layout parameters here; when attachToParent is true the parent
        // must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_home_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeMainBinding bind(@NonNull View rootView) {
        // An explicit null check stands in for the missing-view lookups the other bindings use; a
        // non-null root of another type still fails the ConstraintLayout cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutHomeMainBinding((ConstraintLayout) rootView);
    }
}
