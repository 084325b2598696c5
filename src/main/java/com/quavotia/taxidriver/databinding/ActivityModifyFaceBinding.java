/*
 * Binds activity_modify_face. bind looks up eleven required ids in a fixed order: image and text
 * views, a ConstraintLayout container, a ConstraintLayout Group, a Material BaselineLayout, and an
 * included title wrapped in a nested BaseTitleWhiteBinding. All results go to the private
 * constructor with the root cast to LinearLayout. The first id not found ends binding with a
 * NullPointerException naming it, so a returned instance has no null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.quavotia.taxidriver.R;

public final class ActivityModifyFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The BaselineLayout comes from Material's internal package and is bound like any other view, by
   * id and declared type.
   */
  @NonNull
  public final BaselineLayout baselineUploadFaceCertificate1;

  /**
   * A ConstraintLayout Group references other views by id, and visibility set on it is applied to
   * those views, so it is not a container of its own.
   */
  @NonNull
  public final Group groupUploadFaceCertificate1;

  /**
   * A nested binding built from the view with id include; its views are reached through this
   * object.
   */
  @NonNull
  public final BaseTitleWhiteBinding include;

  @NonNull
  public final ImageView ivUploadFaceCertificate11;

  @NonNull
  public final ImageView ivUploadFaceCertificate12;

  @NonNull
  public final ImageView ivUploadFaceCertificateChange1;

  /**
   * Bound as ConstraintLayout, so the layout element with this id must be that type or the
   * assignment cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout llUploadFace;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvUploadFaceCertificate21;

  @NonNull
  public final TextView tvUploadFaceCertificate31;

  @NonNull
  public final TextView tvUploadFaceCertificate41;

  private ActivityModifyFaceBinding(@NonNull LinearLayout rootView,
      @NonNull BaselineLayout baselineUploadFaceCertificate1,
      @NonNull Group groupUploadFaceCertificate1, @NonNull BaseTitleWhiteBinding include,
      @NonNull ImageView ivUploadFaceCertificate11, @NonNull ImageView ivUploadFaceCertificate12,
      @NonNull ImageView ivUploadFaceCertificateChange1, @NonNull ConstraintLayout llUploadFace,
      @NonNull TextView tvCommit, @NonNull TextView tvUploadFaceCertificate21,
      @NonNull TextView tvUploadFaceCertificate31, @NonNull TextView tvUploadFaceCertificate41) {
    this.rootView = rootView;
    this.baselineUploadFaceCertificate1 = baselineUploadFaceCertificate1;
    this.groupUploadFaceCertificate1 = groupUploadFaceCertificate1;
    this.include = include;
    this.ivUploadFaceCertificate11 = ivUploadFaceCertificate11;
    this.ivUploadFaceCertificate12 = ivUploadFaceCertificate12;
    this.ivUploadFaceCertificateChange1 = ivUploadFaceCertificateChange1;
    this.llUploadFace = llUploadFace;
    this.tvCommit = tvCommit;
    this.tvUploadFaceCertificate21 = tvUploadFaceCertificate21;
    this.tvUploadFaceCertificate31 = tvUploadFaceCertificate31;
    this.tvUploadFaceCertificate41 = tvUploadFaceCertificate41;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout's own root comes back for bind. parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_modify_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyFaceBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.baselineUploadFaceCertificate1;
      BaselineLayout baselineUploadFaceCertificate1 = rootView.findViewById(id);
      if (baselineUploadFaceCertificate1 == null) {
        break missingId;
      }

      id = R.id.groupUploadFaceCertificate1;
      Group groupUploadFaceCertificate1 = rootView.findViewById(id);
      if (groupUploadFaceCertificate1 == null) {
        break missingId;
      }

      // Null-checked before the nested bind, so a missing include is reported under this layout's
      // id.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

      id = R.id.ivUploadFaceCertificate11;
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

      id = R.id.ll_upload_face;
      ConstraintLayout llUploadFace = rootView.findViewById(id);
      if (llUploadFace == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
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

      id = R.id.tvUploadFaceCertificate41;
      TextView tvUploadFaceCertificate41 = rootView.findViewById(id);
      if (tvUploadFaceCertificate41 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast to LinearLayout happens last.
      return new ActivityModifyFaceBinding((LinearLayout) rootView, baselineUploadFaceCertificate1,
          groupUploadFaceCertificate1, binding_include, ivUploadFaceCertificate11,
          ivUploadFaceCertificate12, ivUploadFaceCertificateChange1, llUploadFace, tvCommit,
          tvUploadFaceCertificate21, tvUploadFaceCertificate31, tvUploadFaceCertificate41);
    }
    // The missing id's full resource name is appended to the message, for example one ending in
    // "id/tv_commit" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
