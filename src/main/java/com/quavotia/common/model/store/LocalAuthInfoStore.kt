/*
 * Stores one LocalAuthBean, which holds work, driver licence and driving licence sections, as Gson
 * JSON in its own shared-preferences file, with a cached copy that is checked before storage. Each
 * per-section setter fills one field on the cached bean and then writes the whole bean back
 * through setLocalAuthInfo. The per-section clear methods change only the cached copy and write
 * nothing to storage.
 */
package com.quavotia.common.model.store

import com.google.gson.Gson
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.common.core.clearSpValue
import com.quavotia.common.common.core.getSpValue
import com.quavotia.common.common.core.putSpValue
import com.quavotia.common.model.bean.DriverLicenceBean
import com.quavotia.common.model.bean.DrivingLicenceBean
import com.quavotia.common.model.bean.LocalAuthBean
import com.quavotia.common.model.bean.WorkInfoBean

object LocalAuthInfoStore {

    private const val SP_LOCAL_AUTH_INFO = "sp_local_auth_info"
    private const val AUTH_LOCAL_INFO = "auth_local_info"
    private val mGson: Gson by lazy { Gson() }
    private var localAuthBean: LocalAuthBean? = null

    fun getLocalAuthInfo(): LocalAuthBean {
        localAuthBean?.let { return it }
        val authInfoStr = getSpValue(SP_LOCAL_AUTH_INFO, BaseApplication.instance, AUTH_LOCAL_INFO, "")
        return if (authInfoStr.isNotEmpty()) {
            mGson.fromJson(authInfoStr, LocalAuthBean::class.java).also {
                localAuthBean = it
            }
        } else {
            // An empty stored value yields a new bean that is not cached, so later section setters
            // still start from null.
            LocalAuthBean()
        }
    }

    fun setLocalAuthInfo(userInfo: LocalAuthBean) {
        localAuthBean = userInfo
        putSpValue(SP_LOCAL_AUTH_INFO, BaseApplication.instance, AUTH_LOCAL_INFO, mGson.toJson(userInfo))
    }

    fun clearLocalAuthInfo() {
        clearSpValue(SP_LOCAL_AUTH_INFO, BaseApplication.instance)
        localAuthBean = null;
    }

    fun setWorkInfo(workInfoBean: WorkInfoBean) {
        // With nothing cached, a new empty bean is started instead of loading the stored one, so
        // saving a section before any read stores only that section.
        if (localAuthBean == null) {
            localAuthBean = LocalAuthBean()
        }
        localAuthBean?.let {
            it.workInfoBean = workInfoBean
            setLocalAuthInfo(it)
        }
    }

    fun cleaWorkInfo() {
        // Only the cached copy is reset; the stored JSON keeps the old section until a later set
        // call writes the bean, and nothing happens when no bean is cached.
        localAuthBean?.workInfoBean = WorkInfoBean()
    }

    fun setDriverInfo(driverInfoBean: DriverLicenceBean) {
        if (localAuthBean == null) {
            localAuthBean = LocalAuthBean()
        }
        localAuthBean?.let {
            it.driverLicenceBean = driverInfoBean
            setLocalAuthInfo(it)
        }
    }

    fun clearDriverInfo() {
        localAuthBean?.driverLicenceBean = DriverLicenceBean()
    }

    fun setDrivingInfo(drivingInfoBean: DrivingLicenceBean) {
        if (localAuthBean == null) {
            localAuthBean = LocalAuthBean()
        }
        localAuthBean?.let {
            it.drivingLicenceBean = drivingInfoBean
            setLocalAuthInfo(it)
        }
    }

    fun clearDrivingInfo() {
        localAuthBean?.driverLicenceBean = DriverLicenceBean()
    }

    // ---- Kotlin 属性写法（委托给 getLocalAuthInfo()/setLocalAuthInfo()）----
    var localAuthInfo: LocalAuthBean
        /**
         * The JvmName values keep these accessors from colliding with getLocalAuthInfo and
         * setLocalAuthInfo on the JVM.
         */
        @JvmName("localAuthInfoProperty") get() = getLocalAuthInfo()
        @JvmName("setLocalAuthInfoProperty") set(value) = setLocalAuthInfo(value)
}
