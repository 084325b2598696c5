/*
 * Keeps the driver's session and app settings in two key-value stores reached through
 * getSpValue/putSpValue. SP_USER_INFO holds per-login data and is wiped by clearUserInfo, while
 * SP_USER_AGGRENT holds values that outlive logout. The logged-in user is stored as one Gson JSON
 * string and memoised in cachedUserInfo. Every user-derived getter (token, name, phone, loginId,
 * authStatus and the rest) reads through userInfo, so it sees that cache first. Most other members
 * are getter/setter pairs with a fixed key and default, and the Kotlin properties and getX/setX
 * functions near the end forward to each other, so both forms reach the same key.
 */
package com.quavotia.common.model.store

import com.google.gson.Gson
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.common.core.clearSpValue
import com.quavotia.common.common.core.getSpValue
import com.quavotia.common.common.core.putSpValue
import com.quavotia.common.model.bean.DistributionResponseBean
import com.quavotia.common.model.bean.UserInfoBean
import com.quavotia.common.utils.LogUtils

object UserInfoStore {

    /**
     * Built on first use and used only for the userInfo JSON; polyBean goes through
     * BaseApplication.mGson instead.
     */
    private val mGson: Gson by lazy {
        Gson()
    }

    // 用户相关存储（退出登录时清空）
    private const val SP_USER_INFO = "sp_user_info"

    // 全局存储
    private const val SP_USER_AGGRENT = "sp_app_overall"

    // 常规参数
    private const val KEY_USER_INFO = "userInfo"
    /**
     * Key names only; the store a key lives in is chosen by each accessor, not here. For example,
     * KEY_SECOND_ORDER_TIME is written to SP_USER_AGGRENT while KEY_SECOND_ORDER_NUM is written to
     * SP_USER_INFO.
     */
    private const val KEY_AGREEMENT = "key_agreement"
    private const val KEY_AUTO = "KEY_AUTO"
    private const val KEY_AUTO_FIRST = "KEY_AUTO_FIRST"
    private const val KEY_WHITE_LIST_FIRST = "KEY_WHITE_LIST_FIRST"
    private const val KEY_IS_FIRST_REQUEST_PERMISSION = "KEY_IS_FIRST_REQUEST_PERMISSION"
    private const val KEY_CAR_NO = "key_car_no"
    private const val KEY_CAR_SAVE_TIME = "KEY_CAR_SAVE_TIME"
    private const val KEY_POLY_BEAN = "KEY_POLY_BEAN"
    private const val KEY_DEBUG = "KEY_DEBUG"
    private const val KEY_WRITE_LOG = "KEY_WRITE_LOG"
    private const val KEY_DISPATCHUPLOAD = "KEY_DISPATCHUPLOAD"
    private const val KEY_POLY_NOTAUTHORIZED = "KEY_POLY_NOTAUTHORIZED"
    private const val KEY_FLOAT = "KEY_FLOAT"
    private const val KEY_THERMAL_CONFIG = "KEY_THERMAL_CONFIG"
    private const val KEY_THERMAL_VERSIONCODE = "KEY_THERMAL_VERSIONCODE"
    private const val KEY_FLOAT_SWITCH = "KEY_FLOAT_SWITCH"
    private const val KEY_CAR_NO_SHOW = "key_car_no_show"
    private const val KEY_VIDEO_INFO = "key_video_info"
    private const val KEY_STAET_WORK_TIME = "key_staet_work_time"
    private const val KEY_AUDIT_STATUS = "KEY_AUDIT_STATUS"
    private const val KEY_APP_CONFIG = "key_app_config"
    private const val KEY_SECOND_ORDER_TIME = "KEY_SECOND_ORDER_TIME"
    private const val KEY_ORDER_TIME = "KEY_ORDER_TIME"
    private const val KEY_SECOND_ORDER_NUM = "KEY_SECOND_ORDER_NUM"
    private const val KEY_SECOND_ORDER_NUM_2 = "KEY_SECOND_ORDER_NUM_2"
    private const val KEY_SECOND_ORDER_DISABLE = "KEY_SECOND_ORDER_DISABLE"
    // 服务大厅
    private const val KEY_SERVICE_HALL = "key_service_hall"

    // 极光推送注册ID
    private const val KEY_REGISTRATION_ID = "KEY_REGISTRATION_ID"
    private const val KEY_JPUSH_SWITCH = "KEY_JPUSH_SWITCH"
    private const val KEY_JPUSH_BIND = "KEY_JPUSH_BIND"

    /**
     * Null means the user is not loaded yet or was reset by clearUserInfo. Only the userInfo
     * getter fills it, after parsing a non-empty stored string, and only the setter replaces it.
     */
    private var cachedUserInfo: UserInfoBean? = null

    // 获取登录信息

    var userInfo: UserInfoBean
        get() = cachedUserInfo ?: run {
            // On a cache miss the stored JSON is read, with the empty string as the default when
            // nothing was saved.
            val result = getSpValue(
                SP_USER_INFO,
                BaseApplication.instance,
                KEY_USER_INFO,
                ""
            )
            // With nothing stored, a fresh UserInfoBean is returned but not cached. Each read then
            // makes a new object, and changes to it are lost unless written back through the
            // setter, as authStatus does.
            if (result.isNotEmpty()) {
                mGson.fromJson(result, UserInfoBean::class.java).also {
                    cachedUserInfo = it
                }
            } else UserInfoBean()
        }
        set(userInfo) {
            // The cache is updated before the write, so later reads return this same instance
            // without parsing. The JSON in SP_USER_INFO is what survives a restart.
            cachedUserInfo = userInfo
            LogUtils.i("userInfo ======= \n" + userInfo.id)
            putSpValue(
                SP_USER_INFO, BaseApplication.instance, KEY_USER_INFO,
                mGson.toJson(userInfo)
            )
        }

    // 获取 车牌号
    val loginCarNo: String?
        get() {
            // Taken from the parsed user object, not from the separately stored KEY_CAR_NO value
            // behind carNo, so the two can differ.
            return userInfo.car_number
        }

    // 获取 司机Id
    val loginId: String?
        get() {
            return userInfo.id
        }

    /**
     * 获取派单设置 下单延时
     */
    fun getOrderDelayedTime(): Int {
        // Returns 3 until setOrderDelayedTime is called. It lives in the global store, so logout
        // does not reset it.
        return getSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_ORDER_TIME, 3)
    }

    /**
     * 设置派单 下单延时
     */
    fun setOrderDelayedTime(time: Int) {
        putSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_ORDER_TIME, time)
    }

    /**
     * 获取二不操作超时
     */
    fun getSecondOrderTime(): Int {
        // Returns 10 when unset. It is also in the global store and survives logout.
        return getSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_SECOND_ORDER_TIME, 10)
    }

    /**
     * 设置派单 二不操作超时
     */
    fun setSecondOrderTime(time: Int) {
        putSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_SECOND_ORDER_TIME, time)
    }

    /**
     * 会获取司机二不操作次数
     */
    fun getSecondOrderNum(): Int {
        // The count is per login: it lives in SP_USER_INFO, so after clearUserInfo this returns 0
        // again.
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_SECOND_ORDER_NUM, 0)
    }

    /**
     * @description 更新二不操作数
     */
    fun setSecondOrderNum(num: Int) {
        putSpValue(SP_USER_INFO, BaseApplication.instance, KEY_SECOND_ORDER_NUM, num)
    }

    /**
     * Read-then-write increment. With a stored count of 2 this writes 3; with nothing stored, the
     * default 0 makes it write 1.
     */
    fun setSecondOrderNumAddUp() {
        putSpValue(
            SP_USER_INFO,
            BaseApplication.instance,
            KEY_SECOND_ORDER_NUM,
            getSecondOrderNum() + 1
        )
    }

    /**
     * 会获取司机二不操作次数
     */
    fun getSecondOrderNum2(): Int {
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_SECOND_ORDER_NUM_2, 0)
    }

    /**
     *设置第二例的二不操作
     */
    fun setSecondOrderNum2(num: Int) {
        putSpValue(SP_USER_INFO, BaseApplication.instance, KEY_SECOND_ORDER_NUM_2, num)
    }

    /**
     * Same increment as setSecondOrderNumAddUp, but on the separate KEY_SECOND_ORDER_NUM_2
     * counter; the two counters never touch each other.
     */
    fun setSecondOrderNumAddUp2() {
        putSpValue(
            SP_USER_INFO,
            BaseApplication.instance,
            KEY_SECOND_ORDER_NUM_2,
            getSecondOrderNum2() + 1
        )
    }

    /**
     * 当天订单禁抢
     */
    fun getOrderDisable(): Boolean {
        // Stored globally, so unlike the second-order counters this flag is not reset by
        // clearUserInfo.
        return getSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_SECOND_ORDER_DISABLE, false)
    }

    /**
     * 设置派单 禁抢
     */
    fun setOrderDisable(disable:Boolean) {
        putSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_SECOND_ORDER_DISABLE, disable)
    }

    /**
     * 获取 极光推送注册ID
     */
    fun getRegistrationId(): String? {
        // Returns the default empty string when no ID was saved.
        return getSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_REGISTRATION_ID, "")
    }

    /**
     * 设置 极光推送注册ID
     *
     * @param registrationId
     */
    fun setRegistrationId(registrationId: String) {
        putSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_REGISTRATION_ID, registrationId)
    }

    /**
     * 获取 极光推送注册是否打开
     */
    fun getJPushSwitch(): Boolean {
        // The switch is per login (SP_USER_INFO) but the bind flag below is global. After logout
        // the switch reads false while getJPushBind keeps its last value.
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_JPUSH_SWITCH, false)
    }

    /**
     * 设置 极光推送注册是否打开
     *
     * @param jpushSwitch
     */
    fun setJPushSwitch(jpushSwitch: Boolean) {
        putSpValue(SP_USER_INFO, BaseApplication.instance, KEY_JPUSH_SWITCH, jpushSwitch)
    }

    /**
     * 获取 是否已经绑定。
     */
    fun getJPushBind(): Boolean {
        return getSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_JPUSH_BIND, false)
    }

    /**
     * 设置 是否已经绑定。
     *
     * @param jpushSwitch
     */
    fun setJPushBind(jpushSwitch: Boolean) {
        putSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_JPUSH_BIND, jpushSwitch)
    }

    /**
     * JvmName renames the generated accessors so they do not clash on the JVM with
     * getAgreement/setAgreement declared at the end of this object; carNo, carStartTime, polyBean
     * and serviceCardNo use the same device.
     */
    @get:JvmName("agreementProperty")
    @set:JvmName("setAgreementProperty")
    var agreement: Boolean
        get() {
            return getSpValue(
                SP_USER_AGGRENT,
                BaseApplication.instance,
                KEY_AGREEMENT,
                false
            )
        }
        set(agree) {
            putSpValue(
                SP_USER_AGGRENT,
                BaseApplication.instance,
                KEY_AGREEMENT,
                agree
            )
        }
    /**
     * The raw string is stored as given, and any parsing is left to callers. It reads as empty
     * when never set.
     */
    var appConfig: String
        get() {
            return getSpValue(
                SP_USER_AGGRENT,
                BaseApplication.instance,
                KEY_APP_CONFIG,
                ""
            )
        }
        set(data) {
            putSpValue(
                SP_USER_AGGRENT,
                BaseApplication.instance,
                KEY_APP_CONFIG,
                data
            )
        }

    fun clearUserInfo() {
        // Wipes every key in the per-login store in one call; keys in SP_USER_AGGRENT are
        // untouched.
        clearSpValue(SP_USER_INFO, BaseApplication.instance)
        SettingsStore.clearUserInfo()
        // Runs after the wipe, so KEY_CAR_NO ends up holding an explicit empty string, which
        // matches the getter's default.
        carNo = ""
        // Dropping the cache is required. Without it, userInfo would keep returning the logged-out
        // user even though its JSON was erased. The next read finds no JSON and returns an empty
        // UserInfoBean.
        cachedUserInfo = null
    }

    var debug: Boolean
        get() {
            return getSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_DEBUG, false)
        }
        set(isDebug) {
            putSpValue(
                SP_USER_AGGRENT, BaseApplication.instance,
                KEY_DEBUG, isDebug
            )
        }

    var writeLog: Boolean
        get() {
            return getSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_WRITE_LOG, false)
        }
        set(isDebug) {
            putSpValue(
                SP_USER_AGGRENT, BaseApplication.instance,
                KEY_WRITE_LOG, isDebug
            )
        }

    /**
     * Returns the whole stored string. insertDispatchUpload overwrites it rather than appending,
     * so a caller must pass the full content it wants kept.
     */
    fun getDispatchUploadList(): String {
        return getSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_DISPATCHUPLOAD, "")
    }

    /**
     * 插入调度系统上报
     */
    fun insertDispatchUpload(orderInfo: String) {
        putSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_DISPATCHUPLOAD, orderInfo)
    }

    /**
     * Global string value, empty until setPolyNotAuthorized writes one; logout does not clear it.
     */
    fun getPolyNotAuthorized(): String {
        return getSpValue(
            SP_USER_AGGRENT,
            BaseApplication.instance,
            KEY_POLY_NOTAUTHORIZED,
            ""
        )
    }

    fun setPolyNotAuthorized(isVersion: String) {
        putSpValue(
            SP_USER_AGGRENT,
            BaseApplication.instance,
            KEY_POLY_NOTAUTHORIZED,
            isVersion
        )
    }

    /**
     * Defaults to true when never set, unlike getWorkFloatSwitch, which defaults to false.
     */
    fun getWorkFloat(): Boolean {
        return getSpValue(
            SP_USER_AGGRENT,
            BaseApplication.instance,
            KEY_FLOAT,
            true
        )
    }

    fun setWorkFloat(isVersion: Boolean) {
        putSpValue(
            SP_USER_AGGRENT,
            BaseApplication.instance,
            KEY_FLOAT,
            isVersion
        )
    }

    /**
     * The thermal config and its version are both per login, so logout resets both; the version
     * then reads as the string "0".
     */
    fun getThermalConfig(): String {
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_THERMAL_CONFIG, "")
    }

    fun setThermalConfig(thermalTime: String) {
        putSpValue(SP_USER_INFO, BaseApplication.instance, KEY_THERMAL_CONFIG, thermalTime)
    }

    fun getThermalConfigVersion(): String {
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_THERMAL_VERSIONCODE, "0")
    }

    fun setThermalConfigVersion(thermalTime: String) {
        putSpValue(SP_USER_INFO, BaseApplication.instance, KEY_THERMAL_VERSIONCODE, thermalTime)
    }

    fun getWorkFloatSwitch(): Boolean {
        return getSpValue(
            SP_USER_AGGRENT,
            BaseApplication.instance,
            KEY_FLOAT_SWITCH,
            false
        )
    }

    fun setWorkFloatSwitch(isVersion: Boolean) {
        putSpValue(
            SP_USER_AGGRENT,
            BaseApplication.instance,
            KEY_FLOAT_SWITCH,
            isVersion
        )
    }

    /**
     * Per-login display value, separate from carNo and from userInfo.car_number.
     */
    fun getShowCarNo(): String {
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_CAR_NO_SHOW, "")
    }

    fun setShowCarNo(carNo: String) {
        putSpValue(SP_USER_INFO, BaseApplication.instance, KEY_CAR_NO_SHOW, carNo)
    }

    fun getVideoInfo(): String {
        return getSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_VIDEO_INFO, "")
    }

    fun setVideoInfo(videoInfoJson: String) {
        putSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_VIDEO_INFO, videoInfoJson)
    }

    /**
     * Per login and false by default, so auto grab is off again after logout.
     */
    fun getAutoGrab(): Boolean {
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_AUTO, false)
    }

    fun setAutoGrab(isAuto: Boolean) {
        putSpValue(SP_USER_INFO, BaseApplication.instance, KEY_AUTO, isAuto)
    }

    /**
     * Reads true until something stores false; because it is per login, it returns to true after
     * clearUserInfo.
     */
    fun getAutoQiangFrist(): Boolean {
        return getSpValue(SP_USER_INFO, BaseApplication.instance, KEY_AUTO_FIRST, true)
    }

    fun setAutoQiangFrist(isAuto: Boolean) {
        putSpValue(SP_USER_INFO, BaseApplication.instance, KEY_AUTO_FIRST, isAuto)
    }

    /**
     * Defaults to true and is stored globally, so once set to false it stays false across logins.
     */
    fun getWhiteListFrist(): Boolean {
        return getSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_WHITE_LIST_FIRST, true)
    }

    fun setWhiteListFrist(isAuto: Boolean) {
        putSpValue(SP_USER_AGGRENT, BaseApplication.instance, KEY_WHITE_LIST_FIRST, isAuto)
    }

    /**
     * Returns true until setIsFirstRequest(false) is called; stored globally, so logout does not
     * bring it back.
     */
    fun isFirstRequest(): Boolean {
        return getSpValue(
            SP_USER_AGGRENT,
            BaseApplication.instance,
            KEY_IS_FIRST_REQUEST_PERMISSION,
            true
        )
    }

    fun setIsFirstRequest(isFirst: Boolean) {
        putSpValue(
            SP_USER_AGGRENT,
            BaseApplication.instance,
            KEY_IS_FIRST_REQUEST_PERMISSION,
            isFirst
        )
    }

    /**
     * Per-login value that is empty by default and explicitly set to empty by clearUserInfo.
     */
    @get:JvmName("carNoProperty")
    @set:JvmName("setCarNoProperty")
    var carNo: String
        get() {
            return getSpValue(
                SP_USER_INFO,
                BaseApplication.instance,
                KEY_CAR_NO,
                ""
            )
        }
        set(carNo) {
            putSpValue(
                SP_USER_INFO,
                BaseApplication.instance,
                KEY_CAR_NO,
                carNo
            )
        }

    /**
     * The setter parameter is named carNo but holds the time string written to KEY_CAR_SAVE_TIME.
     * The value is per login.
     */
    @get:JvmName("carStartTimeProperty")
    @set:JvmName("setCarStartTimeProperty")
    var carStartTime: String
        get() {
            return getSpValue(
                SP_USER_INFO,
                BaseApplication.instance,
                KEY_CAR_SAVE_TIME,
                ""
            )
        }
        set(carNo) {
            putSpValue(
                SP_USER_INFO,
                BaseApplication.instance,
                KEY_CAR_SAVE_TIME,
                carNo
            )
        }

    @get:JvmName("polyBeanProperty")
    @set:JvmName("setPolyBeanProperty")
    var polyBean: DistributionResponseBean
        get() {
            val polyBean = getSpValue(
                SP_USER_INFO,
                BaseApplication.instance,
                KEY_POLY_BEAN,
                ""
            )
            // When nothing is stored this is the empty string, and Gson's fromJson returns null
            // for empty input; that case falls through to a new DistributionResponseBean below.
            val bean: DistributionResponseBean? =
                BaseApplication.mGson.fromJson(polyBean, DistributionResponseBean::class.java)
            if (bean == null) {
                return DistributionResponseBean()
            } else {
                return bean
            }
        }
        set(distributionResponseBean) {
            putSpValue(
                SP_USER_INFO,
                BaseApplication.instance,
                KEY_POLY_BEAN,
                BaseApplication.mGson?.toJson(distributionResponseBean)
            )
        }
    /**
     * Returns 0L when no start time was saved. It is per login, so clearUserInfo resets it.
     */
    var workStartTime: Long
        get() {
            return getSpValue(
                SP_USER_INFO,
                BaseApplication.instance,
                KEY_STAET_WORK_TIME,
                0L
            )
        }
        set(startTime) {
            putSpValue(
                SP_USER_INFO,
                BaseApplication.instance,
                KEY_STAET_WORK_TIME,
                startTime
            )
        }
    /**
     * A null or blank card number becomes the empty string; otherwise the value from userInfo is
     * returned.
     */
    val validCard: String?
        get() {
            val cardNumber = userInfo.valid_card
            if (cardNumber.isNullOrBlank()) {
                return ""
            }
            return userInfo.valid_card
        }
    @get:JvmName("serviceCardNoProperty")
    val serviceCardNo: String?
        get() {
            return userInfo.service_card_no
        }
    val token: String?
        get() {
            return userInfo.token
        }
    val name: String?
        get() {
            return userInfo.name
        }
    val phone: String?
        get() {
            return userInfo.phone

        }

    // 获取审核状态

    fun getAuditStatus(): Int {
        // Comes from the user object's audit_status, not from any separate stored key.
        return userInfo.audit_status
    }

    // 认证状态

    var authStatus: Int
        get() {
            return userInfo.auth_status
        }
        set(status) {
            // Read-modify-write: takes the current user (cached or parsed), changes auth_status,
            // and assigns it back so the setter both caches and persists it. With no stored user,
            // this saves a default bean whose only changed field is auth_status.
            val userInfo: UserInfoBean = this.userInfo
            userInfo.auth_status = status
            this.userInfo = userInfo
        }
    /**
     * Per-login string, empty until set and cleared on logout.
     */
    var serviceHall: String
        get() {
            return getSpValue(
                SP_USER_INFO,
                BaseApplication.instance,
                KEY_SERVICE_HALL,
                ""
            )
        }
        set(servicehall) {
            putSpValue(
                SP_USER_INFO,
                BaseApplication.instance,
                KEY_SERVICE_HALL,
                servicehall
            )
        }

    // ---- Kotlin 属性写法（委托给上面的 getX()/setX()，JVM 名另取以免与函数冲突）----
    var autoGrab: Boolean
        @JvmName("autoGrabProperty") get() = getAutoGrab()
        @JvmName("setAutoGrabProperty") set(value) = setAutoGrab(value)

    var showCarNo: String
        @JvmName("showCarNoProperty") get() = getShowCarNo()
        @JvmName("setShowCarNoProperty") set(value) = setShowCarNo(value)

    var secondOrderNum: Int
        @JvmName("secondOrderNumProperty") get() = getSecondOrderNum()
        @JvmName("setSecondOrderNumProperty") set(value) = setSecondOrderNum(value)

    var secondOrderNum2: Int
        @JvmName("secondOrderNum2Property") get() = getSecondOrderNum2()
        @JvmName("setSecondOrderNum2Property") set(value) = setSecondOrderNum2(value)

    var secondOrderTime: Int
        @JvmName("secondOrderTimeProperty") get() = getSecondOrderTime()
        @JvmName("setSecondOrderTimeProperty") set(value) = setSecondOrderTime(value)

    var orderDelayedTime: Int
        @JvmName("orderDelayedTimeProperty") get() = getOrderDelayedTime()
        @JvmName("setOrderDelayedTimeProperty") set(value) = setOrderDelayedTime(value)

    var orderDisable: Boolean
        @JvmName("orderDisableProperty") get() = getOrderDisable()
        @JvmName("setOrderDisableProperty") set(value) = setOrderDisable(value)

    var polyNotAuthorized: String
        @JvmName("polyNotAuthorizedProperty") get() = getPolyNotAuthorized()
        @JvmName("setPolyNotAuthorizedProperty") set(value) = setPolyNotAuthorized(value)

    var videoInfo: String
        @JvmName("videoInfoProperty") get() = getVideoInfo()
        @JvmName("setVideoInfoProperty") set(value) = setVideoInfo(value)

    var whiteListFrist: Boolean
        @JvmName("whiteListFristProperty") get() = getWhiteListFrist()
        @JvmName("setWhiteListFristProperty") set(value) = setWhiteListFrist(value)

    var workFloat: Boolean
        @JvmName("workFloatProperty") get() = getWorkFloat()
        @JvmName("setWorkFloatProperty") set(value) = setWorkFloat(value)

    var workFloatSwitch: Boolean
        @JvmName("workFloatSwitchProperty") get() = getWorkFloatSwitch()
        @JvmName("setWorkFloatSwitchProperty") set(value) = setWorkFloatSwitch(value)

    /**
     * Read-only; the flag is changed through setIsFirstRequest.
     */
    val isFirstRequest: Boolean
        @JvmName("isFirstRequestProperty") get() = isFirstRequest()

    // ---- getX()/setX() 函数写法（对应上面的 Kotlin 属性；Java 调用的也是这些函数）----
    fun getServiceCardNo(): String = serviceCardNo.orEmpty()

    fun getCarNo(): String = carNo

    /**
     * Forwards to the carNo property, whose JvmName-renamed setter leaves this function's JVM
     * signature free.
     */
    fun setCarNo(carNo: String) {
        this.carNo = carNo
    }

    fun getCarStartTime(): String = carStartTime

    fun setCarStartTime(time: String) {
        carStartTime = time
    }

    fun getAgreement(): Boolean = agreement

    fun setAgreement(agree: Boolean) {
        agreement = agree
    }

    /**
     * Parses the stored JSON on every call; polyBean has no memory cache like the one userInfo
     * has.
     */
    fun getPolyBean(): DistributionResponseBean = polyBean

    fun setPolyBean(bean: DistributionResponseBean) {
        polyBean = bean
    }
}
