/*
 * Binds each withdrawal record to a row: the amount converted from fen to yuan and shown with a
 * minus sign, a success or pending label from the status code, and the application time.
 */
package com.quavotia.taxidriver.mvp.order.adapter.wallet;

import android.content.Context;

import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.lib_common.app.utils.DateFormatUtils;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.WalleWithdrawRecordBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Withdrawal records: amount (yuan), state and time of each withdrawal.
 */
public class WithDrawRecordAdapter extends BaseCustomQuickAdapter<WalleWithdrawRecordBean.ResultDTO, BaseViewHolder> {

    /** Status of a withdrawal that succeeded (the same code WithdrawRecordActivity passes on as "1"). */
    private static final String STATUS_SUCCESS = "11";

    public WithDrawRecordAdapter(Context context, List<WalleWithdrawRecordBean.ResultDTO> data) {
        super(context, R.layout.item_bigbill_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalleWithdrawRecordBean.ResultDTO item) {
        helper.setText(R.id.tv_item_bigbill_details_amt, "-" + fenToYuan(item.getAmount()));
        // Any status other than "11", including null, shows as in progress.
        helper.setText(R.id.tv_item_bigbill_details_status, STATUS_SUCCESS.equals(item.getStatus()) ? "提现成功" : "提现中");
        helper.setText(R.id.tv_item_bigbill_details_time, DateFormatUtils.canvertUTC(item.getAppTime()));
    }

    /** 1234 → "12.34" */
    static String fenToYuan(int fen) {
        // An int has scale 0, so movePointLeft(2) yields scale 2 and setScale(2) never needs
        // rounding: 5 gives "0.05", 100 gives "1.00".
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2).toPlainString();
    }
}
