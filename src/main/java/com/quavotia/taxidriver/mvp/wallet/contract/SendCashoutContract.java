/*
 * Pairs a presenter that checks card and fee from a parameter map with a view that receives the
 * CardAndFeeBean; no failure callback is declared.
 */
package com.quavotia.taxidriver.mvp.wallet.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.wallet.bean.CardAndFeeBean;

import java.util.Map;

public interface SendCashoutContract {

    interface View extends IView{
        void getcheckCardAndFeeSuccess(CardAndFeeBean cardAndFeeBean);
    }
    interface Presenter extends IPresenter {
        void checkCardAndFee(Map<String, Object> params);
    }
}
