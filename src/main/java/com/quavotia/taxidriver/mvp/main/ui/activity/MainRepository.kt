/*
 * Wraps the driver app's main-screen network calls as suspend functions, each returning the
 * unwrapped data of one backend endpoint. Every method creates a Retrofit service from the shared
 * RetrofitClient.RETROFIT, builds its request body through a BaseRequestBody factory, awaits the
 * call and passes the response through apiData(). The class holds no state, so calls do not depend
 * on one another's order.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

import com.quavotia.common.model.api.AuthenticationService
import com.quavotia.common.model.api.MainDatasService
import com.quavotia.common.model.bean.CarBindingStatusBean
import com.quavotia.common.model.bean.ChannelSwitchBean
import com.quavotia.common.model.bean.DistributionResponseBean
import com.quavotia.common.model.bean.HomeBannerItemBean
import com.quavotia.common.model.bean.NineBean
import com.quavotia.common.model.bean.TemplateBean
import com.quavotia.common.model.bean.UpgradeBean
import com.quavotia.common.model.net.RetrofitClient
import com.quavotia.common.model.requestbody.BaseRequestBody
import com.quavotia.common.model.requestbody.NineConfig
import com.quavotia.common.model.store.UserInfoStore

class MainRepository{

    /**
     * Unlike the other methods, this one declares a non-null return type.
     */
    suspend fun upgrade(): UpgradeBean {
        // A new service proxy is created on every call rather than cached in a field.
        val api = RetrofitClient.RETROFIT.create(MainDatasService::class.java)
        return api.upgrade(BaseRequestBody.getNull()).apiData()
    }

    suspend fun template(): TemplateBean? {
        val api = RetrofitClient.RETROFIT.create(MainDatasService::class.java)
        return api.template(BaseRequestBody.getNull()).apiData()
    }

    suspend fun logout(): Any? {
        val api = RetrofitClient.RETROFIT.create(MainDatasService::class.java)
        return api.logout(BaseRequestBody.getNull()).apiData()
    }

    suspend fun qrCodeLogin(codeKey: String, operation: String): Boolean? {
        val api = RetrofitClient.RETROFIT.create(MainDatasService::class.java)
        // The scan key and operation strings are passed through unchanged to the body builder.
        val data = BaseRequestBody.getQrCodeLoginRequestData(codeKey,operation)
        return api.qrCodeLogin(data).apiData()
    }

    /**
     * Only this method takes a body the caller has already built; the others assemble theirs
     * internally.
     */
    suspend fun banner(body: BaseRequestBody<NineConfig>): HomeBannerItemBean? {
        val api = RetrofitClient.RETROFIT.create(MainDatasService::class.java)
        return api.initBannerData(body).apiData()
    }

    suspend fun offWork(): Any? {
        val api = RetrofitClient.RETROFIT.create(MainDatasService::class.java)
        // Sends a dedicated OffWork body rather than the empty body from getNull().
        return api.driverOffLine(BaseRequestBody.OffWork()).apiData()
    }

    suspend fun getBindingDriver(): CarBindingStatusBean? {
        val api = RetrofitClient.RETROFIT.create(MainDatasService::class.java)
        return api.getBindingDriver(BaseRequestBody.getNull()).apiData()
    }

    suspend fun getDriverWorkStatus(taxi_no: String): String? {
        // The last five methods use AuthenticationService instead of MainDatasService.
        val service = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
        // Reads the service card number from UserInfoStore at call time, so the user's info must
        // already be stored. The distribution and channel-switch methods read it the same way.
        return service.getDriverWorkStatus(BaseRequestBody.getDriverWorkStatus(UserInfoStore.getServiceCardNo(),taxi_no)).apiData()
    }

    suspend fun getDistributionInfo(channel:String, switchStatus: String):DistributionResponseBean?{
        val service = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
        return service.getDistributionInfo(BaseRequestBody.getDistributionInfo(channel,UserInfoStore.getServiceCardNo(),switchStatus)).apiData()
    }

    suspend fun getChannelListenSwitch(channel:String,switchStatus:String):ChannelSwitchBean?{
        val service = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
        return service.getChannelListenSwitch(BaseRequestBody.getChannelSwitchData(channel,UserInfoStore.getServiceCardNo(),switchStatus)).apiData()
    }

    /**
     * Builds the same body as getChannelListenSwitch and differs only in the endpoint it calls.
     */
    suspend fun setChannelListenSwitch(channel:String,switchStatus:String):ChannelSwitchBean?{
        val service = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
        return service.setChannelListenSwitch(BaseRequestBody.getChannelSwitchData(channel,UserInfoStore.getServiceCardNo(),switchStatus)).apiData()
    }

    suspend fun getConfigNine(channel: String,position:String):List<NineBean>?{
        val service = RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
        // Needs no stored user info, only the channel and position given by the caller.
        return service.getConfigNine(BaseRequestBody.getNineData(channel,position)).apiData()
    }
}
