/*
 * Feeds wallet order pages to observers: each method launches a coroutine, posts the repository
 * result to walletIncomeInfo and sets loadingStatus false on success or failure.
 */
package com.quavotia.taxidriver.mvp.wallet.model

import androidx.lifecycle.MutableLiveData

import com.quavotia.common.base.BaseViewModel
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean

class WalletViewModel : BaseViewModel() {
    private val walletRepository by lazy { WalletRepository() }

    val loadingStatus = MutableLiveData<Boolean>()

    /**
     * Shared by both request methods, so whichever response arrives last replaces the other.
     */
    val walletIncomeInfo = MutableLiveData<WalletIncomeOrderBean>()

    fun getWalletList(page: String, orderType: String) {
        launch({
            walletIncomeInfo.value = walletRepository.getWalletOrderList(page, orderType)
            // Only false is ever written here; setValue requires the main thread.
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    fun getChannelOrders(channel: String, page: String, orderType: String) {
        launch({
            walletIncomeInfo.value = walletRepository.getChannelOrders(channel, page, orderType)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }
}
