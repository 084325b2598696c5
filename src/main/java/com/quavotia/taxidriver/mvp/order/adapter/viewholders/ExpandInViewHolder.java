/*
 * Binds one order row inside a day's expanded history group. update takes the order from a
 * ModuleIn and maps its status code to a label, a text color and the visibility of
 * rvItemHistoryOrder2. It then fills in the creation time and the pickup and drop-off text. The
 * order is kept in a field so that onClick can hand the same bean to the InItemClickListener given
 * through the setter. Clicks do nothing until a listener is set, and a click before any update
 * passes null.
 */
package com.quavotia.taxidriver.mvp.order.adapter.viewholders;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.adapter.interfaces.InItemClickListener;
import com.quavotia.taxidriver.mvp.order.adapter.modules.ModuleIn;
import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersBean;

/**
 * 第二层历史记录的日期阶段的一行數據
 */
public class ExpandInViewHolder extends ExpandBaseViewHolder<ModuleIn> {

    private TextView tvItemHistoryOrderItem1;
    private TextView tvItemHistoryOrderItem2;
    private TextView tvItemHistoryOrderItem3;
    private TextView tvItemHistoryOrderItem4;
    private RelativeLayout rvItemHistoryOrder2;

    /**
     * Set by each update call and read by onClick, so a click reports whichever order was bound
     * last.
     */
    private HistoryOrdersBean.HistoryOrderBean.DateOrdersBean orderData;

    public void setInItemClickListener(InItemClickListener inItemClickListener) {
        this.inItemClickListener = inItemClickListener;
    }

    /**
     * Optional; onClick checks it for null, so clicks are dropped until one is set.
     */
    private InItemClickListener inItemClickListener;

    public ExpandInViewHolder(View view) {
        super(view);

        // The inflated view must contain all five ids, since findViewById returns null for a
        // missing id and the setters in update would then throw.
        tvItemHistoryOrderItem1 = (TextView) view.findViewById(R.id.tv_item_history_order_item1);
        tvItemHistoryOrderItem2 = (TextView) view.findViewById(R.id.tv_item_history_order_item2);
        tvItemHistoryOrderItem3 = (TextView) view.findViewById(R.id.tv_item_history_order_item3);
        tvItemHistoryOrderItem4 = (TextView) view.findViewById(R.id.tv_item_history_order_item4);
        rvItemHistoryOrder2 = (RelativeLayout) view.findViewById(R.id.rv_item_history_order2);
    }

    @Override
    public void update(ModuleIn moduleIn) {
        super.update(moduleIn);
        orderData = moduleIn.getValue();

        //订单状态
        String status = orderData.getStatus();
        // Switching on a String throws NullPointerException when status is null, so every bound
        // bean must carry a status. Codes 200, 202, 300, 400 and any unrecognized code show
        // rvItemHistoryOrder2, and all other codes hide it.
        switch (status) {
            // Codes 007 and 100 are handled identically; in these and most other branches a
            // non-empty status_msg replaces the built-in label.
            case "007":
                tvItemHistoryOrderItem2.setText(TextUtils.isEmpty(orderData.getStatus_msg()) ? "接乘客" : orderData.getStatus_msg());
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#FA893E"));
                rvItemHistoryOrder2.setVisibility(View.GONE);
                break;
            case "100":
                tvItemHistoryOrderItem2.setText(TextUtils.isEmpty(orderData.getStatus_msg()) ? "接乘客" : orderData.getStatus_msg());
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#FA893E"));
                rvItemHistoryOrder2.setVisibility(View.GONE);
                break;
            case "110":// 到达指定上车点
                tvItemHistoryOrderItem2.setText(TextUtils.isEmpty(orderData.getStatus_msg()) ? "到达上车点" : orderData.getStatus_msg());
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#FA893E"));
                rvItemHistoryOrder2.setVisibility(View.GONE);
                break;
            case "200":// 乘客上车
                tvItemHistoryOrderItem2.setText(TextUtils.isEmpty(orderData.getStatus_msg()) ? "行程中" : orderData.getStatus_msg());
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#FA893E"));
                rvItemHistoryOrder2.setVisibility(View.VISIBLE);
                break;
            case "202":// 到达目的地
                tvItemHistoryOrderItem2.setText(TextUtils.isEmpty(orderData.getStatus_msg()) ? "到达目的地" : orderData.getStatus_msg());
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#FA893E"));
                rvItemHistoryOrder2.setVisibility(View.VISIBLE);
                break;
            case "300":// 订单已完成，待支付
                rvItemHistoryOrder2.setVisibility(View.VISIBLE);
                tvItemHistoryOrderItem2.setText(TextUtils.isEmpty(orderData.getStatus_msg()) ? "待乘客支付" : orderData.getStatus_msg());
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#FA893E"));
                break;
            case "400":// 订单支付成功
                rvItemHistoryOrder2.setVisibility(View.VISIBLE);
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#5C667F"));
                // Only pay types 1 and 2 set any text, and they format pay_amount through %s, so a
                // pay_amount of 25.5 with type 1 gives 现金收款25.5元. Any other pay type leaves the
                // label text untouched by this call, and it ignores status_msg entirely.
                if (orderData.getPay_type() == 1) {// 用户付款方式，1：现金，2：APP
                    tvItemHistoryOrderItem2.setText(String.format("现金收款%s元", orderData.getPay_amount()));
                } else if (orderData.getPay_type() == 2) {
                    tvItemHistoryOrderItem2.setText(String.format("APP收款%s元",orderData.getPay_amount()));
                }
                break;
            case "520":// 乘客取消
            case "521":
                // Only the exact string "0" counts as unpaid, so a null or any other value reads
                // as 已支付. For example, status_msg "X" with paymentStatus "0" gives "X-待支付", while
                // an empty status_msg shows the fixed text with no payment suffix.
                String paystatus="0".equals(orderData.getPaymentStatus())?"待支付":"已支付";
                tvItemHistoryOrderItem2.setText(TextUtils.isEmpty(orderData.getStatus_msg()) ?  "已取消(乘客取消)":
                        orderData.getStatus_msg()+"-"+paystatus);
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#9BA4B4"));
                rvItemHistoryOrder2.setVisibility(View.GONE);
                break;
            case "530":// 司机无责取消
                rvItemHistoryOrder2.setVisibility(View.GONE);
                tvItemHistoryOrderItem2.setText(TextUtils.isEmpty(orderData.getStatus_msg()) ?  "已取消(司机无责)" : orderData.getStatus_msg());
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#9BA4B4"));
                break;
            case "531":// 司机有责取消
                rvItemHistoryOrder2.setVisibility(View.GONE);
                tvItemHistoryOrderItem2.setText(TextUtils.isEmpty(orderData.getStatus_msg()) ? "已取消(司机有责)" : orderData.getStatus_msg());
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#9BA4B4"));
                break;
            case "540":// 系统取消
                rvItemHistoryOrder2.setVisibility(View.GONE);
                tvItemHistoryOrderItem2.setText(TextUtils.isEmpty(orderData.getStatus_msg()) ?  "已取消(系统取消)" : orderData.getStatus_msg());
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#9BA4B4"));
                break;
            case "550":// 客服取消
                rvItemHistoryOrder2.setVisibility(View.GONE);
                tvItemHistoryOrderItem2.setText(TextUtils.isEmpty(orderData.getStatus_msg()) ?  "已取消(客服取消)" : orderData.getStatus_msg());
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#9BA4B4"));
                break;
            // Unrecognized codes are shown as they are, so "999" becomes 未知(999), in the same
            // color as the cancelled states.
            default:
                rvItemHistoryOrder2.setVisibility(View.VISIBLE);
                tvItemHistoryOrderItem2.setText(String.format("未知(%s)", status));
                tvItemHistoryOrderItem2.setTextColor(Color.parseColor("#9BA4B4"));
                break;
        }
        tvItemHistoryOrderItem1.setText(orderData.getCreate_time());

        //上车点
        tvItemHistoryOrderItem3.setText(String.format("上车点：%1$s", TextUtils.isEmpty(orderData.getStart_point_name()) ? "未知" : orderData.getStart_point_name()));

        //下车点
        tvItemHistoryOrderItem4.setText(String.format("下车点：%1$s", TextUtils.isEmpty(orderData.getEnd_point_name()) ? "未知" : orderData.getEnd_point_name()));

    }

    @Override
    public void onClick(View view) {
        // Forwards the bound order, which is still null if update has not run yet.
        if (inItemClickListener != null) {
            inItemClickListener.onInItemClick(orderData);
        }
    }
}
