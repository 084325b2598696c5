/*
 * Connects WalletActivity to its layout: it looks up each annotated view in the activity's view
 * tree, casts it to the field's type, and stores it in the field. Eight of those views also get a
 * click listener that forwards the tapped view to onViewClicked. Each of those eight views is also
 * kept in its own field so unbind can detach it. The constructor must run after the activity's
 * content view is set, and unbind may run only once; it clears both the activity's fields and the
 * listeners.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. It is set to null there, which is also how a second unbind
   * call is detected.
   */
  private WalletActivity target;

  /**
   * Each of these eight fields keeps a clickable view so unbind can remove the listener that holds
   * a reference to the activity. Views that only display data get no such field.
   */
  private View ivBasetitleLeftClick;
  private View rlWalletCardnumClick;
  private View tvWalletCashoutRuleClick;
  private View btnWalletCashoutClick;
  private View tvBasetitleRightClick;
  private View tvWalletCashoutListsClick;
  private View llWalletLeftClick;
  private View llWalletRightClick;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the root to search, so every view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // missing from the layout. castView then throws if the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftClick = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // open two screens. The listener passes the tapped view, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvWalletAmt1 = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amt1, "field 'tvWalletAmt1'", TextView.class);
    target.tvWalletAmt2 = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amt2, "field 'tvWalletAmt2'", TextView.class);
    target.tvWalletCardnum1 = Utils.findRequiredViewAsType(source, R.id.tv_wallet_cardnum1, "field 'tvWalletCardnum1'", TextView.class);
    target.ivWalletCard = Utils.findRequiredViewAsType(source, R.id.iv_wallet_card, "field 'ivWalletCard'", ImageView.class);
    target.tvWalletCardnum2 = Utils.findRequiredViewAsType(source, R.id.tv_wallet_cardnum2, "field 'tvWalletCardnum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wallet_cardnum, "field 'rlWalletCardnum' and method 'onViewClicked'");
    target.rlWalletCardnum = Utils.castView(view, R.id.rl_wallet_cardnum, "field 'rlWalletCardnum'", RelativeLayout.class);
    rlWalletCardnumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_cashout_rule, "field 'tvWalletCashoutRule' and method 'onViewClicked'");
    target.tvWalletCashoutRule = Utils.castView(view, R.id.tv_wallet_cashout_rule, "field 'tvWalletCashoutRule'", TextView.class);
    tvWalletCashoutRuleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wallet_cashout, "field 'btnWalletCashout' and method 'onViewClicked'");
    target.btnWalletCashout = Utils.castView(view, R.id.btn_wallet_cashout, "field 'btnWalletCashout'", Button.class);
    btnWalletCashoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
    target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    tvBasetitleRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_cashout_lists, "field 'tvWalletCashoutLists' and method 'onViewClicked'");
    target.tvWalletCashoutLists = Utils.castView(view, R.id.tv_wallet_cashout_lists, "field 'tvWalletCashoutLists'", TextView.class);
    tvWalletCashoutListsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pending-withdrawals container and its text are display-only here. Only the text inside
    // the row, tv_wallet_cashout_lists, is clickable.
    target.rvWalletCashoutLists = Utils.findRequiredViewAsType(source, R.id.rv_wallet_cashout_lists, "field 'rvWalletCashoutLists'", RelativeLayout.class);
    target.tvWalletCashingout = Utils.findRequiredViewAsType(source, R.id.tv_wallet_cashingout, "field 'tvWalletCashingout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet_left, "field 'llWalletLeft' and method 'onViewClicked'");
    target.llWalletLeft = Utils.castView(view, R.id.ll_wallet_left, "field 'llWalletLeft'", LinearLayout.class);
    llWalletLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_right, "field 'llWalletRight' and method 'onViewClicked'");
    target.llWalletRight = Utils.castView(view, R.id.ll_wallet_right, "field 'llWalletRight'", LinearLayout.class);
    llWalletRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // Nulling the target right after this check makes any second unbind fail here instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all sixteen view fields keeps the activity from using views once the bindings are
    // gone.
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvWalletAmt1 = null;
    target.tvWalletAmt2 = null;
    target.tvWalletCardnum1 = null;
    target.ivWalletCard = null;
    target.tvWalletCardnum2 = null;
    target.rlWalletCardnum = null;
    target.tvWalletCashoutRule = null;
    target.btnWalletCashout = null;
    target.tvBasetitleRight = null;
    target.tvWalletCashoutLists = null;
    target.rvWalletCashoutLists = null;
    target.tvWalletCashingout = null;
    target.llWalletLeft = null;
    target.llWalletRight = null;

    // Removing each listener breaks the link from the view to the activity through the listener's
    // captured target. Each stored view is then dropped.
    ivBasetitleLeftClick.setOnClickListener(null);
    ivBasetitleLeftClick = null;
    rlWalletCardnumClick.setOnClickListener(null);
    rlWalletCardnumClick = null;
    tvWalletCashoutRuleClick.setOnClickListener(null);
    tvWalletCashoutRuleClick = null;
    btnWalletCashoutClick.setOnClickListener(null);
    btnWalletCashoutClick = null;
    tvBasetitleRightClick.setOnClickListener(null);
    tvBasetitleRightClick = null;
    tvWalletCashoutListsClick.setOnClickListener(null);
    tvWalletCashoutListsClick = null;
    llWalletLeftClick.setOnClickListener(null);
    llWalletLeftClick = null;
    llWalletRightClick.setOnClickListener(null);
    llWalletRightClick = null;
  }
}
