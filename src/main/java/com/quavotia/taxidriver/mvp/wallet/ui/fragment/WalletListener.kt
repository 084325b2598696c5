package com.quavotia.taxidriver.mvp.wallet.ui.fragment

import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean

/**
 * What WithDrawableNewActivity asks of the order list page on screen (WhTaxiFragment / PolyFragment).
 */
interface WalletListener {
    /** Which list the page shows (WhTaxiFragment.PAGE_WH_TAXI_FLAG, …). */
    fun getMPageType(): Int

    /** The orders loaded so far (with their check state). */
    fun walletIncomeOrderBean(): MutableList<WalletIncomeOrderBean.ResultDTO>?

    /** Total of the checked orders, as shown ("0.00" when none). */
    fun getMTotalAmount(): String

    /** Checks or unchecks every order. */
    fun clickSelectAll(selectAll: Boolean)
}
