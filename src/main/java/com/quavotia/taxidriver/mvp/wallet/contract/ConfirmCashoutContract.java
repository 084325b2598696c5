/*
 * Pairs a presenter that submits a withdrawal from a parameter map with a view that receives the
 * resulting CashoutBean; no failure callback is declared.
 */
package com.quavotia.taxidriver.mvp.wallet.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.wallet.bean.CashoutBean;

import java.util.Map;

public interface ConfirmCashoutContract {
    interface View extends IView {
        void withdrawalSucc(CashoutBean cashoutBean);
    }

    interface Presenter extends IPresenter {
        void withdrawal(Map<String, Object> params);
    }
}
