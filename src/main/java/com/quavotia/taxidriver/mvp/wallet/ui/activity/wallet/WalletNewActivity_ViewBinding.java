/*
 * Wires a WalletNewActivity's layout to its fields and its click handling. The constructor looks
 * up each view by id and stores nine of them in the activity's fields. It attaches debounced
 * listeners to six views, and all six forward to the activity's single onClick. The binder keeps
 * its own references to those clickable views so that unbind can later detach their listeners and
 * null the activity's fields, and unbind may run only once.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class WalletNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private WalletNewActivity target;

  /**
   * Holds a clickable view only so unbind can remove its listener; of these six, the title-right
   * and bank-content views are also stored on the activity, the rest only here.
   */
  private View tvBasetitleRightView;

  private View llBankContentView;

  private View tvH5View;

  private View backView;

  private View tvWalletDetailsView;

  private View tvWalletWithdrawView;

  public WalletNewActivity_ViewBinding(WalletNewActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set; any id
    // that is not found makes the lookup throw instead of leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  public WalletNewActivity_ViewBinding(final WalletNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    // Looked up once and used both as a field and as a click source, and the description text
    // names both so that a missing view's error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onClick'");
    target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    tvBasetitleRightView = view;
    // The debouncing listener drops a second click that arrives before the main thread has run
    // again, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, which must tell the sources apart by the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    target.tvIncomeIn = Utils.findRequiredViewAsType(source, R.id.tv_income_in, "field 'tvIncomeIn'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.ivIconBlank = Utils.findRequiredViewAsType(source, R.id.iv_icon_blank, "field 'ivIconBlank'", ImageView.class);
    target.tvBlankName = Utils.findRequiredViewAsType(source, R.id.tv_blank_name, "field 'tvBlankName'", TextView.class);
    target.tvBlankNo = Utils.findRequiredViewAsType(source, R.id.tv_blank_no, "field 'tvBlankNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_content, "field 'llBankContent' and method 'onClick'");
    target.llBankContent = Utils.castView(view, R.id.ll_bank_content, "field 'llBankContent'", LinearLayout.class);
    llBankContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only views set no activity field, so the activity can reach them only through the view
    // passed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_h5, "method 'onClick'");
    tvH5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_details, "method 'onClick'");
    tvWalletDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_withdraw, "method 'onClick'");
    tvWalletWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletNewActivity target = this.target;
    // A second call to unbind fails here rather than touching views whose references were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasetitle = null;
    target.tvBasetitleRight = null;
    target.tvIncomeIn = null;
    target.tvBalance = null;
    target.tvTotal = null;
    target.ivIconBlank = null;
    target.tvBlankName = null;
    target.tvBlankNo = null;
    target.llBankContent = null;

    // The listeners capture the activity, so each is removed before the binder drops its reference
    // to that view.
    tvBasetitleRightView.setOnClickListener(null);
    tvBasetitleRightView = null;
    llBankContentView.setOnClickListener(null);
    llBankContentView = null;
    tvH5View.setOnClickListener(null);
    tvH5View = null;
    backView.setOnClickListener(null);
    backView = null;
    tvWalletDetailsView.setOnClickListener(null);
    tvWalletDetailsView = null;
    tvWalletWithdrawView.setOnClickListener(null);
    tvWalletWithdrawView = null;
  }
}
