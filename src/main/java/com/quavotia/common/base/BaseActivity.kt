/*
 * Abstract activity base that inflates the subclass layout, sets up the system bars through
 * ImmersionBar, then hands the saved state to saveData. Each instance registers with ActivityUtils
 * in onCreate and unregisters in onDestroy, and keeps the screen on while it is shown. It also
 * offers a login gate and a single reused progress dialog per activity.
 */
package com.quavotia.common.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.gyf.immersionbar.ImmersionBar
import com.quavotia.common.R
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.dialog.ProgressDialogFragment
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.isLogin
import com.quavotia.common.utils.ActivityUtils
import me.imid.swipebacklayout.lib.app.SwipeBackActivity

abstract class BaseActivity : SwipeBackActivity() {

    private var progressDialogFragment : ProgressDialogFragment? = null
    protected var TAG: String = javaClass.simpleName

    @LayoutRes
    abstract fun layoutRes(): Int

    abstract fun saveData(savedInstanceState: Bundle?)

    private lateinit var immersionBar: ImmersionBar

    /**
     * 子类自己创建 ImmersionBar 时交给基类保存
     */
    fun setImmersionBar(immersionBar: ImmersionBar) {
        this.immersionBar = immersionBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes())
        // The bars are set up before saveData runs, so subclass setup already sees the final
        // window insets and status bar state.
        initImmersionBar()
        saveData(savedInstanceState)
        ActivityUtils.getInstance().addActivity(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        // The activity is removed from the ActivityUtils registry before the framework teardown
        // runs.
        ActivityUtils.getInstance().killActivity(this)
        super.onDestroy()
    }

    protected open fun initImmersionBar() {
        // The navigation bar colour is set on every path, and a subclass that returns a view from
        // immersionBarView gets the title-bar layout instead of the default.
        immersionBar = ImmersionBar.with(this).navigationBarColor(R.color.textColorWhite)
        val view = immersionBarView()
        if (view != null) {
            viewImmersionBar(view)
        } else {
            defaultImmersionBar()
        }
    }

    protected open fun statusBarDarkFont() = !SettingsStore.nightMode

    protected open fun immersionBarDarkFont() = true

    protected open fun immersionBarView(): View? = null

    private fun defaultImmersionBar() {
        immersionBar.statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    private fun viewImmersionBar(view: View) {
        // The content is not fitted to the system windows, so the view given to titleBar is what
        // sits under the status bar.
        immersionBar.fitsSystemWindows(false)
            .statusBarDarkFont(immersionBarDarkFont())
            .titleBar(view)
            .init()
    }


    /**
     * 判断是否为登陆 可决定下一步行为
     */
    fun checkLogin(then: (() -> Unit)? = null): Boolean {
        // The callback runs only when logged in. Otherwise every activity is finished, the login
        // route is started, and false is returned.
        return if (isLogin()) {
            then?.invoke()
            true
        } else {
            ActivityHelper.finishAll()
            ActivityHelper.start("com.quavotia.taxidriver.login")
            false
        }
    }

    fun showProgressDialog(@StringRes message: Int?) {
        // The dialog is created once and then reused for later calls.
        if (progressDialogFragment == null) progressDialogFragment = ProgressDialogFragment.newInstance()

        progressDialogFragment?.run {
            // This return leaves showProgressDialog, so a dialog that is already on screen is not
            // shown again. A null message falls back to R.string.loading.
            if (isAdded && isVisible) return
            show(supportFragmentManager, message?:R.string.loading,true)
        }
    }

    fun dismissProgressDialog() {
        progressDialogFragment?.run {
            // Nothing happens unless the dialog is attached. Allowing state loss avoids an
            // exception after the activity has saved its state.
            if (isAdded)
                dismissAllowingStateLoss()
        }
    }
}
