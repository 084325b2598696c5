/*
 * Supplies a custom view, inflated from its own layout with no custom attributes, that is visible
 * only when stored user info reports debug mode and opens the develop screen when tapped.
 */
package com.quavotia.taxidriver.mvp.develop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.taxidriver.R;

public class DevelopEnterLayout extends BaseLayout {
    public DevelopEnterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_develop_enter;
    }

    @Override
    protected int[] attrId() {
        return null;
    }

    @Override
    protected void initData(TypedArray typedArray) {
        // Visibility is set only when initData runs, so a later change to the debug flag is not
        // picked up by an existing view.
        if (UserInfoStore.INSTANCE.getDebug()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        setOnClickListener(v -> DevelopActivity.startActivity(getContext()));
    }
}
