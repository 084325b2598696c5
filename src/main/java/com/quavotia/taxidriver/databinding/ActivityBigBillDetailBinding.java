/*
 * Binds the activity_big_bill_detail layout: a ConstraintLayout root with one RecyclerView and
 * seven TextViews, each exposed as a final field. Callers use inflate to create the views or bind
 * to wrap views already inflated elsewhere, and both paths end in the same id checks. bind
 * resolves the eight ids in field order and either returns a fully populated instance or throws
 * naming the first id not found.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityBigBillDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.recyclerView; like every field here, it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvLookDate;

  @NonNull
  public final TextView tvMotorcadeName;

  @NonNull
  public final TextView tvMotorcadeNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoCard;

  @NonNull
  public final TextView tvServiceNo;

  /**
   * Arguments follow the same order as the lookups in bind and the fields above.
   */
  private ActivityBigBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBillDate,
      @NonNull TextView tvLookDate, @NonNull TextView tvMotorcadeName,
      @NonNull TextView tvMotorcadeNo, @NonNull TextView tvName, @NonNull TextView tvNoCard,
      @NonNull TextView tvServiceNo) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvBillDate = tvBillDate;
    this.tvLookDate = tvLookDate;
    this.tvMotorcadeName = tvMotorcadeName;
    this.tvMotorcadeNo = tvMotorcadeNo;
    this.tvName = tvName;
    this.tvNoCard = tvNoCard;
    this.tvServiceNo = tvServiceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the return is this layout's own ConstraintLayout, which
    // bind later casts; true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_big_bill_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigBillDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup. Because id is assigned before each search, a break leaves it on the missing
      // view. For example, if tv_name is absent, recyclerView and the four TextViews before it
      // were found and the message names tv_name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bill_date;
      TextView tvBillDate = rootView.findViewById(id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_look_date;
      TextView tvLookDate = rootView.findViewById(id);
      if (tvLookDate == null) {
        break missingId;
      }

      id = R.id.tv_motorcade_name;
      TextView tvMotorcadeName = rootView.findViewById(id);
      if (tvMotorcadeName == null) {
        break missingId;
      }

      id = R.id.tv_motorcade_no;
      TextView tvMotorcadeNo = rootView.findViewById(id);
      if (tvMotorcadeNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_card;
      TextView tvNoCard = rootView.findViewById(id);
      if (tvNoCard == null) {
        break missingId;
      }

      id = R.id.tv_service_no;
      TextView tvServiceNo = rootView.findViewById(id);
      if (tvServiceNo == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeeded.
      return new ActivityBigBillDetailBinding((ConstraintLayout) rootView, recyclerView, tvBillDate,
          tvLookDate, tvMotorcadeName, tvMotorcadeNo, tvName, tvNoCard, tvServiceNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
