/*
 * Pairs a presenter that requests a list from a parameter map with a view that receives either the
 * list of CashingoutBean items or a failure callback with no arguments.
 */
package com.quavotia.taxidriver.mvp.wallet.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.wallet.bean.CashingoutBean;

import java.util.List;
import java.util.Map;

public interface CashingoutContract {
    interface View extends IView {
        void getCashingoutlistSuccess(List<CashingoutBean> cashingoutBeans);

        void getCashingoutlistFailed();
    }

    interface Presenter extends IPresenter {
        void getCashingoutlist(Map<String, Object> params);
    }
}
