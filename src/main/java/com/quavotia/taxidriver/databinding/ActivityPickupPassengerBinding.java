/*
 * Binds the views of the activity_pickup_passenger layout to typed public final fields, so callers
 * reach each view without doing their own lookups. Both inflate methods build the view tree and
 * pass its root to bind. bind looks up all 34 child ids in a fixed order and constructs the
 * binding only when every one is found. The first missing id stops the search and becomes a
 * NullPointerException that names the resource, so a partly filled binding is never returned. All
 * fields are final and are set once in the private constructor.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.lib_common.wigets.SlideRightViewDragHelper;
import com.quavotia.taxidriver.R;

public final class ActivityPickupPassengerBinding implements ViewBinding {
    /**
     * The root of the inflated tree. bind casts the view it receives to ConstraintLayout, so the
     * layout's top element must be one or binding fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final Button btnPickuppassCancelorder;

    public final ConstraintLayout clDeliveryPassager;

    public final ConstraintLayout clPassengerBottomRoot;

    /**
     * Go by the declared types, not the prefixes: this cl field is a LinearLayout, and clSlideEnd
     * and clSlideRight are RelativeLayouts.
     */
    public final LinearLayout clPickuppassSlide;

    public final ConstraintLayout clPopup;

    public final RelativeLayout clSlideEnd;

    public final RelativeLayout clSlideRight;

    public final ImageView ivAnimation;

    public final ImageView ivAnimation1;

    public final ImageView ivAnimation2;

    public final ImageView ivEndSiteIcon;

    public final ImageView ivPickuppassIcon;

    public final ImageView ivPickuppassLocation;

    public final ImageView ivPickuppassPhone;

    public final ImageView ivSearchIcon;

    public final LinearLayout layoutPhone;

    public final LinearLayout llDeliverypassChange;

    public final LinearLayout llPickuppassCancelorder;

    public final LinearLayout llPickuppassNavigation;

    public final FrameLayout mapContainer;

    public final RelativeLayout rlSlideLeft;

    /**
     * Typed as SlideRightViewDragHelper from lib_common. The element with id slide_action_helper
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    public final SlideRightViewDragHelper slideActionHelper;

    public final TextView tvArriveEnd;

    public final TextView tvArriveUp;

    public final TextView tvConnectTip;

    public final TextView tvDeliverypassChooseAddress;

    public final TextView tvPassengerSlideTipContent;

    public final TextView tvPickuppassAdd;

    public final TextView tvPickuppassCancelorder;

    public final TextView tvPickuppassLeft;

    public final TextView tvPickuppassTime;

    public final TextView tvPickuppassTimeDisc;

    public final TextView tvPickuppassWaittimes;

    public final TextView tvShentu;

    /**
     * Private, so instances come only from bind, which passes every argument only after checking
     * it is non-null. Parameter order must match the argument order at the single call in bind.
     */
    private ActivityPickupPassengerBinding(ConstraintLayout rootView, Button btnPickuppassCancelorder,
            ConstraintLayout clDeliveryPassager, ConstraintLayout clPassengerBottomRoot,
            LinearLayout clPickuppassSlide, ConstraintLayout clPopup, RelativeLayout clSlideEnd,
            RelativeLayout clSlideRight, ImageView ivAnimation, ImageView ivAnimation1, ImageView ivAnimation2,
            ImageView ivEndSiteIcon, ImageView ivPickuppassIcon, ImageView ivPickuppassLocation,
            ImageView ivPickuppassPhone, ImageView ivSearchIcon, LinearLayout layoutPhone,
            LinearLayout llDeliverypassChange, LinearLayout llPickuppassCancelorder,
            LinearLayout llPickuppassNavigation, FrameLayout mapContainer, RelativeLayout rlSlideLeft,
            SlideRightViewDragHelper slideActionHelper, TextView tvArriveEnd, TextView tvArriveUp,
            TextView tvConnectTip, TextView tvDeliverypassChooseAddress, TextView tvPassengerSlideTipContent,
            TextView tvPickuppassAdd, TextView tvPickuppassCancelorder, TextView tvPickuppassLeft,
            TextView tvPickuppassTime, TextView tvPickuppassTimeDisc, TextView tvPickuppassWaittimes,
            TextView tvShentu) {
        this.rootView = rootView;
        this.btnPickuppassCancelorder = btnPickuppassCancelorder;
        this.clDeliveryPassager = clDeliveryPassager;
        this.clPassengerBottomRoot = clPassengerBottomRoot;
        this.clPickuppassSlide = clPickuppassSlide;
        this.clPopup = clPopup;
        this.clSlideEnd = clSlideEnd;
        this.clSlideRight = clSlideRight;
        this.ivAnimation = ivAnimation;
        this.ivAnimation1 = ivAnimation1;
        this.ivAnimation2 = ivAnimation2;
        this.ivEndSiteIcon = ivEndSiteIcon;
        this.ivPickuppassIcon = ivPickuppassIcon;
        this.ivPickuppassLocation = ivPickuppassLocation;
        this.ivPickuppassPhone = ivPickuppassPhone;
        this.ivSearchIcon = ivSearchIcon;
        this.layoutPhone = layoutPhone;
        this.llDeliverypassChange = llDeliverypassChange;
        this.llPickuppassCancelorder = llPickuppassCancelorder;
        this.llPickuppassNavigation = llPickuppassNavigation;
        this.mapContainer = mapContainer;
        this.rlSlideLeft = rlSlideLeft;
        this.slideActionHelper = slideActionHelper;
        this.tvArriveEnd = tvArriveEnd;
        this.tvArriveUp = tvArriveUp;
        this.tvConnectTip = tvConnectTip;
        this.tvDeliverypassChooseAddress = tvDeliverypassChooseAddress;
        this.tvPassengerSlideTipContent = tvPassengerSlideTipContent;
        this.tvPickuppassAdd = tvPickuppassAdd;
        this.tvPickuppassCancelorder = tvPickuppassCancelorder;
        this.tvPickuppassLeft = tvPickuppassLeft;
        this.tvPickuppassTime = tvPickuppassTime;
        this.tvPickuppassTimeDisc = tvPickuppassTimeDisc;
        this.tvPickuppassWaittimes = tvPickuppassWaittimes;
        this.tvShentu = tvShentu;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout and returns exactly the view that
     * bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, so the root gets no layout params from a parent and is not
     * attached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityPickupPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used only so the inflater can build layout params for the root;
     * attaching happens afterwards. Passing attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ActivityPickupPassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching, so it returns the layout's own root
        // rather than parent, which is the view bind expects to search and cast.
        View root = inflater.inflate(R.layout.activity_pickup_passenger, parent, false);
        if (attachToParent) {
            // The root is added with the layout params produced from parent, giving the same
            // result as inflating with attachment while keeping the root reference.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPickupPassengerBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the error message then names.
        int id;
        // Every break missingId jumps past the return to the exception below; the return is
        // reached only when all 34 lookups succeed.
        missingId: {
            // Lookups run in field declaration order, so when several views are missing only the
            // first in this sequence is reported. findViewById matches rootView itself or any
            // descendant.
            id = R.id.btn_pickuppass_cancelorder;
            Button btnPickuppassCancelorder = rootView.findViewById(id);
            if (btnPickuppassCancelorder == null) {
                break missingId;
            }

            id = R.id.cl_delivery_passager;
            ConstraintLayout clDeliveryPassager = rootView.findViewById(id);
            if (clDeliveryPassager == null) {
                break missingId;
            }

            id = R.id.cl_passenger_bottom_root;
            ConstraintLayout clPassengerBottomRoot = rootView.findViewById(id);
            if (clPassengerBottomRoot == null) {
                break missingId;
            }

            id = R.id.cl_pickuppass_slide;
            LinearLayout clPickuppassSlide = rootView.findViewById(id);
            if (clPickuppassSlide == null) {
                break missingId;
            }

            id = R.id.cl_popup;
            ConstraintLayout clPopup = rootView.findViewById(id);
            if (clPopup == null) {
                break missingId;
            }

            id = R.id.cl_slide_end;
            RelativeLayout clSlideEnd = rootView.findViewById(id);
            if (clSlideEnd == null) {
                break missingId;
            }

            id = R.id.cl_slide_right;
            RelativeLayout clSlideRight = rootView.findViewById(id);
            if (clSlideRight == null) {
                break missingId;
            }

            id = R.id.iv_animation;
            ImageView ivAnimation = rootView.findViewById(id);
            if (ivAnimation == null) {
                break missingId;
            }

            // Example: if iv_animation1 is absent, the eight earlier lookups succeed, id is left
            // as R.id.iv_animation1, and the break carries control straight to the exception; the
            // views after it are never searched.
            id = R.id.iv_animation1;
            ImageView ivAnimation1 = rootView.findViewById(id);
            if (ivAnimation1 == null) {
                break missingId;
            }

            id = R.id.iv_animation2;
            ImageView ivAnimation2 = rootView.findViewById(id);
            if (ivAnimation2 == null) {
                break missingId;
            }

            id = R.id.iv_end_site_icon;
            ImageView ivEndSiteIcon = rootView.findViewById(id);
            if (ivEndSiteIcon == null) {
                break missingId;
            }

            id = R.id.iv_pickuppass_icon;
            ImageView ivPickuppassIcon = rootView.findViewById(id);
            if (ivPickuppassIcon == null) {
                break missingId;
            }

            id = R.id.iv_pickuppass_location;
            ImageView ivPickuppassLocation = rootView.findViewById(id);
            if (ivPickuppassLocation == null) {
                break missingId;
            }

            id = R.id.iv_pickuppass_phone;
            ImageView ivPickuppassPhone = rootView.findViewById(id);
            if (ivPickuppassPhone == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            LinearLayout layoutPhone = rootView.findViewById(id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.ll_deliverypass_change;
            LinearLayout llDeliverypassChange = rootView.findViewById(id);
            if (llDeliverypassChange == null) {
                break missingId;
            }

            id = R.id.ll_pickuppass_cancelorder;
            LinearLayout llPickuppassCancelorder = rootView.findViewById(id);
            if (llPickuppassCancelorder == null) {
                break missingId;
            }

            id = R.id.ll_pickuppass_navigation;
            LinearLayout llPickuppassNavigation = rootView.findViewById(id);
            if (llPickuppassNavigation == null) {
                break missingId;
            }

            id = R.id.map_container;
            FrameLayout mapContainer = rootView.findViewById(id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.rl_slide_left;
            RelativeLayout rlSlideLeft = rootView.findViewById(id);
            if (rlSlideLeft == null) {
                break missingId;
            }

            id = R.id.slide_action_helper;
            // The generic findViewById result is cast here on assignment, so an element of another
            // class under this id throws ClassCastException rather than reaching the null check.
            SlideRightViewDragHelper slideActionHelper = rootView.findViewById(id);
            if (slideActionHelper == null) {
                break missingId;
            }

            id = R.id.tv_arrive_end;
            TextView tvArriveEnd = rootView.findViewById(id);
            if (tvArriveEnd == null) {
                break missingId;
            }

            id = R.id.tv_arrive_up;
            TextView tvArriveUp = rootView.findViewById(id);
            if (tvArriveUp == null) {
                break missingId;
            }

            id = R.id.tv_connect_tip;
            TextView tvConnectTip = rootView.findViewById(id);
            if (tvConnectTip == null) {
                break missingId;
            }

            id = R.id.tv_deliverypass_choose_address;
            TextView tvDeliverypassChooseAddress = rootView.findViewById(id);
            if (tvDeliverypassChooseAddress == null) {
                break missingId;
            }

            id = R.id.tv_passenger_slide_tip_content;
            TextView tvPassengerSlideTipContent = rootView.findViewById(id);
            if (tvPassengerSlideTipContent == null) {
                break missingId;
            }

            id = R.id.tv_pickuppass_add;
            TextView tvPickuppassAdd = rootView.findViewById(id);
            if (tvPickuppassAdd == null) {
                break missingId;
            }

            id = R.id.tv_pickuppass_cancelorder;
            TextView tvPickuppassCancelorder = rootView.findViewById(id);
            if (tvPickuppassCancelorder == null) {
                break missingId;
            }

            id = R.id.tv_pickuppass_left;
            TextView tvPickuppassLeft = rootView.findViewById(id);
            if (tvPickuppassLeft == null) {
                break missingId;
            }

            id = R.id.tv_pickuppass_time;
            TextView tvPickuppassTime = rootView.findViewById(id);
            if (tvPickuppassTime == null) {
                break missingId;
            }

            id = R.id.tv_pickuppass_time_disc;
            TextView tvPickuppassTimeDisc = rootView.findViewById(id);
            if (tvPickuppassTimeDisc == null) {
                break missingId;
            }

            id = R.id.tv_pickuppass_waittimes;
            TextView tvPickuppassWaittimes = rootView.findViewById(id);
            if (tvPickuppassWaittimes == null) {
                break missingId;
            }

            id = R.id.tv_shentu;
            TextView tvShentu = rootView.findViewById(id);
            if (tvShentu == null) {
                break missingId;
            }

            // The cast is unchecked until this point; a root that passed every lookup but is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivityPickupPassengerBinding((ConstraintLayout) rootView, btnPickuppassCancelorder,
                    clDeliveryPassager, clPassengerBottomRoot, clPickuppassSlide, clPopup, clSlideEnd, clSlideRight,
                    ivAnimation, ivAnimation1, ivAnimation2, ivEndSiteIcon, ivPickuppassIcon, ivPickuppassLocation,
                    ivPickuppassPhone, ivSearchIcon, layoutPhone, llDeliverypassChange, llPickuppassCancelorder,
                    llPickuppassNavigation, mapContainer, rlSlideLeft, slideActionHelper, tvArriveEnd, tvArriveUp,
                    tvConnectTip, tvDeliverypassChooseAddress, tvPassengerSlideTipContent, tvPickuppassAdd,
                    tvPickuppassCancelorder, tvPickuppassLeft, tvPickuppassTime, tvPickuppassTimeDisc,
                    tvPickuppassWaittimes, tvShentu);
        }
        // getResourceName returns the qualified form package:type/entry, for example ending in
        // id/iv_animation1, which is clearer in a crash log than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception; it propagates to the caller of bind or inflate, so a
        // layout missing any required view cannot be bound at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
