/*
 * Opens a URL given through startActivity in a WebView built in code, with JavaScript and DOM
 * storage on, and puts each page's title into the toolbar. Back, from the toolbar icon or the
 * system, walks back through the page history before closing the screen.
 */
package com.quavotia.taxidriver.mvp.web

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.databinding.ActivityBaseAgentWebBinding

/**
 * 协议、隐私政策、热力图等 H5 页面：标题栏 + 普通 WebView，标题取页面标题
 */
class BaseAgentWebActivity : BaseVmActivity<BaseAgentWebModel>() {

    companion object {
        private const val EXTRA_URL = "extra_url"

        fun startActivity(url: String) {
            ActivityHelper.start(BaseAgentWebActivity::class.java, mapOf(EXTRA_URL to url))
        }
    }

    private lateinit var binding: ActivityBaseAgentWebBinding
    private lateinit var webView: WebView

    override fun layoutRes(): Int = R.layout.activity_base_agent_web

    override fun viewModelClass(): Class<BaseAgentWebModel> = BaseAgentWebModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {}

    override fun initView() {
        binding = ActivityBaseAgentWebBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.toolBaseAgentWeb.setLeftIconClickListener { onBackPressed() }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app; a missing URL extra loads an empty string.
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.toolBaseAgentWeb.setCenterText(title)
            }
        }
        binding.webContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    /**
     * Relies on initView having created webView, since the lateinit field is unset before then.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
