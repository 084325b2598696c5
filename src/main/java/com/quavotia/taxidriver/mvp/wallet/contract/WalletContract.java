/*
 * Declares the wallet presenter requests for balance, income orders, withdrawal, cost-order
 * relation, withdrawal detail and withdrawal record, alongside matching view callbacks. Every
 * request except the balance takes a parameter map.
 */
package com.quavotia.taxidriver.mvp.wallet.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.wallet.bean.PolyOrderInfoBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalleWithdrawRecordBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletWithdrawDetailsBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WithdrawBean;

import java.util.List;
import java.util.Map;

public interface WalletContract {
    /**
     * Every callback has an empty default body, so a view implements only those it needs, and
     * results for the rest are dropped silently.
     */
    interface View extends IView{

        default void getWalletAmtSuccess(WalletAmtBean amtBean){}

        default void getWalletOrder(WalletIncomeOrderBean walletOrderListBean){}

        default void postWithDraw(WithdrawBean withdrawBean){}

        default void getCost(List<PolyOrderInfoBean> polyOrderInfoBeanList){}

        /**
         * Unlike the other callbacks, this one also receives a serviceNo string alongside the
         * bean.
         */
        default void getWalletWithdrawDetails(WalletWithdrawDetailsBean walletWithdrawDetailsBean,String serviceNo){}

        default void getWalletWithdrawRecord(WalleWithdrawRecordBean walleWithdrawRecordBean){}

    }
    interface Presenter extends IPresenter {

        void getWalletAmt();

        void getWalletOrderList(Map<String, Object> params);

        void withDrawal(Map<String, Object> params);

        void getCostOrderRelation(Map<String, Object> params);

        void getWithdrawDetail(Map<String, Object> params);

        void getWithdrawRecord(Map<String, Object> params);
    }
}
