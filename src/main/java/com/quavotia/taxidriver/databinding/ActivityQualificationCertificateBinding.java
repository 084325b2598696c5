/*
 * Holds one typed reference for each required view of the activity_qualification_certificate
 * layout, so callers can reach the views without searching by id themselves. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up every
 * child by id in a fixed order and, when all of them are found, hands them to the private
 * constructor, which stores them in final fields. If a child is missing, bind stops with a
 * NullPointerException that names the first missing id, so a binding that is returned has every
 * field set.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.taxidriver.R;

/**
 * Every field is final and the constructor is private, so the only way to get an instance is
 * through bind, either directly or through inflate. Callers can therefore read any field without a
 * null check, and the references never point to other views later.
 */
public final class ActivityQualificationCertificateBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot. bind casts the view it is given to this
   * type, so the layout's top-level element must be a ConstraintLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the next two use BaselineLayout from the Material library's internal package.
   * findViewById casts to the declared type when it assigns, so the layout must declare this class
   * or a subclass.
   */
  @NonNull
  public final BaselineLayout baselineQualificationCertificate1;

  @NonNull
  public final BaselineLayout baselineQualificationCertificate2;

  @NonNull
  public final BaselineLayout baselineUploadFaceCertificate1;

  @NonNull
  public final Button btnQualificationCertificate;

  /**
   * This is a ConstraintLayout nested inside the root, not the root itself. getRoot returns the
   * root, and this field returns the nested layout.
   */
  @NonNull
  public final ConstraintLayout cl1;

  /**
   * This field and the next three are the layout's only EditText views. The binding only hands
   * them out, and callers read and validate their contents.
   */
  @NonNull
  public final EditText etQualificationCertificate1;

  @NonNull
  public final EditText etQualificationCertificate2;

  @NonNull
  public final EditText etQualificationCertificate3;

  @NonNull
  public final EditText etQualificationCertificate4;

  /**
   * These three fields are ConstraintLayout Group helpers. Setting a Group's visibility applies it
   * to every view that the Group references, so toggling one field shows or hides a whole set of
   * views together.
   */
  @NonNull
  public final Group groupQualificationCertificate1;

  @NonNull
  public final Group groupQualificationCertificate2;

  @NonNull
  public final Group groupUploadFaceCertificate1;

  @NonNull
  public final ImageView ivQualificationCertificate1;

  /**
   * This field is found by the id ivQualificationCertificate1_1. The underscore is not in the
   * field name, so search the layout for the underscored form when you rename or move this view.
   */
  @NonNull
  public final ImageView ivQualificationCertificate11;

  @NonNull
  public final ImageView ivQualificationCertificate12;

  @NonNull
  public final ImageView ivQualificationCertificate2;

  @NonNull
  public final ImageView ivQualificationCertificateChange1;

  @NonNull
  public final ImageView ivQualificationCertificateChange2;

  @NonNull
  public final ImageView ivUploadFaceCertificate11;

  /**
   * Unlike its neighbour ivUploadFaceCertificate11, which comes from an id ending in _1, this
   * field comes from the id ivUploadFaceCertificate12, which has no underscore.
   */
  @NonNull
  public final ImageView ivUploadFaceCertificate12;

  @NonNull
  public final ImageView ivUploadFaceCertificateChange1;

  /**
   * This is declared as LinearLayout, so the matching element in the layout must be a LinearLayout
   * or a subclass of it.
   */
  @NonNull
  public final LinearLayout llQualificationCertificate;

  /**
   * Despite its ll prefix, bind looks this up as a ConstraintLayout under the id ll_upload_face.
   * Changing the element in the layout to another layout class would break the cast.
   */
  @NonNull
  public final ConstraintLayout llUploadFace;

  /**
   * This is the NestedScrollView for the page. The binding only holds the reference and sets no
   * scrolling behaviour itself.
   */
  @NonNull
  public final NestedScrollView nsvQualificationCertificate;

  /**
   * This is typed as CustomToolBar from the common module. bind only checks that a view with this
   * id exists and has that type.
   */
  @NonNull
  public final CustomToolBar toolQualificationCertificate;

  /**
   * This is found by the id tv_confirm_sure, so the snake_case id and the camelCase field name
   * differ.
   */
  @NonNull
  public final TextView tvConfirmSure;

  @NonNull
  public final TextView tvQualificationCertificate1;

  @NonNull
  public final TextView tvQualificationCertificate2;

  /**
   * This field and tvQualificationCertificate31 come from ids without an underscore, while
   * tvQualificationCertificate41 comes from tvQualificationCertificate4_1. Check the exact id when
   * you edit the layout.
   */
  @NonNull
  public final TextView tvQualificationCertificate21;

  @NonNull
  public final TextView tvQualificationCertificate3;

  @NonNull
  public final TextView tvQualificationCertificate31;

  @NonNull
  public final TextView tvQualificationCertificate4;

  @NonNull
  public final TextView tvQualificationCertificate41;

  @NonNull
  public final TextView tvQualificationCertificate6;

  @NonNull
  public final TextView tvQualificationCertificate7;

  @NonNull
  public final TextView tvQualificationCertificate8;

  @NonNull
  public final TextView tvQualificationCertificate9;

  @NonNull
  public final TextView tvUploadFaceCertificate1;

  @NonNull
  public final TextView tvUploadFaceCertificate21;

  @NonNull
  public final TextView tvUploadFaceCertificate31;

  /**
   * This is found by the id tvUploadFaceCertificate4_1. Its siblings 21 and 31 use ids without an
   * underscore.
   */
  @NonNull
  public final TextView tvUploadFaceCertificate41;

  /**
   * The six tvVStep fields are plain TextViews. Each is found by an id that matches its field name
   * exactly.
   */
  @NonNull
  public final TextView tvVStep1;

  @NonNull
  public final TextView tvVStep11;

  @NonNull
  public final TextView tvVStep2;

  @NonNull
  public final TextView tvVStep21;

  @NonNull
  public final TextView tvVStep3;

  @NonNull
  public final TextView tvVStep31;

  /**
   * The six v fields are typed as plain View, so any element class in the layout satisfies the
   * cast. Only a missing id can make their lookup fail.
   */
  @NonNull
  public final View vQualificationCertificate1;

  @NonNull
  public final View vQualificationCertificate2;

  @NonNull
  public final View vQualificationCertificate3;

  @NonNull
  public final View vQualificationCertificate4;

  @NonNull
  public final View vQualificationCertificate5;

  @NonNull
  public final View vQualificationCertificate6;

  /**
   * This constructor is private so that every instance comes from bind, after each view has been
   * found. The parameter order must match the argument order of the call at the end of bind,
   * because many parameters share a type and a swap would still compile.
   */
  private ActivityQualificationCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baselineQualificationCertificate1,
      @NonNull BaselineLayout baselineQualificationCertificate2,
      @NonNull BaselineLayout baselineUploadFaceCertificate1,
      @NonNull Button btnQualificationCertificate, @NonNull ConstraintLayout cl1,
      @NonNull EditText etQualificationCertificate1, @NonNull EditText etQualificationCertificate2,
      @NonNull EditText etQualificationCertificate3, @NonNull EditText etQualificationCertificate4,
      @NonNull Group groupQualificationCertificate1, @NonNull Group groupQualificationCertificate2,
      @NonNull Group groupUploadFaceCertificate1, @NonNull ImageView ivQualificationCertificate1,
      @NonNull ImageView ivQualificationCertificate11,
      @NonNull ImageView ivQualificationCertificate12,
      @NonNull ImageView ivQualificationCertificate2,
      @NonNull ImageView ivQualificationCertificateChange1,
      @NonNull ImageView ivQualificationCertificateChange2,
      @NonNull ImageView ivUploadFaceCertificate11,
      @NonNull ImageView ivUploadFaceCertificate12,
      @NonNull ImageView ivUploadFaceCertificateChange1,
      @NonNull LinearLayout llQualificationCertificate, @NonNull ConstraintLayout llUploadFace,
      @NonNull NestedScrollView nsvQualificationCertificate,
      @NonNull CustomToolBar toolQualificationCertificate, @NonNull TextView tvConfirmSure,
      @NonNull TextView tvQualificationCertificate1, @NonNull TextView tvQualificationCertificate2,
      @NonNull TextView tvQualificationCertificate21, @NonNull TextView tvQualificationCertificate3,
      @NonNull TextView tvQualificationCertificate31, @NonNull TextView tvQualificationCertificate4,
      @NonNull TextView tvQualificationCertificate41, @NonNull TextView tvQualificationCertificate6,
      @NonNull TextView tvQualificationCertificate7, @NonNull TextView tvQualificationCertificate8,
      @NonNull TextView tvQualificationCertificate9, @NonNull TextView tvUploadFaceCertificate1,
      @NonNull TextView tvUploadFaceCertificate21, @NonNull TextView tvUploadFaceCertificate31,
      @NonNull TextView tvUploadFaceCertificate41, @NonNull TextView tvVStep1,
      @NonNull TextView tvVStep11, @NonNull TextView tvVStep2, @NonNull TextView tvVStep21,
      @NonNull TextView tvVStep3, @NonNull TextView tvVStep31,
      @NonNull View vQualificationCertificate1, @NonNull View vQualificationCertificate2,
      @NonNull View vQualificationCertificate3, @NonNull View vQualificationCertificate4,
      @NonNull View vQualificationCertificate5, @NonNull View vQualificationCertificate6) {
    // Each assignment only copies a reference. No view is changed here, so the order of these
    // lines has no effect.
    this.rootView = rootView;
    this.baselineQualificationCertificate1 = baselineQualificationCertificate1;
    this.baselineQualificationCertificate2 = baselineQualificationCertificate2;
    this.baselineUploadFaceCertificate1 = baselineUploadFaceCertificate1;
    this.btnQualificationCertificate = btnQualificationCertificate;
    this.cl1 = cl1;
    this.etQualificationCertificate1 = etQualificationCertificate1;
    this.etQualificationCertificate2 = etQualificationCertificate2;
    this.etQualificationCertificate3 = etQualificationCertificate3;
    this.etQualificationCertificate4 = etQualificationCertificate4;
    this.groupQualificationCertificate1 = groupQualificationCertificate1;
    this.groupQualificationCertificate2 = groupQualificationCertificate2;
    this.groupUploadFaceCertificate1 = groupUploadFaceCertificate1;
    this.ivQualificationCertificate1 = ivQualificationCertificate1;
    this.ivQualificationCertificate11 = ivQualificationCertificate11;
    this.ivQualificationCertificate12 = ivQualificationCertificate12;
    this.ivQualificationCertificate2 = ivQualificationCertificate2;
    this.ivQualificationCertificateChange1 = ivQualificationCertificateChange1;
    this.ivQualificationCertificateChange2 = ivQualificationCertificateChange2;
    this.ivUploadFaceCertificate11 = ivUploadFaceCertificate11;
    this.ivUploadFaceCertificate12 = ivUploadFaceCertificate12;
    this.ivUploadFaceCertificateChange1 = ivUploadFaceCertificateChange1;
    this.llQualificationCertificate = llQualificationCertificate;
    this.llUploadFace = llUploadFace;
    this.nsvQualificationCertificate = nsvQualificationCertificate;
    this.toolQualificationCertificate = toolQualificationCertificate;
    this.tvConfirmSure = tvConfirmSure;
    this.tvQualificationCertificate1 = tvQualificationCertificate1;
    this.tvQualificationCertificate2 = tvQualificationCertificate2;
    this.tvQualificationCertificate21 = tvQualificationCertificate21;
    this.tvQualificationCertificate3 = tvQualificationCertificate3;
    this.tvQualificationCertificate31 = tvQualificationCertificate31;
    this.tvQualificationCertificate4 = tvQualificationCertificate4;
    this.tvQualificationCertificate41 = tvQualificationCertificate41;
    this.tvQualificationCertificate6 = tvQualificationCertificate6;
    this.tvQualificationCertificate7 = tvQualificationCertificate7;
    this.tvQualificationCertificate8 = tvQualificationCertificate8;
    this.tvQualificationCertificate9 = tvQualificationCertificate9;
    this.tvUploadFaceCertificate1 = tvUploadFaceCertificate1;
    this.tvUploadFaceCertificate21 = tvUploadFaceCertificate21;
    this.tvUploadFaceCertificate31 = tvUploadFaceCertificate31;
    this.tvUploadFaceCertificate41 = tvUploadFaceCertificate41;
    this.tvVStep1 = tvVStep1;
    this.tvVStep11 = tvVStep11;
    this.tvVStep2 = tvVStep2;
    this.tvVStep21 = tvVStep21;
    this.tvVStep3 = tvVStep3;
    this.tvVStep31 = tvVStep31;
    this.vQualificationCertificate1 = vQualificationCertificate1;
    this.vQualificationCertificate2 = vQualificationCertificate2;
    this.vQualificationCertificate3 = vQualificationCertificate3;
    this.vQualificationCertificate4 = vQualificationCertificate4;
    this.vQualificationCertificate5 = vQualificationCertificate5;
    this.vQualificationCertificate6 = vQualificationCertificate6;
  }

  /**
   * This narrows the ViewBinding return type to ConstraintLayout. That is the same object bind
   * received and cast, so it can be passed straight to setContentView or added to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attaching. The root gets no layout params from a
   * parent, which is the usual case when the root becomes an activity's content view.
   */
  @NonNull
  public static ActivityQualificationCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityQualificationCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false. LayoutInflater can then build the
    // root's layout params from the parent, while the attach step stays under this method's
    // control, so the value returned here is always the layout root.
    View root = inflater.inflate(R.layout.activity_qualification_certificate, parent, false);
    // The root is attached by hand only on request. It is added after inflation and before bind,
    // so bind sees the same tree whether or not the root was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the newly inflated tree. If this layout does not contain every required id,
    // inflate throws instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout, not only one that inflate produced.
   * It succeeds only if every one of the required ids is found with a matching type.
   */
  @NonNull
  public static ActivityQualificationCertificateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it stays in scope after a break. It then
    // holds the id whose lookup failed, and the error message below uses it.
    int id;
    // A break from anywhere in this block skips the constructor call and lands on the error path.
    // The only normal way out of the block is the return at its end.
    missingId: {
      // id is set before each lookup, never after. When a lookup fails and breaks out, id still
      // names the view that failed and not the one before it.
      id = R.id.baselineQualificationCertificate1;
      // findViewById checks the root itself and then searches its descendants. If the same id
      // appears twice, the first match in the hierarchy is the one bound.
      BaselineLayout baselineQualificationCertificate1 = rootView.findViewById(id);
      // The first missing view ends the search. Views after it are not looked up, so the error
      // reports only one id even if several are missing.
      if (baselineQualificationCertificate1 == null) {
        break missingId;
      }

      id = R.id.baselineQualificationCertificate2;
      BaselineLayout baselineQualificationCertificate2 = rootView.findViewById(id);
      if (baselineQualificationCertificate2 == null) {
        break missingId;
      }

      id = R.id.baselineUploadFaceCertificate1;
      BaselineLayout baselineUploadFaceCertificate1 = rootView.findViewById(id);
      if (baselineUploadFaceCertificate1 == null) {
        break missingId;
      }

      id = R.id.btnQualificationCertificate;
      Button btnQualificationCertificate = rootView.findViewById(id);
      if (btnQualificationCertificate == null) {
        break missingId;
      }

      // For example, if cl1 is absent but the four views before it exist, id is still R.id.cl1
      // when the break runs. The exception then names cl1, in the package:id/cl1 form.
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.etQualificationCertificate1;
      EditText etQualificationCertificate1 = rootView.findViewById(id);
      if (etQualificationCertificate1 == null) {
        break missingId;
      }

      id = R.id.etQualificationCertificate2;
      EditText etQualificationCertificate2 = rootView.findViewById(id);
      if (etQualificationCertificate2 == null) {
        break missingId;
      }

      id = R.id.etQualificationCertificate3;
      EditText etQualificationCertificate3 = rootView.findViewById(id);
      if (etQualificationCertificate3 == null) {
        break missingId;
      }

      id = R.id.etQualificationCertificate4;
      EditText etQualificationCertificate4 = rootView.findViewById(id);
      if (etQualificationCertificate4 == null) {
        break missingId;
      }

      id = R.id.groupQualificationCertificate1;
      Group groupQualificationCertificate1 = rootView.findViewById(id);
      if (groupQualificationCertificate1 == null) {
        break missingId;
      }

      id = R.id.groupQualificationCertificate2;
      Group groupQualificationCertificate2 = rootView.findViewById(id);
      if (groupQualificationCertificate2 == null) {
        break missingId;
      }

      id = R.id.groupUploadFaceCertificate1;
      Group groupUploadFaceCertificate1 = rootView.findViewById(id);
      if (groupUploadFaceCertificate1 == null) {
        break missingId;
      }

      id = R.id.ivQualificationCertificate1;
      ImageView ivQualificationCertificate1 = rootView.findViewById(id);
      if (ivQualificationCertificate1 == null) {
        break missingId;
      }

      // The id in code has an underscore, but the local variable and the field do not. The layout
      // must still use the underscored id.
      id = R.id.ivQualificationCertificate1_1;
      ImageView ivQualificationCertificate11 = rootView.findViewById(id);
      if (ivQualificationCertificate11 == null) {
        break missingId;
      }

      id = R.id.ivQualificationCertificate1_2;
      ImageView ivQualificationCertificate12 = rootView.findViewById(id);
      if (ivQualificationCertificate12 == null) {
        break missingId;
      }

      id = R.id.ivQualificationCertificate2;
      ImageView ivQualificationCertificate2 = rootView.findViewById(id);
      if (ivQualificationCertificate2 == null) {
        break missingId;
      }

      id = R.id.ivQualificationCertificateChange1;
      ImageView ivQualificationCertificateChange1 = rootView.findViewById(id);
      if (ivQualificationCertificateChange1 == null) {
        break missingId;
      }

      id = R.id.ivQualificationCertificateChange2;
      ImageView ivQualificationCertificateChange2 = rootView.findViewById(id);
      if (ivQualificationCertificateChange2 == null) {
        break missingId;
      }

      id = R.id.ivUploadFaceCertificate1_1;
      ImageView ivUploadFaceCertificate11 = rootView.findViewById(id);
      if (ivUploadFaceCertificate11 == null) {
        break missingId;
      }

      id = R.id.ivUploadFaceCertificate12;
      ImageView ivUploadFaceCertificate12 = rootView.findViewById(id);
      if (ivUploadFaceCertificate12 == null) {
        break missingId;
      }

      id = R.id.ivUploadFaceCertificateChange1;
      ImageView ivUploadFaceCertificateChange1 = rootView.findViewById(id);
      if (ivUploadFaceCertificateChange1 == null) {
        break missingId;
      }

      id = R.id.llQualificationCertificate;
      LinearLayout llQualificationCertificate = rootView.findViewById(id);
      if (llQualificationCertificate == null) {
        break missingId;
      }

      // This lookup uses the snake_case id ll_upload_face. It assigns to a ConstraintLayout, so a
      // matching view of another class throws a ClassCastException here instead of taking the
      // missing-id path.
      id = R.id.ll_upload_face;
      ConstraintLayout llUploadFace = rootView.findViewById(id);
      if (llUploadFace == null) {
        break missingId;
      }

      id = R.id.nsvQualificationCertificate;
      NestedScrollView nsvQualificationCertificate = rootView.findViewById(id);
      if (nsvQualificationCertificate == null) {
        break missingId;
      }

      id = R.id.toolQualificationCertificate;
      CustomToolBar toolQualificationCertificate = rootView.findViewById(id);
      if (toolQualificationCertificate == null) {
        break missingId;
      }

      // This is another snake_case id, tv_confirm_sure. It is the only TextView here whose id is
      // not camelCase.
      id = R.id.tv_confirm_sure;
      TextView tvConfirmSure = rootView.findViewById(id);
      if (tvConfirmSure == null) {
        break missingId;
      }

      id = R.id.tvQualificationCertificate1;
      TextView tvQualificationCertificate1 = rootView.findViewById(id);
      if (tvQualificationCertificate1 == null) {
        break missingId;
      }

      id = R.id.tvQualificationCertificate2;
      TextView tvQualificationCertificate2 = rootView.findViewById(id);
      if (tvQualificationCertificate2 == null) {
        break missingId;
      }

      id = R.id.tvQualificationCertificate21;
      TextView tvQualificationCertificate21 = rootView.findViewById(id);
      if (tvQualificationCertificate21 == null) {
        break missingId;
      }

      id = R.id.tvQualificationCertificate3;
      TextView tvQualificationCertificate3 = rootView.findViewById(id);
      if (tvQualificationCertificate3 == null) {
        break missingId;
      }

      id = R.id.tvQualificationCertificate31;
      TextView tvQualificationCertificate31 = rootView.findViewById(id);
      if (tvQualificationCertificate31 == null) {
        break missingId;
      }

      id = R.id.tvQualificationCertificate4;
      TextView tvQualificationCertificate4 = rootView.findViewById(id);
      if (tvQualificationCertificate4 == null) {
        break missingId;
      }

      // The underscored id tvQualificationCertificate4_1 is bound to the field
      // tvQualificationCertificate41.
      id = R.id.tvQualificationCertificate4_1;
      TextView tvQualificationCertificate41 = rootView.findViewById(id);
      if (tvQualificationCertificate41 == null) {
        break missingId;
      }

      id = R.id.tvQualificationCertificate6;
      TextView tvQualificationCertificate6 = rootView.findViewById(id);
      if (tvQualificationCertificate6 == null) {
        break missingId;
      }

      id = R.id.tvQualificationCertificate7;
      TextView tvQualificationCertificate7 = rootView.findViewById(id);
      if (tvQualificationCertificate7 == null) {
        break missingId;
      }

      id = R.id.tvQualificationCertificate8;
      TextView tvQualificationCertificate8 = rootView.findViewById(id);
      if (tvQualificationCertificate8 == null) {
        break missingId;
      }

      id = R.id.tvQualificationCertificate9;
      TextView tvQualificationCertificate9 = rootView.findViewById(id);
      if (tvQualificationCertificate9 == null) {
        break missingId;
      }

      id = R.id.tvUploadFaceCertificate1;
      TextView tvUploadFaceCertificate1 = rootView.findViewById(id);
      if (tvUploadFaceCertificate1 == null) {
        break missingId;
      }

      id = R.id.tvUploadFaceCertificate21;
      TextView tvUploadFaceCertificate21 = rootView.findViewById(id);
      if (tvUploadFaceCertificate21 == null) {
        break missingId;
      }

      id = R.id.tvUploadFaceCertificate31;
      TextView tvUploadFaceCertificate31 = rootView.findViewById(id);
      if (tvUploadFaceCertificate31 == null) {
        break missingId;
      }

      // The id ends in _1, unlike the nearby tvUploadFaceCertificate21 and 31.
      id = R.id.tvUploadFaceCertificate4_1;
      TextView tvUploadFaceCertificate41 = rootView.findViewById(id);
      if (tvUploadFaceCertificate41 == null) {
        break missingId;
      }

      id = R.id.tvVStep1;
      TextView tvVStep1 = rootView.findViewById(id);
      if (tvVStep1 == null) {
        break missingId;
      }

      id = R.id.tvVStep11;
      TextView tvVStep11 = rootView.findViewById(id);
      if (tvVStep11 == null) {
        break missingId;
      }

      id = R.id.tvVStep2;
      TextView tvVStep2 = rootView.findViewById(id);
      if (tvVStep2 == null) {
        break missingId;
      }

      id = R.id.tvVStep21;
      TextView tvVStep21 = rootView.findViewById(id);
      if (tvVStep21 == null) {
        break missingId;
      }

      id = R.id.tvVStep3;
      TextView tvVStep3 = rootView.findViewById(id);
      if (tvVStep3 == null) {
        break missingId;
      }

      id = R.id.tvVStep31;
      TextView tvVStep31 = rootView.findViewById(id);
      if (tvVStep31 == null) {
        break missingId;
      }

      // These six lookups assign to plain View. A type mismatch cannot happen here, so only an
      // absent id can send control to the error path.
      id = R.id.vQualificationCertificate1;
      View vQualificationCertificate1 = rootView.findViewById(id);
      if (vQualificationCertificate1 == null) {
        break missingId;
      }

      id = R.id.vQualificationCertificate2;
      View vQualificationCertificate2 = rootView.findViewById(id);
      if (vQualificationCertificate2 == null) {
        break missingId;
      }

      id = R.id.vQualificationCertificate3;
      View vQualificationCertificate3 = rootView.findViewById(id);
      if (vQualificationCertificate3 == null) {
        break missingId;
      }

      id = R.id.vQualificationCertificate4;
      View vQualificationCertificate4 = rootView.findViewById(id);
      if (vQualificationCertificate4 == null) {
        break missingId;
      }

      id = R.id.vQualificationCertificate5;
      View vQualificationCertificate5 = rootView.findViewById(id);
      if (vQualificationCertificate5 == null) {
        break missingId;
      }

      id = R.id.vQualificationCertificate6;
      View vQualificationCertificate6 = rootView.findViewById(id);
      if (vQualificationCertificate6 == null) {
        break missingId;
      }

      // This is reached only when every lookup above succeeded. The cast requires the root to be a
      // ConstraintLayout, and it is checked only here, after all the child lookups have already
      // run.
      return new ActivityQualificationCertificateBinding((ConstraintLayout) rootView,
          baselineQualificationCertificate1, baselineQualificationCertificate2,
          baselineUploadFaceCertificate1, btnQualificationCertificate, cl1,
          etQualificationCertificate1, etQualificationCertificate2, etQualificationCertificate3,
          etQualificationCertificate4, groupQualificationCertificate1, groupQualificationCertificate2,
          groupUploadFaceCertificate1, ivQualificationCertificate1, ivQualificationCertificate11,
          ivQualificationCertificate12, ivQualificationCertificate2, ivQualificationCertificateChange1,
          ivQualificationCertificateChange2, ivUploadFaceCertificate11, ivUploadFaceCertificate12,
          ivUploadFaceCertificateChange1, llQualificationCertificate, llUploadFace,
          nsvQualificationCertificate, toolQualificationCertificate, tvConfirmSure,
          tvQualificationCertificate1, tvQualificationCertificate2, tvQualificationCertificate21,
          tvQualificationCertificate3, tvQualificationCertificate31, tvQualificationCertificate4,
          tvQualificationCertificate41, tvQualificationCertificate6, tvQualificationCertificate7,
          tvQualificationCertificate8, tvQualificationCertificate9, tvUploadFaceCertificate1,
          tvUploadFaceCertificate21, tvUploadFaceCertificate31, tvUploadFaceCertificate41, tvVStep1,
          tvVStep11, tvVStep2, tvVStep21, tvVStep3, tvVStep31, vQualificationCertificate1,
          vQualificationCertificate2, vQualificationCertificate3, vQualificationCertificate4,
          vQualificationCertificate5, vQualificationCertificate6);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message names the view as it appears in the layout instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view, and it carries the id name built above. This
    // is the only exit from bind that does not return a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
