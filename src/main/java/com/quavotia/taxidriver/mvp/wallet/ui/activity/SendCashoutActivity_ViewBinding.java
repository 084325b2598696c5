/*
 * Binds the views of SendCashoutActivity's layout into the activity's fields and sends clicks on
 * the back icon, the "all" text and the send button to the activity's single onViewClicked
 * handler. The constructor looks up each required view under a root view and casts it to the
 * field's widget type. It also keeps the three clickable views so that unbind can detach their
 * listeners later. unbind undoes all of this once; a second call throws.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class SendCashoutActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings are already cleared.
     */
    private SendCashoutActivity target;

    /**
     * The clickable views are held here as well as in the activity so that unbind can still reach
     * them to remove their listeners after it has nulled the activity's fields.
     */
    private View ivBasetitleLeftView;
    private View tvSendCashoutAllView;
    private View btnSendCashoutView;

    public SendCashoutActivity_ViewBinding(SendCashoutActivity target) {
        // Uses the window's decor view as the lookup root, so it covers the whole activity
        // content; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SendCashoutActivity_ViewBinding(final SendCashoutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source; the description string is put
        // into that error message.
        view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
        target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        ivBasetitleLeftView = view;
        // All three listeners call the same onViewClicked, so that method has to tell the clicks
        // apart by view id; the debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
        target.tvSendCashout1 = Utils.findRequiredViewAsType(source, R.id.tv_send_cashout1, "field 'tvSendCashout1'", TextView.class);
        target.rlCashoutAccount = Utils.findRequiredViewAsType(source, R.id.rl_cashout_account, "field 'rlCashoutAccount'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_send_cashout_all, "field 'tvSendCashoutAll' and method 'onViewClicked'");
        target.tvSendCashoutAll = Utils.castView(view, R.id.tv_send_cashout_all, "field 'tvSendCashoutAll'", TextView.class);
        tvSendCashoutAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSendCashout2 = Utils.findRequiredViewAsType(source, R.id.tv_send_cashout2, "field 'tvSendCashout2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_send_cashout, "field 'btnSendCashout' and method 'onViewClicked'");
        target.btnSendCashout = Utils.castView(view, R.id.btn_send_cashout, "field 'btnSendCashout'", Button.class);
        btnSendCashoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSendCashout = Utils.findRequiredViewAsType(source, R.id.et_send_cashout, "field 'etSendCashout'", EditText.class);
        target.tvSendCashout3 = Utils.findRequiredViewAsType(source, R.id.tv_send_cashout3, "field 'tvSendCashout3'", TextView.class);
    }

    @Override
    public void unbind() {
        SendCashoutActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBasetitleLeft = null;
        target.tvBasetitle = null;
        target.tvSendCashout1 = null;
        target.rlCashoutAccount = null;
        target.tvSendCashoutAll = null;
        target.tvSendCashout2 = null;
        target.btnSendCashout = null;
        target.etSendCashout = null;
        target.tvSendCashout3 = null;

        // The anonymous listeners capture the activity, so detaching them stops the views from
        // keeping it reachable.
        ivBasetitleLeftView.setOnClickListener(null);
        ivBasetitleLeftView = null;
        tvSendCashoutAllView.setOnClickListener(null);
        tvSendCashoutAllView = null;
        btnSendCashoutView.setOnClickListener(null);
        btnSendCashoutView = null;
    }
}
