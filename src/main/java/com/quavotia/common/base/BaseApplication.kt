/*
 * Holds process-wide state in the companion: the current application instance, a few flags and a
 * shared Gson. It also serves quick chat phrases and the upgrade dialog. onCreate must run before
 * anything reads instance, because the lateinit property throws until it is set there. onCreate
 * also registers ActivityHelper, which is how the upgrade dialog finds a foreground Activity.
 * showAppUpdateDialog checks the upgrade data, then starts the download on the main thread against
 * the newest Activity that ActivityHelper tracks.
 */
package com.quavotia.common.base

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.quavotia.common.R
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.model.bean.UpgradeBean
import com.quavotia.common.utils.LogUtils
import com.quavotia.lib_update.config.UpdateConfiguration
import com.quavotia.lib_update.manager.DownloadManager

/**
 * 进程级 Application 基类：持有单例、全局标志，负责升级弹窗和快捷消息。
 * 壳工程的 App 继承它，并在 manifest 中声明。
 */
open class BaseApplication : Application() {

    companion object {
        private const val TAG = "BaseApplication"

        /**
         * 当前进程的 Application（onCreate 时赋值）。
         * Java 读静态字段 BaseApplication.instance，Kotlin 读属性或调用 getInstance()。
         */
        @get:JvmName("instanceProperty")
        @set:JvmName("setInstanceProperty")
        lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance

        /** 正在导航（进行中）的订单号 */
        var progressOrderId: String? = "0"

        /** 自动抢单是否被后台锁定 */
        var mIsLimit: Boolean = false

        /** 首页广告本次进程是否已展示 */
        var isAdShow: Boolean = false

        /**
         * Created on first access; the default lazy mode synchronizes initialization, so
         * concurrent first reads share one instance.
         */
        val mGson: Gson by lazy { Gson() }
    }

    private val quickWords: ArrayList<String> = arrayListOf(
        "您好，我已到达上车点，请尽快上车",
        "您好，我马上就到，请稍等",
        "路上有点堵车，请您稍等一下",
        "好的，收到",
        "请问您在哪个位置？"
    )

    override fun onCreate() {
        super.onCreate()
        // Set first so instance is readable once onCreate returns; any read before this point
        // throws UninitializedPropertyAccessException.
        instance = this
        ActivityHelper.init(this)
    }

    /**
     * 聊天快捷消息（同一个可变列表，增删在进程内保留）
     */
    open fun getQuickWords(): List<String> = quickWords

    /**
     * 弹出版本升级对话框。可在任意线程调用；需要有前台 Activity 才会弹出。
     * 也可在未 attach 的实例上调用（UpdateUntils 里 new BaseApplication()），因此不依赖 this 的 Context。
     */
    open fun showAppUpdateDialog(bean: UpgradeBean?) {
        // A missing bean or an empty url is only logged, and nothing is shown.
        if (bean == null || bean.url.isNullOrEmpty()) {
            LogUtils.i(TAG, "showAppUpdateDialog: no upgrade info")
            return
        }
        val show = Runnable {
            // The Activity is looked up when the Runnable runs, not when it is posted, so a page
            // change in between is respected; with no tracked or a finishing Activity the dialog
            // is skipped.
            val activity: Activity = ActivityHelper.currentActivity ?: return@Runnable
            if (activity.isFinishing) return@Runnable
            try {
                val configuration = UpdateConfiguration()
                    .setEnableLog(true)
                    .setJumpInstallPage(true)
                    .setDialogButtonTextColor(Color.WHITE)
                    .setShowNotification(true)
                    .setShowBgdToast(false)
                    // type：强制更新；0-否，1-是
                    .setForcedUpgrade(bean.type == 1)
                DownloadManager.getInstance(activity)
                    .setApkName("小兰约车司机端.apk")
                    .setApkUrl(bean.url)
                    .setSmallIcon(R.mipmap.common_ic_launcher)
                    .setShowNewerToast(false)
                    .setConfiguration(configuration)
                    .setApkVersionCode(bean.version_code)
                    .setApkVersionName(bean.version_name)
                    .setApkDescription(bean.description)
                    .download()
            } catch (e: Exception) {
                LogUtils.e(TAG, "showAppUpdateDialog failed: " + e.message)
            }
        }
        // On the main thread the dialog starts at once; otherwise it is posted to the main Looper,
        // so the UI work always happens there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run()
        } else {
            Handler(Looper.getMainLooper()).post(show)
        }
    }
}
