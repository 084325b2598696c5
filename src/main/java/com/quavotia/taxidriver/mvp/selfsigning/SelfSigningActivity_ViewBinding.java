/*
 * Connects SelfSigningActivity's annotated fields to views found under a root view and later
 * releases them. The one-argument constructor uses the activity window's decor view as that root;
 * the two-argument constructor does the lookups. unbind nulls every field so the activity keeps no
 * view references. Fields are assigned directly, so they must stay non-private in the activity.
 */
package com.quavotia.taxidriver.mvp.selfsigning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class SelfSigningActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private SelfSigningActivity target;

  public SelfSigningActivity_ViewBinding(SelfSigningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfSigningActivity_ViewBinding(SelfSigningActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the given type, and the quoted field
    // name goes into the error raised otherwise. A layout missing any of these ids therefore fails
    // here rather than later in initData.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.ivBaseTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_base_title_left, "field 'ivBaseTitleLeft'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llNotStart = Utils.findRequiredViewAsType(source, R.id.ll_not_start, "field 'llNotStart'", LinearLayout.class);
    target.llProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'llProcess'", LinearLayout.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.tvMerId = Utils.findRequiredViewAsType(source, R.id.tv_merId, "field 'tvMerId'", TextView.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.tvRepeatCard = Utils.findRequiredViewAsType(source, R.id.tv_repeat_card, "field 'tvRepeatCard'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvReturn2 = Utils.findRequiredViewAsType(source, R.id.tv_return2, "field 'tvReturn2'", TextView.class);
    target.tvBindCard = Utils.findRequiredViewAsType(source, R.id.tv_bind_card, "field 'tvBindCard'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfSigningActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    target.tvBasetitle = null;
    target.ivBaseTitleLeft = null;
    target.tvSubmit = null;
    target.llNotStart = null;
    target.llProcess = null;
    target.tvProcess = null;
    target.llSuccess = null;
    target.tvMerId = null;
    target.llFail = null;
    target.tvFailReason = null;
    target.tvRepeatCard = null;
    target.tvReturn = null;
    target.tvReturn2 = null;
    target.tvBindCard = null;
  }
}
