/*
 * Tells a driver whose certification was refused why, and lets them restart from the
 * driver-license step. The reason comes from the audit message of the stored auth info, and the
 * phone from the stored user info. Retrying opens DriverLicenseActivity with audit status 3 and
 * finishes this screen.
 */
package com.quavotia.taxidriver.mvp.authentication

import android.os.Bundle
import android.view.ViewGroup
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.model.store.AuthInfoStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.databinding.ActivityAuthenticationRefusedBinding
import com.quavotia.taxidriver.mvp.authentication.driverlicense.DriverLicenseActivity

/**
 * 认证未通过（审核状态 3）：显示原因，重新认证 → 补充驾驶证
 */
class AuthenticationRefusedActivity : BaseVmActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity() {
            ActivityHelper.start(AuthenticationRefusedActivity::class.java)
        }
    }

    override fun layoutRes(): Int = R.layout.activity_authentication_refused

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {}

    override fun initView() {
        val binding = ActivityAuthenticationRefusedBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.toolAuthenticationRefused.setLeftIconClickListener { finish() }
        binding.tvAuthenticationRefused1.text = getString(R.string.authentication_falid)
        // The message is read once when initView runs. A later change in the store is not shown
        // until the screen is rebuilt.
        binding.tvAuthenticationRefused2.text = AuthInfoStore.getAuthInfo().base_driver_situation.audit_msg
        binding.btnAuthenticationRefused.text = "重新认证"
        binding.btnAuthenticationRefused.setOnClickListener {
            // A missing stored phone is passed as an empty string. The status is fixed at 3
            // whatever opened this screen, and finishing right away keeps this screen off the back
            // stack.
            DriverLicenseActivity.startActivity(UserInfoStore.phone.orEmpty(), 3)
            finish()
        }
    }
}
