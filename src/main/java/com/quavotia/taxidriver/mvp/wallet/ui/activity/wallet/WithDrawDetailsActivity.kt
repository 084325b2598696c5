/*
 * Shows one withdrawal: its serial number, a three-step progress, the bank card and amounts, then
 * one sample order each for the orders that succeeded and failed. startActivity passes the
 * WithdrawModel as JSON, which initViews reads back to fill the fixed part while hiding both order
 * sections. initData then sends two requests for the same serial number, one per status.
 * getWalletWithdrawDetails fills only the section its status names, so the two replies may come
 * back in either order.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.lib_common.app.base.BaseActivity
import com.quavotia.lib_common.app.utils.CardNumberUtils
import com.quavotia.taxidriver.App
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.databinding.ActivityWithDrawDetailsBinding
import com.quavotia.taxidriver.databinding.ItemIncomeIngPolyListBinding
import com.quavotia.taxidriver.mvp.wallet.bean.WalletWithdrawDetailsBean
import com.quavotia.taxidriver.mvp.wallet.bean.WithdrawModel
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract
import com.quavotia.taxidriver.mvp.wallet.presenter.WalletPresenter

/**
 * 提现详情（提现确认、提现记录 → 详情）：提现流水号与结果，到账成功 / 失败的订单（各显示第一笔，"查看更多"进
 * WithdrawResultActivity）
 */
class WithDrawDetailsActivity : BaseActivity<WalletPresenter>(), WalletContract.View {

    companion object {
        /** getWithdrawDetail 的 status：到账成功的订单 */
        private const val STATUS_SUCCESS = "1"
        /** getWithdrawDetail 的 status：提现失败的订单 */
        private const val STATUS_FAIL = "2"

        @JvmStatic
        fun startActivity(context: Context, channel: String?, statusFlag: String?, serialNo: String?, model: WithdrawModel?) {
            context.startActivity(
                Intent(context, WithDrawDetailsActivity::class.java)
                    .putExtra("channel", channel).putExtra("statusFlag", statusFlag)
                    .putExtra("serialNo", serialNo).putExtra("model", App.getmGson().toJson(model))
            )
        }
    }

    private lateinit var binding: ActivityWithDrawDetailsBinding
    private var serialNo: String? = null

    override fun getLayoutResId(): Int = R.layout.activity_with_draw_details

    override fun toggleOverridePendingTransition(): Boolean = true

    override fun getOverridePendingTransitionMode(): BaseActivity.TransitionMode = BaseActivity.TransitionMode.RIGHT

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = WalletPresenter(this)
    }

    override fun initViews(state: Bundle?) {
        binding = ActivityWithDrawDetailsBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        serialNo = intent.getStringExtra("serialNo")
        val success = intent.getStringExtra("statusFlag") == STATUS_SUCCESS
        // Gson writes a null model as the text "null", and reading that or a missing extra gives
        // null, so the empty WithdrawModel is used and every field falls back to its default text.
        val model = App.getmGson().fromJson(intent.getStringExtra("model"), WithdrawModel::class.java) ?: WithdrawModel()
        binding.tvSerialNo.text = serialNo
        binding.tvCashout11.text = "提现申请已提交"
        binding.tvCashout12.text = model.appTime ?: ""
        binding.tvCashout21.text = "银行处理中"
        binding.tvCashout31.text = if (success) "提现成功" else "提现失败"
        // The first two steps are always marked done; only the third step's text depends on
        // statusFlag being "1".
        binding.rbCashout1.isChecked = true
        binding.rbCashout2.isChecked = true
        binding.layoutDrawInfo.tvNameCardno.text =
            "${model.bank_username ?: ""} ${model.bank_name ?: ""}(${CardNumberUtils.getCardNumberLast4(model.bank_code ?: "")})"
        binding.layoutDrawInfo.tvWithdrawAmount.text = model.amount ?: ""
        binding.layoutDrawInfo.tvShouldGoToAmount.text = model.successAmount ?: ""
        binding.layoutDrawInfo.tvFailDesc.text = "提现失败${model.failAmount ?: "0.00"}元，已退回余额"
        // Shown only when failAmount parses as a number above zero. "12.50" shows it, while
        // "0.00", a missing value or text that is not a number counts as 0.0 and hides it.
        binding.layoutDrawInfo.tvFailDesc.visibility = if ((model.failAmount?.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
        binding.llSuccessContent.visibility = View.GONE
        binding.llFailContent.visibility = View.GONE
        binding.include1.root.visibility = View.GONE
        binding.include2.root.visibility = View.GONE
        binding.tvSuccessMore.setOnClickListener { WithdrawResultActivity.startActivity(this, STATUS_SUCCESS, serialNo) }
        binding.tvFailMore.setOnClickListener { WithdrawResultActivity.startActivity(this, STATUS_FAIL, serialNo) }
        binding.btnGoBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // Only the first page of up to 10 orders is asked for per status; the full list is left to
        // WithdrawResultActivity.
        for (status in listOf(STATUS_SUCCESS, STATUS_FAIL)) {
            mPresenter.getWithdrawDetail(
                hashMapOf<String, Any>(
                    "limit" to 10, "page" to "1", "serialNo" to (serialNo ?: ""), "status" to status,
                    "serviceNo" to UserInfoStore.getServiceCardNo()
                )
            )
        }
    }

    /**
     * An empty or null reply returns early and leaves that section hidden. The count comes from
     * total when present, else from the orders received: with total missing and 3 orders the link
     * reads 共3笔，查看更多. Only the fail branch sets the cause text.
     */
    override fun getWalletWithdrawDetails(walletWithdrawDetailsBean: WalletWithdrawDetailsBean?, status: String?) {
        val orders = walletWithdrawDetailsBean?.result.orEmpty()
        if (orders.isEmpty()) return
        val success = status == STATUS_SUCCESS
        (if (success) binding.llSuccessContent else binding.llFailContent).visibility = View.VISIBLE
        val row = if (success) binding.include1 else binding.include2
        showOrder(row, orders[0])
        (if (success) binding.tvSuccessMore else binding.tvFailMore).text =
            "共${walletWithdrawDetailsBean?.total ?: orders.size}笔，查看更多"
        if (!success) binding.tvFailedCause.text = "失败金额已退回余额，可重新提现"
    }

    /**
     * The row reuses the poly income list item, whose checkbox is hidden because nothing is
     * selected here; missing amounts show as 0.00.
     */
    private fun showOrder(row: ItemIncomeIngPolyListBinding, order: WalletWithdrawDetailsBean.ResultDTO) {
        row.root.visibility = View.VISIBLE
        row.cbIncome.visibility = View.GONE
        row.tvOrderNo.text = "订单号：${order.orderId ?: ""}"
        row.tvCreateTime.text = order.createTime ?: ""
        row.tvStartPointName.text = order.startPointName ?: ""
        row.tvEndPointName.text = order.endPointName ?: ""
        row.tvOrderMoney.text = "订单金额${order.orderCharge?.amount ?: "0.00"}元"
        row.tvAmount.text = "${order.entryAmount ?: "0.00"}元"
    }
}
