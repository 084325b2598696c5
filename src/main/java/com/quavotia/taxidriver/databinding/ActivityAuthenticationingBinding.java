/*
 * Binds the twenty-five id-tagged views of the activity_authenticationing layout, together with
 * its ConstraintLayout root, to typed final fields. The inflate overloads create the tree from
 * that layout detached, add it to a parent on request, and pass the root to bind. bind looks up
 * the ids one by one beneath the root: first the container and toolbar, then sixteen text views,
 * then seven plain views. It either builds the binding from all of them or throws on the first id
 * that is not found. Only bind calls the private constructor, and no field can change after that.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.taxidriver.R;

public final class ActivityAuthenticationingBinding implements ViewBinding {
  /**
   * Comes from the root given to bind, cast to ConstraintLayout; no other root type can produce a
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Declared as the shared CustomToolBar widget, so the layout's view with this id must be that
   * class, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final CustomToolBar toolAuthenticationing;

  @NonNull
  public final TextView tvAuthenticationing1;

  @NonNull
  public final TextView tvAuthenticationing2;

  @NonNull
  public final TextView tvAuthenticationing3;

  /**
   * Bound from the id tvAuthenticationing3_1; each of the fields ending in 31, 41, 51, 61, 71, 81
   * and 91 drops the underscore of its id in the same way.
   */
  @NonNull
  public final TextView tvAuthenticationing31;

  @NonNull
  public final TextView tvAuthenticationing4;

  @NonNull
  public final TextView tvAuthenticationing41;

  @NonNull
  public final TextView tvAuthenticationing5;

  @NonNull
  public final TextView tvAuthenticationing51;

  @NonNull
  public final TextView tvAuthenticationing6;

  @NonNull
  public final TextView tvAuthenticationing61;

  @NonNull
  public final TextView tvAuthenticationing7;

  @NonNull
  public final TextView tvAuthenticationing71;

  @NonNull
  public final TextView tvAuthenticationing8;

  @NonNull
  public final TextView tvAuthenticationing81;

  @NonNull
  public final TextView tvAuthenticationing9;

  @NonNull
  public final TextView tvAuthenticationing91;

  /**
   * The seven v fields are typed only as View, so callers cast them before using any subclass API.
   */
  @NonNull
  public final View vAuthenticationing1;

  @NonNull
  public final View vAuthenticationing2;

  @NonNull
  public final View vAuthenticationing3;

  @NonNull
  public final View vAuthenticationing4;

  @NonNull
  public final View vAuthenticationing5;

  @NonNull
  public final View vAuthenticationing6;

  @NonNull
  public final View vAuthenticationing7;

  /**
   * The arguments follow the same order as the lookups in bind, and the call there passes them
   * positionally, so reordering parameters means updating that call to match.
   */
  private ActivityAuthenticationingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull CustomToolBar toolAuthenticationing,
      @NonNull TextView tvAuthenticationing1, @NonNull TextView tvAuthenticationing2,
      @NonNull TextView tvAuthenticationing3, @NonNull TextView tvAuthenticationing31,
      @NonNull TextView tvAuthenticationing4, @NonNull TextView tvAuthenticationing41,
      @NonNull TextView tvAuthenticationing5, @NonNull TextView tvAuthenticationing51,
      @NonNull TextView tvAuthenticationing6, @NonNull TextView tvAuthenticationing61,
      @NonNull TextView tvAuthenticationing7, @NonNull TextView tvAuthenticationing71,
      @NonNull TextView tvAuthenticationing8, @NonNull TextView tvAuthenticationing81,
      @NonNull TextView tvAuthenticationing9, @NonNull TextView tvAuthenticationing91,
      @NonNull View vAuthenticationing1, @NonNull View vAuthenticationing2,
      @NonNull View vAuthenticationing3, @NonNull View vAuthenticationing4,
      @NonNull View vAuthenticationing5, @NonNull View vAuthenticationing6,
      @NonNull View vAuthenticationing7) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.toolAuthenticationing = toolAuthenticationing;
    this.tvAuthenticationing1 = tvAuthenticationing1;
    this.tvAuthenticationing2 = tvAuthenticationing2;
    this.tvAuthenticationing3 = tvAuthenticationing3;
    this.tvAuthenticationing31 = tvAuthenticationing31;
    this.tvAuthenticationing4 = tvAuthenticationing4;
    this.tvAuthenticationing41 = tvAuthenticationing41;
    this.tvAuthenticationing5 = tvAuthenticationing5;
    this.tvAuthenticationing51 = tvAuthenticationing51;
    this.tvAuthenticationing6 = tvAuthenticationing6;
    this.tvAuthenticationing61 = tvAuthenticationing61;
    this.tvAuthenticationing7 = tvAuthenticationing7;
    this.tvAuthenticationing71 = tvAuthenticationing71;
    this.tvAuthenticationing8 = tvAuthenticationing8;
    this.tvAuthenticationing81 = tvAuthenticationing81;
    this.tvAuthenticationing9 = tvAuthenticationing9;
    this.tvAuthenticationing91 = tvAuthenticationing91;
    this.vAuthenticationing1 = vAuthenticationing1;
    this.vAuthenticationing2 = vAuthenticationing2;
    this.vAuthenticationing3 = vAuthenticationing3;
    this.vAuthenticationing4 = vAuthenticationing4;
    this.vAuthenticationing5 = vAuthenticationing5;
    this.vAuthenticationing6 = vAuthenticationing6;
    this.vAuthenticationing7 = vAuthenticationing7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the root detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so that the inflater returns the layout root, not the parent; the parent
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_authenticationing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any lookup that returns null breaks out of this labeled block, keeping its id in id; only
    // when all twenty-five succeed does control reach the return inside.
    missingId: {
      // cl1 is looked up first, so a layout lacking it reports cl1 even if later ids are also
      // absent.
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree beneath rootView, so nesting depth inside the
      // layout does not matter.
      id = R.id.toolAuthenticationing;
      CustomToolBar toolAuthenticationing = rootView.findViewById(id);
      if (toolAuthenticationing == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing1;
      TextView tvAuthenticationing1 = rootView.findViewById(id);
      if (tvAuthenticationing1 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing2;
      TextView tvAuthenticationing2 = rootView.findViewById(id);
      if (tvAuthenticationing2 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing3;
      TextView tvAuthenticationing3 = rootView.findViewById(id);
      if (tvAuthenticationing3 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing3_1;
      TextView tvAuthenticationing31 = rootView.findViewById(id);
      if (tvAuthenticationing31 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing4;
      TextView tvAuthenticationing4 = rootView.findViewById(id);
      if (tvAuthenticationing4 == null) {
        break missingId;
      }

      // For example, if every view up to tvAuthenticationing4 is found but this one is not, id is
      // R.id.tvAuthenticationing4_1 at the break, and that name ends the exception message.
      id = R.id.tvAuthenticationing4_1;
      TextView tvAuthenticationing41 = rootView.findViewById(id);
      if (tvAuthenticationing41 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing5;
      TextView tvAuthenticationing5 = rootView.findViewById(id);
      if (tvAuthenticationing5 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing5_1;
      TextView tvAuthenticationing51 = rootView.findViewById(id);
      if (tvAuthenticationing51 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing6;
      TextView tvAuthenticationing6 = rootView.findViewById(id);
      if (tvAuthenticationing6 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing6_1;
      TextView tvAuthenticationing61 = rootView.findViewById(id);
      if (tvAuthenticationing61 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing7;
      TextView tvAuthenticationing7 = rootView.findViewById(id);
      if (tvAuthenticationing7 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing7_1;
      TextView tvAuthenticationing71 = rootView.findViewById(id);
      if (tvAuthenticationing71 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing8;
      TextView tvAuthenticationing8 = rootView.findViewById(id);
      if (tvAuthenticationing8 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing8_1;
      TextView tvAuthenticationing81 = rootView.findViewById(id);
      if (tvAuthenticationing81 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing9;
      TextView tvAuthenticationing9 = rootView.findViewById(id);
      if (tvAuthenticationing9 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationing9_1;
      TextView tvAuthenticationing91 = rootView.findViewById(id);
      if (tvAuthenticationing91 == null) {
        break missingId;
      }

      // The plain View lookups come last, so a missing v view is reported only after all the text
      // views were found.
      id = R.id.vAuthenticationing1;
      View vAuthenticationing1 = rootView.findViewById(id);
      if (vAuthenticationing1 == null) {
        break missingId;
      }

      id = R.id.vAuthenticationing2;
      View vAuthenticationing2 = rootView.findViewById(id);
      if (vAuthenticationing2 == null) {
        break missingId;
      }

      id = R.id.vAuthenticationing3;
      View vAuthenticationing3 = rootView.findViewById(id);
      if (vAuthenticationing3 == null) {
        break missingId;
      }

      id = R.id.vAuthenticationing4;
      View vAuthenticationing4 = rootView.findViewById(id);
      if (vAuthenticationing4 == null) {
        break missingId;
      }

      id = R.id.vAuthenticationing5;
      View vAuthenticationing5 = rootView.findViewById(id);
      if (vAuthenticationing5 == null) {
        break missingId;
      }

      id = R.id.vAuthenticationing6;
      View vAuthenticationing6 = rootView.findViewById(id);
      if (vAuthenticationing6 == null) {
        break missingId;
      }

      id = R.id.vAuthenticationing7;
      View vAuthenticationing7 = rootView.findViewById(id);
      if (vAuthenticationing7 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the given root is another type,
      // even after every lookup has succeeded.
      return new ActivityAuthenticationingBinding((ConstraintLayout) rootView, cl1,
          toolAuthenticationing, tvAuthenticationing1, tvAuthenticationing2, tvAuthenticationing3,
          tvAuthenticationing31, tvAuthenticationing4, tvAuthenticationing41, tvAuthenticationing5,
          tvAuthenticationing51, tvAuthenticationing6, tvAuthenticationing61, tvAuthenticationing7,
          tvAuthenticationing71, tvAuthenticationing8, tvAuthenticationing81, tvAuthenticationing9,
          tvAuthenticationing91, vAuthenticationing1, vAuthenticationing2, vAuthenticationing3,
          vAuthenticationing4, vAuthenticationing5, vAuthenticationing6, vAuthenticationing7);
    }
    // Resolves the numeric id to its full resource name, so the message identifies the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, thrown after the first failed lookup;
    // bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
