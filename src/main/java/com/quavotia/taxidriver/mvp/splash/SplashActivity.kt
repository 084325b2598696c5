/*
 * Entry screen that fills the name, version and filing labels, then takes one of two paths on the
 * stored agreement flag. Without it, showAgreement builds the linked text and waits: refusing
 * finishes the activity, and accepting stores the flag, initialises the SDKs and calls start.
 * start hides the panel, starts the update check and posts goNext, which picks the login or main
 * screen from the stored token. The activity registers with ActivityUtils in onCreate and
 * unregisters in onDestroy.
 */
package com.quavotia.taxidriver.mvp.splash

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.ActivityUtils
import com.quavotia.common.utils.PackageUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.databinding.ActivitySplashBinding
import com.quavotia.taxidriver.mvp.login.ui.activity.login.LoginByCodeActivity
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity
import com.quavotia.taxidriver.mvp.web.H5JumpHelper
import com.quavotia.taxidriver.utils.PrivacyUtils
import com.quavotia.taxidriver.utils.UpdateUntils

/**
 * 启动页：显示名称、版本、备案号。司机同意《用户协议》《隐私政策》之前只显示协议面板（不同意即退出）；
 * 同意后初始化第三方 SDK，检查版本更新：UpdateUntils 在启动页时按是否已登录打开首页或登录页，
 * 没有新版本（或请求失败）时它不跳转，启动页 [SPLASH_DELAY] 毫秒后自己同样跳转。
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        const val SPLASH_DELAY = 2000L
    }

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // UpdateUntils 以栈顶页面判断是否还在启动页
        ActivityUtils.getInstance().addActivity(this)
        binding.tvSplashName.text = getString(R.string.app_name)
        binding.tvSplashVersion.text = "V" + PackageUtils.getVersionName(this)
        binding.tvSplashBeianhao.text = getString(R.string.beianhao)
        if (UserInfoStore.agreement) start() else showAgreement()
    }

    /**
     * The same list is shown by showAgreement and hidden by start, so a view added to the panel
     * must be added here for both.
     */
    private fun agreementViews() = binding.run {
        listOf(vBackground, clAgreement, tvTitle, scrollView2, tvContent, tvContent0, tvContent2, btnAccept, tvRefuse)
    }

    private fun showAgreement() {
        val text = SpannableStringBuilder("欢迎使用小兰约车司机端！请您仔细阅读")
        link(text, "《用户协议》") { H5JumpHelper.goUserAgreement(this) }
        text.append("和")
        link(text, "《隐私政策》") { H5JumpHelper.goPrivacyAgreement(this) }
        text.append("。为向您派送附近订单，我们会在您同意后收集位置、设备等信息。点击“同意”即表示您已阅读并同意上述协议。")
        binding.tvContent.text = text
        // Without LinkMovementMethod the ClickableSpans would not react to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.btnAccept.text = "同意"
        binding.tvRefuse.text = "不同意并退出"
        binding.btnAccept.setOnClickListener {
            UserInfoStore.agreement = true
            PrivacyUtils(application).appInit()
            start()
        }
        binding.tvRefuse.setOnClickListener { finish() }
        agreementViews().forEach { it.visibility = View.VISIBLE }
    }

    private fun link(text: SpannableStringBuilder, label: String, onClick: () -> Unit) {
        // The span covers exactly the appended label: with 18 chars already in text, the 6-char
        // 《用户协议》 spans 18 to 24, and EXCLUSIVE_EXCLUSIVE keeps the later "和" outside it.
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun start() {
        agreementViews().forEach { it.visibility = View.GONE }
        UpdateUntils().quest(false, false)
        // The isFinishing check skips goNext if the activity is finishing by then, e.g. when the
        // driver left within the two seconds.
        binding.root.postDelayed({ if (!isFinishing) goNext() }, SPLASH_DELAY)
    }

    private fun goNext() {
        // A null or empty token means the driver is not logged in.
        val next = if (UserInfoStore.token.isNullOrEmpty()) LoginByCodeActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next))
        // Finishing removes the splash, so Back does not return to it.
        finish()
    }

    override fun onDestroy() {
        ActivityUtils.getInstance().killActivity(this)
        super.onDestroy()
    }
}
