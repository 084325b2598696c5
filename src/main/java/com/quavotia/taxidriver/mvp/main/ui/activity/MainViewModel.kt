/*
 * Loads driver, vehicle, channel and home-screen configuration data from the repositories into
 * LiveData fields that the main screen observes, and builds the side-menu entries locally. Each
 * public loader starts a request through BaseViewModel's launch, writes the result into its own
 * LiveData, and passes launch a second block or error handler for the other path. loadingStatus is
 * shared by most loaders: it is set true before launch and set false again in both blocks, so one
 * flag covers overlapping calls. meituanSwitch and polySwitch hold the channel switch state
 * between calls to setChannelListenSwitch.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.common.bus.Bus
import com.quavotia.common.model.bean.CarBindingStatusBean
import com.quavotia.common.model.bean.ChannelSwitchBean
import com.quavotia.common.model.bean.DistributionResponseBean
import com.quavotia.common.model.bean.HomeBannerItemBean
import com.quavotia.common.model.bean.MainBaseBean
import com.quavotia.common.model.bean.NineBean
import com.quavotia.common.model.bean.TemplateBean
import com.quavotia.common.model.bean.UpgradeBean
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.model.bean.LeftMenusBean
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.work.WorkRepository
import kotlinx.coroutines.async

class MainViewModel : BaseViewModel() {
    /**
     * Both repositories are created by their factories on first access through the lazy delegate,
     * not when the view model is built.
     */
    internal val mainRepository by lazy(MainRepositoryFactory)
    private val workRepository by lazy(WorkRepositoryFactory)

    val qrCodeLoginStatus = MutableLiveData<Boolean>()

    val loadingStatus = MutableLiveData<Boolean>()

    private val templateBean = MutableLiveData<TemplateBean>()


    /**
     * 首页弹窗
     */
    val appHomeModal = MutableLiveData<HomeBannerItemBean>()
    /**
     * 版本对比
     */
    val upgradeBean = MutableLiveData<UpgradeBean>()

    /**
     * 注销接口
     */
    val logouted = MutableLiveData<Boolean>()

    /**
     * 上班和下班
     */
    val driverOffWork = MutableLiveData<Boolean>()

    /**
     * 司机是否绑车
     */
    val carBindingBean = MutableLiveData<CarBindingStatusBean>()

    /**
     * 司机上班状态
     */
    val driverWork = MutableLiveData<String>()

    /**
     * 查询当前网络分单是否生效
     */
    val getDistributionInfoBean = MutableLiveData<DistributionResponseBean>()

    /**
     * 根据channel获取网络下单的接单状态
     */
    val getMeituanChannelSwitch = MutableLiveData<ChannelSwitchBean>()
    val getPolyChannelSwitch = MutableLiveData<ChannelSwitchBean>()

    /**
     * 设置网络下单接单状态
     */
    val setMeituanChannelSwitch = MutableLiveData<ChannelSwitchBean>()
    val setPolyChannelSwitch = MutableLiveData<ChannelSwitchBean>()

    /**
     * 获取九宫格配置
     */
    val nineConfig = MutableLiveData<List<NineBean>>()
    val bannerConfig = MutableLiveData<List<NineBean>>()//banner
    val homeAdConfig = MutableLiveData<List<NineBean>>()
    val splashAdConfig = MutableLiveData<List<NineBean>>()


    /**
     * Both start true and are changed only by setChannelListenSwitch.
     */
    var meituanSwitch: Boolean = true
    var polySwitch: Boolean = true

    /**
     * 获取司机当前上班状态
     */
    fun getDriverWorkStatus() {
        launch({
            // The car number comes from UserInfoStore.showCarNo at call time, so an empty or stale
            // value there is sent as is.
            driverWork.value = mainRepository.getDriverWorkStatus(UserInfoStore.showCarNo)
        }, flowCollector = ::onDriverWorkStatusError)
    }

    /**
     * 查询当前网络分单是否生效
     */
    fun getDistributionInfo(channel: String, switchStatus: String) {
        launch({
            getDistributionInfoBean.value = mainRepository.getDistributionInfo(channel, switchStatus)
        }, flowCollector = ::onDistributionInfoError)
    }

    val mainBaseBean = MutableLiveData<MainBaseBean>()

    /**
     * 获取车辆信息、获取司机上下班开关
     */
    fun initWorkDatas() {
        loadingStatus.value = true
        launch({
            // loadingStatus is cleared only after base() returns, so the indicator covers the
            // whole request.
            mainBaseBean.value = workRepository.base()
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    /**
     * 获取接单状态
     */
    fun getChannelListenSwitch(channel: String) {
        // The view model itself is passed to loadChannelListenSwitch rather than a result being
        // assigned here.
        launch({ loadChannelListenSwitch(channel, this@MainViewModel) },
            flowCollector = ::onChannelListenSwitchError)
    }

    /**
     * 设置接单状态
     */
    fun setChannelListenSwitch(channel: String, switchStatus: String) {
        loadingStatus.value = true
        launch({
            // The indicator is cleared before the request is made, so it does not stay up while
            // the switch call is pending.
            loadingStatus.value = false
            // Only channels "1001" and "51001" are handled; any other channel sends no request and
            // changes no field.
            if (channel == "1001") {
                // The flag is stored as the inverse of a "1" status: "1" gives false, "0" or any
                // other value gives true. It is set before the request, so it changes even when
                // the request does not succeed.
                meituanSwitch = switchStatus != "1"
                setMeituanChannelSwitch.value = mainRepository.setChannelListenSwitch(channel = "1001", switchStatus)
            } else if (channel == "51001") {
                polySwitch = switchStatus != "1"
                setPolyChannelSwitch.value = mainRepository.setChannelListenSwitch(channel = "51001", switchStatus)
            }
        }, {
            loadingStatus.value = false
        })
    }

    /**
     * 获取九宫格配置
     */
    fun getConfigNine(type: Int, position: String) {
        loadingStatus.value = true
        launch({
            loadingStatus.value = false
            // type picks the target: 0 nine-grid, 1 banner, 2 home ad, 3 splash ad. Any other type
            // sends no request, though loadingStatus is still cleared.
            when (type) {
                0 -> nineConfig.value = mainRepository.getConfigNine("app_driver", position)
                1 -> bannerConfig.value = mainRepository.getConfigNine("app_driver", position)
                2 -> homeAdConfig.value = mainRepository.getConfigNine("app_driver", position)
                3 -> splashAdConfig.value = mainRepository.getConfigNine("app_driver", position)

            }
        }, {
            loadingStatus.value = false
        })
    }


    /**
     * 查询司机绑车状态
     *
     */
    fun getBindingDriver() {
        launch({
            carBindingBean.value = mainRepository.getBindingDriver()
        }, flowCollector = ::onBindingDriverError)
    }

    /**
     * 手动下班
     *
     */
    fun offWork() {
        loadingStatus.value = true
        launch({
            mainRepository.offWork()
            // Set to true only after offWork() returns, because it follows that call in the same
            // block; the other block reports false.
            driverOffWork.value = true
            loadingStatus.value = false
        }, {
            driverOffWork.value = false
            loadingStatus.value = false
        })
    }


    /**
     * 扫码登陆
     *
     */
    fun qrCodeLogin(codeKey: String, operation: String) {
        loadingStatus.value = true
        launch({
            // As in getConfigNine, the indicator is cleared before qrCodeLogin is awaited.
            loadingStatus.value = false
            qrCodeLoginStatus.value = mainRepository.qrCodeLogin(codeKey, operation)
        }, {
            loadingStatus.value = false
        })
    }


    /**
     * 注销接口
     */
    fun logout() {
        loadingStatus.value = true
        launch({
            val token = UserInfoStore.userInfo.token
            mainRepository.logout()
            loadingStatus.value = false
            logouted.value = true
        }, flowCollector = {
            logouted.value = false
            loadingStatus.value = false
        })
    }


    /**
     * 异步请求需要弹窗的公告
     */
    fun initMainDatas() {
        loadingStatus.value = true
        launch({
            // async启动、await等待返回
            val data = async { loadBanner(this@MainViewModel) }.await()
            appHomeModal.value = data
            loadingStatus.value = false
        }, {
            // The "upgrad_over" event is posted only from this block; the path that sets
            // appHomeModal posts nothing.
            Bus.post("upgrad_over", true)
            loadingStatus.value = false
        })
    }


    fun mainLeftMenusData(): MutableList<LeftMenusBean> {
        // A new list is built on each call, so changes to UserInfoStore show up the next time the
        // menu is requested.
        val data = ArrayList<LeftMenusBean>()
        // The fourth argument is computed from the stored token; TextUtils.isEmpty treats both
        // null and "" as empty, so it is false in either case.
        data.add(LeftMenusBean(
            R.mipmap.icon_my_journey, R.string.main_settings1,
            0, !TextUtils.isEmpty(UserInfoStore.token)))
        data.add(LeftMenusBean(R.mipmap.icon_my_customer, R.string.main_settings3,
            2, true))
        data.add(LeftMenusBean(R.drawable.ic_main_settings7, R.string.main_settings8,
            6, false))
        data.add(LeftMenusBean(R.drawable.ic_main_settings4, R.string.main_settings4,
            3, false))
        data.add(LeftMenusBean(R.drawable.ic_main_settings5, R.string.main_settings5,
            4, false))
        data.add(LeftMenusBean(R.mipmap.icon_green_call_phone, R.string.main_settings_admin,
            8, !TextUtils.isEmpty(UserInfoStore.serviceCardNo)))
        // Entries given only three arguments use LeftMenusBean's default for the fourth.
        data.add(LeftMenusBean(R.mipmap.icon_my_setting, R.string.main_settings_setting,
            9))
        //签署自主灵活用工合同
        data.add(LeftMenusBean(R.mipmap.ic_zizhuqianyue,
            R.string.main_settings_zizhuqianyue,
            15, !TextUtils.isEmpty(UserInfoStore.token)))


        // The integer ids are not in ascending order; list order, not id order, decides where each
        // entry appears.
        data.add(LeftMenusBean(R.mipmap.icon_jukebao, R.string.main_jukebao,
            10))
        data.add(LeftMenusBean(R.mipmap.icon_reward, R.string.main_jianlitixian,
            11))
        data.add(LeftMenusBean(R.mipmap.icon_face_info, R.string.main_renxiang,
            12))


        return data
    }

}
