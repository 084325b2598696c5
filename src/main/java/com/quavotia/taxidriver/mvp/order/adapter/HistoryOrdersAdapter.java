/*
 * Binds a flat list of order-history records into cards, each carrying its own month header that
 * is shown only where the month changes from the previous item. For each row, convert fills the
 * route, amount and time fields with fallbacks for empty values. It hands the status code to
 * orderStatus, which sets the status label, its colour and two extra hints, and it asks
 * checkShowTitle whether to show the header. Taps on the month header and on the card both go to
 * one OnChildClickListener with the row's adapter position; with no listener set, taps do nothing.
 */
package com.quavotia.taxidriver.mvp.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersNewBean;

import java.util.List;

public class HistoryOrdersAdapter extends BaseCustomQuickAdapter<HistoryOrdersNewBean, BaseViewHolder> {
    /**
     * The same list reference passed to the superclass constructor; checkShowTitle reads
     * neighbouring months from it by adapter position.
     */
    private List<HistoryOrdersNewBean> mDataList;
    /**
     * Tag values that checkShowTitle puts on each row view: 1 for the first row, 2 for a row that
     * starts a new month, 3 for a row that continues the previous month.
     */
    public final static int NONE_STICKY_VIEW = 3;
    public final static int HAS_STICKY_VIEW = 2;
    private final static int FIRST_STICKY_VIEW = 1;
    // 点击事件
    private OnChildClickListener mOnChildClickListener = null;
    public HistoryOrdersAdapter(Context context, List<HistoryOrdersNewBean> dataList) {
        super(context, R.layout.item_history_orders_item, dataList);
        this.mDataList = dataList;

    }

    /**
     * 点击的事件
     */
    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        // Replaces any earlier listener; passing null stops clicks from being forwarded.
        this.mOnChildClickListener = onChildClickListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, HistoryOrdersNewBean item) {
        // 设置内容
        helper.setText(R.id.tv_item_history_order_item1, String.format("上车点：%1$s", TextUtils.isEmpty(item.getStart_point_name()) ? "未知" : item.getStart_point_name()));

        ImageView iv_end_hint = (ImageView) helper.itemView.findViewById(R.id.iv_dot2);
        // When both drop-off name and address are empty the row reads "下车点：未知地点"; when only the
        // name is empty it reads "下车点：未知", so the address text itself is never shown.
        if (TextUtils.isEmpty(item.getEnd_point_name()) && TextUtils.isEmpty(item.getEnd_point_address())) {
            helper.setText(R.id.tv_item_history_order_item2, "下车点：未知地点");
        } else {
            helper.setText(R.id.tv_item_history_order_item2, String.format("下车点：%1$s", (TextUtils.isEmpty(item.getEnd_point_name()) ? "未知" : item.getEnd_point_name())));
        }
        // An empty pay amount shows as blank, while an empty time or month shows "未知".
        helper.setText(R.id.tv_item_history_order_item4, TextUtils.isEmpty(item.getPay_amount()) ? "" : item.getPay_amount());
        helper.setText(R.id.tv_item_history_order_time, TextUtils.isEmpty(item.getCreate_date()) ? "未知" : item.getCreate_date());
        helper.setText(R.id.tv_orderhistory_title_date_item, TextUtils.isEmpty(item.getQuery_month()) ? "未知" : item.getQuery_month());
        // An empty month amount defaults to "0.00" and the count is printed as is, so amount
        // "12.50" with count 3 reads "订单金额 ¥12.50元  订单数 3单".
        helper.setText(R.id.tv_orderhistory_title_const_item, String.format("订单金额 ¥%1$s元  订单数 %2$s单", TextUtils.isEmpty(item.getMonth_amount()) ? "0.00" : item.getMonth_amount(), item.getMonth_complete_count()));
        // Header visibility is set on every bind so a recycled view never keeps another row's
        // header state.
        helper.setVisible(R.id.cl_history_order_title, checkShowTitle(helper));

        // 给布局设置点击事件
        helper.setOnClickListener(R.id.tv_orderhistory_title_date_item, v ->
        {
            if (mOnChildClickListener != null) {
                // The position is read at click time rather than bind time, so it reflects later
                // inserts and removals and is RecyclerView.NO_POSITION (-1) when the row has no
                // position.
                mOnChildClickListener.onChildClick(v, helper.getAdapterPosition());
            }
        });
        // 设置item的点击事件
        helper.setOnClickListener(R.id.cv_history_order, v ->
        {
            if (mOnChildClickListener != null) {
                mOnChildClickListener.onChildClick(v, helper.getAdapterPosition());
            }
        });

        // These views are looked up on each bind and passed to orderStatus, which sets them all
        // for every status.
        TextView orderStatus = (TextView) helper.itemView.findViewById(R.id.tv_item_history_order_item3);
        TextView order_type = (TextView) helper.itemView.findViewById(R.id.tv_item_history_order_type);
        TextView tv_dsk_hint = (TextView) helper.itemView.findViewById(R.id.tv_dsk_hint);
        LinearLayout ll_item_history_order_item2 = (LinearLayout) helper.itemView.findViewById(R.id.ll_item_history_order_item2);
        String status = item.getStatus();
        orderStatus(status, tv_dsk_hint, orderStatus, item, ll_item_history_order_item2, order_type);


    }

    /**
     * 订单状态
     */

    private void orderStatus(String status, TextView ll_dsk_hint, TextView orderStatus, HistoryOrdersNewBean orderBean,
                             LinearLayout linearLayout, TextView order_type) {
        // Default label, used as the "202" fallback and as the suffix for cancelled orders whose
        // payment status is "0".
        String str = "待支付";
        // Each case shows status_msg when it is non-empty and a fixed label otherwise, sets the
        // colour, and toggles two hints: tv_dsk_hint is visible only for "300" and order_type only
        // for "400".
        switch (status) {
            case "007":
            case "100"://接乘客
                orderStatus.setText(TextUtils.isEmpty(orderBean.getStatus_msg()) ? "接乘客" : orderBean.getStatus_msg());
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_1ABE48));
                ll_dsk_hint.setVisibility(View.GONE);
                order_type.setVisibility(View.GONE);
                break;
            case "110"://到达上车点
                orderStatus.setText(TextUtils.isEmpty(orderBean.getStatus_msg()) ? "到达上车点" : orderBean.getStatus_msg());
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_1ABE48));
                ll_dsk_hint.setVisibility(View.GONE);
                order_type.setVisibility(View.GONE);
                break;
            case "200"://行程中
                orderStatus.setText(TextUtils.isEmpty(orderBean.getStatus_msg()) ? "行程中" : orderBean.getStatus_msg());
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_1ABE48));
                ll_dsk_hint.setVisibility(View.GONE);
                order_type.setVisibility(View.GONE);
                break;
            case "202"://待支付
                orderStatus.setText(TextUtils.isEmpty(orderBean.getStatus_msg()) ? str : orderBean.getStatus_msg());
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_1ABE48));
                ll_dsk_hint.setVisibility(View.GONE);
                order_type.setVisibility(View.GONE);
                break;
            case "300"://待乘客支付
                ll_dsk_hint.setVisibility(View.VISIBLE);
                orderStatus.setText(TextUtils.isEmpty(orderBean.getStatus_msg()) ? "待乘客支付" : orderBean.getStatus_msg());
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_1ABE48));
                order_type.setVisibility(View.GONE);
                break;
            case "400"://完成
                ll_dsk_hint.setVisibility(View.GONE);
                orderStatus.setText(TextUtils.isEmpty(orderBean.getStatus_msg()) ? "已完成" : orderBean.getStatus_msg());
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_1C2737));
                order_type.setVisibility(View.VISIBLE);
                // Pay type 2 reads "线上收款" and 1 reads "现金收款"; any other value leaves order_type's
                // text as it was while still making it visible.
                if (orderBean.getPay_type() == 2) {
                    order_type.setText("线上收款");
                } else if (orderBean.getPay_type() == 1) {
                    order_type.setText("现金收款");
                }
                break;

            case "520"://已取消
            case "521":
                // For example, status "520" with payment status "0" and status_msg "已取消" reads
                // "已取消-待支付" in green; any other payment status reads "已取消-已支付" in grey.
                if ("0".equals(orderBean.getPaymentStatus())) {
                    orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_1ABE48));
                } else {
                    orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_8E9299));
                    str = "已支付";
                }
                // With an empty status_msg, only "已取消" is shown with no suffix, though the colour
                // still follows the payment status.
                orderStatus.setText(TextUtils.isEmpty(orderBean.getStatus_msg()) ? "已取消" : orderBean.getStatus_msg() + "-" +str);
                ll_dsk_hint.setVisibility(View.GONE);
                order_type.setVisibility(View.GONE);
                break;

            case "530"://已取消
                ll_dsk_hint.setVisibility(View.GONE);
                orderStatus.setText(TextUtils.isEmpty(orderBean.getStatus_msg()) ? "已取消" : orderBean.getStatus_msg());
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_8E9299));
                order_type.setVisibility(View.GONE);
                break;
            case "531"://取消有责
                orderStatus.setText(TextUtils.isEmpty(orderBean.getStatus_msg()) ? "已取消(司机有责)" : orderBean.getStatus_msg());
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_8E9299));
                ll_dsk_hint.setVisibility(View.GONE);
                order_type.setVisibility(View.GONE);
                break;
            case "540"://已取消(系统取消)
                ll_dsk_hint.setVisibility(View.GONE);
                orderStatus.setText(TextUtils.isEmpty(orderBean.getStatus_msg()) ? "已取消(系统取消)" : orderBean.getStatus_msg());
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_8E9299));
                order_type.setVisibility(View.GONE);
                break;
            case "550"://已取消(客服取消)
                ll_dsk_hint.setVisibility(View.GONE);
                orderStatus.setText(TextUtils.isEmpty(orderBean.getStatus_msg()) ? "已取消(客服取消)" : orderBean.getStatus_msg());
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_8E9299));
                order_type.setVisibility(View.GONE);
                break;
            // An unlisted code is shown raw in a fixed grey, e.g. status "999" reads "未知(999)".
            default:
                ll_dsk_hint.setVisibility(View.GONE);
                orderStatus.setText(String.format("未知(%s)", status));
                orderStatus.setTextColor(Color.parseColor("#9BA4B4"));
                order_type.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 判断展示title
     */
    private boolean checkShowTitle(BaseViewHolder helper) {

        // Position 0 and anything below it, including -1 for a holder without a position, always
        // shows the header.
        if (helper.getAdapterPosition() <= 0) {  //第一个位置一定展示
            helper.itemView.setTag(FIRST_STICKY_VIEW);
            return true;

        } else {
            // For example, with months M1, M1, M2 at positions 0 to 2, row 1 hides its header with
            // tag 3 and row 2 shows it with tag 2.
            String lastBlockFlag = mDataList.get(helper.getAdapterPosition() - 1).getQuery_month();
            String currentBlockFlag = mDataList.get(helper.getAdapterPosition()).getQuery_month();

            if (TextUtils.equals(lastBlockFlag, currentBlockFlag)) {  //与上一项同一个月份，不展示title
                helper.itemView.setTag(NONE_STICKY_VIEW);
                return false;
            } else {
                helper.itemView.setTag(HAS_STICKY_VIEW);
                return true;  // 月份改变了，展示title
            }
        }
    }


    /**
     * Receives the tapped view, which is either the month header or the card, plus the adapter
     * position; callers tell the two apart by the view's id.
     */
    public interface OnChildClickListener {
        public void onChildClick(View childView, int position);
    }
}
