/*
 * Lists wallet orders page by page in a pull-to-refresh list, showing either income orders or
 * withdrawable orders, and in withdraw mode tracks which rows are checked. newInstance stores the
 * page and order types as arguments, and onCreate reads them back into pageType1 and mOrderType,
 * which pick the view-model request in getData. The refresh listener resets or advances page and
 * calls getData. The walletIncomeInfo observer replaces the rows on page 1 or appends them on
 * later pages. In withdraw mode, each load and each check change runs calculateTheTotal, which
 * updates mSelectAll and mTotalAmount1 and, while visible, passes them to onCheckData.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.lib_common.app.utils.StringUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.extensions.show
import com.quavotia.taxidriver.mvp.extensions.toDouble2
import com.quavotia.taxidriver.mvp.order.adapter.wallet.IncomeIngPolyAdapter
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean
import com.quavotia.taxidriver.mvp.wallet.model.WalletViewModel
import com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet.InformationServiceActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.BigDecimal

/**
 * newInstance writes these keys and onCreate reads them. A key that does not match makes getInt
 * fall back to 0.
 */
private const val ARG_PAGE_TYPE: String = "ARG_PAGE_TYPE"
private const val ARG_INTENT_TYPE: String = "INTENTTYPE"

open class PolyFragment : BaseVMFragment<WalletViewModel>(), WalletListener {

    /**
     * These values are compared against pageType1 and mOrderType. They are mutable fields, so
     * getData and initView depend on them keeping these values.
     */
    companion object {
        /**
         * 订单类型标志位
         */
        @JvmField
        var ORDER_INCOME_FLAG = 0; // 0 订单收入

        @JvmField
        var ORDER_WITHDRAW_FLAG = 1; //1 提现

        /**
         * 页面类型 0 为优享乘
         */
        @JvmField
        var PAGE_WH_TAXI_FLAG = 0;

        var TAG = "jsc_PolyFragment"

        /**
         * 是不是美团
         */
        @JvmField
        var PAGE_MEITUAN_FLAG = 1;

        /**
         * intentType defaults to 0, the income flag, so passing only pageType yields the income
         * list.
         */
        @JvmStatic
        fun newInstance(pageType: Int, intentType: Int = 0) =
            PolyFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGE_TYPE, pageType)
                    putInt(ARG_INTENT_TYPE, intentType)
                }
            }
    }

    /**
     * PAGE_WH_TAXI_FLAG selects getWalletList and any other value selects getChannelOrders. Hosts
     * read it through getMPageType.
     */
    var pageType1 = 0

    private var mIncomeIngAdapter: IncomeIngPolyAdapter? = null
    /**
     * Set by calculateTheTotal to true only when no loaded row is unchecked, which includes an
     * empty list.
     */
    var mSelectAll = false
    private var mOrderType = 0 //默认是收入
    /**
     * Receives the select-all state and formatted total from calculateTheTotal. If it is null, the
     * report is skipped.
     */
    var onCheckData : OnCheckData ? = null
    interface OnCheckData {
        /**
         * @param isAllSelect 是否全选
         * @param totalAmount 全选时为接口返回的合计金额，否则为选中项的合计
         */
        fun  withdraw(isAllSelect: Boolean, totalAmount: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageType1 = it.getInt(ARG_PAGE_TYPE)
            mOrderType = it.getInt(ARG_INTENT_TYPE)
        }
    }

    /**
     * Page numbers start at 1. onRefresh resets page to 1 and onLoadMore increments it. The
     * observer uses page == 1 to choose between replacing and appending rows.
     */
    private var page = 1

    /**
     * The same list instance is given to the adapter and returned by walletIncomeOrderBean(), so
     * it is changed in place and never reassigned.
     */
    val walletIncomeOrderBean2 = mutableListOf<WalletIncomeOrderBean.ResultDTO>()

    /**
     * Holds the formatted total returned by getMTotalAmount. mTempAmount keeps totalEntryAmount
     * from the latest response, which is used as the total when every row is checked.
     */
    var mTotalAmount1 = "0.00"
    var mTempAmount = "0.00"

    /**
     * 在 fragment 根视图中查找控件
     */
    private fun <T : View> findViewById(id: Int): T = view!!.findViewById(id)

    /**
     * 设置空页面状态
     */
    private fun setEmptyPageState(emptyPage: Boolean) {
        // The list and the empty placeholder always get opposite visibilities.
        if (emptyPage) {
            findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_emptyview).visibility = View.VISIBLE
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_emptyview).visibility = View.GONE
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_wh_taxi_poly
    }

    override fun viewModelClass(): Class<WalletViewModel> {
        return WalletViewModel::class.java
    }

    override fun initData() {
        super.initData()
        // autoRefresh fires onRefresh on the listener registered in initView, so the first load
        // also goes through page = 1 and getData.
        findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).autoRefresh()
    }

    override fun initView() {
        super.initView()
        val layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_water_bill_date).layoutManager = layoutManager
        // The adapter holds walletIncomeOrderBean2 itself, so notifyDataSetChanged is enough after
        // the list is edited.
        mIncomeIngAdapter = IncomeIngPolyAdapter(activity, walletIncomeOrderBean2)
        // Withdraw mode shows checkboxes and swaps the empty texts to say nothing can be
        // withdrawn.
        if (mOrderType == ORDER_WITHDRAW_FLAG) {
            mIncomeIngAdapter!!.setShowCheck(true)
            val tvEmptyView = findViewById<TextView>(R.id.tvEmptyView)
            val tvEmptyDesc = findViewById<TextView>(R.id.tv_empty_desc)
            tvEmptyView.text = "暂无可提现金额"
            tvEmptyDesc.text = "可多多接单增加收入哦"
        }
        findViewById<RecyclerView>(R.id.rv_water_bill_date).adapter = mIncomeIngAdapter
        if (mOrderType == ORDER_WITHDRAW_FLAG) {
            // Tapping a row toggles the checkbox the adapter keeps for that position.
            mIncomeIngAdapter?.setOnItemClickListener { _, position ->
                val cb =mIncomeIngAdapter!!.getCheckBoxSparseArray().get(position) as CheckBox
                cb.isChecked = !cb.isChecked
                LogCcUtils.i(position.toString())
            }
            // Every child check change recomputes the selection total.
            mIncomeIngAdapter!!.setChirdCheckIListener { _, _, _, _ ->
                calculateTheTotal()
            }
        }
        findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //下拉刷新
                page = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //上拉加载
                page++
                getData()
            }
        })
    }

    /**
     * 拉取数据接口
     */
    private fun getData() {
        // Income and withdraw requests differ only in the last argument, "1" or "2". Results
        // arrive through the walletIncomeInfo observer, not as a return value.
        if (mOrderType == ORDER_INCOME_FLAG) { // 是收入

            if (pageType1 ==  PAGE_WH_TAXI_FLAG){ //是优享乘
                getMViewModel().getWalletList(page.toString(), "1")
            }else{//是聚合 渠道
                getMViewModel().getChannelOrders("51001", page.toString(), "1")
            }
        } else { //提现
            if (pageType1 ==  PAGE_WH_TAXI_FLAG){ //是优享乘
                getMViewModel().getWalletList(page.toString(), "2")
            }else{//是聚合 渠道
                getMViewModel().getChannelOrders("51001", page.toString(), "2")
            }
        }
    }

    /**
     * Applies the host's select-all choice through the adapter's refreshMode with mode 2.
     */
    override fun clickSelectAll(isCheck: Boolean) {

        //更改当前的显示
        mIncomeIngAdapter!!.refreshMode(2, isCheck)
    }

    override fun getMPageType(): Int {
        return pageType1
    }

    override fun walletIncomeOrderBean(): MutableList<WalletIncomeOrderBean.ResultDTO> {
        return walletIncomeOrderBean2
    }

    override fun getMTotalAmount(): String {
        return mTotalAmount1
    }

    override fun observe() {
        super.observe()
        // When loading ends, both the refresh and load-more animations are stopped, whichever one
        // was running.
        getMViewModel().loadingStatus.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showProgressDialog(R.string.loading)
            } else {
                //请求结束,都隐藏srl
                dismissProgressDialog()
                findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishLoadMore()
            }
        }
        getMViewModel().walletIncomeInfo.observe(viewLifecycleOwner) {
            // A null response or null result counts as no data. Only on page 1 does that show the
            // empty page, so a failed load-more keeps the rows already shown.
            if (it?.result != null) {

                //处理数据
                mTempAmount = it.totalEntryAmount
                val arrearsAmount = it.arrearsAmount.toDouble2()
                // In income mode the arrears label is shown only when the converted amount is
                // above zero. For example, 12.5 shows it and 0 hides it.
                if (mOrderType == 0) {
                    findViewById<TextView>(R.id.tv_income_info).apply {
                        text = "待扣信息服务费:${arrearsAmount}元"
                        show(arrearsAmount > 0)
                        //点击事件
                        setOnClickListener {
                            InformationServiceActivity.startActivity(activity, "")
                        }
                    }
                }
                // The list is made visible first. An empty first page switches back to the
                // placeholder below.
                setEmptyPageState(false)
                if (page == 1) {
                    walletIncomeOrderBean2.clear()
                    walletIncomeOrderBean2.addAll(it.result)
                    findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishRefresh()
                    //如果查询数据为空
                    if (it.result.size == 0) {
                        setEmptyPageState(true)
                    }
                    if (mOrderType == ORDER_WITHDRAW_FLAG) {

                        // On a fresh withdraw load, refreshMode(0, true) runs and then the total
                        // is recomputed, so the host gets the initial selection total.
                        mIncomeIngAdapter!!.refreshMode(0, true)
                        calculateTheTotal()
                    } else {
                        mIncomeIngAdapter!!.notifyDataSetChanged();
                    }
                } else {
                    findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishLoadMore()
                    walletIncomeOrderBean2.addAll(it.result)
                    mIncomeIngAdapter!!.notifyDataSetChanged()
                    // Appended withdraw rows change the selection, so the total is recomputed.
                    if (mOrderType == ORDER_WITHDRAW_FLAG) {
                        calculateTheTotal()
                    }
                }
            } else {
                findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishLoadMore()
                //当第一页无数据的时候 才显示空页面
                if (page == 1) {
                    setEmptyPageState(true)
                }
            }
        }
    }

    /**
     * 计算合计
     */
    public fun calculateTheTotal() {
        LogCcUtils.e(TAG,"-计算合计 是否可见-:"+isFragmentVisible+ " 这就是聚合渠道:" + pageType1)
        // Starts true and is cleared by any unchecked row, so it stays true for an empty list.
        var isAllChangeTed = true
        var totalAmount = 0.0
        if (walletIncomeOrderBean2 == null) return
        for (dto in walletIncomeOrderBean2) {
            if (dto.isCheck) {
                // An unparseable entryAmount is logged and adds nothing to the sum, but its row
                // still counts as checked.
                try {
                    val d = dto.entryAmount.toDouble()
                    // Adding through BigDecimal built from string forms avoids double rounding.
                    // For example, 0.1 plus 0.2 gives 0.3, not 0.30000000000000004.
                    totalAmount = BigDecimal(totalAmount.toString())
                        .add(BigDecimal(d.toString())).toDouble()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            } else {
                //如果有一个为false ，  则不是全选状态
                isAllChangeTed = false
            }
        }
        // When all rows are checked, the server's totalEntryAmount is used rather than the local
        // sum. For example, with rows 10.00 and 5.50 both checked the total comes from
        // mTempAmount, and with only the first checked it is the local 10.0, formatted.
        if (isAllChangeTed) {
            mSelectAll = true
            mTotalAmount1 =  StringUtils.formatDataMoney(mTempAmount)
        } else {
            mSelectAll = false
            //当合计为0 的时候 显示的是 0.00
            mTotalAmount1 = StringUtils.formatDataMoney(totalAmount.toString())
        }
        // An off-screen instance still updates its own fields but does not push them to
        // onCheckData.
        if (isFragmentVisible) {
            onCheckData?.withdraw(mSelectAll ,mTotalAmount1)
        }
    }


}
