/*
 * Binds CashOutActivity's title bar, amount labels, container layouts, list and refresh layout to
 * its fields. It sends clicks on four views (back icon, right title text, cash-out-type row and
 * cash-out button) to the activity's onViewClicked, which branches on the view id. Each clickable
 * view is kept in its own field so that unbind can later detach its listener. The one-argument
 * constructor binds against the window's decor view, so the content view must already be set.
 * unbind nulls every bound field and listener and throws if called a second time.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CashOutActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to reject a second call.
     */
    private CashOutActivity target;
    /**
     * These four fields hold the clicked views, one per listener, so that unbind can clear each
     * listener.
     */
    private View view7f080098;
    private View view7f08009f;
    private View view7f0800ab;
    private View view7f08012a;

    public CashOutActivity_ViewBinding(CashOutActivity cashOutActivity) {
        // Delegates with the decor view as root, so lookups cover the whole window.
        this(cashOutActivity, cashOutActivity.getWindow().getDecorView());
    }

    public CashOutActivity_ViewBinding(final CashOutActivity cashOutActivity, View view) {
        this.target = cashOutActivity;
        // A missing id makes findRequiredView throw IllegalStateException quoting the description,
        // so the layout and the fields must stay in step.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
        cashOutActivity.ivBasetitleLeft = Utils.castView(findRequiredView, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        this.view7f08009f = findRequiredView;
        // The debouncing wrapper lets one click through and ignores repeats that arrive before it
        // has been processed.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                cashOutActivity.onViewClicked(view2);
            }
        });
        cashOutActivity.tvBasetitle = Utils.findRequiredViewAsType(view, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        // The right title text is both a bound field and a click target. It is found once, cast,
        // stored and given a listener.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
        cashOutActivity.tvBasetitleRight = Utils.castView(findRequiredView2, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
        this.view7f08012a = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                cashOutActivity.onViewClicked(view2);
            }
        });
        cashOutActivity.tvCashoutAmt1 = Utils.findRequiredViewAsType(view, R.id.tv_cashout_amt1, "field 'tvCashoutAmt1'", TextView.class);
        cashOutActivity.tvCashoutAmt2 = Utils.findRequiredViewAsType(view, R.id.tv_cashout_amt2, "field 'tvCashoutAmt2'", TextView.class);
        cashOutActivity.tvCashoutAmt3 = Utils.findRequiredViewAsType(view, R.id.tv_cashout_amt3, "field 'tvCashoutAmt3'", TextView.class);
        cashOutActivity.llCashout = Utils.findRequiredViewAsType(view, R.id.ll_cashout, "field 'llCashout'", LinearLayout.class);
        // Cast to RelativeLayout, so castView fails if the layout declares another view type under
        // this id.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.rl_cashout, "field 'rlCashout' and method 'onViewClicked'");
        cashOutActivity.rlCashout = Utils.castView(findRequiredView3, R.id.rl_cashout, "field 'rlCashout'", RelativeLayout.class);
        this.view7f0800ab = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                cashOutActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btn_cashout, "field 'btnCashout' and method 'onViewClicked'");
        cashOutActivity.btnCashout = Utils.castView(findRequiredView4, R.id.btn_cashout, "field 'btnCashout'", Button.class);
        this.view7f080098 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                cashOutActivity.onViewClicked(view2);
            }
        });
        // The list and refresh layout are bound without listeners, which leaves their behaviour to
        // the activity.
        cashOutActivity.rvCashout = Utils.findRequiredViewAsType(view, R.id.rv_cashout, "field 'rvCashout'", RecyclerView.class);
        cashOutActivity.srlCashout = Utils.findRequiredViewAsType(view, R.id.srl_cashout, "field 'srlCashout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets target be cleared before the activity's fields are nulled.
        CashOutActivity cashOutActivity = this.target;
        if (cashOutActivity != null) {
            this.target = null;
            cashOutActivity.ivBasetitleLeft = null;
            cashOutActivity.tvBasetitle = null;
            cashOutActivity.tvBasetitleRight = null;
            cashOutActivity.tvCashoutAmt1 = null;
            cashOutActivity.tvCashoutAmt2 = null;
            cashOutActivity.tvCashoutAmt3 = null;
            cashOutActivity.llCashout = null;
            cashOutActivity.rlCashout = null;
            cashOutActivity.btnCashout = null;
            cashOutActivity.rvCashout = null;
            cashOutActivity.srlCashout = null;
            // Each stored view has its listener removed, so it no longer holds the activity
            // through the anonymous listener.
            this.view7f08009f.setOnClickListener(null);
            this.view7f08009f = null;
            this.view7f08012a.setOnClickListener(null);
            this.view7f08012a = null;
            this.view7f0800ab.setOnClickListener(null);
            this.view7f0800ab = null;
            this.view7f080098.setOnClickListener(null);
            this.view7f080098 = null;
            return;
        }
        // Reached only when target is already null from an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
