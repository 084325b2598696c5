/*
 * Stores driver app settings as key-value pairs in two shared-preference files, reading and
 * writing through the shared putSpValue, getSpValue and clearSpValue helpers with the application
 * instance as context. Every getter passes its own default, so a key that was never written, or
 * was wiped, reads back as that default. Keys in SP_SETTINGS are erased together by clearUserInfo,
 * while keys in SP_SETTINGS_OVERALL outlive that call. The Kotlin properties at the end hold no
 * state; each access forwards to the matching getter or setter and so goes to storage.
 */
package com.quavotia.common.model.store

import com.quavotia.common.base.BaseApplication
import com.quavotia.common.common.core.clearSpValue
import com.quavotia.common.common.core.getSpValue
import com.quavotia.common.common.core.putSpValue

/**
 * Holds no cached values; each getter calls getSpValue again on every read.
 */
object SettingsStore {

    /**
     * Values for the current-driver-status key, whose getter falls back to ORDER_STATUS_REST.
     * ORDER_STATUS_REST, MAILS_ONE and DRIVER_MODE_ONLINE are all "1", so a stored string only has
     * meaning together with the key it was read from.
     */
    const val ORDER_STATUS_REST = "1"
    const val ORDER_STATUS_ORDER = "2"

    /**
     * Range strings for setMails. getMails defaults to "3", the same text as MAILS_THREE. setMails
     * stores any string without checking it against these constants.
     */
    const val MAILS_ONE = "1"
    const val MAILS_TWO = "2"
    const val MAILS_THREE = "3"

    /**
     * Kept as strings like the other range values. Compared as text, "9999" sorts before "3", so
     * any ordering of ranges needs the strings parsed first.
     */
    const val MAILS_Zero = "0.5"
    const val MAILS_ALL = "9999"

    /**
     * Values for the driver-group key. getDriverStatus defaults to DRIVER_MODE_ONLINE, so an unset
     * or cleared key reads as "1".
     */
    const val DRIVER_MODE_USUAL = "0"
    const val DRIVER_MODE_ONLINE = "1"



    /**
     * clearUserInfo wipes only SP_SETTINGS, so the file a key is written to decides whether it
     * survives that call. Moving a key to the other file means values already saved in the old
     * file read as the default.
     */
    private const val SP_SETTINGS = "sp_settings"
    private const val SP_SETTINGS_OVERALL = "sp_settings_overall"
    private const val KEY_WEB_TEXT_ZOOM = "key_web_text_zoom"
    private const val KEY_NIGHT_MODE = "key_night_mode"
    private const val KEY_UPDATE = "KEY_UPDATE"
    private const val KEY_Current_DRIVER_STATUS = "key_current_driver_status" //当前司机状态

    private const val KEY_ACCEPT = "key_accept"
    private const val KEY_SPEACH = "key_speach"
    private const val KEY_POLY = "key_poly"
    private const val KEY_MEITUAN = "key_meituan"

    private const val KEY_POLY_OPEN = "KEY_POLY_OPEN"
    private const val KEY_MEITUAN_OPEN = "KEY_MEITUAN_OPEN"
    private const val KEY_CASH_OPEN = "KEY_CASH_OPEN"

    private const val KEY_HOT_MAP = "key_hot_map"
    private const val KEY_AUTO_NAVI = "key_auto_navi"
    private const val KEY_MAILS = "key_mails"

    /**
     * Kept in SP_SETTINGS_OVERALL along with KEY_MEITUAN_FIRST, KEY_POLY_FIRST and KEY_CASH_OPEN.
     */
    private const val KEY_POLY_Guide_First = "KEY_POLY_Guide_First"//引流导航提示首次
    private const val KEY_MEITUAN_FIRST = "KEY_MEITUAN_FIRST"
    private const val KEY_POLY_FIRST = "KEY_POLY_FIRST"

    private const val KEY_CAR_MACHINE_ONLINE = "key_car_machine_online" //车机上线

    private const val KEY_DRIVER_STATUS = "key_driver_status" //司机班组状态



    /**
     * Returned when no zoom was stored, for example right after clearUserInfo, because
     * KEY_WEB_TEXT_ZOOM lives in SP_SETTINGS.
     */
    private const val DEFAULT_WEB_TEXT_ZOOM = 100

    /**
     * 设置WebView文字缩放率
     */
    fun setWebTextZoom(textZoom: Int) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_WEB_TEXT_ZOOM, textZoom)
    }

    /**
     * 获取WebView文字缩放率
     */
    fun getWebTextZoom(): Int {
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(),
            KEY_WEB_TEXT_ZOOM, DEFAULT_WEB_TEXT_ZOOM)
    }

    fun setNightMode(nightMode: Boolean) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_NIGHT_MODE, nightMode)
    }

    fun getNightMode(): Boolean {
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_NIGHT_MODE, false)
    }

    //版本是否最新版
    fun setVersion(isVersion: Boolean) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_UPDATE, isVersion)
    }

    fun getVersion(): Boolean {
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_UPDATE, false)
    }

//接单状态
    fun setAccept(isAccept: Boolean) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_ACCEPT, isAccept)
    }

    fun getAccept(): Boolean {
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_ACCEPT, false)
    }

//语音
    fun setSpeach(isSpeach: Boolean) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_SPEACH, isSpeach)
    }

    fun getSpeach(): Boolean {
        // Defaults to true, unlike night mode, accept and version, so speech counts as on until it
        // is set false. Hot map and auto navigation below follow the same rule.
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_SPEACH, true)
    }

//热力图
    fun setHotMap(isHotMap: Boolean) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_HOT_MAP, isHotMap)
    }

    fun getHotMap(): Boolean {
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_HOT_MAP, true)
    }

//自动导航
    fun setAutoNavi(isAutoNavi: Boolean) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_AUTO_NAVI, isAutoNavi)
    }

    fun getAutoNavi(): Boolean {
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_AUTO_NAVI, true)
    }

    //接单范围
    fun setMails(mails: String) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_MAILS, mails)
    }

    fun getMails(): String {
        // A missing or cleared range reads as "3".
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_MAILS, "3")
    }
// 引流导航页面提示
    fun setGuidePolyFrist(switchStatus: Boolean) {
        // Written to SP_SETTINGS_OVERALL, so this flag keeps its value across clearUserInfo.
        putSpValue(SP_SETTINGS_OVERALL, BaseApplication.getInstance(),
            KEY_POLY_Guide_First, switchStatus)
    }

    fun getGuidePolyFrist(): Boolean {
        return getSpValue(SP_SETTINGS_OVERALL, BaseApplication.getInstance(),
            KEY_POLY_Guide_First, false)
    }

    fun setMeituanChannelSwitch(switchStatus: String) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_MEITUAN, switchStatus)
    }

    fun getMeituanChannelSwitch(): String {
        // Both channel switch getters default to "-1", a value that no constant in this object
        // names.
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_MEITUAN, "-1")
    }

    fun setPolyChannelSwitch(switchStatus: String) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_POLY, switchStatus)
    }

    fun getPolyChannelSwitch(): String {
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_POLY, "-1")
    }

    fun setPolyChannelOpened(switchStatus: Boolean) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_POLY_OPEN, switchStatus)
    }

    fun getPolyChannelOpened(): Boolean {
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_POLY_OPEN, false)
    }

    fun setCashOpened(switchStatus: Boolean) {
        // This flag sits in the overall file, while both channel *Opened flags sit in SP_SETTINGS.
        // Of these three, only this one survives clearUserInfo.
        putSpValue(SP_SETTINGS_OVERALL, BaseApplication.getInstance(), KEY_CASH_OPEN, switchStatus)
    }

    fun getCashOpened(): Boolean {
        return getSpValue(SP_SETTINGS_OVERALL, BaseApplication.getInstance(), KEY_CASH_OPEN, false)
    }

    fun setMeituanChannelOpened(switchStatus: Boolean) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_MEITUAN_OPEN, switchStatus)
    }

    fun getMeituanChannelOpened(): Boolean {
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_MEITUAN_OPEN, false)
    }

    fun setMeituanChannelFirst(isFrist: Boolean) {
        putSpValue(SP_SETTINGS_OVERALL, BaseApplication.getInstance(), KEY_MEITUAN_FIRST, isFrist)
    }

    fun getMeituanChannelFirst(): Boolean {
        // Both *First flags default to true and live in the overall file. Once they are set false,
        // they stay false even after clearUserInfo.
        return getSpValue(SP_SETTINGS_OVERALL, BaseApplication.getInstance(), KEY_MEITUAN_FIRST, true)
    }

    fun setPolyChannelFirst(isFrist: Boolean) {
        putSpValue(SP_SETTINGS_OVERALL, BaseApplication.getInstance(), KEY_POLY_FIRST, isFrist)
    }

    fun getPolyChannelFirst(): Boolean {
        return getSpValue(SP_SETTINGS_OVERALL, BaseApplication.getInstance(), KEY_POLY_FIRST, true)
    }

//车机上线
    fun setCarMachineOnline(isAccept: Boolean) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAR_MACHINE_ONLINE, isAccept)
    }

    fun getCarMachineOnline(): Boolean {
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAR_MACHINE_ONLINE, false)
    }

//司机班组状态
    fun setDriverStatus(status: String) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_DRIVER_STATUS, status)
    }

    fun getDriverStatus(): String {
        // Reads KEY_DRIVER_STATUS. This is a different key from the one getCurrentDriverStatus
        // reads, and each has its own default.
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(),
            KEY_DRIVER_STATUS, DRIVER_MODE_ONLINE)
    }

//司机状态
    fun setCurrentDriverStatus(status: String) {
        putSpValue(SP_SETTINGS, BaseApplication.getInstance(),
            KEY_Current_DRIVER_STATUS, status)
    }

    fun getCurrentDriverStatus(): String {
        // An unset or cleared value reads as ORDER_STATUS_REST.
        return getSpValue(SP_SETTINGS, BaseApplication.getInstance(),
            KEY_Current_DRIVER_STATUS, ORDER_STATUS_REST)
    }

    /**
     * 清除用户相关信息
     */
    fun clearUserInfo() {
        // Passes only the file name, with no key. Example: after setMails("1") and
        // setGuidePolyFrist(true), this call makes getMails return "3" while getGuidePolyFrist
        // still returns true.
        clearSpValue(SP_SETTINGS, BaseApplication.getInstance())
    }

    // ---- Kotlin 属性写法（委托给上面的 getX()/setX()，JVM 名另取以免与函数冲突）----
    var nightMode: Boolean
        /**
         * A property named nightMode would otherwise compile to getNightMode() and
         * setNightMode(Boolean), the same JVM signatures as the functions above. Without these
         * names the object would not compile. Kotlin callers still write SettingsStore.nightMode,
         * and Java callers see nightModeProperty().
         */
        @JvmName("nightModeProperty") get() = getNightMode()
        @JvmName("setNightModeProperty") set(value) = setNightMode(value)

    /**
     * There is no backing field. speach = !speach therefore does one storage read and one storage
     * write.
     */
    var speach: Boolean
        @JvmName("speachProperty") get() = getSpeach()
        @JvmName("setSpeachProperty") set(value) = setSpeach(value)

    var accept: Boolean
        @JvmName("acceptProperty") get() = getAccept()
        @JvmName("setAcceptProperty") set(value) = setAccept(value)

    /**
     * Exposes the raw string, so assigning any text bypasses the MAILS_* constants, just as
     * setMails does.
     */
    var mails: String
        @JvmName("mailsProperty") get() = getMails()
        @JvmName("setMailsProperty") set(value) = setMails(value)

    var currentDriverStatus: String
        @JvmName("currentDriverStatusProperty") get() = getCurrentDriverStatus()
        @JvmName("setCurrentDriverStatusProperty") set(value) = setCurrentDriverStatus(value)

    var carMachineOnline: Boolean
        @JvmName("carMachineOnlineProperty") get() = getCarMachineOnline()
        @JvmName("setCarMachineOnlineProperty") set(value) = setCarMachineOnline(value)

    /**
     * Backed by SP_SETTINGS_OVERALL, like guidePolyFrist and both *ChannelFirst properties.
     */
    var cashOpened: Boolean
        @JvmName("cashOpenedProperty") get() = getCashOpened()
        @JvmName("setCashOpenedProperty") set(value) = setCashOpened(value)

    var guidePolyFrist: Boolean
        @JvmName("guidePolyFristProperty") get() = getGuidePolyFrist()
        @JvmName("setGuidePolyFristProperty") set(value) = setGuidePolyFrist(value)

    var meituanChannelSwitch: String
        @JvmName("meituanChannelSwitchProperty") get() = getMeituanChannelSwitch()
        @JvmName("setMeituanChannelSwitchProperty") set(value) = setMeituanChannelSwitch(value)

    var meituanChannelOpened: Boolean
        @JvmName("meituanChannelOpenedProperty") get() = getMeituanChannelOpened()
        @JvmName("setMeituanChannelOpenedProperty") set(value) = setMeituanChannelOpened(value)

    var meituanChannelFirst: Boolean
        @JvmName("meituanChannelFirstProperty") get() = getMeituanChannelFirst()
        @JvmName("setMeituanChannelFirstProperty") set(value) = setMeituanChannelFirst(value)

    /**
     * Reading this property returns "-1" until a value is stored.
     */
    var polyChannelSwitch: String
        @JvmName("polyChannelSwitchProperty") get() = getPolyChannelSwitch()
        @JvmName("setPolyChannelSwitchProperty") set(value) = setPolyChannelSwitch(value)

    var polyChannelOpened: Boolean
        @JvmName("polyChannelOpenedProperty") get() = getPolyChannelOpened()
        @JvmName("setPolyChannelOpenedProperty") set(value) = setPolyChannelOpened(value)

    /**
     * Like the other properties, this only forwards. Changing a key or default in the get/set
     * functions keeps both access paths in agreement.
     */
    var polyChannelFirst: Boolean
        @JvmName("polyChannelFirstProperty") get() = getPolyChannelFirst()
        @JvmName("setPolyChannelFirstProperty") set(value) = setPolyChannelFirst(value)
}
