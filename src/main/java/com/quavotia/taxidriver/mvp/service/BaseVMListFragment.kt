/*
 * Drives a paged vertical list inside a fragment: initView wires the toolbar, the RecyclerView and
 * the SmartRefreshLayout listener, and initData then asks the subclass's onLoadData for page 1.
 * The subclass answers each request by calling notifyDataChanged. That call replaces the held list
 * on page 1 or appends to it on later pages, ends the matching refresh or load-more animation and
 * passes the list to the adapter. mIndex is the state shared by the listener callbacks and
 * notifyDataChanged, so it must still hold the requested page number when the result arrives.
 */
package com.quavotia.taxidriver.mvp.service

import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.common.widgets.CustomToolBar
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.extensions.show
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Base fragment for a paged list with pull-to-refresh, load-more and an empty layout.
 */
abstract class BaseVMListFragment<VM: BaseViewModel, T> : BaseVMFragment<VM>() {


    /**
     * Rows shown so far, replaced on page 1 and extended on every later page.
     */
    private var mData: MutableList<T> = mutableListOf()
    /**
     * Page number of the latest request, starting at 1, which notifyDataChanged reads to choose
     * between replacing and appending.
     */
    protected var mIndex = 1
    /**
     * Page size passed to every onLoadData call.
     */
    protected var page = 10
    var mBaseCustomQuickAdapter: BaseCustomQuickAdapter<T,*>? = null

    override fun initView() {
        super.initView()

        // With a null or empty title the toolbar is passed to show(false); otherwise the text
        // becomes its centered title.
        if (getTitleText().isNullOrEmpty()){
            requireView().findViewById<CustomToolBar>(R.id.tool_title).show(false)
        }else{
            requireView().findViewById<CustomToolBar>(R.id.tool_title).setCenterText(getTitleText())
        }


        val layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_water_bill_date).layoutManager = layoutManager
        // The adapter is kept so notifyDataChanged can push each new list to it.
        mBaseCustomQuickAdapter = getAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_water_bill_date).adapter = mBaseCustomQuickAdapter

        requireView().findViewById<CustomToolBar>(R.id.tool_title).setLeftIconClickListener {
            activity?.finish()
        }

        // Load-more asks for the next page, so mIndex 2 becomes 3. A pull refresh goes back to
        // page 1, which makes notifyDataChanged drop the old rows.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mIndex = mIndex+1
                onLoadData(mIndex, page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mIndex = 1
                onLoadData(mIndex, page)
            }

        })
    }

    override fun initData() {
        super.initData()

        getInitData()
    }

    /**
     * Resets both paging values, so a page size changed by a subclass is set back to 10 before
     * page 1 is requested.
     */
    fun getInitData(){
        mIndex = 1
        page = 10
        onLoadData(mIndex, page)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    /**
     * On page 1 the given list object itself becomes mData, so later pages are appended into that
     * same list. The empty layout is checked only on page 1. On a later page an empty result, such
     * as page 3 returning 0 rows, tells the refresh layout that nothing more can be loaded.
     */
    protected open fun notifyDataChanged(data : MutableList<T>) {
        if (mIndex == 1){
            mData = data
            view?.findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date)?.finishRefresh()
            showEmptyLayout()
        }else{
            mData.addAll(data)
            if (data.size == 0){
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishLoadMoreWithNoMoreData()
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishLoadMore()
            }

        }

        mBaseCustomQuickAdapter?.setData(mData)
    }

    /**
     * The container is looked up again on each access.
     */
    val topFrameLayout: FrameLayout get() {
        return requireView().findViewById<FrameLayout>(R.id.fl_top_content)
    }

    fun setBottomFrameLayout(view: View){
        requireView().findViewById<FrameLayout>(R.id.fl_bottom_content).addView(view)
    }



    fun setEmptyLayout(view: View){
        requireView().findViewById<FrameLayout>(R.id.fl_empty).addView(view)
    }

    /**
     * Shows the empty container instead of the list when page 1 brought no rows.
     */
    private fun showEmptyLayout() {

        if (mData.size > 0){
            setShowEmptyLayout(false)
        }else{
            setShowEmptyLayout(true)
        }
    }

    /**
     * Keeps exactly one of the refresh layout and the empty container visible.
     */
    fun setShowEmptyLayout(isShow: Boolean){
        if (isShow){
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fl_empty).visibility = View.VISIBLE
        }else{
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_empty).visibility = View.GONE
        }
    }

    protected abstract fun getTitleText():String?
    protected abstract fun getAdapter(): BaseCustomQuickAdapter<T,*>?
    protected abstract fun onLoadData(index: Int, pageSize: Int)
    /**
     * This layout must contain every view id looked up in this class.
     */
    override fun layoutRes(): Int = R.layout.fragment_base_vm_list

    /**
     * Starts a refresh, which the listener above answers by reloading page 1.
     */
    fun reFresh(){
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).autoRefresh()
    }

}
