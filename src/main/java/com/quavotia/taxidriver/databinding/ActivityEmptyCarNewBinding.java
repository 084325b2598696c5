/*
 * Binds the activity_empty_car_new layout: a ConstraintLayout root with a map view, image and
 * button controls, two LinearLayouts, a RecyclerView and three TextViews, plus an included title
 * bar bound through its own BaseTitleWhiteBinding. inflate creates the tree and delegates to bind.
 * bind checks each required id in turn and, for the include, passes the view it found on to
 * BaseTitleWhiteBinding.bind. The first missing view stops the lookups and produces a
 * NullPointerException naming its resource id; otherwise all twelve references go to the private
 * constructor.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quavotia.taxidriver.R;

public final class ActivityEmptyCarNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGoBack;

    /**
     * Holds a nested binding rather than a view; the title bar's own views are reached through it,
     * and include.getRoot() returns its root.
     */
    @NonNull
    public final BaseTitleWhiteBinding include;

    @NonNull
    public final ImageView ivCurrentLocation;

    @NonNull
    public final ImageView ivLocationAdd;

    @NonNull
    public final ImageView ivLocationReduce;

    @NonNull
    public final LinearLayout llStationContent;

    @NonNull
    public final LinearLayout llZoom;

    @NonNull
    public final MapView mvEmpty;

    /**
     * Only the RecyclerView reference is stored; nothing here sets an adapter or a layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView rvStationList;

    @NonNull
    public final TextView tvCurrentLocation;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvNumCar;

    /**
     * Receives the nested binding already built from the include view, not the raw view; every
     * other argument is a view that bind checked for null.
     */
    private ActivityEmptyCarNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoBack,
            @NonNull BaseTitleWhiteBinding include, @NonNull ImageView ivCurrentLocation,
            @NonNull ImageView ivLocationAdd, @NonNull ImageView ivLocationReduce,
            @NonNull LinearLayout llStationContent, @NonNull LinearLayout llZoom, @NonNull MapView mvEmpty,
            @NonNull RecyclerView rvStationList, @NonNull TextView tvCurrentLocation,
            @NonNull TextView tvDistance, @NonNull TextView tvNumCar) {
        this.rootView = rootView;
        this.btnGoBack = btnGoBack;
        this.include = include;
        this.ivCurrentLocation = ivCurrentLocation;
        this.ivLocationAdd = ivLocationAdd;
        this.ivLocationReduce = ivLocationReduce;
        this.llStationContent = llStationContent;
        this.llZoom = llZoom;
        this.mvEmpty = mvEmpty;
        this.rvStationList = rvStationList;
        this.tvCurrentLocation = tvCurrentLocation;
        this.tvDistance = tvDistance;
        this.tvNumCar = tvNumCar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmptyCarNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used by the inflater only to build the root's LayoutParams; attaching is done by
     * addView afterwards, so a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static ActivityEmptyCarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_empty_car_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmptyCarNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_go_back;
            Button btnGoBack = rootView.findViewById(id);
            if (btnGoBack == null) {
                break missingId;
            }

            // The include is looked up as a plain View first, so a missing include is reported the
            // same way as any other id before the nested binding is attempted.
            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so anything BaseTitleWhiteBinding.bind
            // throws surfaces ahead of any later missing id in this layout.
            BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

            id = R.id.iv_current_location;
            ImageView ivCurrentLocation = rootView.findViewById(id);
            if (ivCurrentLocation == null) {
                break missingId;
            }

            id = R.id.iv_location_add;
            ImageView ivLocationAdd = rootView.findViewById(id);
            if (ivLocationAdd == null) {
                break missingId;
            }

            id = R.id.iv_location_reduce;
            ImageView ivLocationReduce = rootView.findViewById(id);
            if (ivLocationReduce == null) {
                break missingId;
            }

            id = R.id.ll_station_content;
            LinearLayout llStationContent = rootView.findViewById(id);
            if (llStationContent == null) {
                break missingId;
            }

            id = R.id.ll_zoom;
            LinearLayout llZoom = rootView.findViewById(id);
            if (llZoom == null) {
                break missingId;
            }

            id = R.id.mv_empty;
            MapView mvEmpty = rootView.findViewById(id);
            if (mvEmpty == null) {
                break missingId;
            }

            id = R.id.rv_station_list;
            RecyclerView rvStationList = rootView.findViewById(id);
            if (rvStationList == null) {
                break missingId;
            }

            id = R.id.tv_current_location;
            TextView tvCurrentLocation = rootView.findViewById(id);
            if (tvCurrentLocation == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_num_car;
            TextView tvNumCar = rootView.findViewById(id);
            if (tvNumCar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a different root class throws
            // ClassCastException; binding_include is passed in the position of the include field.
            return new ActivityEmptyCarNewBinding((ConstraintLayout) rootView, btnGoBack, binding_include,
                    ivCurrentLocation, ivLocationAdd, ivLocationReduce, llStationContent, llZoom, mvEmpty,
                    rvStationList, tvCurrentLocation, tvDistance, tvNumCar);
        }
        // Reached only by a break, with id set to the first lookup that returned null, in the
        // order the lookups run above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
