/*
 * Holds one order record read from JSON by Gson, which binds each @SerializedName key to its
 * field, with the nested status and charge objects mapped into the two static inner classes. Most
 * accessors only read or write a field, but three change what comes back. getCreateTime passes the
 * stored text through DateFormatUtils.canvertUTC and gives "" for null. getOrderCharge creates and
 * keeps an empty charge object when none was read, and OrderChargeDTO.getAmount turns a null or
 * empty amount into "0" and stores it. Fields typed Object keep whatever JSON type arrives, so
 * readers must check the runtime type before casting.
 */
package com.quavotia.taxidriver.mvp.wallet.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.quavotia.lib_common.app.utils.DateFormatUtils;

/**
 * Gson fills fields by reflection, not through the setters, so any conversion or default done in a
 * getter is not applied while parsing, and Gson serialization of this object writes the raw field
 * values.
 */
public class PolyOrderInfoBean {

    /**
     * As an Object field, Gson's default mapping gives a String for JSON text, a Double for any
     * JSON number, a Boolean, a map for a JSON object, a list for an array, or null when the key
     * is absent or null.
     */
    @SerializedName("carNo")
    private Object carNo;
    /**
     * A JSON number under this key is still accepted and kept as its text, because Gson's String
     * adapter reads number tokens as strings; parse it before doing arithmetic.
     */
    @SerializedName("serviceAmount")
    private String serviceAmount;
    @SerializedName("entryAmount")
    private Object entryAmount;
    /**
     * Primitive int: when the key is absent or its value is JSON null, Gson leaves the Java
     * default, so 0 here cannot be told apart from a missing id.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("channel")
    private int channel;
    /**
     * A separate field from OrderStatusDTO.orderId and OrderChargeDTO.orderId, which are typed
     * Object and may hold a Double such as 12.0 where this one holds 12.
     */
    @SerializedName("order_id")
    private int orderId;
    /**
     * Stays 0 when the key is missing; the unit of the value is not fixed by this class.
     */
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("sign")
    private String sign;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("area_code")
    private Object areaCode;
    /**
     * Coordinates are kept as text, so a value like "120.15" must be parsed with
     * Double.parseDouble or similar before use, which throws on null-safe callers only if they
     * skip a null check first.
     */
    @SerializedName("start_point_address")
    private String startPointAddress;
    @SerializedName("start_point_lng")
    private String startPointLng;
    @SerializedName("start_point_lat")
    private String startPointLat;
    @SerializedName("start_point_name")
    private String startPointName;
    @SerializedName("end_point_address")
    private String endPointAddress;
    @SerializedName("end_point_lng")
    private String endPointLng;
    @SerializedName("end_point_lat")
    private String endPointLat;
    @SerializedName("end_point_name")
    private String endPointName;
    /**
     * These four english_* keys are distinct from the enStartPointName and enEndPointName keys
     * further down; both sets are read independently and neither is used to fill the other.
     */
    @SerializedName("english_start_point_address")
    private Object englishStartPointAddress;
    @SerializedName("english_start_point_name")
    private Object englishStartPointName;
    @SerializedName("english_end_point_address")
    private Object englishEndPointAddress;
    @SerializedName("english_end_point_name")
    private Object englishEndPointName;
    @SerializedName("service_type")
    private int serviceType;
    @SerializedName("vehicle_type_id")
    private String vehicleTypeId;
    @SerializedName("use_vip")
    private Object useVip;
    @SerializedName("third_order_id")
    private String thirdOrderId;
    /**
     * Stores the value exactly as received; only getCreateTime converts it, so code reading this
     * field directly, including Gson when serializing, sees the unconverted text.
     */
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("remark")
    private Object remark;
    @SerializedName("passenger_communication_id")
    private Object passengerCommunicationId;
    @SerializedName("passenger_side_app_key")
    private Object passengerSideAppKey;
    /**
     * Bound to the camel-case key enEndPointName, unlike the snake-case english_end_point_name
     * above, so a payload may fill either one, both or neither.
     */
    @SerializedName("enEndPointName")
    private Object enEndPointName;
    @SerializedName("enStartPointName")
    private Object enStartPointName;
    @SerializedName("passengerPhoneSuffix")
    private String passengerPhoneSuffix;
    @SerializedName("passengerName")
    private Object passengerName;
    @SerializedName("channel_display")
    private Object channelDisplay;
    @SerializedName("create_date")
    private Object createDate;
    @SerializedName("virtual_mobile")
    private Object virtualMobile;
    /**
     * Unlike virtualMobile above it, this is typed String, so a numeric JSON value arrives as its
     * text.
     */
    @SerializedName("virtual_mobile_expire")
    private String virtualMobileExpire;
    /**
     * May be null when the payload has no order_status object; getOrderStatus does not create a
     * default, so callers must null-check before reading the status.
     */
    @SerializedName("order_status")
    private OrderStatusDTO orderStatus;
    /**
     * Null after parsing when order_charge is absent; getOrderCharge replaces that null with an
     * empty OrderChargeDTO on first access.
     */
    @SerializedName("order_charge")
    private OrderChargeDTO orderCharge;
    @SerializedName("online_pay")
    private Object onlinePay;
    @SerializedName("offline_pay")
    private Object offlinePay;
    @SerializedName("customer_service_phone")
    private Object customerServicePhone;
    @SerializedName("dunning")
    private Object dunning;
    @SerializedName("passenger_tail_number")
    private Object passengerTailNumber;

    @SerializedName("virtualRmbPay")
    private Object virtualRmbPay;        //人民币支付

    /**
     * Typed Object, so a numeric status arrives from Gson as a Double, for example 1 becomes 1.0,
     * and comparing it with an Integer through equals would be false.
     */
    @SerializedName("withdrawalStatus")
    private Object withdrawalStatus;

    /**
     * Returns whatever Gson stored, possibly a Double, String, map or null, with no conversion.
     */
    public Object getVirtualRmbPay() {
        return virtualRmbPay;
    }
    public void setVirtualRmbPay(Object virtualRmbPay) {
        this.virtualRmbPay = virtualRmbPay;
    }
    public Object getWithdrawalStatus() {
        return withdrawalStatus;
    }
    public void setWithdrawalStatus(Object withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    public Object getCarNo() {
        return carNo;
    }

    public void setCarNo(Object carNo) {
        this.carNo = carNo;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public Object getEntryAmount() {
        return entryAmount;
    }

    public void setEntryAmount(Object entryAmount) {
        this.entryAmount = entryAmount;
    }

    /**
     * Returns 0 both for an id of zero and for a payload without the id key.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Gson fills this int from a JSON number; 0 is also what a missing key leaves.
     */
    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * No conversion is applied; format this value elsewhere if it is shown to the user.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Object getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Object areaCode) {
        this.areaCode = areaCode;
    }

    public String getStartPointAddress() {
        return startPointAddress;
    }

    public void setStartPointAddress(String startPointAddress) {
        this.startPointAddress = startPointAddress;
    }

    /**
     * May return null when the key was absent; check before parsing to avoid a
     * NullPointerException.
     */
    public String getStartPointLng() {
        return startPointLng;
    }

    public void setStartPointLng(String startPointLng) {
        this.startPointLng = startPointLng;
    }

    public String getStartPointLat() {
        return startPointLat;
    }

    public void setStartPointLat(String startPointLat) {
        this.startPointLat = startPointLat;
    }

    public String getStartPointName() {
        return startPointName;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public String getEndPointAddress() {
        return endPointAddress;
    }

    public void setEndPointAddress(String endPointAddress) {
        this.endPointAddress = endPointAddress;
    }

    public String getEndPointLng() {
        return endPointLng;
    }

    public void setEndPointLng(String endPointLng) {
        this.endPointLng = endPointLng;
    }

    public String getEndPointLat() {
        return endPointLat;
    }

    public void setEndPointLat(String endPointLat) {
        this.endPointLat = endPointLat;
    }

    public String getEndPointName() {
        return endPointName;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public Object getEnglishStartPointAddress() {
        return englishStartPointAddress;
    }

    public void setEnglishStartPointAddress(Object englishStartPointAddress) {
        this.englishStartPointAddress = englishStartPointAddress;
    }

    public Object getEnglishStartPointName() {
        return englishStartPointName;
    }

    public void setEnglishStartPointName(Object englishStartPointName) {
        this.englishStartPointName = englishStartPointName;
    }

    public Object getEnglishEndPointAddress() {
        return englishEndPointAddress;
    }

    public void setEnglishEndPointAddress(Object englishEndPointAddress) {
        this.englishEndPointAddress = englishEndPointAddress;
    }

    public Object getEnglishEndPointName() {
        return englishEndPointName;
    }

    public void setEnglishEndPointName(Object englishEndPointName) {
        this.englishEndPointName = englishEndPointName;
    }

    /**
     * Defaults to 0 when the key is missing, like the other primitive int fields in this class.
     */
    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public Object getUseVip() {
        return useVip;
    }

    public void setUseVip(Object useVip) {
        this.useVip = useVip;
    }

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }

    /**
     * A null field short-circuits to "" without calling the converter; any other value, including
     * "", is handed to DateFormatUtils.canvertUTC and its result returned, so copying with
     * setCreateTime(getCreateTime()) would store converted text that a later call converts again.
     */
    public String getCreateTime() {
        return (createTime == null ? "" : DateFormatUtils.canvertUTC(createTime));
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored text unchanged, unlike getCreateTime, so the two times can come back in
     * different formats.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getPassengerCommunicationId() {
        return passengerCommunicationId;
    }

    public void setPassengerCommunicationId(Object passengerCommunicationId) {
        this.passengerCommunicationId = passengerCommunicationId;
    }

    public Object getPassengerSideAppKey() {
        return passengerSideAppKey;
    }

    public void setPassengerSideAppKey(Object passengerSideAppKey) {
        this.passengerSideAppKey = passengerSideAppKey;
    }

    public Object getEnEndPointName() {
        return enEndPointName;
    }

    public void setEnEndPointName(Object enEndPointName) {
        this.enEndPointName = enEndPointName;
    }

    public Object getEnStartPointName() {
        return enStartPointName;
    }

    public void setEnStartPointName(Object enStartPointName) {
        this.enStartPointName = enStartPointName;
    }

    /**
     * Plain String accessor; null when the key is absent, no masking or trimming is applied here.
     */
    public String getPassengerPhoneSuffix() {
        return passengerPhoneSuffix;
    }

    public void setPassengerPhoneSuffix(String passengerPhoneSuffix) {
        this.passengerPhoneSuffix = passengerPhoneSuffix;
    }

    public Object getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(Object passengerName) {
        this.passengerName = passengerName;
    }

    public Object getChannelDisplay() {
        return channelDisplay;
    }

    public void setChannelDisplay(Object channelDisplay) {
        this.channelDisplay = channelDisplay;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public Object getVirtualMobile() {
        return virtualMobile;
    }

    public void setVirtualMobile(Object virtualMobile) {
        this.virtualMobile = virtualMobile;
    }

    public String getVirtualMobileExpire() {
        return virtualMobileExpire;
    }

    public void setVirtualMobileExpire(String virtualMobileExpire) {
        this.virtualMobileExpire = virtualMobileExpire;
    }

    /**
     * Can return null; nothing here substitutes a default OrderStatusDTO.
     */
    public OrderStatusDTO getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatusDTO orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Lazy default: the first call after parsing a payload without order_charge stores a new empty
     * OrderChargeDTO, and every later call returns that same instance. Chained calls like
     * getOrderCharge().getAmount() therefore never hit null at this step and yield "0". A side
     * effect is that the stored object is then included if this bean is serialized again.
     */
    public OrderChargeDTO getOrderCharge() {
        if(orderCharge == null){
            orderCharge = new OrderChargeDTO();
        }
        return orderCharge;
    }

    /**
     * Passing null is allowed; the next getOrderCharge call will create and store a fresh empty
     * object in its place.
     */
    public void setOrderCharge(OrderChargeDTO orderCharge) {
        this.orderCharge = orderCharge;
    }

    public Object getOnlinePay() {
        return onlinePay;
    }

    public void setOnlinePay(Object onlinePay) {
        this.onlinePay = onlinePay;
    }

    public Object getOfflinePay() {
        return offlinePay;
    }

    public void setOfflinePay(Object offlinePay) {
        this.offlinePay = offlinePay;
    }

    public Object getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServicePhone(Object customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public Object getDunning() {
        return dunning;
    }

    public void setDunning(Object dunning) {
        this.dunning = dunning;
    }

    public Object getPassengerTailNumber() {
        return passengerTailNumber;
    }

    public void setPassengerTailNumber(Object passengerTailNumber) {
        this.passengerTailNumber = passengerTailNumber;
    }

    /**
     * Nested order_status object; every field is Object except status, so numeric values such as
     * id or timestamp come back as Double when present.
     */
    public static class OrderStatusDTO {
        @SerializedName("id")
        private Object id;
        @SerializedName("order_id")
        private Object orderId;
        @SerializedName("timestamp")
        private Object timestamp;
        @SerializedName("channel")
        private Object channel;
        @SerializedName("pay_type")
        private Object payType;
        /**
         * The only String field in this class, so it is the one that can be compared directly with
         * string constants.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("status_msg")
        private Object statusMsg;
        @SerializedName("cancel_reason")
        private Object cancelReason;
        @SerializedName("create_time")
        private Object createTime;
        @SerializedName("update_time")
        private Object updateTime;
        @SerializedName("remark")
        private Object remark;
        /**
         * Typed Object, so a JSON true arrives as Boolean.TRUE while a JSON 1 arrives as Double
         * 1.0; check both forms if the server may send either.
         */
        @SerializedName("is_already_take_order_by_driver")
        private Object isAlreadyTakeOrderByDriver;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public Object getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Object timestamp) {
            this.timestamp = timestamp;
        }

        public Object getChannel() {
            return channel;
        }

        public void setChannel(Object channel) {
            this.channel = channel;
        }

        public Object getPayType() {
            return payType;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        /**
         * Returns null when status was absent; calling equals on a constant rather than on this
         * result avoids a NullPointerException.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(Object statusMsg) {
            this.statusMsg = statusMsg;
        }

        public Object getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(Object cancelReason) {
            this.cancelReason = cancelReason;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getIsAlreadyTakeOrderByDriver() {
            return isAlreadyTakeOrderByDriver;
        }

        public void setIsAlreadyTakeOrderByDriver(Object isAlreadyTakeOrderByDriver) {
            this.isAlreadyTakeOrderByDriver = isAlreadyTakeOrderByDriver;
        }
    }

    /**
     * Nested order_charge object; amount and phoneCallFee are String, payType is int, and all
     * other fields are Object holding whatever JSON type was sent.
     */
    public static class OrderChargeDTO {
        @SerializedName("id")
        private Object id;
        @SerializedName("order_id")
        private Object orderId;
        @SerializedName("timestamp")
        private Object timestamp;
        @SerializedName("service_no")
        private Object serviceNo;
        /**
         * Read raw by Gson; only getAmount substitutes "0" for null or empty, and that
         * substitution is written back into this field.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("coupon_amount")
        private Object couponAmount;
        @SerializedName("pay_amount")
        private Object payAmount;
        /**
         * Primitive int: a missing pay_type leaves 0, which matches a genuine 0 from the server.
         */
        @SerializedName("pay_type")
        private int payType;
        @SerializedName("total_price")
        private Object totalPrice;
        @SerializedName("create_time")
        private Object createTime;
        @SerializedName("update_time")
        private Object updateTime;
        @SerializedName("phone_call_fee")
        private String phoneCallFee;
        @SerializedName("passenger_award_fee")
        private Object passengerAwardFee;
        @SerializedName("platform_award_fee")
        private Object platformAwardFee;
        @SerializedName("remark")
        private Object remark;
        @SerializedName("return_no")
        private Object returnNo;
        @SerializedName("trans_no")
        private Object transNo;
        @SerializedName("pay_channel")
        private Object payChannel;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public Object getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Object timestamp) {
            this.timestamp = timestamp;
        }

        public Object getServiceNo() {
            return serviceNo;
        }

        public void setServiceNo(Object serviceNo) {
            this.serviceNo = serviceNo;
        }

        /**
         * TextUtils.isEmpty is true for null and for a length-zero string, so both become "0",
         * while a blank " " is returned unchanged. The replacement is stored, so after one call
         * the field holds "0" and later serialization writes "0" instead of null. Example: amount
         * null, first call sets it to "0" and returns "0"; amount "25.50" returns "25.50"
         * untouched.
         */
        public String getAmount() {
            if(TextUtils.isEmpty(amount)){
                amount = "0";
            }
            return amount;
        }

        /**
         * Setting null or "" is accepted here; the next getAmount call turns it into "0".
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public Object getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(Object couponAmount) {
            this.couponAmount = couponAmount;
        }

        public Object getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(Object payAmount) {
            this.payAmount = payAmount;
        }

        /**
         * Returns the stored int; 0 when the key was absent.
         */
        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public Object getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Object totalPrice) {
            this.totalPrice = totalPrice;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Unlike getAmount, no default is applied, so this can return null or an empty string and
         * must be checked before parsing.
         */
        public String getPhoneCallFee() {
            return phoneCallFee;
        }

        public void setPhoneCallFee(String phoneCallFee) {
            this.phoneCallFee = phoneCallFee;
        }

        public Object getPassengerAwardFee() {
            return passengerAwardFee;
        }

        public void setPassengerAwardFee(Object passengerAwardFee) {
            this.passengerAwardFee = passengerAwardFee;
        }

        public Object getPlatformAwardFee() {
            return platformAwardFee;
        }

        public void setPlatformAwardFee(Object platformAwardFee) {
            this.platformAwardFee = platformAwardFee;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getReturnNo() {
            return returnNo;
        }

        public void setReturnNo(Object returnNo) {
            this.returnNo = returnNo;
        }

        public Object getTransNo() {
            return transNo;
        }

        public void setTransNo(Object transNo) {
            this.transNo = transNo;
        }

        /**
         * Returns the stored Object as Gson mapped it, with no conversion, possibly null.
         */
        public Object getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(Object payChannel) {
            this.payChannel = payChannel;
        }
    }
}
