/*
 * Runs a screen whose join button passes the phone number and audit status from the launching
 * intent on to DriverLicenseActivity, and whose left title image opens a drawer holding
 * LeftMenusFragment. The companion startActivity packs both values as extras. initData reads them
 * back with defaults and then adds the fragment. initView wires the click handlers that later use
 * those values. The settings icon is hidden but still opens the settings screen when clicked.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.gyf.immersionbar.ImmersionBar
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.authentication.driverlicense.DriverLicenseActivity
import com.quavotia.taxidriver.mvp.information.SettingInfoHwActivity
import com.quavotia.taxidriver.mvp.main.ui.fragment.left.LeftMenusFragment
import com.quavotia.taxidriver.mvp.widget.CircleImageView

class HWMainActivity : BaseVmActivity<BaseViewModel>() {
    /**
     * Holds -1 until initData overwrites it from the intent, where a missing extra becomes 4.
     */
    private var auditStatus = -1
    /**
     * Set only in initData; a join click handled before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phone: String
    override fun layoutRes(): Int = R.layout.activity_hwmain

    override fun saveData(savedInstanceState: Bundle?) {
        setSwipeBackEnable(false)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(R.id.hw_main_toolbar)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.color_1C2737)
            .init()
    }

    override fun initView() {
        super.initView()
        findViewById<Button>(R.id.btn_join).setOnClickListener {
            DriverLicenseActivity.startActivity(phone, auditStatus)
        }
        findViewById<TextView>(R.id.tv_home).text = "小兰约车"
        findViewById<TextView>(R.id.tv_home).setTextColor(ContextCompat.getColor(this, R.color.textColorWhite))
        findViewById<ImageView>(R.id.iv_basetitle_right).apply {
            setImageResource(R.mipmap.home_hw_right_setting)
            visibility = View.GONE
            setOnClickListener {
                SettingInfoHwActivity.startActivity(this@HWMainActivity, "")
            }
        }
        findViewById<CircleImageView>(R.id.iv_basetitle_left).setOnClickListener {
            findViewById<DrawerLayout>(R.id.hw_drawerLayout).openDrawer(Gravity.START)
        }
    }

    /**
     * commitAllowingStateLoss lets the add go through even after state is saved, but the
     * transaction may then be lost on restore.
     */
    private fun initLeftSettingsFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.flMainLeft, LeftMenusFragment.instance)
            .commitAllowingStateLoss()
    }

    override fun initData() {
        super.initData()
        // A missing phone extra falls back to an empty string, so the lateinit field is always set
        // once this runs.
        phone = intent.getStringExtra(EXTRA_PHONE) ?: ""
        auditStatus = intent.getIntExtra(EXTRA_AUDIT_STATUS, 4)
        // 初始化左侧设置Fragment
        initLeftSettingsFragment()

    }

    companion object {
        private const val EXTRA_PHONE = "extra_phone"
        private const val EXTRA_AUDIT_STATUS = "extra_audit_status"
        /**
         * Stores both values under the same keys that initData reads back.
         */
        fun startActivity(phone: String, auditStatus: Int) {
            ActivityHelper.start(HWMainActivity::class.java, hashMapOf<String, Any>().apply {
                put(EXTRA_PHONE, phone)
                put(EXTRA_AUDIT_STATUS, auditStatus)
            })
        }
    }

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

}
