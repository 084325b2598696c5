/*
 * Binds the activity_empty_car layout, whose LinearLayout root holds a map view and a toolbar, to
 * two typed fields. inflate builds the tree and calls bind, which finds both children by id. It
 * returns a binding only when both exist; otherwise it throws with the resource name of the
 * missing id.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.taxidriver.R;

public final class ActivityEmptyCarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MapView mvEmpty; // 百度地图

    @NonNull
    public final CustomToolBar toolAuthenticationRefused; // 自定义标题

    /**
     * Private; bind is the only caller, and it checks both views for null before calling.
     */
    private ActivityEmptyCarBinding(@NonNull LinearLayout rootView,
                                    @NonNull MapView mvEmpty,
                                    @NonNull CustomToolBar toolAuthenticationRefused) {
        this.rootView = rootView;
        this.mvEmpty = mvEmpty;
        this.toolAuthenticationRefused = toolAuthenticationRefused;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmptyCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies LayoutParams for the root, while the inflater is told not to attach.
     * Attaching happens through addView, which needs a non-null parent when attachToParent is
     * true.
     */
    @NonNull
    public static ActivityEmptyCarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_empty_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmptyCarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {

        // The ids here are in snake_case (mv_empty) while the fields are camelCase, so renaming an
        // id in the layout requires editing this lookup as well.
        id = R.id.mv_empty;
        MapView mvEmpty = rootView.findViewById(id);
        if (mvEmpty == null) {
            break missingId;
        }

        id = R.id.tool_authentication_refused;
        CustomToolBar toolAuthenticationRefused = rootView.findViewById(id);
        if (toolAuthenticationRefused == null) {
            break missingId;
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityEmptyCarBinding((LinearLayout) rootView, mvEmpty, toolAuthenticationRefused);
        }
        // Reached only by a break; id then holds the first id whose lookup returned null, checked
        // in the order mv_empty and then tool_authentication_refused.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
