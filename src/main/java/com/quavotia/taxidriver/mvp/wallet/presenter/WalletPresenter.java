/*
 * Fetches wallet data for the wallet screens and hands each result to the attached view: amounts,
 * income orders, withdrawal records and details, the withdrawal request itself and cost-order
 * relations. Every method follows one pattern. The matching ApiService call is wrapped by
 * RxUtils.decorateNetObservable together with the view and subscribed with an RxNetObservable. Its
 * data callback forwards to exactly one view method, and its error callback shows the server
 * message as a short toast on the view's activity. The presenter keeps no state of its own between
 * calls, so requests are independent and may overlap.
 */
package com.quavotia.taxidriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.wallet.bean.PolyOrderInfoBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalleWithdrawRecordBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletWithdrawDetailsBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WithdrawBean;
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract;

import java.util.List;
import java.util.Map;

public class WalletPresenter extends BasePresenter<WalletContract.View> implements WalletContract.Presenter {


    /**
     * The view goes to BasePresenter and is read back through myView() inside every callback
     * below, so each callback reaches the view through myView() at the moment the response
     * arrives.
     */
    public WalletPresenter(WalletContract.View myView) {
        super(myView);
    }

    /**
     *    获取钱包余额和额度
     */
    @Override
    public void getWalletAmt() {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getWalletAmt()).subscribe(new RxNetObservable<WalletAmtBean>(myView()) {
                    @Override
                    public void handleData(WalletAmtBean data) {
                        myView().getWalletAmtSuccess(data);
                    }

                    @Override
                    public void handleErr(String errCode, String errorMsg) {
                        // Only errorMsg is used; errCode is ignored here and in every other error
                        // callback of this class, and no view method is called on failure, so the
                        // view gets no failure signal beyond the toast.
                        Toast.makeText(myView().selfActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    }

                });
    }


    /**
     *     获取钱包订单
     * @param params
     */
    @Override
    public void getWalletOrderList(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getWalletOrderList(params)).subscribe(new RxNetObservable<WalletIncomeOrderBean>(myView()) {

            @Override
            public void handleData(WalletIncomeOrderBean data) {
                // A null body is replaced with a fresh empty bean, so getWalletOrder always
                // receives a non-null object; getWithdrawRecord does the same, while the other
                // methods pass their data through unchanged, null included.
                if (data == null) {
                    data = new WalletIncomeOrderBean();
                }
                myView().getWalletOrder(data);
            }

            @Override
            public void handleErr(String errCode, String errorMsg) {
                Toast.makeText(myView().selfActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }




    /**
     * Loads withdrawal records for the given params and, like getWalletOrderList, substitutes an
     * empty bean for a null response.
     */
    @Override
    public void getWithdrawRecord(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getWithdrawRecord(params)).subscribe(new RxNetObservable<WalleWithdrawRecordBean>(myView()) {

            @Override
            public void handleData(WalleWithdrawRecordBean data) {
                if (data == null) {
                    data = new WalleWithdrawRecordBean();
                }
                myView().getWalletWithdrawRecord(data);
            }

            @Override
            public void handleErr(String errCode, String errorMsg) {
                Toast.makeText(myView().selfActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     *    获取提现详情
     * @param params
     */
    @Override
    public void getWithdrawDetail(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getWithdrawDetail(params)).subscribe(new RxNetObservable<WalletWithdrawDetailsBean>(myView()) {

            @Override
            public void handleData(WalletWithdrawDetailsBean data) {
                // The status is not in the response; it is read back from the request params
                // captured by this callback, so callers are expected to put a String under
                // "status", and a missing key passes null to the view.
                String status = (String) params.get("status");
                myView().getWalletWithdrawDetails(data, status);
            }

            @Override
            public void handleErr(String errCode, String errorMsg) {
                Toast.makeText(myView().selfActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 提现操作
     */
    @Override
    public void withDrawal(Map<String, Object> params) {
        // The returned WithdrawBean is forwarded as-is; on failure only the toast appears, so the
        // view hears nothing back about a rejected withdrawal.
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().withDrawal(params)).subscribe(new RxNetObservable<WithdrawBean>(myView()) {

            @Override
            public void handleData(WithdrawBean data) {
                myView().postWithDraw(data);
            }

            @Override
            public void handleErr(String errCode, String errorMsg) {
                Toast.makeText(myView().selfActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     *   收益查询
     * @param params
     */
    @Override
    public void getCostOrderRelation(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getCostOrderRelation(params)).subscribe(new RxNetObservable<List<PolyOrderInfoBean>>(myView()) {
            @Override
            public void handleData(List<PolyOrderInfoBean> data) {
                myView().getCost(data);
            }

            @Override
            public void handleErr(String errCode, String errorMsg) {
                Toast.makeText(myView().selfActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
