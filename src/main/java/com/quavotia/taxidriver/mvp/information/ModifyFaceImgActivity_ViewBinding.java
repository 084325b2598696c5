/*
 * Wires the views of the face-image modification screen into the fields of a ModifyFaceImgActivity
 * and routes clicks on its back arrow and commit button to that activity's onClick. The
 * constructor looks up every view by resource id and casts it to its field's type. It keeps the
 * two clickable views so that unbind can detach their listeners. unbind then clears the activity's
 * view fields, and it may run only once per binding.
 */
package com.quavotia.taxidriver.mvp.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class ModifyFaceImgActivity_ViewBinding implements Unbinder {
    private ModifyFaceImgActivity target;

    private View view7f090912;

    private View view7f0911a1;

    public ModifyFaceImgActivity_ViewBinding(ModifyFaceImgActivity target) {
        // Binding against the window's decor view lets the lookups reach any view in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyFaceImgActivity_ViewBinding(final ModifyFaceImgActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so a layout without this view fails at bind
        // time rather than later on a null field.
        view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onClick'");
        target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        // The view is kept so unbind can remove the listener installed next.
        view7f090912 = view;
        // Both clickable views call the same target.onClick, and that method tells them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view7f0911a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivUploadFaceCertificate11 = Utils.findRequiredViewAsType(source, R.id.iv_upload_face_certificate_1_1, "field 'ivUploadFaceCertificate11'", ImageView.class);
        target.ivUploadFaceCertificateChange1 = Utils.findRequiredViewAsType(source, R.id.iv_upload_face_certificate_change_1, "field 'ivUploadFaceCertificateChange1'", ImageView.class);
        target.groupUploadFaceCertificate1 = Utils.findRequiredViewAsType(source, R.id.group_upload_face_certificate_1, "field 'groupUploadFaceCertificate1'", Group.class);
        target.tvUploadFaceCertificate41 = Utils.findRequiredViewAsType(source, R.id.tv_upload_face_certificate_4_1, "field 'tvUploadFaceCertificate41'", TextView.class);
    }

    @Override
    public void unbind() {
        ModifyFaceImgActivity target = this.target;
        // A second call to unbind finds target already null and throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBasetitleLeft = null;
        target.tvBasetitle = null;
        target.tvCommit = null;
        target.ivUploadFaceCertificate11 = null;
        target.ivUploadFaceCertificateChange1 = null;
        target.groupUploadFaceCertificate1 = null;
        target.tvUploadFaceCertificate41 = null;

        // Listeners are removed last, after the activity's fields are nulled, using the references
        // saved in the constructor.
        view7f090912.setOnClickListener(null);
        view7f090912 = null;
        view7f0911a1.setOnClickListener(null);
        view7f0911a1 = null;
    }
}
