/*
 * Loads pages of wallet order records over the network: each suspend method builds a request body,
 * posts it through one lazily created WalletService and returns the bean that apiData() extracts
 * from the ApiResult.
 */
package com.quavotia.taxidriver.mvp.wallet.model

import com.quavotia.common.model.net.RetrofitClient
import com.quavotia.common.model.requestbody.BaseRequestBody
import com.quavotia.common.model.requestbody.IncomeIngRequestData
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean

class WalletRepository {
    /**
     * Built on first call, not when the repository is created.
     */
    private val walletService by lazy {
        RetrofitClient.RETROFIT.create(WalletService::class.java)
    }

    /**
     * 钱包收入明细列表
     * page    页码     String类型
     * orderType   订单类型
     */
    suspend fun getWalletOrderList(page: String, orderType: String): WalletIncomeOrderBean {
        // Uses the same body builder as getChannelOrders, only with an empty channel argument and
        // another endpoint.
        return walletService.getWalletOrderList(
            BaseRequestBody.getWalletOrderList(
                "",
                page,
                orderType
            )
        ).apiData()
    }

    /**
     * 钱包收入明细列表
     * channel   支付渠道类型
     * page    页码     String类型
     * orderType   订单类型
     */
    suspend fun getChannelOrders(
        channel: String,
        page: String, orderType: String
    ): WalletIncomeOrderBean {
        return walletService.getChannelOrders(
            BaseRequestBody.getWalletOrderList(
                channel,
                page,
                orderType
            )
        ).apiData()
    }
}
