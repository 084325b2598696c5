/*
 * Take-orders screen: a ViewPager of two MonthCardFragment pages, the weekly list (scene 05) at 0
 * and the month card list (scene 02) at 1, each with the area-filter header. The title bar's right
 * text opens MyOrderActivity on its default page. The string DATA extra passed to startActivity
 * picks the first page shown.
 */
package com.quavotia.taxidriver.mvp.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavotia.common.base.BaseFragment
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.utils.clickDelay
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.appointment.viewmodel.StudentViewMode
import com.quavotia.taxidriver.mvp.wallet.ui.adapter.BaseFragmentPagerAdapter

/**
 *
 * 我的预约课程 （接单）
 */
class TakeOrdersTableActivity : BaseVmActivity<StudentViewMode>() {


    private lateinit var mAdapter: BaseFragmentPagerAdapter<*>

    companion object {
        fun startActivity(context: Context, data: String) {
            val intent = Intent(context, TakeOrdersTableActivity::class.java).putExtra("DATA",data)
            context.startActivity(intent)
        }
    }

    override fun layoutRes(): Int = R.layout.activity_take_orders

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.iv_basetitle_left).clickDelay { finish() }
        findViewById<TextView>(R.id.tv_basetitle_right).text = "我的订单"
        findViewById<TextView>(R.id.tv_basetitle).text = "接单"
        findViewById<TextView>(R.id.tv_basetitle_right).setTextColor(ContextCompat.getColor(this, R.color.color_1ABE48))
        // Passes no data, so MyOrderActivity starts on its reservation page.
        findViewById<TextView>(R.id.tv_basetitle_right).clickDelay {
            MyOrderActivity.startActivity(this)
        }
        initWeight()


    }

    /**
     * Initialized with the instance, before initView runs, so initWeight can fill it.
     */
    private  val mFragmentList = ArrayList<BaseFragment>()

    private fun initWeight(){

        val titles = arrayListOf<String>()
        titles.add("预约单")
        titles.add("月卡单")
        // These tabs are replaced when setupWithViewPager rebuilds the tabs from the adapter later
        // in this method.
        findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab().setText(titles[0]))
        findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab().setText(titles[1]))
        mFragmentList.add(MonthCardFragment.newInstance(AppointConstant.weeksCard05))
        mFragmentList.add(MonthCardFragment.newInstance(AppointConstant.monthCard02))

        mAdapter = BaseFragmentPagerAdapter(supportFragmentManager, titles, mFragmentList)
        findViewById<ViewPager>(R.id.viewPager).adapter = mAdapter
        // "预约" selects page 0 and "月卡" page 1; any other or missing value leaves the pager on page
        // 0.
        when(intent.getStringExtra("DATA")){
            "预约"->{
                findViewById<ViewPager>(R.id.viewPager).currentItem =0
            }
            "月卡"->{
                findViewById<ViewPager>(R.id.viewPager).currentItem =1
            }
        }
        // Runs after currentItem is set, so the rebuilt tabs select the page already chosen.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        findViewById<TabLayout>(R.id.tabLayout).setTabIndicatorFullWidth(false)

    }

    override fun immersionBarView(): Toolbar {
        return findViewById(R.id.cl_basetitle)
    }

    override fun immersionBarDarkFont(): Boolean {
        return true
    }

    override fun saveData(savedInstanceState: Bundle?) {

    }

    override fun viewModelClass(): Class<StudentViewMode> {
        return StudentViewMode::class.java
    }
}
