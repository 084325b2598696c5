/*
 * Pairs a request-specific payload with a shared metadata block, the two parts every request body
 * here carries. Each companion factory builds one payload from its arguments, sometimes leaving
 * fields to defaults, and wraps it. The wrapper's constructor fills the metadata by calling
 * createBaseRequestBodyCommon. As a result, each new wrapper holds the time, device and user
 * values read at the moment it was built.
 */
package com.quavotia.common.model.requestbody

import com.quavotia.common.model.store.UserInfoStore

/**
 * Only data is a constructor property, so the generated equals, hashCode, toString and copy
 * consider data alone and ignore common. A copy() runs the initializer again and gets a fresh
 * common block.
 */
data class BaseRequestBody<T>(private var data: T) {
    /**
     * Evaluated once per instance, inside the constructor. A body built before UserInfoStore is
     * filled keeps whatever phone and service card number were there then.
     */
    private val common = createBaseRequestBodyCommon()

    /**
     * Every factory returns a new wrapper, so two calls give two metadata blocks with their own
     * request number and time.
     */
    companion object {
        fun getNull(): BaseRequestBody<NullRequestData> {
            return BaseRequestBody(NullRequestData())
        }

        fun getServiceNo(): BaseRequestBody<ServiceNoRequestData> {
            return BaseRequestBody(ServiceNoRequestData())
        }

        /** Kotlin 属性写法，同 getServiceNo() */
        val serviceNo: BaseRequestBody<ServiceNoRequestData>
            // Without the JvmName, this getter's JVM name would be getServiceNo and would clash
            // with the function above. Each read of the property calls getServiceNo again and
            // builds a new body.
            @JvmName("serviceNoProperty") get() = getServiceNo()

        fun getServiceNo2(): BaseRequestBody<ServiceNo2RequestData> {
            return BaseRequestBody(ServiceNo2RequestData())
        }

        fun getDriverWorkStatus(service_no: String, taxi_no: String): BaseRequestBody<DriverWorkStatusData> {
            return BaseRequestBody(DriverWorkStatusData(service_no, taxi_no))
        }

        fun getQrCodeLoginRequestData(codeKey: String, operation: String): BaseRequestBody<QrCodeLoginRequestData> {
            // orEmpty turns a null phone in UserInfoStore into an empty string, so the payload's
            // third field is never null.
            return BaseRequestBody(QrCodeLoginRequestData(codeKey, operation, UserInfoStore.phone.orEmpty()))
        }

        fun getDistributionInfo(channel: String, service_no: String, switchStatus: String): BaseRequestBody<RequestGetDistributionInfo> {
            return BaseRequestBody(RequestGetDistributionInfo(channel, service_no, switchStatus))
        }

        fun requestSwichNotice(service_no: String, business: String, operationType: String): BaseRequestBody<RequestSwichNotice> {
            return BaseRequestBody(RequestSwichNotice(service_no, business, operationType))
        }

        fun requestRegisterBean(carNumber: String, evaluateStartTime: String): BaseRequestBody<RegisterBean> {
            return BaseRequestBody(RegisterBean(carNumber, evaluateStartTime))
        }

        fun checkOpenMerchantBean(identity_no: String): BaseRequestBody<CheckOpenMerchantBean> {
            return BaseRequestBody(CheckOpenMerchantBean(identity_no))
        }

        fun driverOrderConfirmBean(orderId: String, service_no: String): BaseRequestBody<DriverOrderBean> {
            return BaseRequestBody(DriverOrderBean(orderId, service_no))
        }

        fun getChannelSwitchData(channel: String, service_no: String, switchStatus: String): BaseRequestBody<ChannelSwitchData> {
            return BaseRequestBody(ChannelSwitchData(channel, service_no, switchStatus))
        }

        fun getNineData(channel: String, position: String): BaseRequestBody<NineConfig> {
            return BaseRequestBody(NineConfig(channel, position))
        }

        fun getOrderNo(orderNo: String): BaseRequestBody<OrderNoRequestData> {
            // Passed by name, so the payload's other fields keep their declared defaults.
            return BaseRequestBody(OrderNoRequestData(order_id = orderNo))
        }

        fun getOrderTripLine(orderId: String, tripData: String): BaseRequestBody<OrderTripLineRequestData> {
            return BaseRequestBody(OrderTripLineRequestData(orderId, tripData))
        }

        fun ChangeEndPoint(orderNo: String, endPointAddress: String, endPointName: String, endPointLat: String, endPointLng: String): BaseRequestBody<ChangeEndPointRequestData> {
            return BaseRequestBody(ChangeEndPointRequestData(orderNo, endPointAddress, endPointName, endPointLat, endPointLng))
        }

        // Only channel has a default. Kotlin callers that skip it must pass page and orderType by
        // name, for example getWalletOrderList(page = "1", orderType = null).
        fun getWalletOrderList(channel: String? = "", page: String?, orderType: String?): BaseRequestBody<IncomeIngRequestData> {
            return BaseRequestBody(IncomeIngRequestData(channel, page, orderType))
        }

        // Parameter names differ from the payload's fields: orderNo goes to order_id, drive_path
        // to driver_path, drive_duration to driver_duration and repeat_times to repeatTimes.
        fun GrabOrder(autoReceived: String, orderNo: String, drive_path: String, drive_duration: String, repeat_times: String, clickTime: String, driverLocationPoint: DriverLocationPoint): BaseRequestBody<GrabOrderRequestData> {
            // Named arguments make the argument order here independent of the payload's
            // declaration order.
            return BaseRequestBody(GrabOrderRequestData(order_id = orderNo, driver_path = drive_path, driver_duration = drive_duration,
                    repeatTimes = repeat_times, clickTime = clickTime, driver_location_point = driverLocationPoint, autoReceived = autoReceived))
        }

        fun OffWork(): BaseRequestBody<OffWorkRequestData> {
            return BaseRequestBody(OffWorkRequestData())
        }

        fun AddIdentityInfo(driver_card_get_time: String?, driver_card_img_url: String?, driver_last_name: String?, driver_name: String?,
                            id_no: String?, phone: String?, sex: Int): BaseRequestBody<AddIdentityInfoData> {
            // The eighth payload field is always given an empty string; callers of this factory
            // cannot set it.
            return BaseRequestBody(AddIdentityInfoData(driver_card_get_time, driver_card_img_url, driver_last_name,
                    driver_name, id_no, phone, sex, ""))
        }

        fun QueryReserveList(areaCode: String?, pageNum: Int?, pageSize: Int?, sceneValue: String?): BaseRequestBody<ReserveData> {
            return BaseRequestBody(ReserveData(areaCode, pageNum, pageSize, sceneValue))
        }

        fun QueryFictitiousPhone(driverPhone: String?, mobile: String?, monthOrderNo: String?,
                                 orderNo: String?, sceneValue: String?): BaseRequestBody<FictitiousPhone> {
            return BaseRequestBody(FictitiousPhone(driverPhone, mobile, monthOrderNo, orderNo, sceneValue))
        }

        fun cancelOrder(driverPhone: String?): BaseRequestBody<CancelOrder> {
            // The argument fills CancelOrder's first positional field, monthOrderNo. serviceNo
            // keeps its default, read from UserInfoStore when the payload is built.
            return BaseRequestBody(CancelOrder(driverPhone))
        }

        fun DriverClaim(monthOrderNo: String?, orderNo: String?, sceneValue: String?): BaseRequestBody<ReserveDriverBean> {
            return BaseRequestBody(ReserveDriverBean(monthOrderNo, orderNo, sceneValue))
        }

        fun CounciRecordInfo(carNumber: String?, evaluateStartTime: String?, evaluateEndTime: String?, pageNum: String?, pageSize: String?,
                             queryType: String?, starNum: String): BaseRequestBody<CounciRecordInfoData> {
            // starNum is the only non-nullable parameter of this factory; the other six may be
            // null.
            return BaseRequestBody(CounciRecordInfoData(carNumber, evaluateStartTime, evaluateEndTime, pageNum, pageSize,
                    queryType, starNum))
        }

        fun OperatingRecordInfo(taxiNo: String?, startTime: String?, endTime: String?, pageNum: String?, pageSize: String?
        ): BaseRequestBody<OperatingRecordInfoData> {
            return BaseRequestBody(OperatingRecordInfoData(taxiNo, startTime, endTime, pageNum, pageSize
            ))
        }

        fun AddCarInfo(car_number: String?, car_owner: String?, car_register_time: String?, main_deputy_type: Int,
                       driving_licenses_img_url: String?): BaseRequestBody<AddCarInfoData> {
            // main_deputy_type is a non-null Int, while the four string fields may be null.
            return BaseRequestBody(AddCarInfoData(car_number, car_owner, car_register_time, main_deputy_type,
                    driving_licenses_img_url))
        }

        fun AddWorkInfo(area_name: String?, dept_description: String?, dept_name: String?, group_photo_img_url: String?,
                        valid_card: String?, valid_card_date: String?, face_img_url: String?, valid_card_img_url: String?): BaseRequestBody<AddWorkInfoData> {
            return BaseRequestBody(AddWorkInfoData(area_name, dept_description, dept_name, group_photo_img_url,
                    valid_card, valid_card_date, face_img_url, valid_card_img_url))
        }

        fun DeptNameInfo(): BaseRequestBody<DeptNameData> {
            // The payload is built with a fixed empty string, so this factory takes no arguments.
            return BaseRequestBody(DeptNameData(""))
        }

    }
}
