/*
 * Binds the views of WaterBillsActivity's layout into its fields and sends clicks on the back icon
 * and on the date-filter row to the activity's onViewClicked, which tells them apart by view id.
 * The constructor finds and casts each required view under a root view and keeps the two clickable
 * views. unbind can then clear the activity's fields, detach those listeners and mark the binding
 * as used, so that a second call throws.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WaterBillsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses null as the marker for
     * already-cleared bindings.
     */
    private WaterBillsActivity target;

    /**
     * Kept so that unbind can remove the click listeners after the activity's own fields have been
     * nulled.
     */
    private View ivBasetitleLeftView;
    private View llWaterBillDateView;

    public WaterBillsActivity_ViewBinding(WaterBillsActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WaterBillsActivity_ViewBinding(final WaterBillsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing; the description string is what that error message reports.
        view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
        target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        ivBasetitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        target.tvWalletAmt1 = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amt1, "field 'tvWalletAmt1'", TextView.class);
        target.tvWalletAmt2 = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amt2, "field 'tvWalletAmt2'", TextView.class);
        target.tvWaterBillDateStart = Utils.findRequiredViewAsType(source, R.id.tv_water_bill_date_start, "field 'tvWaterBillDateStart'", TextView.class);
        target.tvWaterBillDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_water_bill_date_end, "field 'tvWaterBillDateEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_water_bill_date, "field 'llWaterBillDate' and method 'onViewClicked'");
        target.llWaterBillDate = Utils.castView(view, R.id.ll_water_bill_date, "field 'llWaterBillDate'", LinearLayout.class);
        llWaterBillDateView = view;
        // The date-row listener calls onViewClicked, which opens the picker for a result.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvWaterBillDate = Utils.findRequiredViewAsType(source, R.id.rv_water_bill_date, "field 'rvWaterBillDate'", RecyclerView.class);
        // Cast to the pull-to-refresh container whose refresh and load-more listeners the activity
        // installs in initViews.
        target.srlWaterBillDate = Utils.findRequiredViewAsType(source, R.id.srl_water_bill_date, "field 'srlWaterBillDate'", SmartRefreshLayout.class);
        target.tvWaterBillDao = Utils.findRequiredViewAsType(source, R.id.tv_water_bill_dao, "field 'tvWaterBillDao'", TextView.class);
    }

    @Override
    public void unbind() {
        WaterBillsActivity target = this.target;
        // Calling unbind twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBasetitleLeft = null;
        target.tvBasetitle = null;
        target.tvWalletAmt1 = null;
        target.tvWalletAmt2 = null;
        target.tvWaterBillDateStart = null;
        target.tvWaterBillDateEnd = null;
        target.llWaterBillDate = null;
        target.rvWaterBillDate = null;
        target.srlWaterBillDate = null;
        target.tvWaterBillDao = null;

        // The listeners capture the activity, so detaching them keeps the views from holding it.
        ivBasetitleLeftView.setOnClickListener(null);
        ivBasetitleLeftView = null;
        llWaterBillDateView.setOnClickListener(null);
        llWaterBillDateView = null;
    }
}
