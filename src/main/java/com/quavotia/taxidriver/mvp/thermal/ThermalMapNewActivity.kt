/*
 * Shows a screen with two tabs, 扬召 and 网约, each backed by its own YangZhaoFragment inside a
 * ViewPager linked to the TabLayout. Callers open it through the companion startActivity, which
 * puts the given string under the DATA extra. initView builds the tabs, fragments and adapter
 * once, and the title back button just finishes the activity.
 */
package com.quavotia.taxidriver.mvp.thermal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quavotia.common.base.BaseVmActivity
import com.quavotia.lib_common.app.base.BaseFragment
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.main.ui.activity.MainViewModel
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.HomeFragment
import com.quavotia.taxidriver.mvp.thermal.fragment.YangZhaoFragment
import com.quavotia.taxidriver.mvp.wallet.ui.adapter.BaseFragmentPagerAdapter

import kotlinx.android.synthetic.main.activity_thermal_map_new.*

class ThermalMapNewActivity : BaseVmActivity<MainViewModel>() {

    companion object {
        /**
         * HomeFragment 单例
         */
        val instance: HomeFragment = HomeFragment()

        /**
         * 跳转方法
         */
        fun startActivity(context: Context, data: String) {
            val intent = Intent(context, ThermalMapNewActivity::class.java)
            intent.putExtra("DATA", data)
            context.startActivity(intent)
        }
    }


    // Set in initWeight; it is lateinit, so reading it before initView runs throws.
    private lateinit var mAdapter: BaseFragmentPagerAdapter<*>
    // Kept in the same order as the title list, so page i shows title i.
    private val mFragmentList = mutableListOf<BaseFragment<*>>()
    // Turns off swipe-back for this screen; no saved state is read here.
    override fun saveData(savedInstanceState: Bundle?) {
        setSwipeBackEnable(false)
    }

    override fun layoutRes() = R.layout.activity_thermal_map_new

    override fun initView() {
        super.initView()
        initWeight()

        iv_basetitle_left.setOnClickListener {
            finish()
        }
    }

    private fun initWeight() {
        val list = mutableListOf<String>()
        list.add("扬召")
        list.add("网约")
        tabLayout.addTab(tabLayout.newTab().setText(list[0]))
        tabLayout.addTab(tabLayout.newTab().setText(list[1]))
        // The 扬召 page gets argument "2" and the 网约 page gets "1", in the same order as the titles.
        mFragmentList.add(YangZhaoFragment.newInstance("2"))
        mFragmentList.add(YangZhaoFragment.newInstance("1"))

        mAdapter = BaseFragmentPagerAdapter(
                supportFragmentManager,
                list,
                mFragmentList
        )
        viewPager.adapter = mAdapter
        // Links tab taps and page swipes in both directions, with tab titles taken from the
        // adapter.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setTabIndicatorFullWidth(false)
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }
}
