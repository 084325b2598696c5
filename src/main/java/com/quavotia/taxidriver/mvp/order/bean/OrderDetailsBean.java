/*
 * Carries the full record of one order: passenger contact numbers, pickup and drop-off addresses
 * and coordinates, service and vehicle type, payment flags and amounts, and two nested records for
 * the order's status and its charges. The class and both nested types are Serializable, so an
 * order can be written whole through Java serialization. That works only while every value placed
 * in the Object-typed fields is itself serializable. Most String getters return "" for null so
 * readers can use the value directly. Object fields and a few strings come back as stored and may
 * be null.
 */
package com.quavotia.taxidriver.mvp.order.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class OrderDetailsBean implements Serializable {
    
    /**
     * Typed as Object, like sign, area_code, use_vip, third_order_id, the two time fields and
     * remark. Whatever is assigned is stored and returned unchanged, with no default for null.
     */
    private Object id;
    private String oneCarQrcode;
    private String paymentStatus;
    private String channel;
    private String order_id;
    /**
     * A primitive long, so it reads 0 when never set, and an unset timestamp cannot be told apart
     * from a real zero.
     */
    private long timestamp;
    private Object sign;
    private String mobile;
    private String virtual_mobile;
    private String virtual_mobile_expire;
    private Object area_code;
    private String start_point_address;
    /**
     * Coordinates are kept as text. Their getters return "" when unset, so code that converts them
     * to numbers must handle the empty string; Double.parseDouble("") throws
     * NumberFormatException.
     */
    private String start_point_lng;
    private String start_point_lat;
    private String start_point_name;
    private String end_point_address;
    private String end_point_lng;
    private String end_point_lat;
    private String end_point_name;
    /**
     * An int, so 0 means either a real type code 0 or no value at all.
     */
    private int service_type;
    private String vehicle_type_id;
    private Object use_vip;
    private Object third_order_id;
    private Object create_time;
    private Object update_time;
    private Object remark;
    /**
     * Nested status and charge records. Their getters return null when none is set, so callers
     * must check before reading fields through them.
     */
    private OrderStatusBean order_status;
    private OrderChargeBean order_charge;
    private String channel_display;
    private String create_date;
    private String passenger_communication_id;
    private String passenger_side_app_key;
    /**
     * Both payment options start as true when the object is constructed. Unless something later
     * assigns false, an order allows online and offline payment alike.
     */
    private boolean online_pay = true;
    private boolean offline_pay = true;
    private String customer_service_phone;
    /**
     * A boolean, so it reads false when never set.
     */
    private boolean dunning;
    private String passenger_tail_number;
    /**
     * An int with no null state; 0 when never set.
     */
    private int chargeType;
    private String entryAmount;
    private String serviceAmount;// 服务费
    private String carNo;
    
    public int getChargeType() {
        return chargeType;
    }
    
    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }
    
    /**
     * Returned as stored, with no empty-string default, as is paymentStatus. Unlike most String
     * getters here, either may return null.
     */
    public String getOneCarQrcode() {
        return oneCarQrcode;
    }
    
    public void setOneCarQrcode(String oneCarQrcode) {
        this.oneCarQrcode = oneCarQrcode;
    }
    
    public String getPaymentStatus() {
        return paymentStatus;
    }
    
    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
    
    /**
     * Falls back to "0" rather than "", so an unset amount still reads as a number. Only null is
     * replaced: a stored "" is returned as "", and a stored "12.5" comes back unchanged.
     */
    public String getServiceAmount() {
        return serviceAmount == null ? "0" : serviceAmount;
    }
    
    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }
    
    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }
    
    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }
    
    public Object getId() {
        return id;
    }
    
    public void setId(Object id) {
        this.id = id;
    }
    
    /**
     * Like the other getters that test only for null, this replaces a missing value with "" but
     * passes an empty or blank stored value through untouched.
     */
    public String getChannel() {
        return channel == null ? "" : channel;
    }
    
    public void setChannel(String channel) {
        this.channel = channel;
    }
    
    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }
    
    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
    
    public long getTimestamp() {
        return timestamp;
    }
    
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    
    public Object getSign() {
        return sign;
    }
    
    public void setSign(Object sign) {
        this.sign = sign;
    }
    
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }
    
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    
    public String getVirtual_mobile() {
        return virtual_mobile == null ? "" : virtual_mobile;
    }
    
    public void setVirtual_mobile(String virtual_mobile) {
        this.virtual_mobile = virtual_mobile;
    }
    
    /**
     * The expiry is kept as text and is not parsed or checked here. An unset value reads as "".
     */
    public String getVirtual_mobile_expire() {
        return virtual_mobile_expire == null ? "" : virtual_mobile_expire;
    }
    
    public void setVirtual_mobile_expire(String virtual_mobile_expire) {
        this.virtual_mobile_expire = virtual_mobile_expire;
    }
    
    public Object getArea_code() {
        return area_code;
    }
    
    public void setArea_code(Object area_code) {
        this.area_code = area_code;
    }
    
    public String getStart_point_address() {
        return start_point_address == null ? "" : start_point_address;
    }
    
    public void setStart_point_address(String start_point_address) {
        this.start_point_address = start_point_address;
    }
    
    public String getStart_point_lng() {
        return start_point_lng == null ? "" : start_point_lng;
    }
    
    public void setStart_point_lng(String start_point_lng) {
        this.start_point_lng = start_point_lng;
    }
    
    public String getStart_point_lat() {
        return start_point_lat == null ? "" : start_point_lat;
    }
    
    public void setStart_point_lat(String start_point_lat) {
        this.start_point_lat = start_point_lat;
    }
    
    public String getStart_point_name() {
        return start_point_name == null ? "" : start_point_name;
    }
    
    public void setStart_point_name(String start_point_name) {
        this.start_point_name = start_point_name;
    }
    
    public String getEnd_point_address() {
        return end_point_address == null ? "" : end_point_address;
    }
    
    public void setEnd_point_address(String end_point_address) {
        this.end_point_address = end_point_address;
    }
    
    public String getEnd_point_lng() {
        return end_point_lng == null ? "" : end_point_lng;
    }
    
    public void setEnd_point_lng(String end_point_lng) {
        this.end_point_lng = end_point_lng;
    }
    
    public String getEnd_point_lat() {
        return end_point_lat == null ? "" : end_point_lat;
    }
    
    public void setEnd_point_lat(String end_point_lat) {
        this.end_point_lat = end_point_lat;
    }
    
    public String getEnd_point_name() {
        return end_point_name == null ? "" : end_point_name;
    }
    
    public void setEnd_point_name(String end_point_name) {
        this.end_point_name = end_point_name;
    }
    
    public int getService_type() {
        return service_type;
    }
    
    public void setService_type(int service_type) {
        this.service_type = service_type;
    }
    
    public String getVehicle_type_id() {
        return vehicle_type_id == null ? "" : vehicle_type_id;
    }
    
    public void setVehicle_type_id(String vehicle_type_id) {
        this.vehicle_type_id = vehicle_type_id;
    }
    
    public Object getUse_vip() {
        return use_vip;
    }
    
    public void setUse_vip(Object use_vip) {
        this.use_vip = use_vip;
    }
    
    public Object getThird_order_id() {
        return third_order_id;
    }
    
    public void setThird_order_id(Object third_order_id) {
        this.third_order_id = third_order_id;
    }
    
    public Object getCreate_time() {
        return create_time;
    }
    
    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }
    
    public Object getUpdate_time() {
        return update_time;
    }
    
    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }
    
    public Object getRemark() {
        return remark;
    }
    
    public void setRemark(Object remark) {
        this.remark = remark;
    }
    
    /**
     * Returns the same nested object this order holds, possibly null. Setting fields on it changes
     * this order's status as well.
     */
    public OrderStatusBean getOrder_status() {
        return order_status;
    }
    
    public void setOrder_status(OrderStatusBean order_status) {
        this.order_status = order_status;
    }
    
    /**
     * Also the shared nested instance or null. Its fee getters apply their own defaults for
     * missing values.
     */
    public OrderChargeBean getOrder_charge() {
        return order_charge;
    }
    
    public void setOrder_charge(OrderChargeBean order_charge) {
        this.order_charge = order_charge;
    }
    
    public String getChannel_display() {
        return channel_display == null ? "" : channel_display;
    }
    
    public void setChannel_display(String channel_display) {
        this.channel_display = channel_display;
    }
    
    public String getCreate_date() {
        return create_date == null ? "" : create_date;
    }
    
    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
    
    public String getPassenger_communication_id() {
        return passenger_communication_id == null ? "" : passenger_communication_id;
    }
    
    public void setPassenger_communication_id(String passenger_communication_id) {
        this.passenger_communication_id = passenger_communication_id;
    }
    
    public String getPassenger_side_app_key() {
        return passenger_side_app_key == null ? "" : passenger_side_app_key;
    }
    
    public void setPassenger_side_app_key(String passenger_side_app_key) {
        this.passenger_side_app_key = passenger_side_app_key;
    }
    
    /**
     * Reads the flag as stored. It is true by default unless it was assigned false.
     */
    public boolean isOnline_pay() {
        return online_pay;
    }
    
    public void setOnline_pay(boolean online_pay) {
        this.online_pay = online_pay;
    }
    
    public boolean isOffline_pay() {
        return offline_pay;
    }
    
    public void setOffline_pay(boolean offline_pay) {
        this.offline_pay = offline_pay;
    }
    
    public String getCustomer_service_phone() {
        return customer_service_phone == null ? "" : customer_service_phone;
    }
    
    public void setCustomer_service_phone(String customer_service_phone) {
        this.customer_service_phone = customer_service_phone;
    }
    
    public boolean isDunning() {
        return dunning;
    }
    
    public void setDunning(boolean dunning) {
        this.dunning = dunning;
    }
    
    public String getPassenger_tail_number() {
        return passenger_tail_number == null ? "" : passenger_tail_number;
    }
    
    public void setPassenger_tail_number(String passenger_tail_number) {
        this.passenger_tail_number = passenger_tail_number;
    }
    
    /**
     * Status snapshot for an order: its own order id and timestamp, a status string and a message.
     * String getters give "" for null, while id, the times and remark come back as stored. The
     * class must stay Serializable because OrderDetailsBean holds it in a field.
     */
    public static class OrderStatusBean implements Serializable {
        
        private Object id;
        private String order_id;
        private long timestamp;
        private String status;
        private String status_msg;
        private Object create_time;
        private Object update_time;
        private Object remark;
        
        public Object getId() {
            return id;
        }
        
        public void setId(Object id) {
            this.id = id;
        }
        
        public String getOrder_id() {
            return order_id == null ? "" : order_id;
        }
        
        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
        
        /**
         * 0 when never set, as for the parent's timestamp.
         */
        public long getTimestamp() {
            return timestamp;
        }
        
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
        
        /**
         * The status is compared nowhere in this class. Callers receive "" rather than null when
         * it is missing.
         */
        public String getStatus() {
            return status == null ? "" : status;
        }
        
        public void setStatus(String status) {
            this.status = status;
        }
        
        public String getStatus_msg() {
            return status_msg == null ? "" : status_msg;
        }
        
        public void setStatus_msg(String status_msg) {
            this.status_msg = status_msg;
        }
        
        public Object getCreate_time() {
            return create_time;
        }
        
        public void setCreate_time(Object create_time) {
            this.create_time = create_time;
        }
        
        public Object getUpdate_time() {
            return update_time;
        }
        
        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }
        
        public Object getRemark() {
            return remark;
        }
        
        public void setRemark(Object remark) {
            this.remark = remark;
        }
    }
    
    /**
     * Charge breakdown for an order: a service number, an amount, a total, a pay type and three
     * fee lines, with money kept as strings. It must stay Serializable because OrderDetailsBean
     * holds it in a field.
     */
    public static class OrderChargeBean implements Serializable {
        
        private Object id;
        private String order_id;
        private long timestamp;
        private String service_no;
        private String amount;
        private int pay_type;
        private String total_price;
        private String phone_call_fee;
        private String passenger_award_fee;
        private String platform_award_fee;
        private Object create_time;
        private Object update_time;
        private Object remark;
        
        public Object getId() {
            return id;
        }
        
        public void setId(Object id) {
            this.id = id;
        }
        
        public String getOrder_id() {
            return order_id == null ? "" : order_id;
        }
        
        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
        
        public long getTimestamp() {
            return timestamp;
        }
        
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
        
        public String getService_no() {
            return service_no == null ? "" : service_no;
        }
        
        public void setService_no(String service_no) {
            this.service_no = service_no;
        }
        
        public String getAmount() {
            return amount == null ? "" : amount;
        }
        
        public void setAmount(String amount) {
            this.amount = amount;
        }
        
        /**
         * An int, so an unset pay type reads as 0.
         */
        public int getPay_type() {
            return pay_type;
        }
        
        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }
        
        public String getTotal_price() {
            return total_price == null ? "" : total_price;
        }
        
        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }
        
        /**
         * TextUtils.isEmpty is true for both null and "", so either becomes "0". For example, a
         * stored "" returns "0", while a stored "3.00" is returned unchanged.
         */
        public String getPhone_call_fee() {
            if (TextUtils.isEmpty(phone_call_fee)) {
                return "0";
            }
            return phone_call_fee;
        }
        
        public void setPhone_call_fee(String phone_call_fee) {
            this.phone_call_fee = phone_call_fee;
        }
        
        /**
         * Follows the same rule as the phone call fee: null or "" yields "0".
         */
        public String getPassenger_award_fee() {
            if (TextUtils.isEmpty(passenger_award_fee)) {
                return "0";
            }
            return passenger_award_fee;
        }
        
        public void setPassenger_award_fee(String passenger_award_fee) {
            this.passenger_award_fee = passenger_award_fee;
        }
        
        /**
         * Unlike the two fees above, a missing platform award becomes "" rather than "0", and a
         * stored "" is returned as it is. Code that adds the three fees together must handle that
         * difference.
         */
        public String getPlatform_award_fee() {
            return platform_award_fee == null ? "" : platform_award_fee;
        }
        
        public void setPlatform_award_fee(String platform_award_fee) {
            this.platform_award_fee = platform_award_fee;
        }
        
        public Object getCreate_time() {
            return create_time;
        }
        
        public void setCreate_time(Object create_time) {
            this.create_time = create_time;
        }
        
        public Object getUpdate_time() {
            return update_time;
        }
        
        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }
        
        public Object getRemark() {
            return remark;
        }
        
        public void setRemark(Object remark) {
            this.remark = remark;
        }
    }
}
