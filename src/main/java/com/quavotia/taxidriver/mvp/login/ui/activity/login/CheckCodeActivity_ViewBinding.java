/*
 * Connects CheckCodeActivity's fields and clicks to its layout. Each required view is looked up by
 * id under the source view and cast into the activity's fields. The back arrow and the resend area
 * get debouncing click listeners that call onViewClicked. Those two clickable views are kept in
 * fields so unbind can remove their listeners and clear every bound field.
 */
package com.quavotia.taxidriver.mvp.login.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.lib_common.wigets.PhoneCode;
import com.quavotia.taxidriver.R;

public class CheckCodeActivity_ViewBinding implements Unbinder {
    private CheckCodeActivity target;

    private View view7f090924;
    private View view7f09062f;

    public CheckCodeActivity_ViewBinding(CheckCodeActivity target) {
        // Uses the window's decor view as the root of the search, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CheckCodeActivity_ViewBinding(final CheckCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent; the message names the field and method for
        // that error.
        view = Utils.findRequiredView(source, R.id.iv_code_back, "field 'ivCodeBack' and method 'onViewClicked'");
        target.ivCodeBack = Utils.castView(view, R.id.iv_code_back, "field 'ivCodeBack'", ImageView.class);
        view7f090924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tvCode2'", TextView.class);
        target.tvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_send_code_to_phone_tip, "field 'tvCode3'", TextView.class);
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", PhoneCode.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_get_code, "field 'clGetCode' and method 'onViewClicked'");
        target.clGetCode = Utils.castView(view, R.id.cl_get_code, "field 'clGetCode'", ConstraintLayout.class);
        view7f09062f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CheckCodeActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws; afterwards the
        // activity's bound fields are all null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivCodeBack = null;
        target.tvCode2 = null;
        target.tvCode3 = null;
        target.etPhoneCode = null;
        target.tvGetCode = null;
        target.clGetCode = null;

        view7f090924.setOnClickListener(null);
        view7f090924 = null;
        view7f09062f.setOnClickListener(null);
        view7f09062f = null;
    }
}
