/*
 * Looks up the views of CashoutDetailsActivity under a source view, stores each one in a field of
 * the activity, and routes clicks on the title-bar left icon and the cashout button to the
 * activity's onViewClicked. The constructor does every lookup once. It also keeps the two
 * clickable views in its own fields so that unbind can detach their listeners later. unbind clears
 * the activity's view fields and those listeners, and it may run only once per binding. Title-bar
 * ids come from the imported library R class, and every other id comes from the app's own R class.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.lib_jmessage.R;

public class CashoutDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; null afterwards marks this binding as already cleared.
     */
    private CashoutDetailsActivity target;

    /**
     * The two views that get click listeners, kept here so unbind can remove those listeners
     * without finding the views again.
     */
    private View view7f090912;
    private View view7f09052c;

    /**
     * Searches the whole window's decor view, so any id in the activity's content is reachable;
     * the content must already be set or the required lookups below fail.
     */
    public CashoutDetailsActivity_ViewBinding(CashoutDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required and throws if the id is missing under source; the quoted
     * description names the field and method in that error.
     */
    public CashoutDetailsActivity_ViewBinding(final CashoutDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View first so the same reference can be cast into the field, stored
        // in view7f090912, and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
        target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        view7f090912 = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // pending, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same onViewClicked, which has to tell the two views
                // apart by v.
                target.onViewClicked(v);
            }
        });
        target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        target.tvBasetitleRight = Utils.findRequiredViewAsType(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
        target.ivBasetitleRight = Utils.findRequiredViewAsType(source, R.id.iv_basetitle_right, "field 'ivBasetitleRight'", ImageView.class);
        target.clBasetitle = Utils.findRequiredViewAsType(source, R.id.cl_basetitle, "field 'clBasetitle'", ConstraintLayout.class);
        target.ivCashDetails1 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.iv_cash_details1, "field 'ivCashDetails1'", ImageView.class);
        target.rbCashout1 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.rb_cashout1, "field 'rbCashout1'", RadioButton.class);
        target.rbCashout2 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.rb_cashout2, "field 'rbCashout2'", RadioButton.class);
        target.tvCashout11 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.tv_cashout11, "field 'tvCashout11'", TextView.class);
        target.tvCashout12 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.tv_cashout12, "field 'tvCashout12'", TextView.class);
        target.tvCashout21 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.tv_cashout21, "field 'tvCashout21'", TextView.class);
        target.tvCashout22 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.tv_cashout22, "field 'tvCashout22'", TextView.class);
        target.tvCashout31 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.tv_cashout31, "field 'tvCashout31'", TextView.class);
        target.tvCashout32 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.tv_cashout32, "field 'tvCashout32'", TextView.class);
        target.layoutTvConfirmCashout1 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.layout_tv_confirm_cashout1, "field 'layoutTvConfirmCashout1'", TextView.class);
        target.layoutTvConfirmCashout2 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.layout_tv_confirm_cashout2, "field 'layoutTvConfirmCashout2'", TextView.class);
        target.layoutTvConfirmCashout3 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.layout_tv_confirm_cashout3, "field 'layoutTvConfirmCashout3'", TextView.class);
        target.layoutTvConfirmCashout4 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.layout_tv_confirm_cashout4, "field 'layoutTvConfirmCashout4'", TextView.class);
        // Same pattern as the left icon: the field, the kept reference, and the listener all share
        // one looked-up view.
        view = Utils.findRequiredView(source, com.quavotia.taxidriver.R.id.btn_cashout_details, "field 'btnCashoutDetails' and method 'onViewClicked'");
        target.btnCashoutDetails = Utils.castView(view, com.quavotia.taxidriver.R.id.btn_cashout_details, "field 'btnCashoutDetails'", Button.class);
        view7f09052c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two are bound as plain View, so no type check is applied to them.
        target.vCashDetails1 = Utils.findRequiredView(source, com.quavotia.taxidriver.R.id.v_cash_details1, "field 'vCashDetails1'");
        target.vCashDetails2 = Utils.findRequiredView(source, com.quavotia.taxidriver.R.id.v_cash_details2, "field 'vCashDetails2'");
        target.tvFailedCause = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.tv_failed_cause, "field 'tvFailedCause'", TextView.class);
        target.layoutDrawInfo = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.layout_draw_info, "field 'layoutDrawInfo'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        CashoutDetailsActivity target = this.target;
        // Because target is nulled just below, a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references lets these views be garbage collected even while the
        // activity object lives on.
        target.ivBasetitleLeft = null;
        target.tvBasetitle = null;
        target.tvBasetitleRight = null;
        target.ivBasetitleRight = null;
        target.clBasetitle = null;
        target.ivCashDetails1 = null;
        target.rbCashout1 = null;
        target.rbCashout2 = null;
        target.tvCashout11 = null;
        target.tvCashout12 = null;
        target.tvCashout21 = null;
        target.tvCashout22 = null;
        target.tvCashout31 = null;
        target.tvCashout32 = null;
        target.layoutTvConfirmCashout1 = null;
        target.layoutTvConfirmCashout2 = null;
        target.layoutTvConfirmCashout3 = null;
        target.layoutTvConfirmCashout4 = null;
        target.btnCashoutDetails = null;
        target.vCashDetails1 = null;
        target.vCashDetails2 = null;
        target.tvFailedCause = null;
        target.layoutDrawInfo = null;

        // Each anonymous listener captures target, so clearing the listeners removes the last link
        // from the views back to the activity.
        view7f090912.setOnClickListener(null);
        view7f090912 = null;
        view7f09052c.setOnClickListener(null);
        view7f09052c = null;
    }
}
