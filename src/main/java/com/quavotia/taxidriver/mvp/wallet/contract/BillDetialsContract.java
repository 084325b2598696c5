/*
 * Pairs a view that receives a BillDetailsBean on success with a presenter that starts the
 * bill-details request from a parameter map.
 */
package com.quavotia.taxidriver.mvp.wallet.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.wallet.bean.BillDetailsBean;

import java.util.Map;

public interface BillDetialsContract {
    interface View extends IView{
        void getBillDetialsSuccess(BillDetailsBean billDetailsBean);
    }
    interface Presenter extends IPresenter {
        void getBillDetials(Map<String, Object> params);
    }
}
