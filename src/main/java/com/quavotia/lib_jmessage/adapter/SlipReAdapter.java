/*
 * Decorates another RecyclerView adapter. Each row is the inner adapter's item view, placed in a
 * horizontal scroll container next to an 80dp action view, so sliding the row exposes the action.
 * Item count, view types and binding are delegated to the inner adapter. Its change notifications
 * are forwarded one-to-one, which works because positions in both adapters are identical. Tapping
 * the action resets the slide, hands the position to the click callback and then notifies the
 * removal.
 */
package com.quavotia.lib_jmessage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotia.lib_jmessage.view.ElasticHorizontalScrollView;

/**
 * Wraps a RecyclerView adapter so that each row slides left to reveal an action view (the
 * "slip view", e.g. "删除"). Tapping the action reports the row's position to
 * {@link ISlipClickAction#onAction(int)} (which removes it from the data) and the row goes away.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SlipReAdapter extends RecyclerView.Adapter<SlipReAdapter.SlipHolder> {

    /** Action on a row, by adapter position. */
    public interface ISlipClickAction {
        /**
         * Receives the adapter position of the tapped row, read at the moment of the click.
         */
        void onAction(int code);
    }

    /** the action view appears at the row's right end (the only mode) */
    public static final int MODE_RIGHT = 0;

    // Raw type, so any inner ViewHolder type can be wrapped; the class-level @SuppressWarnings
    // covers the unchecked calls made through it.
    private final RecyclerView.Adapter mAdapter;
    private final ISlipClickAction mAction;
    private final int mMode;
    private final int mSlipViewId;

    private SlipReAdapter(Builder builder) {
        this.mAdapter = builder.adapter;
        this.mAction = builder.action;
        this.mMode = builder.mode;
        this.mSlipViewId = builder.slipViewId;
        // Forwarding keeps the RecyclerView in step when code notifies the inner adapter directly;
        // positions pass through unchanged because rows map one-to-one.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    public int getMode() {
        return mMode;
    }

    /**
     * A row was added at the top of the data.
     */
    public void insert() {
        // Only this wrapper is notified, so the new item must already sit at index 0 of the inner
        // data, or the item count and the notified change disagree.
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegated so the inner adapter receives its own view types in onCreateViewHolder and
        // holders are recycled per type.
        return mAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public SlipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder inner = mAdapter.onCreateViewHolder(parent, viewType);

        ElasticHorizontalScrollView scroll = new ElasticHorizontalScrollView(parent.getContext());
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scroll.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Before the first layout the parent can still report a width of 0. The screen width is
        // used then, so the content fills the row and the action view starts beyond it.
        int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        row.addView(inner.itemView, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));

        // Without a layout id, a blank View fills the action slot.
        View slip = mSlipViewId != 0
                ? LayoutInflater.from(parent.getContext()).inflate(mSlipViewId, row, false) : new View(parent.getContext());
        // 80dp converted to pixels, e.g. 240 px at density 3.0; the same pixel width is passed to
        // the scroll as its threshold.
        LinearLayout.LayoutParams slipLp = new LinearLayout.LayoutParams(
                (int) (80 * parent.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT);
        row.addView(slip, slipLp);
        scroll.setThreshold(slipLp.width);

        final SlipHolder holder = new SlipHolder(scroll, inner, slip);
        // The holder is captured so the position is read when tapped, not when created.
        // NO_POSITION appears while the row is being removed or not yet laid out, and such taps
        // are ignored.
        slip.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Reset first, so this holder, which may be recycled for another row, is not left slid
            // open.
            holder.scroll.reset();
            if (mAction != null) {
                mAction.onAction(position);
            }
            notifyItemRemoved(position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SlipHolder holder, int position) {
        // A recycled holder may still be slid open from its previous row, so each bind starts
        // closed.
        holder.scroll.reset();
        mAdapter.onBindViewHolder(holder.inner, position);
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount();
    }

    // itemView is the scroll container; the inner holder is kept so the inner adapter can bind
    // into its own views.
    static class SlipHolder extends RecyclerView.ViewHolder {
        final ElasticHorizontalScrollView scroll;
        final RecyclerView.ViewHolder inner;
        final View slip;

        SlipHolder(ElasticHorizontalScrollView scroll, RecyclerView.ViewHolder inner, View slip) {
            super(scroll);
            this.scroll = scroll;
            this.inner = inner;
            this.slip = slip;
        }
    }

    public static class Builder {
        private RecyclerView.Adapter adapter;
        private ISlipClickAction action;
        /**
         * mode defaults to MODE_RIGHT; slipViewId stays 0 unless set, which yields a blank action
         * view.
         */
        private int mode = MODE_RIGHT;
        private int slipViewId;

        public Builder setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setISlipClickAction(ISlipClickAction action) {
            this.action = action;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setSlipViewId(@LayoutRes int slipViewId) {
            this.slipViewId = slipViewId;
            return this;
        }

        public SlipReAdapter build() {
            // The constructor registers an observer on the adapter at once, so a missing adapter
            // is rejected here rather than failing later.
            if (adapter == null) {
                throw new IllegalStateException("SlipReAdapter needs an adapter");
            }
            return new SlipReAdapter(this);
        }
    }
}
