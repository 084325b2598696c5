/*
 * Shows pending income per channel in three tabs, each titled with the channel name and that
 * channel's in-transit amount. The amounts arrive as a JSON array in the "DATA" extra, which
 * startActivity sets, and are parsed into per-channel strings before the tabs are built. The tab
 * titles, the pager adapter's titles and the fragment list are matched by index, so their order
 * must stay the same.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.taxidriver.App
import com.quavotia.taxidriver.databinding.ActivityIncomeIngNew2Binding
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean
import com.quavotia.taxidriver.mvp.wallet.ui.adapter.BaseFragmentPagerAdapter
import com.quavotia.taxidriver.mvp.wallet.ui.fragment.PolyFragment
import com.quavotia.taxidriver.mvp.wallet.ui.fragment.WhTaxiFragment
import com.quavotia.taxidriver.utils.TaxiUtil

/**
 * 在途收入（钱包 → 在途收入明细）：按渠道分页（小兰约车 / 美团 / 聚合渠道，各带在途金额），列出尚未结算的订单
 */
class IncomeIngNew2Activity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, transitChannels: String?) {
            context.startActivity(Intent(context, IncomeIngNew2Activity::class.java).putExtra("DATA", transitChannels))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityIncomeIngNew2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnGoBack.setOnClickListener { finish() }
        binding.tvExplainTitle.text = "在途收入说明"
        binding.tvExplainContent.text = "订单支付后次日结算，结算后计入可提现余额"

        // 各渠道在途金额：channel 1 小兰约车，2 美团，3 聚合渠道
        val amounts = mutableMapOf("1" to "0.00", "2" to "0.00", "3" to "0.00")
        // TypeToken keeps the list's element type at run time so Gson builds BalanceChannelsDTO
        // items. A missing extra is parsed as "[]", leaving every amount at 0.00. An entry for
        // channel "2" with amount "35.00" turns the second title into "(35.00元)". A channel other
        // than 1, 2 or 3 is stored but shown in no tab.
        val type = object : TypeToken<List<WalletAmtBean.BalanceChannelsDTO>>() {}.type
        App.getmGson().fromJson<List<WalletAmtBean.BalanceChannelsDTO>>(intent.getStringExtra("DATA") ?: "[]", type)
            ?.forEach { amounts[it.channel] = it.amount }
        val tabs = listOf(
            Pair("小兰约车", "(${amounts["1"]}元)"), Pair("美团", "(${amounts["2"]}元)"), Pair("聚合渠道", "(${amounts["3"]}元)")
        )
        val fragments = arrayListOf<BaseVMFragment<*>>(
            WhTaxiFragment.newInstance(WhTaxiFragment.PAGE_WH_TAXI_FLAG, WhTaxiFragment.ORDER_INCOME_FLAG),
            WhTaxiFragment.newInstance(WhTaxiFragment.PAGE_MEITUAN_FLAG, WhTaxiFragment.ORDER_INCOME_FLAG),
            PolyFragment.newInstance(2, PolyFragment.ORDER_INCOME_FLAG)
        )
        binding.viewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, tabs.map { it.first }, fragments)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in tabs.indices) {
            binding.tabLayout.getTabAt(i)?.customView = TaxiUtil.get().getTabView(this, tabs[i])
        }
        // The listener is added after setupWithViewPager has already selected the first tab, so
        // that tab's selected style does not come through it and is set by hand on the last line.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = TaxiUtil.get().changeTabTextView(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab?) = TaxiUtil.get().changeTabTextView(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        TaxiUtil.get().changeTabTextView(binding.tabLayout.getTabAt(0), true)
    }
}
