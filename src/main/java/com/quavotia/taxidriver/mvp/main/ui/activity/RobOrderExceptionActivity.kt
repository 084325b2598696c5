/*
 * Shows a check screen with two rows: whether the floating-window permission is granted and
 * whether the music volume reaches the configured level. Each row gets a normal or warning icon.
 * initView draws both icons once, creates the volume observer and wires the repair button and the
 * back arrow. The observer's receiver is registered in onResume and unregistered in onDestroy, and
 * while it is registered onVolumeChanged redraws the volume row. The repair button opens the
 * float-permission dialog, sets the stream volume and, if the user accepts, marks the float row
 * normal and closes the screen.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

import android.os.Bundle
import android.widget.Button

import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.widgets.CustomToolBar
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.app.api.VolumeChangeObserver
import com.quavotia.taxidriver.common.widgets.permission.privacy.FloatStrategyUntils
import com.quavotia.taxidriver.common.widgets.permission.privacy.PermissionStrategy
import com.quavotia.taxidriver.utils.TaxiUtil
import com.quavotia.taxidriver.utils.ToastUtils

class RobOrderExceptionActivity : BaseVmActivity<BaseViewModel>()
    ,VolumeChangeObserver.VolumeChangeListener{
    /**
     * Assigned in initView. onResume and onDestroy read it, and reading a lateinit property before
     * it is assigned throws even with the safe-call operator.
     */
    private lateinit var mVolumeChangeObserver: VolumeChangeObserver
    companion object {
        private const val EXTRA_PHONE = "extra_phone"
        private const val EXTRA_AUDIT_STATUS = "extra_audit_status"

        /**
         * Launches this screen through ActivityHelper, passing the phone and audit status in a map
         * under the EXTRA_PHONE and EXTRA_AUDIT_STATUS keys.
         */
        fun startActivity(phone: String,
                          auditStatus: Int) {

            val params = hashMapOf(
                EXTRA_PHONE to phone,
                EXTRA_AUDIT_STATUS to auditStatus
            )
            ActivityHelper.start(
                RobOrderExceptionActivity::class.java,
                params
            )
        }
    }
    /**
     * The strategy is created lazily, on first use when the repair button is clicked, so it is
     * bound to this activity instance.
     */
    private val permissionStrategy:PermissionStrategy by lazy { PermissionStrategy.with(this) }

    override fun viewModelClass() = BaseViewModel::class.java

    override fun layoutRes(): Int = R.layout.activity_rob_order_exception

    override fun immersionBarView(): CustomToolBar {
        return findViewById<CustomToolBar>(R.id.tool_title)
    }

    override fun immersionBarDarkFont(): Boolean {
        return true
    }

    override fun saveData(savedInstanceState: Bundle?) {
    }
    override fun initView() {
        super.initView()

        mVolumeChangeObserver = VolumeChangeObserver(this)
        mVolumeChangeObserver?.setVolumeChangeListener(this)
        // The float row shows the permission state at creation only. It is redrawn only after an
        // accepted repair, not on resume.
        TaxiUtil.get().drawLeft(this, findViewById(R.id.tv_float), if (TaxiUtil.get().isFloatPermission(this)) R.drawable.exception_normal else R.drawable.exception_warn,6)
        // A volume strictly below the configured level shows the warning icon. For example, 4
        // against a config of 5 warns, while 5 shows normal.
        if (mVolumeChangeObserver.currentMusicVolume < TaxiUtil.get().getConfigVolume(this)) {
            TaxiUtil.get().drawLeft(this, findViewById(R.id.tv_volume), R.drawable.exception_warn,6)
        } else {
            TaxiUtil.get().drawLeft(this, findViewById(R.id.tv_volume), R.drawable.exception_normal,6)
        }
        findViewById<Button>(R.id.btn_exit_login).setOnClickListener {
            permissionStrategy.floatHintDialog(false, object :FloatStrategyUntils.IAgreementState{
                override fun onAccept(flag: Boolean) {
                    // The stream volume is set on every onAccept callback, whatever the flag is.
                    // The float icon, the toast and finish happen only when the flag is true.
                    TaxiUtil.get().setStreamVolume(  this@RobOrderExceptionActivity)
                    if (flag){
                        TaxiUtil.get().drawLeft(this@RobOrderExceptionActivity, findViewById(R.id.tv_float), R.drawable.exception_normal, 6)
                        ToastUtils.showShortToast("修复成功")
                        finish()
                    }
                }

            })
        }
        findViewById<CustomToolBar>(R.id.tool_title).setLeftIconClickListener{finish()}

    }

    /**
     * Volume callbacks start each time the screen resumes. onPause does not stop them, so they run
     * until onDestroy.
     */
    override fun onResume() {
        super.onResume()

        // 监听音量
        mVolumeChangeObserver?.registerReceiver()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // 监听音量停止
        mVolumeChangeObserver?.unregisterReceiver()
    }


    /**
     * Uses the same strictly-below threshold as initView, so the volume row reflects each reported
     * change.
     */
    override fun onVolumeChanged(volume: Int) {
        LogCcUtils.i("音量：$volume")
        if (volume < TaxiUtil.get().getConfigVolume(this)) {
            TaxiUtil.get().drawLeft(this, findViewById(R.id.tv_volume), R.drawable.exception_warn,6)
        } else {
            TaxiUtil.get().drawLeft(this, findViewById(R.id.tv_volume), R.drawable.exception_normal,6)
        }
    }
}
