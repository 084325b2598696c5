/*
 * Landing screen for a driver whose certification data is incomplete, with a start button that
 * opens the driver-license step. startActivity writes the phone and audit status as extras.
 * saveData copies them into fields, and the button later forwards those same values to
 * DriverLicenseActivity. The back icon only finishes this screen.
 */
package com.quavotia.taxidriver.mvp.authentication

import android.os.Bundle
import android.view.ViewGroup
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.databinding.ActivityAuthenticationNeedDataBinding
import com.quavotia.taxidriver.mvp.authentication.driverlicense.DriverLicenseActivity

/**
 * 待完善认证资料（登录时审核状态 4）：开始认证 → 补充驾驶证
 */
class AuthenticationNeedDataActivity : BaseVmActivity<BaseViewModel>() {

    companion object {
        private const val EXTRA_PHONE = "extra_phone"
        private const val EXTRA_AUDIT_STATUS = "extra_audit_status"

        @JvmStatic
        fun startActivity(phone: String, auditStatus: Int) {
            ActivityHelper.start(AuthenticationNeedDataActivity::class.java, mapOf(EXTRA_PHONE to phone, EXTRA_AUDIT_STATUS to auditStatus))
        }
    }

    private var phone = ""
    /**
     * Defaults to 4, and saveData also falls back to 4 when the extra is absent, so the next step
     * always receives a status.
     */
    private var auditStatus = 4

    override fun layoutRes(): Int = R.layout.activity_authentication_need_data

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {
        // orEmpty turns a missing phone extra into an empty string, which keeps phone non-null.
        phone = intent.getStringExtra(EXTRA_PHONE).orEmpty()
        auditStatus = intent.getIntExtra(EXTRA_AUDIT_STATUS, 4)
    }

    override fun initView() {
        val binding = ActivityAuthenticationNeedDataBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.toolAuthenticationNeedData.setCenterText("司机认证")
        binding.toolAuthenticationNeedData.setLeftIconClickListener { finish() }
        binding.btnStartCertification.text = "开始认证"
        // This screen is not finished here, so backing out of the license step returns to it.
        binding.btnStartCertification.setOnClickListener { DriverLicenseActivity.startActivity(phone, auditStatus) }
    }
}
