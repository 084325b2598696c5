/*
 * Shows a paged list of wallet income orders from one of two sources and, in withdraw mode, lets
 * the driver tick orders and reports the selected total. onCreate reads the page and order type
 * from the arguments, and initView wires the adapter and the refresh and load-more listener.
 * initData starts the first refresh, which calls getData with page 1. The observers in observe
 * fill or extend the shared list, switch between the list and the empty view, and recompute the
 * total through calculateTheTotal, which passes it to onCheckData.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.lib_common.app.utils.StringUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.order.adapter.wallet.IncomeIngAdapter
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean
import com.quavotia.taxidriver.mvp.wallet.model.WalletViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.BigDecimal

private const val ARG_INTENT_TYPE = "INTENTTYPE"
private const val ARG_PAGE_TYPE = "ARG_PAGE_TYPE"

class WhTaxiFragment : BaseVMFragment<WalletViewModel>() , WalletListener {


    /**
     * Compared with ORDER_INCOME_FLAG and ORDER_WITHDRAW_FLAG; it picks "1" or "2" as the last
     * request argument and turns on checkbox mode.
     */
    private var mOrderType = 0
    //页码
    private var page = 1
    /**
     * Handed to IncomeIngAdapter in initView and only changed in place, never reassigned, so each
     * change is followed by notifyDataSetChanged or refreshMode.
     */
    private val walletIncomeOrderBean: MutableList<WalletIncomeOrderBean.ResultDTO> = ArrayList()
    /**
     * Formatted total last passed to onCheckData.
     */
    var mTotalAmount1 = "0.00"
    /**
     * Server totalAmount from the latest response; it becomes the total when every row is checked.
     */
    var mTempAmount = "0.00"
    //页面类型
    private  var  mPageType:Int = 0
    private var mIncomeIngAdapter: IncomeIngAdapter? = null

    companion object {

        /**
         * @param pageType   0 taxi  1 美团
         **/
        @JvmStatic
        fun newInstance( pageType: Int, intentType:Int=0) =
            WhTaxiFragment().apply {
                // intentType defaults to 0, which matches ORDER_INCOME_FLAG.
                arguments = Bundle().apply {
                    putInt(ARG_PAGE_TYPE, pageType)
                    putInt(ARG_INTENT_TYPE, intentType)
                }
            }

        /**
         * These are mutable vars, and getData and initView compare against their current values.
         */
        @JvmField
        var PAGE_WH_TAXI_FLAG = 0
        @JvmField
        var PAGE_MEITUAN_FLAG = 1
        @JvmField
        var ORDER_INCOME_FLAG = 0
        @JvmField
        var ORDER_WITHDRAW_FLAG = 1
        var TAG = "jsc_WhTaxiFragment"
    }

    override fun layoutRes(): Int = R.layout.fragment_wh_taxi

    override fun getMPageType():Int{
        return mPageType
    }

    override fun walletIncomeOrderBean(): MutableList<WalletIncomeOrderBean.ResultDTO>? {
        return this.walletIncomeOrderBean
    }

    override fun getMTotalAmount(): String{
        return mTotalAmount1
    }

    override fun viewModelClass(): Class<WalletViewModel> = WalletViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields stay 0, which gives the taxi page in income mode.
        arguments?.let {
            mPageType = it.getInt(ARG_PAGE_TYPE)
            mOrderType = it.getInt (ARG_INTENT_TYPE)
        }
    }


    /**
     * The refresh layout and the empty view are always set to opposite visibilities.
     */
    private fun setEmptyPageState(emptyPage: Boolean) {
        if (emptyPage) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_emptyview).visibility = View.VISIBLE
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_emptyview).visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()
        // autoRefresh fires onRefresh, which resets page to 1 and calls getData.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).autoRefresh()

    }

    override fun initView() {
        super.initView()
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_water_bill_date).layoutManager = layoutManager
        mIncomeIngAdapter = IncomeIngAdapter(activity, walletIncomeOrderBean)
        if (mOrderType == ORDER_WITHDRAW_FLAG){
            mIncomeIngAdapter?.setShowCheck(true)
            requireView().findViewById<TextView>(R.id.tvEmptyView).text = "暂无可提现金额"
            requireView().findViewById<TextView>(R.id.tv_empty_desc).text = "可多多接单增加收入哦"
        }
        requireView().findViewById<RecyclerView>(R.id.rv_water_bill_date).adapter = mIncomeIngAdapter
        if (mOrderType == ORDER_WITHDRAW_FLAG ){

            // A row tap flips that row's checkbox taken from the adapter's checkBoxSparseArray, so
            // the cast expects a CheckBox stored at that position.
            mIncomeIngAdapter?.setOnItemClickListener { view, position ->

                val checkBox = mIncomeIngAdapter!!.checkBoxSparseArray.get(position) as CheckBox
                checkBox.isChecked = !checkBox.isChecked
                LogCcUtils.i(position.toString())
            }

            // Any checkbox change recomputes the total from the item isCheck flags.
            mIncomeIngAdapter!!.setChirdCheckIListener { item, isCheck, isParent, position ->
                calculateTheTotal()
            }

        }


        requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // page goes up before the request and is not reset if the request returns
                    // nothing.
                    page++
                    getData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    getData()
                }
            })

    }

    /**
     * Income mode sends "1" and withdraw mode sends "2"; the second source also passes "1001". A
     * page type other than the two flags sends no request.
     */
    private fun getData() {
        if (mOrderType == ORDER_INCOME_FLAG) {
            if (mPageType == PAGE_WH_TAXI_FLAG) {
                mViewModel.getWalletList(page.toString(),"1")

            } else if (mPageType == PAGE_MEITUAN_FLAG) {
                mViewModel.getChannelOrders("1001", page.toString(),"1")
            }
        }else{
            if (mPageType == PAGE_WH_TAXI_FLAG) {
                mViewModel.getWalletList(page.toString(),"2")

            } else if (mPageType == PAGE_MEITUAN_FLAG) {
                mViewModel.getChannelOrders("1001", page.toString(),"2")
            }
        }
    }

    interface OnCheckData {
        fun withdraw(isAllSelect: Boolean,totalAmount: String)

    }



    var onCheckData : OnCheckData? = null
    var mSelectAll: Boolean = false


    /**
     * Sums orderCharge.amount over checked items. For checked 12.5 and 7.3 plus one unchecked row,
     * num is 19.8, selectAll is false and the total is formatDataMoney("19.8"). If every row is
     * checked, including an empty list, the server total mTempAmount is used instead. An amount
     * that fails to parse is skipped, but its row still counts as checked.
     */
    fun calculateTheTotal() {
        LogCcUtils.e(TAG,"-计算合计 是否可见-:"+isFragmentVisible+" 美团还是TAXI:"+mPageType)
        if (walletIncomeOrderBean == null){
            return
        }
        var selectAll = true //是否全选了
        var num: Double = 0.0 //合计金额
        for (item in walletIncomeOrderBean){//遍历外层
            if (item.isCheck){//判断是否为选中
                try {
                    val amount: Double = item.orderCharge.amount.toDouble()
                    // The running sum is rebuilt through BigDecimal from decimal strings, so for
                    // example 0.1 plus 0.2 yields 0.3 and not 0.30000000000000004.
                    num= BigDecimal(num.toString()).add( BigDecimal(amount.toString()) ).toDouble()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }else{ //　未选中
                selectAll = false
            }
        }

        if (selectAll){
            mTotalAmount1=StringUtils.formatDataMoney( mTempAmount )
            mSelectAll = true
        }else{
            mSelectAll = false
            mTotalAmount1=StringUtils.formatDataMoney( num.toString() )
        }

        //更新全选状态
        if (isFragmentVisible){
            // The result is reported only while the fragment is visible, so a hidden page does not
            // overwrite the caller's total.
            onCheckData?.withdraw(mSelectAll,mTotalAmount1)
        }
    }


    /**
     * Passes mode 2 with the flag to the adapter. The adapter must already exist, so this expects
     * initView to have run.
     */
    override fun clickSelectAll( selectAll: Boolean){
        mIncomeIngAdapter!!.refreshMode( 2, selectAll)
    }

    override fun observe() {
        super.observe()
        // When loading ends, both refresh and load-more animations stop, whatever the result.
        mViewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            if (it) {
                this.showProgressDialog(R.string.loading)
            } else {
                this.dismissProgressDialog()
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishLoadMore()
            }
        })

        mViewModel.walletIncomeInfo.observe(viewLifecycleOwner, Observer {
            if (it?.result != null) {
                // Updated on every non-null response, including later pages.
                mTempAmount = it.totalAmount
                setEmptyPageState(false)
                // The first page replaces the list and later pages append to it.
                if (page == 1) {
                    walletIncomeOrderBean.clear()
                    walletIncomeOrderBean.addAll(it.result)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishRefresh()
                    if (it.result.size == 0) {
                        setEmptyPageState(true)
                    }
                    if ( mOrderType == ORDER_WITHDRAW_FLAG ){
                        // In withdraw mode the adapter is refreshed with mode 0 and true instead
                        // of a plain notify, and then the total is recomputed.
                        mIncomeIngAdapter!!.refreshMode(0, true)
                        calculateTheTotal()
                    }else{
                        mIncomeIngAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishLoadMore()
                    walletIncomeOrderBean.addAll(it.result)
                    mIncomeIngAdapter!!.notifyDataSetChanged()
                    if ( mOrderType == ORDER_WITHDRAW_FLAG ){
                        calculateTheTotal()
                    }
                }
            } else {
                // With a null result the list is kept, and the empty view appears only if this was
                // the first page.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishLoadMore()
                if (page == 1) {
                    setEmptyPageState(true)
                }
            }
        })

    }
}
