/*
 * Represents a grab-order offer built from a heartbeat record, copying its order and pickup fields
 * and starting a countdown at construction. The countdown is stored as an absolute deadline in
 * seconds on the clock that counts from boot. getCountdowntime works out the seconds left on each
 * call, so no ticking timer is needed. downTime keeps the same window in milliseconds. The
 * remaining fields are plain holders returned as stored, possibly null.
 */
package com.quavotia.taxidriver.mvp.order.bean;

import android.os.SystemClock;

import com.quavotia.lib_common.app.model.BaseDataBean;
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean;

import java.io.Serializable;
import java.util.Date;

public class RushOrderBean extends BaseDataBean implements Serializable {
    /**
     * Wall-clock milliseconds captured when the object is created. Unlike the countdown, it
     * follows the device's settable clock.
     */
    private long createTime = new Date().getTime();
    private String type;
    private String order_id;
    private String order_status;
    private String service_no;
    private String start_point_address;
    private String start_point_ln;
    private String start_point_lat;
    private String phone_call_fee;
    private String passenger_award_fee;
    private String platform_award_fee;
    private long countdowntime;// 倒计时结束时刻（开机后的秒数）
    private boolean isEnable;
    private int orderType;
    private long downTime;// 毫秒
    
    public String getFriendlyLength() {
        return friendlyLength;
    }
    
    public void setFriendlyLength(String friendlyLength) {
        this.friendlyLength = friendlyLength;
    }
    
    public String getFriendlyTime() {
        return friendlyTime;
    }
    
    public void setFriendlyTime(String friendlyTime) {
        this.friendlyTime = friendlyTime;
    }
    
    private String friendlyLength;
    private String friendlyTime;
    /**
     * downTime is given in seconds. It is added to the seconds since boot to form the deadline and
     * multiplied by 1000 for the millisecond field. With 5000 s since boot and downTime 30,
     * countdowntime becomes 5030 and this.downTime becomes 30000. bean must not be null, since
     * every copied field is read from it.
     */
    public RushOrderBean(HartBackBean bean, long downTime) {
        this.type = bean.getType();
        this.order_id = bean.getOrder_id();
        this.order_status = bean.getOrder_status();
        this.service_no = bean.getService_no();
        this.start_point_address = bean.getStart_point_address();
        this.start_point_ln = bean.getStart_point_ln();
        this.start_point_lat = bean.getStart_point_lat();
        this.phone_call_fee = bean.getPhone_call_fee();
        this.passenger_award_fee = bean.getPassenger_award_fee();
        this.platform_award_fee = bean.getPlatform_award_fee();
        this.countdowntime = SystemClock.elapsedRealtime() / 1000 + downTime;
        isEnable = true;
        this.downTime = downTime * 1000;
    }
    
    public long getDownTime() {
        return downTime;
    }
    
    /**
     * Takes seconds and stores milliseconds, so passing back the result of getDownTime would scale
     * it a second time. It does not move the countdown deadline.
     */
    public void setDownTime(long downTime) {
        this.downTime = downTime * 1000;
    }
    
    public int getOrderType() {
        return orderType;
    }
    
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
    
    public boolean isEnable() {
        return isEnable;
    }
    
    public void setEnable(boolean enable) {
        isEnable = enable;
    }
    
    /**
     * Returns the seconds left, and any deadline already passed gives -1. At the deadline second
     * itself it gives 0. With a deadline of 5030, 5012 s since boot gives 18 and 5031 gives -1.
     */
    public long getCountdowntime() {
        if (countdowntime - SystemClock.elapsedRealtime() / 1000 < 0) {
            return -1L;
        } else {
            return countdowntime - SystemClock.elapsedRealtime() / 1000;
        }
    }
    
    /**
     * Takes a remaining duration in seconds and stores the deadline it implies, so the getter
     * later returns this value minus the seconds that have passed. downTime is left unchanged.
     */
    public void setCountdowntime(long countdowntime) {
        this.countdowntime = countdowntime + SystemClock.elapsedRealtime() / 1000;
    }
    
    public long getCreateTime() {
        return createTime;
    }
    
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    
    public String getType() {
        return type;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    public String getOrder_id() {
        return order_id;
    }
    
    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
    
    public String getOrder_status() {
        return order_status;
    }
    
    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }
    
    public String getService_no() {
        return service_no;
    }
    
    public void setService_no(String service_no) {
        this.service_no = service_no;
    }
    
    public String getStart_point_address() {
        return start_point_address;
    }
    
    public void setStart_point_address(String start_point_address) {
        this.start_point_address = start_point_address;
    }
    
    public String getStart_point_ln() {
        return start_point_ln;
    }
    
    public void setStart_point_ln(String start_point_ln) {
        this.start_point_ln = start_point_ln;
    }
    
    public String getStart_point_lat() {
        return start_point_lat;
    }
    
    public void setStart_point_lat(String start_point_lat) {
        this.start_point_lat = start_point_lat;
    }
    
    public String getPhone_call_fee() {
        return phone_call_fee;
    }
    
    public void setPhone_call_fee(String phone_call_fee) {
        this.phone_call_fee = phone_call_fee;
    }
    
    public String getPassenger_award_fee() {
        return passenger_award_fee;
    }
    
    public void setPassenger_award_fee(String passenger_award_fee) {
        this.passenger_award_fee = passenger_award_fee;
    }
    
    public String getPlatform_award_fee() {
        return platform_award_fee;
    }
    
    public void setPlatform_award_fee(String platform_award_fee) {
        this.platform_award_fee = platform_award_fee;
    }
}
