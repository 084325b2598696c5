/*
 * Sets up the driver application process: it tracks started activities to post foreground and
 * background events on Bus, installs a blank default refresh header, initializes ARouter and
 * registers routes through reflection, and runs privacy-dependent initialization only when the
 * stored agreement flag is set. The companion gives Java callers static access to the shared Gson
 * and to the thermal configuration cached as a JSON file.
 */
package com.quavotia.taxidriver

import android.view.View
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.common.bus.Bus
import com.quavotia.common.constant.RouterHub
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.taxidriver.common.simple.ActivityLifecycleCallbacksAdapter
import com.quavotia.taxidriver.mvp.emptycar.EmptyCarNewActivity
import com.quavotia.taxidriver.mvp.service.activity.ReviewOperationActivity
import com.quavotia.taxidriver.mvp.thermal.ThermalConfigBean
import com.quavotia.taxidriver.mvp.thermal.ThermalMapActivity
import com.quavotia.taxidriver.utils.FileUtils
import com.quavotia.taxidriver.utils.PrivacyUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper

/**
 * 司机端 Application：前后台切换事件（is_forground）、ARouter；
 * 会采集信息的第三方 SDK 要等司机同意隐私协议后才初始化（PrivacyUtils.appInit，启动页同意时也会调用）。
 */
class App : BaseApplication() {

    companion object {
        @JvmStatic
        fun getmGson(): Gson = BaseApplication.mGson

        /** 热力图配置（热力图页请求后写入 thermal_config.json），没有时为 null */
        @JvmStatic
        fun getThermalConfigBean(): ThermalConfigBean? {
            val json = FileUtils.readFile2("thermal_config.json")
            // The file is read on every call; empty content yields null rather than a Gson parse.
            return if (json.isEmpty()) null else BaseApplication.mGson.fromJson(json, ThermalConfigBean::class.java)
        }
    }

    /** 已 start 未 stop 的页面数，0 <-> 1 时即前后台切换 */
    private var startedCount = 0

    override fun onCreate() {
        super.onCreate()
        // Counts started minus stopped activities. Opening the first page moves 0 to 1 and posts
        // true; stopping the last one moves 1 to 0 and posts false. Switching pages starts the new
        // one before stopping the old, so the count goes 1, 2, 1 and nothing is posted.
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksAdapter(
            onActivityStarted = { if (startedCount++ == 0) Bus.post("is_forground", true) },
            onActivityStopped = { if (--startedCount == 0) Bus.post("is_forground", false) }
        ))
        // 下拉刷新的默认头部：没有头部时 SmartRefreshLayout.autoRefresh() 走不到 onRefresh（经典头部的库不在依赖里，用一个空白视图）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(View(context)) }
        // 拦截器 UseInterceptor 由 @Interceptor 登记（ARouter$$Interceptors$$app）；init 要求 manifest 有 versionName
        ARouter.init(this)
        // Runs after ARouter.init, since it uses ARouter's internal classes once they are set up.
        registerRoutes()
        // Without the stored agreement, nothing privacy-related is initialized here.
        if (UserInfoStore.agreement) {
            PrivacyUtils(this).appInit()
        }
    }

    /**
     * ARouter 找 arouter-compiler 生成的路由表是扫描 dex 中的 com.alibaba.android.arouter.routes.*；在 JVM 上没有 dex，
     * 一个也找不到：这里登记 ARouter 自带的（拦截器服务）和本模块的拦截器索引，再取拦截器服务（设备上扫描已找到时再登记无害），
     * 并加入 RouterHub 各路径的页面（两个记录路径由 UseInterceptor 改到合并页）。/app/DriverActivityCenter 没有页面。
     */
    private fun registerRoutes() {
        // LogisticsCenter.register(String) is private, so it is made accessible and given the
        // class names of the generated indexes; the escaped dollar signs become literal dollar
        // signs in those names.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        for (index in listOf("Root\$\$arouterapi", "Interceptors\$\$app")) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$index")
        }
        // afterInit() is likewise private on _ARouter and is invoked directly, after the
        // interceptor index is registered.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        // Each path becomes an ACTIVITY RouteMeta in group app with priority -1 and extra
        // Int.MIN_VALUE; the three record paths share one activity.
        ARouter.getInstance().addRouteGroup { routes ->
            mapOf(
                RouterHub.APP_DRIVEROPERATIONRECORD_ALL to ReviewOperationActivity::class.java,
                RouterHub.APP_DRIVEROPERATIONRECORD to ReviewOperationActivity::class.java,
                RouterHub.APP_DRIVERREVIEWRECORD to ReviewOperationActivity::class.java,
                RouterHub.APP_THERMALMAPACTIVITY to ThermalMapActivity::class.java,
                RouterHub.APP_EMPTYCARNEWACTIVITY to EmptyCarNewActivity::class.java
            ).forEach { (path, screen) -> routes[path] = RouteMeta.build(RouteType.ACTIVITY, screen, path, "app", null, -1, Int.MIN_VALUE) }
        }
    }
}
