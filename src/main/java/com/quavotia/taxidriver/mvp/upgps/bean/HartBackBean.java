/*
 * Carries the fields of one order message, mostly as strings. Many getters turn a null field into
 * an empty string, and getServiceCost turns it into "0", so callers can compare and parse without
 * null checks. The bean also owns runtime state: one 60-second CountDownTimer, created by
 * startCountDownTime and stoppable with cancelCountDownTime. The timer writes the remaining
 * milliseconds into count_down_time on each tick, then sets it to zero and notifies an
 * ICountTimeListener at the end. isPolyFree combines the order channel with the converted service
 * cost to classify the order.
 */
package com.quavotia.taxidriver.mvp.upgps.bean;

import android.os.CountDownTimer;

import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.taxidriver.mvp.extensions.NumberExtensionsKt;

public class HartBackBean {
    private String type;
    private String mode;
    private String order_id;
    private String order_status;
    private String service_no;
    private String didi_order_id;
    private String start_point_name;

    private String end_point_name;
    private Long curTime;

    /**
     * Sets the channel read by getOrder_channel and isPolyFree; a null here makes getOrder_channel
     * return "", so isPolyFree yields false instead of throwing.
     */
    public void setOrder_channel(String order_channel) {
        this.order_channel = order_channel;
    }

    private String order_channel;
    private String end_point_ln;
    private String end_point_lat;
    private String meter_fee;
    private String phone_call_fee;
    private String passenger_award_fee;
    private String service_cost;
    private String drive_duration;
    private String drive_distance;
    /**
     * Remaining countdown in milliseconds, written by onTick and reset to 0 by onFinish; it stays
     * null until the first tick or a setter call, so unboxing it to a primitive long before then
     * throws NullPointerException.
     */
    private Long count_down_time;
    private String car_no;

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    /**
     * Backs both the getStatus_msg/setStatus_msg pair and the
     * getOrder_status_msg/setOrder_status_msg pair, so a write through either pair is visible
     * through both.
     */
    private String status_msg;
    private String repeat_times;
    private String message;
    private String start_point_address;
    private String start_point_ln;
    private String start_point_lat;
    private String end_point_address;
    private String passage_lat;
    private String passage_lon;
    private String platform_award_fee;
    private String award_distance;
    private String award_time;

    /**
     * Boxed Integer; getChargeType returns null when it is unset, so check for null before
     * unboxing.
     */
    private Integer charge_type;

    public String getReserveOrderType() {
        return reserve_order_type == null ? "" : reserve_order_type;
    }

    public void setReserveOrderType(String reserve_order_type) {
        this.reserve_order_type = reserve_order_type;
    }

    private String reserve_order_type;

    public Integer getChargeType() {
        return charge_type;
    }

    public void setChargeType(Integer charge_type) {
        this.charge_type = charge_type;
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    /**
     * The timer is runtime-only state, and the transient modifier keeps it out of serializers that
     * honor that modifier. startCountDownTime builds a timer only while this field is null, so
     * each bean gets at most one timer.
     */
    private transient CountDownTimer countDownTimer =null;

    /**
     * Stops further ticks and the onFinish callback if a timer exists. The field keeps its
     * reference, so a later startCountDownTime call creates nothing and count_down_time keeps its
     * last ticked value.
     */
    public void cancelCountDownTime() {
        if (getCountDownTimer() != null) {
            getCountDownTimer().cancel();
        }
    }

    private  boolean is_enable =false;//抢单后是否禁止再接
    private  boolean is_Rob =false; //是否抢到单
    /**
     * Starts a 60-second countdown that ticks once per second, but only on the first call; once a
     * timer exists, whether running, finished or cancelled, the call does nothing and the new
     * listener is ignored. The listener must be non-null because onFinish calls it unchecked.
     * CountDownTimer builds its Handler on the constructing thread, so the call needs a thread
     * with a Looper.
     */
    public  void startCountDownTime(final ICountTimeListener listener){
        if (getCountDownTimer() == null) {
        countDownTimer =new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogCcUtils.i("jsc_0602", "HartBackBean：" + millisUntilFinished);
                // For example, after about 15 seconds this holds roughly 45000.
                count_down_time =millisUntilFinished;
            }

            @Override
            public void onFinish() {
                LogCcUtils.i("jsc_0602", "HartBackBean：" + "onFinish()");
                // Zero is written before the listener runs, so the listener already reads 0 from
                // getCount_down_time.
                count_down_time =0L;
                listener.onFinish();
            }
        };
        countDownTimer.start();
        }
    }

    public interface ICountTimeListener {
        void onFinish();
    }

    public boolean isPolyFree() {
        // True only when the channel is exactly "5001" and the service cost converts to 0.0. An
        // unset cost becomes "0", so channel "5001" with no cost gives true, while a cost of
        // "12.50" or channel "" gives false.
        return getOrder_channel().equals("5001") && NumberExtensionsKt.toDoubleJava2(getServiceCost()) == 0.00;
    }

    /**
     * Returns "0" for an unset value, whereas getService_cost returns "" for the same field;
     * isPolyFree depends on this numeric default.
     */
    public String getServiceCost() {
        return service_cost == null ? "0" : service_cost;
    }

    public void setServiceCost(String service_cost) {
        this.service_cost = service_cost;
    }

    private  String togetherChannelName;
    public String getTogetherChannelName() {
        return togetherChannelName == null ? "" : togetherChannelName;
    }

    public void setTogetherChannelName(String togetherChannelName) {
        this.togetherChannelName = togetherChannelName;
    }

    public String getDrive_duration() {
        return drive_duration == null ? "" : drive_duration;
    }

    public void setDrive_duration(String drive_duration) {
        this.drive_duration = drive_duration;
    }

    public String getDrive_distance() {
        return drive_distance == null ? "" : drive_distance;
    }

    public void setDrive_distance(String drive_distance) {
        this.drive_distance = drive_distance;
    }


    public String getOrder_channel() {
        return order_channel == null ? "" : order_channel;
    }



    public boolean is_Rob() {
        return is_Rob;
    }

    public void setIs_Rob(boolean is_Rob) {
        this.is_Rob = is_Rob;
    }




    public boolean isIs_enable() {
        return is_enable;
    }

    public void setIs_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }


    public Long getCount_down_time() {
        return count_down_time;
    }

    public void setCount_down_time(Long count_down_time) {
        this.count_down_time = count_down_time;
    }


    public String getAward_distance() {
        return award_distance;
    }

    public void setAward_distance(String award_distance) {
        this.award_distance = award_distance;
    }

    public String getAward_time() {
        return award_time;
    }

    public void setAward_time(String award_time) {
        this.award_time = award_time;
    }

    public String getOrder_status_msg() {
        return status_msg;
    }

    public void setOrder_status_msg(String order_status_msg) {
        this.status_msg = order_status_msg;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getDidi_order_id() {
        return didi_order_id;
    }

    public void setDidi_order_id(String didi_order_id) {
        this.didi_order_id = didi_order_id;
    }

    public String getStart_point_name() {
        return start_point_name;
    }

    public void setStart_point_name(String start_point_name) {
        this.start_point_name = start_point_name;
    }

    public String getEnd_point_name() {
        return end_point_name;
    }

    public void setEnd_point_name(String end_point_name) {
        this.end_point_name = end_point_name;
    }

    public String getEnd_point_address() {
        return end_point_address;
    }

    public void setEnd_point_address(String end_point_address) {
        this.end_point_address = end_point_address;
    }

    public String getEnd_point_ln() {
        return end_point_ln;
    }

    public void setEnd_point_ln(String end_point_ln) {
        this.end_point_ln = end_point_ln;
    }

    public String getEnd_point_lat() {
        return end_point_lat;
    }

    public void setEnd_point_lat(String end_point_lat) {
        this.end_point_lat = end_point_lat;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPassage_lat() {
        return passage_lat;
    }

    public void setPassage_lat(String passage_lat) {
        this.passage_lat = passage_lat;
    }

    public String getPassage_lon() {
        return passage_lon;
    }

    public void setPassage_lon(String passage_lon) {
        this.passage_lon = passage_lon;
    }

    /**
     * From here to getRepeat_times, every getter substitutes "" for null; the award, name,
     * address, coordinate and message getters above return the raw value, which may be null.
     */
    public String getMeter_fee() {
        return meter_fee == null ? "" : meter_fee;
    }

    public void setMeter_fee(String meter_fee) {
        this.meter_fee = meter_fee;
    }


    public String getStart_point_address() {
        return start_point_address == null ? "" : start_point_address;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_status() {
        return order_status == null ? "" : order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getService_no() {
        return service_no == null ? "" : service_no;
    }

    public void setService_no(String service_no) {
        this.service_no = service_no;
    }

    public void setStart_point_address(String start_point_address) {
        this.start_point_address = start_point_address;
    }

    public String getStart_point_ln() {
        return start_point_ln == null ? "" : start_point_ln;
    }

    public void setStart_point_ln(String start_point_ln) {
        this.start_point_ln = start_point_ln;
    }

    public String getStart_point_lat() {
        return start_point_lat == null ? "" : start_point_lat;
    }

    public void setStart_point_lat(String start_point_lat) {
        this.start_point_lat = start_point_lat;
    }

    public String getPhone_call_fee() {
        return phone_call_fee == null ? "" : phone_call_fee;
    }

    public void setPhone_call_fee(String phone_call_fee) {
        this.phone_call_fee = phone_call_fee;
    }

    public String getPassenger_award_fee() {
        return passenger_award_fee == null ? "" : passenger_award_fee;
    }

    public void setPassenger_award_fee(String passenger_award_fee) {
        this.passenger_award_fee = passenger_award_fee;
    }

    public String getService_cost() {
        return service_cost == null ? "" : service_cost;
    }

    public void setService_cost(String service_cost) {
        this.service_cost = service_cost;
    }

    public String getPlatform_award_fee() {
        return platform_award_fee == null ? "" : platform_award_fee;
    }

    public void setPlatform_award_fee(String platform_award_fee) {
        this.platform_award_fee = platform_award_fee;
    }

    public String getRepeat_times() {
        return repeat_times == null ? "" : repeat_times;
    }

    public void setRepeat_times(String repeat_times) {
        this.repeat_times = repeat_times;
    }

    /**
     * Reads the same flag as isIs_enable, which starts false.
     */
    public boolean is_enable() {
        return is_enable;
    }

    public Long getCurTime() {
        return curTime;
    }

    public void setCurTime(Long curTime) {
        this.curTime = curTime;
    }
}
