/*
 * Hosts two record lists, "评议记录" and "营运记录", as fragments in a ViewPager with linked tabs, and
 * opens on the second tab when the "intent_type" extra is 2. Activity results are passed down by
 * hand to the fragments, including fragments nested one level deeper, so the lists can handle
 * replies to screens they start themselves.
 */
package com.quavotia.taxidriver.mvp.service.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.quavotia.common.base.BaseFragment
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.main.ui.activity.MainViewModel
import com.quavotia.taxidriver.mvp.service.fragment.CounciRecordListFragment
import com.quavotia.taxidriver.mvp.service.fragment.OperatingRecordListFragment
import com.quavotia.taxidriver.mvp.wallet.ui.adapter.BaseFragmentPagerAdapter
import kotlinx.android.synthetic.main.activity_review_operation.*

class ReviewOperationActivity : BaseVmActivity<MainViewModel>() {
    private val mFragmentList: ArrayList<BaseFragment> = ArrayList()
    private lateinit var mAdapter: BaseFragmentPagerAdapter<*>
    override fun layoutRes(): Int {
        return R.layout.activity_review_operation
    }

    override fun saveData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        super.initView()
        initWeight()
        findViewById<ImageView>(R.id.iv_basetitle_left).setOnClickListener { finish() }
    }

    // Titles and fragments are added in the same order, so index 0 and index 1 line up in the tabs
    // and the pager.
    private fun initWeight() {
        val list: ArrayList<String> = ArrayList()
        list.add("评议记录")
        list.add("营运记录")
        tabLayout.addTab(tabLayout.newTab().setText(list[0]))
        tabLayout.addTab(tabLayout.newTab().setText(list[1]))
        mFragmentList.add(CounciRecordListFragment.newInstance())
        mFragmentList.add(OperatingRecordListFragment.newInstance())
        mAdapter = BaseFragmentPagerAdapter(supportFragmentManager, list, mFragmentList)
        viewPager.adapter = mAdapter
        // setupWithViewPager rebuilds the tabs from the pager adapter's page titles, which
        // replaces the two tabs added above.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.isTabIndicatorFullWidth = false
        val intent_type = intent.getIntExtra("intent_type", 0)
        LogCcUtils.i("jsc_0613", "intent_type:$intent_type")
        if (intent_type == 2) {
            viewPager.setCurrentItem(1, true)
        }
    }

    companion object {
        /**
         * This helper sets only "DATA" and no "intent_type", so an activity started through it
         * opens on the first tab.
         */
        fun startActivity(context: Context, data: String) {
            val intent = Intent(context, ReviewOperationActivity::class.java)
            intent.putExtra("DATA", data)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogCcUtils.i("TAG_onActivityResult", "onActivityResult: " + requestCode + "  " + resultCode)
        if (supportFragmentManager.fragments != null && supportFragmentManager.fragments.size > 0) {
            // If a fragment has child fragments, the result goes only to its children and not to
            // the fragment itself. Each fragment gets every result whatever its request code, so
            // each must check the code itself.
            for (f in supportFragmentManager.fragments) {
                if (f.childFragmentManager.fragments != null && f.childFragmentManager.fragments.size > 0) {
                    val fragmentList = f.childFragmentManager.fragments
                    for (fg in fragmentList) {

                        fg.onActivityResult(requestCode, resultCode, data)
                    }
                } else {
                    f.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }
}
