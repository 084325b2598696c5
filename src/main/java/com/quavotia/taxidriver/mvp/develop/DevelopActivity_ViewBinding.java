/*
 * Connects DevelopActivity's annotated fields and click handler to the views in its layout, and
 * undoes that on unbind. The constructor looks up each required view under source and casts it
 * into the matching activity field. For clickable ids it installs a debouncing listener that
 * forwards to onViewClicked. Ids that have no activity field are kept only in private view fields
 * so their listeners can later be removed. unbind clears the activity fields and the listeners,
 * and it may run only once.
 */
package com.quavotia.taxidriver.mvp.develop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class DevelopActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private DevelopActivity target;

  /**
   * Each of the fifteen View fields keeps a clickable view so unbind can detach its listener. Six
   * of them (notice, volume, thermal, unzip, zip and first access) have no matching activity
   * field, so this is their only reference.
   */
  private View viewIvBasetitleLeft;

  private View viewTvToWeb;

  private View viewTvXfPlay;

  private View viewTvEncrypt;

  private View viewTvDecrypt;

  private View viewBtnJumpSetting;

  private View viewBtnDeleteLog;

  private View viewBtnHttp;

  private View viewBtnMouthCard;

  private View viewBtnNotice;

  private View viewBtnVolume;

  private View viewBtnThermal;

  private View viewBtnUnzip;

  private View viewBtnZip;

  private View viewBtnFirstAccess;

  /**
   * Searches from the window's decor view, so it can find the views only after the activity has
   * set its content.
   */
  @UiThread
  public DevelopActivity_ViewBinding(DevelopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required find, which throws when the id is absent from source and names the
   * field or method from the description string. castView and findRequiredViewAsType also throw
   * when the view has the wrong type.
   */
  @UiThread
  public DevelopActivity_ViewBinding(final DevelopActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once, stored in the activity field and in the private field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    viewIvBasetitleLeft = view;
    // The listener captures the final target parameter rather than this.target, so it keeps
    // reaching the activity until unbind removes it. DebouncingOnClickListener drops any click
    // that arrives before the previous click's main-thread post has run, across all such
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling need only a typed lookup into the activity field.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.recyclerViewEnv = Utils.findRequiredViewAsType(source, R.id.recyclerViewEnv, "field 'recyclerViewEnv'", RecyclerView.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_to_web, "field 'tvToWeb' and method 'onViewClicked'");
    target.tvToWeb = Utils.castView(view, R.id.tv_to_web, "field 'tvToWeb'", TextView.class);
    viewTvToWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_xf_content = Utils.findRequiredViewAsType(source, R.id.et_xf_content, "field 'et_xf_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xf_play, "field 'tv_xf_play' and method 'onViewClicked'");
    target.tv_xf_play = Utils.castView(view, R.id.tv_xf_play, "field 'tv_xf_play'", TextView.class);
    viewTvXfPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_md5 = Utils.findRequiredViewAsType(source, R.id.et_md5, "field 'et_md5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_encrypt, "field 'tv_encrypt' and method 'onViewClicked'");
    target.tv_encrypt = Utils.castView(view, R.id.tv_encrypt, "field 'tv_encrypt'", TextView.class);
    viewTvEncrypt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decrypt, "field 'tv_decrypt' and method 'onViewClicked'");
    target.tv_decrypt = Utils.castView(view, R.id.tv_decrypt, "field 'tv_decrypt'", TextView.class);
    viewTvDecrypt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_md5_content = Utils.findRequiredViewAsType(source, R.id.tv_md5_content, "field 'tv_md5_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jump_setting, "field 'btn_jump_setting' and method 'onViewClicked'");
    target.btn_jump_setting = Utils.castView(view, R.id.btn_jump_setting, "field 'btn_jump_setting'", TextView.class);
    viewBtnJumpSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox and both switches get no listener here: DevelopActivity.initLog attaches
    // checked-change listeners itself, and the play branch reads the checkbox state.
    target.cb_ifly = Utils.findRequiredViewAsType(source, R.id.cb_ifly, "field 'cb_ifly'", AppCompatCheckBox.class);
    target.swich_print_log = Utils.findRequiredViewAsType(source, R.id.swich_print_log, "field 'swich_print_log'", Switch.class);
    target.swich_write_log = Utils.findRequiredViewAsType(source, R.id.swich_write_log, "field 'swich_write_log'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_log, "field 'btn_delete_log' and method 'onViewClicked'");
    target.btn_delete_log = Utils.castView(view, R.id.btn_delete_log, "field 'btn_delete_log'", Button.class);
    viewBtnDeleteLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_http, "field 'btn_http' and method 'onViewClicked'");
    target.btn_http = Utils.castView(view, R.id.btn_http, "field 'btn_http'", Button.class);
    viewBtnHttp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mouth_card, "field 'btn_mouth_card' and method 'onViewClicked'");
    target.btn_mouth_card = Utils.castView(view, R.id.btn_mouth_card, "field 'btn_mouth_card'", Button.class);
    viewBtnMouthCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are bound only for clicks: no activity field is set, and the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.btn_notice, "method 'onViewClicked'");
    viewBtnNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_volume, "method 'onViewClicked'");
    viewBtnVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_thermal, "method 'onViewClicked'");
    viewBtnThermal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unzip, "method 'onViewClicked'");
    viewBtnUnzip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zip, "method 'onViewClicked'");
    viewBtnZip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_first_access, "method 'onViewClicked'");
    viewBtnFirstAccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May run only once; a second call throws. The target reference is cleared first, then the
   * activity fields, then each click listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    DevelopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any DevelopActivity code that touches these fields would hit null, so the
    // activity must not use them once unbound.
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.recyclerViewEnv = null;
    target.etUrl = null;
    target.tvToWeb = null;
    target.et_xf_content = null;
    target.tv_xf_play = null;
    target.et_md5 = null;
    target.tv_encrypt = null;
    target.tv_decrypt = null;
    target.tv_md5_content = null;
    target.btn_jump_setting = null;
    target.cb_ifly = null;
    target.swich_print_log = null;
    target.swich_write_log = null;
    target.btn_delete_log = null;
    target.btn_http = null;
    target.btn_mouth_card = null;

    // Removing the listeners breaks the view-to-activity reference held by each anonymous
    // listener. The six views with no activity field are released only through these lines.
    viewIvBasetitleLeft.setOnClickListener(null);
    viewIvBasetitleLeft = null;
    viewTvToWeb.setOnClickListener(null);
    viewTvToWeb = null;
    viewTvXfPlay.setOnClickListener(null);
    viewTvXfPlay = null;
    viewTvEncrypt.setOnClickListener(null);
    viewTvEncrypt = null;
    viewTvDecrypt.setOnClickListener(null);
    viewTvDecrypt = null;
    viewBtnJumpSetting.setOnClickListener(null);
    viewBtnJumpSetting = null;
    viewBtnDeleteLog.setOnClickListener(null);
    viewBtnDeleteLog = null;
    viewBtnHttp.setOnClickListener(null);
    viewBtnHttp = null;
    viewBtnMouthCard.setOnClickListener(null);
    viewBtnMouthCard = null;
    viewBtnNotice.setOnClickListener(null);
    viewBtnNotice = null;
    viewBtnVolume.setOnClickListener(null);
    viewBtnVolume = null;
    viewBtnThermal.setOnClickListener(null);
    viewBtnThermal = null;
    viewBtnUnzip.setOnClickListener(null);
    viewBtnUnzip = null;
    viewBtnZip.setOnClickListener(null);
    viewBtnZip = null;
    viewBtnFirstAccess.setOnClickListener(null);
    viewBtnFirstAccess = null;
  }
}
