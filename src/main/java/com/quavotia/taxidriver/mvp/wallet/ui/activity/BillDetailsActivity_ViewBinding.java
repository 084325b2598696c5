/*
 * Wires the bill-details screen's views into BillDetailsActivity's fields and routes clicks on its
 * back icon and its bottom button to the activity's onViewClicked. The two-argument constructor
 * does the work against a root view. The one-argument form uses the activity window's decor view,
 * so the content view must already be set. The two clickable views are also kept in fields here so
 * that unbind can detach their listeners. unbind clears every field it filled, drops the listeners
 * and the target, and can succeed only once per binding.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class BillDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null after unbind, which is how a second unbind is detected.
     */
    private BillDetailsActivity target;
    /**
     * Holds the bottom button so that unbind can remove its click listener.
     */
    private View view7f080098;
    /**
     * Holds the back icon so that unbind can remove its click listener.
     */
    private View view7f08009f;

    public BillDetailsActivity_ViewBinding(BillDetailsActivity billDetailsActivity) {
        // Searches the whole window, so views are found only after the activity's content view is
        // in place.
        this(billDetailsActivity, billDetailsActivity.getWindow().getDecorView());
    }

    public BillDetailsActivity_ViewBinding(final BillDetailsActivity billDetailsActivity, View view) {
        this.target = billDetailsActivity;
        // Utils.findRequiredView fails with IllegalStateException naming the quoted field and
        // method if the id is missing. A layout without this id therefore makes binding crash
        // rather than leave a null field.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
        billDetailsActivity.ivBasetitleLeft = Utils.castView(findRequiredView, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        this.view7f08009f = findRequiredView;
        // The debouncing listener drops a second click delivered before the first has been
        // processed, so a quick double tap reaches onViewClicked once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                billDetailsActivity.onViewClicked(view2);
            }
        });
        billDetailsActivity.tvBasetitle = Utils.findRequiredViewAsType(view, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        billDetailsActivity.ivBillDetailsStatus = Utils.findRequiredViewAsType(view, R.id.iv_bill_details_status, "field 'ivBillDetailsStatus'", ImageView.class);
        billDetailsActivity.tvBillDetailsType = Utils.findRequiredViewAsType(view, R.id.tv_bill_details_type, "field 'tvBillDetailsType'", TextView.class);
        billDetailsActivity.tvBillDetailsAmt = Utils.findRequiredViewAsType(view, R.id.tv_bill_details_amt, "field 'tvBillDetailsAmt'", TextView.class);
        billDetailsActivity.tvBillDetailsStatus = Utils.findRequiredViewAsType(view, R.id.tv_bill_details_status, "field 'tvBillDetailsStatus'", TextView.class);
        billDetailsActivity.tvBillDetailsTime = Utils.findRequiredViewAsType(view, R.id.tv_bill_details_time, "field 'tvBillDetailsTime'", TextView.class);
        billDetailsActivity.tvBillDetailsRealamt = Utils.findRequiredViewAsType(view, R.id.tv_bill_details_realamt, "field 'tvBillDetailsRealamt'", TextView.class);
        billDetailsActivity.tvBillDetails1 = Utils.findRequiredViewAsType(view, R.id.tv_bill_details1, "field 'tvBillDetails1'", TextView.class);
        billDetailsActivity.tvBillDetails2 = Utils.findRequiredViewAsType(view, R.id.tv_bill_details2, "field 'tvBillDetails2'", TextView.class);
        billDetailsActivity.tvBillDetails11 = Utils.findRequiredViewAsType(view, R.id.tv_bill_details11, "field 'tvBillDetails11'", TextView.class);
        billDetailsActivity.tvBillDetails12 = Utils.findRequiredViewAsType(view, R.id.tv_bill_details12, "field 'tvBillDetails12'", TextView.class);
        billDetailsActivity.tvBillDetails3 = Utils.findRequiredViewAsType(view, R.id.tv_bill_details3, "field 'tvBillDetails3'", TextView.class);
        // Kept as a plain View because only its presence is required; no cast to a widget type is
        // made.
        billDetailsActivity.vBillDetails = Utils.findRequiredView(view, R.id.v_bill_details, "field 'vBillDetails'");
        billDetailsActivity.tvBillDetails4 = Utils.findRequiredViewAsType(view, R.id.tv_bill_details4, "field 'tvBillDetails4'", TextView.class);
        billDetailsActivity.rlBillDetails = Utils.findRequiredViewAsType(view, R.id.rl_bill_details, "field 'rlBillDetails'", RelativeLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_bill_details, "field 'btnBillDetails' and method 'onViewClicked'");
        billDetailsActivity.btnBillDetails = Utils.castView(findRequiredView2, R.id.btn_bill_details, "field 'btnBillDetails'", Button.class);
        this.view7f080098 = findRequiredView2;
        // Shares onViewClicked with the back icon, and the activity tells the two apart by the
        // clicked view's id.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                billDetailsActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so that the field can be nulled first while the activity's fields are
        // still reachable.
        BillDetailsActivity billDetailsActivity = this.target;
        if (billDetailsActivity != null) {
            this.target = null;
            billDetailsActivity.ivBasetitleLeft = null;
            billDetailsActivity.tvBasetitle = null;
            billDetailsActivity.ivBillDetailsStatus = null;
            billDetailsActivity.tvBillDetailsType = null;
            billDetailsActivity.tvBillDetailsAmt = null;
            billDetailsActivity.tvBillDetailsStatus = null;
            billDetailsActivity.tvBillDetailsTime = null;
            billDetailsActivity.tvBillDetailsRealamt = null;
            billDetailsActivity.tvBillDetails1 = null;
            billDetailsActivity.tvBillDetails2 = null;
            billDetailsActivity.tvBillDetails11 = null;
            billDetailsActivity.tvBillDetails12 = null;
            billDetailsActivity.tvBillDetails3 = null;
            billDetailsActivity.vBillDetails = null;
            billDetailsActivity.tvBillDetails4 = null;
            billDetailsActivity.rlBillDetails = null;
            billDetailsActivity.btnBillDetails = null;
            // Removing the listeners breaks the reference from each view back to the activity,
            // which the anonymous listener classes hold.
            this.view7f08009f.setOnClickListener(null);
            this.view7f08009f = null;
            this.view7f080098.setOnClickListener(null);
            this.view7f080098 = null;
            return;
        }
        // Reached when target is already null, that is, when unbind is called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
