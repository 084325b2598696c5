/*
 * Binds trip records to rows built from item_operating_list, showing the boarding time, income and
 * run mileage, with the same first-row top margin that the evaluation list uses.
 */
package com.quavotia.taxidriver.mvp.service.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.lib_common.app.utils.DateFormatUtils;
import com.quavotia.lib_update.utils.DensityUtil;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.service.bean.OperatingBean;

import java.util.List;

public class OperatingRecordAdapter extends BaseCustomQuickAdapter<OperatingBean.ResultDTO, BaseViewHolder> {
    private List<OperatingBean.ResultDTO> mDataList;

    public OperatingRecordAdapter(Context context, List<OperatingBean.ResultDTO> data) {
        super(context, R.layout.item_operating_list, data);
        this.mDataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OperatingBean.ResultDTO item) {
        // Reset on every bind so a recycled first-row view does not carry its 10dp margin to later
        // positions.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((ConstraintLayout) helper.getView(R.id.cl_evaluate_item)).getLayoutParams();
        if (helper.getLayoutPosition() == 0) {
            params.topMargin = DensityUtil.dip2px(mContext, 10);
        } else {
            params.topMargin = DensityUtil.dip2px(mContext, 0);
        }

        helper.setText(R.id.tv_time_get_on,DateFormatUtils.canvertDefault(item.getTimeGetOn()));
        // Example: an income of "25.5" shows as "25.5元" and a runOdometer of "3.2" shows as
        // "订单里程3.2km". Both values are concatenated as received, with no number formatting.
        helper.setText(R.id.tv_income,item.getIncome()+"元");
        helper.setText(R.id.tv_run_odometer,"订单里程"+item.getRunOdometer()+"km");
    }

}
