/*
 * Confirms that certification documents were submitted and sends the driver back to the main
 * screen. startActivity passes the phone and audit status as extras through ActivityHelper.
 * initView binds the content layout and sets the title, texts and click handlers. The back icon,
 * the back key and the home button all call goHome, which restarts to MainActivity and then
 * finishes this screen.
 */
package com.quavotia.taxidriver.mvp.authentication

import android.os.Bundle
import android.view.ViewGroup
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.databinding.ActivityAuthenticationCommitBinding
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity

/**
 * 认证资料已提交：返回首页
 */
class AuthenticationCommitActivity : BaseVmActivity<BaseViewModel>() {

    companion object {
        private const val EXTRA_PHONE = "extra_phone"
        private const val EXTRA_AUDIT_STATUS = "extra_audit_status"

        fun startActivity(phone: String, auditStatus: Int) {
            ActivityHelper.start(AuthenticationCommitActivity::class.java, mapOf(EXTRA_PHONE to phone, EXTRA_AUDIT_STATUS to auditStatus))
        }
    }

    override fun layoutRes(): Int = R.layout.activity_authentication_commit

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {}

    override fun initView() {
        // Binds the first child of the window's content frame, so the activity's layout must be
        // that child.
        val binding = ActivityAuthenticationCommitBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.toolAuthenticationCommit.setCenterText("提交成功")
        binding.toolAuthenticationCommit.setLeftIconClickListener { goHome() }
        binding.tvAuthenticationCommit.text = "认证资料已提交"
        binding.tvAuthenticationCommit1.text = "我们将尽快审核，请耐心等待"
        binding.btnReturnHome.text = "返回首页"
        binding.btnReturnHome.setOnClickListener { goHome() }
    }

    /**
     * The back key goes home instead of returning to the previous screen.
     */
    override fun onBackPressed() = goHome()

    private fun goHome() {
        ActivityHelper.restartToActivity(this, MainActivity::class.java)
        finish()
    }
}
