/*
 * Drives a RecyclerView of order-history sections in which any outer row can be expanded to show
 * its orders inline, with at most one section open at a time. The adapter keeps a single flat
 * list, modules, and each entry reports its own view type. Expanding inserts ModuleIn entries,
 * built from the clicked section's date orders, directly after that section; collapsing removes
 * them again. The view holders call back into the adapter for outer-row toggles and inner-row
 * clicks, and an inner-row click opens either the payment status screen or the order details
 * screen with the order id.
 */
package com.quavotia.taxidriver.mvp.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.adapter.interfaces.InItemClickListener;
import com.quavotia.taxidriver.mvp.order.adapter.interfaces.InModuleProvier;
import com.quavotia.taxidriver.mvp.order.adapter.interfaces.OutItemClickListener;
import com.quavotia.taxidriver.mvp.order.adapter.modules.BaseModule;
import com.quavotia.taxidriver.mvp.order.adapter.modules.ModuleIn;
import com.quavotia.taxidriver.mvp.order.adapter.modules.ModuleOut;
import com.quavotia.taxidriver.mvp.order.adapter.viewholders.ExpandBaseViewHolder;
import com.quavotia.taxidriver.mvp.order.adapter.viewholders.ExpandInViewHolder;
import com.quavotia.taxidriver.mvp.order.adapter.viewholders.ExpandLastViewHolder;
import com.quavotia.taxidriver.mvp.order.adapter.viewholders.ExpandOutViewHolder;
import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersBean;
import com.quavotia.taxidriver.mvp.order.ui.activity.OrderDetailsActivity;
import com.quavotia.taxidriver.mvp.paybill.ui.activity.PayStatusActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpandAdapter extends RecyclerView.Adapter<ExpandBaseViewHolder> implements OutItemClickListener, InItemClickListener, InModuleProvier {

    /**
     * The flat list the adapter shows; it is the caller's own list reference, so expanding and
     * collapsing change it in place and shift every later position.
     */
    private List<BaseModule> modules;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Child modules currently inserted below the open section, or null when no section is open;
     * removal relies on these being the same objects that were added.
     */
    private List<ModuleIn> currentExpand;
    /**
     * Position of the open section's outer row, used to find where its children start when a
     * different section is opened.
     */
    private int lastPosition = -1;
    /**
     * Id of the open section, compared with the clicked section to tell a collapse from a switch.
     */
    private int currentId = -1;
    private ImageView iv;
    private boolean isClicked = false;

    public ExpandAdapter(List<BaseModule> modules, Context context) {
        super();
        this.modules = modules;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ExpandBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExpandBaseViewHolder holder = null;
        // 0：外部item，1：子item，2：底部item
        switch (viewType) {
            // Outer and inner holders register this adapter as their click listener, so their
            // callbacks land in onOutItemClick and onInItemClick; the footer holder gets no
            // listener.
            case 0:
                View view = mLayoutInflater.inflate(R.layout.item_history_orders_title, parent, false);
                holder = new ExpandOutViewHolder(view);
                ((ExpandOutViewHolder) holder).setOutItemClickListener(this);
                break;
            case 1:
                View view1 = mLayoutInflater.inflate(R.layout.item_history_orders, parent, false);
                holder = new ExpandInViewHolder(view1);
                ((ExpandInViewHolder) holder).setInItemClickListener(this);
                break;
            case 2:
                View view2 = mLayoutInflater.inflate(R.layout.item_history_order_last, parent, false);
                holder = new ExpandLastViewHolder(view2);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ExpandBaseViewHolder holder, int position) {
        // Positions index straight into the flat list, including any inserted children, and the
        // holder decides how to draw the module it receives.
        holder.update(modules.get(position));
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public int getItemViewType(int position) {
        return modules.get(position).getType();
    }

    /**
     * 点击外部item的回调
     *
     * @param lastPosition 当前点击的位置
     */
    //每次只能收缩/展开一个分区
    @Override
    public void onOutItemClick(HistoryOrdersBean.HistoryOrderBean owner, int lastPosition, boolean isExpand) {
        // The clicked position is cast to ModuleOut, so it must hold an outer row; its expanded
        // flag is set to the opposite of the state the holder reported.
        ModuleOut moduleOut = (ModuleOut) modules.get(lastPosition);
        moduleOut.setExpand(!isExpand);
                //当前没有展开的分区
                if (currentExpand == null) { //这个 currentExpand 是用来存储展开的子类 module
                    currentExpand = getCurrentModuleInList(lastPosition);
                    currentId = moduleOut.getId();
                    //modules集合原来只有父类module，现在要将父类下面的子类module填充进去
                    modules.addAll(lastPosition + 1, currentExpand);
                    notifyItemRangeInserted(lastPosition + 1, currentExpand.size()); //进行刷新显示父类下面的所有子类
                    this.lastPosition = lastPosition;//记录当前展开分区的位置
                } else {
                    // Collapsing the open section: its children sit right after the clicked row,
                    // so the removed range starts at lastPosition + 1.
                    if (moduleOut.getId() == currentId) { //点击外部item，所对应的currentId相同就走这个分支，是收缩操作
                        modules.removeAll(currentExpand);
                        notifyItemRangeRemoved(lastPosition + 1, currentExpand.size());
                        currentExpand = null;
                    } else { //currentId不同也就是点击了别的item
                        currentId = moduleOut.getId();//保存一下新的状态
                        // When switching sections, the old children are removed at their old place
                        // before the newly clicked section is opened.
                        modules.removeAll(currentExpand);
                        notifyItemRangeRemoved(this.lastPosition + 1, currentExpand.size());//在老的状态进行刷新，这时刷新就只有前面的外部item显示出来

                        //点击的位置在原展开分区之后
                        if (lastPosition > this.lastPosition) {
                            // For example, with the section at 2 open showing 3 orders, a click on
                            // row 7 becomes row 4 once those 3 are removed, so the new orders are
                            // inserted from row 5.
                            lastPosition = lastPosition - currentExpand.size();//将这个新的位置的偏移量提前算出
                        }
                        currentExpand = getCurrentModuleInList(lastPosition);
                        modules.addAll(lastPosition + 1, currentExpand);
                        notifyItemRangeInserted(lastPosition + 1, currentExpand.size());//这个就是在自己点击的item下面就刷新成子类了
                        this.lastPosition = lastPosition;
                    }
                }
    }

    @Override
    public void onInItemClick(HistoryOrdersBean.HistoryOrderBean.DateOrdersBean dateOrder) {
        // A null order shows a short toast and opens nothing.
        if (dateOrder == null) {
            Toast.makeText(mContext, "此订单详情为空", Toast.LENGTH_SHORT).show();
        } else {
            // Status "300" opens the payment status screen and any other status opens order
            // details; both screens receive the id under the "order_id" extra.
            if (dateOrder.getStatus().equals("300")) {
                goWaitpay(dateOrder.getOrder_id());
            } else {
                goOrderDetails(dateOrder.getOrder_id());
            }
        }
    }

    private void goWaitpay(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        Intent intent = new Intent(mContext, PayStatusActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void goOrderDetails(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 获取当前module的数据
     *
     * @param position 处点击处的位置
     * @return 返回具体的某个子类的数据
     */
    @Override
    public List<ModuleIn> getCurrentModuleInList(int position) {
        // Builds one ModuleIn per date order of the section at position, keeping their order; an
        // empty date_orders list gives an empty list, so expanding that section inserts nothing.
        List<ModuleIn> list = new ArrayList<>();
        ModuleOut moduleOut = (ModuleOut) modules.get(position);
        HistoryOrdersBean.HistoryOrderBean data = moduleOut.getValue();
        List<HistoryOrdersBean.HistoryOrderBean.DateOrdersBean> date_orders = data.getDate_orders();
        for (int i = 0; i < date_orders.size(); i++) {
            ModuleIn moduleIn = new ModuleIn(date_orders.get(i));
            list.add(moduleIn);
        }
        return list;
    }

}
