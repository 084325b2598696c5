/*
 * Binds each withdrawal record to one row of the cash-out list, filling in the withdrawn amount,
 * the application time, a fee summary and up to three tag labels. Each convert call reads only the
 * given CashingoutBean and writes only to its view holder.
 */
package com.quavotia.taxidriver.mvp.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.CashingoutBean;

import java.util.List;

public class CashingoutAdapter extends BaseCustomQuickAdapter<CashingoutBean, BaseViewHolder> {
    /**
     * Every row is inflated from item_cashingout_list, and the record list goes straight to the
     * base adapter.
     */
    public CashingoutAdapter(Context mContext, List<CashingoutBean> data) {
        super(mContext, R.layout.item_cashingout_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashingoutBean item) {
        helper.setText(R.id.tv_cashingout_amt, "-" + item.getWithdrawal());
        // A null or empty application time shows as blank, and the fee and credited amount fall
        // back to "0.00". For example, charge "2.00" with an empty amount renders
        // "(手续费2.00实际到账0.00)".
        helper.setText(R.id.tv_cashingout2, TextUtils.isEmpty(item.getApply_time()) ? "" : item.getApply_time());
        helper.setText(R.id.tv_cashingout3, String.format("(手续费%s实际到账%s)", TextUtils.isEmpty(item.getCharge()) ? "0.00" : item.getCharge(), TextUtils.isEmpty(item.getAmount()) ? "0.00" : item.getAmount()));
        // A null or empty tag list hides the whole tag row. Otherwise all three labels are hidden
        // first and then shown again, one per entry. So two tags show tab1 and tab2 and leave tab3
        // hidden, and any entries past the third are not displayed.
        if (item.getTab() != null) {
            if (item.getTab().size() > 0) {
                helper.setVisible(R.id.ll_cashingout, true);
                helper.setVisible(R.id.tv_item_cashingout_tab1, false);
                helper.setVisible(R.id.tv_item_cashingout_tab2, false);
                helper.setVisible(R.id.tv_item_cashingout_tab3, false);
                for (int i = 0; i < item.getTab().size(); i++) {
                    if (i == 0) {
                        helper.setVisible(R.id.tv_item_cashingout_tab1, true);
                        helper.setText(R.id.tv_item_cashingout_tab1, item.getTab().get(0));
                    }
                    if (i == 1) {
                        helper.setVisible(R.id.tv_item_cashingout_tab2, true);
                        helper.setText(R.id.tv_item_cashingout_tab2, item.getTab().get(1));
                    }
                    if (i == 2) {
                        helper.setVisible(R.id.tv_item_cashingout_tab3, true);
                        helper.setText(R.id.tv_item_cashingout_tab3, item.getTab().get(2));
                    }
                }
            } else {
                helper.setVisible(R.id.ll_cashingout, false);
            }
        } else {
            helper.setVisible(R.id.ll_cashingout, false);
        }
    }
}
