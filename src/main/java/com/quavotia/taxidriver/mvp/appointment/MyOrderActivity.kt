/*
 * Hosts two MonthCardFragment pages in a ViewPager linked to a TabLayout: page 0 is the weekly
 * my-orders list (scene 06) and page 1 the month card one (scene 04). Each fragment reports its
 * order total through setTabReservation or setTabMonthCard, which rewrite the matching tab title.
 * startActivity opens page 1 when data is 1.
 */
package com.quavotia.taxidriver.mvp.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavotia.common.base.BaseFragment
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.widgets.CustomToolBar
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.appointment.viewmodel.StudentViewMode
import com.quavotia.taxidriver.mvp.wallet.ui.adapter.BaseFragmentPagerAdapter

/**
 * 我的订单
 */

class MyOrderActivity : BaseVmActivity<StudentViewMode>() {

    /**
     * Page order fixes tab positions: index 0 is scene 06 and index 1 is scene 04.
     */
    private  val mFragmentList = ArrayList<BaseFragment>()

    /**
     * Assigned in initWeight, so a setTab call before initView runs would throw.
     */
    lateinit  var newTabReservation: TabLayout.Tab
    lateinit var newTabMonthCard: TabLayout.Tab

    private lateinit var mAdapter: BaseFragmentPagerAdapter<*>


    override fun layoutRes(): Int = R.layout.activity_my_order

    override fun initView() {
        super.initView()
        initWeight()
    }

    /**
     * 设置预约订单数量
     */
    fun setTabReservation(num:String){
        // For num "3" the title becomes 预约单(3).
        newTabReservation.text = String.format("预约单(%s)",num)
    }

    /**
     * 设置月卡订单数量
     */
    fun setTabMonthCard(num:String){
        newTabMonthCard.text = String.format("月卡单(%s)",num)
    }
    override fun saveData(savedInstanceState: Bundle?) {

    }

    override fun viewModelClass(): Class<StudentViewMode> {
        return StudentViewMode::class.java
    }

    override fun immersionBarView(): CustomToolBar {
        return findViewById(R.id.tool_title)
    }

    override fun immersionBarDarkFont(): Boolean {
        return true
    }

    private fun initWeight(){

        findViewById<CustomToolBar>(R.id.tool_title).setLeftIconClickListener{
            finish()
        }
        val titles = arrayListOf<String>()
        titles.add(String.format("预约单(%s)",0))
        titles.add(String.format("月卡单(%s)",0))
        newTabReservation =
            findViewById<TabLayout>(R.id.tabLayout).newTab().setText(titles[0])
        newTabMonthCard =
            findViewById<TabLayout>(R.id.tabLayout).newTab().setText(titles[1])
        // These hand-added tabs, month card first, are discarded when setupWithViewPager rebuilds
        // the tabs from the adapter, so their order does not last.
        findViewById<TabLayout>(R.id.tabLayout).addTab(newTabMonthCard)
        findViewById<TabLayout>(R.id.tabLayout).addTab(newTabReservation)
        mFragmentList.add(MonthCardFragment.newInstance(AppointConstant.weeksCardMy06))
        mFragmentList.add(MonthCardFragment.newInstance(AppointConstant.monthCardMy04))

        mAdapter = BaseFragmentPagerAdapter(supportFragmentManager, titles, mFragmentList)
        findViewById<ViewPager>(R.id.viewPager).adapter = mAdapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        // After setupWithViewPager the earlier Tab objects are gone, so both references are moved
        // to the rebuilt tabs: 0 for reservations (scene 06) and 1 for month cards (scene 04),
        // matching the fragment that updates each.
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.let { newTabReservation = it }
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.let { newTabMonthCard = it }
        findViewById<TabLayout>(R.id.tabLayout).setTabIndicatorFullWidth(false)
        // DATA 1 opens the month card page; a missing extra defaults to 0 and keeps page 0.
        if(intent.getIntExtra("DATA",0) == 1){
            findViewById<ViewPager>(R.id.viewPager).currentItem =1
        }

    }

    override fun observe() {
        super.observe()
    }

    companion object{
        fun startActivity(context: Context,data:Int = 0){
            val intent = Intent(context,MyOrderActivity::class.java).putExtra("DATA",data)
            context.startActivity(intent)
        }

    }
}
