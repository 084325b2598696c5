/*
 * Runs a QR-code sign-in confirmation screen as a three-state flow held in currentStatus. The key
 * arrives through the CODE_KEY extra, and the accept button submits it to the view model,
 * relaunches the scanner, or closes, depending on that state. Each value from qrCodeLoginStatus
 * moves the state to 2 or 3 and rewrites the button and status texts. A rescan comes back through
 * launcherActivity, which extracts a new key and submits it again.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.utils.SpeechCcUtil
import com.quavotia.taxidriver.utils.ToastUtils
import com.yzq.zxinglibrary.android.CaptureActivity

class ScanActivity : BaseVmActivity<MainViewModel>() {
    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_scan
    }

    override fun immersionBarView(): View? {
        return findViewById(R.id.cl_scan_content)
    }

    /**
     * Starts at 1, and only the qrCodeLoginStatus observer changes it, so after a rescan it stays
     * 2 until the next result is observed.
     */
    var currentStatus = 1//当前状态 1:正常状态 2：二维码失效 3：登签成功
    var codeKey = ""

    override fun saveData(savedInstanceState: Bundle?) {
        // Falls back to an empty string when the extra is absent; the accept and cancel handlers
        // pass codeKey on as it is.
        codeKey = intent.getStringExtra(CODE_KEY) ?: ""
        findViewById<ImageView>(R.id.iv_basetitle_left)
            .setOnClickListener { finish() }
        findViewById<TextView>(R.id.btn_accept)
            .setOnClickListener {
                try {
                    when (currentStatus) {
                        1 -> {
                            mViewModel.qrCodeLogin(codeKey, "2")
                        }
                        2 -> {
                            launcherActivity.launch(Intent(this@ScanActivity, CaptureActivity::class.java))
                        }
                        3 -> {
                            finish()
                        }
                        else -> {
                            finish()
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        findViewById<TextView>(R.id.tv_cancel_scan)
            .setOnClickListener {
                // Submits with "3" and closes at once, without waiting for the result.
                mViewModel.qrCodeLogin(codeKey, "3")
                finish()
            }
    }

    override fun observe() {
        super.observe()
        mViewModel.qrCodeLoginStatus.observe(this) {
            // false switches to state 2: the cancel option is hidden and the accept button becomes
            // a rescan button.
            if (!it) {
                currentStatus = 2
                findViewById<TextView>(R.id.tv_cancel_scan).visibility = View.GONE
                findViewById<TextView>(R.id.btn_accept).text = "重新扫码登签"
                findViewById<TextView>(R.id.tv_status_scan).apply {
                    text = "登签确认已失效，请重新扫码登签"
                    setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.colorFF3B30
                        )
                    )
                }
            } else {
                findViewById<TextView>(R.id.tv_cancel_scan).visibility = View.GONE
                currentStatus = 3
                findViewById<TextView>(R.id.tv_status_scan).text = "请在车机上点击出车"
                findViewById<TextView>(R.id.btn_accept).text = "返回"
            }
        }
    }

    companion object {
        var SCAN_REQUEST_CODE = 200
        const val CODE_KEY = "CODE_KEY"
    }

    /**
     * Registered in a property initializer so that registration happens while the activity is
     * being constructed, before it starts, which the Activity Result API requires.
     */
    private val launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                if (it.data != null) {
                    //处理返回的结果
                    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(200)
                    SpeechCcUtil.getInstance().startSpeakFileApp("beep.m4a")
                    // The double-bang throws if the scanner returns no "codedContent" extra.
                    val resultScan: String = it.data?.getStringExtra("codedContent")!!
                    if(resultScan.contains("machine_login_page&")){
                        // Keeps everything after the first '&' in the content, e.g.
                        // "machine_login_page&abc" gives codeKey "abc".
                        codeKey = resultScan.substring(resultScan.indexOf("&")+1, resultScan.length)
                        ToastUtils.debugShowToast("识别内容："+ resultScan + "  标识码:" + codeKey)
                        mViewModel.qrCodeLogin(codeKey, "1")
                    }else{
                        ToastUtils.showLongToast("请扫小兰约车车机二维码")
                    }
                }
            }
        }
}
