/*
 * Binds CashingoutListActivity's back icon, title, list and refresh layout to its fields and
 * routes a click on the back icon to the activity's no-argument onViewClicked. The one-argument
 * constructor uses the window's decor view as root. unbind nulls the four fields, detaches the
 * back icon's listener and throws if called again.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CashingoutListActivity_ViewBinding implements Unbinder {
    private CashingoutListActivity target;
    /**
     * Holds the back icon only so that unbind can remove its listener.
     */
    private View view7f08009f;

    public CashingoutListActivity_ViewBinding(CashingoutListActivity cashingoutListActivity) {
        this(cashingoutListActivity, cashingoutListActivity.getWindow().getDecorView());
    }

    public CashingoutListActivity_ViewBinding(final CashingoutListActivity cashingoutListActivity, View view) {
        this.target = cashingoutListActivity;
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
        cashingoutListActivity.ivBasetitleLeft = Utils.castView(findRequiredView, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        this.view7f08009f = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The click is forwarded without the view because the activity's handler takes no
                // argument.
                cashingoutListActivity.onViewClicked();
            }
        });
        cashingoutListActivity.tvBasetitle = Utils.findRequiredViewAsType(view, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        // The list and refresh layout are found without click listeners; the activity sets their
        // adapter and refresh listener.
        cashingoutListActivity.rvCashingoutList = Utils.findRequiredViewAsType(view, R.id.rv_cashingout_list, "field 'rvCashingoutList'", RecyclerView.class);
        cashingoutListActivity.srlCashingoutList = Utils.findRequiredViewAsType(view, R.id.srl_cashingout_list, "field 'srlCashingoutList'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CashingoutListActivity cashingoutListActivity = this.target;
        if (cashingoutListActivity != null) {
            this.target = null;
            cashingoutListActivity.ivBasetitleLeft = null;
            cashingoutListActivity.tvBasetitle = null;
            cashingoutListActivity.rvCashingoutList = null;
            cashingoutListActivity.srlCashingoutList = null;
            this.view7f08009f.setOnClickListener(null);
            this.view7f08009f = null;
            return;
        }
        // Thrown on a second unbind, when target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
