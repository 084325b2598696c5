package com.quavotia.taxidriver.mvp.order.adapter.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotia.taxidriver.mvp.order.adapter.modules.BaseModule;

/**
 * Holder of one row of the expandable history list; a tap on the row goes to {@link #onClick(View)}.
 */
public abstract class ExpandBaseViewHolder<M extends BaseModule> extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    protected M module;

    public ExpandBaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /** Shows the row; subclasses call super first. */
    public void update(M module) {
        this.module = module;
    }
}
