/*
 * Binds BaseWalletListActivity's fields to views by resource id and wires the back icon to its
 * onClick, using ButterKnife lookups that require every view to exist in the layout. The
 * one-argument constructor binds against the activity's decor view. unbind clears every bound
 * field and the click listener and may run only once.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseWalletListActivity_ViewBinding implements Unbinder {
    private BaseWalletListActivity target;

    private View clickView;

    public BaseWalletListActivity_ViewBinding(BaseWalletListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseWalletListActivity_ViewBinding(final BaseWalletListActivity target, View source) {
        this.target = target;

        target.rvWaterBillDate = Utils.findRequiredViewAsType(source, R.id.rv_water_bill_date, "field 'rvWaterBillDate'", RecyclerView.class);
        target.srlWaterBillDate = Utils.findRequiredViewAsType(source, R.id.srl_water_bill_date, "field 'srlWaterBillDate'", SmartRefreshLayout.class);
        target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        target.flBottonContent = Utils.findRequiredViewAsType(source, R.id.fl_botton_content, "field 'flBottonContent'", FrameLayout.class);
        // clickView is kept in a field so unbind can detach its listener later.
        clickView = Utils.findRequiredView(source, R.id.iv_basetitle_left, "method 'onClick'");
        // DebouncingOnClickListener filters rapid repeated clicks, so a double tap calls finish
        // through onClick once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        BaseWalletListActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWaterBillDate = null;
        target.srlWaterBillDate = null;
        target.tvBasetitle = null;
        target.flBottonContent = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
