/*
 * Reuses the plain income row binding and then fills the extra fields of the aggregated-channel
 * layout, overwriting the amount the parent wrote.
 */
package com.quavotia.taxidriver.mvp.order.adapter.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean;
import com.quavotia.taxidriver.mvp.widget.DeleteLineTextView;

import java.util.List;

/**
 * {@link IncomeIngAdapter} for aggregated ("poly") channel orders: each row also shows the order amount and the
 * information-service fee deducted from it; the amount column is what the driver gets.
 */
public class IncomeIngPolyAdapter extends IncomeIngAdapter {

    public IncomeIngPolyAdapter(Context context, List<WalletIncomeOrderBean.ResultDTO> data) {
        super(context, R.layout.item_income_ing_poly_list, data);
    }

    @Override
    protected void bind(BaseViewHolder holder, WalletIncomeOrderBean.ResultDTO item) {
        // Must run first: the parent sets tv_amount to the order amount, and the last line here
        // replaces it with the entry amount.
        super.bind(holder, item);
        String orderAmount = orderAmount(item);
        holder.setText(R.id.tv_order_money, String.format("订单金额%s元", orderAmount));
        View serviceMoney = holder.getView(R.id.tv_service_money);
        // A missing view is null and fails the instanceof test, so the service line is simply
        // skipped.
        if (serviceMoney instanceof DeleteLineTextView) {
            String service = TextUtils.isEmpty(item.getServiceAmount()) ? "0.00" : item.getServiceAmount();
            ((DeleteLineTextView) serviceMoney).setServiceText(item.getChannel(), service, "1", 0);
        }
        // With no entry amount the order amount shows, so both columns match.
        String entry = TextUtils.isEmpty(item.getEntryAmount()) ? orderAmount : item.getEntryAmount();
        holder.setText(R.id.tv_amount, String.format("%s元", entry));
    }
}
