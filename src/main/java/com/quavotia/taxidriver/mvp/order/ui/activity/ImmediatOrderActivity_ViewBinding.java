/*
 * ButterKnife binding for ImmediatOrderActivity. The constructor looks up each view by id under a
 * source view, assigns it to the activity's field, and wires the back icon and both buttons to
 * onViewClicked through a debouncing listener. unbind undoes this: it clears the fields and
 * listeners and then refuses to run again.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class ImmediatOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ImmediatOrderActivity target;

  /**
   * This view and the two buttons below are kept only so unbind can remove their click listeners.
   */
  private View ivBasetitleLeftView;

  private View btnImmorder1View;

  private View btnImmorder2View;

  public ImmediatOrderActivity_ViewBinding(ImmediatOrderActivity target) {
    // Uses the window's decor view as the source, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ImmediatOrderActivity_ViewBinding(final ImmediatOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftView = view;
    // ButterKnife's debouncing listener ignores clicks that follow another in quick succession, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views get no listener, so they are typed and assigned in one call.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvImmorderTitle = Utils.findRequiredViewAsType(source, R.id.tv_immorder_title, "field 'tvImmorderTitle'", TextView.class);
    target.tvImmorderLocation = Utils.findRequiredViewAsType(source, R.id.tv_immorder_location, "field 'tvImmorderLocation'", TextView.class);
    target.tvImmorderDistance = Utils.findRequiredViewAsType(source, R.id.tv_immorder_distance, "field 'tvImmorderDistance'", TextView.class);
    target.tvImmorderTime = Utils.findRequiredViewAsType(source, R.id.tv_immorder_time, "field 'tvImmorderTime'", TextView.class);
    target.tvImmorder1 = Utils.findRequiredViewAsType(source, R.id.tv_immorder1, "field 'tvImmorder1'", TextView.class);
    target.tvImmorder2 = Utils.findRequiredViewAsType(source, R.id.tv_immorder2, "field 'tvImmorder2'", TextView.class);
    target.tvImmorder3 = Utils.findRequiredViewAsType(source, R.id.tv_immorder3, "field 'tvImmorder3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_immorder1, "field 'btnImmorder1' and method 'onViewClicked'");
    target.btnImmorder1 = Utils.castView(view, R.id.btn_immorder1, "field 'btnImmorder1'", Button.class);
    btnImmorder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_immorder2, "field 'btnImmorder2' and method 'onViewClicked'");
    target.btnImmorder2 = Utils.castView(view, R.id.btn_immorder2, "field 'btnImmorder2'", Button.class);
    btnImmorder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImmediatOrderActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvImmorderTitle = null;
    target.tvImmorderLocation = null;
    target.tvImmorderDistance = null;
    target.tvImmorderTime = null;
    target.tvImmorder1 = null;
    target.tvImmorder2 = null;
    target.tvImmorder3 = null;
    target.btnImmorder1 = null;
    target.btnImmorder2 = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
    btnImmorder1View.setOnClickListener(null);
    btnImmorder1View = null;
    btnImmorder2View.setOnClickListener(null);
    btnImmorder2View = null;
  }
}
