/*
 * Shows why a driver's account was suspended, taken from the stored auth info's audit message, and
 * offers re-certification. Unlike the refusal screen, retrying goes to
 * DrivingLicenseDismissActivity with audit status 7. It passes the stored phone, or an empty
 * string, and then finishes this screen. The back icon only finishes.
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
import com.quavotia.taxidriver.databinding.ActivityAuthenticationRefusedDismissBinding
import com.quavotia.taxidriver.mvp.authentication.drivinglicense.DrivingLicenseDismissActivity

/**
 * 已封停（审核状态 7）：显示原因，重新认证 → 行驶证（封停重新认证）
 */
class AuthenticationRefusedDismissActivity : BaseVmActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity() {
            ActivityHelper.start(AuthenticationRefusedDismissActivity::class.java)
        }
    }

    override fun layoutRes(): Int = R.layout.activity_authentication_refused_dismiss

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {}

    override fun initView() {
        val binding = ActivityAuthenticationRefusedDismissBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.toolAuthenticationRefused.setLeftIconClickListener { finish() }
        // The headline uses the same string resource as the refusal screen. Only the reason line
        // and the next step differ.
        binding.tvAuthenticationRefused1.text = getString(R.string.authentication_falid)
        binding.tvAuthenticationRefused2.text = AuthInfoStore.getAuthInfo().base_driver_situation.audit_msg
        binding.btnAuthenticationRefused.text = "重新认证"
        binding.btnAuthenticationRefused.setOnClickListener {
            // Finishing right after starting the next step removes this screen, so backing out of
            // that step does not return here.
            DrivingLicenseDismissActivity.startActivity(UserInfoStore.phone.orEmpty(), 7)
            finish()
        }
    }
}
