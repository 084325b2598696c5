/*
 * Fills one row of the bill list from a WaterBillsBean.ListBean: type, status, amount, creation
 * time, a note line, colors and up to three tag labels. The note line and the first tag's colors
 * are picked by whether the trigger code is "withdrawal" and, if not, by the status code. After
 * that, the status and amount text colors are chosen separately, from the first characters of the
 * status code and of the amount. All colors are resolved through the Context kept at construction.
 */
package com.quavotia.taxidriver.mvp.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.WaterBillsBean;

import java.util.List;

public class WaterBillsAdapter extends BaseCustomQuickAdapter<WaterBillsBean.ListBean, BaseViewHolder> {


    /**
     * Kept so that convert can resolve color resource ids into color values.
     */
    private Context mContext;

    public WaterBillsAdapter(Context mContext, List<WaterBillsBean.ListBean> data) {
        super(mContext, R.layout.item_water_bills_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterBillsBean.ListBean item) {
        helper.setText(R.id.tv_waterbillslist1, item.getTrigger_type());
        helper.setText(R.id.tv_waterbillslist4, item.getStatus());
        helper.setText(R.id.tv_waterbillslist_amt, item.getAmount());
        // Big bills leave the original-price line blank. Other rows show "原价" followed by
        // getTaotal_amount(), so a total of "25.00" gives "原价25.00".
        if (item.isBigBill()) {
            helper.setText(R.id.tv_waterbillslist_realamt, "");
        } else {
            helper.setText(R.id.tv_waterbillslist_realamt, String.format("原价%s", item.getTaotal_amount()));
        }
        helper.setText(R.id.tv_waterbillslist2, item.getCreate_time());
        // Withdrawal rows show the fee, defaulting to "0", and the credited amount, defaulting to
        // blank. For example, charge "1" and acc_amount "99" give "(手续费1元实际到账99元)". equals is
        // called on the trigger code itself, so it has to be non-null here.
        if (item.getTrigger_code().equals("withdrawal")) {
            helper.setText(R.id.tv_waterbillslist3, "(手续费" + (TextUtils.isEmpty(item.getCharge()) ? "0" : item.getCharge()) + "元实际到账" + (TextUtils.isEmpty(item.getAcc_amount()) ? "" : item.getAcc_amount()) + "元)");
            helper.setBackgroundColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.colorDFF1FF));
            helper.setTextColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.color26A3FF));
        } else {
            // Among non-withdrawal rows, only status code "00" shows the expected arrival time.
            // Both non-withdrawal branches give the first tag the same background and text colors.
            if (item.getStatus_code().equals("00")) {
                helper.setText(R.id.tv_waterbillslist3, "(预计" + item.getExpect_time() + "到账)");
                helper.setBackgroundColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.colorDCE5FF));
                helper.setTextColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.colorFF7E33));
            } else {
                helper.setText(R.id.tv_waterbillslist3, "");
                helper.setBackgroundColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.colorDCE5FF));
                helper.setTextColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.colorFF7E33));
            }
        }
        // Any status code that starts with "0", such as "00", gives the status text its own color.
        // Every other code uses the default text color.
        if (item.getStatus_code().startsWith("0")) {
            helper.setTextColor(R.id.tv_waterbillslist4, mContext.getResources().getColor(R.color.colorFA893E));
        } else {
            helper.setTextColor(R.id.tv_waterbillslist4, mContext.getResources().getColor(R.color.color2C364E));
        }
        // Amounts beginning with "+" get a distinct color. All others, including those beginning
        // with "-", use the default text color.
        if (item.getAmount().startsWith("+")) {
            helper.setTextColor(R.id.tv_waterbillslist_amt, mContext.getResources().getColor(R.color.colorF35D5D));
        } else {
            helper.setTextColor(R.id.tv_waterbillslist_amt, mContext.getResources().getColor(R.color.color2C364E));
        }
        // Tag visibility builds up across the loop. The first pass hides tab2 and tab3, and later
        // passes turn them back on. So one tag shows only tab1, two show tab1 and tab2, and three
        // show all three; a null or empty list hides the whole tag row.
        if (item.getTab() != null) {
            if (item.getTab().size() > 0) {
                helper.setVisible(R.id.ll_waterbillslist, true);
                for (int i = 0; i < item.getTab().size(); i++) {
                    if (i == 0) {
                        helper.setVisible(R.id.tv_item_water_bills_tab1, true);
                        helper.setVisible(R.id.tv_item_water_bills_tab2, false);
                        helper.setVisible(R.id.tv_item_water_bills_tab3, false);
                        helper.setText(R.id.tv_item_water_bills_tab1, item.getTab().get(0));
                    }
                    if (i == 1) {
                        helper.setVisible(R.id.tv_item_water_bills_tab2, true);
                        helper.setVisible(R.id.tv_item_water_bills_tab2, true);
                        helper.setVisible(R.id.tv_item_water_bills_tab3, false);
                        helper.setText(R.id.tv_item_water_bills_tab2, item.getTab().get(1));
                    }
                    if (i == 2) {
                        helper.setVisible(R.id.tv_item_water_bills_tab1, true);
                        helper.setVisible(R.id.tv_item_water_bills_tab2, true);
                        helper.setVisible(R.id.tv_item_water_bills_tab3, true);
                        helper.setText(R.id.tv_item_water_bills_tab3, item.getTab().get(2));
                    }
                }
            } else {
                helper.setVisible(R.id.ll_waterbillslist, false);
            }
        } else {
            helper.setVisible(R.id.ll_waterbillslist, false);
        }
    }
}
