/*
 * Holds one page of records parsed by Gson from a JSON response: paging counts, three aggregate
 * amount strings, and a list of per-order records, each of which nests a status object and a
 * charge object. Each field maps to the JSON key in its @SerializedName, so renaming a Java field
 * is harmless, but changing a key string breaks the mapping. Most String getters turn a missing
 * value into "" or "0", and getResult turns a missing list into an empty one. Two getters create
 * and store a default on first call, so reading can change the object.
 */
package com.quavotia.taxidriver.mvp.wallet.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavotia.lib_common.app.utils.DateFormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level page object; it implements Serializable, and so do both nested DTOs, because Java
 * serialization of a page needs every object reachable from it to be Serializable, including
 * whatever Gson placed in the Object-typed fields further down.
 */
public class WalletIncomeOrderBean implements Serializable {

    /**
     * The four paging fields are boxed Integers with plain getters, so each stays null when its
     * key is absent or JSON null; Gson fails the parse if a value is not a whole number within int
     * range.
     */
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("total")
    private Integer total;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("pageNum")
    private Integer pageNum;
    /**
     * The three amounts are kept as the strings the server sent, with no numeric parsing here, so
     * formatting and arithmetic are left to callers.
     */
    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("totalEntryAmount")
    private String totalEntryAmount;
    @SerializedName("arrearsAmount")
    private String arrearsAmount;

    /**
     * Stays null when "result" is missing; only getResult shields callers from that, while direct
     * field use through reflection or serialization still sees null.
     */
    @SerializedName("result")
    private List<ResultDTO> result;



    /**
     * Returns "" rather than null for a missing value, so a caller that feeds this to
     * Double.parseDouble still has to handle the empty case, which throws NumberFormatException.
     */
    public String getTotalEntryAmount() {
        return totalEntryAmount==null?"":totalEntryAmount;
    }

    public void setTotalEntryAmount(String totalEntryAmount) {
        this.totalEntryAmount = totalEntryAmount;
    }

    /**
     * Same "" fallback as the other amount getters; the stored field itself is left null.
     */
    public String getArrearsAmount() {
        return arrearsAmount==null?"":arrearsAmount;
    }

    public void setArrearsAmount(String arrearsAmount) {
        this.arrearsAmount = arrearsAmount;
    }

    /**
     * Can return null because the field is a boxed Integer with no fallback; assigning the result
     * to an int unboxes it and throws NullPointerException when the key was missing.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the raw page count, which is null when absent, so paging checks such as pageNum <
     * pages need a null guard first.
     */
    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    /**
     * Also nullable; unlike the String getters, none of the four paging getters supplies a
     * default.
     */
    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }



    /**
     * Raw record count from the response, null when absent, with no default.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * When the field is null, each call builds a new ArrayList that is not stored, so items added
     * to that returned list are lost and the next call returns another empty list. When the field
     * is set, the stored list itself is returned and changes to it stick.
     */
    public List<ResultDTO> getResult() {
        return result==null?new ArrayList<>():result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    /**
     * Empty-string fallback for the page-wide total; the setter accepts null and the getter hides
     * it again.
     */
    public String getTotalAmount() {
        return totalAmount==null?"":totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public static class ResultDTO implements Serializable {

        /**
         * Boxed so a missing id stays null; Gson rejects a fractional or out-of-int-range number
         * here as a parse error rather than truncating it.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("channel")
        private String channel;
        @SerializedName("order_id")
        private String orderId;
        /**
         * Long, unlike the Integer id, so millisecond-sized epoch values fit; the getter returns
         * null when the key is absent.
         */
        @SerializedName("timestamp")
        private Long timestamp;
        /**
         * Fields typed Object take whatever Gson's default handling produces for the JSON value: a
         * String, a Double for any number (so 5 arrives as 5.0), a Boolean, a List or a Map.
         * Callers must cast or check the type before use.
         */
        @SerializedName("sign")
        private Object sign;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("area_code")
        private Object areaCode;
        /**
         * Coordinates are strings, not numbers, so a JSON number such as 22.5 is stored as its
         * text and parsing to double is left to the caller.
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
         * The english_* keys and the enStartPointName/enEndPointName keys are mapped to separate
         * fields, so filling one pair does not fill the other.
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
        private Integer serviceType;
        @SerializedName("vehicle_type_id")
        private String vehicleTypeId;
        @SerializedName("use_vip")
        private Object useVip;
        @SerializedName("third_order_id")
        private Object thirdOrderId;
        /**
         * Stored exactly as received; getCreateTime converts it on each read instead.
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
        @SerializedName("enEndPointName")
        private Object enEndPointName;
        @SerializedName("enStartPointName")
        private Object enStartPointName;
        @SerializedName("passengerPhoneSuffix")
        private Object passengerPhoneSuffix;
        @SerializedName("passengerName")
        private Object passengerName;
        @SerializedName("channel_display")
        private Object channelDisplay;
        @SerializedName("create_date")
        private Object createDate;
        @SerializedName("virtual_mobile")
        private Object virtualMobile;
        @SerializedName("virtual_mobile_expire")
        private String virtualMobileExpire;
        /**
         * The two nested objects are parsed from JSON objects under these keys; their getters
         * differ, because only getOrderCharge supplies a default.
         */
        @SerializedName("order_status")
        private OrderStatusDTO orderStatus;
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
        private Object virtualRmbPay;
        /**
         * These last four keys are camelCase in the JSON, unlike the snake_case keys above, so
         * each annotation string must keep its exact spelling.
         */
        @SerializedName("withdrawalStatus")
        private String withdrawalStatus;
        @SerializedName("entryAmount")
        private String entryAmount;
        @SerializedName("serviceAmount")
        private String serviceAmount;
        @SerializedName("carNo")
        private String carNo;

        /**
         * Empty-string fallback when the vehicle plate key is absent.
         */
        public String getCarNo() {
            return carNo == null ? "" :carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        /**
         * Falls back to "0" rather than "", so this value can go straight to a numeric parse when
         * the key is missing, while getEntryAmount returns "" in the same case.
         */
        public String getServiceAmount() {
            return serviceAmount == null ? "0" :serviceAmount;
        }

        public void setServiceAmount(String serviceAmount) {
            this.serviceAmount = serviceAmount;
        }

        /**
         * Returns "" when absent; a caller parsing it as a number must treat "" separately.
         */
        public String getEntryAmount() {
            return entryAmount == null ? "" :entryAmount;
        }

        public void setEntryAmount(String entryAmount) {
            this.entryAmount = entryAmount;
        }

        private int localType=0;

        public int getLocalType() {
            return localType;
        }

        public void setLocalType(int localType) {
            this.localType = localType;
        }

        public Object getVirtualRmbPay() {
            return virtualRmbPay;
        }

        public void setVirtualRmbPay(Object virtualRmbPay) {
            this.virtualRmbPay = virtualRmbPay;
        }

        /**
         * Returns "" for a missing status; any comparison against a status string therefore sees
         * "" rather than null.
         */
        public String getWithdrawalStatus() {
            return withdrawalStatus == null ? "" :withdrawalStatus;
        }

        public void setWithdrawalStatus(String withdrawalStatus) {
            this.withdrawalStatus = withdrawalStatus;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Empty-string fallback; the nested status object has its own separate channel field with
         * the same fallback.
         */
        public String getChannel() {
            return channel == null ? "":channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getOrderId() {
            return orderId == null ?"":orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Returns the boxed Long as is, so it is null when absent, and unboxing it to long throws
         * NullPointerException.
         */
        public Long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public Object getSign() {
            return sign;
        }

        public void setSign(Object sign) {
            this.sign = sign;
        }

        /**
         * Returns "" for a missing phone number, so a caller can take its length or a substring
         * without a null check.
         */
        public String getMobile() {
            return mobile == null ? "":mobile;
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

        /**
         * The start and end point getters all return "" for null, so address and name text can be
         * shown directly.
         */
        public String getStartPointAddress() {
            return startPointAddress == null ? "" :startPointAddress;
        }

        public void setStartPointAddress(String startPointAddress) {
            this.startPointAddress = startPointAddress;
        }

        /**
         * "" when absent; Double.parseDouble on that result throws NumberFormatException, so map
         * code must check for empty before parsing.
         */
        public String getStartPointLng() {
            return startPointLng == null ? "" :startPointLng;
        }

        public void setStartPointLng(String startPointLng) {
            this.startPointLng = startPointLng;
        }

        public String getStartPointLat() {
            return startPointLat == null ? "" :startPointLat;
        }

        public void setStartPointLat(String startPointLat) {
            this.startPointLat = startPointLat;
        }

        public String getStartPointName() {
            return startPointName == null ?"":startPointName;
        }

        public void setStartPointName(String startPointName) {
            this.startPointName = startPointName;
        }

        public String getEndPointAddress() {
            return endPointAddress == null ?"":endPointAddress;
        }

        public void setEndPointAddress(String endPointAddress) {
            this.endPointAddress = endPointAddress;
        }

        public String getEndPointLng() {
            return endPointLng==null?"":endPointLng;
        }

        public void setEndPointLng(String endPointLng) {
            this.endPointLng = endPointLng;
        }

        public String getEndPointLat() {
            return endPointLat ==null ?"":endPointLat;
        }

        public void setEndPointLat(String endPointLat) {
            this.endPointLat = endPointLat;
        }

        public String getEndPointName() {
            return endPointName == null ?"":endPointName;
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
         * Boxed Integer with no fallback, so switching on the unboxed value throws
         * NullPointerException when the key was missing.
         */
        public Integer getServiceType() {
            return serviceType;
        }

        public void setServiceType(Integer serviceType) {
            this.serviceType = serviceType;
        }

        /**
         * Kept as a string even if the id looks numeric; missing becomes "".
         */
        public String getVehicleTypeId() {
            return vehicleTypeId == null ?"":vehicleTypeId;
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

        public Object getThirdOrderId() {
            return thirdOrderId;
        }

        public void setThirdOrderId(Object thirdOrderId) {
            this.thirdOrderId = thirdOrderId;
        }

        /**
         * Runs DateFormatUtils.canvertUTC on the stored raw string on every call, so the stored
         * field never holds the converted form. Passing this getter's result back into
         * setCreateTime makes the next read convert an already converted value.
         */
        public String getCreateTime() {
            return createTime == null ? "" : DateFormatUtils.canvertUTC(createTime);
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Unlike getCreateTime, this returns the raw string with no conversion, only the ""
         * fallback.
         */
        public String getUpdateTime() {
            return updateTime == null ?"":updateTime;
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

        public Object getPassengerPhoneSuffix() {
            return passengerPhoneSuffix;
        }

        public void setPassengerPhoneSuffix(Object passengerPhoneSuffix) {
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

        /**
         * Plain string with a "" fallback; no date conversion is applied here.
         */
        public String getVirtualMobileExpire() {
            return virtualMobileExpire == null ? "" :virtualMobileExpire;
        }

        public void setVirtualMobileExpire(String virtualMobileExpire) {
            this.virtualMobileExpire = virtualMobileExpire;
        }

        /**
         * Can return null, unlike getOrderCharge, so reading the status of a record whose
         * "order_status" was absent needs a null check.
         */
        public OrderStatusDTO getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(OrderStatusDTO orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Creates and stores an empty OrderChargeDTO the first time it is read while the field is
         * null, so repeated calls return the same instance. After such a read, the record
         * serializes with a charge object that was not in the response.
         */
        public OrderChargeDTO getOrderCharge() {
            if (orderCharge == null) {
                orderCharge = new OrderChargeDTO();
            }
            return orderCharge;
        }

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

        @Expose(serialize = false)
        private boolean isCheck = false;

        /**
         * Plain boolean flag defaulting to false; nothing in the shown code sets it except
         * setCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Status object nested under "order_status"; only channel and status are typed as String
         * with "" fallbacks, and the rest are Object fields returned as parsed.
         */
        public static class OrderStatusDTO implements Serializable {

            @SerializedName("id")
            private Object id;
            @SerializedName("channel")
            private String channel;
            @SerializedName("order_id")
            private Object orderId;
            /**
             * Typed Object, unlike the record's Long timestamp, so a numeric value arrives as a
             * Double, e.g. 1700 becomes 1700.0, and must be converted before integer use.
             */
            @SerializedName("timestamp")
            private Object timestamp;
            @SerializedName("pay_type")
            private Object payType;
            /**
             * The status text is a String, so status checks compare strings; a missing value reads
             * as "" through getStatus.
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

            public String getChannel() {
                return channel == null ? "" :channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public Object getPayType() {
                return payType;
            }

            public void setPayType(Object payType) {
                this.payType = payType;
            }

            /**
             * Returns "" for null, so a string comparison against this result cannot throw.
             */
            public String getStatus() {
                return status == null ? "" :status;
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
         * Charge object nested under "order_charge"; this is the instance getOrderCharge may
         * create empty, in which case amount reads "0", payType reads 0 and phoneCallFee reads "".
         */
        public static class OrderChargeDTO implements Serializable {

            @SerializedName("id")
            private Object id;
            @SerializedName("order_id")
            private Object orderId;
            @SerializedName("timestamp")
            private Object timestamp;
            @SerializedName("service_no")
            private Object serviceNo;
            /**
             * Kept as received text; getAmount supplies "0" when it is missing.
             */
            @SerializedName("amount")
            private String amount;
            @SerializedName("coupon_amount")
            private Object couponAmount;
            @SerializedName("pay_amount")
            private Object payAmount;
            /**
             * Boxed, and stays null until getPayType is called on a record whose key was absent.
             */
            @SerializedName("pay_type")
            private Integer payType;
            @SerializedName("total_price")
            private Object totalPrice;
            @SerializedName("create_time")
            private Object createTime;
            @SerializedName("update_time")
            private Object updateTime;
            /**
             * String fee whose getter falls back to "", unlike amount's "0".
             */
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
             * Falls back to "0", so a freshly created empty charge object still yields a parseable
             * amount, e.g. parsing gives 0.0.
             */
            public String getAmount() {
                return amount==null?"0":amount;
            }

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
             * Stores 0 into the field when it is null and returns it, so the first read
             * permanently changes a missing pay type to 0 and later serialization writes 0 instead
             * of omitting the key.
             */
            public Integer getPayType() {
                if (payType == null) {
                    payType = new Integer(0);
                }
                return payType;
            }

            public void setPayType(Integer payType) {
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
             * Empty-string fallback; a caller that needs a number must treat "" as no fee before
             * parsing.
             */
            public String getPhoneCallFee() {
                return phoneCallFee == null ? "" :phoneCallFee;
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

            /**
             * The remaining charge getters return their Object fields untouched, with null when
             * absent and Gson's parsed type otherwise.
             */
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

            public Object getPayChannel() {
                return payChannel;
            }

            public void setPayChannel(Object payChannel) {
                this.payChannel = payChannel;
            }
        }
    }
}
