/*
 * A dialog fragment that searches places by keyword and hands the chosen one back to its caller.
 * Each non-blank text change in the search field starts a new city POI search. The result callback
 * filters the places, refills the list and shows or hides it. Tapping a row passes its
 * coordinates, name and address to the ItemClick set with setOnItemClick. Showing the dialog
 * focuses the field and opens the keyboard; dismissing it releases the search instance.
 */
package com.quavotia.taxidriver.mvp.order.ui.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.gyf.immersionbar.ImmersionBar
import com.quavotia.common.common.widgets.CustomToolBar
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter
import com.quavotia.common.ext.uiThreadDelay
import com.quavotia.lib_common.wigets.ClearEditText
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.extensions.gone
import com.quavotia.taxidriver.mvp.extensions.show
import com.quavotia.taxidriver.mvp.order.adapter.SearchAddressAdapter

class SearchAddressDialog : DialogFragment(), BaseCustomQuickAdapter.OnItemClickListener,
    TextWatcher {

    private var window: Window? = null
    private var mPoiSearch: PoiSearch? = null
    private val dataList = mutableListOf<PoiInfo>()
    private var mAdapter: SearchAddressAdapter? = null
    private var mItemClick: ItemClick? = null

    /**
     * Runs when the dialog is shown. Lets a touch outside close it and applies the bottom
     * animation style to its window.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            this@SearchAddressDialog.window = window?.apply {
                setWindowAnimations(R.style.BottomAnimStyle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.MapSearchDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_search_address, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersionBar()

        initWidgets()
    }


    private fun initWidgets() {

        requireView().findViewById<CustomToolBar>(R.id.searchToolBar).setLeftIconClickListener {
            dialog?.apply {
                if (isShowing)
                    dismiss()
            }
        }

        requireView().findViewById<ClearEditText>(R.id.etAdddressSearch).addTextChangedListener(this)

        initList()
    }


    private fun initList() {
        val adapter = SearchAddressAdapter(requireContext(), dataList = dataList)
        mAdapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvSearchAddress).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
        // Position indexes dataList, which holds only the filtered places, so row and data stay
        // aligned.
        adapter.setOnItemClickListener { _, position ->
            val item = dataList[position]
            mItemClick?.onItemClick(
                item.location.latitude,
                item.location.longitude,
                item.name,
                item.address
            )
        }
        // The list starts hidden until a search returns results.
        gone(requireView().findViewById(R.id.rvSearchAddress))
    }

    fun setOnItemClick(itemClick: ItemClick) {
        mItemClick = itemClick
    }

    override fun onItemClick(view: View, position: Int) {
    }

    /**
     * super.show commits the fragment transaction asynchronously, so the view does not exist yet
     * when it returns.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        showInputKeyboard()
    }

    private fun showInputKeyboard() {
        // The keyboard is requested in a delayed block because requireView would throw if called
        // right after show.
        uiThreadDelay(200) {
            requireView().findViewById<ClearEditText>(R.id.etAdddressSearch).apply {
                requestFocus()
                showInput(requireContext(), requireView().findViewById(R.id.etAdddressSearch))
            }
        }
    }

    interface ItemClick {
        fun onItemClick(
            endLat: Double,
            endLon: Double,
            addressName: String,
            address: String
        )
    }


    /**
     * 百度地图poi搜索
     */
    private fun keyWordSearchMapLocale(keyWord: String) {
        // Each keystroke destroys the previous search before starting a new one, so a reply can
        // only reach the latest instance. Results are limited to the first page of up to 100
        // places; cityLimit(false) allows places outside the named city.
        mPoiSearch?.destroy()
        mPoiSearch = PoiSearch.newInstance()
        mPoiSearch?.setOnGetPoiSearchResultListener(getPoiSearchResultListener)
        mPoiSearch?.searchInCity(
            PoiCitySearchOption()
                .city("兰州市")
                .cityLimit(false)
                .keyword(keyWord)
                .pageNum(0)
                .pageCapacity(100)
        )
    }

    //poi 搜索回调
    private val getPoiSearchResultListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(result: PoiResult?) {
            //获取POI检索结果
            val list = try {
                // Any exception while reading the results becomes an empty list. That hides the
                // list and clears the old rows. A null result or null allPoi instead hides the
                // list and leaves dataList unchanged.
                result?.allPoi?.toMutableList()
            } catch (e: Exception) {
                e.printStackTrace()
                mutableListOf()
            }
            // If the view is gone, for example after dismissal, the callback returns without
            // touching the data. Visibility follows the unfiltered count, so when every place has
            // a blank name or address, the list is shown with no rows.
            show(
                view?.findViewById<View>(R.id.rvSearchAddress) ?: return,
                null != list && list.isNotEmpty()
            )
            list.apply {
                if (list != null) {
                    dataList.clear()
                    // Places with a blank name or address are dropped. Example: 5 results with 2
                    // blank addresses leave 3 rows.
                    dataList.addAll(list.filter { it.name.isNotBlank() && it.address.isNotBlank() })
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {
            //获取Place详情页检索结果
        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {
            //获取室内POI检索结果
        }

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {
        }
    }


    /**
     * Destroying the search here means a reply that arrives after dismissal has no instance to
     * report through. Nulling the field lets the next search create a fresh one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //释放poi检索实例
        mPoiSearch?.destroy()
        mPoiSearch = null

    }

    /**
     * Any failure to get or call the input method service is printed and ignored.
     */
    private fun showInput(context: Context, view: View) {
        try {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Blank text only hides the list. It keeps dataList and leaves any search already started
        // running.
        if (s.isNullOrBlank()) {
            gone(requireView().findViewById<View>(R.id.rvSearchAddress))
        } else {
            keyWordSearchMapLocale(s.toString())
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(
                view?.findViewById<View>(R.id.searchToolBar)
            )//解决状态栏和布局重叠问题
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }
}
