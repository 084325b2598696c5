/*
 * Generic single-layout RecyclerView adapter: each row is inflated from layoutResId, wrapped in a
 * BaseViewHolder and filled by the subclass's convert with the item at that position. Click and
 * long-click listeners are read from their fields when a holder is created, and the
 * AdapterItemTouchHelper dismiss removes an item from the backing list.
 */
package com.quavotia.lib_common.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotia.lib_common.wigets.slideitem.AdapterItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCustomQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> implements AdapterItemTouchHelper {
    private List<T> dataList;
    protected Context mContext;

    protected String mIntentType;
    private int layoutResId;

    public BaseCustomQuickAdapter(Context mContext, int layoutResId, List<T> dataList) {
        this.mContext = mContext;
        this.layoutResId = layoutResId;
        this.dataList = dataList;
    }

    public BaseCustomQuickAdapter(Context mContext, int layoutResId, List<T> dataList, String type) {
        this.mContext = mContext;
        this.layoutResId = layoutResId;
        this.dataList = dataList;
        this.mIntentType = type;
    }

    /**
     * Replaces the list by reference and redraws all rows; a null list shows zero items.
     */
    public void setData(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        // For a null list a new empty list is returned, so items added to it do not reach the
        // adapter.
        return dataList==null?new ArrayList<>():dataList;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        // Listeners are attached only when a holder is created, so set them before rows are first
        // shown; the position is read at click time via getLayoutPosition, so it follows moves and
        // removals.
        if (null != mItemClickListener) {
            view.setOnClickListener((View v) -> {
                mItemClickListener.onItemClick(v, holder.getLayoutPosition());
            });
        }
        if (null != mItemLongClickListener) {
            view.setOnLongClickListener((View v) -> mItemLongClickListener.onLongClick(v, holder.getLayoutPosition()));
        }

        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    protected abstract void convert(BaseViewHolder holder, T item);

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longListener) {
        this.mItemLongClickListener = longListener;
    }

    @Override
    public void onItemDissmiss(int position) {
        // Expects a non-null, modifiable list and a position in range; the removal is animated
        // with notifyItemRemoved instead of a full refresh.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        boolean onLongClick(View v, int position);
    }
}
