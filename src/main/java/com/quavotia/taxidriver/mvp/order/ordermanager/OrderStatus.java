/*
 * Server order status codes, held as three-digit strings. OrderManager.orderJumpTo matches six of
 * them: 007, 100, 110, 200, 202 and 300. Any other code, including the payment and cancellation
 * ones, reaches its default branch, which clears the ongoing order.
 */
package com.quavotia.taxidriver.mvp.order.ordermanager;

/**
 * Fields in an interface are implicitly public static final, so each code is a compile-time
 * constant that can serve as a case label in a String switch.
 */
public interface OrderStatus {

    /**
     * 信息登录：乘客点击呼叫租车成功
     */
    public static final String RECORD_ORDER = "000";
    /**
     * 找到司机
     */
    public static final String FINDED_DRIVER = "005";
    /**
     *  发单给美团派单系统
     */
    public static final String SEND_MT_DRIVER = "006";
    /**
     * 系统通知司机：司机看到新订单时的状态码
     */
    public static final String MT_NOTIFY_DRIVER = "007";
    /**
     * 确认接单
     */
    public static final String CONFIRM_DRIVER = "100";

    /**
     *司机到达起点地址
     */
    public static final String DRIVER_ARRIVED_START_POINT = "110";

    /**
     * 司机接到乘客
     */
    public static final String DRIVER_PICK_UP_PASSENGER = "200";

    /**
     * 司机送达乘客/已到达行程终点
     */
    public static final String DRIVERED_END_POINT = "202";

    /**
     * 等待支付
     */
    public static final String WAIT_PAY = "300";

    /**
     * 支付失败
     */
    public static final String PAY_FAIL = "302";

    /**
     * 完成支付
     */
    public static final String PAY_SUCCESS = "400";

    /**
     * 乘客有责取消
     */
    public static final String PASSENGER_DUTY_CANCEL = "521";

    /**
     * 乘客无责任取消
     */
    public static final String PASSENGER_NO_DUTY_CANCEL = "520";


    /**
     * 服务器端取消订单
     */
    public static final String SERVER_CANCEL_ORDER = "550";

    /**
     * 系统关闭订单
     */
    public static final String SYSTEM_CANCEL_ORDER = "540";

    /**
     * 无供应商或车辆终端下线
     */
    public static final String NO_SUPPLY = "510";

    /**
     * 司机取消订单
     */
    public static final String CANCEL_ORDER = "530";
    /**
     * 司机有责取消
     */
    public static final String CANCEL_ORDER_DUTY = "531";
}
