/*
 * Binds the layout_empty_car_item layout to typed fields. inflate builds the tree and passes it to
 * bind, which checks the two looked-up children in order and either returns a complete binding or
 * throws, naming the first missing id. The root LinearLayout is exposed twice, as getRoot() and as
 * llEmptyCar.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class LayoutEmptyCarItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmptyIcon;

    @NonNull
    public final LinearLayout llEmptyCar;

    @NonNull
    public final TextView tvStationValue;

    private LayoutEmptyCarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyIcon,
                                      @NonNull LinearLayout llEmptyCar, @NonNull TextView tvStationValue) {
        this.rootView = rootView;
        this.ivEmptyIcon = ivEmptyIcon;
        this.llEmptyCar = llEmptyCar;
        this.tvStationValue = tvStationValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyCarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyCarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching happens on the next lines,
        // and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty_car_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyCarItemBinding bind(@NonNull View rootView) {
        // The last looked-up id is reported when a required view is missing.
        int id;
        // A failed lookup breaks out of this block to the error path, with id still set to the
        // view that was not found.
        missingId: {
            id = R.id.iv_empty_icon;
            ImageView ivEmptyIcon = rootView.findViewById(id);
            if (ivEmptyIcon == null) {
                break missingId;
            }

            // llEmptyCar is the root view itself, so it needs no lookup and no null check; a root
            // that is not a LinearLayout fails this cast with ClassCastException.
            LinearLayout llEmptyCar = (LinearLayout) rootView;

            id = R.id.tv_station_value;
            TextView tvStationValue = rootView.findViewById(id);
            if (tvStationValue == null) {
                break missingId;
            }

            return new LayoutEmptyCarItemBinding((LinearLayout) rootView, ivEmptyIcon, llEmptyCar,
                    tvStationValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
