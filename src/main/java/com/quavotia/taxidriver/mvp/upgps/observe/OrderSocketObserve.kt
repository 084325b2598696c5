/*
 * Turns a raw long-connection message string into a HartBackBean and fans it out to callbacks that
 * all default to doing nothing, so an implementer overrides only the ones it needs. srcData is the
 * single entry point: an empty string or "{}" fires noDataCallBack, otherwise the JSON is parsed
 * with the app's Gson, and a parse failure is replaced by an empty bean. Each parsed message goes
 * to handlerAllType first, then to the online-state and passenger-location callbacks when their
 * fields are present, and finally to the handler or handlers for its type code.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.quavotia.taxidriver.mvp.upgps.observe

import com.quavotia.common.utils.LogUtils
import com.quavotia.taxidriver.App
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import com.quavotia.taxidriver.utils.ToastUtils

interface OrderSocketObserve {

    /**
     * 处理拿到的原数据
     * 从接口拿到string数据，解析成相应对象，然后分发callback
     */
    @JvmDefault
    fun srcData(data: String?) {
        // Null, empty and "{}" all count as no data; handlerAllType still runs, with an empty type
        // and a blank bean.
        if (data.isNullOrEmpty() || data == "{}") {
            noDataCallBack()
            handlerAllType("", HartBackBean())
            return
        }
        var data = data
        var result: HartBackBean? = null


        try {
            // Gson returns null for some input, such as the literal null, which the check below
            // covers.
            result = App.getmGson().fromJson(data, HartBackBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ToastUtils.debugShowToast("长链接-类型解析异常:${e.message}  -服务返回:${data}")
                // Builds a shorter text: everything from end_point_address onward, prefixed with
                // the 18 characters starting at order_id; if fewer than 18 remain, substring
                // throws and the empty catch ignores it.
                var pointAdress = data!!

                if (data!!.contains("end_point_address")) {
                    pointAdress = data!!.substring(data!!.indexOf("end_point_address"), data!!.length)
                }
                if (data!!.contains("order_id")) {
                    var orderId = data!!.substring(data!!.indexOf("order_id"), data!!.indexOf("order_id") + 18)
                    data = orderId + pointAdress
                }


            } catch (e: Exception) {
            }
            // Any parse failure dispatches a blank bean, so type becomes "" and no typed handler
            // matches.
            result = HartBackBean()
        }

        if (result == null) {
            result = HartBackBean()
        }

        var type = getNotEmptyString(result.type)
        LogUtils.i(getTAG(), "socket type: $type")
        handlerAllType(type, result)
        LogUtils.i(getTAG(), "handlerAllType ----> type $type")

        // isOnline is true only when mode is exactly "1"; a missing car_no is passed on as "".
        if (!result.mode.isNullOrEmpty()) {
            handlerCarMachineOnlineChange(getNotEmptyString(result.mode) == "1", getNotEmptyString(result.car_no))
        }

        // Both coordinates must be non-empty, and they are passed on as the raw strings.
        if (!result.passage_lat.isNullOrEmpty() && !result.passage_lon.isNullOrEmpty()) {
            handlerPassengerLocation(result.passage_lat, result.passage_lon)
        }


        when (type) {
            "100" -> {
                handler100TypeIsGrabSingle(result)
                return

            }
            "200" -> {
                handler200TypeIsDesignateTaxi(result)
                return
            }

            "201" -> {
                handler201TypeIsDiDiOrderSync(result)
                return
            }

            "300" -> {
                handler300TypeIsHasOrder(result)
                // A 300 message also triggers the meter-fee handler when meter_fee is non-empty,
                // while 600 always triggers it.
                if (!result.meter_fee.isNullOrEmpty()) {
                    handler300Or600TypeIsBackMeterFee(result)
                }
                return
            }

            "500" -> {
                handler500TypeIsUserCancel(result)
                return
            }

            "600" -> {
                handler300Or600TypeIsBackMeterFee(result)
                return
            }

            "700" -> {
                handler700TypeIsNotGetOrder()
                return
            }

            "800" -> {
                handler800TypeIsOneKeyCallTaxi(result)
                return
            }

            "810" -> {
                handler810TypeIsNotifyReward(result)
                return
            }

            "820" -> {
                handler820TypeIsPassengerChangeEndLocation(result)
                return
            }

            "830" -> {
                handler830ScanQRCodeNavigation(result)
                return
            }

            "1000" -> {
                //        无效账号，请重新登录
                handlerLoginPastDue()
                return
            }

            "2000" -> {
                handler2000TypeIsCarUnBind()
                return
            }
        }
        // Reached only for types that no case above matched; any remaining code starting with 4,
        // such as "400", counts as a payment result, while an empty type matches nothing.
        if (type!!.startsWith("4")) {
            handlerPayResult(result)
            return
        }
    }


    private fun getNotEmptyString(name: String?): String {
        return name ?: ""
    }


    /**
     * callback
     * 需要使用格式化过的数据的时候，自己定义数据来接
     */

    /**
     * 抢单弹窗
     */
    @JvmDefault
    fun handler100TypeIsGrabSingle(dataBean: HartBackBean) {}

    /**
     * 指派    停靠设备上线，闪烁提醒司机
     */
    @JvmDefault
    fun handler200TypeIsDesignateTaxi(dataBean: HartBackBean) {}

    /**
     * 弹窗推送接口
     */
    @JvmDefault
    fun handler201TypeIsDiDiOrderSync(dataBean: HartBackBean) {}

    /**
    推送    扬召订单已经接单
     */
    @JvmDefault
    fun handler300TypeIsHasOrder(dataBean: HartBackBean) {}

    /**
    乘客在订单未开始前取消订单
     */
    @JvmDefault
    fun handler500TypeIsUserCancel(dataBean: HartBackBean) {}


    /**
    计费信息将最新的计费金额回传给司机App
     */
    @JvmDefault
    fun handler300Or600TypeIsBackMeterFee(dataBean: HartBackBean) {}

    /**
    700：推送没有拿到的通知
     */
    @JvmDefault
    fun handler700TypeIsNotGetOrder() {}


    /**
     * Called once for every message, before the type-specific callbacks; in the no-data case it
     * follows noDataCallBack with type "".
     */
    @JvmDefault
    fun handlerAllType(type: String, dataBean: HartBackBean) {}

    @JvmDefault
    fun handler800TypeIsOneKeyCallTaxi(dataBean: HartBackBean) {}


    /**
    司机收到乘客打赏通知
     */
    @JvmDefault
    fun handler810TypeIsNotifyReward(dataBean: HartBackBean) {}
    //    乘客更改目的地信息
    @JvmDefault
    fun handler820TypeIsPassengerChangeEndLocation(dataBean: HartBackBean) {}

    @JvmDefault
    fun handler830ScanQRCodeNavigation(dataBean: HartBackBean) {}


    @JvmDefault
    fun handlerPassengerLocation(passageLat: String, passageLon: String) {}


    /**
     * 车机在线状态变化
     */
    @JvmDefault
    fun handlerCarMachineOnlineChange(isOnline: Boolean, carNo: String) {}


    /**
     * 支付结果通知，type 以 4 开头
     */
    @JvmDefault
    fun handlerPayResult(dataBean: HartBackBean) {}

    @JvmDefault
    fun handler2000TypeIsCarUnBind() {}

    /**
     *
     *无效账号，请重新登录
     */
    @JvmDefault
    fun handlerLoginPastDue() {}


    /**
     * Fires only for null, empty or "{}" input.
     */
    @JvmDefault
    fun noDataCallBack() {}


    private fun getTAG(): String {
        return "OrderSocketObserve"
    }
}
