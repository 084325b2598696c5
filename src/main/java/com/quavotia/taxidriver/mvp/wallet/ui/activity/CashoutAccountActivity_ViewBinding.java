/*
 * Connects CashoutAccountActivity's annotated fields to the views in its layout and routes clicks
 * on four of those views to onViewClicked. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it. The four clickable views are also kept in this
 * object so unbind can detach their listeners. unbind nulls every field and listener and may run
 * only once.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.NumberSplitEditTextView;

public class CashoutAccountActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which marks the binding as cleared.
     */
    private CashoutAccountActivity target;

    /**
     * The clickable views are held here so unbind can still remove their listeners after the
     * activity's fields are nulled.
     */
    private View ivBasetitleLeftView;
    private View tvBasetitleRightView;
    private View rlCashoutAccountView;
    private View btnCashoutAccountView;

    public CashoutAccountActivity_ViewBinding(CashoutAccountActivity activity) {
        // Binds against the window's decor view, so every id is searched across the whole activity
        // content.
        this(activity, activity.getWindow().getDecorView());
    }

    public CashoutAccountActivity_ViewBinding(CashoutAccountActivity activity, View bindingView) {
        this.target = activity;

        View view;
        // findRequiredView fails when the id is missing. The description string names the field
        // and method for that error.
        view = Utils.findRequiredView(bindingView, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
        activity.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        ivBasetitleLeftView = view;
        // DebouncingOnClickListener drops rapid repeat taps. All four click listeners forward to
        // the same onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // Views that need only a field use the combined find-and-cast helper.
        activity.tvBasetitle = Utils.findRequiredViewAsType(bindingView, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        view = Utils.findRequiredView(bindingView, R.id.tv_basetitleright, "field 'tvBasetitleright' and method 'onViewClicked'");
        activity.tvBasetitleright = Utils.castView(view, R.id.tv_basetitleright, "field 'tvBasetitleright'", TextView.class);
        tvBasetitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.ivRlCashoutAccount = Utils.findRequiredViewAsType(bindingView, R.id.iv_rl_cashout_account, "field 'ivRlCashoutAccount'", ImageView.class);
        activity.tvCashoutAccount = Utils.findRequiredViewAsType(bindingView, R.id.tv_cashout_account, "field 'tvCashoutAccount'", TextView.class);
        view = Utils.findRequiredView(bindingView, R.id.rl_cashout_account, "field 'rlCashoutAccount' and method 'onViewClicked'");
        activity.rlCashoutAccount = Utils.castView(view, R.id.rl_cashout_account, "field 'rlCashoutAccount'", RelativeLayout.class);
        rlCashoutAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.tvCashoutAccountName = Utils.findRequiredViewAsType(bindingView, R.id.tv_cashout_account_name, "field 'tvCashoutAccountName'", TextView.class);
        // Typed as NumberSplitEditTextView, so the layout must use that widget for this id or the
        // cast fails.
        activity.etCashoutAccountCardno = Utils.findRequiredViewAsType(bindingView, R.id.et_cashout_account_cardno, "field 'etCashoutAccountCardno'", NumberSplitEditTextView.class);
        activity.etCashoutAccountPhone = Utils.findRequiredViewAsType(bindingView, R.id.et_cashout_account_phone, "field 'etCashoutAccountPhone'", EditText.class);
        activity.tvCashoutAccountIdcardno = Utils.findRequiredViewAsType(bindingView, R.id.tv_cashout_account_idcardno, "field 'tvCashoutAccountIdcardno'", TextView.class);
        view = Utils.findRequiredView(bindingView, R.id.btn_cashout_account, "field 'btnCashoutAccount' and method 'onViewClicked'");
        activity.btnCashoutAccount = Utils.castView(view, R.id.btn_cashout_account, "field 'btnCashoutAccount'", Button.class);
        btnCashoutAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.llCashoutAccountConfirm = Utils.findRequiredViewAsType(bindingView, R.id.ll_cashout_account_confirm, "field 'llCashoutAccountConfirm'", LinearLayout.class);
        activity.llCashoutAccount = Utils.findRequiredViewAsType(bindingView, R.id.ll_cashout_account, "field 'llCashoutAccount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CashoutAccountActivity activity = this.target;
        // A second call throws, because a null target means the bindings were already released.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later call hit the check above.
        this.target = null;

        activity.ivBasetitleLeft = null;
        activity.tvBasetitle = null;
        activity.tvBasetitleright = null;
        activity.ivRlCashoutAccount = null;
        activity.tvCashoutAccount = null;
        activity.rlCashoutAccount = null;
        activity.tvCashoutAccountName = null;
        activity.etCashoutAccountCardno = null;
        activity.etCashoutAccountPhone = null;
        activity.tvCashoutAccountIdcardno = null;
        activity.btnCashoutAccount = null;
        activity.llCashoutAccountConfirm = null;
        activity.llCashoutAccount = null;

        // Listeners are detached from the retained views so they no longer reach the activity
        // after unbinding.
        ivBasetitleLeftView.setOnClickListener(null);
        ivBasetitleLeftView = null;
        tvBasetitleRightView.setOnClickListener(null);
        tvBasetitleRightView = null;
        rlCashoutAccountView.setOnClickListener(null);
        rlCashoutAccountView = null;
        btnCashoutAccountView.setOnClickListener(null);
        btnCashoutAccountView = null;
    }
}
