/*
 * Connects WithDrawableActivity's annotated fields to their layout views by id and sends clicks on
 * the withdraw button, the back view and the select-all row to the activity's onClick. The
 * constructor looks up every view and attaches the listeners. unbind later clears the fields and
 * detaches the same three listeners, and it can run only once per binding. The clicked views are
 * kept in fields so that unbind can reach them after the lookup.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WithDrawableActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private WithDrawableActivity target;

    /**
     * The three clickable views, kept only so unbind can remove their listeners.
     */
    private View view7f091146;
    private View view7f090912;
    private View view7f090a3a;

    public WithDrawableActivity_ViewBinding(WithDrawableActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public WithDrawableActivity_ViewBinding(final WithDrawableActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.tvEmptyDescription = Utils.findRequiredViewAsType(source, R.id.tv_empty_description, "field 'tvEmptyDescription'", TextView.class);
        target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
        target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        target.tvBasetitleRight = Utils.findRequiredViewAsType(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
        target.rvWaterBillDate = Utils.findRequiredViewAsType(source, R.id.rv_water_bill_date, "field 'rvWaterBillDate'", RecyclerView.class);
        target.srlWaterBillDate = Utils.findRequiredViewAsType(source, R.id.srl_water_bill_date, "field 'srlWaterBillDate'", SmartRefreshLayout.class);
        target.rbSelectAll = Utils.findRequiredViewAsType(source, R.id.rb_select_all, "field 'rbSelectAll'", CheckBox.class);
        target.clEmptyview = Utils.findRequiredViewAsType(source, R.id.cl_empty_view, "field 'clEmptyview'", ConstraintLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        // The withdraw button is looked up once and serves both as the field value and as a click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_applyForWithdrawal, "field 'tvApplyForWithdrawal' and method 'onClick'");
        target.tvApplyForWithdrawal = Utils.castView(view, R.id.tv_applyForWithdrawal, "field 'tvApplyForWithdrawal'", TextView.class);
        view7f091146 = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back and select-all views are only wired for clicks and are not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f090912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check_select_all, "method 'onClick'");
        view7f090a3a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithDrawableActivity target = this.target;
        // Calling unbind a second time throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmptyDescription = null;
        target.tvEmptyView = null;
        target.tvBasetitle = null;
        target.tvBasetitleRight = null;
        target.rvWaterBillDate = null;
        target.srlWaterBillDate = null;
        target.rbSelectAll = null;
        target.clEmptyview = null;
        target.tvTotal = null;
        target.tvApplyForWithdrawal = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // click classes.
        view7f091146.setOnClickListener(null);
        view7f091146 = null;
        view7f090912.setOnClickListener(null);
        view7f090912 = null;
        view7f090a3a.setOnClickListener(null);
        view7f090a3a = null;
    }
}
