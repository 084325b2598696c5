/*
 * Gives custom FrameLayout views one shared setup. All four constructors pass their context and
 * attributes to init once the superclass constructor has finished. init makes the view clickable,
 * inflates the subclass layout into this view, and hands the styled attributes to initData.
 * Subclasses supply layoutId, attrId and initData.
 */
package com.quavotia.taxidriver.mvp.develop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class BaseLayout extends FrameLayout {
    public BaseLayout(Context context) {
        super(context);
        init(context, null);
    }

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr,
                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Runs inside the constructor, so the subclass's layoutId, attrId and initData execute before
     * that subclass's own field initializers have run.
     */
    private void init(Context context, AttributeSet attrs) {
        setClickable(true);
        // A zero or negative id skips inflation, leaving the view empty for children added in
        // code.
        if (layoutId() > 0) {
            LayoutInflater.from(context).inflate(layoutId(), this);
        }
        int[] attrId = attrId();
        // When attrId returns null, initData receives null instead of a TypedArray and must handle
        // that.
        initData(
                attrId != null ?
                        context.obtainStyledAttributes(attrs, attrId)
                        : null);
    }

    protected abstract void initData(TypedArray array);

    protected abstract int layoutId();

    protected abstract int[] attrId();

    String getString(int id) {
        return getContext().getString(id);
    }
}
