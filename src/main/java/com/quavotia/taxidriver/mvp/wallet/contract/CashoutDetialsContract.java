/*
 * Pairs a presenter that fetches cash-out details with a view callback. The presenter takes an
 * isCache flag, and the view callback receives a flag alongside the CashoutDetailsBean.
 */
package com.quavotia.taxidriver.mvp.wallet.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.wallet.bean.CashoutDetailsBean;

import java.util.Map;

public interface CashoutDetialsContract {

    interface View extends IView{
        void getCashoutDetailsSuccess(CashoutDetailsBean cashoutDetailsBean, boolean isCache);
    }
    interface Presenter extends IPresenter {
        void getCashoutDetails(Map<String, Object> params, boolean isCache);
    }
}
