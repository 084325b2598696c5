/*
 * Connects the activity's view fields to the views in its layout and routes clicks on six of them
 * to the activity's single onClick handler. The constructor looks up each view by id in a root
 * view, casts it to the field's declared type and stores it on the target. For each clickable view
 * it also keeps its own reference, so that unbind can later detach the listener after the target's
 * fields are gone. unbind clears everything and may run only once per binding; a second call
 * throws.
 */
package com.quavotia.taxidriver.mvp.information;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class ModifyInformaticaActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here is how a repeated unbind is
     * detected.
     */
    private ModifyInformaticaActivity target;

    /**
     * These six fields hold the views that received click listeners, in the same order as the
     * constructor attaches them. Without them, unbind could not reach the views to remove their
     * listeners.
     */
    private View view2131298578;
    private View view2131300492;
    private View view2131296608;
    private View view2131296686;
    private View view2131300631;
    private View view2131300635;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. If it is not, the required lookups below fail.
     */
    public ModifyInformaticaActivity_ViewBinding(ModifyInformaticaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyInformaticaActivity_ViewBinding(final ModifyInformaticaActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView fails when the id is absent under source. The quoted description
        // names the field and method that need this view, and it appears in that failure's
        // message.
        view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onClick'");
        // castView checks the found view against ImageView and fails with the field description if
        // the type does not match.
        target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        view2131298578 = view;
        // Each click, once debounced by DebouncingOnClickListener, reaches target.onClick with the
        // clicked view. The handler tells its sources apart by the view it receives, since all six
        // listeners call the same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType combines the required lookup with the type check for views that
        // need no listener.
        target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        target.tvUsernameValue = Utils.findRequiredViewAsType(source, R.id.tv_username_value, "field 'tvUsernameValue'", EditText.class);
        target.tvSurnameValue = Utils.findRequiredViewAsType(source, R.id.tv_surname_value, "field 'tvSurnameValue'", EditText.class);
        target.rbManValue = Utils.findRequiredViewAsType(source, R.id.rb_man_value, "field 'rbManValue'", RadioButton.class);
        target.rbWomanValue = Utils.findRequiredViewAsType(source, R.id.rb_woman_value, "field 'rbWomanValue'", RadioButton.class);
        target.rgInfo = Utils.findRequiredViewAsType(source, R.id.rg_info, "field 'rgInfo'", RadioGroup.class);
        target.etIdcardValue = Utils.findRequiredViewAsType(source, R.id.et_idcard_value, "field 'etIdcardValue'", EditText.class);
        // This and the other date entry views below are clickable as well as being editable
        // fields, so a tap reaches onClick.
        view = Utils.findRequiredView(source, R.id.et_first_get_time_value, "field 'etFirstGetTimeValue' and method 'onClick'");
        target.etFirstGetTimeValue = Utils.castView(view, R.id.et_first_get_time_value, "field 'etFirstGetTimeValue'", EditText.class);
        view2131300492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etCardNoValue = Utils.findRequiredViewAsType(source, R.id.et_card_no_value, "field 'etCardNoValue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_card_register_time_value, "field 'etCardRegisterTimeValue' and method 'onClick'");
        target.etCardRegisterTimeValue = Utils.castView(view, R.id.et_card_register_time_value, "field 'etCardRegisterTimeValue'", EditText.class);
        view2131296608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etCardOwnerValue = Utils.findRequiredViewAsType(source, R.id.et_card_owner_value, "field 'etCardOwnerValue'", EditText.class);
        target.etCardOwnerLandValue = Utils.findRequiredViewAsType(source, R.id.et_card_owner_land_value, "field 'etCardOwnerLandValue'", EditText.class);
        target.etCardCompanyValue = Utils.findRequiredViewAsType(source, R.id.et_card_company_value, "field 'etCardCompanyValue'", EditText.class);
        target.etSuperviseCardNoValue = Utils.findRequiredViewAsType(source, R.id.et_supervise_card_no_value, "field 'etSuperviseCardNoValue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_supervise_time_value, "field 'etSuperviseTimeValue' and method 'onClick'");
        target.etSuperviseTimeValue = Utils.castView(view, R.id.et_supervise_time_value, "field 'etSuperviseTimeValue'", EditText.class);
        view2131296686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back and commit text views bind the same way, with their own stored listener
        // references.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        view2131300631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131300635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last four bindings are plain lookups: two image views, a ConstraintLayout Group and
        // a text view, none with listeners.
        target.ivUploadFaceCertificate11 = Utils.findRequiredViewAsType(source, R.id.iv_upload_face_certificate_1_1, "field 'ivUploadFaceCertificate11'", ImageView.class);
        target.ivUploadFaceCertificateChange1 = Utils.findRequiredViewAsType(source, R.id.iv_upload_face_certificate_change_1, "field 'ivUploadFaceCertificateChange1'", ImageView.class);
        target.groupUploadFaceCertificate1 = Utils.findRequiredViewAsType(source, R.id.group_upload_face_certificate_1, "field 'groupUploadFaceCertificate1'", Group.class);
        target.tvUploadFaceCertificate41 = Utils.findRequiredViewAsType(source, R.id.tv_upload_face_certificate_4_1, "field 'tvUploadFaceCertificate41'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local because the field is nulled before the target's views are cleared.
        ModifyInformaticaActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling here, before any other work, makes a second unbind hit the IllegalStateException
        // above rather than repeat the clearing.
        this.target = null;

        // Dropping the view references lets the activity's fields stop holding views after unbind.
        target.ivBasetitleLeft = null;
        target.tvBasetitle = null;
        target.tvUsernameValue = null;
        target.tvSurnameValue = null;
        target.rbManValue = null;
        target.rbWomanValue = null;
        target.rgInfo = null;
        target.etIdcardValue = null;
        target.etFirstGetTimeValue = null;
        target.etCardNoValue = null;
        target.etCardRegisterTimeValue = null;
        target.etCardOwnerValue = null;
        target.etCardOwnerLandValue = null;
        target.etCardCompanyValue = null;
        target.etSuperviseCardNoValue = null;
        target.etSuperviseTimeValue = null;
        target.tvBack = null;
        target.tvCommit = null;
        target.ivUploadFaceCertificate11 = null;
        target.ivUploadFaceCertificateChange1 = null;
        target.groupUploadFaceCertificate1 = null;
        target.tvUploadFaceCertificate41 = null;

        // Listeners are removed through the stored views because the target's matching fields are
        // already null. Removing them also drops each anonymous listener, which holds a reference
        // to the target activity.
        view2131298578.setOnClickListener(null);
        view2131298578 = null;
        view2131300492.setOnClickListener(null);
        view2131300492 = null;
        view2131296608.setOnClickListener(null);
        view2131296608 = null;
        view2131296686.setOnClickListener(null);
        view2131296686 = null;
        view2131300631.setOnClickListener(null);
        view2131300631 = null;
        view2131300635.setOnClickListener(null);
        view2131300635 = null;
    }
}
