/*
 * Shows a three-column grid of service entries above an advertising banner, both filled from
 * MainViewModel LiveData. initData requests two configurations by key, and observe pushes each
 * list that arrives into its adapter. The adapters are built lazily on first use in initView.
 * Tapping a grid item navigates through TaxiUtil with the item's link type and URL and then passes
 * its id to pointApp. observe registers against viewLifecycleOwner, so it needs the fragment's
 * view to exist.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.model.bean.NineBean
import com.quavotia.lib_update.utils.DensityUtil
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.model.adapter.ServiceAdapter
import com.quavotia.taxidriver.model.adapter.ServiceBannerAdapter
import com.quavotia.taxidriver.mvp.main.ui.activity.MainViewModel
import com.quavotia.taxidriver.utils.SpaceItemDecoration
import com.quavotia.taxidriver.utils.TaxiUtil
import kotlinx.android.synthetic.main.fragment_service.*

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ServiceFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ServiceFragment : BaseVMFragment<MainViewModel>() {
    lateinit var nameLists: List<String>
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Starting list handed to the banner adapter when it is first built. Later banner data
     * replaces it through setDatas in observe.
     */
    var adBeanList: MutableList<NineBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_service

    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    /**
     * Lazy, so the first access in initView builds the adapter, which is then reused for every
     * later data update.
     */
    private val serviceAdapter: ServiceAdapter by lazy {
        ServiceAdapter()
    }

    private val serviceBannerAdapter: ServiceBannerAdapter by lazy {
        ServiceBannerAdapter(adBeanList)
    }

    override fun initView() {
        super.initView()
        val recycler = rv_service_content
        recycler.layoutManager = GridLayoutManager(activity, 3)
        recycler.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(activity, 12f)))
        recycler.adapter = serviceAdapter
        banner_service_ad.setAdapter(serviceBannerAdapter)
        serviceAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter is ServiceAdapter) {
                val ite = adapter.getItem(position)
                TaxiUtil.get().jumpArouterUrl(activity, ite.linkType, ite.linkUrl)
                // The id is converted to a String before it is passed on.
                TaxiUtil.get().pointApp(ite.id.toString())
            }

        }

    }


    override fun initData() {
        super.initData()

        // The first argument differs per request (0 for the grid key, 1 for the banner key). The
        // adapters are filled only by the observers in observe, not here.
        mViewModel.getConfigNine(0, "app_nine_grid")
        mViewModel.getConfigNine(1, "service_config_banner")


        mViewModel.initWorkDatas()
    }



    override fun observe() {
        super.observe()

        // Tying the observer to the view lifecycle stops updates after the view is destroyed and
        // avoids stacking observers when the view is recreated. A null list is passed on as null,
        // and a non-null one is copied into a new mutable list first.
        mViewModel.nineConfig.observe(viewLifecycleOwner, Observer {adList ->
            serviceAdapter.setNewData(adList?.toMutableList())
        })

        // The banner list goes to the adapter as delivered, without a copy.
        mViewModel.bannerConfig.observe(viewLifecycleOwner, Observer {adList ->
            serviceBannerAdapter.setDatas(adList)
        })
    }


    companion object {
        const val TAG = "jsc_ServiceFragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ServiceFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ServiceFragment().apply {
                // Arguments kept in the Bundle are read back into param1 and param2 in onCreate,
                // including after the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }

        /**
         * No arguments are set, so param1 and param2 stay null.
         */
        fun newInstance(): ServiceFragment{
            return ServiceFragment()

        }
    }
}
