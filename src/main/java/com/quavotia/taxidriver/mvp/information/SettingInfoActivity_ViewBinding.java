/*
 * Connects SettingInfoActivity's fields and click handling to the views in its layout. The
 * constructor looks up each required id under source, assigns seven view fields on the target, and
 * sets a DebouncingOnClickListener that forwards to target.onClick on twelve views. Each clickable
 * view is also kept in a field here so that unbind can detach its listener later. unbind reverses
 * the binding: it nulls the target's fields and every listener, and it works once, with a second
 * call throwing.
 */
package com.quavotia.taxidriver.mvp.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class SettingInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. Null afterwards marks this binding as
     * released.
     */
    private SettingInfoActivity target;

    /**
     * These view references exist only so that unbind can remove the listener set on each
     * clickable view.
     */
    private View ivBasetitleLeftView;
    private View llPushView;
    private View btnExitLoginView;
    private View llFloatView;
    private View llBackAuthorizationView;
    private View llVersionUpdateView;
    private View llPrivacyAgreementView;
    private View llPrivacyAgreement2View;
    private View llLogoutAccountView;
    private View llPhoneNumberView;
    private View llBackgroundProtectView;
    private View llAboutAppView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set on the window before binding.
     */
    public SettingInfoActivity_ViewBinding(SettingInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingInfoActivity_ViewBinding(final SettingInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so a layout missing any of these ids fails
        // here at bind time. The description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_baseTitle_left, "field 'ivBasetitleLeft' and method 'onClick'");
        // One view serves both as the ivBasetitleLeft field and as a click source. castView checks
        // that it is an ImageView.
        target.ivBasetitleLeft = Utils.castView(view, R.id.iv_baseTitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        ivBasetitleLeftView = view;
        // The debouncing listener ignores a click that arrives before its reset runs, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are looked up and cast in one call. Only the target field
        // keeps them; no extra reference is stored here.
        target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'tvBasetitle'", TextView.class);
        target.tvNewestTxt = Utils.findRequiredViewAsType(source, R.id.tv_newest_txt, "field 'tvNewestTxt'", TextView.class);
        target.tv_abount_me = Utils.findRequiredViewAsType(source, R.id.tv_abount_me, "field 'tv_abount_me'", TextView.class);
        target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
        target.swiFloat = Utils.findRequiredViewAsType(source, R.id.swich_float, "field 'swiFloat'", Switch.class);
        target.swiPush = Utils.findRequiredViewAsType(source, R.id.swich_push, "field 'swiPush'", Switch.class);
        // Rows bound only for clicks are not stored on the target. onClick tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.ll_push, "method 'onClick'");
        llPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exit_login, "method 'onClick'");
        btnExitLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_float, "method 'onClick'");
        llFloatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back_authorization, "method 'onClick'");
        llBackAuthorizationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_version_update, "method 'onClick'");
        llVersionUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privacy_agreement, "method 'onClick'");
        llPrivacyAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privacy_agreement2, "method 'onClick'");
        llPrivacyAgreement2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logout_account, "method 'onClick'");
        llLogoutAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone_number, "method 'onClick'");
        llPhoneNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_background_protect, "method 'onClick'");
        llBackgroundProtectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_app, "method 'onClick'");
        llAboutAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingInfoActivity target = this.target;
        // Guards against a second unbind, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the target's view fields leaves the activity holding no references to the
        // released views.
        target.ivBasetitleLeft = null;
        target.tvBasetitle = null;
        target.tvNewestTxt = null;
        target.tv_abount_me = null;
        target.tv_account_name = null;
        target.swiFloat = null;
        target.swiPush = null;

        // Each listener references the target, so removing the listeners stops the views from
        // pointing back at the activity.
        ivBasetitleLeftView.setOnClickListener(null);
        ivBasetitleLeftView = null;
        llPushView.setOnClickListener(null);
        llPushView = null;
        btnExitLoginView.setOnClickListener(null);
        btnExitLoginView = null;
        llFloatView.setOnClickListener(null);
        llFloatView = null;
        llBackAuthorizationView.setOnClickListener(null);
        llBackAuthorizationView = null;
        llVersionUpdateView.setOnClickListener(null);
        llVersionUpdateView = null;
        llPrivacyAgreementView.setOnClickListener(null);
        llPrivacyAgreementView = null;
        llPrivacyAgreement2View.setOnClickListener(null);
        llPrivacyAgreement2View = null;
        llLogoutAccountView.setOnClickListener(null);
        llLogoutAccountView = null;
        llPhoneNumberView.setOnClickListener(null);
        llPhoneNumberView = null;
        llBackgroundProtectView.setOnClickListener(null);
        llBackgroundProtectView = null;
        llAboutAppView.setOnClickListener(null);
        llAboutAppView = null;
    }
}
