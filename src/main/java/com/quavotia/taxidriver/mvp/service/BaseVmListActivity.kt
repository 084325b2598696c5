/*
 * Gives an activity a paged vertical list: initView wires the toolbar, the RecyclerView and the
 * refresh listener, and initData requests page 1 through the subclass's onLoadData. The subclass
 * reports each page back through notifyDataChanged. That call either replaces or extends mData,
 * depending on mIndex, closes the refresh or load-more state and hands the list to the adapter.
 * Subclasses can place extra views in the top, bottom and empty containers.
 */
package com.quavotia.taxidriver.mvp.service

import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.widgets.CustomToolBar
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.extensions.show
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Base activity for a paged list with pull-to-refresh, load-more and an empty layout.
 */
abstract class BaseVmListActivity<E: BaseViewModel, T> : BaseVmActivity<E>(){


    /**
     * Rows shown so far, replaced on page 1 and extended on later pages.
     */
    private var mData: MutableList<T> = mutableListOf()
    /**
     * Page number of the latest request, which notifyDataChanged uses to choose between replacing
     * and appending.
     */
    protected var mIndex = 1
    protected var page = 10
    var mBaseCustomQuickAdapter: BaseCustomQuickAdapter<T,*>? = null

    override fun initView() {
        super.initView()
        // The title goes to the toolbar as given, even when it is null or empty.
        findViewById<CustomToolBar>(R.id.tool_title).setCenterText(getTitleText())

        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_water_bill_date).layoutManager = layoutManager
        // getAdapter is non-null here, but the field stays nullable, so notifyDataChanged reaches
        // the adapter through a safe call.
        mBaseCustomQuickAdapter = getAdapter()
        findViewById<RecyclerView>(R.id.rv_water_bill_date).adapter = mBaseCustomQuickAdapter

        findViewById<CustomToolBar>(R.id.tool_title).setLeftIconClickListener {
            finish()
        }

        // Load-more raises mIndex, so page 1 becomes page 2. Refresh resets it to 1, so the next
        // result replaces every row.
        findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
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
     * Resets the page size to 10 as well, overriding any value a subclass set.
     */
    fun getInitData(){
        mIndex = 1
        page = 10
        onLoadData(mIndex, page)
    }


    /**
     * Page 1 keeps the passed list object as mData, and later pages add into it. The empty layout
     * is decided only on page 1. Later, an empty page, such as page 4 with 0 rows, marks the list
     * as having no more data.
     */
    protected open fun notifyDataChanged(data : MutableList<T>) {
        if (mIndex == 1){
            mData = data
            findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date)?.finishRefresh()
            showEmptyLayout()
        }else{
            mData.addAll(data)
            if (data.size == 0){
                findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishLoadMoreWithNoMoreData()
            }else{
                findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).finishLoadMore()
            }

        }

        mBaseCustomQuickAdapter?.setData(mData)
    }

    /**
     * The top container is looked up anew each time it is read.
     */
    val topFrameLayout: FrameLayout get() {
        return findViewById<FrameLayout>(R.id.fl_top_content)
    }

    fun setBottomFrameLayout(view: View){
        findViewById<FrameLayout>(R.id.fl_bottom_content).addView(view)
    }



    fun setEmptyLayout(view: View){
        findViewById<FrameLayout>(R.id.fl_empty).addView(view)
    }

    /**
     * An empty first page shows the empty container in place of the list.
     */
    private fun showEmptyLayout() {

        if (mData.size > 0){
            setShowEmptyLayout(false)
        }else{
            setShowEmptyLayout(true)
        }
    }

    /**
     * Visibility is switched through the show extension, so exactly one of the two views is meant
     * to be shown.
     */
    fun setShowEmptyLayout(isShow: Boolean){
        if (isShow){
            findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).show(false)
            findViewById<FrameLayout>(R.id.fl_empty).show(true)
        }else{
            findViewById<SmartRefreshLayout>(R.id.srl_water_bill_date).show(true)
            findViewById<FrameLayout>(R.id.fl_empty).show(false)
        }
    }

    protected abstract fun getTitleText():String?
    protected abstract fun getAdapter(): BaseCustomQuickAdapter<T,*>
    protected abstract fun onLoadData(index: Int, pageSize: Int)
    /**
     * Every view id used above must exist in this layout.
     */
    override fun layoutRes(): Int = R.layout.activity_base_vm_list


}
