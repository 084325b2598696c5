/*
 * Binds ViewBigPictureActivity's two title-bar fields from the view tree under source and gives
 * each a debounced click listener that calls target.onClick. unbind reverses both steps once and
 * throws if called again.
 */
package com.quavotia.taxidriver.mvp.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class ViewBigPictureActivity_ViewBinding implements Unbinder {
    private ViewBigPictureActivity target;

    private View ivBasetitleLeftView;
    private View tvBasetitleView;

    public ViewBigPictureActivity_ViewBinding(ViewBigPictureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Both ids are required, so a layout lacking either one throws during binding. Each view is
     * stored on the target and also kept here for unbind.
     */
    public ViewBigPictureActivity_ViewBinding(final ViewBigPictureActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_baseTitle_left, "field 'ivBasetitleLeft' and method 'onClick'");
        target.ivBasetitleLeft = Utils.castView(view, R.id.iv_baseTitle_left, "field 'ivBasetitleLeft'", ImageView.class);
        ivBasetitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title is bound as a field and as a click source, matching the two ids in the
        // activity's OnClick list.
        view = Utils.findRequiredView(source, R.id.tv_baseTitle, "field 'tvBasetitle' and method 'onClick'");
        target.tvBasetitle = Utils.castView(view, R.id.tv_baseTitle, "field 'tvBasetitle'", TextView.class);
        tvBasetitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears target first so that a repeat call fails the null check. It then drops the field
     * references and listeners so the views no longer refer to the activity.
     */
    @Override
    public void unbind() {
        ViewBigPictureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBasetitleLeft = null;
        target.tvBasetitle = null;

        ivBasetitleLeftView.setOnClickListener(null);
        ivBasetitleLeftView = null;
        tvBasetitleView.setOnClickListener(null);
        tvBasetitleView = null;
    }
}
