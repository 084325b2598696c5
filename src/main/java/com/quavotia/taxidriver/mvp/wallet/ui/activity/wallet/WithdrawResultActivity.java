/*
 * Lists the orders that make up one withdrawal, titled as a failure or a success according to the
 * status passed in. The status and serial number come from the launch intent and are read in
 * initViews before it delegates to the base class. onLoadData sends them, with the page and
 * service card number, to WalletPresenter. The presenter answers through getWalletWithdrawDetails,
 * which converts each detail entry into the income-order item that IncomeIngPolyAdapter displays
 * and hands the list to the base class through notifyDataChanged.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.taxidriver.mvp.order.adapter.wallet.IncomeIngPolyAdapter;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletWithdrawDetailsBean;
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.WalletPresenter;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.BaseWalletListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawResultActivity extends BaseWalletListActivity<WalletPresenter, WalletIncomeOrderBean.ResultDTO> implements WalletContract.View{

    /**
     * Intent extra keys shared by startActivity and initViews.
     */
    private static final String STATUS = "STATUS";
    private static final String SERIALNO = "SERIALNO";
    private IncomeIngPolyAdapter mIncomeIngAdapter;
    /**
     * Backing list given to the adapter; the base class is fed through notifyDataChanged.
     */
    private List<WalletIncomeOrderBean.ResultDTO> mData = new ArrayList<>();
    private String mStatus;
    private String mSerialno;


    /**
     * Both values travel as string extras; status "2" selects the failure view.
     */
    public static void startActivity(Context context,String status,String serialNo) {
        Intent intent = new Intent(context,WithdrawResultActivity.class);
        intent.putExtra(STATUS,status);
        intent.putExtra(SERIALNO,serialNo);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The extras are read before super.initViews, so they are already set when the base
        // class's setup runs.
        mStatus = getIntent().getStringExtra(STATUS);
        mSerialno = getIntent().getStringExtra(SERIALNO);
        super.initViews(savedInstanceState);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter=new WalletPresenter(this);
    }

    @Override
    protected BaseCustomQuickAdapter getAdapter() {
        mIncomeIngAdapter = new IncomeIngPolyAdapter(this,mData);
        return mIncomeIngAdapter;
    }

    @Override
    protected String getTitleText() {
        // Status "2" gives the failure title; any other value gives the success title.
        if (mStatus.equals("2")) {
            return "提现失败";
        }
        return "提现成功";
    }

    @Override
    protected void onLoadData(int page, int pageSize) {
        Map<String,Object> map = new HashMap<>();
        map.put("limit",10);
        map.put("page",String.valueOf(page));
        map.put("serialNo",mSerialno);
        map.put("status",mStatus);
        map.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        mPresenter.getWithdrawDetail(map);
    }

    @Override
    public void getWalletWithdrawDetails(WalletWithdrawDetailsBean walletWithdrawDetailsBean,String status) {
        // A null result still reaches notifyDataChanged, as null, so the base list can finish its
        // loading state.
        List<WalletWithdrawDetailsBean.ResultDTO> resultDTOS = walletWithdrawDetailsBean.getResult();
        if (resultDTOS != null) {
            List<WalletIncomeOrderBean.ResultDTO> dataList = canvertDataList(resultDTOS);
            notifyDataChanged(dataList);
        } else {
            notifyDataChanged(null);
        }
    }

    /**
     * Builds a new list with one income-order item per detail entry, in the same order, copying
     * amounts, time, route and order id and tagging each item with local type 1.
     */
    private List<WalletIncomeOrderBean.ResultDTO> canvertDataList(List<WalletWithdrawDetailsBean.ResultDTO> resultDTOS) {
        List<WalletIncomeOrderBean.ResultDTO> dataList = new ArrayList<>();
        for (WalletWithdrawDetailsBean.ResultDTO resultDTO : resultDTOS) {
            WalletIncomeOrderBean.ResultDTO dto = new WalletIncomeOrderBean.ResultDTO();
            dto.setEntryAmount(resultDTO.getEntryAmount());
            dto.setServiceAmount(resultDTO.getServiceAmount());
            dto.setCreateTime(resultDTO.getCreateTime());
            dto.setStartPointName(resultDTO.getStartPointName());
            dto.setEndPointName(resultDTO.getEndPointName());
            dto.setOrderId(resultDTO.getOrderId());
            dto.setLocalType(1);
            WalletIncomeOrderBean.ResultDTO.OrderChargeDTO orderChargeDTO = new WalletIncomeOrderBean.ResultDTO.OrderChargeDTO();
            // Each entry must carry an order charge, since its pay type and amount are read with
            // no null check.
            orderChargeDTO.setPayType(resultDTO.getOrderCharge().getPayType());
            orderChargeDTO.setAmount(resultDTO.getOrderCharge().getAmount());
            dto.setOrderCharge(orderChargeDTO);
            // Only for a failed withdrawal (status "2") is each item given the withdrawal status
            // "709".
            if (mStatus.equals("2")) {
                dto.setWithdrawalStatus("709");

            }
            dataList.add(dto);
        }
        return dataList;
    }
}
