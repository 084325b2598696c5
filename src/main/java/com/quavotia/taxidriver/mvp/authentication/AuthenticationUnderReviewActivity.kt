/*
 * One status screen serves several audit outcomes. It picks its headline from the status extra and
 * shows an optional review message below it. startActivity defaults to status 11 and an empty
 * message, and the reader uses the same defaults, so a missing extra shows the exit-under-review
 * text. The button and the back icon both only finish.
 */
package com.quavotia.taxidriver.mvp.authentication

import android.os.Bundle
import android.view.ViewGroup
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.databinding.ActivityAuthenticationUnderReviewBinding

/**
 * 审核状态页：5 封停审核驳回、11 车辆退出审核中、12 车辆退出失败（带审核意见）
 */
class AuthenticationUnderReviewActivity : BaseVmActivity<BaseViewModel>() {

    companion object {
        private const val EXTRA_STATUS = "extra_status"
        private const val EXTRA_MSG = "extra_msg"

        fun startActivity(status: Int = 11, msg: String = "") {
            ActivityHelper.start(AuthenticationUnderReviewActivity::class.java, mapOf(EXTRA_STATUS to status, EXTRA_MSG to msg))
        }
    }

    override fun layoutRes(): Int = R.layout.activity_authentication_under_review

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {}

    override fun initView() {
        val binding = ActivityAuthenticationUnderReviewBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.toolAuthenticationRefused.setLeftIconClickListener { finish() }
        binding.tvAuthenticationRefused1.text = getString(
            when (intent.getIntExtra(EXTRA_STATUS, 11)) {
                5 -> R.string.authentication_dismiss
                12 -> R.string.termination_fail
                else -> R.string.exitauditisunderway
            }
        )
        // A missing message leaves the line blank rather than null.
        binding.tvAuthenticationRefused12.text = intent.getStringExtra(EXTRA_MSG).orEmpty()
        binding.btnAuthenticationRefused.text = "我知道了"
        binding.btnAuthenticationRefused.setOnClickListener { finish() }
    }
}
