/*
 * Declares the file names of the m4a audio clips as String constants. Because they are interface
 * fields, they are implicitly public static final, so any class can read them by name or by
 * implementing the interface. The interface only supplies names and plays nothing itself.
 */
package com.quavotia.lib_common.constant;

public interface AudioConstant {

    String audio_work_confirm = "audio_work_confirm.m4a"; //开工确认

    String audio_work_ready = "audio_work_ready.m4a";

    String audio_work_off = "audio_work_off.m4a";

    String audio_wait_3_minutes = "audio_wait_3_minutes.m4a";

    String audio_arrive_on_point = "audio_arrive_on_point.m4a";

    String audio_pay_success_app = "audio_pay_success_app.m4a";

    String audio_passenger_call_95128 = "audio_passenger_call_95128.m4a";

    String audio_passenger_call_icbc = "audio_passenger_call_icbc.m4a";

    String audio_passenger_call_meituan = "audio_passenger_call_meituan.m4a";

    String audio_passenger_call_taxi = "audio_passenger_call_taxi.m4a";

    String audio_passenger_call_admin = "audio_passenger_call_admin.m4a";

    String audio_driver_receive_order = "audio_driver_receive_order.m4a";

    String audio_intend_receive_passenger = "audio_intend_receive_passenger.m4a";

    String audio_reach_about_destination = "audio_reach_about_destination.m4a";

    String audio_reach_destination = "audio_reach_destination.m4a";

    /**
     * Unlike the other constants, this name does not echo its value: it points to the group_1
     * passenger-call clip.
     */
    String poly_order_audio = "audio_passenger_call_group_1.m4a";

    String audio_received_passenger = "audio_received_passenger.m4a";

}
