/*
 * Holds the closing row of an expanded day group; it binds nothing beyond what the base holder
 * does and ignores clicks.
 */
package com.quavotia.taxidriver.mvp.order.adapter.viewholders;

import android.view.View;

import com.quavotia.taxidriver.mvp.order.adapter.interfaces.InItemClickListener;
import com.quavotia.taxidriver.mvp.order.adapter.modules.ModuleLast;

/**
 * 第二层的最后一行
 */
public class ExpandLastViewHolder extends ExpandBaseViewHolder<ModuleLast> {

    @Override
    public void onClick(View view) {

    }

    /**
     * Accepts a listener with the same signature as ExpandInViewHolder but discards it, so this
     * row never reports clicks.
     */
    public void setInItemClickListener(InItemClickListener inItemClickListener) {
    }

    public ExpandLastViewHolder(View view) {
        super(view);
    }

    @Override
    public void update(ModuleLast moduleLast) {
        super.update(moduleLast);
    }
}
