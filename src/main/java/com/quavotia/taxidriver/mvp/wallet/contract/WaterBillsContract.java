/*
 * Pairs a presenter that fetches water bills from a parameter map with a view that has a success
 * callback, a failure callback and a third callback with no arguments, getWaterBillsComp.
 */
package com.quavotia.taxidriver.mvp.wallet.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.wallet.bean.WaterBillsBean;

import java.util.Map;

public interface WaterBillsContract {
    interface View extends IView{
        void getWaterBillsSuccess(WaterBillsBean waterBillsBean);

        void getWaterBillsFailed();

        void getWaterBillsComp();
    }
    interface Presenter extends IPresenter{
        void getWaterBills(Map<String, Object> params);
    }
}
