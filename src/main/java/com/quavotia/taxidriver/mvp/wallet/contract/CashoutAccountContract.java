/*
 * Pairs three presenter requests (fetching bound card info, binding a card and checking merchant
 * status) with view callbacks. The card info arrives as a raw String, and a failed bind carries a
 * message.
 */
package com.quavotia.taxidriver.mvp.wallet.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;

import java.util.Map;

public interface CashoutAccountContract {
    interface View extends IView {
        void getBindCardInfoSuccess(String bindCardBeans);

        void bindCardFailed(String msg);

        void bindCardSuccess();

        void checkOpenMerchant(Boolean success);
    }

    interface Presenter extends IPresenter {
        void getBindCardInfo(Map<String, Object> params);

        void bindCard(Map<String, Object> params);

        void checkOpenMerchant(Map<String, Object> params);
    }
}
