/*
 * Connects AboutAppActivity's annotated fields and its click method to views found under a root
 * view. The constructor looks up three text views and two clickable rows, and sends row clicks to
 * target.onClick. unbind reverses this: it clears the fields, detaches the listeners and drops the
 * target, and it may be called only once.
 */
package com.quavotia.taxidriver.mvp.information;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
    private AboutAppActivity target;

    private View viewLlPrivacyAgreement;
    private View viewLlPrivacyAgreement2;

    public AboutAppActivity_ViewBinding(AboutAppActivity target) {
        // When no root is given, the activity window's decor view is used, so the lookups cover
        // the whole content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing or has the wrong view type. The quoted
        // field name appears in that error message.
        target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
        target.beianhao = Utils.findRequiredViewAsType(source, R.id.beianhao, "field 'beianhao'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_privacy_agreement, "method 'onClick'");
        // The row is kept in a field so that unbind can remove its listener later.
        viewLlPrivacyAgreement = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens the
        // web page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privacy_agreement2, "method 'onClick'");
        viewLlPrivacyAgreement2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AboutAppActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails instead
        // of running silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are reset. The guard above then catches any
        // later call.
        this.target = null;

        target.tvBasetitle = null;
        target.tvVersionCode = null;
        target.beianhao = null;

        // Removing the listeners drops their references to the activity that the anonymous classes
        // hold.
        viewLlPrivacyAgreement.setOnClickListener(null);
        viewLlPrivacyAgreement = null;
        viewLlPrivacyAgreement2.setOnClickListener(null);
        viewLlPrivacyAgreement2 = null;
    }
}
