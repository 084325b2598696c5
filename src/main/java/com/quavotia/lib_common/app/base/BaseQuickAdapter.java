/*
 * A generic RecyclerView adapter that inflates one layout for every row, wraps it in a
 * BaseViewHolder, and passes each holder and its list item to the subclass's convert method. Click
 * listeners are attached when holders are created, so they must be set before the RecyclerView
 * builds its rows. The adapter stores the caller's list reference as given, and swipe dismissal
 * removes items from that same list.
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

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> implements AdapterItemTouchHelper {
    protected Context mContext;
    private List<T> dataList;
    private OnItemLongClickListener mItemLongClickListener;
    private OnItemClickListener mItemClickListener;
    private int layoutResId;

    /**
     * 设置数据
     */
    public void setData(List<T> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    public BaseQuickAdapter(Context context, int layoutId, List<T> list) {
        this.mContext = context;
        this.layoutResId = layoutId;
        this.dataList = list;
    }

    public List<T> getDataList() {
        // Returns a fresh empty list when no data is set, so adding to the result does not reach
        // the adapter.
        if (dataList == null) return new ArrayList<>();
        else return dataList;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        final K mBaseViewHolder = (K) new BaseViewHolder(view);
        if (mItemClickListener != null) {
            // The position is read when the click happens, so it reflects any inserts or removals
            // since the view was bound.
            view.setOnClickListener(v -> mItemClickListener.onItemClick(v, mBaseViewHolder.getLayoutPosition()));
        }
        if (mItemLongClickListener != null) {
            view.setOnLongClickListener(v -> mItemLongClickListener.onLongClick(v, mBaseViewHolder.getLayoutPosition()));
        }
        return mBaseViewHolder;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(K holder, int position) {
        // This is never reached with null data, because getItemCount returns 0 in that case.
        convert(holder, dataList.get(position));
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    @Override
    public void onItemDissmiss(int position) {
        // Only the removed position is notified. For example, removing index 1 of 3 items animates
        // that row out and shifts the old index 2 up to index 1.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onLongClick(View view, int position);
    }
}
